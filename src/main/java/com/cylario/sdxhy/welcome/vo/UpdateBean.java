/*
 * Holds the version check result given to the view; all four fields are public strings.
 */
package com.cylario.sdxhy.welcome.vo;

public class UpdateBean {
    public String remark;
    public String version;
    public String versionurl;
    public String isupdate;
}

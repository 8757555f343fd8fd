/*
 * Holds a response status and message with a list of image strings.
 */
package com.cylario.sdxhy.works.vo;

import java.util.List;

public class RiverPhotoBean {

    public String status;
    public String message;
    public List<String> img;
}

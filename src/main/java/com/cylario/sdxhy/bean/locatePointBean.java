package com.cylario.sdxhy.bean;

/**
 * One location fix, posted on EventBus by LocationService while auto location is on. A failed fix
 * has every field empty.
 */
public class locatePointBean extends CommonBean {

    public String address;
    public String adcode;
    /**
     * Latitude, six decimals.
     */
    public String eX;
    /**
     * Longitude, six decimals.
     */
    public String eY;
    /**
     * The city name of the fix.
     */
    public String xzqhcode;

    /**
     * The sixth argument is always passed empty and nothing reads it, so it is not kept.
     */
    public locatePointBean(String address, String adcode, String eX, String eY, String xzqhcode, String unused) {
        this.address = address;
        this.adcode = adcode;
        this.eX = eX;
        this.eY = eY;
        this.xzqhcode = xzqhcode;
    }
}

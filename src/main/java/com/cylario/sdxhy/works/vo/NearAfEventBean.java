package com.cylario.sdxhy.works.vo;

/**
 * The answer to the nearby-undercover query. No screen reads its fields; the map screen only
 * tests marker objects against ListBean.
 */
public class NearAfEventBean {

    public static class ListBean {
    }
}

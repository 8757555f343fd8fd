package com.cylario.sdxhy.works.vo;

/**
 * Counts of clear-up problems and legal projects near a position.
 */
public class NearClearRecordBean {

    /**
     * The counts are shown only when it is "1".
     */
    public String status;
    public TotalBean total;

    public static class TotalBean {

        /**
         * Integer counts as text.
         */
        public String qwzznum;
        public String shxmnum;
    }
}

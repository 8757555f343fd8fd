package com.cylario.sdxhy.works.vo;

import java.util.List;

/**
 * Only its row is used: the patrol map keeps one as the object of each photo-point marker.
 */
public class HandPhotoBean {

    public static class RowsBean {

        public String id;
        public String xingming;
        public String address;
        public String createtime;
        public String decription;
        public List<String> photoArrays;
    }
}

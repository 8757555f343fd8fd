package com.cylario.sdxhy.rivershj.vo;

import java.util.List;

public class JzXzqhResult {

    public String status;
    public String message;
    public List<XzqhInfo> list;

    /**
     * One region with the regions under it in xzqhlist, three levels deep (for example area,
     * town, village).
     */
    public static class XzqhInfo {

        public String xzqh_id;
        public String xzqh_name;
        public String xzqh_sx;
        public List<XzqhInfo> xzqhlist;
    }
}

package com.cylario.sdxhy.rivershj.vo;

import android.text.TextUtils;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.io.Serializable;
import java.util.List;

public class NearRiversBean {

    public String status;
    public String message;
    public List<NearRivers> list;

    /**
     * One nearby river reach. It travels back from the river list under the "data" extra, and is
     * also a picker item.
     */
    public static class NearRivers implements IPickerViewData, Serializable {

        public String rvcd;
        public String rvnm;
        public String hdbm;
        public String hdmc;
        public String flag;
        /**
         * The river's short code, the first part of the stake number.
         */
        public String hhsx;
        public String city_id;
        public String city_name;
        public String area_id;
        public String area_name;
        public String town_id;
        public String town_name;
        public String vill_id;
        public String vill_name;
        /**
         * The region's short code, the middle part of the stake number.
         */
        public String xzqh_py;

        @Override
        public String getPickerViewText() {
            // Same label as the river picker: rvnm, or rvnm "A" and hdmc "B" give "A(B)".
            return TextUtils.isEmpty(hdmc) ? rvnm : rvnm + "(" + hdmc + ")";
        }
    }
}

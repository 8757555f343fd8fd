/*
 * Paged river list response: totalrows, status and message, plus an ArrayList of RowsBean rows.
 * Each row also works directly as a picker item through IPickerViewData.
 */
package com.cylario.sdxhy.home.vo;

import android.text.TextUtils;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

public class RiverBean {

    public int totalrows;
    public String status;
    public String message;
    public Object direction;
    public Object sort;
    public ArrayList<RowsBean> rows;

    public static class RowsBean implements IPickerViewData {

        public String chiefname;
        public String rvcd;
        public String hdbm;
        public String rvnm;
        public String lxdw;
        public double length;
        public String endpos;
        public String startpos;
        public Object nt;
        public String photo;
        public String adminduty;

        public String newxhtime;
        public String sjhd;
        public String xzqh;
        public String hdmc;

        public List<String> photoArray;

        @Override
        public String getPickerViewText() {
            // Shows rvnm alone when hdmc is null or empty, otherwise appends hdmc in parentheses;
            // for example, rvnm "A" with hdmc "B" gives "A(B)".
            return TextUtils.isEmpty(hdmc) ? rvnm : rvnm +"("+hdmc+ ")";
        }
    }
}

/*
 * Holds a response with a river code and a list of river entries; each entry can be shown in a
 * picker and holds its own list of sub-entries.
 */
package com.cylario.sdxhy.works.vo;

import android.text.TextUtils;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

public class XhdRiverJson {

    public String status;
    public String message;
    public String rvcd;
    public ArrayList<RvFtBean> rvFt;

    public static class RvFtBean implements IPickerViewData {

        public String id;
        public String rvcd;
        public String rvnm;
        public String name;
        public List<RvSdBeanBean> rvSdBean;

        @Override
        public String getPickerViewText() {
            // Shows rvnm alone when name is null or empty, and otherwise rvnm with name in
            // parentheses; for example rvnm "A" and name "B" give "A(B)".
            return TextUtils.isEmpty(name) ? rvnm : rvnm + "(" + name + ")";
        }

        public static class RvSdBeanBean {

            public String id;
            public String rvcd;
            public String name;
        }
    }
}

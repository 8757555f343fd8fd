package com.cylario.sdxhy.works.vo;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.ArrayList;

/**
 * The undercover-inspection problem categories. Same shape as ShxmlbBean.
 */
public class AflbBean {

    public String status;
    public String message;
    public ArrayList<ListbigBean> listbig;

    /**
     * The picker shows key; value is sent as the category.
     */
    public static class ListbigBean implements IPickerViewData {

        public String key;
        public String value;

        @Override
        public String getPickerViewText() {
            return key;
        }
    }
}

/*
 * Holds a response status and message with a list of key/value entries for a picker wheel.
 */
package com.cylario.sdxhy.works.vo;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.ArrayList;

public class YsLbBean {

    public String status;
    public String message;
    public ArrayList<ListbigBean> listbig;

    public static class ListbigBean implements IPickerViewData {

        public String key;
        public String value;

        @Override
        public String getPickerViewText() {
            // Only key is shown in the picker; value travels with the entry for the caller, and a
            // null key is passed on unchanged.
            return key;
        }
    }
}

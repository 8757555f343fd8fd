/*
 * Holds a response status and message plus a list of key/value entries that a picker can show.
 */
package com.cylario.sdxhy.works.vo;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.ArrayList;

public class ShxmlxBean {

    public String status;
    public String message;
    public ArrayList<ListbigBean> listbig;

    public static class ListbigBean implements IPickerViewData {

        public String key;
        public String value;

        @Override
        public String getPickerViewText() {
            // The picker shows key directly, so value is only read by callers, and a null key is
            // passed on as null.
            return key;
        }
    }
}

/*
 * Holds a parsed response with a status, a message and a list of key/value entries that a picker
 * wheel can show.
 */
package com.cylario.sdxhy.works.vo;

import com.bigkoo.pickerview.model.IPickerViewData;
import com.cylario.sdxhy.util.StringUtil;

import java.util.ArrayList;

public class ProspectBean {

    public String status;
    public String message;
    public ArrayList<ListBean> list;

    public static class ListBean implements IPickerViewData {

        public String key;
        public String value;

        @Override
        public String getPickerViewText() {

            // Passes the key through StringUtil.setNulltostr, so a null key reaches the picker as
            // whatever that helper returns for null.
            return StringUtil.setNulltostr(key);
        }
    }
}

/*
 * Holds message, status and a list of key-value ListBean entries usable as pickerview items.
 */
package com.cylario.sdxhy.check.vo;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

/**
 * @Description: 核查列表数据
 */
public class HcLbBean {

    public String message;
    public String status;
    public List<ListBean> list;


    public static class ListBean implements IPickerViewData {

        public String key;
        public String value;

        /**
         * The picker shows key, so value stays hidden from the user.
         */
        @Override
        public String getPickerViewText() {
            return key;
        }
    }
}

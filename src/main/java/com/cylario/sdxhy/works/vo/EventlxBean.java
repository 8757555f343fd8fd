package com.cylario.sdxhy.works.vo;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

/**
 * Event types in two levels: each type in listbig holds its sub-types in children.
 */
public class EventlxBean {

    public String status;
    public String message;
    /**
     * For clear-up types: "0" shows the video row.
     */
    public String video;
    public ArrayList<ListbigBean> listbig;

    /**
     * The picker shows key; value is sent as the event type.
     */
    public static class ListbigBean implements IPickerViewData {

        public String key;
        public String value;
        public List<ChildrenBean> children;

        @Override
        public String getPickerViewText() {
            return key;
        }

        /**
         * A sub-type: key is shown, value is sent as the event name.
         */
        public static class ChildrenBean {

            public String key;
            public String value;
        }
    }
}

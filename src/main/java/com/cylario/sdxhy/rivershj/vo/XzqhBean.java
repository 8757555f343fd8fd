package com.cylario.sdxhy.rivershj.vo;

import com.bigkoo.pickerview.model.IPickerViewData;

/**
 * One region in the three-level picker: key is the name shown, value the region id, and xzqh_sx
 * the region's short code used in the stake number.
 */
public class XzqhBean implements IPickerViewData {

    public String key;
    public String value;
    public String xzqh_sx;

    public XzqhBean(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public String getPickerViewText() {
        return key;
    }
}

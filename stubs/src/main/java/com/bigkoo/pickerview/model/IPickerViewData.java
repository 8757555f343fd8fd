// Stand-in for Android-PickerView's item interface (a picker library not available here).
package com.bigkoo.pickerview.model;

public interface IPickerViewData {
    /** The text the picker shows for this item. */
    String getPickerViewText();
}

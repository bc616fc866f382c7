// Stands in for com.contrarywind.interfaces.IPickerViewData (Android-PickerView's wheel, not
// served here): the text an item shows in a picker.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}

// Stands in for com.bigkoo.pickerview.listener.OnOptionsSelectListener (Android-PickerView, not
// served here): hears the positions confirmed on the three wheels, and the view tapped.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}

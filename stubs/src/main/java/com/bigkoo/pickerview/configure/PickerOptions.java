// Stands in for com.bigkoo.pickerview.configure.PickerOptions (Android-PickerView, not served
// here): what an OptionsPickerBuilder sets up for the picker it builds. Sizes are in sp.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

public class PickerOptions {
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public ViewGroup decorView;
    public String textContentTitle = "";
    public String textContentCancel = "";
    public String textContentConfirm = "";
    public int textColorCancel = Color.BLUE;
    public int textColorConfirm = Color.BLUE;
    public int textSizeSubmitCancel = 17;
    public int textSizeContent = 18;
    public int textColorCenter = Color.DKGRAY;
    public int textColorOut = Color.LTGRAY;
    public int dividerColor = Color.LTGRAY;
}

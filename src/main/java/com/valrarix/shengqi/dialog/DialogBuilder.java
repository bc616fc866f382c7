/*
 * Text settings for a dialog; each setter returns a DialogBuilder, so calls chain.
 */
package com.valrarix.shengqi.dialog;

public interface DialogBuilder {
    DialogBuilder setTitle(CharSequence title);
    DialogBuilder setItemTextSize(float textSize);
    DialogBuilder setTitleTextSize(float textSize);


}

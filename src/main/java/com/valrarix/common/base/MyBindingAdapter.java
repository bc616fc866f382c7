/*
 * Loads an image URL into an ImageView through Glide, falling back to the default avatar drawable
 * if loading fails.
 */
package com.valrarix.common.base;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.valrarix.shengqi.R;

public class MyBindingAdapter {
    public static void setUrlImage(ImageView view, String url) {
        Glide.with(view.getContext())
                .load(url)
                .error(R.drawable.ic_default_avatar)
                .into(view);
    }
}

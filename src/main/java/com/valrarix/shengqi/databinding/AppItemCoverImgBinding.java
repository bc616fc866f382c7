/*
 * Wraps the app_item_cover_img layout, whose root is itself a ShapeableImageView with no children.
 * bind checks the root for null and exposes it both as the root and as coverImg.
 */
package com.valrarix.shengqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.valrarix.shengqi.R;

public final class AppItemCoverImgBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  /**
   * The same object as rootView, since the layout's root is the image view itself.
   */
  @NonNull
  public final ShapeableImageView coverImg;

  private AppItemCoverImgBinding(@NonNull ShapeableImageView rootView,
      @NonNull ShapeableImageView coverImg) {
    this.rootView = rootView;
    this.coverImg = coverImg;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemCoverImgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemCoverImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. A true attachToParent with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.app_item_cover_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemCoverImgBinding bind(@NonNull View rootView) {
    // Casting null would succeed in Java, so without this check a null root would be stored in
    // both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // coverImg is the root itself, taken by a cast and not by lookup. A root of another type
    // throws ClassCastException here.
    ShapeableImageView coverImg = (ShapeableImageView) rootView;

    return new AppItemCoverImgBinding((ShapeableImageView) rootView, coverImg);
  }
}

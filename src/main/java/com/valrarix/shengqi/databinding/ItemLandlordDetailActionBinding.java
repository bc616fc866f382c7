/*
 * Wraps the item_landlord_detail_action layout, whose root is a single ImageView returned both by
 * getRoot and as ivLandlordAction.
 */
package com.valrarix.shengqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrarix.shengqi.R;

public final class ItemLandlordDetailActionBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * The same object as rootView, since bind does no lookup by id.
   */
  @NonNull
  public final ImageView ivLandlordAction;

  private ItemLandlordDetailActionBinding(@NonNull ImageView rootView,
      @NonNull ImageView ivLandlordAction) {
    this.rootView = rootView;
    this.ivLandlordAction = ivLandlordAction;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLandlordDetailActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLandlordDetailActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can size layout params for it; attaching happens
    // below, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_landlord_detail_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLandlordDetailActionBinding bind(@NonNull View rootView) {
    // Null is rejected with an NPE naming the parameter, so the casts below never see null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not an ImageView.
    ImageView ivLandlordAction = (ImageView) rootView;

    return new ItemLandlordDetailActionBinding((ImageView) rootView, ivLandlordAction);
  }
}

/*
 * Wraps the item_item_recommend layout, whose root is itself the only view, an AppCompatImageView
 * exposed both by getRoot and as iv.
 */
package com.valrarix.shengqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.valrarix.shengqi.R;

public final class ItemItemRecommendBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView iv;

  private ItemItemRecommendBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemItemRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the layout params here; when attachToParent is true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_item_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemItemRecommendBinding bind(@NonNull View rootView) {
    // A null root is rejected before the casts, with an NPE whose message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup by id; the cast throws ClassCastException if the inflated root is not an
    // AppCompatImageView.
    AppCompatImageView iv = (AppCompatImageView) rootView;

    return new ItemItemRecommendBinding((AppCompatImageView) rootView, iv);
  }
}

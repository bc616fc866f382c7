/*
 * Binds foot_layout_viewpager, whose root is itself a ViewPager2 and is exposed both through
 * getRoot and as vpCircleContent. bind needs no child lookups: after a null check it casts the
 * root for both fields.
 */
package com.valrarix.shengqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valrarix.shengqi.R;

public final class FootLayoutViewpagerBinding implements ViewBinding {
  @NonNull
  private final ViewPager2 rootView;

  @NonNull
  public final ViewPager2 vpCircleContent;

  private FootLayoutViewpagerBinding(@NonNull ViewPager2 rootView,
      @NonNull ViewPager2 vpCircleContent) {
    this.rootView = rootView;
    this.vpCircleContent = vpCircleContent;
  }

  @Override
  @NonNull
  public ViewPager2 getRoot() {
    return rootView;
  }

  @NonNull
  public static FootLayoutViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootLayoutViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.foot_layout_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootLayoutViewpagerBinding bind(@NonNull View rootView) {
    // A null root would survive both casts, so this check is what stops a binding with null fields
    // from being built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields end up pointing at the same ViewPager2; a root of any other type throws
    // ClassCastException here.
    ViewPager2 vpCircleContent = (ViewPager2) rootView;

    return new FootLayoutViewpagerBinding((ViewPager2) rootView, vpCircleContent);
  }
}

/*
 * Wraps the fragment_selectorprevimage layout, whose root is itself a ViewPager2, so the private
 * root and the public viewpager2 field hold the same object. Callers either use an inflate
 * overload, which inflates the layout and hands it to bind, or call bind directly on a view that
 * is already inflated.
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

public final class FragmentSelectorprevimageBinding implements ViewBinding {
  @NonNull
  private final ViewPager2 rootView;

  @NonNull
  public final ViewPager2 viewpager2;

  private FragmentSelectorprevimageBinding(@NonNull ViewPager2 rootView,
      @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public ViewPager2 getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectorprevimageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectorprevimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so it only supplies layout params. Attaching
    // happens below, and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_selectorprevimage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectorprevimageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a ViewPager2. No child lookup is
    // needed because the root is the pager.
    ViewPager2 viewpager2 = (ViewPager2) rootView;

    return new FragmentSelectorprevimageBinding((ViewPager2) rootView, viewpager2);
  }
}

/*
 * Binds the header_circle_recommend_title layout, whose root is itself a TextView, so there are no
 * child views to look up. bind only checks the root for null and casts it; a root that is not a
 * TextView fails with ClassCastException.
 */
package com.valrarix.shengqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrarix.shengqi.R;

public final class HeaderCircleRecommendTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private HeaderCircleRecommendTitleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderCircleRecommendTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderCircleRecommendTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_circle_recommend_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderCircleRecommendTitleBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a caller from passing null, so this check fails early
    // with a message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HeaderCircleRecommendTitleBinding((TextView) rootView);
  }
}

/*
 * Binds frag_imagewatcher, whose ConstraintLayout root is the only view this binding exposes.
 * inflate builds the view and bind wraps it with a null check and a cast, with no child lookups.
 */
package com.valrarix.shengqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrarix.shengqi.R;

public final class FragImagewatcherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragImagewatcherBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragImagewatcherBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent and false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragImagewatcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_imagewatcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragImagewatcherBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and produce a binding that returns null
    // from getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root type other than ConstraintLayout throws ClassCastException.
    return new FragImagewatcherBinding((ConstraintLayout) rootView);
  }
}

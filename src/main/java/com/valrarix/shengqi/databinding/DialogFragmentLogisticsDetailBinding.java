package com.valrarix.shengqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrarix.shengqi.R;

/**
 * Binds dialog_fragment_logistics_detail, which exposes no child views, only its root.
 */
public final class DialogFragmentLogisticsDetailBinding implements ViewBinding {
  /**
   * The root is the only view this binding holds; anything inside it is reached through getRoot().
   */
  @NonNull
  private final LinearLayout rootView;

  private DialogFragmentLogisticsDetailBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentLogisticsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams, so the caller supplies
    // them when it adds the view.
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent still sets the root's LayoutParams type even when not attached, so the XML
   * sizes hold once the caller adds it.
   */
  @NonNull
  public static DialogFragmentLogisticsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned root is the layout root; a null parent with
    // attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.dialog_fragment_logistics_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentLogisticsDetailBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only failure checked.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new DialogFragmentLogisticsDetailBinding((LinearLayout) rootView);
  }
}

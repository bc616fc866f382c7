/*
 * Binds the item_setting_action layout to typed references for a divider-like plain View and two
 * text views under a ConstraintLayout root. Both inflate overloads end in bind. bind resolves the
 * three children by id in order, and a missing one stops construction with an exception naming it.
 */
package com.valrarix.shengqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrarix.shengqi.R;

/**
 * “设置” item
 */
public final class ItemSettingActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View titleLine;

  @NonNull
  public final TextView tvSettingActionName;

  @NonNull
  public final TextView tvSettingExtendDesc;

  private ItemSettingActionBinding(@NonNull ConstraintLayout rootView, @NonNull View titleLine,
      @NonNull TextView tvSettingActionName, @NonNull TextView tvSettingExtendDesc) {
    this.rootView = rootView;
    this.titleLine = titleLine;
    this.tvSettingActionName = tvSettingActionName;
    this.tvSettingExtendDesc = tvSettingExtendDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflated root receives matching layout params, but attachment is
    // left to the explicit addView. That call needs parent non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_setting_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingActionBinding bind(@NonNull View rootView) {
    int id;
    // The lookups are title_line, then tv_setting_action_name, then tv_setting_extend_desc. Each
    // sets id before searching, so the exception reports the first one missing. For example, if
    // title_line is absent, neither text view is searched.
    missingId: {
      id = R.id.title_line;
      View titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      id = R.id.tv_setting_action_name;
      TextView tvSettingActionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingActionName == null) {
        break missingId;
      }

      id = R.id.tv_setting_extend_desc;
      TextView tvSettingExtendDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingExtendDesc == null) {
        break missingId;
      }

      // The binding is built only after every child is found. The cast fails with
      // ClassCastException unless the root is a ConstraintLayout.
      return new ItemSettingActionBinding((ConstraintLayout) rootView, titleLine,
          tvSettingActionName, tvSettingExtendDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

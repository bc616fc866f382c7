/*
 * Exposes the views of activity_setting: a ConstraintLayout root, a RecyclerView, a plain View
 * referenced as titleLine and a logout TextView. Both inflate overloads delegate to bind, which
 * resolves the children by ID. bind either returns a fully populated binding or throws
 * NullPointerException with the resource name of the first missing child.
 */
package com.valrarix.shengqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrarix.shengqi.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSettingAction;

  /**
   * This field is typed as a plain View, so any widget class carrying the title_line ID satisfies
   * the lookup in bind.
   */
  @NonNull
  public final View titleLine;

  @NonNull
  public final TextView tvLogout;

  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSettingAction, @NonNull View titleLine, @NonNull TextView tvLogout) {
    this.rootView = rootView;
    this.rvSettingAction = rvSettingAction;
    this.titleLine = titleLine;
    this.tvLogout = tvLogout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here, while still honoring attachToParent below, keeps inflation and
    // attachment separate, so bind receives the same root either way.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Example: a layout that contains rv_setting_action but lacks title_line breaks at the second
    // check. id then holds R.id.title_line, and tv_logout is never searched.
    missingId: {
      id = R.id.rv_setting_action;
      RecyclerView rvSettingAction = ViewBindings.findChildViewById(rootView, id);
      if (rvSettingAction == null) {
        break missingId;
      }

      id = R.id.title_line;
      View titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      return new ActivitySettingBinding((ConstraintLayout) rootView, rvSettingAction, titleLine,
          tvLogout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

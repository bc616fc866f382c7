/*
 * Binds the activity_channel_manage layout, which has a ConstraintLayout at its root, to six typed
 * fields holding two RecyclerViews and four TextViews. inflate produces a root without attaching
 * it and adds it to the given parent only on request. bind then resolves each child by ID before
 * calling the private constructor, so a returned instance never holds a null field. Nothing
 * changes after construction.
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

public final class ActivityChannelManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSelectLabel;

  @NonNull
  public final RecyclerView rvUnselectLabel;

  @NonNull
  public final TextView tvAllChannel;

  @NonNull
  public final TextView tvSelectFavoriteLabel;

  @NonNull
  public final TextView tvSelectFavoriteLabelAction;

  @NonNull
  public final TextView tvSelectLabelCount;

  private ActivityChannelManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSelectLabel, @NonNull RecyclerView rvUnselectLabel,
      @NonNull TextView tvAllChannel, @NonNull TextView tvSelectFavoriteLabel,
      @NonNull TextView tvSelectFavoriteLabelAction, @NonNull TextView tvSelectLabelCount) {
    this.rootView = rootView;
    this.rvSelectLabel = rvSelectLabel;
    this.rvUnselectLabel = rvUnselectLabel;
    this.tvAllChannel = tvAllChannel;
    this.tvSelectFavoriteLabel = tvSelectFavoriteLabel;
    this.tvSelectFavoriteLabelAction = tvSelectFavoriteLabelAction;
    this.tvSelectLabelCount = tvSelectLabelCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChannelManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller is responsible for placing
    // getRoot in a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChannelManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root even when a parent is passed; the parent
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.activity_channel_manage, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChannelManageBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Any null lookup breaks here with id left on the failing resource. For example, a layout
    // lacking only tv_all_channel passes two lookups and breaks at the third, and the message
    // names tv_all_channel.
    missingId: {
      id = R.id.rv_select_label;
      RecyclerView rvSelectLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectLabel == null) {
        break missingId;
      }

      id = R.id.rv_unselect_label;
      RecyclerView rvUnselectLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvUnselectLabel == null) {
        break missingId;
      }

      id = R.id.tv_all_channel;
      TextView tvAllChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvAllChannel == null) {
        break missingId;
      }

      id = R.id.tv_select_favorite_label;
      TextView tvSelectFavoriteLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectFavoriteLabel == null) {
        break missingId;
      }

      id = R.id.tv_select_favorite_label_action;
      // As with every lookup, a view found under this ID whose class is not TextView fails with
      // ClassCastException at assignment, not with the message below.
      TextView tvSelectFavoriteLabelAction = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectFavoriteLabelAction == null) {
        break missingId;
      }

      id = R.id.tv_select_label_count;
      TextView tvSelectLabelCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectLabelCount == null) {
        break missingId;
      }

      // The cast fixes the required root class: a root that is not a ConstraintLayout throws
      // ClassCastException even though all six children exist.
      return new ActivityChannelManageBinding((ConstraintLayout) rootView, rvSelectLabel,
          rvUnselectLabel, tvAllChannel, tvSelectFavoriteLabel, tvSelectFavoriteLabelAction,
          tvSelectLabelCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

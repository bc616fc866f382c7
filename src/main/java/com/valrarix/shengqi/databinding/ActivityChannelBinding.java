/*
 * Gives typed access to the seven child views of the activity_channel layout, which has a
 * LinearLayoutCompat at its root. Each inflate overload inflates the layout without attaching it,
 * attaches it only on request, then hands the root to bind. bind finds every child by ID and
 * passes them to the private constructor. bind also works on a view tree inflated elsewhere, and
 * all references are final and set once.
 */
package com.valrarix.shengqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrarix.shengqi.R;

public final class ActivityChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView alllabelRecyclerview;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView selectRecyclerview;

  @NonNull
  public final TextView tvAllLabel;

  @NonNull
  public final TextView tvBestLabel;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind after each view has been found non-null.
   */
  private ActivityChannelBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView alllabelRecyclerview, @NonNull ImageView ivBack,
      @NonNull RecyclerView selectRecyclerview, @NonNull TextView tvAllLabel,
      @NonNull TextView tvBestLabel, @NonNull TextView tvLabel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.alllabelRecyclerview = alllabelRecyclerview;
    this.ivBack = ivBack;
    this.selectRecyclerview = selectRecyclerview;
    this.tvAllLabel = tvAllLabel;
    this.tvBestLabel = tvBestLabel;
    this.tvLabel = tvLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root, not the parent; the
    // parent only supplies layout params, and a null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChannelBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // For example, if only tv_best_label is absent, the first four lookups pass and id stays
    // R.id.tv_best_label. The break then skips the constructor, so the exception names that ID.
    missingId: {
      id = R.id.alllabel_recyclerview;
      // The result is cast to the declared type on assignment, so a view with this ID but another
      // class throws ClassCastException, not the missing-view error.
      RecyclerView alllabelRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (alllabelRecyclerview == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.select_recyclerview;
      RecyclerView selectRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (selectRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_all_label;
      TextView tvAllLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAllLabel == null) {
        break missingId;
      }

      id = R.id.tv_best_label;
      TextView tvBestLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBestLabel == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself must be a LinearLayoutCompat, or this cast throws ClassCastException even
      // after all lookups succeed.
      return new ActivityChannelBinding((LinearLayoutCompat) rootView, alllabelRecyclerview, ivBack,
          selectRecyclerview, tvAllLabel, tvBestLabel, tvLabel, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the header_home_plant_experience layout: a ConstraintLayout root holding a StackCoverView,
 * an ImageView and three text views. inflate creates the tree and calls bind, which resolves the
 * five children in a fixed order. bind stops at the first child that is absent and reports it by
 * resource name. On success the final fields give callers typed access to these views for as long
 * as that tree is in use.
 */
package com.valrarix.shengqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrarix.shengqi.R;
import com.valrarix.shengqi.widget.StackCoverView;

public final class HeaderHomePlantExperienceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StackCoverView coverView;

  @NonNull
  public final ImageView ivPlantCover;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvPlantedCount;

  @NonNull
  public final TextView tvReceive;

  private HeaderHomePlantExperienceBinding(@NonNull ConstraintLayout rootView,
      @NonNull StackCoverView coverView, @NonNull ImageView ivPlantCover,
      @NonNull TextView tvHeaderTitle, @NonNull TextView tvPlantedCount,
      @NonNull TextView tvReceive) {
    this.rootView = rootView;
    this.coverView = coverView;
    this.ivPlantCover = ivPlantCover;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvPlantedCount = tvPlantedCount;
    this.tvReceive = tvReceive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderHomePlantExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderHomePlantExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is attached below when asked, and that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.header_home_plant_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderHomePlantExperienceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cover_view, iv_plant_cover, tv_header_title, tv_planted_count, tv_receive. If
    // tv_header_title is found but tv_planted_count is not, the break leaves id as
    // tv_planted_count, and the exception then names it.
    missingId: {
      id = R.id.cover_view;
      StackCoverView coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = R.id.iv_plant_cover;
      ImageView ivPlantCover = ViewBindings.findChildViewById(rootView, id);
      if (ivPlantCover == null) {
        break missingId;
      }

      id = R.id.tv_header_title;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tv_planted_count;
      TextView tvPlantedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPlantedCount == null) {
        break missingId;
      }

      id = R.id.tv_receive;
      TextView tvReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvReceive == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must be a ConstraintLayout or the
      // cast throws.
      return new HeaderHomePlantExperienceBinding((ConstraintLayout) rootView, coverView,
          ivPlantCover, tvHeaderTitle, tvPlantedCount, tvReceive);
    }
    // getResourceName maps the failing id back to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_select_species_detail layout to typed fields: a ConstraintLayout root, two
 * RecyclerViews held in rvSpeciesDetail and rvSpeciesStage, and a TextView in tvSpeciesName. The
 * constructor is private, so callers get an instance only through inflate or bind. bind refuses to
 * build one unless all three children are found.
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

public final class ActivitySelectSpeciesDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSpeciesDetail;

  /**
   * This view is resolved from its own ID, rv_species_stage, so bind requires it to exist
   * separately from rvSpeciesDetail even though both share a type.
   */
  @NonNull
  public final RecyclerView rvSpeciesStage;

  @NonNull
  public final TextView tvSpeciesName;

  private ActivitySelectSpeciesDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSpeciesDetail, @NonNull RecyclerView rvSpeciesStage,
      @NonNull TextView tvSpeciesName) {
    this.rootView = rootView;
    this.rvSpeciesDetail = rvSpeciesDetail;
    this.rvSpeciesStage = rvSpeciesStage;
    this.tvSpeciesName = tvSpeciesName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectSpeciesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectSpeciesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it supplies layout params only. Attachment happens through the
    // explicit addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_species_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectSpeciesDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // The two RecyclerView lookups come first, so a layout missing both rv_species_stage and
    // tv_species_name reports rv_species_stage.
    missingId: {
      id = R.id.rv_species_detail;
      RecyclerView rvSpeciesDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvSpeciesDetail == null) {
        break missingId;
      }

      id = R.id.rv_species_stage;
      RecyclerView rvSpeciesStage = ViewBindings.findChildViewById(rootView, id);
      if (rvSpeciesStage == null) {
        break missingId;
      }

      id = R.id.tv_species_name;
      TextView tvSpeciesName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeciesName == null) {
        break missingId;
      }

      // This line is reached only when every lookup succeeded. The root must itself be a
      // ConstraintLayout or the cast throws.
      return new ActivitySelectSpeciesDetailBinding((ConstraintLayout) rootView, rvSpeciesDetail,
          rvSpeciesStage, tvSpeciesName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

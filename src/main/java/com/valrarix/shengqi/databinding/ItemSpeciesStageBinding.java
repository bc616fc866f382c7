/*
 * Binds item_species_stage to a shapeable image and a text view. inflate creates the tree and
 * hands its root to bind, which resolves both children by id and returns a binding only when both
 * exist. If a child is missing, bind throws with the resource name of the first one not found,
 * checking the image before the text.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.valrarix.shengqi.R;

public final class ItemSpeciesStageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivSpeciesStage;

  @NonNull
  public final TextView tvSpeciesStage;

  private ItemSpeciesStageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivSpeciesStage, @NonNull TextView tvSpeciesStage) {
    this.rootView = rootView;
    this.ivSpeciesStage = ivSpeciesStage;
    this.tvSpeciesStage = tvSpeciesStage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpeciesStageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpeciesStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root parent-derived layout params without
    // adding it. The step below adds it only on request, and needs parent to be non-null in that
    // case.
    View root = inflater.inflate(R.layout.item_species_stage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpeciesStageBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the id whose view was
    // absent.
    missingId: {
      id = R.id.iv_species_stage;
      ShapeableImageView ivSpeciesStage = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeciesStage == null) {
        break missingId;
      }

      id = R.id.tv_species_stage;
      TextView tvSpeciesStage = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeciesStage == null) {
        break missingId;
      }

      // Reached only when both lookups returned views; the layout root must be a ConstraintLayout
      // or the cast throws.
      return new ItemSpeciesStageBinding((ConstraintLayout) rootView, ivSpeciesStage,
          tvSpeciesStage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

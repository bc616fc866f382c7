/*
 * Holds typed references to the views of the item_category_detail layout: a ConstraintLayout root
 * containing a ShapeableImageView and a TextView. Both inflate overloads inflate that layout and
 * pass the root to bind. Callers that already have an inflated view can call bind directly. bind
 * looks up each child by id and is the only path to the private constructor, so every instance
 * carries all three non-null views in final fields.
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

/**
 * ItemCategoryDetailBinding实际上是ConstraintLayout
 */
public final class ItemCategoryDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivSpecies;

  @NonNull
  public final TextView tvSpeciesName;

  /**
   * Only bind calls this private constructor, and bind reaches it only after every lookup
   * succeeds, so callers never see a partly filled holder.
   */
  private ItemCategoryDetailBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull ShapeableImageView ivSpecies,
                                   @NonNull TextView tvSpeciesName) {
    this.rootView = rootView;
    this.ivSpecies = ivSpecies;
    this.tvSpeciesName = tvSpeciesName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater no ViewGroup to build layout params from, so the root's own
    // layout_width and layout_height attributes have no effect until a container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the parent only supplies layout params and attaching
    // happens on the next lines. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_category_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_species;
      ShapeableImageView ivSpecies = ViewBindings.findChildViewById(rootView, id);
      if (ivSpecies == null) {
        break missingId;
      }

      id = R.id.tv_species_name;
      TextView tvSpeciesName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeciesName == null) {
        break missingId;
      }

      // This cast throws ClassCastException, not the NullPointerException below, when bind
      // receives a root that is not a ConstraintLayout.
      return new ItemCategoryDetailBinding((ConstraintLayout) rootView, ivSpecies, tvSpeciesName);
    }
    // id still holds the last id tried, so the message names the first missing view in lookup
    // order. For example, if iv_species is found but tv_species_name is not, id equals
    // R.id.tv_species_name, and getResourceName turns it into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

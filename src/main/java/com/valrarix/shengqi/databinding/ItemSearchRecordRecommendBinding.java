/*
 * Binds the item_search_record_recommend layout to typed references for an image and four text
 * views under a ConstraintLayout root. Inflation feeds into bind. bind resolves the five children
 * by id in a fixed order and either builds the object from all of them or throws, naming the first
 * one not found. The public fields are fixed at construction, so a binding always refers to one
 * inflated tree.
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

/**
 * “搜索记录” 下的推荐 item
 */
public final class ItemSearchRecordRecommendBinding implements ViewBinding {
  /**
   * This holds the root cast from the view given to bind. getRoot returns it so an adapter can use
   * it as the item view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSpecies;

  @NonNull
  public final TextView tvGetSpecies;

  @NonNull
  public final TextView tvSpeciesCategory;

  @NonNull
  public final TextView tvSpeciesDesc;

  @NonNull
  public final TextView tvSpeciesName;

  private ItemSearchRecordRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSpecies, @NonNull TextView tvGetSpecies,
      @NonNull TextView tvSpeciesCategory, @NonNull TextView tvSpeciesDesc,
      @NonNull TextView tvSpeciesName) {
    this.rootView = rootView;
    this.ivSpecies = ivSpecies;
    this.tvGetSpecies = tvGetSpecies;
    this.tvSpeciesCategory = tvSpeciesCategory;
    this.tvSpeciesDesc = tvSpeciesDesc;
    this.tvSpeciesName = tvSpeciesName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchRecordRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchRecordRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false yields parent-appropriate layout params without
    // adding the view. The explicit addView afterwards attaches it only on request, and it
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_search_record_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchRecordRecommendBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run as iv_species, tv_get_species, tv_species_category, tv_species_desc,
    // tv_species_name. Each assigns id first, so a break reports the failing one. For example, if
    // the first two are found and tv_species_category is missing, the message names
    // tv_species_category and the last two are not searched.
    missingId: {
      id = R.id.iv_species;
      ImageView ivSpecies = ViewBindings.findChildViewById(rootView, id);
      if (ivSpecies == null) {
        break missingId;
      }

      id = R.id.tv_get_species;
      TextView tvGetSpecies = ViewBindings.findChildViewById(rootView, id);
      if (tvGetSpecies == null) {
        break missingId;
      }

      id = R.id.tv_species_category;
      TextView tvSpeciesCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeciesCategory == null) {
        break missingId;
      }

      id = R.id.tv_species_desc;
      TextView tvSpeciesDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeciesDesc == null) {
        break missingId;
      }

      id = R.id.tv_species_name;
      TextView tvSpeciesName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeciesName == null) {
        break missingId;
      }

      // All five references are non-null here. The root cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ItemSearchRecordRecommendBinding((ConstraintLayout) rootView, ivSpecies,
          tvGetSpecies, tvSpeciesCategory, tvSpeciesDesc, tvSpeciesName);
    }
    // The id left by the break is turned into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

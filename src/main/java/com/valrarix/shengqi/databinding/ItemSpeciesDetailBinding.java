/*
 * Binds the item_species_detail layout to typed references for its GeneralRoundConstraintLayout
 * root and fourteen children: an image, a Space, a NestedScrollView and eleven text views. inflate
 * builds the view tree and passes it to bind. bind resolves all fourteen children by id in a fixed
 * order and builds the object only if every lookup succeeds. The first absent view aborts binding
 * with a NullPointerException carrying its resource name.
 */
package com.valrarix.shengqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrarix.shengqi.R;
import com.valrarix.shengqi.round.widget.GeneralRoundConstraintLayout;

public final class ItemSpeciesDetailBinding implements ViewBinding {
  /**
   * The root type comes from the project's round widget package, and bind casts to it. A layout
   * whose root is any other class fails there with ClassCastException.
   */
  @NonNull
  private final GeneralRoundConstraintLayout rootView;

  @NonNull
  public final ImageView ivSpecies;

  @NonNull
  public final Space space;

  /**
   * This is bound as its declared NestedScrollView type, so scroll methods are available without a
   * cast. Its own children are bound as separate fields when they carry ids.
   */
  @NonNull
  public final NestedScrollView speciesInfoLayout;

  @NonNull
  public final TextView tvConfirmPlant;

  @NonNull
  public final TextView tvRotate;

  @NonNull
  public final TextView tvSpeciesAttention;

  @NonNull
  public final TextView tvSpeciesBloom;

  @NonNull
  public final TextView tvSpeciesBloomTitle;

  @NonNull
  public final TextView tvSpeciesLife;

  @NonNull
  public final TextView tvSpeciesLifeTitle;

  @NonNull
  public final TextView tvSpeciesName;

  @NonNull
  public final TextView tvSpeciesNameTitle;

  @NonNull
  public final TextView tvSpeciesYield;

  @NonNull
  public final TextView tvSpeciesYieldTitle;

  private ItemSpeciesDetailBinding(@NonNull GeneralRoundConstraintLayout rootView,
      @NonNull ImageView ivSpecies, @NonNull Space space,
      @NonNull NestedScrollView speciesInfoLayout, @NonNull TextView tvConfirmPlant,
      @NonNull TextView tvRotate, @NonNull TextView tvSpeciesAttention,
      @NonNull TextView tvSpeciesBloom, @NonNull TextView tvSpeciesBloomTitle,
      @NonNull TextView tvSpeciesLife, @NonNull TextView tvSpeciesLifeTitle,
      @NonNull TextView tvSpeciesName, @NonNull TextView tvSpeciesNameTitle,
      @NonNull TextView tvSpeciesYield, @NonNull TextView tvSpeciesYieldTitle) {
    this.rootView = rootView;
    this.ivSpecies = ivSpecies;
    this.space = space;
    this.speciesInfoLayout = speciesInfoLayout;
    this.tvConfirmPlant = tvConfirmPlant;
    this.tvRotate = tvRotate;
    this.tvSpeciesAttention = tvSpeciesAttention;
    this.tvSpeciesBloom = tvSpeciesBloom;
    this.tvSpeciesBloomTitle = tvSpeciesBloomTitle;
    this.tvSpeciesLife = tvSpeciesLife;
    this.tvSpeciesLifeTitle = tvSpeciesLifeTitle;
    this.tvSpeciesName = tvSpeciesName;
    this.tvSpeciesNameTitle = tvSpeciesNameTitle;
    this.tvSpeciesYield = tvSpeciesYield;
    this.tvSpeciesYieldTitle = tvSpeciesYieldTitle;
  }

  @Override
  @NonNull
  public GeneralRoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpeciesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is created without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpeciesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching, so it gets the parent's layout
    // params. The manual addView follows only when attachToParent is true, and it throws
    // NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.item_species_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpeciesDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each of the fourteen steps writes its id before the lookup, so a break carries the first
    // missing id out of the block. For example, if the first seven views through tv_species_bloom
    // are found and tv_species_bloom_title is absent, the exception names tv_species_bloom_title
    // and the six later ids are never searched. Reordering these blocks changes which id is
    // reported when several views are missing.
    missingId: {
      id = R.id.iv_species;
      ImageView ivSpecies = ViewBindings.findChildViewById(rootView, id);
      if (ivSpecies == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.species_info_layout;
      NestedScrollView speciesInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (speciesInfoLayout == null) {
        break missingId;
      }

      id = R.id.tv_confirm_plant;
      TextView tvConfirmPlant = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPlant == null) {
        break missingId;
      }

      id = R.id.tv_rotate;
      TextView tvRotate = ViewBindings.findChildViewById(rootView, id);
      if (tvRotate == null) {
        break missingId;
      }

      id = R.id.tv_species_attention;
      TextView tvSpeciesAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeciesAttention == null) {
        break missingId;
      }

      id = R.id.tv_species_bloom;
      TextView tvSpeciesBloom = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeciesBloom == null) {
        break missingId;
      }

      id = R.id.tv_species_bloom_title;
      TextView tvSpeciesBloomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeciesBloomTitle == null) {
        break missingId;
      }

      id = R.id.tv_species_life;
      TextView tvSpeciesLife = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeciesLife == null) {
        break missingId;
      }

      id = R.id.tv_species_life_title;
      TextView tvSpeciesLifeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeciesLifeTitle == null) {
        break missingId;
      }

      id = R.id.tv_species_name;
      TextView tvSpeciesName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeciesName == null) {
        break missingId;
      }

      id = R.id.tv_species_name_title;
      TextView tvSpeciesNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeciesNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_species_yield;
      TextView tvSpeciesYield = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeciesYield == null) {
        break missingId;
      }

      id = R.id.tv_species_yield_title;
      TextView tvSpeciesYieldTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeciesYieldTitle == null) {
        break missingId;
      }

      // This point is reached only after all fourteen lookups returned non-null. The constructor
      // then stores each reference, and they stay fixed for the life of the binding.
      return new ItemSpeciesDetailBinding((GeneralRoundConstraintLayout) rootView, ivSpecies, space,
          speciesInfoLayout, tvConfirmPlant, tvRotate, tvSpeciesAttention, tvSpeciesBloom,
          tvSpeciesBloomTitle, tvSpeciesLife, tvSpeciesLifeTitle, tvSpeciesName, tvSpeciesNameTitle,
          tvSpeciesYield, tvSpeciesYieldTitle);
    }
    // The numeric id left by the break is resolved to its package:id/name form, so the message
    // shows the layout id that has no matching view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

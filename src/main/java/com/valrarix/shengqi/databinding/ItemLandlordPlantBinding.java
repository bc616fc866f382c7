/*
 * Gives typed access to the three ImageViews of the item_landlord_plant layout, under a
 * ConstraintLayout root. Both inflate overloads inflate the layout and hand the root to bind. bind
 * finds each image by id before it builds the instance, so no public field is ever null.
 */
package com.valrarix.shengqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrarix.shengqi.R;

public final class ItemLandlordPlantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPlant;

  @NonNull
  public final ImageView ivPlantBg;

  @NonNull
  public final ImageView ivRandomWater;

  private ItemLandlordPlantBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPlant,
      @NonNull ImageView ivPlantBg, @NonNull ImageView ivRandomWater) {
    this.rootView = rootView;
    this.ivPlant = ivPlant;
    this.ivPlantBg = ivPlantBg;
    this.ivRandomWater = ivRandomWater;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLandlordPlantBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: no container layout params, no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLandlordPlantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for that
    // parent. addView then attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_landlord_plant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLandlordPlantBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // Searched in the order iv_plant, iv_plant_bg, iv_random_water. The first missing one breaks
    // out with its id, and the rest are not searched.
    missingId: {
      id = R.id.iv_plant;
      ImageView ivPlant = ViewBindings.findChildViewById(rootView, id);
      if (ivPlant == null) {
        break missingId;
      }

      id = R.id.iv_plant_bg;
      ImageView ivPlantBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPlantBg == null) {
        break missingId;
      }

      id = R.id.iv_random_water;
      ImageView ivRandomWater = ViewBindings.findChildViewById(rootView, id);
      if (ivRandomWater == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a wrong root type shows up as
      // ClassCastException, not as a missing-id message.
      return new ItemLandlordPlantBinding((ConstraintLayout) rootView, ivPlant, ivPlantBg,
          ivRandomWater);
    }
    // The message uses the resource name of the id that failed, not the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

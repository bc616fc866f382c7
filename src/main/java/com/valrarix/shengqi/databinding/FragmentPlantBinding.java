/*
 * Keeps typed references to the two images of an inflated fragment_plant tree: the plant and the
 * watering control. Each inflate overload creates the tree and hands its root to bind. bind finds
 * iv_plant and then iv_random_water by ID and constructs the binding only when both exist. A
 * missing image throws NullPointerException naming its ID, and a non-ConstraintLayout root fails
 * the cast.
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

/**
 * Binds fragment_plant: the plant image and the watering button.
 */
public final class FragmentPlantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPlant;

  @NonNull
  public final ImageView ivRandomWater;

  private FragmentPlantBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPlant,
      @NonNull ImageView ivRandomWater) {
    this.rootView = rootView;
    this.ivPlant = ivPlant;
    this.ivRandomWater = ivRandomWater;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlantBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from its layout_ attributes until
    // something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned root is the layout root; a null parent with
    // attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.fragment_plant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlantBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Searched first; if both images are absent the error names iv_plant, not iv_random_water.
      id = R.id.iv_plant;
      ImageView ivPlant = ViewBindings.findChildViewById(rootView, id);
      if (ivPlant == null) {
        break missingId;
      }

      id = R.id.iv_random_water;
      ImageView ivRandomWater = ViewBindings.findChildViewById(rootView, id);
      if (ivRandomWater == null) {
        break missingId;
      }

      // Only reached with both images non-null, matching the @NonNull fields.
      return new FragmentPlantBinding((ConstraintLayout) rootView, ivPlant, ivRandomWater);
    }
    // The id left by the failing step gives the full resource name, such as package:id/iv_plant,
    // used in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_species_more_select layout to typed fields. inflate builds the view tree and
 * passes its root to bind, which looks up one image view and two text views by id. A binding is
 * only built when all three lookups succeed, so callers can use every public field without a null
 * check. Otherwise bind throws and names the first id it failed to find.
 */
package com.valrarix.shengqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrarix.shengqi.R;
import com.valrarix.shengqi.round.widget.GeneralRoundConstraintLayout;

public final class ItemSpeciesMoreSelectBinding implements ViewBinding {
  @NonNull
  private final GeneralRoundConstraintLayout rootView;

  @NonNull
  public final ImageView ivSpecies;

  @NonNull
  public final TextView tvSpeciesDesc;

  @NonNull
  public final TextView tvSpeciesName;

  private ItemSpeciesMoreSelectBinding(@NonNull GeneralRoundConstraintLayout rootView,
      @NonNull ImageView ivSpecies, @NonNull TextView tvSpeciesDesc,
      @NonNull TextView tvSpeciesName) {
    this.rootView = rootView;
    this.ivSpecies = ivSpecies;
    this.tvSpeciesDesc = tvSpeciesDesc;
    this.tvSpeciesName = tvSpeciesName;
  }

  @Override
  @NonNull
  public GeneralRoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpeciesMoreSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpeciesMoreSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent with attach set to false, so layout params come from parent but
    // the view is not attached; the step below attaches it once. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_species_more_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpeciesMoreSelectBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the id that
    // failed, and the code after the block reports that id.
    missingId: {
      id = R.id.iv_species;
      ImageView ivSpecies = ViewBindings.findChildViewById(rootView, id);
      if (ivSpecies == null) {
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

      // The cast expects the layout root to be a GeneralRoundConstraintLayout; a root of any other
      // type throws ClassCastException.
      return new ItemSpeciesMoreSelectBinding((GeneralRoundConstraintLayout) rootView, ivSpecies,
          tvSpeciesDesc, tvSpeciesName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

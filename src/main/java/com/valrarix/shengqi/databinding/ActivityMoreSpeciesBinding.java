/*
 * Binds the activity_more_species layout, a ConstraintLayout root whose one required child is a
 * RecyclerView. inflate builds the tree and passes it to bind, which looks the child up and throws
 * if it is absent.
 */
package com.valrarix.shengqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrarix.shengqi.R;

public final class ActivityMoreSpeciesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMoreSpecies;

  private ActivityMoreSpeciesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvMoreSpecies) {
    this.rootView = rootView;
    this.rvMoreSpecies = rvMoreSpecies;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreSpeciesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreSpeciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater never attaches the root; attaching, if asked for,
    // happens only through the addView below.
    View root = inflater.inflate(R.layout.activity_more_species, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreSpeciesBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the labeled block has one exit: a null RecyclerView breaks to the
    // throw, and anything else returns.
    missingId: {
      id = R.id.rv_more_species;
      RecyclerView rvMoreSpecies = ViewBindings.findChildViewById(rootView, id);
      if (rvMoreSpecies == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityMoreSpeciesBinding((ConstraintLayout) rootView, rvMoreSpecies);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the item_category_name layout: a ConstraintLayout root with a plain View named indicator
 * and a TextView. Inflation through either inflate overload ends in bind. bind resolves the two
 * children by id and fails on the first one it cannot find. After construction nothing is
 * recomputed; the three views sit in final fields and getRoot returns the root as its concrete
 * ConstraintLayout type.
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

import com.valrarix.shengqi.R;

/**
 * ItemCategoryNameBinding实际上是ConstraintLayout
 */
public final class ItemCategoryNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * indicator is typed as View, so anything beyond View methods needs a cast at the call site.
   */
  @NonNull
  public final View indicator;

  @NonNull
  public final TextView tvCategoryName;

  /**
   * Reached only from bind, after both children are found, so every field is non-null.
   */
  private ItemCategoryNameBinding(@NonNull ConstraintLayout rootView, @NonNull View indicator,
                                @NonNull TextView tvCategoryName) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so LayoutInflater builds no layout params for the root and the XML size
    // attributes on the root have no effect until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here is fixed whatever attachToParent says: the parent is used only for layout
    // params. Asking to attach with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_category_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryNameBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in this order, indicator then tv_category_name, and that order decides which
      // id the error reports when several are absent.
      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.tv_category_name;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout fails here with ClassCastException after
      // both lookups have already passed.
      return new ItemCategoryNameBinding((ConstraintLayout) rootView, indicator, tvCategoryName);
    }
    // For example, if indicator is present but tv_category_name is missing, the break leaves id at
    // R.id.tv_category_name and the thrown message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

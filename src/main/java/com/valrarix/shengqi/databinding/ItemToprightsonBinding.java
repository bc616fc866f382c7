/*
 * Inflates or wraps the item_toprightson layout and holds typed references to its ConstraintLayout
 * root, two image views, two text views and one plain view. Callers either use one of the inflate
 * overloads, which build the view tree and then delegate to bind, or call bind directly on a root
 * that already exists. bind resolves each child by id and fails at once with the resource name of
 * the first one it cannot find. A returned instance therefore always has all its public references
 * set. The fields are final and are set once in the private constructor.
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

public final class ItemToprightsonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView: bind casts the root itself into this field instead of
   * looking it up, so it is never a separate child.
   */
  @NonNull
  public final ConstraintLayout ctl;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final TextView tvTltle;

  @NonNull
  public final View view;

  private ItemToprightsonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctl, @NonNull ImageView iv, @NonNull ImageView ivSelect,
      @NonNull TextView tvPeople, @NonNull TextView tvTltle, @NonNull View view) {
    this.rootView = rootView;
    this.ctl = ctl;
    this.iv = iv;
    this.ivSelect = ivSelect;
    this.tvPeople = tvPeople;
    this.tvTltle = tvTltle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToprightsonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToprightsonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from the
    // parent without adding the view; the addView below then attaches it only when asked.
    View root = inflater.inflate(R.layout.item_toprightson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToprightsonBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // The root must be a ConstraintLayout, or this cast throws ClassCastException before any
      // child lookup happens.
      ConstraintLayout ctl = (ConstraintLayout) rootView;

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_people;
      TextView tvPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvPeople == null) {
        break missingId;
      }

      id = R.id.tv_tltle;
      TextView tvTltle = ViewBindings.findChildViewById(rootView, id);
      if (tvTltle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ItemToprightsonBinding((ConstraintLayout) rootView, ctl, iv, ivSelect, tvPeople,
          tvTltle, view);
    }
    // This is reached only through a break, so id still holds the lookup that failed; a missing
    // iv_select, for example, yields a message naming that id rather than iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

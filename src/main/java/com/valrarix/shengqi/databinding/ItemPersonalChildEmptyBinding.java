/*
 * Provides typed access to the image, tip, content text and action text of an inflated
 * item_personal_child_empty tree. The inflate overloads create the tree and hand the root to bind.
 * bind resolves the four children by ID in a fixed order: iv_empty, tv_action_empty,
 * tv_empty_content, tv_empty_tip. It builds the binding only if all four are found. Otherwise it
 * throws NullPointerException for the first one missing, and a root that is not a ConstraintLayout
 * fails the cast.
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
 * Binds item_personal_child_empty, the empty view of the personal page lists.
 */
public final class ItemPersonalChildEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView tvActionEmpty;

  @NonNull
  public final TextView tvEmptyContent;

  @NonNull
  public final TextView tvEmptyTip;

  private ItemPersonalChildEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEmpty, @NonNull TextView tvActionEmpty, @NonNull TextView tvEmptyContent,
      @NonNull TextView tvEmptyTip) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.tvActionEmpty = tvActionEmpty;
    this.tvEmptyContent = tvEmptyContent;
    this.tvEmptyTip = tvEmptyTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind, not a copy; every call yields the same view.
    return rootView;
  }

  @NonNull
  public static ItemPersonalChildEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent here, so the root's layout_ attributes yield no LayoutParams until it is placed in
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalChildEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned root is the layout root; a null parent with
    // attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.item_personal_child_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalChildEmptyBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Because id is updated before each search, a break from any step leaves the failing ID for
      // the error below.
      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.tv_action_empty;
      TextView tvActionEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvActionEmpty == null) {
        break missingId;
      }

      id = R.id.tv_empty_content;
      TextView tvEmptyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyContent == null) {
        break missingId;
      }

      // Fourth lookup; a layout that has the other three but lacks tv_empty_tip reports
      // tv_empty_tip.
      id = R.id.tv_empty_tip;
      TextView tvEmptyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTip == null) {
        break missingId;
      }

      // Reached only with all four views non-null.
      return new ItemPersonalChildEmptyBinding((ConstraintLayout) rootView, ivEmpty, tvActionEmpty,
          tvEmptyContent, tvEmptyTip);
    }
    // Builds the message from the full name of the failed ID, of the form package:id/iv_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

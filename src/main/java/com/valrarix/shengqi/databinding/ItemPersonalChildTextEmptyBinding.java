/*
 * Holds direct references to the views of the item_personal_child_text_empty layout: a
 * ConstraintLayout root and three TextViews. Both inflate overloads build the view tree and pass
 * it to bind. bind finds each child by ID and either builds the holder or throws, naming the first
 * absent ID. The private constructor is called from bind alone.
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

public final class ItemPersonalChildTextEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvActionEmpty;

  @NonNull
  public final TextView tvEmptyContent;

  @NonNull
  public final TextView tvEmptyTip;

  private ItemPersonalChildTextEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvActionEmpty, @NonNull TextView tvEmptyContent,
      @NonNull TextView tvEmptyTip) {
    this.rootView = rootView;
    this.tvActionEmpty = tvActionEmpty;
    this.tvEmptyContent = tvEmptyContent;
    this.tvEmptyTip = tvEmptyTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalChildTextEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalChildTextEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params to the root here, and attaching happens through the
    // addView below. So attachToParent true with a null parent fails with NullPointerException.
    View root = inflater.inflate(R.layout.item_personal_child_text_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalChildTextEmptyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup, so a null result breaks out of the block with id naming the
      // absent view.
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

      id = R.id.tv_empty_tip;
      TextView tvEmptyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTip == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout, or the cast throws
      // ClassCastException.
      return new ItemPersonalChildTextEmptyBinding((ConstraintLayout) rootView, tvActionEmpty,
          tvEmptyContent, tvEmptyTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

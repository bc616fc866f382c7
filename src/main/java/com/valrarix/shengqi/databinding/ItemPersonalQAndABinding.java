/*
 * Binds the item_personal_q_and_a layout, exposing its ConstraintLayout root, one ImageView and
 * two TextViews. inflate builds the views and calls bind, which checks the three children in
 * order. It constructs the holder only when each child is present; a missing child stops binding
 * with a NullPointerException naming its ID.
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

public final class ItemPersonalQAndABinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivQAndALogo;

  @NonNull
  public final TextView tvQAndaContent;

  @NonNull
  public final TextView tvQAndaTitle;

  private ItemPersonalQAndABinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivQAndALogo, @NonNull TextView tvQAndaContent,
      @NonNull TextView tvQAndaTitle) {
    this.rootView = rootView;
    this.ivQAndALogo = ivQAndALogo;
    this.tvQAndaContent = tvQAndaContent;
    this.tvQAndaTitle = tvQAndaTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalQAndABinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalQAndABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below rather than the inflater. When attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.item_personal_q_and_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalQAndABinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id tracks the current lookup, so after a break it names the child that was not found.
      id = R.id.iv_q_and_a_logo;
      ImageView ivQAndALogo = ViewBindings.findChildViewById(rootView, id);
      if (ivQAndALogo == null) {
        break missingId;
      }

      id = R.id.tv_q_anda_content;
      TextView tvQAndaContent = ViewBindings.findChildViewById(rootView, id);
      if (tvQAndaContent == null) {
        break missingId;
      }

      id = R.id.tv_q_anda_title;
      TextView tvQAndaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQAndaTitle == null) {
        break missingId;
      }

      return new ItemPersonalQAndABinding((ConstraintLayout) rootView, ivQAndALogo,
          tvQAndaContent, tvQAndaTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

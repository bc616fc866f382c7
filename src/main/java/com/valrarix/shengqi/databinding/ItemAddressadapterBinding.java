/*
 * Binds the item_addressadapter layout: a ConstraintLayout root with one image view and three text
 * views. The inflate overloads create the tree and defer to bind. bind resolves the four children
 * by ID and returns them wrapped with the root, or throws a NullPointerException naming the first
 * that is absent.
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

public final class ItemAddressadapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHeadUser;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvNameUser;

  @NonNull
  public final TextView tvPhoneUser;

  /**
   * Only bind calls this, so every field is non-null and lies under rootView.
   */
  private ItemAddressadapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHeadUser, @NonNull TextView tvInvite, @NonNull TextView tvNameUser,
      @NonNull TextView tvPhoneUser) {
    this.rootView = rootView;
    this.ivHeadUser = ivHeadUser;
    this.tvInvite = tvInvite;
    this.tvNameUser = tvNameUser;
    this.tvPhoneUser = tvPhoneUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressadapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressadapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attachment waits for the check below; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_addressadapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressadapterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null with id left on it; if iv_head_user is absent, none of the
    // three text views are searched.
    missingId: {
      id = R.id.iv_head_user;
      ImageView ivHeadUser = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadUser == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_name_user;
      TextView tvNameUser = ViewBindings.findChildViewById(rootView, id);
      if (tvNameUser == null) {
        break missingId;
      }

      id = R.id.tv_phone_user;
      TextView tvPhoneUser = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneUser == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemAddressadapterBinding((ConstraintLayout) rootView, ivHeadUser, tvInvite,
          tvNameUser, tvPhoneUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_search_circle_user layout to typed references for its root, a follow icon, a
 * shaped avatar image and a name text. Calling inflate creates the view tree and passes it to
 * bind. bind looks up the three children by id in order and fails fast with NullPointerException
 * naming the first missing one. Callers then use the public fields directly.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.valrarix.shengqi.R;

/**
 * 搜索页 item（用户）
 */
public final class ItemSearchCircleUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFollowUser;

  @NonNull
  public final ShapeableImageView ivUserLogo;

  @NonNull
  public final TextView tvUserName;

  private ItemSearchCircleUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFollowUser, @NonNull ShapeableImageView ivUserLogo,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivFollowUser = ivFollowUser;
    this.ivUserLogo = ivUserLogo;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchCircleUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchCircleUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent for layout params but not attached here. addView runs only
    // when attachToParent is true, and a null parent in that case throws NullPointerException.
    View root = inflater.inflate(R.layout.item_search_circle_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchCircleUserBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order iv_follow_user, iv_user_logo, tv_user_name. A break carries the
    // current id out of the block, so only the first absent view is reported even when several are
    // missing.
    missingId: {
      id = R.id.iv_follow_user;
      ImageView ivFollowUser = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowUser == null) {
        break missingId;
      }

      id = R.id.iv_user_logo;
      ShapeableImageView ivUserLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivUserLogo == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The constructor runs only after all three references are known to be non-null. The cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemSearchCircleUserBinding((ConstraintLayout) rootView, ivFollowUser, ivUserLogo,
          tvUserName);
    }
    // getResourceName turns the numeric id into its package:id/name form so the error message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

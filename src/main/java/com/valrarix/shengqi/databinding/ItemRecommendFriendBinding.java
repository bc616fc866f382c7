/*
 * Binds the item_recommend_friend layout to typed view references so callers can fill the item
 * without repeated id lookups. Both inflate overloads build the view tree and pass it to bind.
 * bind resolves the four required children by id, in a fixed order, and throws if any is absent.
 * The returned object keeps the root and those children for as long as it lives.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.valrarix.shengqi.R;

/**
 * 推荐好友 item
 */
public final class ItemRecommendFriendBinding implements ViewBinding {
  /**
   * bind casts the passed view to ConstraintLayout, so a layout whose root is another type fails
   * with ClassCastException instead of reaching the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivUserLogo;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View viewDynamic;

  private ItemRecommendFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivUserLogo, @NonNull TextView tvFollow,
      @NonNull TextView tvUserName, @NonNull View viewDynamic) {
    this.rootView = rootView;
    this.ivUserLogo = ivUserLogo;
    this.tvFollow = tvFollow;
    this.tvUserName = tvUserName;
    this.viewDynamic = viewDynamic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false so the inflater can build layout params from it
    // without adding the view. The addView below does the attaching, so parent must be non-null
    // whenever attachToParent is true, or it throws NullPointerException.
    View root = inflater.inflate(R.layout.item_recommend_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendFriendBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first child
    // missing in this order. For example, if only tv_follow is absent, the thrown message ends
    // with the resource name for id/tv_follow.
    missingId: {
      id = R.id.iv_user_logo;
      ShapeableImageView ivUserLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivUserLogo == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view_dynamic;
      View viewDynamic = ViewBindings.findChildViewById(rootView, id);
      if (viewDynamic == null) {
        break missingId;
      }

      return new ItemRecommendFriendBinding((ConstraintLayout) rootView, ivUserLogo, tvFollow,
          tvUserName, viewDynamic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

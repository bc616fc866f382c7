/*
 * Wraps the item_home_popular_recommend layout, whose root is a GeneralRoundConstraintLayout
 * holding a cover ImageView and four TextViews for name, description, like status and receive.
 * Callers inflate the layout through either overload or bind an existing view; every path ends in
 * bind, which resolves the five children by ID in a fixed order. Any missing child stops the
 * binding with a NullPointerException naming it, so a binding either has all its fields set or
 * does not exist.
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

public final class ItemHomePopularRecommendBinding implements ViewBinding {
  /**
   * Typed as the layout's own root class, so getRoot returns it without callers needing a cast;
   * bind's cast fails with ClassCastException if the layout root is another class.
   */
  @NonNull
  private final GeneralRoundConstraintLayout rootView;

  @NonNull
  public final ImageView ivRecommendCover;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvRecommendDesc;

  @NonNull
  public final TextView tvRecommendLikeStatus;

  @NonNull
  public final TextView tvRecommendName;

  private ItemHomePopularRecommendBinding(@NonNull GeneralRoundConstraintLayout rootView,
      @NonNull ImageView ivRecommendCover, @NonNull TextView tvReceive,
      @NonNull TextView tvRecommendDesc, @NonNull TextView tvRecommendLikeStatus,
      @NonNull TextView tvRecommendName) {
    this.rootView = rootView;
    this.ivRecommendCover = ivRecommendCover;
    this.tvReceive = tvReceive;
    this.tvRecommendDesc = tvRecommendDesc;
    this.tvRecommendLikeStatus = tvRecommendLikeStatus;
    this.tvRecommendName = tvRecommendName;
  }

  @Override
  @NonNull
  public GeneralRoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePopularRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePopularRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent while passing false gives the root layout params from parent without attaching
    // it; the attach below requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_home_popular_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePopularRecommendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each ID is stored in id before its lookup, so the first null breaks out with that ID still
    // held; later views are not searched.
    missingId: {
      id = R.id.iv_recommend_cover;
      ImageView ivRecommendCover = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendCover == null) {
        break missingId;
      }

      id = R.id.tv_receive;
      TextView tvReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.tv_recommend_desc;
      TextView tvRecommendDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendDesc == null) {
        break missingId;
      }

      id = R.id.tv_recommend_like_status;
      TextView tvRecommendLikeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendLikeStatus == null) {
        break missingId;
      }

      id = R.id.tv_recommend_name;
      TextView tvRecommendName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendName == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; this is the only place the constructor is
      // called.
      return new ItemHomePopularRecommendBinding((GeneralRoundConstraintLayout) rootView,
          ivRecommendCover, tvReceive, tvRecommendDesc, tvRecommendLikeStatus, tvRecommendName);
    }
    // Example: a layout missing tv_receive produces a message ending in ":id/tv_receive".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

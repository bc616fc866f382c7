/*
 * Binds the item_personoccur layout: a GeneralRoundConstraintLayout root with a Barrier, three
 * image views and three TextViews held as final fields. inflate produces the tree and delegates to
 * bind, which resolves the seven children by ID in sequence and returns a holder once all exist.
 * The first absent child ends binding with a NullPointerException carrying that child's resource
 * name. A partly bound holder is never returned.
 */
package com.valrarix.shengqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.valrarix.shengqi.R;
import com.valrarix.shengqi.round.widget.GeneralRoundConstraintLayout;

public final class ItemPersonoccurBinding implements ViewBinding {
  @NonNull
  private final GeneralRoundConstraintLayout rootView;

  @NonNull
  public final Barrier coverBarrier;

  @NonNull
  public final ShapeableImageView ivDynamicCover;

  @NonNull
  public final ShapeableImageView ivUserLogo;

  @NonNull
  public final ImageView mPlay;

  @NonNull
  public final TextView tvDynamicContent;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvUserName;

  private ItemPersonoccurBinding(@NonNull GeneralRoundConstraintLayout rootView,
      @NonNull Barrier coverBarrier, @NonNull ShapeableImageView ivDynamicCover,
      @NonNull ShapeableImageView ivUserLogo, @NonNull ImageView mPlay,
      @NonNull TextView tvDynamicContent, @NonNull TextView tvLikeCount,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.coverBarrier = coverBarrier;
    this.ivDynamicCover = ivDynamicCover;
    this.ivUserLogo = ivUserLogo;
    this.mPlay = mPlay;
    this.tvDynamicContent = tvDynamicContent;
    this.tvLikeCount = tvLikeCount;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public GeneralRoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonoccurBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached root with no parent layout params; pass a parent to get them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonoccurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params sized for that parent. The
    // addView that follows attaches it, and fails if parent is null.
    View root = inflater.inflate(R.layout.item_personoccur, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonoccurBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Seven lookups run in declaration order, each breaking on null. If mPlay were absent, the
      // first three succeed and the fourth breaks with id holding R.id.mPlay. The message then
      // names that view, and the later text views are never searched.
      id = R.id.cover_barrier;
      Barrier coverBarrier = ViewBindings.findChildViewById(rootView, id);
      if (coverBarrier == null) {
        break missingId;
      }

      id = R.id.iv_dynamic_cover;
      ShapeableImageView ivDynamicCover = ViewBindings.findChildViewById(rootView, id);
      if (ivDynamicCover == null) {
        break missingId;
      }

      id = R.id.iv_user_logo;
      ShapeableImageView ivUserLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivUserLogo == null) {
        break missingId;
      }

      id = R.id.mPlay;
      ImageView mPlay = ViewBindings.findChildViewById(rootView, id);
      if (mPlay == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_content;
      TextView tvDynamicContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicContent == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a GeneralRoundConstraintLayout; otherwise it
      // throws ClassCastException.
      return new ItemPersonoccurBinding((GeneralRoundConstraintLayout) rootView, coverBarrier,
          ivDynamicCover, ivUserLogo, mPlay, tvDynamicContent, tvLikeCount, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

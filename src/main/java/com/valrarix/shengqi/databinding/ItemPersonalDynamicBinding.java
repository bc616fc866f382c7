/*
 * Binds the item_personal_dynamic layout, keeping its GeneralRoundConstraintLayout root plus a
 * Barrier, four image views and three TextViews in final fields. inflate creates the tree and
 * defers to bind. bind resolves the eight children in a fixed order and builds the holder when all
 * are found; otherwise it throws at the first gap. Callers then set content directly on the public
 * fields instead of searching the tree again.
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

public final class ItemPersonalDynamicBinding implements ViewBinding {
  @NonNull
  private final GeneralRoundConstraintLayout rootView;

  /**
   * This is required like the other children even though a Barrier draws nothing, so the layout
   * must give it the cover_barrier ID.
   */
  @NonNull
  public final Barrier coverBarrier;

  @NonNull
  public final ShapeableImageView ivDynamicCover;

  @NonNull
  public final ImageView ivImgEmpty;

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

  private ItemPersonalDynamicBinding(@NonNull GeneralRoundConstraintLayout rootView,
      @NonNull Barrier coverBarrier, @NonNull ShapeableImageView ivDynamicCover,
      @NonNull ImageView ivImgEmpty, @NonNull ShapeableImageView ivUserLogo,
      @NonNull ImageView mPlay, @NonNull TextView tvDynamicContent, @NonNull TextView tvLikeCount,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.coverBarrier = coverBarrier;
    this.ivDynamicCover = ivDynamicCover;
    this.ivImgEmpty = ivImgEmpty;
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
  public static ItemPersonalDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params come from the layout file alone, not from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root proper layout params. The explicit
    // addView then attaches it when asked, and needs parent to be non-null in that case.
    View root = inflater.inflate(R.layout.item_personal_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalDynamicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. For example, if tv_like_count were
      // absent but the six IDs before it present, six lookups succeed and the seventh breaks out.
      // id then still holds R.id.tv_like_count for the message.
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

      id = R.id.iv_img_empty;
      ImageView ivImgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivImgEmpty == null) {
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

      // The cast requires the layout root to be a GeneralRoundConstraintLayout; any other root
      // throws ClassCastException.
      return new ItemPersonalDynamicBinding((GeneralRoundConstraintLayout) rootView, coverBarrier,
          ivDynamicCover, ivImgEmpty, ivUserLogo, mPlay, tvDynamicContent, tvLikeCount, tvUserName);
    }
    // Converts the integer id to its full resource name, so the exception identifies the absent
    // view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

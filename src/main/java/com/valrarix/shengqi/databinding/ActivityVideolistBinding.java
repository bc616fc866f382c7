/*
 * Keeps direct references to the views of the activity_videolist layout. These are a ViewPager2,
 * image views, LinearLayout groups, a RelativeLayout holding a CircleImageView, and two TextViews,
 * all under a ConstraintLayout root. inflate builds the tree and passes it to bind, and bind also
 * works on an existing tree. bind reads the root itself as ctl, finds the other eleven children by
 * id and throws on the first one missing, so every public field is non-null in any instance
 * returned. The fields are final and refer to the views in the tree passed to bind.
 */
package com.valrarix.shengqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.valrarix.shengqi.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityVideolistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, the root ConstraintLayout, rather than to a child.
   */
  @NonNull
  public final ConstraintLayout ctl;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCare;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout lyCommentnum;

  @NonNull
  public final LinearLayout lyLike;

  @NonNull
  public final LinearLayout lyShare;

  @NonNull
  public final RelativeLayout ryUserhead;

  @NonNull
  public final TextView tvCommentnum;

  @NonNull
  public final TextView tvLikenum;

  @NonNull
  public final CircleImageView userheadIv;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * Private, so instances come only from bind after all lookups have succeeded.
   */
  private ActivityVideolistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctl, @NonNull ImageView ivBack, @NonNull ImageView ivCare,
      @NonNull ImageView ivLike, @NonNull LinearLayout lyCommentnum, @NonNull LinearLayout lyLike,
      @NonNull LinearLayout lyShare, @NonNull RelativeLayout ryUserhead,
      @NonNull TextView tvCommentnum, @NonNull TextView tvLikenum,
      @NonNull CircleImageView userheadIv, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.ctl = ctl;
    this.ivBack = ivBack;
    this.ivCare = ivCare;
    this.ivLike = ivLike;
    this.lyCommentnum = lyCommentnum;
    this.lyLike = lyLike;
    this.lyShare = lyShare;
    this.ryUserhead = ryUserhead;
    this.tvCommentnum = tvCommentnum;
    this.tvLikenum = tvLikenum;
    this.userheadIv = userheadIv;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideolistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideolistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false, so parent serves only for layout params and
    // attaching is done by the addView below. A true flag with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_videolist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideolistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // ctl is the root itself, taken by a cast and not by lookup, so it can never be reported
      // missing. If the root is not a ConstraintLayout, this cast throws ClassCastException before
      // any child is searched.
      ConstraintLayout ctl = (ConstraintLayout) rootView;

      // The eleven lookups run in alphabetical order of id. Each sets id first so that a null
      // result breaks out with id naming the absent view.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_care;
      ImageView ivCare = ViewBindings.findChildViewById(rootView, id);
      if (ivCare == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ly_commentnum;
      LinearLayout lyCommentnum = ViewBindings.findChildViewById(rootView, id);
      if (lyCommentnum == null) {
        break missingId;
      }

      id = R.id.ly_like;
      LinearLayout lyLike = ViewBindings.findChildViewById(rootView, id);
      if (lyLike == null) {
        break missingId;
      }

      id = R.id.ly_share;
      LinearLayout lyShare = ViewBindings.findChildViewById(rootView, id);
      if (lyShare == null) {
        break missingId;
      }

      id = R.id.ry_userhead;
      RelativeLayout ryUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ryUserhead == null) {
        break missingId;
      }

      id = R.id.tv_commentnum;
      TextView tvCommentnum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentnum == null) {
        break missingId;
      }

      id = R.id.tv_likenum;
      TextView tvLikenum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikenum == null) {
        break missingId;
      }

      id = R.id.userhead_iv;
      CircleImageView userheadIv = ViewBindings.findChildViewById(rootView, id);
      if (userheadIv == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so the root field and ctl hold the same
      // reference.
      return new ActivityVideolistBinding((ConstraintLayout) rootView, ctl, ivBack, ivCare, ivLike,
          lyCommentnum, lyLike, lyShare, ryUserhead, tvCommentnum, tvLikenum, userheadIv,
          viewpager2);
    }
    // For example, if ly_share is absent, the break happens there, id holds R.id.ly_share, and the
    // message names that view, while ry_userhead and later views go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

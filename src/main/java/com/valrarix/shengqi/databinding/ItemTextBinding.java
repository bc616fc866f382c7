/*
 * Binds item_text, which holds ten child views: a like icon and count, a circular photo, a nested
 * RecyclerView, and text views for name, time, content, follow, comment and share. inflate builds
 * the tree and passes it to bind. bind resolves the ten ids in a fixed order and creates the
 * binding only after all of them are found, so no public field is ever null on a returned
 * instance. The binding only holds the references. It sets no text, listeners or adapter, so
 * callers must configure the nested list themselves.
 */
package com.valrarix.shengqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrarix.shengqi.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemTextBinding implements ViewBinding {
  /**
   * Root of the item, returned by getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final CircleImageView ivPhoto;

  @NonNull
  public final RecyclerView topicry;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so the only way to get an instance is bind, which checks every argument first.
   */
  private ItemTextBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivLike,
      @NonNull CircleImageView ivPhoto, @NonNull RecyclerView topicry, @NonNull TextView tvComment,
      @NonNull TextView tvContent, @NonNull TextView tvFollow, @NonNull TextView tvLike,
      @NonNull TextView tvName, @NonNull TextView tvShare, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivLike = ivLike;
    this.ivPhoto = ivPhoto;
    this.topicry = topicry;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvFollow = tvFollow;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater still uses parent to create layout params; attaching
    // is left to the branch below. That branch calls addView on parent, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is iv_like, iv_photo, topicry, then the seven text views. If several ids are
    // missing, only the first in this order is reported; for example, with iv_photo and tv_time
    // both absent, the message names iv_photo.
    missingId: {
      id = R.id.iv_like;
      AppCompatImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      CircleImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.topicry;
      // The nested RecyclerView is found like any other child, and the binding keeps only the
      // reference.
      RecyclerView topicry = ViewBindings.findChildViewById(rootView, id);
      if (topicry == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // All ten lookups succeeded. The cast requires the layout root to be a ConstraintLayout,
      // otherwise it throws ClassCastException.
      return new ItemTextBinding((ConstraintLayout) rootView, ivLike, ivPhoto, topicry, tvComment,
          tvContent, tvFollow, tvLike, tvName, tvShare, tvTime);
    }
    // Turns the numeric id into its resource name, for example "com.valrarix.shengqi:id/tv_time", so
    // the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout that lacks a bound id fails at bind time rather than later, at
    // the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

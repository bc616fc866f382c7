/*
 * Gives typed access to the views of the item_image layout, whose root is a ConstraintLayout
 * holding images, two RecyclerViews and seven TextViews. Both inflate overloads build the view
 * tree and pass it to bind. bind finds each child by id and only then calls the private
 * constructor, so a returned binding never holds a null view. The fields are final and are set
 * once, in the constructor.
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

public final class ItemImageBinding implements ViewBinding {
  /**
   * The outermost view returned by getRoot; bind passes the same object for ctlImage.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by id: it is the root view itself, so changes made through ctlImage act on the root.
   */
  @NonNull
  public final ConstraintLayout ctlImage;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final CircleImageView ivPhoto;

  @NonNull
  public final RecyclerView recyclerView;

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
   * Private, so bind is the only way to build an instance, and only after every lookup has
   * returned a view.
   */
  private ItemImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlImage, @NonNull AppCompatImageView ivLike,
      @NonNull CircleImageView ivPhoto, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView topicry, @NonNull TextView tvComment, @NonNull TextView tvContent,
      @NonNull TextView tvFollow, @NonNull TextView tvLike, @NonNull TextView tvName,
      @NonNull TextView tvShare, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ctlImage = ctlImage;
    this.ivLike = ivLike;
    this.ivPhoto = ivPhoto;
    this.recyclerView = recyclerView;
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
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so the inflater can build layout params that
    // fit it. Attaching is done separately below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // Lookups run in field order. The first null result breaks out with id still holding that
    // child's id, and later children are not searched. The code after the block runs only through
    // a break, because success returns inside it.
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException at
      // once.
      ConstraintLayout ctlImage = (ConstraintLayout) rootView;

      id = R.id.iv_like;
      // findChildViewById searches the children of rootView, not rootView itself.
      AppCompatImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      CircleImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.topicry;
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

      // Reached only after all eleven lookups succeed. The root is passed twice, as rootView and
      // as ctlImage.
      return new ItemImageBinding((ConstraintLayout) rootView, ctlImage, ivLike, ivPhoto,
          recyclerView, topicry, tvComment, tvContent, tvFollow, tvLike, tvName, tvShare, tvTime);
    }
    // getResourceName gives the package:type/entry form, so a missing tv_time yields a message
    // ending in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

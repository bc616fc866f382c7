/*
 * Wraps the item_comments layout in typed fields: a RelativeLayout root holding two RecyclerViews,
 * a circular avatar image, five TextViews and a plain View. Callers either inflate the layout
 * through one of the inflate overloads or pass an already inflated row to bind. Both paths end in
 * bind, which looks up each child by ID and throws if any is absent. The finished object holds
 * only final references, so the caller fills the views and cannot swap them.
 */
package com.valrarix.shengqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrarix.shengqi.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemCommentsBinding implements ViewBinding {
  /**
   * Private and handed out through getRoot; typed as RelativeLayout because bind casts the
   * inflated root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView imagerecyclerView;

  @NonNull
  public final CircleImageView ivHeadUser;

  @NonNull
  public final RecyclerView sonrecyclerview;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvNameUser;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View view;

  private ItemCommentsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView imagerecyclerView, @NonNull CircleImageView ivHeadUser,
      @NonNull RecyclerView sonrecyclerview, @NonNull TextView tvComment, @NonNull TextView tvLike,
      @NonNull TextView tvNameUser, @NonNull TextView tvReply, @NonNull TextView tvTime,
      @NonNull View view) {
    this.rootView = rootView;
    this.imagerecyclerView = imagerecyclerView;
    this.ivHeadUser = ivHeadUser;
    this.sonrecyclerview = sonrecyclerview;
    this.tvComment = tvComment;
    this.tvLike = tvLike;
    this.tvNameUser = tvNameUser;
    this.tvReply = tvReply;
    this.tvTime = tvTime;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from, so
    // they are left for whoever attaches the row later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from parent while leaving the attach to the step below; parent must be non-null whenever
    // attachToParent is true, since it is dereferenced there.
    View root = inflater.inflate(R.layout.item_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its ID in id before searching, so when a lookup returns null and the break
    // leaves this block, id still names the missing view; lookups stop at the first miss, in the
    // order written.
    missingId: {
      id = R.id.imagerecyclerView;
      RecyclerView imagerecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (imagerecyclerView == null) {
        break missingId;
      }

      id = R.id.iv_head_user;
      CircleImageView ivHeadUser = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadUser == null) {
        break missingId;
      }

      id = R.id.sonrecyclerview;
      RecyclerView sonrecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (sonrecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_name_user;
      TextView tvNameUser = ViewBindings.findChildViewById(rootView, id);
      if (tvNameUser == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; the cast requires the layout's root
      // element to be a RelativeLayout.
      return new ItemCommentsBinding((RelativeLayout) rootView, imagerecyclerView, ivHeadUser,
          sonrecyclerview, tvComment, tvLike, tvNameUser, tvReply, tvTime, view);
    }
    // getResourceName turns the numeric ID into its full resource name, so a missing tv_like view
    // gives a message ending in ":id/tv_like".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the item_commentsson layout: a ConstraintLayout root with a circular avatar and four
 * TextViews for name, comment, time and reply. Both inflate overloads end in bind, which resolves
 * the five children by ID in a fixed order and throws NullPointerException naming the first one it
 * cannot find. Its fields mirror those of the same names in the item_comments binding, but this
 * layout has no like counter, image list or nested list.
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

import com.valrarix.shengqi.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemCommentssonBinding implements ViewBinding {
  /**
   * Returned by getRoot; the ConstraintLayout type depends on the cast in bind succeeding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivHeadUser;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvNameUser;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvTime;

  private ItemCommentssonBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivHeadUser, @NonNull TextView tvComment,
      @NonNull TextView tvNameUser, @NonNull TextView tvReply, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHeadUser = ivHeadUser;
    this.tvComment = tvComment;
    this.tvNameUser = tvNameUser;
    this.tvReply = tvReply;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentssonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentssonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached; when attachToParent is true it is added to parent afterwards,
    // which therefore must not be null in that case.
    View root = inflater.inflate(R.layout.item_commentsson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentssonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is overwritten before each lookup, so after a break it holds the ID of the first child
    // that came back null.
    missingId: {
      id = R.id.iv_head_user;
      CircleImageView ivHeadUser = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadUser == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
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

      // Reached only when all five views were found; the cast requires the root element of
      // item_commentsson to be a ConstraintLayout.
      return new ItemCommentssonBinding((ConstraintLayout) rootView, ivHeadUser, tvComment,
          tvNameUser, tvReply, tvTime);
    }
    // Turns the stored numeric ID into its resource name for the exception text, e.g. a missing
    // tv_reply gives a name ending in ":id/tv_reply".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Keeps direct references to the views of the activity_topic_detail layout under a
 * LinearLayoutCompat root. The children include a RecyclerView, a SmartRefreshLayout, a title
 * ConstraintLayout, image views, a CircleImageView, an EditText and several TextViews. An instance
 * comes from inflate, which builds the tree and passes it to bind, or from bind applied to an
 * existing tree. bind checks every child before the constructor runs, so the public fields are all
 * set once and are all non-null. Callers reach the views through these fields and reach the root
 * only through getRoot.
 */
package com.valrarix.shengqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrarix.shengqi.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityTopicDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView commentRy;

  @NonNull
  public final ConstraintLayout ctlTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final CircleImageView ivUserCover;

  @NonNull
  public final SmartRefreshLayout smartrefreshlayout;

  @NonNull
  public final TextView tvCommentCount;

  /**
   * Declared as an EditText, so this field gives editable text input, unlike the plain TextView
   * fields around it.
   */
  @NonNull
  public final EditText tvComments;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ActivityTopicDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView commentRy, @NonNull ConstraintLayout ctlTitle,
      @NonNull ImageView ivBack, @NonNull ImageView ivRefresh, @NonNull CircleImageView ivUserCover,
      @NonNull SmartRefreshLayout smartrefreshlayout, @NonNull TextView tvCommentCount,
      @NonNull EditText tvComments, @NonNull TextView tvFollow, @NonNull TextView tvLike,
      @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.commentRy = commentRy;
    this.ctlTitle = ctlTitle;
    this.ivBack = ivBack;
    this.ivRefresh = ivRefresh;
    this.ivUserCover = ivUserCover;
    this.smartrefreshlayout = smartrefreshlayout;
    this.tvCommentCount = tvCommentCount;
    this.tvComments = tvComments;
    this.tvFollow = tvFollow;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false: parent supplies layout params only, and attaching
    // happens through addView below. Passing attachToParent true with a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_topic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The twelve ids are checked in alphabetical order. Each step sets id first, so a null result
    // breaks to the code after this block with id naming the view that was not found. Later views
    // are not checked.
    missingId: {
      id = R.id.comment_ry;
      RecyclerView commentRy = ViewBindings.findChildViewById(rootView, id);
      if (commentRy == null) {
        break missingId;
      }

      id = R.id.ctl_title;
      ConstraintLayout ctlTitle = ViewBindings.findChildViewById(rootView, id);
      if (ctlTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.iv_user_cover;
      CircleImageView ivUserCover = ViewBindings.findChildViewById(rootView, id);
      if (ivUserCover == null) {
        break missingId;
      }

      id = R.id.smartrefreshlayout;
      SmartRefreshLayout smartrefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (smartrefreshlayout == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_comments;
      EditText tvComments = ViewBindings.findChildViewById(rootView, id);
      if (tvComments == null) {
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat or a subclass, or this cast throws
      // ClassCastException. It is reached only after every lookup has succeeded.
      return new ActivityTopicDetailBinding((LinearLayoutCompat) rootView, commentRy, ctlTitle,
          ivBack, ivRefresh, ivUserCover, smartrefreshlayout, tvCommentCount, tvComments, tvFollow,
          tvLike, tvName, tvTime);
    }
    // For example, if smartrefreshlayout and tv_time are both absent, the loop breaks at
    // smartrefreshlayout, id holds R.id.smartrefreshlayout, and the message names only that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

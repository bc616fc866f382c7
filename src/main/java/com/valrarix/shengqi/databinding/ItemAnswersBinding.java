/*
 * Binds the item_answers layout, a ConstraintLayout root holding a CircleImageView, four text
 * views and an ImageView named tvWen. The inflate overloads build the tree and call bind, which
 * looks up all six children by ID in order. bind then returns a binding over them, or throws
 * naming the first one it cannot find.
 */
package com.valrarix.shengqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrarix.shengqi.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemAnswersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivHeadUser;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * Declared as an ImageView; bind finds it under R.id.tv_wen.
   */
  @NonNull
  public final ImageView tvWen;

  private ItemAnswersBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivHeadUser, @NonNull TextView tvContent, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvUserName, @NonNull ImageView tvWen) {
    this.rootView = rootView;
    this.ivHeadUser = ivHeadUser;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.tvWen = tvWen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnswersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent feeds layout params only; the root is attached afterwards if asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_answers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswersBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID first, and a null breaks out with that ID kept; e.g. id is
    // R.id.tv_time when the time view is absent, leaving tv_title, tv_user_name and tv_wen
    // unsearched.
    missingId: {
      id = R.id.iv_head_user;
      // The view under iv_head_user must be a CircleImageView, since the lookup's generic result
      // is taken as this type.
      CircleImageView ivHeadUser = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadUser == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_wen;
      ImageView tvWen = ViewBindings.findChildViewById(rootView, id);
      if (tvWen == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout.
      return new ItemAnswersBinding((ConstraintLayout) rootView, ivHeadUser, tvContent, tvTime,
          tvTitle, tvUserName, tvWen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

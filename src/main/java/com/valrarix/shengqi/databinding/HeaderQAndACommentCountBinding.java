/*
 * Binds the header_q_and_a_comment_count layout: a ConstraintLayout root holding two text views,
 * tv_q_and_a_comment_count and tv_q_and_a_comment_last. inflate creates the tree and hands it to
 * bind, which finds both children in that order before building the binding. If either is absent,
 * bind throws with the resource name of the first missing view.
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

public final class HeaderQAndACommentCountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvQAndACommentCount;

  @NonNull
  public final TextView tvQAndACommentLast;

  private HeaderQAndACommentCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvQAndACommentCount, @NonNull TextView tvQAndACommentLast) {
    this.rootView = rootView;
    this.tvQAndACommentCount = tvQAndACommentCount;
    this.tvQAndACommentLast = tvQAndACommentLast;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderQAndACommentCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderQAndACommentCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is attached below when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.header_q_and_a_comment_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderQAndACommentCountBinding bind(@NonNull View rootView) {
    int id;
    // If the count view is missing, the second lookup never runs and the message names
    // tv_q_and_a_comment_count. It names tv_q_and_a_comment_last only when the first view was
    // found.
    missingId: {
      id = R.id.tv_q_and_a_comment_count;
      TextView tvQAndACommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvQAndACommentCount == null) {
        break missingId;
      }

      id = R.id.tv_q_and_a_comment_last;
      TextView tvQAndACommentLast = ViewBindings.findChildViewById(rootView, id);
      if (tvQAndACommentLast == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root and throws ClassCastException otherwise.
      return new HeaderQAndACommentCountBinding((ConstraintLayout) rootView, tvQAndACommentCount,
          tvQAndACommentLast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

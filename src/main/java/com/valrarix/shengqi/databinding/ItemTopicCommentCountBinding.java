/*
 * Binds item_topic_comment_count to an indicator view and two text views. inflate creates the tree
 * and passes its root to bind, which looks up the three ids in order and builds a binding only
 * when all are present. Otherwise bind throws naming the first missing id.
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

public final class ItemTopicCommentCountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain View type: any view with this id in the layout satisfies the lookup.
   */
  @NonNull
  public final View commentIndicator;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvCommentLike;

  private ItemTopicCommentCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull View commentIndicator, @NonNull TextView tvCommentCount,
      @NonNull TextView tvCommentLike) {
    this.rootView = rootView;
    this.commentIndicator = commentIndicator;
    this.tvCommentCount = tvCommentCount;
    this.tvCommentLike = tvCommentLike;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicCommentCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicCommentCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout params but not attached; the branch below attaches it and
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_topic_comment_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicCommentCountBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.comment_indicator;
      View commentIndicator = ViewBindings.findChildViewById(rootView, id);
      if (commentIndicator == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_comment_like;
      TextView tvCommentLike = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentLike == null) {
        break missingId;
      }

      // All three lookups succeeded; the cast requires a ConstraintLayout root.
      return new ItemTopicCommentCountBinding((ConstraintLayout) rootView, commentIndicator,
          tvCommentCount, tvCommentLike);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

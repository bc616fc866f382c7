/*
 * Binds the item_circle_hot_topic layout, whose root is the project's GeneralRoundConstraintLayout
 * and which holds one ImageView and two TextViews. The inflate overloads inflate the layout and
 * pass its root to bind. bind resolves the three children in a fixed order, stopping at the first
 * that is missing. The finished holder exposes the children as public final fields and returns the
 * root with its concrete type from getRoot.
 */
package com.valrarix.shengqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrarix.shengqi.R;
import com.valrarix.shengqi.round.widget.GeneralRoundConstraintLayout;

/**
 * ItemCircleHotTopicBinding实际上是GeneralRoundConstraintLayout
 */
public final class ItemCircleHotTopicBinding implements ViewBinding {
  @NonNull
  private final GeneralRoundConstraintLayout rootView;

  @NonNull
  public final ImageView ivHotTopic;

  @NonNull
  public final TextView tvHotTopic;

  @NonNull
  public final TextView tvJoinUserCount;

  /**
   * Called only from bind, once all three lookups have succeeded, so none of the fields can be
   * null.
   */
  private ItemCircleHotTopicBinding(@NonNull GeneralRoundConstraintLayout rootView,
                                   @NonNull ImageView ivHotTopic, @NonNull TextView tvHotTopic,
                                   @NonNull TextView tvJoinUserCount) {
    this.rootView = rootView;
    this.ivHotTopic = ivHotTopic;
    this.tvHotTopic = tvHotTopic;
    this.tvJoinUserCount = tvJoinUserCount;
  }

  @Override
  @NonNull
  public GeneralRoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleHotTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params are generated for the root, so its own XML size attributes
    // have no effect until the view is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleHotTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only shapes layout params. An
    // attach request with a null parent ends in NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_circle_hot_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleHotTopicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Order of checks is iv_hot_topic, tv_hot_topic, tv_join_user_count. When more than one is
      // missing, the earliest in this order is the one reported.
      id = R.id.iv_hot_topic;
      ImageView ivHotTopic = ViewBindings.findChildViewById(rootView, id);
      if (ivHotTopic == null) {
        break missingId;
      }

      id = R.id.tv_hot_topic;
      TextView tvHotTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvHotTopic == null) {
        break missingId;
      }

      id = R.id.tv_join_user_count;
      TextView tvJoinUserCount = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinUserCount == null) {
        break missingId;
      }

      // A root that is not a GeneralRoundConstraintLayout fails this cast with ClassCastException
      // rather than the missing-view exception.
      return new ItemCircleHotTopicBinding((GeneralRoundConstraintLayout) rootView, ivHotTopic,
          tvHotTopic, tvJoinUserCount);
    }
    // For example, with iv_hot_topic and tv_hot_topic present but tv_join_user_count absent, id is
    // R.id.tv_join_user_count when the block is left, so that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the header_circle_recommend_hot_topic layout, whose ConstraintLayout root holds one
 * required text view, tv_all_topic. inflate builds the layout and delegates to bind, which finds
 * that child or fails with the id's resource name.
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

public final class HeaderCircleRecommendHotTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAllTopic;

  private HeaderCircleRecommendHotTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAllTopic) {
    this.rootView = rootView;
    this.tvAllTopic = tvAllTopic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderCircleRecommendHotTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderCircleRecommendHotTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done in the next step and needs a
    // non-null parent when it is requested.
    View root = inflater.inflate(R.layout.header_circle_recommend_hot_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderCircleRecommendHotTopicBinding bind(@NonNull View rootView) {
    int id;
    // With only one required child, id is always tv_all_topic when the break is taken, so the
    // exception below names that view.
    missingId: {
      id = R.id.tv_all_topic;
      TextView tvAllTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvAllTopic == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new HeaderCircleRecommendHotTopicBinding((ConstraintLayout) rootView, tvAllTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

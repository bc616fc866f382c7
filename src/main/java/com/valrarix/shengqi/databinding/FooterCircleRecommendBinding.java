/*
 * Binds footer_circle_recommend, a ConstraintLayout root that holds two required TextViews,
 * tv_topic_answer and tv_topic_name. inflate builds the tree and hands it to bind. bind finds both
 * children in that order and returns a binding that keeps all three references. If a child is
 * missing, bind stops at the first absent ID and throws a NullPointerException carrying its
 * resource name.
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

public final class FooterCircleRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTopicAnswer;

  @NonNull
  public final TextView tvTopicName;

  private FooterCircleRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTopicAnswer, @NonNull TextView tvTopicName) {
    this.rootView = rootView;
    this.tvTopicAnswer = tvTopicAnswer;
    this.tvTopicName = tvTopicName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterCircleRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterCircleRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, and addView below attaches it only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.footer_circle_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterCircleRecommendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so a break carries out the ID that came back null. For
    // example, if tv_topic_answer is missing, tv_topic_name is never searched and the error names
    // tv_topic_answer.
    missingId: {
      id = R.id.tv_topic_answer;
      TextView tvTopicAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicAnswer == null) {
        break missingId;
      }

      id = R.id.tv_topic_name;
      TextView tvTopicName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicName == null) {
        break missingId;
      }

      // Both text views were found; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FooterCircleRecommendBinding((ConstraintLayout) rootView, tvTopicAnswer,
          tvTopicName);
    }
    // The numeric ID is turned into its resource name so that the exception message identifies the
    // missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

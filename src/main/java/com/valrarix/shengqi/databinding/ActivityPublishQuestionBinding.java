/*
 * Binds the four child views of the question-publishing layout, rooted at a ConstraintLayout, into
 * final typed fields. inflate builds the tree from R.layout.activity_publish_question and hands it
 * to bind. bind looks up each id in turn and throws at the first absent one, so a constructed
 * binding holds all four views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrarix.shengqi.R;

public final class ActivityPublishQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etQuestion;

  @NonNull
  public final ImageView ivSelectImage;

  @NonNull
  public final ImageView ivSelectVideo;

  @NonNull
  public final TextView tvPublishQuestion;

  private ActivityPublishQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etQuestion, @NonNull ImageView ivSelectImage,
      @NonNull ImageView ivSelectVideo, @NonNull TextView tvPublishQuestion) {
    this.rootView = rootView;
    this.etQuestion = etQuestion;
    this.ivSelectImage = ivSelectImage;
    this.ivSelectVideo = ivSelectVideo;
    this.tvPublishQuestion = tvPublishQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned rather than parent. parent is still
    // used to make the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_publish_question, parent, false);
    // parent must be non-null here, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishQuestionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // Example: if only iv_select_video is missing, et_question and iv_select_image pass, the break
    // leaves id at R.id.iv_select_video, and the message names it.
    missingId: {
      id = R.id.et_question;
      EditText etQuestion = ViewBindings.findChildViewById(rootView, id);
      if (etQuestion == null) {
        break missingId;
      }

      id = R.id.iv_select_image;
      ImageView ivSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectImage == null) {
        break missingId;
      }

      id = R.id.iv_select_video;
      ImageView ivSelectVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectVideo == null) {
        break missingId;
      }

      id = R.id.tv_publish_question;
      TextView tvPublishQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishQuestion == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout, or this cast throws ClassCastException
      // after all four lookups succeed.
      return new ActivityPublishQuestionBinding((ConstraintLayout) rootView, etQuestion,
          ivSelectImage, ivSelectVideo, tvPublishQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

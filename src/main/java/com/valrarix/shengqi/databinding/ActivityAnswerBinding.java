/*
 * Wraps the activity_answer layout, whose root is a LinearLayoutCompat, and exposes thirteen of
 * its child views as typed final fields. The inflate overloads create the tree and hand it to
 * bind. bind resolves each id in a fixed order and is the only caller of the private constructor,
 * so a binding exists only when every view was found with the expected type. The first id that
 * cannot be found ends the lookup and is named in a NullPointerException.
 */
package com.valrarix.shengqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrarix.shengqi.R;

public final class ActivityAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText etAnswer;

  @NonNull
  public final RecyclerView imagerecyclerview;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ImageView mPlay;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout ryVideoview;

  @NonNull
  public final TextView tvContent;

  /**
   * Typed as AppCompatButton, so the view carrying tv_publish must be an AppCompatButton or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final AppCompatButton tvPublish;

  @NonNull
  public final TextView tvTitle;

  /**
   * The VideoView and its RelativeLayout container are separate fields, so callers can change the
   * container without going through the player.
   */
  @NonNull
  public final VideoView videoview;

  /**
   * Each reference is stored once and the fields are final, so a binding keeps pointing at the
   * same view objects for its whole life.
   */
  private ActivityAnswerBinding(@NonNull LinearLayoutCompat rootView, @NonNull EditText etAnswer,
      @NonNull RecyclerView imagerecyclerview, @NonNull ImageView ivBack, @NonNull ImageView ivBg,
      @NonNull ImageView ivPhoto, @NonNull ImageView ivVideo, @NonNull ImageView mPlay,
      @NonNull RecyclerView recyclerview, @NonNull RelativeLayout ryVideoview,
      @NonNull TextView tvContent, @NonNull AppCompatButton tvPublish, @NonNull TextView tvTitle,
      @NonNull VideoView videoview) {
    this.rootView = rootView;
    this.etAnswer = etAnswer;
    this.imagerecyclerview = imagerecyclerview;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivPhoto = ivPhoto;
    this.ivVideo = ivVideo;
    this.mPlay = mPlay;
    this.recyclerview = recyclerview;
    this.ryVideoview = ryVideoview;
    this.tvContent = tvContent;
    this.tvPublish = tvPublish;
    this.tvTitle = tvTitle;
    this.videoview = videoview;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not resolved, so the root has no
    // layout params until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout root itself; passing parent
    // still lets the root's layout_ attributes be resolved against that container.
    View root = inflater.inflate(R.layout.activity_answer, parent, false);
    if (attachToParent) {
      // Callers asking to attach must pass a non-null parent; otherwise addView is reached on null
      // and throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnswerBinding bind(@NonNull View rootView) {
    int id;
    // Each miss breaks out of this labelled block with id left at the failing id, so the code
    // after the block knows which view was absent.
    missingId: {
      id = R.id.et_answer;
      EditText etAnswer = ViewBindings.findChildViewById(rootView, id);
      if (etAnswer == null) {
        break missingId;
      }

      id = R.id.imagerecyclerview;
      RecyclerView imagerecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (imagerecyclerview == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.mPlay;
      ImageView mPlay = ViewBindings.findChildViewById(rootView, id);
      if (mPlay == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.ry_videoview;
      RelativeLayout ryVideoview = ViewBindings.findChildViewById(rootView, id);
      if (ryVideoview == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      // findChildViewById is generic, so a view found under tv_publish that is not an
      // AppCompatButton fails here with ClassCastException rather than with the missing-view
      // message.
      AppCompatButton tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.videoview;
      VideoView videoview = ViewBindings.findChildViewById(rootView, id);
      if (videoview == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The cast requires the layout root to be a
      // LinearLayoutCompat.
      return new ActivityAnswerBinding((LinearLayoutCompat) rootView, etAnswer, imagerecyclerview,
          ivBack, ivBg, ivPhoto, ivVideo, mPlay, recyclerview, ryVideoview, tvContent, tvPublish,
          tvTitle, videoview);
    }
    // Example: with et_answer through tv_content all present but tv_publish absent, id equals
    // R.id.tv_publish, and the message ends with its "package:id/tv_publish" resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

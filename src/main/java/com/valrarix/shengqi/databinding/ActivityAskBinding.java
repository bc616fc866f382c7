/*
 * Wraps the activity_ask layout and exposes its ConstraintLayout root plus eight child views as
 * typed final fields. Either inflate overload inflates the layout and passes the root to bind.
 * bind looks up each id in turn, builds the binding only when all eight are found, and otherwise
 * throws naming the first missing id.
 */
package com.valrarix.shengqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrarix.shengqi.R;

public final class ActivityAskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Declared as AppCompatButton, so the view behind tv_publish must have that type when bind runs.
   */
  @NonNull
  public final AppCompatButton tvPublish;

  /**
   * Held only as a plain View, so callers get View methods here and must cast for anything more
   * specific.
   */
  @NonNull
  public final View view;

  /**
   * Private, so bind is the only way to get an instance, and it passes only non-null views.
   */
  private ActivityAskBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etContent,
      @NonNull EditText etTitle, @NonNull ImageView ivBack, @NonNull ImageView ivPhoto,
      @NonNull ImageView ivVideo, @NonNull RecyclerView recyclerview,
      @NonNull AppCompatButton tvPublish, @NonNull View view) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.ivBack = ivBack;
    this.ivPhoto = ivPhoto;
    this.ivVideo = ivVideo;
    this.recyclerview = recyclerview;
    this.tvPublish = tvPublish;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAskBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so root is always the layout root; parent, when given, only
    // resolves the root's layout_ attributes.
    View root = inflater.inflate(R.layout.activity_ask, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAskBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order; the first one returning null breaks out with id holding
    // that id.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      AppCompatButton tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.view;
      // A plain View lookup accepts any view type carrying this id, so no type check can fail for
      // this field.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast with
      // ClassCastException.
      return new ActivityAskBinding((ConstraintLayout) rootView, etContent, etTitle, ivBack,
          ivPhoto, ivVideo, recyclerview, tvPublish, view);
    }
    // Example: if everything through iv_photo is found but iv_video is not, id is R.id.iv_video,
    // and the message reads "Missing required view with ID: " followed by its
    // "package:id/iv_video" name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

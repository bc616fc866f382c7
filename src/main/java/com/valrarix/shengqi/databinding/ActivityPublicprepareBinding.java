/*
 * Gives typed access to the activity_publicprepare layout: a BlurringView, two image views and
 * three text views. The inflate overloads build the layout and pass its root to bind. bind looks
 * up each child id in order and either builds the binding or throws, naming the first missing id.
 * Fields are final and set once, and the root must be a ConstraintLayout.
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
import com.valrarix.shengqi.widget.BlurringView;

public final class ActivityPublicprepareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is typed as the app's own BlurringView widget, so the layout element with this id
   * must be that class or a subclass of it.
   */
  @NonNull
  public final BlurringView blurringView;

  @NonNull
  public final ImageView ivBlur;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAsk;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvPublish;

  /**
   * The constructor is private, so every instance comes from bind with all six views already
   * found. The argument order in bind must match this list.
   */
  private ActivityPublicprepareBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlurringView blurringView, @NonNull ImageView ivBlur, @NonNull ImageView ivClose,
      @NonNull TextView tvAsk, @NonNull TextView tvCamera, @NonNull TextView tvPublish) {
    this.rootView = rootView;
    this.blurringView = blurringView;
    this.ivBlur = ivBlur;
    this.ivClose = ivClose;
    this.tvAsk = tvAsk;
    this.tvCamera = tvCamera;
    this.tvPublish = tvPublish;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublicprepareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublicprepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false and then added by hand when asked.
    // attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_publicprepare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublicprepareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block means one of the six lookups returned null. It skips the return
    // and goes to the throw below.
    missingId: {
      id = R.id.blurring_view;
      // The generic lookup result is cast to BlurringView on assignment. A view of a different
      // class under this id throws ClassCastException instead of the missing-view error.
      BlurringView blurringView = ViewBindings.findChildViewById(rootView, id);
      if (blurringView == null) {
        break missingId;
      }

      id = R.id.iv_blur;
      ImageView ivBlur = ViewBindings.findChildViewById(rootView, id);
      if (ivBlur == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_ask;
      TextView tvAsk = ViewBindings.findChildViewById(rootView, id);
      if (tvAsk == null) {
        break missingId;
      }

      id = R.id.tv_camera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout happens only after all six lookups succeed. A root of
      // another type fails here.
      return new ActivityPublicprepareBinding((ConstraintLayout) rootView, blurringView, ivBlur,
          ivClose, tvAsk, tvCamera, tvPublish);
    }
    // id still holds the id whose lookup failed, and its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Keeps direct references to the views of the activity_videoplay layout: a media PlayerView and
 * two ImageViews under a ConstraintLayout root, which is also exposed as main. inflate builds the
 * tree and passes it to bind, and bind also accepts an existing tree. bind finds the three
 * children by id and throws on the first one missing, so any returned instance has only non-null,
 * final fields.
 */
package com.valrarix.shengqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrarix.shengqi.R;

public final class ActivityVideoplayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView mPlay;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final PlayerView playerview;

  private ActivityVideoplayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView mPlay, @NonNull ConstraintLayout main, @NonNull PlayerView playerview) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.mPlay = mPlay;
    this.main = main;
    this.playerview = playerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoplayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params come from a container and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false always, so parent is used only for layout params and
    // addView below does the attaching. A true flag needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_videoplay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoplayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so a null result breaks out with id naming the view
    // that was not found.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mPlay;
      ImageView mPlay = ViewBindings.findChildViewById(rootView, id);
      if (mPlay == null) {
        break missingId;
      }

      // main is the root itself, cast and not looked up. Since the cast sits between lookups, a
      // root that is not a ConstraintLayout throws ClassCastException only after iv_back and mPlay
      // were both found.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.playerview;
      PlayerView playerview = ViewBindings.findChildViewById(rootView, id);
      if (playerview == null) {
        break missingId;
      }

      return new ActivityVideoplayBinding((ConstraintLayout) rootView, ivBack, mPlay, main,
          playerview);
    }
    // If playerview is absent, id still holds R.id.playerview here, and the message gives its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

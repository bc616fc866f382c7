/*
 * Wraps the inflated image-watcher layout, a ConstraintLayout root holding one required ImageView.
 * inflate builds the tree and passes the root to bind, which finds the image view by id and
 * throws, naming imageview, if it is missing. getRoot returns the root given to bind.
 */
package com.valrarix.shengqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrarix.shengqi.R;

public final class FragmentImagewatcherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageview;

  private FragmentImagewatcherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageview) {
    this.rootView = rootView;
    this.imageview = imageview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImagewatcherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImagewatcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns this layout's root, not parent, with parent used for layout
    // params; addView is called only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_imagewatcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImagewatcherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The single required lookup; it searches only below the root, so the root cannot itself
      // stand in for imageview.
      id = R.id.imageview;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      // The ConstraintLayout cast is applied only after imageview has been found.
      return new FragmentImagewatcherBinding((ConstraintLayout) rootView, imageview);
    }
    // Only R.id.imageview can arrive here, converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

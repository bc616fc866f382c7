/*
 * Wraps the activity_imagewatcher layout in typed references: a back image, a ViewPager2 named ry,
 * and two text views. inflate builds the tree and hands its root to bind. The root is a
 * LinearLayoutCompat that also serves as the imageWatcher field. bind looks up the four children
 * in order and throws NullPointerException naming the first id that has no matching view.
 */
package com.valrarix.shengqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.valrarix.shengqi.R;

public final class ActivityImagewatcherBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same object as the root view; bind takes it from the root itself rather than looking it up by
   * id.
   */
  @NonNull
  public final LinearLayoutCompat imageWatcher;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ViewPager2 ry;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvTitle;

  private ActivityImagewatcherBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat imageWatcher, @NonNull ImageView ivBack, @NonNull ViewPager2 ry,
      @NonNull TextView tvComment, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageWatcher = imageWatcher;
    this.ivBack = ivBack;
    this.ry = ry;
    this.tvComment = tvComment;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagewatcherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagewatcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view afterwards, so bind always gets the layout root
    // and never the parent; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_imagewatcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagewatcherBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type fails with ClassCastException
      // before any missing-view check can run.
      LinearLayoutCompat imageWatcher = (LinearLayoutCompat) rootView;

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Because lookups run in this order, when ry and tv_title are both absent, the error names
      // ry.
      id = R.id.ry;
      ViewPager2 ry = ViewBindings.findChildViewById(rootView, id);
      if (ry == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityImagewatcherBinding((LinearLayoutCompat) rootView, imageWatcher, ivBack,
          ry, tvComment, tvTitle);
    }
    // id holds the lookup that broke out of the block; its resource name makes the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the five required views of the main layout under a LinearLayoutCompat
 * root: a publish image, two buttons, their container and a ViewPager2. inflate hands the detached
 * root to bind. bind finds each view by id in a fixed order and throws, naming the first missing
 * one.
 */
package com.valrarix.shengqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.valrarix.shengqi.R;

public final class ActivityMain2Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivPublish;

  @NonNull
  public final LinearLayoutCompat radiogroup;

  @NonNull
  public final AppCompatButton rbCircle;

  @NonNull
  public final AppCompatButton rbMine;

  @NonNull
  public final ViewPager2 viewpager2;

  private ActivityMain2Binding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivPublish,
      @NonNull LinearLayoutCompat radiogroup, @NonNull AppCompatButton rbCircle,
      @NonNull AppCompatButton rbMine, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.ivPublish = ivPublish;
    this.radiogroup = radiogroup;
    this.rbCircle = rbCircle;
    this.rbMine = rbMine;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent used only for layout parameters. If attachToParent is
    // true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMain2Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves id at the missing view's id and breaks to the exception below.
    missingId: {
      id = R.id.iv_publish;
      ImageView ivPublish = ViewBindings.findChildViewById(rootView, id);
      if (ivPublish == null) {
        break missingId;
      }

      id = R.id.radiogroup;
      // The view under this id must be a LinearLayoutCompat. Any other class fails the assignment
      // with ClassCastException.
      LinearLayoutCompat radiogroup = ViewBindings.findChildViewById(rootView, id);
      if (radiogroup == null) {
        break missingId;
      }

      id = R.id.rb_circle;
      AppCompatButton rbCircle = ViewBindings.findChildViewById(rootView, id);
      if (rbCircle == null) {
        break missingId;
      }

      id = R.id.rb_mine;
      AppCompatButton rbMine = ViewBindings.findChildViewById(rootView, id);
      if (rbMine == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      // Checked last, so it is reported only when all four earlier views were found.
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so a root of a different class throws here.
      return new ActivityMain2Binding((LinearLayoutCompat) rootView, ivPublish, radiogroup, rbCircle,
          rbMine, viewpager2);
    }
    // Gets the resource name of the failed id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the activity_main layout and keeps typed references to ten views inside it, rooted at a
 * LinearLayoutCompat. Both inflate overloads end in bind, which can also be called on a tree that
 * already exists. bind looks up each required child in a fixed order and builds an instance only
 * when all are found, so every field of a live instance is non-null.
 */
package com.valrarix.shengqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.valrarix.shengqi.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the tree, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnCircle;

  @NonNull
  public final AppCompatButton btnMine;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final ImageView ivPublish;

  @NonNull
  public final LinearLayout lyCenter;

  @NonNull
  public final LinearLayoutCompat lyCircle;

  @NonNull
  public final LinearLayoutCompat lyMine;

  @NonNull
  public final LinearLayoutCompat radiogroup;

  @NonNull
  public final ViewPager2 viewpager2;

  private ActivityMainBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatButton btnCircle,
      @NonNull AppCompatButton btnMine, @NonNull ImageView ivCircle, @NonNull ImageView ivMine,
      @NonNull ImageView ivPublish, @NonNull LinearLayout lyCenter,
      @NonNull LinearLayoutCompat lyCircle, @NonNull LinearLayoutCompat lyMine,
      @NonNull LinearLayoutCompat radiogroup, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.btnCircle = btnCircle;
    this.btnMine = btnMine;
    this.ivCircle = ivCircle;
    this.ivMine = ivMine;
    this.ivPublish = ivPublish;
    this.lyCenter = lyCenter;
    this.lyCircle = lyCircle;
    this.lyMine = lyMine;
    this.radiogroup = radiogroup;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params for the root,
    // while the only attach step is the addView below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly; the
    // one-argument overload passes null with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup, id is set to the view being sought, and a null result breaks out of this
    // labeled block with id still naming it. Lookups run top to bottom, so if btn_circle is found
    // but btn_mine is not, the error names btn_mine even when later ids are also absent.
    missingId: {
      id = R.id.btn_circle;
      AppCompatButton btnCircle = ViewBindings.findChildViewById(rootView, id);
      if (btnCircle == null) {
        break missingId;
      }

      id = R.id.btn_mine;
      AppCompatButton btnMine = ViewBindings.findChildViewById(rootView, id);
      if (btnMine == null) {
        break missingId;
      }

      id = R.id.iv_circle;
      ImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.iv_mine;
      ImageView ivMine = ViewBindings.findChildViewById(rootView, id);
      if (ivMine == null) {
        break missingId;
      }

      id = R.id.iv_publish;
      ImageView ivPublish = ViewBindings.findChildViewById(rootView, id);
      if (ivPublish == null) {
        break missingId;
      }

      id = R.id.ly_center;
      LinearLayout lyCenter = ViewBindings.findChildViewById(rootView, id);
      if (lyCenter == null) {
        break missingId;
      }

      id = R.id.ly_circle;
      LinearLayoutCompat lyCircle = ViewBindings.findChildViewById(rootView, id);
      if (lyCircle == null) {
        break missingId;
      }

      id = R.id.ly_mine;
      LinearLayoutCompat lyMine = ViewBindings.findChildViewById(rootView, id);
      if (lyMine == null) {
        break missingId;
      }

      id = R.id.radiogroup;
      LinearLayoutCompat radiogroup = ViewBindings.findChildViewById(rootView, id);
      if (radiogroup == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast throws ClassCastException if rootView
      // is not a LinearLayoutCompat.
      return new ActivityMainBinding((LinearLayoutCompat) rootView, btnCircle, btnMine, ivCircle,
          ivMine, ivPublish, lyCenter, lyCircle, lyMine, radiogroup, viewpager2);
    }
    // getResourceName returns the full name, of the form package:id/btn_mine, so the message
    // points at the exact entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here, at bind time, instead of at the first use of
    // a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

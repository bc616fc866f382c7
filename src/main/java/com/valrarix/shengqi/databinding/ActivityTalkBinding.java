/*
 * Gives typed access to the activity_talk layout, whose root is a LinearLayoutCompat rather than a
 * ConstraintLayout. The binding holds fifteen child views: an AppBarLayout, a CoordinatorLayout, a
 * ConstraintLayout, two ViewPager2 widgets, two ImageViews, two LinearLayouts, four TextViews and
 * two plain Views. inflate creates the tree and passes it to bind. bind resolves all fifteen by ID
 * in field order and throws NullPointerException naming the first one it cannot find, so a
 * returned binding never has a null field.
 */
package com.valrarix.shengqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.valrarix.shengqi.R;

public final class ActivityTalkBinding implements ViewBinding {
  /**
   * Declared as LinearLayoutCompat, so getRoot returns that type and bind casts the root to it. A
   * layout whose root is another class fails that cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppBarLayout appbarlayout;

  /**
   * This is one of two ViewPager2 fields. It comes from the bannerviewpager2 ID and the other from
   * viewpager2, and bind checks them separately.
   */
  @NonNull
  public final ViewPager2 bannerviewpager2;

  @NonNull
  public final ConstraintLayout constraintlayout;

  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final LinearLayout lyHot;

  @NonNull
  public final LinearLayout lyNew;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvHotTopic;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvPeopleNumber;

  /**
   * viewHot and viewNew are typed as plain View, so bind accepts any widget that carries the
   * view_hot or view_new ID.
   */
  @NonNull
  public final View viewHot;

  @NonNull
  public final View viewNew;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * The constructor is private and takes all fifteen children in field order. Only bind calls it,
   * after every lookup has returned non-null.
   */
  private ActivityTalkBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppBarLayout appbarlayout, @NonNull ViewPager2 bannerviewpager2,
      @NonNull ConstraintLayout constraintlayout, @NonNull CoordinatorLayout coordinatorlayout,
      @NonNull ImageView ivBack, @NonNull ImageView ivRefresh, @NonNull LinearLayout lyHot,
      @NonNull LinearLayout lyNew, @NonNull TextView tvHot, @NonNull TextView tvHotTopic,
      @NonNull TextView tvNew, @NonNull TextView tvPeopleNumber, @NonNull View viewHot,
      @NonNull View viewNew, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.appbarlayout = appbarlayout;
    this.bannerviewpager2 = bannerviewpager2;
    this.constraintlayout = constraintlayout;
    this.coordinatorlayout = coordinatorlayout;
    this.ivBack = ivBack;
    this.ivRefresh = ivRefresh;
    this.lyHot = lyHot;
    this.lyNew = lyNew;
    this.tvHot = tvHot;
    this.tvHotTopic = tvHotTopic;
    this.tvNew = tvNew;
    this.tvPeopleNumber = tvPeopleNumber;
    this.viewHot = viewHot;
    this.viewNew = viewNew;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent shape the layout params without attaching. If attachment is
    // requested, it happens once, through addView below.
    View root = inflater.inflate(R.layout.activity_talk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTalkBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Worked case: if view_hot is absent while the twelve earlier lookups succeed, the break at
    // that check leaves id as R.id.view_hot. view_new and viewpager2 are then never searched.
    missingId: {
      id = R.id.appbarlayout;
      // Each lookup is generic in its return type, so the declared local type decides the cast. A
      // view with this ID that is not an AppBarLayout throws ClassCastException here rather than
      // breaking out.
      AppBarLayout appbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarlayout == null) {
        break missingId;
      }

      id = R.id.bannerviewpager2;
      ViewPager2 bannerviewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (bannerviewpager2 == null) {
        break missingId;
      }

      id = R.id.constraintlayout;
      ConstraintLayout constraintlayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayout == null) {
        break missingId;
      }

      id = R.id.coordinatorlayout;
      CoordinatorLayout coordinatorlayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorlayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.ly_hot;
      LinearLayout lyHot = ViewBindings.findChildViewById(rootView, id);
      if (lyHot == null) {
        break missingId;
      }

      id = R.id.ly_new;
      LinearLayout lyNew = ViewBindings.findChildViewById(rootView, id);
      if (lyNew == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_hot_topic;
      TextView tvHotTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvHotTopic == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_people_number;
      TextView tvPeopleNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleNumber == null) {
        break missingId;
      }

      id = R.id.view_hot;
      View viewHot = ViewBindings.findChildViewById(rootView, id);
      if (viewHot == null) {
        break missingId;
      }

      id = R.id.view_new;
      View viewNew = ViewBindings.findChildViewById(rootView, id);
      if (viewNew == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // Reached only once all fifteen locals are non-null. The root cast happens last, after the
      // child lookups.
      return new ActivityTalkBinding((LinearLayoutCompat) rootView, appbarlayout, bannerviewpager2,
          constraintlayout, coordinatorlayout, ivBack, ivRefresh, lyHot, lyNew, tvHot, tvHotTopic,
          tvNew, tvPeopleNumber, viewHot, viewNew, viewpager2);
    }
    // The message carries the resource name, not the integer, so the exception shows which of the
    // fifteen IDs was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

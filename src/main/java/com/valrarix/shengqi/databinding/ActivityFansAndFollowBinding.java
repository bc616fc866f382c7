/*
 * Binds the activity_fans_and_follow layout, a ConstraintLayout root, to typed fields for a
 * TabLayout, an ImageView and a ViewPager2. inflate creates the tree without attaching it,
 * attaches it only when asked and passes the root to bind. bind resolves the three children by ID
 * in declaration order before calling the private constructor. The binding only finds views; any
 * link between the tabs and the pager must be set up by its user.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.valrarix.shengqi.R;

public final class ActivityFansAndFollowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout fansTab;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ViewPager2 vpFansContent;

  /**
   * Private, so that an instance exists only once bind has found all three views.
   */
  private ActivityFansAndFollowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout fansTab, @NonNull ImageView ivBack, @NonNull ViewPager2 vpFansContent) {
    this.rootView = rootView;
    this.fansTab = fansTab;
    this.ivBack = ivBack;
    this.vpFansContent = vpFansContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFansAndFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFansAndFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fans_and_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFansAndFollowBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // For example, if vp_fans_content is absent, fans_tab and iv_back are found and id is left at
    // R.id.vp_fans_content. The break then skips the constructor, so the message names it.
    missingId: {
      id = R.id.fans_tab;
      TabLayout fansTab = ViewBindings.findChildViewById(rootView, id);
      if (fansTab == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.vp_fans_content;
      ViewPager2 vpFansContent = ViewBindings.findChildViewById(rootView, id);
      if (vpFansContent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException even
      // after all lookups succeed.
      return new ActivityFansAndFollowBinding((ConstraintLayout) rootView, fansTab, ivBack,
          vpFansContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

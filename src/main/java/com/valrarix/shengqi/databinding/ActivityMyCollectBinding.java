/*
 * Binds the activity_my_collect layout, a TabLayout and a ViewPager2 beneath a ConstraintLayout
 * root. bind resolves both by id, in that order, and returns only when both exist. The inflate
 * overloads build the tree first and may add it to a parent.
 */
package com.valrarix.shengqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.valrarix.shengqi.R;

public final class ActivityMyCollectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout collectTab;

  @NonNull
  public final ViewPager2 vpCollectContent;

  private ActivityMyCollectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout collectTab, @NonNull ViewPager2 vpCollectContent) {
    this.rootView = rootView;
    this.collectTab = collectTab;
    this.vpCollectContent = vpCollectContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the addView below attaches only when asked,
    // so the root is never added twice.
    View root = inflater.inflate(R.layout.activity_my_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCollectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup. If collect_tab is found and vp_collect_content is not, id
    // equals R.id.vp_collect_content when the block exits, and that name goes into the message.
    missingId: {
      id = R.id.collect_tab;
      TabLayout collectTab = ViewBindings.findChildViewById(rootView, id);
      if (collectTab == null) {
        break missingId;
      }

      id = R.id.vp_collect_content;
      ViewPager2 vpCollectContent = ViewBindings.findChildViewById(rootView, id);
      if (vpCollectContent == null) {
        break missingId;
      }

      // Reached only after both lookups returned views; the cast requires rootView to be a
      // ConstraintLayout.
      return new ActivityMyCollectBinding((ConstraintLayout) rootView, collectTab,
          vpCollectContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

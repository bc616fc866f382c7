/*
 * Wraps the inflated circle screen layout, exposing seven required views under a ConstraintLayout
 * root: a list, three image views, a nested title container, a text view and a ViewPager2. inflate
 * produces the root and always delegates to bind. bind resolves the children one by one in the
 * order listed and stops at the first one that is missing. The finished object holds the same root
 * instance it was given, which getRoot returns. With no view missing, all seven fields are
 * non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.valrarix.shengqi.R;

public final class FragmentCircleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved from R.id.circle_ry and checked first, so it is the id reported if the layout lacks
   * every child.
   */
  @NonNull
  public final RecyclerView circleRy;

  @NonNull
  public final ImageView ivIconChannel;

  @NonNull
  public final ImageView ivMessageCenter;

  @NonNull
  public final ImageView ivPhoto;

  /**
   * A ConstraintLayout found below the root, distinct from rootView even though both have the same
   * type.
   */
  @NonNull
  public final ConstraintLayout layoutSearchTitle;

  @NonNull
  public final TextView tvJumpSearch;

  @NonNull
  public final ViewPager2 vpCircleContent;

  private FragmentCircleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView circleRy, @NonNull ImageView ivIconChannel,
      @NonNull ImageView ivMessageCenter, @NonNull ImageView ivPhoto,
      @NonNull ConstraintLayout layoutSearchTitle, @NonNull TextView tvJumpSearch,
      @NonNull ViewPager2 vpCircleContent) {
    this.rootView = rootView;
    this.circleRy = circleRy;
    this.ivIconChannel = ivIconChannel;
    this.ivMessageCenter = ivMessageCenter;
    this.ivPhoto = ivPhoto;
    this.layoutSearchTitle = layoutSearchTitle;
    this.tvJumpSearch = tvJumpSearch;
    this.vpCircleContent = vpCircleContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that inflate returns it directly, and parent is used only
    // for layout params; attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCircleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and the first null exits the block, so later ids are never
    // checked; if both iv_photo and vp_circle_content are missing, only iv_photo appears in the
    // message.
    missingId: {
      id = R.id.circle_ry;
      RecyclerView circleRy = ViewBindings.findChildViewById(rootView, id);
      if (circleRy == null) {
        break missingId;
      }

      id = R.id.iv_icon_channel;
      ImageView ivIconChannel = ViewBindings.findChildViewById(rootView, id);
      if (ivIconChannel == null) {
        break missingId;
      }

      id = R.id.iv_message_center;
      ImageView ivMessageCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageCenter == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.layout_search_title;
      // This lookup searches below the root only, so the root itself can never satisfy
      // layout_search_title even though it is also a ConstraintLayout.
      ConstraintLayout layoutSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchTitle == null) {
        break missingId;
      }

      id = R.id.tv_jump_search;
      TextView tvJumpSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvJumpSearch == null) {
        break missingId;
      }

      id = R.id.vp_circle_content;
      ViewPager2 vpCircleContent = ViewBindings.findChildViewById(rootView, id);
      if (vpCircleContent == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, and rootView is cast only after all seven
      // lookups succeed.
      return new FragmentCircleBinding((ConstraintLayout) rootView, circleRy, ivIconChannel,
          ivMessageCenter, ivPhoto, layoutSearchTitle, tvJumpSearch, vpCircleContent);
    }
    // The id reaching here is always the one whose lookup returned null, because each step
    // overwrites id before it searches.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

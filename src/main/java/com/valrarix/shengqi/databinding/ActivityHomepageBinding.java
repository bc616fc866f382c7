/*
 * Wraps the activity_homepage layout so callers get typed references to its views instead of
 * looking each one up by id. inflate builds the view tree, optionally adds it to a parent, and
 * passes the root to bind. bind searches the root's descendants for all 24 required views in a
 * fixed order, then stores them in final fields along with the root. If any view is absent, bind
 * throws NullPointerException naming the first id it could not find. getRoot returns the root,
 * which must be a ConstraintLayout because bind casts it to one.
 */
package com.valrarix.shengqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.valrarix.shengqi.R;
import com.valrarix.shengqi.widget.CoordinatorScrollview;

/**
 * Instances are immutable once built: every field is final and set once in the private
 * constructor.
 */
public final class ActivityHomepageBinding implements ViewBinding {
  /**
   * Top-level view of the layout, kept private and exposed only through getRoot; typed
   * ConstraintLayout because bind casts the root before passing it in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivInviteCode;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ShapeableImageView ivUserLogo;

  @NonNull
  public final LinearLayout layoutFansCount;

  @NonNull
  public final LinearLayout layoutFollowCount;

  @NonNull
  public final LinearLayout layoutLikeCount;

  @NonNull
  public final ConstraintLayout layoutPersonalTitle;

  @NonNull
  public final ConstraintLayout layoutUserInfo;

  @NonNull
  public final TabLayout personalTab;

  @NonNull
  public final CoordinatorScrollview scrollView;

  @NonNull
  public final Space topGuideLine;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvFansCountTitle;

  @NonNull
  public final TextView tvFollowCount;

  @NonNull
  public final TextView tvFollowCountTitle;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvLikeCountTitle;

  @NonNull
  public final TextView tvUserCity;

  @NonNull
  public final TextView tvUserFollowStatus;

  @NonNull
  public final TextView tvUserInfo;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserSignature;

  @NonNull
  public final ViewPager2 vpPersonal;

  /**
   * Private, so bind is the only way to create an instance, and bind calls this only after every
   * lookup returned a view; every field is therefore non-null.
   */
  private ActivityHomepageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivInviteCode, @NonNull ImageView ivTopBg,
      @NonNull ShapeableImageView ivUserLogo, @NonNull LinearLayout layoutFansCount,
      @NonNull LinearLayout layoutFollowCount, @NonNull LinearLayout layoutLikeCount,
      @NonNull ConstraintLayout layoutPersonalTitle, @NonNull ConstraintLayout layoutUserInfo,
      @NonNull TabLayout personalTab, @NonNull CoordinatorScrollview scrollView,
      @NonNull Space topGuideLine, @NonNull TextView tvFansCount,
      @NonNull TextView tvFansCountTitle, @NonNull TextView tvFollowCount,
      @NonNull TextView tvFollowCountTitle, @NonNull TextView tvLikeCount,
      @NonNull TextView tvLikeCountTitle, @NonNull TextView tvUserCity,
      @NonNull TextView tvUserFollowStatus, @NonNull TextView tvUserInfo,
      @NonNull TextView tvUserName, @NonNull TextView tvUserSignature,
      @NonNull ViewPager2 vpPersonal) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivInviteCode = ivInviteCode;
    this.ivTopBg = ivTopBg;
    this.ivUserLogo = ivUserLogo;
    this.layoutFansCount = layoutFansCount;
    this.layoutFollowCount = layoutFollowCount;
    this.layoutLikeCount = layoutLikeCount;
    this.layoutPersonalTitle = layoutPersonalTitle;
    this.layoutUserInfo = layoutUserInfo;
    this.personalTab = personalTab;
    this.scrollView = scrollView;
    this.topGuideLine = topGuideLine;
    this.tvFansCount = tvFansCount;
    this.tvFansCountTitle = tvFansCountTitle;
    this.tvFollowCount = tvFollowCount;
    this.tvFollowCountTitle = tvFollowCountTitle;
    this.tvLikeCount = tvLikeCount;
    this.tvLikeCountTitle = tvLikeCountTitle;
    this.tvUserCity = tvUserCity;
    this.tvUserFollowStatus = tvUserFollowStatus;
    this.tvUserInfo = tvUserInfo;
    this.tvUserName = tvUserName;
    this.tvUserSignature = tvUserSignature;
    this.vpPersonal = vpPersonal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned tree is unparented and LayoutInflater
    // ignores the root's layout_* attributes, since no parent exists to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, because inflate with true would
    // return the parent rather than the layout root, and bind needs the layout root. The parent is
    // still passed so the root gets LayoutParams generated by that parent.
    View root = inflater.inflate(R.layout.activity_homepage, parent, false);
    // Calling with attachToParent true and a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomepageBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error below.
    int id;
    // The block can be left only by a break or by the return at its end, so control reaches the
    // throw below only when a lookup failed.
    missingId: {
      // The lookup order decides which id is reported when several are absent; if both iv_back and
      // vp_personal are missing, the message names iv_back because its check runs first.
      id = R.id.iv_back;
      // findChildViewById returns null when no descendant carries the id. The assignment casts the
      // result to the declared type, so a view of a different class under this id fails with
      // ClassCastException rather than the missing-view error.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_invite_code;
      ImageView ivInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteCode == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.iv_user_logo;
      ShapeableImageView ivUserLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivUserLogo == null) {
        break missingId;
      }

      id = R.id.layout_fans_count;
      LinearLayout layoutFansCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutFansCount == null) {
        break missingId;
      }

      id = R.id.layout_follow_count;
      LinearLayout layoutFollowCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutFollowCount == null) {
        break missingId;
      }

      id = R.id.layout_like_count;
      LinearLayout layoutLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutLikeCount == null) {
        break missingId;
      }

      id = R.id.layout_personal_title;
      ConstraintLayout layoutPersonalTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutPersonalTitle == null) {
        break missingId;
      }

      id = R.id.layout_user_info;
      ConstraintLayout layoutUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserInfo == null) {
        break missingId;
      }

      id = R.id.personal_tab;
      TabLayout personalTab = ViewBindings.findChildViewById(rootView, id);
      if (personalTab == null) {
        break missingId;
      }

      id = R.id.scrollView;
      CoordinatorScrollview scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.top_guide_line;
      Space topGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (topGuideLine == null) {
        break missingId;
      }

      id = R.id.tv_fans_count;
      TextView tvFansCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFansCount == null) {
        break missingId;
      }

      id = R.id.tv_fans_count_title;
      TextView tvFansCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFansCountTitle == null) {
        break missingId;
      }

      id = R.id.tv_follow_count;
      TextView tvFollowCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowCount == null) {
        break missingId;
      }

      id = R.id.tv_follow_count_title;
      TextView tvFollowCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowCountTitle == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_like_count_title;
      TextView tvLikeCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCountTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_city;
      TextView tvUserCity = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCity == null) {
        break missingId;
      }

      id = R.id.tv_user_follow_status;
      TextView tvUserFollowStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvUserFollowStatus == null) {
        break missingId;
      }

      id = R.id.tv_user_info;
      TextView tvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_signature;
      TextView tvUserSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSignature == null) {
        break missingId;
      }

      id = R.id.vp_personal;
      ViewPager2 vpPersonal = ViewBindings.findChildViewById(rootView, id);
      if (vpPersonal == null) {
        break missingId;
      }

      // The cast runs only after all 24 lookups succeed, so a root that is not a ConstraintLayout
      // fails here with ClassCastException, not with the missing-view message.
      return new ActivityHomepageBinding((ConstraintLayout) rootView, ivBack, ivInviteCode, ivTopBg,
          ivUserLogo, layoutFansCount, layoutFollowCount, layoutLikeCount, layoutPersonalTitle,
          layoutUserInfo, personalTab, scrollView, topGuideLine, tvFansCount, tvFansCountTitle,
          tvFollowCount, tvFollowCountTitle, tvLikeCount, tvLikeCountTitle, tvUserCity,
          tvUserFollowStatus, tvUserInfo, tvUserName, tvUserSignature, vpPersonal);
    }
    // Reached only through a break, so id still holds the failing lookup's value; getResourceName
    // turns that int into its package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

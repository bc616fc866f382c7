/*
 * Wraps the fragment_personal layout in an object that holds a typed, non-null reference to each
 * view it looks up by id, including a CoordinatorScrollview, a TabLayout and a ViewPager2, with a
 * ConstraintLayout as the root. Calls flow from either inflate() overload into bind(), which looks
 * up every id beneath the given root in a fixed order and passes the results to the private
 * constructor. If a lookup fails, bind() builds nothing and throws a NullPointerException carrying
 * the resource name of that id. A returned binding therefore has all 26 view fields set, plus the
 * root.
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
 * Built only through bind(), because the constructor is private; every field is final, so the
 * references never change after creation.
 */
public final class FragmentPersonalBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind() casts the root to that class, so the layout's top
   * element must be a ConstraintLayout or a subclass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public view field here, this one is non-null once the object exists, because
   * construction happens only after each lookup in bind() has succeeded.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivInviteCode;

  @NonNull
  public final ImageView ivSetting;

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

  /**
   * The element with id scrollView must be a CoordinatorScrollview or a subclass; a plain
   * ScrollView in the layout would make the typed assignment in bind() throw ClassCastException.
   */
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
  public final TextView tvUserNameTitle;

  @NonNull
  public final TextView tvUserSignature;

  @NonNull
  public final ViewPager2 vpPersonal;

  /**
   * Arguments arrive in the same order bind() passes them; a view added to the layout needs a
   * matching field, parameter, assignment and lookup, or it is simply not exposed.
   */
  private FragmentPersonalBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivInviteCode, @NonNull ImageView ivSetting, @NonNull ImageView ivTopBg,
      @NonNull ShapeableImageView ivUserLogo, @NonNull LinearLayout layoutFansCount,
      @NonNull LinearLayout layoutFollowCount, @NonNull LinearLayout layoutLikeCount,
      @NonNull ConstraintLayout layoutPersonalTitle, @NonNull ConstraintLayout layoutUserInfo,
      @NonNull TabLayout personalTab, @NonNull CoordinatorScrollview scrollView,
      @NonNull Space topGuideLine, @NonNull TextView tvFansCount,
      @NonNull TextView tvFansCountTitle, @NonNull TextView tvFollowCount,
      @NonNull TextView tvFollowCountTitle, @NonNull TextView tvLikeCount,
      @NonNull TextView tvLikeCountTitle, @NonNull TextView tvUserCity,
      @NonNull TextView tvUserFollowStatus, @NonNull TextView tvUserInfo,
      @NonNull TextView tvUserName, @NonNull TextView tvUserNameTitle,
      @NonNull TextView tvUserSignature, @NonNull ViewPager2 vpPersonal) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivInviteCode = ivInviteCode;
    this.ivSetting = ivSetting;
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
    this.tvUserNameTitle = tvUserNameTitle;
    this.tvUserSignature = tvUserSignature;
    this.vpPersonal = vpPersonal;
  }

  /**
   * Returns the root as a ConstraintLayout, narrowing the View type declared by ViewBinding, so
   * callers can use it without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the root receives no parent layout params
   * and the caller is responsible for placing it in a hierarchy.
   */
  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the inflated root itself; with true
    // it would return the parent, and bind() would then search the parent instead of this layout's
    // root.
    View root = inflater.inflate(R.layout.fragment_personal, parent, false);
    // A true attachToParent with a null parent fails with NullPointerException on addView, because
    // parent is not checked here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional addView, so a missing id leaves the view already attached
    // to the parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Can bind a view inflated elsewhere, provided its descendants carry all the ids below; the root
   * itself is not searched, and a root that is not a ViewGroup fails on the first lookup.
   */
  @NonNull
  public static FragmentPersonalBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Every exit from this block other than the final return is a break, so the statements after
    // it see id set to the lookup that failed.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_invite_code;
      ImageView ivInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteCode == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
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
      // Example of the fixed order: if only scrollView were missing, the first eleven lookups
      // succeed, id is set to R.id.scrollView, the null check breaks out, and the message names
      // scrollView even though the later views exist.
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

      id = R.id.tv_user_name_title;
      TextView tvUserNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameTitle == null) {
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

      // Runs only after all 26 lookups returned views; the cast of the root to ConstraintLayout
      // comes last, so a wrong root type yields ClassCastException rather than the missing-view
      // message.
      return new FragmentPersonalBinding((ConstraintLayout) rootView, ivBack, ivInviteCode,
          ivSetting, ivTopBg, ivUserLogo, layoutFansCount, layoutFollowCount, layoutLikeCount,
          layoutPersonalTitle, layoutUserInfo, personalTab, scrollView, topGuideLine, tvFansCount,
          tvFansCountTitle, tvFollowCount, tvFollowCountTitle, tvLikeCount, tvLikeCountTitle,
          tvUserCity, tvUserFollowStatus, tvUserInfo, tvUserName, tvUserNameTitle, tvUserSignature,
          vpPersonal);
    }
    // Turns the integer id into its resource name, for example "com.valrarix.shengqi:id/scrollView",
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Propagates out of bind() and through both inflate() overloads, which do not catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

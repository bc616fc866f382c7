/*
 * Declares the data-binding class for activity_infomsg. Besides typed references to the layout's
 * views, it holds two bindable variables: a network image string and a
 * UserInfosDetailsBean.DataBean for the layout's expressions to read. The setters are abstract, so
 * the concrete binding that data binding maps to this layout implements them, while the getters
 * here just return the protected fields. Every static inflate and bind delegates to
 * ViewDataBinding. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent, and the binding that comes back is the implementation
 * registered for R.layout.activity_infomsg.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.valrarix.shengqi.R;
import com.valrarix.shengqi.user.bean.UserInfosDetailsBean;

public abstract class ActivityInfomsgBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final ConstraintLayout constraintlayout;

  @NonNull
  public final CoordinatorLayout coordinatorlayout;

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
  public final ConstraintLayout layoutPersonalTitle;

  @NonNull
  public final ConstraintLayout layoutUserInfo;

  @NonNull
  public final LinearLayoutCompat lyCancelBlack;

  @NonNull
  public final TabLayout personalTab;

  @NonNull
  public final Space topGuideLine;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvCancelBlack;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvFansCountTitle;

  @NonNull
  public final TextView tvFollowCount;

  @NonNull
  public final TextView tvFollowCountTitle;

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
  public final ViewPager2 vp;

  /**
   * Backing field for getNetworkImage; protected so the implementing setter can write it, and null
   * until something stores a value.
   */
  @Bindable
  protected String mNetworkImage;

  /**
   * Backing field for getDetailsBean; null until set, so layout expressions reading it must
   * tolerate an absent bean.
   */
  @Bindable
  protected UserInfosDetailsBean.DataBean mDetailsBean;

  /**
   * Receives views already located by the subclass rather than searching for them. The binding
   * component, root and _localFieldCount go to ViewDataBinding, which uses the count for the
   * observable fields it tracks.
   */
  protected ActivityInfomsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, ConstraintLayout constraintlayout,
      CoordinatorLayout coordinatorlayout, ImageView ivBack, ImageView ivInviteCode,
      ImageView ivTopBg, ShapeableImageView ivUserLogo, LinearLayout layoutFansCount,
      LinearLayout layoutFollowCount, ConstraintLayout layoutPersonalTitle,
      ConstraintLayout layoutUserInfo, LinearLayoutCompat lyCancelBlack, TabLayout personalTab,
      Space topGuideLine, TextView tv, TextView tv2, TextView tvCancelBlack, TextView tvFansCount,
      TextView tvFansCountTitle, TextView tvFollowCount, TextView tvFollowCountTitle,
      TextView tvUserCity, TextView tvUserFollowStatus, TextView tvUserInfo, TextView tvUserName,
      TextView tvUserSignature, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.constraintlayout = constraintlayout;
    this.coordinatorlayout = coordinatorlayout;
    this.ivBack = ivBack;
    this.ivInviteCode = ivInviteCode;
    this.ivTopBg = ivTopBg;
    this.ivUserLogo = ivUserLogo;
    this.layoutFansCount = layoutFansCount;
    this.layoutFollowCount = layoutFollowCount;
    this.layoutPersonalTitle = layoutPersonalTitle;
    this.layoutUserInfo = layoutUserInfo;
    this.lyCancelBlack = lyCancelBlack;
    this.personalTab = personalTab;
    this.topGuideLine = topGuideLine;
    this.tv = tv;
    this.tv2 = tv2;
    this.tvCancelBlack = tvCancelBlack;
    this.tvFansCount = tvFansCount;
    this.tvFansCountTitle = tvFansCountTitle;
    this.tvFollowCount = tvFollowCount;
    this.tvFollowCountTitle = tvFollowCountTitle;
    this.tvUserCity = tvUserCity;
    this.tvUserFollowStatus = tvUserFollowStatus;
    this.tvUserInfo = tvUserInfo;
    this.tvUserName = tvUserName;
    this.tvUserSignature = tvUserSignature;
    this.vp = vp;
  }

  /**
   * getNetworkImage reads mNetworkImage directly, so it reflects a new value only if the
   * implementing setter writes that field.
   */
  public abstract void setNetworkImage(@Nullable String networkImage);

  @Nullable
  public String getNetworkImage() {
    return mNetworkImage;
  }

  /**
   * getDetailsBean returns mDetailsBean as stored, so callers see null until the implementing
   * setter has assigned it.
   */
  public abstract void setDetailsBean(@Nullable UserInfosDetailsBean.DataBean detailsBean);

  @Nullable
  public UserInfosDetailsBean.DataBean getDetailsBean() {
    return mDetailsBean;
  }

  @NonNull
  public static ActivityInfomsgBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one; the deprecated overload
    // below does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInfomsgBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // inflateInternal inflates the layout by id and asks data binding for the binding registered
    // for it. The type argument only fixes the static return type; the concrete class comes from
    // the layout mapping.
    return ViewDataBinding.<ActivityInfomsgBinding>inflateInternal(inflater, R.layout.activity_infomsg, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInfomsgBinding inflate(@NonNull final LayoutInflater inflater) {
    // Like the three-argument form but with no parent, so the result is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInfomsgBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // The null root and false attach match LayoutInflater's unparented case, so the root's
    // layout_* attributes are not applied.
    return ViewDataBinding.<ActivityInfomsgBinding>inflateInternal(inflater, R.layout.activity_infomsg, null, false, component);
  }

  @NonNull
  public static ActivityInfomsgBinding bind(@NonNull final View view) {
    // Uses the default component, so a view inflated without data binding can still be wrapped,
    // provided it came from activity_infomsg.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInfomsgBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The inherited static bind resolves the binding class from the layout id given here. The cast
    // to ActivityInfomsgBinding relies on that id matching this class's own layout.
    return (ActivityInfomsgBinding)bind(component, view, R.layout.activity_infomsg);
  }
}

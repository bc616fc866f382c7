/*
 * Gives typed access to every view in the fragment_minee layout and holds two bindable values:
 * detailsBean and networkImage. Each view is exposed as a final field. The concrete subclass
 * supplies the views through the protected constructor and implements the abstract setters. The
 * static inflate and bind factories pass R.layout.fragment_minee to ViewDataBinding's
 * inflateInternal or bind helpers. Those helpers return whichever binding the data binding library
 * maps to that layout. The overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent and delegate to the deprecated overloads that take an
 * explicit component.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrarix.shengqi.R;
import com.valrarix.shengqi.user.bean.UserInfosDetailsBean;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentMineeBinding extends ViewDataBinding {
  /**
   * Each view field below is final and is set exactly once in the constructor, so it refers to the
   * same view for the whole life of the binding.
   */
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final ConstraintLayout constraintlayout;

  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  @NonNull
  public final ConstraintLayout ctlNologin;

  @NonNull
  public final ConstraintLayout ctlSexCity;

  @NonNull
  public final ImageView ivInviteCode;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final CircleImageView ivUserLogo;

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
  public final SmartRefreshLayout smartrefreshlayout;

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
  public final TextView tvNologinActionEmpty;

  @NonNull
  public final TextView tvNologinEmptyContent;

  @NonNull
  public final TextView tvNologinEmptyTip;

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
   * Backing value for the detailsBean variable. getDetailsBean reads it, and the subclass setter
   * writes it, marks it dirty and schedules a rebind.
   */
  @Bindable
  protected UserInfosDetailsBean.DataBean mDetailsBean;

  /**
   * Backing value for the networkImage variable. The implementation's setter only stores it, with
   * no dirty flag or rebind, so setting it changes no view by itself.
   */
  @Bindable
  protected String mNetworkImage;

  /**
   * The views arrive in this exact parameter order and each is copied into its field. The subclass
   * must pass them in the same order, or fields end up holding the wrong views or fail their
   * casts. _localFieldCount goes up to ViewDataBinding as the number of observed local fields, and
   * the implementation passes 0.
   */
  protected FragmentMineeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, ConstraintLayout constraintlayout,
      CoordinatorLayout coordinatorlayout, ConstraintLayout ctlNologin, ConstraintLayout ctlSexCity,
      ImageView ivInviteCode, ImageView ivSetting, ImageView ivSex, ImageView ivTopBg,
      CircleImageView ivUserLogo, LinearLayout layoutFansCount, LinearLayout layoutFollowCount,
      LinearLayout layoutLikeCount, ConstraintLayout layoutPersonalTitle,
      ConstraintLayout layoutUserInfo, TabLayout personalTab, SmartRefreshLayout smartrefreshlayout,
      Space topGuideLine, TextView tvFansCount, TextView tvFansCountTitle, TextView tvFollowCount,
      TextView tvFollowCountTitle, TextView tvLikeCount, TextView tvLikeCountTitle,
      TextView tvNologinActionEmpty, TextView tvNologinEmptyContent, TextView tvNologinEmptyTip,
      TextView tvUserCity, TextView tvUserFollowStatus, TextView tvUserInfo, TextView tvUserName,
      TextView tvUserNameTitle, TextView tvUserSignature, ViewPager2 vpPersonal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.constraintlayout = constraintlayout;
    this.coordinatorlayout = coordinatorlayout;
    this.ctlNologin = ctlNologin;
    this.ctlSexCity = ctlSexCity;
    this.ivInviteCode = ivInviteCode;
    this.ivSetting = ivSetting;
    this.ivSex = ivSex;
    this.ivTopBg = ivTopBg;
    this.ivUserLogo = ivUserLogo;
    this.layoutFansCount = layoutFansCount;
    this.layoutFollowCount = layoutFollowCount;
    this.layoutLikeCount = layoutLikeCount;
    this.layoutPersonalTitle = layoutPersonalTitle;
    this.layoutUserInfo = layoutUserInfo;
    this.personalTab = personalTab;
    this.smartrefreshlayout = smartrefreshlayout;
    this.topGuideLine = topGuideLine;
    this.tvFansCount = tvFansCount;
    this.tvFansCountTitle = tvFansCountTitle;
    this.tvFollowCount = tvFollowCount;
    this.tvFollowCountTitle = tvFollowCountTitle;
    this.tvLikeCount = tvLikeCount;
    this.tvLikeCountTitle = tvLikeCountTitle;
    this.tvNologinActionEmpty = tvNologinActionEmpty;
    this.tvNologinEmptyContent = tvNologinEmptyContent;
    this.tvNologinEmptyTip = tvNologinEmptyTip;
    this.tvUserCity = tvUserCity;
    this.tvUserFollowStatus = tvUserFollowStatus;
    this.tvUserInfo = tvUserInfo;
    this.tvUserName = tvUserName;
    this.tvUserNameTitle = tvUserNameTitle;
    this.tvUserSignature = tvUserSignature;
    this.vpPersonal = vpPersonal;
  }

  /**
   * The implementation stores the value, sets dirty flag 0x1, notifies property id 1 and requests
   * a rebind, which later refreshes the city text.
   */
  public abstract void setDetailsBean(@Nullable UserInfosDetailsBean.DataBean detailsBean);

  /**
   * Returns whatever was last stored, or null if nothing has been set yet.
   */
  @Nullable
  public UserInfosDetailsBean.DataBean getDetailsBean() {
    return mDetailsBean;
  }

  public abstract void setNetworkImage(@Nullable String networkImage);

  @Nullable
  public String getNetworkImage() {
    return mNetworkImage;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root. When it is false, root is used
   * only to create the layout params. The component comes from DataBindingUtil's default, which
   * may be null.
   */
  @NonNull
  public static FragmentMineeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates fragment_minee against the given component and returns the binding
   * the library maps to that layout.
   */
  @NonNull
  @Deprecated
  public static FragmentMineeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineeBinding>inflateInternal(inflater, R.layout.fragment_minee, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no layout params from a
   * parent.
   */
  @NonNull
  public static FragmentMineeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the caller is responsible for adding the returned root
    // to a view hierarchy.
    return ViewDataBinding.<FragmentMineeBinding>inflateInternal(inflater, R.layout.fragment_minee, null, false, component);
  }

  /**
   * Binds a view tree that is already inflated; the view must be the root inflated from
   * fragment_minee.
   */
  public static FragmentMineeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineeBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id, and the cast narrows it to
    // this type.
    return (FragmentMineeBinding)bind(component, view, R.layout.fragment_minee);
  }
}

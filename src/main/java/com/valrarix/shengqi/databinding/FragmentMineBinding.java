/*
 * Builds a typed holder for every view of the fragment_mine layout, whose root is a
 * ConstraintLayout. inflate turns the layout into a view tree, optionally adds it to a parent, and
 * passes the root to bind. bind looks up each child in a fixed sequence and keeps the current ID
 * in a shared variable, so the first missing view is the one reported. Only if every lookup
 * succeeds does it call the private constructor, which stores each view in a public final field
 * for callers to read.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrarix.shengqi.R;

/**
 * Instances only come from bind, so every public field is non-null and refers to a view inside the
 * tree returned by getRoot.
 */
public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This and the other plain View fields are typed as View, so only base View methods are
   * available on them without a cast.
   */
  @NonNull
  public final View addressTopBg;

  /**
   * A ConstraintLayout Group draws nothing itself. Setting its visibility or elevation applies
   * that change to every view it references, so these fields toggle whole clusters of views at
   * once.
   */
  @NonNull
  public final Group groupCollect;

  @NonNull
  public final Group groupFans;

  @NonNull
  public final Group groupFollow;

  @NonNull
  public final Group groupLike;

  @NonNull
  public final Group groupUserInfo;

  @NonNull
  public final ImageView ivFriends;

  @NonNull
  public final ImageView ivMessageCenter;

  @NonNull
  public final ImageView ivScan;

  /**
   * ShapeableImageView is the Material image view whose outline is set by a ShapeAppearanceModel,
   * so the shape comes from the layout or style rather than from the bitmap.
   */
  @NonNull
  public final ShapeableImageView ivUserLogo;

  @NonNull
  public final View layoutCollect;

  @NonNull
  public final View layoutFans;

  @NonNull
  public final View layoutFollow;

  @NonNull
  public final View layoutLike;

  @NonNull
  public final View layoutUserInfo;

  @NonNull
  public final View mineTopBg;

  @NonNull
  public final View orderTopBg;

  /**
   * Unlike a layout whose root is the refresh container, this refresh layout is found as a
   * descendant of the ConstraintLayout root. It is therefore a different object from getRoot().
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View settingTopBg;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBasket;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvCollectCount;

  @NonNull
  public final TextView tvCollectTitle;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvFansTitle;

  @NonNull
  public final TextView tvFollowCount;

  @NonNull
  public final TextView tvFollowTitle;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvLikeTitle;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvSuggestion;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserSignature;

  @NonNull
  public final TextView tvWallet;

  /**
   * Arguments are matched by position. Many of them share the type View or TextView, so swapping
   * two of them at the call in bind compiles without error but wires the wrong views to fields.
   */
  private FragmentMineBinding(@NonNull ConstraintLayout rootView, @NonNull View addressTopBg,
      @NonNull Group groupCollect, @NonNull Group groupFans, @NonNull Group groupFollow,
      @NonNull Group groupLike, @NonNull Group groupUserInfo, @NonNull ImageView ivFriends,
      @NonNull ImageView ivMessageCenter, @NonNull ImageView ivScan,
      @NonNull ShapeableImageView ivUserLogo, @NonNull View layoutCollect, @NonNull View layoutFans,
      @NonNull View layoutFollow, @NonNull View layoutLike, @NonNull View layoutUserInfo,
      @NonNull View mineTopBg, @NonNull View orderTopBg, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull View settingTopBg, @NonNull TextView tvAddress, @NonNull TextView tvBasket,
      @NonNull TextView tvCard, @NonNull TextView tvCollectCount, @NonNull TextView tvCollectTitle,
      @NonNull TextView tvFansCount, @NonNull TextView tvFansTitle, @NonNull TextView tvFollowCount,
      @NonNull TextView tvFollowTitle, @NonNull TextView tvHot, @NonNull TextView tvInvite,
      @NonNull TextView tvLikeCount, @NonNull TextView tvLikeTitle, @NonNull TextView tvOrder,
      @NonNull TextView tvSetting, @NonNull TextView tvSuggestion, @NonNull TextView tvUserName,
      @NonNull TextView tvUserSignature, @NonNull TextView tvWallet) {
    this.rootView = rootView;
    this.addressTopBg = addressTopBg;
    this.groupCollect = groupCollect;
    this.groupFans = groupFans;
    this.groupFollow = groupFollow;
    this.groupLike = groupLike;
    this.groupUserInfo = groupUserInfo;
    this.ivFriends = ivFriends;
    this.ivMessageCenter = ivMessageCenter;
    this.ivScan = ivScan;
    this.ivUserLogo = ivUserLogo;
    this.layoutCollect = layoutCollect;
    this.layoutFans = layoutFans;
    this.layoutFollow = layoutFollow;
    this.layoutLike = layoutLike;
    this.layoutUserInfo = layoutUserInfo;
    this.mineTopBg = mineTopBg;
    this.orderTopBg = orderTopBg;
    this.refreshLayout = refreshLayout;
    this.settingTopBg = settingTopBg;
    this.tvAddress = tvAddress;
    this.tvBasket = tvBasket;
    this.tvCard = tvCard;
    this.tvCollectCount = tvCollectCount;
    this.tvCollectTitle = tvCollectTitle;
    this.tvFansCount = tvFansCount;
    this.tvFansTitle = tvFansTitle;
    this.tvFollowCount = tvFollowCount;
    this.tvFollowTitle = tvFollowTitle;
    this.tvHot = tvHot;
    this.tvInvite = tvInvite;
    this.tvLikeCount = tvLikeCount;
    this.tvLikeTitle = tvLikeTitle;
    this.tvOrder = tvOrder;
    this.tvSetting = tvSetting;
    this.tvSuggestion = tvSuggestion;
    this.tvUserName = tvUserName;
    this.tvUserSignature = tvUserSignature;
    this.tvWallet = tvWallet;
  }

  /**
   * This returns the root object that bind received, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout_ attributes have no container to be resolved against.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater create matching layout params
    // without attaching the view. The explicit addView then attaches it only when asked. A null
    // parent combined with attachToParent set to true makes that addView call fail.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind can wrap a tree inflated elsewhere as long as the root is a ConstraintLayout, since the
   * constructor call casts it. A root of any other class throws ClassCastException only after all
   * the lookups have succeeded.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each ID is written to id just before its lookup, so a break leaves id naming the failed
      // view. For example, if address_top_bg and group_collect are found but group_fans is not, id
      // holds R.id.group_fans when control leaves the block.
      id = R.id.address_top_bg;
      View addressTopBg = ViewBindings.findChildViewById(rootView, id);
      if (addressTopBg == null) {
        break missingId;
      }

      id = R.id.group_collect;
      // findChildViewById is generic, so if a view with this ID exists but is not a Group, a
      // ClassCastException is thrown here instead of a null being returned.
      Group groupCollect = ViewBindings.findChildViewById(rootView, id);
      if (groupCollect == null) {
        break missingId;
      }

      id = R.id.group_fans;
      Group groupFans = ViewBindings.findChildViewById(rootView, id);
      if (groupFans == null) {
        break missingId;
      }

      id = R.id.group_follow;
      Group groupFollow = ViewBindings.findChildViewById(rootView, id);
      if (groupFollow == null) {
        break missingId;
      }

      id = R.id.group_like;
      Group groupLike = ViewBindings.findChildViewById(rootView, id);
      if (groupLike == null) {
        break missingId;
      }

      id = R.id.group_user_info;
      Group groupUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupUserInfo == null) {
        break missingId;
      }

      id = R.id.iv_friends;
      ImageView ivFriends = ViewBindings.findChildViewById(rootView, id);
      if (ivFriends == null) {
        break missingId;
      }

      id = R.id.iv_message_center;
      ImageView ivMessageCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageCenter == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_user_logo;
      ShapeableImageView ivUserLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivUserLogo == null) {
        break missingId;
      }

      id = R.id.layout_collect;
      View layoutCollect = ViewBindings.findChildViewById(rootView, id);
      if (layoutCollect == null) {
        break missingId;
      }

      id = R.id.layout_fans;
      View layoutFans = ViewBindings.findChildViewById(rootView, id);
      if (layoutFans == null) {
        break missingId;
      }

      id = R.id.layout_follow;
      View layoutFollow = ViewBindings.findChildViewById(rootView, id);
      if (layoutFollow == null) {
        break missingId;
      }

      id = R.id.layout_like;
      View layoutLike = ViewBindings.findChildViewById(rootView, id);
      if (layoutLike == null) {
        break missingId;
      }

      id = R.id.layout_user_info;
      View layoutUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserInfo == null) {
        break missingId;
      }

      id = R.id.mine_top_bg;
      View mineTopBg = ViewBindings.findChildViewById(rootView, id);
      if (mineTopBg == null) {
        break missingId;
      }

      id = R.id.order_top_bg;
      View orderTopBg = ViewBindings.findChildViewById(rootView, id);
      if (orderTopBg == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // The search runs below the root, so this finds the nested SmartRefreshLayout and never the
      // root itself.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.setting_top_bg;
      View settingTopBg = ViewBindings.findChildViewById(rootView, id);
      if (settingTopBg == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_basket;
      TextView tvBasket = ViewBindings.findChildViewById(rootView, id);
      if (tvBasket == null) {
        break missingId;
      }

      id = R.id.tv_card;
      TextView tvCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tv_collect_count;
      TextView tvCollectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectCount == null) {
        break missingId;
      }

      id = R.id.tv_collect_title;
      TextView tvCollectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectTitle == null) {
        break missingId;
      }

      id = R.id.tv_fans_count;
      TextView tvFansCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFansCount == null) {
        break missingId;
      }

      id = R.id.tv_fans_title;
      TextView tvFansTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFansTitle == null) {
        break missingId;
      }

      id = R.id.tv_follow_count;
      TextView tvFollowCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowCount == null) {
        break missingId;
      }

      id = R.id.tv_follow_title;
      TextView tvFollowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowTitle == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_like_title;
      TextView tvLikeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeTitle == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_suggestion;
      TextView tvSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestion == null) {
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

      id = R.id.tv_wallet;
      TextView tvWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvWallet == null) {
        break missingId;
      }

      // Control reaches this point only after all thirty-eight child lookups have returned
      // non-null views.
      return new FragmentMineBinding((ConstraintLayout) rootView, addressTopBg, groupCollect,
          groupFans, groupFollow, groupLike, groupUserInfo, ivFriends, ivMessageCenter, ivScan,
          ivUserLogo, layoutCollect, layoutFans, layoutFollow, layoutLike, layoutUserInfo, mineTopBg,
          orderTopBg, refreshLayout, settingTopBg, tvAddress, tvBasket, tvCard, tvCollectCount,
          tvCollectTitle, tvFansCount, tvFansTitle, tvFollowCount, tvFollowTitle, tvHot, tvInvite,
          tvLikeCount, tvLikeTitle, tvOrder, tvSetting, tvSuggestion, tvUserName, tvUserSignature,
          tvWallet);
    }
    // getResourceName returns the form package:type/entry, so a missing group_fans produces a
    // message ending in ":id/group_fans".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

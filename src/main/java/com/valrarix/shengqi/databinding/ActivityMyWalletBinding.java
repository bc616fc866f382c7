/*
 * Binds the my-wallet layout to a holder for its root ConstraintLayout and eight children: two
 * Guidelines, a background ImageView, three TextViews, a ViewPager2 and a TabLayout. Both inflate
 * overloads end in bind, which looks the children up in field order and builds the holder only
 * when every one exists. The first missing child raises a NullPointerException naming its id, so
 * callers may use every public field without null checks.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.valrarix.shengqi.R;

/**
 * Only bind creates instances, through the private constructor, and each field keeps the same view
 * for the holder's lifetime.
 */
public final class ActivityMyWalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline endGuideLine;

  @NonNull
  public final ImageView ivMyWalletBg;

  @NonNull
  public final Guideline startGuideLine;

  @NonNull
  public final TextView tvAssetsTitle;

  @NonNull
  public final TextView tvAssetsValue;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final ViewPager2 vpWalletContent;

  @NonNull
  public final TabLayout walletTab;

  private ActivityMyWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline endGuideLine, @NonNull ImageView ivMyWalletBg,
      @NonNull Guideline startGuideLine, @NonNull TextView tvAssetsTitle,
      @NonNull TextView tvAssetsValue, @NonNull TextView tvWithdraw,
      @NonNull ViewPager2 vpWalletContent, @NonNull TabLayout walletTab) {
    this.rootView = rootView;
    this.endGuideLine = endGuideLine;
    this.ivMyWalletBg = ivMyWalletBg;
    this.startGuideLine = startGuideLine;
    this.tvAssetsTitle = tvAssetsTitle;
    this.tvAssetsValue = tvAssetsValue;
    this.tvWithdraw = tvWithdraw;
    this.vpWalletContent = vpWalletContent;
    this.walletTab = walletTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached and without parent layout params, so it only shows once the
    // caller attaches getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root itself. Attaching is done
    // by hand afterwards, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWalletBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // Guidelines are ordinary child views of the ConstraintLayout, so they are found and checked
      // like the visible widgets. A layout without them fails here first.
      id = R.id.end_guide_line;
      Guideline endGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (endGuideLine == null) {
        break missingId;
      }

      id = R.id.iv_my_wallet_bg;
      ImageView ivMyWalletBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMyWalletBg == null) {
        break missingId;
      }

      id = R.id.start_guide_line;
      Guideline startGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (startGuideLine == null) {
        break missingId;
      }

      id = R.id.tv_assets_title;
      TextView tvAssetsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetsTitle == null) {
        break missingId;
      }

      id = R.id.tv_assets_value;
      TextView tvAssetsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetsValue == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.vp_wallet_content;
      ViewPager2 vpWalletContent = ViewBindings.findChildViewById(rootView, id);
      if (vpWalletContent == null) {
        break missingId;
      }

      id = R.id.wallet_tab;
      // Each typed lookup also needs the view under that id to be of the declared class. A view
      // that is not a TabLayout under wallet_tab throws ClassCastException rather than the
      // missing-view error.
      TabLayout walletTab = ViewBindings.findChildViewById(rootView, id);
      if (walletTab == null) {
        break missingId;
      }

      // The ConstraintLayout cast assumes the layout's root element; any other root type throws
      // ClassCastException.
      return new ActivityMyWalletBinding((ConstraintLayout) rootView, endGuideLine, ivMyWalletBg,
          startGuideLine, tvAssetsTitle, tvAssetsValue, tvWithdraw, vpWalletContent, walletTab);
    }
    // Only a break reaches this line. Because id was set just before the failed lookup, the
    // message names that child: with end_guide_line present and iv_my_wallet_bg absent, it ends in
    // id/iv_my_wallet_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the QR code screen layout, rooted at a ConstraintLayout, into thirteen final fields: two
 * ImageViews, a nested ConstraintLayout, a FrameLayout, a plain View and eight TextViews. inflate
 * builds the tree from R.layout.activity_qr_code and passes it to bind. bind looks up each id in
 * field order and throws at the first one absent, so the private constructor receives every view.
 * Fields are assigned once and never changed.
 */
package com.valrarix.shengqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrarix.shengqi.R;

public final class ActivityQrCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivQrCodeBg;

  /**
   * A ConstraintLayout below the root, separate from rootView. bind finds it by id like any other
   * child.
   */
  @NonNull
  public final ConstraintLayout layoutQrCode;

  /**
   * Typed as plain View, so only its presence under qr_bg_view is checked.
   */
  @NonNull
  public final View qrBgView;

  @NonNull
  public final ImageView qrCodeView;

  /**
   * Typed as FrameLayout. The element at R.id.title must be that class or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final FrameLayout title;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvQrInviteTip;

  @NonNull
  public final TextView tvSaveToMobile;

  @NonNull
  public final TextView tvShareQq;

  @NonNull
  public final TextView tvShareSina;

  @NonNull
  public final TextView tvShareWechat;

  @NonNull
  public final TextView tvShareWechatCircle;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private so instances exist only after bind has found all thirteen views. The argument order in
   * bind must follow this order, since eight parameters are TextViews.
   */
  private ActivityQrCodeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivQrCodeBg,
      @NonNull ConstraintLayout layoutQrCode, @NonNull View qrBgView, @NonNull ImageView qrCodeView,
      @NonNull FrameLayout title, @NonNull TextView tvInviteCode, @NonNull TextView tvQrInviteTip,
      @NonNull TextView tvSaveToMobile, @NonNull TextView tvShareQq, @NonNull TextView tvShareSina,
      @NonNull TextView tvShareWechat, @NonNull TextView tvShareWechatCircle,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivQrCodeBg = ivQrCodeBg;
    this.layoutQrCode = layoutQrCode;
    this.qrBgView = qrBgView;
    this.qrCodeView = qrCodeView;
    this.title = title;
    this.tvInviteCode = tvInviteCode;
    this.tvQrInviteTip = tvQrInviteTip;
    this.tvSaveToMobile = tvSaveToMobile;
    this.tvShareQq = tvShareQq;
    this.tvShareSina = tvShareSina;
    this.tvShareWechat = tvShareWechat;
    this.tvShareWechatCircle = tvShareWechatCircle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows the ViewBinding return type to ConstraintLayout, matching the cast in bind.
    return rootView;
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, and its layout_ attributes are not applied because there is no
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, is returned. parent still provides the
    // root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_qr_code, parent, false);
    // Requires a non-null parent whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrCodeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // Example: if tv_share_qq and tv_user_name are both missing, the nine earlier lookups pass,
    // the break at tv_share_qq leaves id there, and tv_user_name is never checked.
    missingId: {
      id = R.id.iv_qr_code_bg;
      ImageView ivQrCodeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCodeBg == null) {
        break missingId;
      }

      id = R.id.layout_qr_code;
      // The generic return means a view of another class at layout_qr_code throws
      // ClassCastException here rather than breaking with a null.
      ConstraintLayout layoutQrCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutQrCode == null) {
        break missingId;
      }

      id = R.id.qr_bg_view;
      View qrBgView = ViewBindings.findChildViewById(rootView, id);
      if (qrBgView == null) {
        break missingId;
      }

      id = R.id.qr_code_view;
      ImageView qrCodeView = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeView == null) {
        break missingId;
      }

      id = R.id.title;
      FrameLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_invite_code;
      TextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tv_qr_invite_tip;
      TextView tvQrInviteTip = ViewBindings.findChildViewById(rootView, id);
      if (tvQrInviteTip == null) {
        break missingId;
      }

      id = R.id.tv_save_to_mobile;
      TextView tvSaveToMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveToMobile == null) {
        break missingId;
      }

      id = R.id.tv_share_qq;
      TextView tvShareQq = ViewBindings.findChildViewById(rootView, id);
      if (tvShareQq == null) {
        break missingId;
      }

      id = R.id.tv_share_sina;
      TextView tvShareSina = ViewBindings.findChildViewById(rootView, id);
      if (tvShareSina == null) {
        break missingId;
      }

      id = R.id.tv_share_wechat;
      TextView tvShareWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWechat == null) {
        break missingId;
      }

      id = R.id.tv_share_wechat_circle;
      TextView tvShareWechatCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWechatCircle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout, or this cast throws ClassCastException
      // after all thirteen lookups pass.
      return new ActivityQrCodeBinding((ConstraintLayout) rootView, ivQrCodeBg, layoutQrCode,
          qrBgView, qrCodeView, title, tvInviteCode, tvQrInviteTip, tvSaveToMobile, tvShareQq,
          tvShareSina, tvShareWechat, tvShareWechatCircle, tvUserName);
    }
    // Converts the id left by the break into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

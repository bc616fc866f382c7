/*
 * Holds typed references to the twelve required views of the login layout under a ConstraintLayout
 * root. These are two text inputs, several images, the service checkbox and its layouts, and
 * several text views. inflate always inflates detached, attaches afterward if asked, and passes
 * the root to bind. bind looks up each view by id in a fixed order. The first lookup that returns
 * null ends the search and raises an exception naming that id, so a returned instance always has
 * every field set.
 */
package com.valrarix.shengqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrarix.shengqi.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etMobile;

  @NonNull
  public final AppCompatEditText etVerifyCode;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final ImageView ivLoginLogo;

  @NonNull
  public final ImageView ivLoginMobile;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final CheckBox loginServiceCheckbox;

  @NonNull
  public final ConstraintLayout loginServiceCkLayout;

  @NonNull
  public final TextView tvGetVerifyCode;

  @NonNull
  public final TextView tvIcpCode;

  @NonNull
  public final TextView tvLoginVisitor;

  @NonNull
  public final TextView tvService;

  /**
   * Private so that instances come only from bind, after all twelve lookups have succeeded.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etMobile, @NonNull AppCompatEditText etVerifyCode,
      @NonNull AppCompatImageView ivClear, @NonNull ImageView ivLoginLogo,
      @NonNull ImageView ivLoginMobile, @NonNull LinearLayout llService,
      @NonNull CheckBox loginServiceCheckbox, @NonNull ConstraintLayout loginServiceCkLayout,
      @NonNull TextView tvGetVerifyCode, @NonNull TextView tvIcpCode,
      @NonNull TextView tvLoginVisitor, @NonNull TextView tvService) {
    this.rootView = rootView;
    this.etMobile = etMobile;
    this.etVerifyCode = etVerifyCode;
    this.ivClear = ivClear;
    this.ivLoginLogo = ivLoginLogo;
    this.ivLoginMobile = ivLoginMobile;
    this.llService = llService;
    this.loginServiceCheckbox = loginServiceCheckbox;
    this.loginServiceCkLayout = loginServiceCkLayout;
    this.tvGetVerifyCode = tvGetVerifyCode;
    this.tvIcpCode = tvIcpCode;
    this.tvLoginVisitor = tvLoginVisitor;
    this.tvService = tvService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root gets no parent layout parameters and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached lets the parent supply layout parameters without the view being added
    // twice. If attachToParent is true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and falls through to the exception, with id set
    // to the lookup that failed.
    missingId: {
      id = R.id.et_mobile;
      // The result is cast to the declared type, so a view of another class under this id throws
      // ClassCastException rather than returning null.
      AppCompatEditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      AppCompatEditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      AppCompatImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_login_logo;
      ImageView ivLoginLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginLogo == null) {
        break missingId;
      }

      id = R.id.iv_login_mobile;
      ImageView ivLoginMobile = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginMobile == null) {
        break missingId;
      }

      id = R.id.ll_service;
      LinearLayout llService = ViewBindings.findChildViewById(rootView, id);
      if (llService == null) {
        break missingId;
      }

      // The checkbox and its ConstraintLayout container have separate ids, and both must be
      // present.
      id = R.id.login_service_checkbox;
      CheckBox loginServiceCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (loginServiceCheckbox == null) {
        break missingId;
      }

      id = R.id.login_service_ck_layout;
      ConstraintLayout loginServiceCkLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginServiceCkLayout == null) {
        break missingId;
      }

      id = R.id.tv_get_verify_code;
      TextView tvGetVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetVerifyCode == null) {
        break missingId;
      }

      id = R.id.tv_icp_code;
      TextView tvIcpCode = ViewBindings.findChildViewById(rootView, id);
      if (tvIcpCode == null) {
        break missingId;
      }

      id = R.id.tv_login_visitor;
      TextView tvLoginVisitor = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginVisitor == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. The root must be a
      // ConstraintLayout or the cast throws.
      return new ActivityLoginBinding((ConstraintLayout) rootView, etMobile, etVerifyCode, ivClear,
          ivLoginLogo, ivLoginMobile, llService, loginServiceCheckbox, loginServiceCkLayout,
          tvGetVerifyCode, tvIcpCode, tvLoginVisitor, tvService);
    }
    // Resolves the failed id to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers catching that type will see
    // this failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the activity_beta_invite_code layout and exposes its ConstraintLayout root plus six child
 * views as typed final fields. The inflate overloads create the tree and hand it to bind. bind
 * resolves the ids one by one and only builds the binding when all six are present; the first
 * missing id is reported by name in a NullPointerException.
 */
package com.valrarix.shengqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrarix.shengqi.R;

public final class ActivityBetaInviteCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View rather than a text field type, so only View methods are reachable without
   * a cast.
   */
  @NonNull
  public final View etInviteCode;

  /**
   * A ConstraintLayout Guideline is an invisible anchor that other views constrain to; it still
   * has to be present under this id for bind to succeed.
   */
  @NonNull
  public final Guideline startGuideLine;

  @NonNull
  public final TextView tvBetaDesc;

  @NonNull
  public final TextView tvGetInviteCodeWay;

  @NonNull
  public final TextView tvNonInviteCode;

  @NonNull
  public final TextView tvWechatOfficialAccounts;

  /**
   * Only bind calls this, after every lookup has returned non-null, so none of these fields is
   * ever null.
   */
  private ActivityBetaInviteCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View etInviteCode, @NonNull Guideline startGuideLine, @NonNull TextView tvBetaDesc,
      @NonNull TextView tvGetInviteCodeWay, @NonNull TextView tvNonInviteCode,
      @NonNull TextView tvWechatOfficialAccounts) {
    this.rootView = rootView;
    this.etInviteCode = etInviteCode;
    this.startGuideLine = startGuideLine;
    this.tvBetaDesc = tvBetaDesc;
    this.tvGetInviteCodeWay = tvGetInviteCodeWay;
    this.tvNonInviteCode = tvNonInviteCode;
    this.tvWechatOfficialAccounts = tvWechatOfficialAccounts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBetaInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unresolved until the view is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBetaInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout root; parent, if any, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_beta_invite_code, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBetaInviteCodeBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id left at
    // the failing id.
    missingId: {
      id = R.id.et_invite_code;
      // Because the target type is View, a view of any type carrying et_invite_code is accepted
      // here.
      View etInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (etInviteCode == null) {
        break missingId;
      }

      id = R.id.start_guide_line;
      Guideline startGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (startGuideLine == null) {
        break missingId;
      }

      id = R.id.tv_beta_desc;
      TextView tvBetaDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBetaDesc == null) {
        break missingId;
      }

      id = R.id.tv_get_invite_code_way;
      TextView tvGetInviteCodeWay = ViewBindings.findChildViewById(rootView, id);
      if (tvGetInviteCodeWay == null) {
        break missingId;
      }

      id = R.id.tv_non_invite_code;
      TextView tvNonInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvNonInviteCode == null) {
        break missingId;
      }

      id = R.id.tv_wechat_official_accounts;
      TextView tvWechatOfficialAccounts = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatOfficialAccounts == null) {
        break missingId;
      }

      // All six views were found; the cast needs the layout root to be a ConstraintLayout.
      return new ActivityBetaInviteCodeBinding((ConstraintLayout) rootView, etInviteCode,
          startGuideLine, tvBetaDesc, tvGetInviteCodeWay, tvNonInviteCode, tvWechatOfficialAccounts);
    }
    // Example: if tv_beta_desc is found but tv_get_invite_code_way is not, id equals
    // R.id.tv_get_invite_code_way, and getResourceName supplies its
    // "package:id/tv_get_invite_code_way" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the four required views of the account log-off layout under a
 * ConstraintLayout root: a checkbox, a plain View and two text views. bind looks them up by id in
 * a fixed order. If one is missing it throws, naming the first missing id, instead of returning a
 * partly filled object.
 */
package com.valrarix.shengqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrarix.shengqi.R;

/**
 * 注销账户
 */
public final class ActivityLogoffAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbLogoffUserAccount;

  @NonNull
  public final View titleLine;

  @NonNull
  public final TextView tvConfirmLogoffAccount;

  @NonNull
  public final TextView tvLogoffProtocol;

  private ActivityLogoffAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbLogoffUserAccount, @NonNull View titleLine,
      @NonNull TextView tvConfirmLogoffAccount, @NonNull TextView tvLogoffProtocol) {
    this.rootView = rootView;
    this.cbLogoffUserAccount = cbLogoffUserAccount;
    this.titleLine = titleLine;
    this.tvConfirmLogoffAccount = tvConfirmLogoffAccount;
    this.tvLogoffProtocol = tvLogoffProtocol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoffAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is left unattached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoffAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. addView below attaches it only when asked, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.activity_logoff_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoffAccountBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out here, with id left at the missing view's id.
    missingId: {
      id = R.id.cb_logoff_user_account;
      // The checkbox is checked first, so it is the one reported if several views are missing.
      CheckBox cbLogoffUserAccount = ViewBindings.findChildViewById(rootView, id);
      if (cbLogoffUserAccount == null) {
        break missingId;
      }

      id = R.id.title_line;
      // Typed as a plain View, so any view class under this id is accepted.
      View titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      id = R.id.tv_confirm_logoff_account;
      TextView tvConfirmLogoffAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmLogoffAccount == null) {
        break missingId;
      }

      id = R.id.tv_logoff_protocol;
      TextView tvLogoffProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoffProtocol == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityLogoffAccountBinding((ConstraintLayout) rootView, cbLogoffUserAccount,
          titleLine, tvConfirmLogoffAccount, tvLogoffProtocol);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

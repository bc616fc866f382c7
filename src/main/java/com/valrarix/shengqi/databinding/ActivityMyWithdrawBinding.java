/*
 * Binds the my-withdraw layout to a holder for its root ConstraintLayout and eleven children: two
 * Guidelines, an EditText, a GeneralRoundLinearLayout, a plain View, and six TextViews. Views come
 * from the inflate overloads or an existing root passed to bind. bind checks each id in turn and
 * builds the holder only if all of them resolve. The first unresolved id raises a
 * NullPointerException with its resource name, so every public field is non-null in any holder
 * that exists.
 */
package com.valrarix.shengqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrarix.shengqi.R;
import com.valrarix.shengqi.round.widget.GeneralRoundLinearLayout;

/**
 * The private constructor is reached only from bind after all eleven lookups succeed, and the
 * fields are final, so the bound views cannot be swapped later.
 */
public final class ActivityMyWithdrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline endGuideLine;

  @NonNull
  public final EditText etWithdraw;

  @NonNull
  public final GeneralRoundLinearLayout layoutWithdrawTarget;

  @NonNull
  public final TextView moneyUnit;

  @NonNull
  public final Guideline startGuideLine;

  /**
   * Declared as View, so the lookup for title_line accepts any view class at that id.
   */
  @NonNull
  public final View titleLine;

  @NonNull
  public final TextView tvApplyWithdraw;

  @NonNull
  public final TextView tvWalletBalance;

  @NonNull
  public final TextView tvWithdrawAli;

  @NonNull
  public final TextView tvWithdrawAll;

  @NonNull
  public final TextView tvWithdrawBind;

  private ActivityMyWithdrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline endGuideLine, @NonNull EditText etWithdraw,
      @NonNull GeneralRoundLinearLayout layoutWithdrawTarget, @NonNull TextView moneyUnit,
      @NonNull Guideline startGuideLine, @NonNull View titleLine,
      @NonNull TextView tvApplyWithdraw, @NonNull TextView tvWalletBalance,
      @NonNull TextView tvWithdrawAli, @NonNull TextView tvWithdrawAll,
      @NonNull TextView tvWithdrawBind) {
    this.rootView = rootView;
    this.endGuideLine = endGuideLine;
    this.etWithdraw = etWithdraw;
    this.layoutWithdrawTarget = layoutWithdrawTarget;
    this.moneyUnit = moneyUnit;
    this.startGuideLine = startGuideLine;
    this.titleLine = titleLine;
    this.tvApplyWithdraw = tvApplyWithdraw;
    this.tvWalletBalance = tvWalletBalance;
    this.tvWithdrawAli = tvWithdrawAli;
    this.tvWithdrawAll = tvWithdrawAll;
    this.tvWithdrawBind = tvWithdrawBind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's own layout dimensions are dropped and the caller must attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, which bind must receive.
    // parent only lends layout params. With attachToParent true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.activity_my_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWithdrawBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    // Eleven lookups run in field order, and each null check breaks out with id still set to the
    // failed lookup's id. Lookups after the first failure are never attempted.
    missingId: {
      id = R.id.end_guide_line;
      Guideline endGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (endGuideLine == null) {
        break missingId;
      }

      id = R.id.et_withdraw;
      EditText etWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (etWithdraw == null) {
        break missingId;
      }

      id = R.id.layout_withdraw_target;
      // The view found here must be a GeneralRoundLinearLayout; a different class under
      // layout_withdraw_target throws ClassCastException at this assignment, not the missing-view
      // error.
      GeneralRoundLinearLayout layoutWithdrawTarget = ViewBindings.findChildViewById(rootView, id);
      if (layoutWithdrawTarget == null) {
        break missingId;
      }

      id = R.id.money_unit;
      TextView moneyUnit = ViewBindings.findChildViewById(rootView, id);
      if (moneyUnit == null) {
        break missingId;
      }

      id = R.id.start_guide_line;
      Guideline startGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (startGuideLine == null) {
        break missingId;
      }

      id = R.id.title_line;
      View titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      id = R.id.tv_apply_withdraw;
      TextView tvApplyWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_wallet_balance;
      TextView tvWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletBalance == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_ali;
      TextView tvWithdrawAli = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawAli == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_all;
      TextView tvWithdrawAll = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawAll == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_bind;
      TextView tvWithdrawBind = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawBind == null) {
        break missingId;
      }

      // Casting requires the layout root to be a ConstraintLayout; otherwise bind throws
      // ClassCastException after all lookups succeed.
      return new ActivityMyWithdrawBinding((ConstraintLayout) rootView, endGuideLine, etWithdraw,
          layoutWithdrawTarget, moneyUnit, startGuideLine, titleLine, tvApplyWithdraw,
          tvWalletBalance, tvWithdrawAli, tvWithdrawAll, tvWithdrawBind);
    }
    // getResourceName returns the full package:type/entry name. With et_withdraw and
    // tv_withdraw_bind both missing, the message ends in id/et_withdraw, the earlier lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

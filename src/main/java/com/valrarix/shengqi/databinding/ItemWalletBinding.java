/*
 * Wraps the item_wallet layout, whose root is a GeneralRoundConstraintLayout, and exposes three
 * text views as final fields. inflate builds the tree and hands it to bind. bind resolves the
 * children in declared order, stops at the first missing id and reports it by name; otherwise it
 * returns a binding with every field set.
 */
package com.valrarix.shengqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrarix.shengqi.R;
import com.valrarix.shengqi.round.widget.GeneralRoundConstraintLayout;

public final class ItemWalletBinding implements ViewBinding {
  @NonNull
  private final GeneralRoundConstraintLayout rootView;

  @NonNull
  public final TextView tvWalletIncome;

  @NonNull
  public final TextView tvWalletSource;

  @NonNull
  public final TextView tvWalletTime;

  private ItemWalletBinding(@NonNull GeneralRoundConstraintLayout rootView,
      @NonNull TextView tvWalletIncome, @NonNull TextView tvWalletSource,
      @NonNull TextView tvWalletTime) {
    this.rootView = rootView;
    this.tvWalletIncome = tvWalletIncome;
    this.tvWalletSource = tvWalletSource;
    this.tvWalletTime = tvWalletTime;
  }

  @Override
  @NonNull
  public GeneralRoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_wallet_income;
      TextView tvWalletIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletIncome == null) {
        break missingId;
      }

      id = R.id.tv_wallet_source;
      TextView tvWalletSource = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletSource == null) {
        break missingId;
      }

      id = R.id.tv_wallet_time;
      TextView tvWalletTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletTime == null) {
        break missingId;
      }

      // If the inflated root is not a GeneralRoundConstraintLayout, this cast throws
      // ClassCastException, but only after all three children were found.
      return new ItemWalletBinding((GeneralRoundConstraintLayout) rootView, tvWalletIncome,
          tvWalletSource, tvWalletTime);
    }
    // When tv_wallet_source is absent, for example, the first lookup succeeds and the second
    // breaks out, so the message names tv_wallet_source and never tv_wallet_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

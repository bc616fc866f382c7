/*
 * Binds the my-order layout to a holder for its root ConstraintLayout, four tab TextViews and one
 * ViewPager2. Both inflate overloads and direct callers end in bind, which finds each child by id
 * and builds the holder only when all five are found. A missing child raises a
 * NullPointerException naming its id, so a holder never has a null field.
 */
package com.valrarix.shengqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.valrarix.shengqi.R;

public final class ActivityMyOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvOrderTabAll;

  @NonNull
  public final TextView tvOrderTabPay;

  @NonNull
  public final TextView tvOrderTabReceive;

  @NonNull
  public final TextView tvOrderTabShip;

  @NonNull
  public final ViewPager2 vpOrderContent;

  private ActivityMyOrderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvOrderTabAll,
      @NonNull TextView tvOrderTabPay, @NonNull TextView tvOrderTabReceive,
      @NonNull TextView tvOrderTabShip, @NonNull ViewPager2 vpOrderContent) {
    this.rootView = rootView;
    this.tvOrderTabAll = tvOrderTabAll;
    this.tvOrderTabPay = tvOrderTabPay;
    this.tvOrderTabReceive = tvOrderTabReceive;
    this.tvOrderTabShip = tvOrderTabShip;
    this.vpOrderContent = vpOrderContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_width and layout_height are dropped, so the caller
    // must place getRoot() in a hierarchy, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than parent, which bind
    // needs. Parent still supplies layout params. attachToParent true requires a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.activity_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_order_tab_all;
      TextView tvOrderTabAll = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTabAll == null) {
        break missingId;
      }

      id = R.id.tv_order_tab_pay;
      TextView tvOrderTabPay = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTabPay == null) {
        break missingId;
      }

      id = R.id.tv_order_tab_receive;
      TextView tvOrderTabReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTabReceive == null) {
        break missingId;
      }

      id = R.id.tv_order_tab_ship;
      TextView tvOrderTabShip = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTabShip == null) {
        break missingId;
      }

      id = R.id.vp_order_content;
      ViewPager2 vpOrderContent = ViewBindings.findChildViewById(rootView, id);
      if (vpOrderContent == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout as the layout root; any other type throws
      // ClassCastException here.
      return new ActivityMyOrderBinding((ConstraintLayout) rootView, tvOrderTabAll, tvOrderTabPay,
          tvOrderTabReceive, tvOrderTabShip, vpOrderContent);
    }
    // Reached only by a break, with id set to the first failed lookup. If tv_order_tab_pay and
    // vp_order_content are both absent, the message names tv_order_tab_pay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

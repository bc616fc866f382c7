/*
 * Binds the activity_my_basket layout, which holds a TabLayout and a ViewPager2 under a
 * ConstraintLayout root. Either inflate overload builds the tree and passes it to bind. bind finds
 * both children by id and throws if either is missing, so a returned instance always has both.
 */
package com.valrarix.shengqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.valrarix.shengqi.R;

public final class ActivityMyBasketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout basketTab;

  @NonNull
  public final ViewPager2 vpBasketContent;

  private ActivityMyBasketBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout basketTab, @NonNull ViewPager2 vpBasketContent) {
    this.rootView = rootView;
    this.basketTab = basketTab;
    this.vpBasketContent = vpBasketContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws at addView; the one-argument overload avoids
   * this by passing false.
   */
  @NonNull
  public static ActivityMyBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_basket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBasketBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing basket_tab breaks out at once, so vp_basket_content is searched only after the tab
    // has been found.
    missingId: {
      id = R.id.basket_tab;
      TabLayout basketTab = ViewBindings.findChildViewById(rootView, id);
      if (basketTab == null) {
        break missingId;
      }

      id = R.id.vp_basket_content;
      ViewPager2 vpBasketContent = ViewBindings.findChildViewById(rootView, id);
      if (vpBasketContent == null) {
        break missingId;
      }

      // The private constructor stores the root and both children as given.
      return new ActivityMyBasketBinding((ConstraintLayout) rootView, basketTab, vpBasketContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException whose message carries the missing id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

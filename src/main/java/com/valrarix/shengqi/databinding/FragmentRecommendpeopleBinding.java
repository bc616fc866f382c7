/*
 * Holds the list and its refresh layout from an inflated fragment_recommendpeople tree. Both
 * inflate overloads build the tree and route its root to bind. bind searches recyclerview, then
 * smartrefreshlayout, and builds the binding only when both are found. The first missing one
 * raises a NullPointerException with its ID name, and a root that is not a ConstraintLayout makes
 * the cast throw ClassCastException.
 */
package com.valrarix.shengqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrarix.shengqi.R;

/**
 * Binds fragment_recommendpeople: the refreshable list of recommended users.
 */
public final class FragmentRecommendpeopleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smartrefreshlayout;

  private FragmentRecommendpeopleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout smartrefreshlayout) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.smartrefreshlayout = smartrefreshlayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind, already cast, so repeated calls give the same view.
    return rootView;
  }

  @NonNull
  public static FragmentRecommendpeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, which leaves the root without LayoutParams from its XML until it is
    // attached elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendpeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned root is the layout root; a null parent with
    // attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.fragment_recommendpeople, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendpeopleBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // id is set before each search; when a lookup fails, the break leaves it naming that view.
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.smartrefreshlayout;
      SmartRefreshLayout smartrefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (smartrefreshlayout == null) {
        break missingId;
      }

      // Both children were non-null to get here, so the binding never holds a null reference.
      return new FragmentRecommendpeopleBinding((ConstraintLayout) rootView, recyclerview,
          smartrefreshlayout);
    }
    // Turns the failed ID into its full name, like package:id/recyclerview, for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps an inflated fragment_personalask tree with final references to its list, refresh layout
 * and no-data label. inflate creates the tree and delegates to bind, which resolves the three
 * children by ID in order. bind returns a binding only when all three exist. Otherwise it throws a
 * NullPointerException that names the first ID not found. The root must be a ConstraintLayout or
 * the cast in bind throws.
 */
package com.valrarix.shengqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrarix.shengqi.R;

/**
 * Binds fragment_personalask: the refreshable list and the no-data label shown in its place.
 */
public final class FragmentPersonalaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView ry;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvNodata;

  private FragmentPersonalaskBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView ry,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvNodata) {
    this.rootView = rootView;
    this.ry = ry;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvNodata = tvNodata;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root's layout_ attributes produce no LayoutParams
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned root is the layout root; a null parent with
    // attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.fragment_personalask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalaskBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Lookups run ry, then smartRefreshLayout, then tv_nodata; a layout missing both ry and
      // tv_nodata reports only ry.
      id = R.id.ry;
      RecyclerView ry = ViewBindings.findChildViewById(rootView, id);
      if (ry == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_nodata;
      TextView tvNodata = ViewBindings.findChildViewById(rootView, id);
      if (tvNodata == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null, which is what lets the fields be
      // declared @NonNull.
      return new FragmentPersonalaskBinding((ConstraintLayout) rootView, ry, smartRefreshLayout,
          tvNodata);
    }
    // The message ends with the resource's full name, such as package:id/tv_nodata, taken from the
    // id left by the failing step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

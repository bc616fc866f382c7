/*
 * Wraps an inflated fragment_samecity tree with final references to its refresh layout, feed list
 * and no-data label. inflate produces the tree and calls bind with its root. bind resolves
 * refresh_layout, rv_circle_recommend and tv_nodata in that order. It constructs the binding only
 * when none is missing. The first absent child causes a NullPointerException naming its ID, and a
 * root other than ConstraintLayout fails with ClassCastException.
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
 * Binds fragment_samecity: the refreshable feed and the no-data label shown in its place.
 */
public final class FragmentSamecityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCircleRecommend;

  @NonNull
  public final TextView tvNodata;

  private FragmentSamecityBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvCircleRecommend,
      @NonNull TextView tvNodata) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvCircleRecommend = rvCircleRecommend;
    this.tvNodata = tvNodata;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSamecityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so layout_ sizes on the root are not turned into LayoutParams here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSamecityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned root is the layout root; a null parent with
    // attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.fragment_samecity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSamecityBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // First of three lookups; findChildViewById searches the root's descendants, so these IDs
      // must be below the root and not on it.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_circle_recommend;
      RecyclerView rvCircleRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvCircleRecommend == null) {
        break missingId;
      }

      // Last lookup; failing here means the refresh layout and list were both present.
      id = R.id.tv_nodata;
      TextView tvNodata = ViewBindings.findChildViewById(rootView, id);
      if (tvNodata == null) {
        break missingId;
      }

      // Built only after all three lookups succeeded.
      return new FragmentSamecityBinding((ConstraintLayout) rootView, refreshLayout,
          rvCircleRecommend, tvNodata);
    }
    // Error text ends with the failed view's full resource name, for example package:id/tv_nodata.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

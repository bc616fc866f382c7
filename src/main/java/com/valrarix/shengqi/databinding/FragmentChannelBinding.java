/*
 * Wraps the inflated channel layout, whose root is a LinearLayoutCompat, and exposes a refresh
 * layout, a list and a text view as typed final fields. Either inflate or an already inflated root
 * leads to bind, which resolves the three children by id in a fixed order. bind either returns a
 * fully populated object or throws an exception naming the first id it could not find.
 */
package com.valrarix.shengqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrarix.shengqi.R;

public final class FragmentChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCircleRecommend;

  @NonNull
  public final TextView tvNodata;

  private FragmentChannelBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvCircleRecommend,
      @NonNull TextView tvNodata) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvCircleRecommend = rvCircleRecommend;
    this.tvNodata = tvNodata;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the layout read parent's layout params while inflate
    // still returns the layout's own root; the optional addView then attaches it, which fails if
    // parent is null.
    View root = inflater.inflate(R.layout.fragment_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChannelBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the labeled block early skips construction and falls through to the exception below,
    // with id naming the lookup that failed.
    missingId: {
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The search runs only if refresh_layout was found, so a layout missing both reports
      // refresh_layout alone.
      id = R.id.rv_circle_recommend;
      RecyclerView rvCircleRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvCircleRecommend == null) {
        break missingId;
      }

      id = R.id.tv_nodata;
      TextView tvNodata = ViewBindings.findChildViewById(rootView, id);
      if (tvNodata == null) {
        break missingId;
      }

      // Reaching this line means all three lookups returned non-null views; the cast then requires
      // the root to be a LinearLayoutCompat.
      return new FragmentChannelBinding((LinearLayoutCompat) rootView, refreshLayout,
          rvCircleRecommend, tvNodata);
    }
    // The readable resource name, not the int id, is what ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the fragmentrecommend layout: a LinearLayoutCompat root with a
 * RecyclerView, a SmartRefreshLayout and a TextView, each found by id. It uses the same ids and
 * view types as the talk fragment binding but inflates a different layout resource. The inflate
 * overloads feed the new root into bind, which either returns a complete binding or throws, naming
 * the first id it could not find.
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

public final class FragmentrecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerviewRecommend;

  @NonNull
  public final SmartRefreshLayout smartrefreshlayout;

  @NonNull
  public final TextView tvNodata;

  private FragmentrecommendBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerviewRecommend,
      @NonNull SmartRefreshLayout smartrefreshlayout, @NonNull TextView tvNodata) {
    this.rootView = rootView;
    this.recyclerviewRecommend = recyclerviewRecommend;
    this.smartrefreshlayout = smartrefreshlayout;
    this.tvNodata = tvNodata;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentrecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentrecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only supplies layout params. When attachToParent is
    // true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragmentrecommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentrecommendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. For example, if both
      // recyclerview_recommend and tv_nodata are absent, the error names recyclerview_recommend
      // only.
      id = R.id.recyclerview_recommend;
      RecyclerView recyclerviewRecommend = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewRecommend == null) {
        break missingId;
      }

      id = R.id.smartrefreshlayout;
      SmartRefreshLayout smartrefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (smartrefreshlayout == null) {
        break missingId;
      }

      id = R.id.tv_nodata;
      TextView tvNodata = ViewBindings.findChildViewById(rootView, id);
      if (tvNodata == null) {
        break missingId;
      }

      return new FragmentrecommendBinding((LinearLayoutCompat) rootView, recyclerviewRecommend,
          smartrefreshlayout, tvNodata);
    }
    // id still holds the last id tried, so the message names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds fragment_answers, a LinearLayoutCompat root that holds a SmartRefreshLayout, a
 * RecyclerView and a TextView. inflate builds the tree from R.layout.fragment_answers and passes
 * it to bind. bind searches for refresh_layout, then rv_circle_recommend, then tv_nodata. The
 * first search that returns null ends bind with a NullPointerException naming that ID. If all
 * three are found, the binding keeps them with the root.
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

public final class FragmentAnswersBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCircleRecommend;

  @NonNull
  public final TextView tvNodata;

  private FragmentAnswersBinding(@NonNull LinearLayoutCompat rootView,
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
  public static FragmentAnswersBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnswersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_answers, parent, false);
    // The inflater never attaches the view; this addView does, and it requires a non-null parent
    // whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnswersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves the block with id set to the ID just searched. For example, if
    // refresh_layout and rv_circle_recommend exist but tv_nodata does not, the error names
    // tv_nodata.
    missingId: {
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

      id = R.id.tv_nodata;
      TextView tvNodata = ViewBindings.findChildViewById(rootView, id);
      if (tvNodata == null) {
        break missingId;
      }

      // All three lookups succeeded; the root must be a LinearLayoutCompat, or this cast throws
      // ClassCastException.
      return new FragmentAnswersBinding((LinearLayoutCompat) rootView, refreshLayout,
          rvCircleRecommend, tvNodata);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

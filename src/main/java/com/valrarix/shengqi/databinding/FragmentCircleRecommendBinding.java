/*
 * Wraps the inflated recommend layout and exposes four required children of a ConstraintLayout
 * root as final fields: a text view used as a join control, a refresh layout, a list and a no-data
 * text view. inflate builds the tree and hands the root to bind. bind resolves the children in
 * declaration order and throws, naming the first absent id, instead of returning a partial
 * binding.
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

public final class FragmentCircleRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a TextView, so the layout's btn_join view must be a TextView or a subclass of it
   * for the lookup's inferred cast to succeed.
   */
  @NonNull
  public final TextView btnJoin;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCircleRecommend;

  @NonNull
  public final TextView tvNodata;

  private FragmentCircleRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnJoin, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvCircleRecommend, @NonNull TextView tvNodata) {
    this.rootView = rootView;
    this.btnJoin = btnJoin;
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
  public static FragmentCircleRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCircleRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation so the returned view is the layout root and not parent;
    // the manual addView afterwards requires parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_circle_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCircleRecommendBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before every lookup makes the value left at a break identify the exact missing
    // child; for example, a missing rv_circle_recommend leaves that id even though btn_join and
    // refresh_layout were found.
    missingId: {
      id = R.id.btn_join;
      TextView btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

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

      // All four lookups succeeded by this point; the remaining requirement is that the root
      // really is a ConstraintLayout, or the cast throws.
      return new FragmentCircleRecommendBinding((ConstraintLayout) rootView, btnJoin, refreshLayout,
          rvCircleRecommend, tvNodata);
    }
    // The resource name, as package:type/name, is built only on failure, so a successful bind
    // never touches Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

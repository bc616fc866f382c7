/*
 * Binds the header_home_season_hot layout: a ConstraintLayout root with a FrameLayout container, a
 * RecyclerView and two text views. inflate produces the view tree and passes it to bind, which
 * requires all four children. They are checked as layout_season_hot, rv_season_hot,
 * tv_header_title, tv_recommend_title. A missing child stops the checks and raises a
 * NullPointerException carrying that view's resource name, so no binding with missing views is
 * built.
 */
package com.valrarix.shengqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrarix.shengqi.R;

public final class HeaderHomeSeasonHotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout layoutSeasonHot;

  @NonNull
  public final RecyclerView rvSeasonHot;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvRecommendTitle;

  private HeaderHomeSeasonHotBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout layoutSeasonHot, @NonNull RecyclerView rvSeasonHot,
      @NonNull TextView tvHeaderTitle, @NonNull TextView tvRecommendTitle) {
    this.rootView = rootView;
    this.layoutSeasonHot = layoutSeasonHot;
    this.rvSeasonHot = rvSeasonHot;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvRecommendTitle = tvRecommendTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderHomeSeasonHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderHomeSeasonHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for the root's layout params; attaching is a separate step below, and it
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.header_home_season_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderHomeSeasonHotBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each search, it always matches the lookup that failed. For example,
    // a layout without rv_season_hot gives a message naming rv_season_hot, even if later views are
    // also missing.
    missingId: {
      id = R.id.layout_season_hot;
      FrameLayout layoutSeasonHot = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeasonHot == null) {
        break missingId;
      }

      id = R.id.rv_season_hot;
      RecyclerView rvSeasonHot = ViewBindings.findChildViewById(rootView, id);
      if (rvSeasonHot == null) {
        break missingId;
      }

      id = R.id.tv_header_title;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tv_recommend_title;
      TextView tvRecommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendTitle == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root; any other root throws ClassCastException after
      // all four lookups have passed.
      return new HeaderHomeSeasonHotBinding((ConstraintLayout) rootView, layoutSeasonHot,
          rvSeasonHot, tvHeaderTitle, tvRecommendTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

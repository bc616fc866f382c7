/*
 * Binds head_layout_recommend: the same four children as the category header plus a tv_recommend
 * TextView, under a LinearLayout root. The inflate overloads inflate the layout and call bind.
 * bind resolves all five views by id in order, and the first absent one aborts construction with
 * an exception that names it. Every public field of a returned binding therefore refers to a view
 * that was found.
 */
package com.valrarix.shengqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrarix.shengqi.R;

public final class HeadLayoutRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout ctlTopic;

  @NonNull
  public final RecyclerView recyclerviewTopic;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNoAttention;

  @NonNull
  public final TextView tvRecommend;

  private HeadLayoutRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout ctlTopic, @NonNull RecyclerView recyclerviewTopic,
      @NonNull TextView tvMore, @NonNull TextView tvNoAttention,
      @NonNull TextView tvRecommend) {
    this.rootView = rootView;
    this.ctlTopic = ctlTopic;
    this.recyclerviewTopic = recyclerviewTopic;
    this.tvMore = tvMore;
    this.tvNoAttention = tvNoAttention;
    this.tvRecommend = tvRecommend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadLayoutRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadLayoutRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.head_layout_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadLayoutRecommendBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block, break jumps past the constructor straight to the error path, and id
    // records which lookup failed. With five lookups, only the first missing id is ever reported.
    missingId: {
      id = R.id.ctl_topic;
      ConstraintLayout ctlTopic = ViewBindings.findChildViewById(rootView, id);
      if (ctlTopic == null) {
        break missingId;
      }

      id = R.id.recyclerview_topic;
      RecyclerView recyclerviewTopic = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewTopic == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_no_attention;
      TextView tvNoAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAttention == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-id error.
      return new HeadLayoutRecommendBinding((LinearLayout) rootView, ctlTopic, recyclerviewTopic,
          tvMore, tvNoAttention, tvRecommend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

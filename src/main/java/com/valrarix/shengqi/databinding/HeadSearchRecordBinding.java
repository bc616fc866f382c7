/*
 * Binds head_search_record, a LinearLayout root with two TextViews and a RecyclerView. bind,
 * reached directly or through the inflate overloads, finds tv_more, tv_no_attention and
 * userRecyclerView in that order. It builds the binding only when all three exist; the first
 * missing one ends the search with a NullPointerException naming its id.
 */
package com.valrarix.shengqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrarix.shengqi.R;

public final class HeadSearchRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNoAttention;

  @NonNull
  public final RecyclerView userRecyclerView;

  private HeadSearchRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMore,
      @NonNull TextView tvNoAttention, @NonNull RecyclerView userRecyclerView) {
    this.rootView = rootView;
    this.tvMore = tvMore;
    this.tvNoAttention = tvNoAttention;
    this.userRecyclerView = userRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadSearchRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadSearchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so attachment is a separate, optional addView
    // step. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.head_search_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadSearchRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      // id is reassigned before each lookup so that the error path below reports the view that
      // failed. For example, if only userRecyclerView is missing, the first two lookups pass and
      // the message names userRecyclerView.
      id = R.id.userRecyclerView;
      RecyclerView userRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (userRecyclerView == null) {
        break missingId;
      }

      return new HeadSearchRecordBinding((LinearLayout) rootView, tvMore, tvNoAttention,
          userRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the header_circlerecommend layout: a ConstraintLayout root with a RecyclerView,
 * headrecyclerview, and a text view, tv_all_title. inflate builds the view tree and hands it to
 * bind. bind looks up both children in that order, fails on the first one missing, and otherwise
 * wraps the root and both children in a new binding.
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

import com.valrarix.shengqi.R;

public final class HeaderCirclerecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView headrecyclerview;

  @NonNull
  public final TextView tvAllTitle;

  private HeaderCirclerecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView headrecyclerview, @NonNull TextView tvAllTitle) {
    this.rootView = rootView;
    this.headrecyclerview = headrecyclerview;
    this.tvAllTitle = tvAllTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderCirclerecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderCirclerecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root; the root is added to the parent only below,
    // when attachToParent is true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.header_circlerecommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderCirclerecommendBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. If headrecyclerview is found but tv_all_title is not,
    // the break leaves id as tv_all_title and the exception names that view.
    missingId: {
      id = R.id.headrecyclerview;
      RecyclerView headrecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (headrecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_all_title;
      TextView tvAllTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAllTitle == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root and throws ClassCastException for any other type.
      return new HeaderCirclerecommendBinding((ConstraintLayout) rootView, headrecyclerview,
          tvAllTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

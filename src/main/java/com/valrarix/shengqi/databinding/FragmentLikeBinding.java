/*
 * Wraps the fragment_like layout, whose root is a SmartRefreshLayout holding a RecyclerView.
 * inflate builds the tree and calls bind, which finds the RecyclerView by ID and reports its
 * resource name if it is absent.
 */
package com.valrarix.shengqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrarix.shengqi.R;

public final class FragmentLikeBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView ry;

  @NonNull
  public final SmartRefreshLayout srl;

  private FragmentLikeBinding(@NonNull SmartRefreshLayout rootView, @NonNull RecyclerView ry,
      @NonNull SmartRefreshLayout srl) {
    this.rootView = rootView;
    this.ry = ry;
    this.srl = srl;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLikeBinding bind(@NonNull View rootView) {
    // Leaving the labeled block means a required view was not found.
    int id;
    missingId: {
      id = R.id.ry;
      RecyclerView ry = ViewBindings.findChildViewById(rootView, id);
      if (ry == null) {
        break missingId;
      }

      // srl is the root itself rather than the result of an ID search, because findChildViewById
      // looks only below the root. As a result, srl and getRoot() return the same object.
      SmartRefreshLayout srl = (SmartRefreshLayout) rootView;

      return new FragmentLikeBinding((SmartRefreshLayout) rootView, ry, srl);
    }
    // At this point id can only be R.id.ry, because that is the only lookup that can fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

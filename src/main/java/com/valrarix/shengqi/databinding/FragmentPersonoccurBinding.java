/*
 * Binds a layout whose root is itself the refresh layout, holding it both as the root and as srl
 * alongside the list ry found beneath it. inflate hands the new tree to bind, where ry is the only
 * child lookup. A missing ry throws NullPointerException with its resource name, and a root that
 * is not a SmartRefreshLayout throws ClassCastException.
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

/**
 * Binds R.layout.fragment_personoccur; its root SmartRefreshLayout is also exposed as srl, and ry
 * must be a child.
 */
public final class FragmentPersonoccurBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView ry;

  /**
   * Always the same object as rootView; both names refer to one view.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  private FragmentPersonoccurBinding(@NonNull SmartRefreshLayout rootView, @NonNull RecyclerView ry,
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
  public static FragmentPersonoccurBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonoccurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own SmartRefreshLayout root that
    // bind casts; with attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.fragment_personoccur, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonoccurBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The only searched child; findChildViewById looks below the root, so ry must be a
      // descendant and not the root.
      id = R.id.ry;
      RecyclerView ry = ViewBindings.findChildViewById(rootView, id);
      if (ry == null) {
        break missingId;
      }

      // No lookup or null check: a root of any other type throws ClassCastException here rather
      // than the missing-view error.
      SmartRefreshLayout srl = (SmartRefreshLayout) rootView;

      return new FragmentPersonoccurBinding((SmartRefreshLayout) rootView, ry, srl);
    }
    // Reached only if ry was not found; the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

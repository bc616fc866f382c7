/*
 * Wraps the item_hot_search_header layout, a ConstraintLayout root holding a recent-search view
 * and a title TextView. Both inflate overloads end in bind, which requires both children and
 * throws NullPointerException naming the first missing one. getRoot returns the root for a list or
 * container to display.
 */
package com.valrarix.shengqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrarix.shengqi.R;

public final class ItemHotSearchHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so callers reach only View methods on it; anything narrower would need
   * their own cast.
   */
  @NonNull
  public final View flRecentSearch;

  @NonNull
  public final TextView tvHotSearchTitle;

  private ItemHotSearchHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View flRecentSearch, @NonNull TextView tvHotSearchTitle) {
    this.rootView = rootView;
    this.flRecentSearch = flRecentSearch;
    this.tvHotSearchTitle = tvHotSearchTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the attach below is optional; parent must be non-null if attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_hot_search_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotSearchHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // fl_recent_search is checked before tv_hot_search_title; if both were missing, the message
    // would name fl_recent_search because the block stops at the first miss.
    missingId: {
      id = R.id.fl_recent_search;
      View flRecentSearch = ViewBindings.findChildViewById(rootView, id);
      if (flRecentSearch == null) {
        break missingId;
      }

      id = R.id.tv_hot_search_title;
      TextView tvHotSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHotSearchTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new ItemHotSearchHeaderBinding((ConstraintLayout) rootView, flRecentSearch,
          tvHotSearchTitle);
    }
    // The stored numeric ID is turned into its full resource name so the exception shows which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_search_history_result layout, whose root is itself the only view. bind needs no
 * child lookups: it casts the root to TextView and exposes it both as the root and as
 * tvHistoryResult. inflate routes through bind like the other item bindings.
 */
package com.valrarix.shengqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrarix.shengqi.R;

/**
 * 搜索页 item（搜索历史）
 */
public final class ItemSearchHistoryResultBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvHistoryResult;

  private ItemSearchHistoryResultBinding(@NonNull TextView rootView,
      @NonNull TextView tvHistoryResult) {
    this.rootView = rootView;
    this.tvHistoryResult = tvHistoryResult;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHistoryResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHistoryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_history_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistoryResultBinding bind(@NonNull View rootView) {
    // This is an explicit runtime check, because the @NonNull annotation does not stop a null from
    // being passed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the text view, so tvHistoryResult and rootView refer to the same object.
    // The cast fails with ClassCastException if the layout root is any other view type.
    TextView tvHistoryResult = (TextView) rootView;

    return new ItemSearchHistoryResultBinding((TextView) rootView, tvHistoryResult);
  }
}

/*
 * Wraps the item_search_none_result layout, whose root is a single TextView and which has no child
 * references. inflate builds the view and bind only checks for null and casts it. The binding
 * exposes that view through getRoot alone.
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

public final class ItemSearchNoneResultBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemSearchNoneResultBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchNoneResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchNoneResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false. The attach happens only
    // when attachToParent is true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_none_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchNoneResultBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Nothing is searched, so the only way this fails is a null root or a root that is not a
    // TextView.
    return new ItemSearchNoneResultBinding((TextView) rootView);
  }
}

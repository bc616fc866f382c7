/*
 * Binds the item_circle_topic layout: a LinearLayout root with two TextViews and a plain View. The
 * two inflate overloads inflate the layout and feed its root to bind. bind resolves tv_join,
 * tv_topic_name and view in that order and throws naming the first that is missing. A successful
 * bind fills final public fields that callers read directly.
 */
package com.valrarix.shengqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrarix.shengqi.R;

/**
 * ItemCircleTopicBinding实际上是LinearLayout
 */
public final class ItemCircleTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvTopicName;

  /**
   * Declared as View, so using it as a more specific widget requires a cast.
   */
  @NonNull
  public final View view;

  /**
   * bind is the only caller, and it gets here only with all three views found.
   */
  private ItemCircleTopicBinding(@NonNull LinearLayout rootView, @NonNull TextView tvJoin,
                                @NonNull TextView tvTopicName, @NonNull View view) {
    this.rootView = rootView;
    this.tvJoin = tvJoin;
    this.tvTopicName = tvTopicName;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent produces a root without generated layout params, so its XML width
    // and height have no effect until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent only shapes layout params.
    // Attaching is a separate addView, which fails with NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.item_circle_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleTopicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Check order is tv_join, tv_topic_name, view. The earliest missing entry in this order is
      // what the exception reports.
      id = R.id.tv_join;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_topic_name;
      TextView tvTopicName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, not with the
      // missing-view error.
      return new ItemCircleTopicBinding((LinearLayout) rootView, tvJoin, tvTopicName, view);
    }
    // For example, with tv_join missing, the block is left on its first check while id is still
    // R.id.tv_join, so the later two ids are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

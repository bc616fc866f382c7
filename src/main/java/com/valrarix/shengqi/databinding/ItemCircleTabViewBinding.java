/*
 * Holds the views of the item_circle_tab_view layout: a LinearLayout root containing a plain View
 * and a TextView. Both inflate overloads inflate the layout and pass the result to bind. bind
 * finds the two children by id, throwing with the first missing id, and builds a holder with all
 * fields non-null. getRoot returns the root typed as LinearLayout rather than a generic View.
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
 * ItemCircleTabViewBinding实际上是LinearLayout
 */
public final class ItemCircleTabViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View tabIndicator;

  @NonNull
  public final TextView tvTabName;

  /**
   * Private and called only by bind after both lookups succeed, which keeps every field non-null.
   */
  private ItemCircleTabViewBinding(@NonNull LinearLayout rootView, @NonNull View tabIndicator,
                                  @NonNull TextView tvTabName) {
    this.rootView = rootView;
    this.tabIndicator = tabIndicator;
    this.tvTabName = tvTabName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the inflated root gets no generated layout params, so its XML size
    // attributes have no effect until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; the parent only provides layout params, and attaching is an
    // explicit addView that throws NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.item_circle_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleTabViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // tab_indicator is checked before tv_tab_name, so if both are missing the error names
      // tab_indicator.
      id = R.id.tab_indicator;
      View tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.tv_tab_name;
      TextView tvTabName = ViewBindings.findChildViewById(rootView, id);
      if (tvTabName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a LinearLayout.
      return new ItemCircleTabViewBinding((LinearLayout) rootView, tabIndicator, tvTabName);
    }
    // For example, if tab_indicator is found but tv_tab_name is not, id remains R.id.tv_tab_name
    // and getResourceName turns it into the package:type/entry text in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

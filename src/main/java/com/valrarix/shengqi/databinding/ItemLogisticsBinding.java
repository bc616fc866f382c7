/*
 * Binds the item_logistics layout, a ConstraintLayout root with two TextViews,
 * tv_logistics_detail_info and tv_logistics_detail_time. inflate creates the view tree and passes
 * it to bind. bind requires both text views and throws otherwise, so a returned binding always
 * holds both.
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

public final class ItemLogisticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLogisticsDetailInfo;

  @NonNull
  public final TextView tvLogisticsDetailTime;

  private ItemLogisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvLogisticsDetailInfo, @NonNull TextView tvLogisticsDetailTime) {
    this.rootView = rootView;
    this.tvLogisticsDetailInfo = tvLogisticsDetailInfo;
    this.tvLogisticsDetailTime = tvLogisticsDetailTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attach set to false so layout params match it while attachment
    // stays under this method's control. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogisticsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // The info view is checked first. If it is missing, id names it and the time view is not
    // searched. If only the time view is missing, id names the time view.
    missingId: {
      id = R.id.tv_logistics_detail_info;
      TextView tvLogisticsDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsDetailInfo == null) {
        break missingId;
      }

      id = R.id.tv_logistics_detail_time;
      TextView tvLogisticsDetailTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsDetailTime == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after both lookups; a different root type
      // throws ClassCastException.
      return new ItemLogisticsBinding((ConstraintLayout) rootView, tvLogisticsDetailInfo,
          tvLogisticsDetailTime);
    }
    // Turns the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the three children of the activity_address_list layout: a
 * SmartRefreshLayout, a RecyclerView and a TextView under a ConstraintLayout root. inflate creates
 * the layout and delegates to bind. bind checks each id in turn and throws with the resource name
 * of the first view it cannot find.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrarix.shengqi.R;

public final class ActivityAddressListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A third-party refresh container; the layout must declare this class at refresh_layout for the
   * typed assignment in bind to succeed.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final TextView tvInsertAddress;

  /**
   * Private, so bind is the only place instances are created, after every view has been found.
   */
  private ActivityAddressListBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvAddress,
      @NonNull TextView tvInsertAddress) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvAddress = rvAddress;
    this.tvInsertAddress = tvInsertAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root. A non-null parent is
    // still used to build its LayoutParams.
    View root = inflater.inflate(R.layout.activity_address_list, parent, false);
    // Adding the root here needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out with id still set to that view. The return inside
    // the block is the only way to skip the exception.
    missingId: {
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_address;
      RecyclerView rvAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvAddress == null) {
        break missingId;
      }

      id = R.id.tv_insert_address;
      TextView tvInsertAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvInsertAddress == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout.
      return new ActivityAddressListBinding((ConstraintLayout) rootView, refreshLayout, rvAddress,
          tvInsertAddress);
    }
    // Resolves the failing id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

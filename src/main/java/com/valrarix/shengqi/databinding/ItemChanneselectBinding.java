/*
 * Gives typed access to the item_channeselect layout: a ConstraintLayout root with an ImageView
 * under iv_close and a TextView under tv. Either inflate overload inflates the layout and calls
 * bind. bind checks both ids in order and breaks out with the first one it cannot find. A
 * successful bind yields a holder whose three final fields are all non-null.
 */
package com.valrarix.shengqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrarix.shengqi.R;

/**
 * ItemChanneselectBinding绑定ConstraintLayout
 */
public final class ItemChanneselectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tv;

  /**
   * Private, so instances exist only through bind, which calls this only after both lookups
   * succeed.
   */
  private ItemChanneselectBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
                                 @NonNull TextView tv) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChanneselectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without generated layout params, so its XML width
    // and height take effect only once some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChanneselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent never reaches the inflater: inflation is always detached and attaching is a
    // separate addView call. That call throws NullPointerException if attachToParent is true but
    // parent is null.
    View root = inflater.inflate(R.layout.item_channeselect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChanneselectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // iv_close is tried first. If both views are missing, the error names iv_close, not tv.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type fails here with ClassCastException.
      return new ItemChanneselectBinding((ConstraintLayout) rootView, ivClose, tv);
    }
    // For example, if iv_close resolves but tv does not, id is left at R.id.tv and the message
    // reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

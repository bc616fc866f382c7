/*
 * Binds the item_message_system layout, a ConstraintLayout root with two ImageViews and two
 * TextViews. inflate produces the view tree and hands it to bind. bind finds the four children by
 * id in a fixed order and returns a binding only if every one exists; the first absent one is
 * named in a NullPointerException. The public fields are final, set once by the private
 * constructor.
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

public final class ItemMessageSystemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id iv_common_msg_logo; never null in a constructed binding.
   */
  @NonNull
  public final ImageView ivCommonMsgLogo;

  /**
   * Found by id iv_system, a separate view from ivCommonMsgLogo.
   */
  @NonNull
  public final ImageView ivSystem;

  @NonNull
  public final TextView tvSystemMsg;

  @NonNull
  public final TextView tvSystemMsgTime;

  private ItemMessageSystemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCommonMsgLogo, @NonNull ImageView ivSystem, @NonNull TextView tvSystemMsg,
      @NonNull TextView tvSystemMsgTime) {
    this.rootView = rootView;
    this.ivCommonMsgLogo = ivCommonMsgLogo;
    this.ivSystem = ivSystem;
    this.tvSystemMsg = tvSystemMsg;
    this.tvSystemMsgTime = tvSystemMsgTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageSystemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. When attachToParent is true, addView is called on
    // it, so it must not be null.
    View root = inflater.inflate(R.layout.item_message_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageSystemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // Searched as iv_common_msg_logo, iv_system, tv_system_msg, tv_system_msg_time. A missing
    // child breaks out at once with id set to it, and the remaining ones are not searched.
    missingId: {
      id = R.id.iv_common_msg_logo;
      ImageView ivCommonMsgLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCommonMsgLogo == null) {
        break missingId;
      }

      id = R.id.iv_system;
      ImageView ivSystem = ViewBindings.findChildViewById(rootView, id);
      if (ivSystem == null) {
        break missingId;
      }

      id = R.id.tv_system_msg;
      TextView tvSystemMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemMsg == null) {
        break missingId;
      }

      id = R.id.tv_system_msg_time;
      TextView tvSystemMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemMsgTime == null) {
        break missingId;
      }

      // Reached only when all four were found; the cast then throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ItemMessageSystemBinding((ConstraintLayout) rootView, ivCommonMsgLogo, ivSystem,
          tvSystemMsg, tvSystemMsgTime);
    }
    // getResourceName maps the failing id to its package:type/entry name, e.g. ending in
    // id/tv_system_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

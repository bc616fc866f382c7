/*
 * Binds the activity_message_center layout, a ConstraintLayout root holding three ImageViews and a
 * RecyclerView. inflate builds the tree and hands it to bind, which resolves all four children in
 * a fixed order and only then calls the private constructor, so no field is ever null.
 */
package com.valrarix.shengqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrarix.shengqi.R;

public final class ActivityMessageCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDynamicNotify;

  @NonNull
  public final ImageView ivLandlordNotify;

  @NonNull
  public final ImageView ivSystemNotify;

  @NonNull
  public final RecyclerView rvChat;

  /**
   * Private, so its only caller is bind, which passes views it has already checked.
   */
  private ActivityMessageCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDynamicNotify, @NonNull ImageView ivLandlordNotify,
      @NonNull ImageView ivSystemNotify, @NonNull RecyclerView rvChat) {
    this.rootView = rootView;
    this.ivDynamicNotify = ivDynamicNotify;
    this.ivLandlordNotify = ivLandlordNotify;
    this.ivSystemNotify = ivSystemNotify;
    this.rvChat = rvChat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is left to the addView
    // below, so it happens at most once.
    View root = inflater.inflate(R.layout.activity_message_center, parent, false);
    // Requires a non-null parent when true; with a null parent this call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageCenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id being looked up, so a break leaves it naming the missing view. With
    // iv_dynamic_notify present and iv_landlord_notify absent, the block stops at the second
    // lookup and rv_chat is never searched.
    missingId: {
      id = R.id.iv_dynamic_notify;
      ImageView ivDynamicNotify = ViewBindings.findChildViewById(rootView, id);
      if (ivDynamicNotify == null) {
        break missingId;
      }

      id = R.id.iv_landlord_notify;
      ImageView ivLandlordNotify = ViewBindings.findChildViewById(rootView, id);
      if (ivLandlordNotify == null) {
        break missingId;
      }

      id = R.id.iv_system_notify;
      ImageView ivSystemNotify = ViewBindings.findChildViewById(rootView, id);
      if (ivSystemNotify == null) {
        break missingId;
      }

      id = R.id.rv_chat;
      RecyclerView rvChat = ViewBindings.findChildViewById(rootView, id);
      if (rvChat == null) {
        break missingId;
      }

      return new ActivityMessageCenterBinding((ConstraintLayout) rootView, ivDynamicNotify,
          ivLandlordNotify, ivSystemNotify, rvChat);
    }
    // Turns the numeric id into its resource name for the message thrown below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

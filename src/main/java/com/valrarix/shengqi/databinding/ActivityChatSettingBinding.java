/*
 * Binds the activity_chat_setting layout, a ConstraintLayout root with three required TextViews,
 * into an object whose final fields point at them. inflate creates the tree without attaching it,
 * attaches it only when asked, and passes the root to bind. bind checks the children in
 * declaration order and either builds the instance or throws, naming the first absent one.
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

public final class ActivityChatSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDeleteFriend;

  @NonNull
  public final TextView tvMessageIsTop;

  @NonNull
  public final TextView tvMessageNoAlert;

  /**
   * Only bind calls this, after confirming all three views exist.
   */
  private ActivityChatSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDeleteFriend, @NonNull TextView tvMessageIsTop,
      @NonNull TextView tvMessageNoAlert) {
    this.rootView = rootView;
    this.tvDeleteFriend = tvDeleteFriend;
    this.tvMessageIsTop = tvMessageIsTop;
    this.tvMessageNoAlert = tvMessageNoAlert;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; adding to it is left to the
    // attachToParent branch, so the layout's root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.activity_chat_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatSettingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.tv_delete_friend;
      TextView tvDeleteFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteFriend == null) {
        break missingId;
      }

      id = R.id.tv_message_is_top;
      TextView tvMessageIsTop = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageIsTop == null) {
        break missingId;
      }

      id = R.id.tv_message_no_alert;
      TextView tvMessageNoAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageNoAlert == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException rather than
      // the missing-view message.
      return new ActivityChatSettingBinding((ConstraintLayout) rootView, tvDeleteFriend,
          tvMessageIsTop, tvMessageNoAlert);
    }
    // For example, a missing tv_message_no_alert leaves id at that resource after two successful
    // lookups, and getResourceName yields its full package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

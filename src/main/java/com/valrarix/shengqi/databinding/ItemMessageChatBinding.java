/*
 * Binds the item_message_chat layout, a ConstraintLayout root with one ImageView and three
 * TextViews. inflate builds the view tree and passes it to bind. bind looks up each child by id in
 * a fixed order and builds the instance only when all four exist. If one is missing, it throws a
 * NullPointerException naming the first missing id. The fields are final once the private
 * constructor has run.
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

public final class ItemMessageChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id iv_user_logo; never null once an instance exists.
   */
  @NonNull
  public final ImageView ivUserLogo;

  @NonNull
  public final TextView tvMessageLastMessage;

  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so only bind, after its checks, can create an instance.
   */
  private ItemMessageChatBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivUserLogo,
      @NonNull TextView tvMessageLastMessage, @NonNull TextView tvMessageTime,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivUserLogo = ivUserLogo;
    this.tvMessageLastMessage = tvMessageLastMessage;
    this.tvMessageTime = tvMessageTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: no container layout params, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. The explicit addView below
    // attaches on request and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_message_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageChatBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // Order is iv_user_logo, tv_message_last_message, tv_message_time, tv_user_name. A null lookup
    // breaks out at once, so with the logo and the name both missing, only the logo is reported.
    missingId: {
      id = R.id.iv_user_logo;
      ImageView ivUserLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivUserLogo == null) {
        break missingId;
      }

      id = R.id.tv_message_last_message;
      TextView tvMessageLastMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageLastMessage == null) {
        break missingId;
      }

      id = R.id.tv_message_time;
      TextView tvMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root is then cast, and throws
      // ClassCastException if it is not a ConstraintLayout.
      return new ItemMessageChatBinding((ConstraintLayout) rootView, ivUserLogo,
          tvMessageLastMessage, tvMessageTime, tvUserName);
    }
    // Converts the failing numeric id into its package:type/entry name, e.g. ending in
    // id/tv_message_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

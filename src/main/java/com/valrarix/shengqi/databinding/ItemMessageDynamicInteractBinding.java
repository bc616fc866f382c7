/*
 * Binds the item_message_dynamic_interact layout, a ConstraintLayout root with two ImageViews and
 * four TextViews. Both inflate overloads create the view tree and delegate to bind. bind looks up
 * each of the six children by id in declaration order. It returns a binding only when all exist;
 * otherwise it throws a NullPointerException naming the first missing id. The references are final
 * and set once, in the private constructor.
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

public final class ItemMessageDynamicInteractBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id iv_message_content; like every public field here, it is non-null after bind.
   */
  @NonNull
  public final ImageView ivMessageContent;

  @NonNull
  public final ImageView ivUserLogo;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvMessageLastMessage;

  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so bind is the only entry point and no instance can hold a null child.
   */
  private ItemMessageDynamicInteractBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMessageContent, @NonNull ImageView ivUserLogo, @NonNull TextView tvAgree,
      @NonNull TextView tvMessageLastMessage, @NonNull TextView tvMessageTime,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivMessageContent = ivMessageContent;
    this.ivUserLogo = ivUserLogo;
    this.tvAgree = tvAgree;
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
  public static ItemMessageDynamicInteractBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageDynamicInteractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater create matching layout params.
    // Attaching is done below only when asked for, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_message_dynamic_interact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageDynamicInteractBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // Each lookup sets id before searching, so a break leaves id at the child that was not found.
    // Later children are then skipped.
    missingId: {
      id = R.id.iv_message_content;
      ImageView ivMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageContent == null) {
        break missingId;
      }

      id = R.id.iv_user_logo;
      ImageView ivUserLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivUserLogo == null) {
        break missingId;
      }

      // If tv_agree is missing, both images have already been found, and the message names
      // id/tv_agree.
      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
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

      // All six lookups succeeded; the root cast throws ClassCastException if the layout's root is
      // not a ConstraintLayout.
      return new ItemMessageDynamicInteractBinding((ConstraintLayout) rootView, ivMessageContent,
          ivUserLogo, tvAgree, tvMessageLastMessage, tvMessageTime, tvUserName);
    }
    // Resolves the failing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

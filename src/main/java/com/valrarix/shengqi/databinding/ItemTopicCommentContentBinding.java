/*
 * Binds item_topic_comment_content, which holds a user avatar, name, follow, send time, sent
 * content and topic texts, an add-topic action, and three plain views. inflate creates the tree
 * and passes it to bind. bind resolves ten ids in turn and returns a binding only when every
 * lookup returns a view. On the first absent id it throws with that id's resource name, so every
 * field of a returned binding is non-null.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.valrarix.shengqi.R;

public final class ItemTopicCommentContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivUserLogo;

  /**
   * Typed as plain View, so whatever view carries this id in the layout satisfies the lookup; the
   * same holds for viewContent and viewTopicEnd.
   */
  @NonNull
  public final View linkTopicBg;

  @NonNull
  public final TextView tvAddTopicAction;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvSendContent;

  @NonNull
  public final TextView tvSendTime;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View viewContent;

  @NonNull
  public final View viewTopicEnd;

  /**
   * Private; bind is the only caller and passes only views it has checked for null.
   */
  private ItemTopicCommentContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivUserLogo, @NonNull View linkTopicBg,
      @NonNull TextView tvAddTopicAction, @NonNull TextView tvFollow,
      @NonNull TextView tvSendContent, @NonNull TextView tvSendTime, @NonNull TextView tvTopic,
      @NonNull TextView tvUserName, @NonNull View viewContent, @NonNull View viewTopicEnd) {
    this.rootView = rootView;
    this.ivUserLogo = ivUserLogo;
    this.linkTopicBg = linkTopicBg;
    this.tvAddTopicAction = tvAddTopicAction;
    this.tvFollow = tvFollow;
    this.tvSendContent = tvSendContent;
    this.tvSendTime = tvSendTime;
    this.tvTopic = tvTopic;
    this.tvUserName = tvUserName;
    this.viewContent = viewContent;
    this.viewTopicEnd = viewTopicEnd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicCommentContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicCommentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent for layout params but not attached; attaching happens only
    // in the branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_topic_comment_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicCommentContentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching. A null result breaks out of this block, leaving id set
    // for the error message after it.
    missingId: {
      id = R.id.iv_user_logo;
      ShapeableImageView ivUserLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivUserLogo == null) {
        break missingId;
      }

      id = R.id.link_topic_bg;
      View linkTopicBg = ViewBindings.findChildViewById(rootView, id);
      if (linkTopicBg == null) {
        break missingId;
      }

      id = R.id.tv_add_topic_action;
      TextView tvAddTopicAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTopicAction == null) {
        break missingId;
      }

      // The search is limited to views under rootView, so an id shared with other layouts still
      // resolves to this item's own view.
      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_send_content;
      TextView tvSendContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSendContent == null) {
        break missingId;
      }

      id = R.id.tv_send_time;
      TextView tvSendTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTime == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view_content;
      View viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.view_topic_end;
      View viewTopicEnd = ViewBindings.findChildViewById(rootView, id);
      if (viewTopicEnd == null) {
        break missingId;
      }

      // Reached only after all ten views were found. The layout root must be a ConstraintLayout,
      // or this cast throws.
      return new ItemTopicCommentContentBinding((ConstraintLayout) rootView, ivUserLogo, linkTopicBg,
          tvAddTopicAction, tvFollow, tvSendContent, tvSendTime, tvTopic, tvUserName, viewContent,
          viewTopicEnd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the readable resource name, for example "Missing
    // required view with ID: " followed by the name of the id that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

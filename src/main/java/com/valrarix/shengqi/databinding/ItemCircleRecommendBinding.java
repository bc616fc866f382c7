/*
 * Binds the item_circle_recommend layout: a ConstraintLayout root with fourteen required children.
 * These are a Group, a ShapeableImageView, ten TextViews and three plain Views. The inflate
 * overloads inflate the layout and delegate to bind. bind looks up every child in a fixed order,
 * breaking out with the first id it cannot resolve, and passes them to the private constructor
 * only when all fourteen are found. The holder then keeps each view in a final field, and getRoot
 * returns the root as a ConstraintLayout.
 */
package com.valrarix.shengqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.valrarix.shengqi.R;

/**
 * ItemCircleRecommendBinding实际上是ConstraintLayout
 */
public final class ItemCircleRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so hiding
   * groupTopic also hides those views. Which views it covers is set by the layout XML.
   */
  @NonNull
  public final Group groupTopic;

  @NonNull
  public final ShapeableImageView ivUserLogo;

  /**
   * linkTopicBg, viewContent and viewTopicEnd are typed as plain View, so only View methods are
   * available without a cast.
   */
  @NonNull
  public final View linkTopicBg;

  @NonNull
  public final TextView tvAddTopicAction;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvSendContent;

  @NonNull
  public final TextView tvSendTime;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View viewContent;

  @NonNull
  public final View viewTopicEnd;

  /**
   * Parameter order here must match the argument order in bind. Most parameters share the type
   * TextView, so a swapped pair would still compile and put the wrong view into a field.
   */
  private ItemCircleRecommendBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull Group groupTopic,
                                    @NonNull ShapeableImageView ivUserLogo,
                                    @NonNull View linkTopicBg,
                                    @NonNull TextView tvAddTopicAction,
                                    @NonNull TextView tvComment,
                                    @NonNull TextView tvFollow, @NonNull TextView tvLike,
                                    @NonNull TextView tvSendContent, @NonNull TextView tvSendTime,
                                    @NonNull TextView tvShare, @NonNull TextView tvTopic,
                                    @NonNull TextView tvUserName, @NonNull View viewContent,
                                    @NonNull View viewTopicEnd) {
    this.rootView = rootView;
    this.groupTopic = groupTopic;
    this.ivUserLogo = ivUserLogo;
    this.linkTopicBg = linkTopicBg;
    this.tvAddTopicAction = tvAddTopicAction;
    this.tvComment = tvComment;
    this.tvFollow = tvFollow;
    this.tvLike = tvLike;
    this.tvSendContent = tvSendContent;
    this.tvSendTime = tvSendTime;
    this.tvShare = tvShare;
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
  public static ItemCircleRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater creates no layout params for the root, so the root's XML width
    // and height have no effect until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so parent only supplies layout params. With attachToParent true
    // and parent null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_circle_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleRecommendBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups follow the field order, starting at group_topic and ending at view_topic_end. A
      // missing view late in the list is reported only if every earlier one was found.
      id = R.id.group_topic;
      Group groupTopic = ViewBindings.findChildViewById(rootView, id);
      if (groupTopic == null) {
        break missingId;
      }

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

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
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

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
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

      // Last lookup: reaching the return below means all fourteen ids resolved to non-null views.
      id = R.id.view_topic_end;
      View viewTopicEnd = ViewBindings.findChildViewById(rootView, id);
      if (viewTopicEnd == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // all fourteen lookups have passed.
      return new ItemCircleRecommendBinding((ConstraintLayout) rootView, groupTopic, ivUserLogo,
          linkTopicBg, tvAddTopicAction, tvComment, tvFollow, tvLike, tvSendContent, tvSendTime,
          tvShare, tvTopic, tvUserName, viewContent, viewTopicEnd);
    }
    // Because id is reassigned before each lookup, it names the view that caused the break. For
    // example, if the first eleven views exist but tv_user_name does not, the loop of checks stops
    // with id equal to R.id.tv_user_name and the message shows that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

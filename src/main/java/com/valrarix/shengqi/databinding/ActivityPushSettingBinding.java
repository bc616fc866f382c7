/*
 * Binds the push settings layout, rooted at a ConstraintLayout, into nineteen final typed fields:
 * two Guidelines, six plain View lines, four SwitchButton switches and seven TextViews. inflate
 * builds the tree from R.layout.activity_push_setting and passes it to bind. bind finds each view
 * by id in field order and stops with an exception at the first one absent, so the private
 * constructor runs only once all nineteen are found. The binding keeps no state beyond these
 * references and the root.
 */
package com.valrarix.shengqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrarix.common.widget.SwitchButton;
import com.valrarix.shengqi.R;

public final class ActivityPushSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The element at end_guide_line must be a Guideline, or the lookup in bind throws
   * ClassCastException.
   */
  @NonNull
  public final Guideline endGuideLine;

  /**
   * Typed as plain View, so any view class at this id passes. bind checks only that the id exists
   * below the root.
   */
  @NonNull
  public final View pushCommentLine;

  @NonNull
  public final View pushFansLine;

  @NonNull
  public final View pushLikeLine;

  @NonNull
  public final View pushStatusLine;

  @NonNull
  public final View pushpersonalLine;

  @NonNull
  public final Guideline startGuideLine;

  /**
   * SwitchButton comes from com.valrarix.common.widget. The layout must declare this exact class, or a
   * subclass, under each switch id.
   */
  @NonNull
  public final SwitchButton switchPushSettingCommentStatus;

  @NonNull
  public final SwitchButton switchPushSettingFansStatus;

  @NonNull
  public final SwitchButton switchPushSettingLikeStatus;

  @NonNull
  public final SwitchButton switchPushSettingPersonalStatus;

  /**
   * Also a plain View. Only its presence is checked.
   */
  @NonNull
  public final View titleLine;

  @NonNull
  public final TextView tvPushSettingCommentTitle;

  @NonNull
  public final TextView tvPushSettingFansTitle;

  @NonNull
  public final TextView tvPushSettingLikeTitle;

  @NonNull
  public final TextView tvPushSettingPersonalTitle;

  @NonNull
  public final TextView tvPushSettingStatus;

  @NonNull
  public final TextView tvPushSettingStatusGuide;

  @NonNull
  public final TextView tvPushSettingStatusTitle;

  /**
   * Private, and reached only from bind after every lookup succeeds. Many parameters share a type,
   * so the argument order in bind must match this order exactly. Swapping two TextViews would
   * still compile but would bind the wrong views.
   */
  private ActivityPushSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline endGuideLine, @NonNull View pushCommentLine, @NonNull View pushFansLine,
      @NonNull View pushLikeLine, @NonNull View pushStatusLine, @NonNull View pushpersonalLine,
      @NonNull Guideline startGuideLine, @NonNull SwitchButton switchPushSettingCommentStatus,
      @NonNull SwitchButton switchPushSettingFansStatus,
      @NonNull SwitchButton switchPushSettingLikeStatus,
      @NonNull SwitchButton switchPushSettingPersonalStatus, @NonNull View titleLine,
      @NonNull TextView tvPushSettingCommentTitle, @NonNull TextView tvPushSettingFansTitle,
      @NonNull TextView tvPushSettingLikeTitle, @NonNull TextView tvPushSettingPersonalTitle,
      @NonNull TextView tvPushSettingStatus, @NonNull TextView tvPushSettingStatusGuide,
      @NonNull TextView tvPushSettingStatusTitle) {
    this.rootView = rootView;
    this.endGuideLine = endGuideLine;
    this.pushCommentLine = pushCommentLine;
    this.pushFansLine = pushFansLine;
    this.pushLikeLine = pushLikeLine;
    this.pushStatusLine = pushStatusLine;
    this.pushpersonalLine = pushpersonalLine;
    this.startGuideLine = startGuideLine;
    this.switchPushSettingCommentStatus = switchPushSettingCommentStatus;
    this.switchPushSettingFansStatus = switchPushSettingFansStatus;
    this.switchPushSettingLikeStatus = switchPushSettingLikeStatus;
    this.switchPushSettingPersonalStatus = switchPushSettingPersonalStatus;
    this.titleLine = titleLine;
    this.tvPushSettingCommentTitle = tvPushSettingCommentTitle;
    this.tvPushSettingFansTitle = tvPushSettingFansTitle;
    this.tvPushSettingLikeTitle = tvPushSettingLikeTitle;
    this.tvPushSettingPersonalTitle = tvPushSettingPersonalTitle;
    this.tvPushSettingStatus = tvPushSettingStatus;
    this.tvPushSettingStatusGuide = tvPushSettingStatusGuide;
    this.tvPushSettingStatusTitle = tvPushSettingStatusTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, which matches the
    // cast made in bind.
    return rootView;
  }

  @NonNull
  public static ActivityPushSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach returns a detached root whose layout_ attributes are not
    // applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because LayoutInflater would otherwise return
    // parent instead of the layout root. parent still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_push_setting, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushSettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // Each step stores the id before the lookup, so a break leaves id naming the view that failed.
    // Lookups run in field declaration order, and later ids are never checked once one fails.
    missingId: {
      id = R.id.end_guide_line;
      // The generic return of findChildViewById means a view of another class under this id throws
      // ClassCastException at this assignment, not a null.
      Guideline endGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (endGuideLine == null) {
        break missingId;
      }

      id = R.id.push_comment_line;
      View pushCommentLine = ViewBindings.findChildViewById(rootView, id);
      if (pushCommentLine == null) {
        break missingId;
      }

      id = R.id.push_fans_line;
      View pushFansLine = ViewBindings.findChildViewById(rootView, id);
      if (pushFansLine == null) {
        break missingId;
      }

      id = R.id.push_like_line;
      View pushLikeLine = ViewBindings.findChildViewById(rootView, id);
      if (pushLikeLine == null) {
        break missingId;
      }

      id = R.id.push_status_line;
      View pushStatusLine = ViewBindings.findChildViewById(rootView, id);
      if (pushStatusLine == null) {
        break missingId;
      }

      id = R.id.pushpersonal_line;
      View pushpersonalLine = ViewBindings.findChildViewById(rootView, id);
      if (pushpersonalLine == null) {
        break missingId;
      }

      id = R.id.start_guide_line;
      Guideline startGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (startGuideLine == null) {
        break missingId;
      }

      // The four switch lookups run in the order comment, fans, like, personal. Example: if both
      // the comment and personal switches are missing, id stops at
      // R.id.switch_push_setting_comment_status and only that one is reported.
      id = R.id.switch_push_setting_comment_status;
      SwitchButton switchPushSettingCommentStatus = ViewBindings.findChildViewById(rootView, id);
      if (switchPushSettingCommentStatus == null) {
        break missingId;
      }

      id = R.id.switch_push_setting_fans_status;
      SwitchButton switchPushSettingFansStatus = ViewBindings.findChildViewById(rootView, id);
      if (switchPushSettingFansStatus == null) {
        break missingId;
      }

      id = R.id.switch_push_setting_like_status;
      SwitchButton switchPushSettingLikeStatus = ViewBindings.findChildViewById(rootView, id);
      if (switchPushSettingLikeStatus == null) {
        break missingId;
      }

      id = R.id.switch_push_setting_personal_status;
      SwitchButton switchPushSettingPersonalStatus = ViewBindings.findChildViewById(rootView, id);
      if (switchPushSettingPersonalStatus == null) {
        break missingId;
      }

      id = R.id.title_line;
      View titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      id = R.id.tv_push_setting_comment_title;
      TextView tvPushSettingCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPushSettingCommentTitle == null) {
        break missingId;
      }

      id = R.id.tv_push_setting_fans_title;
      TextView tvPushSettingFansTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPushSettingFansTitle == null) {
        break missingId;
      }

      id = R.id.tv_push_setting_like_title;
      TextView tvPushSettingLikeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPushSettingLikeTitle == null) {
        break missingId;
      }

      id = R.id.tv_push_setting_personal_title;
      TextView tvPushSettingPersonalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPushSettingPersonalTitle == null) {
        break missingId;
      }

      id = R.id.tv_push_setting_status;
      TextView tvPushSettingStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPushSettingStatus == null) {
        break missingId;
      }

      id = R.id.tv_push_setting_status_guide;
      TextView tvPushSettingStatusGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvPushSettingStatusGuide == null) {
        break missingId;
      }

      id = R.id.tv_push_setting_status_title;
      TextView tvPushSettingStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPushSettingStatusTitle == null) {
        break missingId;
      }

      // The root given to bind must be a ConstraintLayout, or this cast throws ClassCastException
      // after all nineteen lookups pass. The arguments follow the constructor's parameter order.
      return new ActivityPushSettingBinding((ConstraintLayout) rootView, endGuideLine,
          pushCommentLine, pushFansLine, pushLikeLine, pushStatusLine, pushpersonalLine,
          startGuideLine, switchPushSettingCommentStatus, switchPushSettingFansStatus,
          switchPushSettingLikeStatus, switchPushSettingPersonalStatus, titleLine,
          tvPushSettingCommentTitle, tvPushSettingFansTitle, tvPushSettingLikeTitle,
          tvPushSettingPersonalTitle, tvPushSettingStatus, tvPushSettingStatusGuide,
          tvPushSettingStatusTitle);
    }
    // Turns the numeric id into its package:type/entry name, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is signalled as NullPointerException with the resource name appended, rather
    // than by returning null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

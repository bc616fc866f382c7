/*
 * Builds a typed holder for the views of the fragment_landlord layout. inflate turns the layout
 * into a view tree, optionally adds it to a parent, and then hands the root to bind. bind looks up
 * each required child by ID and stops at the first one it cannot find. Once an instance exists,
 * its fields point at views inside that tree, and getRoot returns the root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrarix.shengqi.R;

/**
 * Every field is final and is set once by the private constructor. Instances only come from bind,
 * so a caller never sees a binding with a null view.
 */
public final class FragmentLandlordBinding implements ViewBinding {
  /**
   * This is the same object passed to bind, cast to ConstraintLayout. It is kept private and
   * exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLandlordAction;

  @NonNull
  public final ImageView ivLandlordBasket;

  @NonNull
  public final ImageView ivLandlordFriend;

  @NonNull
  public final ImageView ivLandlordFullscreen;

  @NonNull
  public final ImageView ivLandlordProps;

  @NonNull
  public final ImageView ivLandlordTask;

  @NonNull
  public final ImageView ivLandlordVoice;

  @NonNull
  public final ImageView ivLandlordWeather;

  @NonNull
  public final ImageView ivMoreAction;

  @NonNull
  public final ImageView ivSwitchLeft;

  @NonNull
  public final ImageView ivSwitchRight;

  /**
   * Nothing in this class sets an adapter or layout manager on either RecyclerView, so the caller
   * must supply them.
   */
  @NonNull
  public final RecyclerView rvActionDetail;

  @NonNull
  public final RecyclerView rvLandlordContent;

  @NonNull
  public final TextView tvPlantName;

  /**
   * The constructor is private so that the only route to an instance goes through bind's null
   * checks.
   */
  private FragmentLandlordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLandlordAction, @NonNull ImageView ivLandlordBasket,
      @NonNull ImageView ivLandlordFriend, @NonNull ImageView ivLandlordFullscreen,
      @NonNull ImageView ivLandlordProps, @NonNull ImageView ivLandlordTask,
      @NonNull ImageView ivLandlordVoice, @NonNull ImageView ivLandlordWeather,
      @NonNull ImageView ivMoreAction, @NonNull ImageView ivSwitchLeft,
      @NonNull ImageView ivSwitchRight, @NonNull RecyclerView rvActionDetail,
      @NonNull RecyclerView rvLandlordContent, @NonNull TextView tvPlantName) {
    this.rootView = rootView;
    this.ivLandlordAction = ivLandlordAction;
    this.ivLandlordBasket = ivLandlordBasket;
    this.ivLandlordFriend = ivLandlordFriend;
    this.ivLandlordFullscreen = ivLandlordFullscreen;
    this.ivLandlordProps = ivLandlordProps;
    this.ivLandlordTask = ivLandlordTask;
    this.ivLandlordVoice = ivLandlordVoice;
    this.ivLandlordWeather = ivLandlordWeather;
    this.ivMoreAction = ivMoreAction;
    this.ivSwitchLeft = ivSwitchLeft;
    this.ivSwitchRight = ivSwitchRight;
    this.rvActionDetail = rvActionDetail;
    this.rvLandlordContent = rvLandlordContent;
    this.tvPlantName = tvPlantName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to resolve the root's layout_ attributes against, so
   * those values may be dropped until the view is added to a container.
   */
  @NonNull
  public static FragmentLandlordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLandlordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so that layout params are built for that
    // parent type. Attaching is then done by the explicit addView below. If attachToParent is
    // true, parent must not be null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_landlord, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind also accepts a tree that was inflated elsewhere, but its root must be a ConstraintLayout
   * or the cast at the constructor call fails with ClassCastException.
   */
  @NonNull
  public static FragmentLandlordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The ID is stored before each lookup so that after any break, id still names the view that
      // was missing. For example, if iv_landlord_action is found but iv_landlord_basket is not, id
      // holds R.id.iv_landlord_basket when control leaves the block.
      id = R.id.iv_landlord_action;
      // The lookup is generic, so a view that has this ID but a different class fails with
      // ClassCastException at this assignment rather than returning null.
      ImageView ivLandlordAction = ViewBindings.findChildViewById(rootView, id);
      if (ivLandlordAction == null) {
        break missingId;
      }

      id = R.id.iv_landlord_basket;
      ImageView ivLandlordBasket = ViewBindings.findChildViewById(rootView, id);
      if (ivLandlordBasket == null) {
        break missingId;
      }

      id = R.id.iv_landlord_friend;
      ImageView ivLandlordFriend = ViewBindings.findChildViewById(rootView, id);
      if (ivLandlordFriend == null) {
        break missingId;
      }

      id = R.id.iv_landlord_fullscreen;
      ImageView ivLandlordFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (ivLandlordFullscreen == null) {
        break missingId;
      }

      id = R.id.iv_landlord_props;
      ImageView ivLandlordProps = ViewBindings.findChildViewById(rootView, id);
      if (ivLandlordProps == null) {
        break missingId;
      }

      id = R.id.iv_landlord_task;
      ImageView ivLandlordTask = ViewBindings.findChildViewById(rootView, id);
      if (ivLandlordTask == null) {
        break missingId;
      }

      id = R.id.iv_landlord_voice;
      ImageView ivLandlordVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivLandlordVoice == null) {
        break missingId;
      }

      id = R.id.iv_landlord_weather;
      ImageView ivLandlordWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivLandlordWeather == null) {
        break missingId;
      }

      id = R.id.iv_more_action;
      ImageView ivMoreAction = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreAction == null) {
        break missingId;
      }

      id = R.id.iv_switch_left;
      ImageView ivSwitchLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchLeft == null) {
        break missingId;
      }

      id = R.id.iv_switch_right;
      ImageView ivSwitchRight = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchRight == null) {
        break missingId;
      }

      id = R.id.rv_action_detail;
      RecyclerView rvActionDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvActionDetail == null) {
        break missingId;
      }

      id = R.id.rv_landlord_content;
      RecyclerView rvLandlordContent = ViewBindings.findChildViewById(rootView, id);
      if (rvLandlordContent == null) {
        break missingId;
      }

      id = R.id.tv_plant_name;
      TextView tvPlantName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlantName == null) {
        break missingId;
      }

      // Control reaches this point only after all fourteen child lookups return non-null.
      return new FragmentLandlordBinding((ConstraintLayout) rootView, ivLandlordAction,
          ivLandlordBasket, ivLandlordFriend, ivLandlordFullscreen, ivLandlordProps, ivLandlordTask,
          ivLandlordVoice, ivLandlordWeather, ivMoreAction, ivSwitchLeft, ivSwitchRight,
          rvActionDetail, rvLandlordContent, tvPlantName);
    }
    // getResourceName yields a name of the form package:type/entry, so the message ends in
    // something like ":id/iv_landlord_basket", which points to the exact layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the publish screen layout, whose root is a
 * NestedScrollView. Callers get an instance from inflate, which builds the tree from
 * R.layout.activity_publish and passes it to bind, or they call bind on a tree that is already
 * inflated. bind looks up all fourteen child views by id. It either passes every one of them to
 * the private constructor or throws, so a returned binding has every field set. Fields are final
 * and set once, and the binding holds no other state.
 */
package com.valrarix.shengqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrarix.shengqi.R;

public final class ActivityPublishBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. Its type is NestedScrollView because bind casts
   * the root it receives to that class.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivRecommendMore;

  @NonNull
  public final LinearLayoutCompat lyTopic;

  @NonNull
  public final RecyclerView recyclerViewRecommend;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvAddtopic;

  @NonNull
  public final TextView tvLocation;

  /**
   * Typed as ConstraintLayout, not TextView. The element at tv_people in the layout must be that
   * class or a subclass, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout tvPeople;

  @NonNull
  public final TextView tvPeopleRight;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvSavedraft;

  /**
   * Private so that instances come only from bind, which has already checked every view before it
   * reaches this call.
   */
  private ActivityPublishBinding(@NonNull NestedScrollView rootView, @NonNull EditText etContent,
      @NonNull ImageView ivBack, @NonNull ImageView ivClear, @NonNull ImageView ivRecommendMore,
      @NonNull LinearLayoutCompat lyTopic, @NonNull RecyclerView recyclerViewRecommend,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvAddtopic,
      @NonNull TextView tvLocation, @NonNull ConstraintLayout tvPeople,
      @NonNull TextView tvPeopleRight, @NonNull TextView tvPublish, @NonNull TextView tvRecommend,
      @NonNull TextView tvSavedraft) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.ivRecommendMore = ivRecommendMore;
    this.lyTopic = lyTopic;
    this.recyclerViewRecommend = recyclerViewRecommend;
    this.recyclerview = recyclerview;
    this.tvAddtopic = tvAddtopic;
    this.tvLocation = tvLocation;
    this.tvPeople = tvPeople;
    this.tvPeopleRight = tvPeopleRight;
    this.tvPublish = tvPublish;
    this.tvRecommend = tvRecommend;
    this.tvSavedraft = tvSavedraft;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach. The root comes back detached, and its layout_ attributes
    // are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because LayoutInflater would then return parent
    // instead of the layout root. parent is still passed so it can build LayoutParams for the
    // root.
    View root = inflater.inflate(R.layout.activity_publish, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // Each step stores the id first and then looks up the view. A null result breaks out with id
    // still holding that view's id, so only the first missing view in this order is reported.
    missingId: {
      id = R.id.et_content;
      // findChildViewById returns a generic type. A view of another class under this id therefore
      // throws ClassCastException at this assignment instead of yielding null.
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_recommend_more;
      ImageView ivRecommendMore = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendMore == null) {
        break missingId;
      }

      id = R.id.ly_topic;
      LinearLayoutCompat lyTopic = ViewBindings.findChildViewById(rootView, id);
      if (lyTopic == null) {
        break missingId;
      }

      id = R.id.recyclerView_recommend;
      RecyclerView recyclerViewRecommend = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRecommend == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_addtopic;
      TextView tvAddtopic = ViewBindings.findChildViewById(rootView, id);
      if (tvAddtopic == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_people;
      ConstraintLayout tvPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvPeople == null) {
        break missingId;
      }

      id = R.id.tv_people_right;
      TextView tvPeopleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleRight == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_savedraft;
      TextView tvSavedraft = ViewBindings.findChildViewById(rootView, id);
      if (tvSavedraft == null) {
        break missingId;
      }

      // The root given to bind must be a NestedScrollView. Any other root class throws
      // ClassCastException here, even after all fourteen lookups succeed.
      return new ActivityPublishBinding((NestedScrollView) rootView, etContent, ivBack, ivClear,
          ivRecommendMore, lyTopic, recyclerViewRecommend, recyclerview, tvAddtopic, tvLocation,
          tvPeople, tvPeopleRight, tvPublish, tvRecommend, tvSavedraft);
    }
    // Example: if both iv_back and tv_publish are absent, the break at iv_back leaves id at
    // R.id.iv_back. The message then names that entry in package:type/entry form, and tv_publish
    // is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

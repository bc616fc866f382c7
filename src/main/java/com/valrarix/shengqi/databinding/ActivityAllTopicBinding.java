/*
 * Wraps the activity_all_topic layout so callers reach its ConstraintLayout root and four child
 * views through typed final fields instead of repeated lookups. Both inflate overloads build the
 * view tree and pass it to bind, which alone calls the private constructor, so every instance
 * holds all four views non-null. bind checks the ids in a fixed order and stops at the first one
 * it cannot find, throwing with that id's resource name.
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

public final class ActivityAllTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvChannelName;

  @NonNull
  public final RecyclerView rvTopicDetail;

  @NonNull
  public final TextView tvJumpSearch;

  private ActivityAllTopicBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvChannelName, @NonNull RecyclerView rvTopicDetail,
      @NonNull TextView tvJumpSearch) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvChannelName = rvChannelName;
    this.rvTopicDetail = rvTopicDetail;
    this.tvJumpSearch = tvJumpSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's layout_ attributes
    // against, so the returned root carries no layout params until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; parent only supplies layout params. Attaching by hand below
    // keeps the returned view the layout's own root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.activity_all_topic, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllTopicBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the id that failed.
    // The label and the later String local share a name, but Java keeps labels in a separate
    // namespace.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_channel_name;
      RecyclerView rvChannelName = ViewBindings.findChildViewById(rootView, id);
      if (rvChannelName == null) {
        break missingId;
      }

      id = R.id.rv_topic_detail;
      RecyclerView rvTopicDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvTopicDetail == null) {
        break missingId;
      }

      id = R.id.tv_jump_search;
      TextView tvJumpSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvJumpSearch == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; binding any other root view throws
      // ClassCastException here.
      return new ActivityAllTopicBinding((ConstraintLayout) rootView, ivBack, rvChannelName,
          rvTopicDetail, tvJumpSearch);
    }
    // Example: if iv_back is found but rv_channel_name is not, id still equals
    // R.id.rv_channel_name, and getResourceName turns it into the "package:id/rv_channel_name"
    // form shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

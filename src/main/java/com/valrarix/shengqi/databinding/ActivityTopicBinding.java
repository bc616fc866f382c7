/*
 * Binds the activity_topic layout, rooted in a LinearLayoutCompat, to a search EditText, a back
 * ImageView and two RecyclerViews held as leftrecyclerview and rightrecyclerview. inflate builds
 * the tree, optionally adds it to a parent, and then calls bind. bind resolves the four children
 * in field order and throws NullPointerException naming the first missing ID.
 */
package com.valrarix.shengqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrarix.shengqi.R;

public final class ActivityTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  /**
   * leftrecyclerview and rightrecyclerview share a type but come from separate IDs, so each must
   * exist on its own for bind to succeed.
   */
  @NonNull
  public final RecyclerView leftrecyclerview;

  @NonNull
  public final RecyclerView rightrecyclerview;

  private ActivityTopicBinding(@NonNull LinearLayoutCompat rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivBack, @NonNull RecyclerView leftrecyclerview,
      @NonNull RecyclerView rightrecyclerview) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.leftrecyclerview = leftrecyclerview;
    this.rightrecyclerview = rightrecyclerview;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no layout params from a parent and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Example: a layout with et_search, iv_back and leftrecyclerview but no rightrecyclerview
    // passes three checks and breaks at the fourth. The exception then reports the resource name
    // of R.id.rightrecyclerview.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.leftrecyclerview;
      RecyclerView leftrecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (leftrecyclerview == null) {
        break missingId;
      }

      id = R.id.rightrecyclerview;
      RecyclerView rightrecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (rightrecyclerview == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, not a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new ActivityTopicBinding((LinearLayoutCompat) rootView, etSearch, ivBack,
          leftrecyclerview, rightrecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

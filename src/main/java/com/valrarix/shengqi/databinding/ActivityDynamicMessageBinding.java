/*
 * Binds the activity_dynamic_message layout, a ConstraintLayout root holding one required
 * RecyclerView, into an object with a final field for it. inflate creates the tree without
 * attaching it, attaches it on request and passes the root to bind. bind looks the RecyclerView up
 * by ID and either builds the instance through the private constructor or throws, naming the
 * missing ID.
 */
package com.valrarix.shengqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrarix.shengqi.R;

public final class ActivityDynamicMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvDynamicMessage;

  private ActivityDynamicMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvDynamicMessage) {
    this.rootView = rootView;
    this.rvDynamicMessage = rvDynamicMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root; a null parent with
    // attachToParent true fails at addView below.
    View root = inflater.inflate(R.layout.activity_dynamic_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicMessageBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, it is reported by its ID.
    int id;
    missingId: {
      id = R.id.rv_dynamic_message;
      // A view under this ID that is not a RecyclerView throws ClassCastException at this
      // assignment, not the missing-view message.
      RecyclerView rvDynamicMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvDynamicMessage == null) {
        break missingId;
      }

      return new ActivityDynamicMessageBinding((ConstraintLayout) rootView, rvDynamicMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

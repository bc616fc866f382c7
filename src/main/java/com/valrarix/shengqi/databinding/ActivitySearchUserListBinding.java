/*
 * Holds typed references into the activity_search_user_list layout: a ConstraintLayout root, a
 * RecyclerView, a cancel TextView and an EditText field named tvJumpSearch. inflate builds the
 * view tree and passes it to bind. bind looks up the three children in field order and either
 * returns a binding with all of them set or throws NullPointerException naming the first ID it
 * cannot find.
 */
package com.valrarix.shengqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrarix.shengqi.R;

public final class ActivitySearchUserListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSearchRecord;

  @NonNull
  public final TextView tvCancel;

  /**
   * This field is typed as an EditText. If the view carrying tv_jump_search is some other kind of
   * TextView, the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final EditText tvJumpSearch;

  private ActivitySearchUserListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSearchRecord, @NonNull TextView tvCancel,
      @NonNull EditText tvJumpSearch) {
    this.rootView = rootView;
    this.rvSearchRecord = rvSearchRecord;
    this.tvCancel = tvCancel;
    this.tvJumpSearch = tvJumpSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument overload inflates without a parent and never attaches, so the root gets
    // no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchUserListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Lookups run in the order rv_search_record, tv_cancel, tv_jump_search, and the first null
    // result stops the chain. If two views are missing, only the earlier one is reported.
    missingId: {
      id = R.id.rv_search_record;
      RecyclerView rvSearchRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchRecord == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_jump_search;
      EditText tvJumpSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvJumpSearch == null) {
        break missingId;
      }

      return new ActivitySearchUserListBinding((ConstraintLayout) rootView, rvSearchRecord,
          tvCancel, tvJumpSearch);
    }
    // Converts the numeric ID to its resource name, so the message shows a readable name instead
    // of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_my_friend_list layout, a RecyclerView and two Guideline views in a
 * ConstraintLayout root. Both inflate overloads funnel into bind, which looks up the three
 * children in a fixed order and constructs the binding only when all three are present, so every
 * field is non-null.
 */
package com.valrarix.shengqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrarix.shengqi.R;

public final class ActivityMyFriendListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guideline is a View, so it is found the same way as the RecyclerView, and a layout without it
   * fails bind just the same.
   */
  @NonNull
  public final Guideline endGuideLine;

  @NonNull
  public final RecyclerView rvMyFriendList;

  @NonNull
  public final Guideline startGuideLine;

  private ActivityMyFriendListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline endGuideLine, @NonNull RecyclerView rvMyFriendList,
      @NonNull Guideline startGuideLine) {
    this.rootView = rootView;
    this.endGuideLine = endGuideLine;
    this.rvMyFriendList = rvMyFriendList;
    this.startGuideLine = startGuideLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if not null, gives the root its layout params; attaching is done only by the addView
    // branch.
    View root = inflater.inflate(R.layout.activity_my_friend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFriendListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is end_guide_line, rv_my_friend_list, start_guide_line. If only start_guide_line
    // is missing, the first two lookups pass and the third breaks with id set to it.
    missingId: {
      id = R.id.end_guide_line;
      Guideline endGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (endGuideLine == null) {
        break missingId;
      }

      id = R.id.rv_my_friend_list;
      RecyclerView rvMyFriendList = ViewBindings.findChildViewById(rootView, id);
      if (rvMyFriendList == null) {
        break missingId;
      }

      id = R.id.start_guide_line;
      Guideline startGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (startGuideLine == null) {
        break missingId;
      }

      return new ActivityMyFriendListBinding((ConstraintLayout) rootView, endGuideLine,
          rvMyFriendList, startGuideLine);
    }
    // Resolves the failing id to its resource name, so the message names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the activity_privacyset layout, including a title section that is itself a
 * nested binding. inflate builds the layout and passes its root to bind. bind checks the children
 * in order: for the included title it finds that view's root and binds it with
 * IncludeCommonTitleBinding. It also exposes the root a second time as main. The root must be a
 * LinearLayout.
 */
package com.valrarix.shengqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrarix.shengqi.R;

public final class ActivityPrivacysetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout ctlBlock;

  /**
   * This field is a binding object for the included title, not a View. Its views are reached
   * through its own fields.
   */
  @NonNull
  public final IncludeCommonTitleBinding included;

  @NonNull
  public final ImageView ivCheck;

  /**
   * This is the same object as the root returned by getRoot, because bind takes it from the cast
   * root view instead of from a child lookup.
   */
  @NonNull
  public final LinearLayout main;

  private ActivityPrivacysetBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout ctlBlock, @NonNull IncludeCommonTitleBinding included,
      @NonNull ImageView ivCheck, @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.ctlBlock = ctlBlock;
    this.included = included;
    this.ivCheck = ivCheck;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacysetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacysetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_privacyset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacysetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ctl_block;
      ConstraintLayout ctlBlock = ViewBindings.findChildViewById(rootView, id);
      if (ctlBlock == null) {
        break missingId;
      }

      // The included layout's root is found by the include's id before its own children are bound.
      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // Nested binding happens before iv_check is checked. If the included layout lacks one of its
      // own views, that inner bind throws with its own missing id, and the code here never gets
      // that far.
      IncludeCommonTitleBinding binding_included = IncludeCommonTitleBinding.bind(included);

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      // No lookup is done for main, so it can never fail. A root that is not a LinearLayout throws
      // ClassCastException here instead.
      LinearLayout main = (LinearLayout) rootView;

      return new ActivityPrivacysetBinding((LinearLayout) rootView, ctlBlock, binding_included,
          ivCheck, main);
    }
    // Only reached from a break above. id holds whichever of ctl_block, included or iv_check was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

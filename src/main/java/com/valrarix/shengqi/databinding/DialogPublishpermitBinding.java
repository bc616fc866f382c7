/*
 * Binds the dialog_publishpermit layout: a ScrollView root with two AppCompatTextViews, btnAgree
 * and tvCancel. inflate builds the tree, and bind finds btn_agree then tv_cancel before calling
 * the private constructor. A returned binding therefore holds both views.
 */
package com.valrarix.shengqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrarix.shengqi.R;

public final class DialogPublishpermitBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed AppCompatTextView, so the view with id btn_agree must be that class or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView btnAgree;

  @NonNull
  public final AppCompatTextView tvCancel;

  private DialogPublishpermitBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView btnAgree, @NonNull AppCompatTextView tvCancel) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPublishpermitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPublishpermitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent used only for layout params; addView attaches afterwards
    // when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_publishpermit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPublishpermitBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // A layout lacking btn_agree reports btn_agree without tv_cancel being checked. tv_cancel is
    // reported only when btn_agree was found.
    missingId: {
      id = R.id.btn_agree;
      AppCompatTextView btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Casting to ScrollView throws ClassCastException for any other root type.
      return new DialogPublishpermitBinding((ScrollView) rootView, btnAgree, tvCancel);
    }
    // getResourceName throws Resources.NotFoundException for an id unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

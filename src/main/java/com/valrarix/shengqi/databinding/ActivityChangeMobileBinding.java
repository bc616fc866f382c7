/*
 * Wraps the activity_change_mobile layout and exposes its ConstraintLayout root plus twelve child
 * views as typed final fields. The inflate overloads build the tree and hand it to bind. bind
 * resolves every id in a fixed order, and only when all twelve are found does it call the private
 * constructor. The first id that cannot be found ends the lookup and is named in a
 * NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrarix.shengqi.R;

public final class ActivityChangeMobileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etSmsCode;

  /**
   * A ConstraintLayout Group sets visibility on the views it references, so calling setVisibility
   * on this field shows or hides all of them together.
   */
  @NonNull
  public final Group groupStep;

  /**
   * Like groupStep, visibility set on this Group is applied to each view it references.
   */
  @NonNull
  public final Group groupSuccess;

  @NonNull
  public final ImageView ivStep;

  @NonNull
  public final ImageView ivSuccess;

  /**
   * Held as a plain View, so any view type with title_line satisfies the lookup.
   */
  @NonNull
  public final View titleLine;

  @NonNull
  public final TextView tvAlright;

  @NonNull
  public final TextView tvGetVerifyCode;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvSuccess;

  /**
   * Private, so bind is the only way to get an instance, and it passes only non-null views; the
   * final fields then keep those same views for the binding's whole life.
   */
  private ActivityChangeMobileBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etMobile,
      @NonNull EditText etSmsCode, @NonNull Group groupStep, @NonNull Group groupSuccess,
      @NonNull ImageView ivStep, @NonNull ImageView ivSuccess, @NonNull View titleLine,
      @NonNull TextView tvAlright, @NonNull TextView tvGetVerifyCode, @NonNull TextView tvNextStep,
      @NonNull TextView tvStep, @NonNull TextView tvSuccess) {
    this.rootView = rootView;
    this.etMobile = etMobile;
    this.etSmsCode = etSmsCode;
    this.groupStep = groupStep;
    this.groupSuccess = groupSuccess;
    this.ivStep = ivStep;
    this.ivSuccess = ivSuccess;
    this.titleLine = titleLine;
    this.tvAlright = tvAlright;
    this.tvGetVerifyCode = tvGetVerifyCode;
    this.tvNextStep = tvNextStep;
    this.tvStep = tvStep;
    this.tvSuccess = tvSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes are not resolved until the view is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the layout root itself; parent only
    // supplies layout params for it.
    View root = inflater.inflate(R.layout.activity_change_mobile, parent, false);
    if (attachToParent) {
      // Callers asking to attach must supply a non-null parent, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeMobileBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block, leaving id at the failing id for the
    // error message.
    missingId: {
      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_sms_code;
      EditText etSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (etSmsCode == null) {
        break missingId;
      }

      id = R.id.group_step;
      // The lookup casts to Group, so a view of another type under group_step fails with
      // ClassCastException rather than the missing-view message.
      Group groupStep = ViewBindings.findChildViewById(rootView, id);
      if (groupStep == null) {
        break missingId;
      }

      id = R.id.group_success;
      Group groupSuccess = ViewBindings.findChildViewById(rootView, id);
      if (groupSuccess == null) {
        break missingId;
      }

      id = R.id.iv_step;
      ImageView ivStep = ViewBindings.findChildViewById(rootView, id);
      if (ivStep == null) {
        break missingId;
      }

      id = R.id.iv_success;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.title_line;
      View titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      id = R.id.tv_alright;
      TextView tvAlright = ViewBindings.findChildViewById(rootView, id);
      if (tvAlright == null) {
        break missingId;
      }

      id = R.id.tv_get_verify_code;
      TextView tvGetVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetVerifyCode == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityChangeMobileBinding((ConstraintLayout) rootView, etMobile, etSmsCode,
          groupStep, groupSuccess, ivStep, ivSuccess, titleLine, tvAlright, tvGetVerifyCode,
          tvNextStep, tvStep, tvSuccess);
    }
    // Example: if every view from et_mobile through tv_next_step is found but tv_step is not, id
    // equals R.id.tv_step, and the message ends with its "package:id/tv_step" resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

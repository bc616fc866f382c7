/*
 * Binds the views of the dialog_imageverify1 layout, which must carry the same seven child ids and
 * view types that DialogImageVerifyBinding looks up: an EditText, two ImageViews and four
 * TextViews under a LinearLayout root. Both inflate overloads build the tree and pass it to bind.
 * bind checks each child in a fixed order and only then calls the private constructor, so every
 * field of a returned instance refers to a view.
 */
package com.valrarix.shengqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrarix.shengqi.R;

public final class DialogImageverify1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputImage;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImageVerify;

  @NonNull
  public final TextView tvCheckSubTitle;

  @NonNull
  public final TextView tvCheckTitle;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvRefreshCheckCode;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private DialogImageverify1Binding(@NonNull LinearLayout rootView,
      @NonNull EditText etInputImage, @NonNull ImageView ivClose,
      @NonNull ImageView ivImageVerify, @NonNull TextView tvCheckSubTitle,
      @NonNull TextView tvCheckTitle, @NonNull TextView tvConfirm,
      @NonNull TextView tvRefreshCheckCode) {
    this.rootView = rootView;
    this.etInputImage = etInputImage;
    this.ivClose = ivClose;
    this.ivImageVerify = ivImageVerify;
    this.tvCheckSubTitle = tvCheckSubTitle;
    this.tvCheckTitle = tvCheckTitle;
    this.tvConfirm = tvConfirm;
    this.tvRefreshCheckCode = tvRefreshCheckCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageverify1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageverify1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params for the root, but attaching waits for addView below,
    // so bind sees the layout's root rather than the parent. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_imageverify1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageverify1Binding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups run in field order: et_input_image, iv_close, iv_image_verify, tv_check_sub_title,
    // tv_check_title, tv_confirm, tv_refresh_check_code. The first null breaks out with id left at
    // that view, so a layout missing both tv_check_title and tv_confirm reports only
    // tv_check_title.
    missingId: {
      id = R.id.et_input_image;
      EditText etInputImage = ViewBindings.findChildViewById(rootView, id);
      if (etInputImage == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_image_verify;
      ImageView ivImageVerify = ViewBindings.findChildViewById(rootView, id);
      if (ivImageVerify == null) {
        break missingId;
      }

      id = R.id.tv_check_sub_title;
      TextView tvCheckSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_check_title;
      TextView tvCheckTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckTitle == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_refresh_check_code;
      TextView tvRefreshCheckCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshCheckCode == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the layout's root is another type.
      return new DialogImageverify1Binding((LinearLayout) rootView, etInputImage, ivClose,
          ivImageVerify, tvCheckSubTitle, tvCheckTitle, tvConfirm, tvRefreshCheckCode);
    }
    // The message uses the name from getResourceName, which throws Resources.NotFoundException for
    // an id these resources do not contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

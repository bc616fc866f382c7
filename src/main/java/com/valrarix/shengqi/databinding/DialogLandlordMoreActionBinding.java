/*
 * Binds the dialog_landlord_more_action layout: a LinearLayout root with four TextViews, exposed
 * as public final fields. inflate builds the tree and hands it to bind. bind checks tv_dynamic,
 * tv_finish_plant, tv_rename and tv_share in that order before calling the private constructor, so
 * a returned binding never holds a null view.
 */
package com.valrarix.shengqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrarix.shengqi.R;

public final class DialogLandlordMoreActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDynamic;

  @NonNull
  public final TextView tvFinishPlant;

  @NonNull
  public final TextView tvRename;

  @NonNull
  public final TextView tvShare;

  private DialogLandlordMoreActionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDynamic, @NonNull TextView tvFinishPlant, @NonNull TextView tvRename,
      @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.tvDynamic = tvDynamic;
    this.tvFinishPlant = tvFinishPlant;
    this.tvRename = tvRename;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLandlordMoreActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLandlordMoreActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so a given parent is used only for layout params. addView attaches
    // afterwards, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_landlord_more_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLandlordMoreActionBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Breaking out leaves id at the failed lookup. For example, a layout lacking tv_rename passes
    // the first two checks and reports tv_rename, even if tv_share is also absent.
    missingId: {
      id = R.id.tv_dynamic;
      TextView tvDynamic = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamic == null) {
        break missingId;
      }

      id = R.id.tv_finish_plant;
      TextView tvFinishPlant = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishPlant == null) {
        break missingId;
      }

      id = R.id.tv_rename;
      TextView tvRename = ViewBindings.findChildViewById(rootView, id);
      if (tvRename == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root view is a LinearLayout.
      return new DialogLandlordMoreActionBinding((LinearLayout) rootView, tvDynamic, tvFinishPlant,
          tvRename, tvShare);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

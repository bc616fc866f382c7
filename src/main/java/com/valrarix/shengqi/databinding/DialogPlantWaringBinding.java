/*
 * Binds the dialog_plant_waring layout, whose root is a GeneralRoundConstraintLayout from the
 * round.widget package holding the TextViews tvConfirm and tvWaring. inflate builds the tree, and
 * bind checks tv_confirm then tv_waring before the private constructor runs. A returned binding
 * therefore holds both views.
 */
package com.valrarix.shengqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrarix.shengqi.R;
import com.valrarix.shengqi.round.widget.GeneralRoundConstraintLayout;

public final class DialogPlantWaringBinding implements ViewBinding {
  /**
   * getRoot returns this with its own type, so callers can reach GeneralRoundConstraintLayout
   * methods without a cast.
   */
  @NonNull
  private final GeneralRoundConstraintLayout rootView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvWaring;

  private DialogPlantWaringBinding(@NonNull GeneralRoundConstraintLayout rootView,
      @NonNull TextView tvConfirm, @NonNull TextView tvWaring) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.tvWaring = tvWaring;
  }

  @Override
  @NonNull
  public GeneralRoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlantWaringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlantWaringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent used only for layout params; a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_plant_waring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlantWaringBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // If tv_confirm is absent, the block exits at once with id set to R.id.tv_confirm, so
    // tv_waring is never looked up.
    missingId: {
      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_waring;
      TextView tvWaring = ViewBindings.findChildViewById(rootView, id);
      if (tvWaring == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the inflated root is a
      // GeneralRoundConstraintLayout.
      return new DialogPlantWaringBinding((GeneralRoundConstraintLayout) rootView, tvConfirm,
          tvWaring);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

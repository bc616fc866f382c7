/*
 * Wraps toast_personal_like_count, whose root is a GeneralRoundConstraintLayout, and exposes one
 * text view as a final field. inflate builds the tree and calls bind, which finds
 * tv_like_count_tip or throws with its resource name. The root is cast to its layout type only
 * after that lookup.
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

public final class ToastPersonalLikeCountBinding implements ViewBinding {
  @NonNull
  private final GeneralRoundConstraintLayout rootView;

  @NonNull
  public final TextView tvLikeCountTip;

  private ToastPersonalLikeCountBinding(@NonNull GeneralRoundConstraintLayout rootView,
      @NonNull TextView tvLikeCountTip) {
    this.rootView = rootView;
    this.tvLikeCountTip = tvLikeCountTip;
  }

  /**
   * Returns the specific layout type instead of View, so callers get a
   * GeneralRoundConstraintLayout without casting.
   */
  @Override
  @NonNull
  public GeneralRoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastPersonalLikeCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastPersonalLikeCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes the inflater return the layout's own root instead of
    // parent, and bind must receive that root; parent still supplies layout params.
    View root = inflater.inflate(R.layout.toast_personal_like_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastPersonalLikeCountBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_like_count_tip;
      TextView tvLikeCountTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCountTip == null) {
        break missingId;
      }

      // A root of another type fails this cast with ClassCastException even though the child
      // lookup succeeded.
      return new ToastPersonalLikeCountBinding((GeneralRoundConstraintLayout) rootView, tvLikeCountTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

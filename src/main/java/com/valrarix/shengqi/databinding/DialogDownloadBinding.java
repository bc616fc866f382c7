/*
 * Inflates or wraps dialog_download and holds its LinearLayout root, a ProgressBar and two
 * TextViews, tv_enter and tv_progress. bind resolves all three by id in a fixed order and throws
 * on the first one missing, so a returned binding never holds a null view.
 */
package com.valrarix.shengqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrarix.shengqi.R;

/**
 * Binds dialog_download: the download progress bar, its percentage label and the close button.
 */
public final class DialogDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ProgressBar, unlike the other fields, so the layout's progressbar view must be a
   * ProgressBar.
   */
  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvProgress;

  private DialogDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressbar, @NonNull TextView tvEnter, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.progressbar = progressbar;
    this.tvEnter = tvEnter;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned root is the layout root; a null parent with
    // attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.dialog_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.progressbar;
      // findChildViewById is generic, and assigning its result here casts it, so a view with this
      // id that is not a ProgressBar throws ClassCastException instead of reaching the
      // missing-view message.
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      TextView tvEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter == null) {
        break missingId;
      }

      // Looked up last, so it is reported only when progressbar and tv_enter were both found.
      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      return new DialogDownloadBinding((LinearLayout) rootView, progressbar, tvEnter,
          tvProgress);
    }
    // id still holds the failed lookup; a missing tv_progress yields a name ending in
    // ":id/tv_progress".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds foot_dialog_allcomments, a layout made of a single TextView that serves as both the root
 * and the only exposed field. bind checks for null and then casts; it looks up no child, so there
 * is no missing-ID error path.
 */
package com.valrarix.shengqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrarix.shengqi.R;

public final class FootDialogAllcommentsBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvNoComments;

  private FootDialogAllcommentsBinding(@NonNull TextView rootView,
      @NonNull TextView tvNoComments) {
    this.rootView = rootView;
    this.tvNoComments = tvNoComments;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FootDialogAllcommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootDialogAllcommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.foot_dialog_allcomments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootDialogAllcommentsBinding bind(@NonNull View rootView) {
    // Both casts below would let null pass, so this check is the only thing that stops a binding
    // from holding two null references.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvNoComments and rootView are the same object, so any change made through either field
    // affects the one TextView.
    TextView tvNoComments = (TextView) rootView;

    return new FootDialogAllcommentsBinding((TextView) rootView, tvNoComments);
  }
}

/*
 * Binds the header_search_circle_user layout, a ConstraintLayout root containing one required text
 * view, tv_all_user. inflate builds the layout and calls bind, which finds that view or throws a
 * NullPointerException naming its resource.
 */
package com.valrarix.shengqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrarix.shengqi.R;

public final class HeaderSearchCircleUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAllUser;

  private HeaderSearchCircleUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAllUser) {
    this.rootView = rootView;
    this.tvAllUser = tvAllUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderSearchCircleUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderSearchCircleUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root; attaching happens only on request below, and
    // that needs a non-null parent.
    View root = inflater.inflate(R.layout.header_search_circle_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderSearchCircleUserBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, breaking out always leaves id as tv_all_user, which is turned into a
    // readable name below.
    missingId: {
      id = R.id.tv_all_user;
      TextView tvAllUser = ViewBindings.findChildViewById(rootView, id);
      if (tvAllUser == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new HeaderSearchCircleUserBinding((ConstraintLayout) rootView, tvAllUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

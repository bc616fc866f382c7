/*
 * Wraps the inflated follow layout, whose SmartRefreshLayout root holds a RecyclerView. bind first
 * finds ry by id and only then casts the root to fill srl, so srl and rootView end up as the same
 * object. inflate produces the root and delegates to bind.
 */
package com.valrarix.shengqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrarix.shengqi.R;

public final class FragmentFollowBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Found below the root by R.id.ry; a missing view makes bind throw.
   */
  @NonNull
  public final RecyclerView ry;

  /**
   * The root itself, cast to SmartRefreshLayout rather than looked up.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  private FragmentFollowBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView ry, @NonNull SmartRefreshLayout srl) {
    this.rootView = rootView;
    this.ry = ry;
    this.srl = srl;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the inflated root as the return value; parent only supplies layout params
    // unless attachToParent asks for addView.
    View root = inflater.inflate(R.layout.fragment_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike the cast-first order elsewhere, the child is checked before the root's type, so a
      // missing ry is reported even when the root also has the wrong type.
      id = R.id.ry;
      RecyclerView ry = ViewBindings.findChildViewById(rootView, id);
      if (ry == null) {
        break missingId;
      }

      // Taken from the root because findChildViewById searches only below it; a root of another
      // type fails here with ClassCastException.
      SmartRefreshLayout srl = (SmartRefreshLayout) rootView;

      return new FragmentFollowBinding((SmartRefreshLayout) rootView, ry, srl);
    }
    // Only R.id.ry can reach this point, since it is the single id looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

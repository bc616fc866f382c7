/*
 * Wraps the inflated follow-circle layout under a LinearLayoutCompat root and exposes four
 * required children: a list, a LinearLayout container, a SmartRefreshLayout and a text view.
 * inflate builds the tree and passes the root to bind. bind resolves each child by id in a fixed
 * order, and the first missing one stops the process with an exception naming it. Here the refresh
 * layout is a descendant found by id, not the root, so it and rootView are separate objects.
 */
package com.valrarix.shengqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrarix.shengqi.R;

public final class FragmentFollowcircleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView followrecyclerview;

  @NonNull
  public final LinearLayout lyLogin;

  /**
   * A SmartRefreshLayout found by id below the root; unlike the bindings whose root is the refresh
   * layout, it is not the same object as rootView.
   */
  @NonNull
  public final SmartRefreshLayout smartrefreshlayout;

  @NonNull
  public final TextView tvLogin;

  private FragmentFollowcircleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView followrecyclerview, @NonNull LinearLayout lyLogin,
      @NonNull SmartRefreshLayout smartrefreshlayout, @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.followrecyclerview = followrecyclerview;
    this.lyLogin = lyLogin;
    this.smartrefreshlayout = smartrefreshlayout;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowcircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowcircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so the call returns it instead of parent, and any
    // attachment afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_followcircle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowcircleBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, so the exception names the first absent view; for
    // example, a layout lacking ly_login and tv_login reports ly_login.
    missingId: {
      id = R.id.followrecyclerview;
      RecyclerView followrecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (followrecyclerview == null) {
        break missingId;
      }

      id = R.id.ly_login;
      LinearLayout lyLogin = ViewBindings.findChildViewById(rootView, id);
      if (lyLogin == null) {
        break missingId;
      }

      // The lookup searches only the root's descendants, so it finds the nested refresh layout and
      // never the LinearLayoutCompat root.
      id = R.id.smartrefreshlayout;
      SmartRefreshLayout smartrefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (smartrefreshlayout == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // Reached only when all four children were found; the cast then requires a
      // LinearLayoutCompat root.
      return new FragmentFollowcircleBinding((LinearLayoutCompat) rootView, followrecyclerview,
          lyLogin, smartrefreshlayout, tvLogin);
    }
    // Turns the failing int id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

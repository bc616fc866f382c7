/*
 * Wraps the inflated follow-circle header layout and exposes a list and two text views below a
 * LinearLayoutCompat root. inflate creates the view tree and always hands the root to bind. bind
 * finds the three children by id in order and either returns a fully filled binding or throws an
 * exception naming the first id it could not resolve.
 */
package com.valrarix.shengqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrarix.shengqi.R;

public final class FragmentFollowcircleHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Resolved from R.id.recyclerview, the first id checked, so it is the one reported when the
   * layout has none of the three.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNoAttention;

  private FragmentFollowcircleHeadBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvMore,
      @NonNull TextView tvNoAttention) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.tvMore = tvMore;
    this.tvNoAttention = tvNoAttention;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowcircleHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowcircleHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the header's own root and parent only supplies layout
    // params; attachToParent then adds it by hand and needs parent.
    View root = inflater.inflate(R.layout.fragment_followcircle_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowcircleHeadBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block carries the current id to the exception; for example, a missing
    // tv_more leaves id as R.id.tv_more and skips the tv_no_attention lookup.
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_no_attention;
      TextView tvNoAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAttention == null) {
        break missingId;
      }

      // The cast of rootView runs only after all three lookups succeed, and it throws if the root
      // is not a LinearLayoutCompat.
      return new FragmentFollowcircleHeadBinding((LinearLayoutCompat) rootView, recyclerview,
          tvMore, tvNoAttention);
    }
    // The readable resource name replaces the int so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

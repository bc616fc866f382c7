/*
 * Binds foot_layout_answer, a LinearLayout that holds a RecyclerView and a TextView. inflate
 * builds the tree, and bind looks up answerry first and tv_no_attention second. If either is
 * missing, bind stops with a NullPointerException naming it; otherwise both references are fixed
 * in the new binding.
 */
package com.valrarix.shengqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrarix.shengqi.R;

public final class FootLayoutAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView answerry;

  @NonNull
  public final TextView tvNoAttention;

  private FootLayoutAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView answerry, @NonNull TextView tvNoAttention) {
    this.rootView = rootView;
    this.answerry = answerry;
    this.tvNoAttention = tvNoAttention;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootLayoutAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root receives no layout parameters from a container and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootLayoutAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.foot_layout_answer, parent, false);
    // Attaching happens after inflation, so the view is added to parent only when the caller asks;
    // a null parent with true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootLayoutAnswerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If answerry is absent, the block exits before tv_no_attention is searched, so only the first
    // missing ID is ever reported.
    missingId: {
      id = R.id.answerry;
      RecyclerView answerry = ViewBindings.findChildViewById(rootView, id);
      if (answerry == null) {
        break missingId;
      }

      id = R.id.tv_no_attention;
      TextView tvNoAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAttention == null) {
        break missingId;
      }

      // Both children were found; the cast requires the root to be a LinearLayout, matching the
      // getRoot return type.
      return new FootLayoutAnswerBinding((LinearLayout) rootView, answerry, tvNoAttention);
    }
    // At this point id holds whichever of the two IDs was assigned last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

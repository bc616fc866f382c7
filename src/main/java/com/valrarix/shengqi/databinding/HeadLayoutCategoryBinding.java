/*
 * Binds the head_layout_category layout: a LinearLayout root holding a ConstraintLayout, a
 * RecyclerView and two TextViews. The inflate overloads inflate the layout and pass the root to
 * bind. bind looks the four children up by id in field order and constructs the binding only when
 * none is missing. A missing child stops the search and raises a NullPointerException naming its
 * resource.
 */
package com.valrarix.shengqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrarix.shengqi.R;

public final class HeadLayoutCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout ctlTopic;

  @NonNull
  public final RecyclerView recyclerviewTopic;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNoAttention;

  private HeadLayoutCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout ctlTopic, @NonNull RecyclerView recyclerviewTopic,
      @NonNull TextView tvMore, @NonNull TextView tvNoAttention) {
    this.rootView = rootView;
    this.ctlTopic = ctlTopic;
    this.recyclerviewTopic = recyclerviewTopic;
    this.tvMore = tvMore;
    this.tvNoAttention = tvNoAttention;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadLayoutCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadLayoutCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching is done by the explicit addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.head_layout_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadLayoutCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ctl_topic;
      // ViewBindings.findChildViewById searches below rootView and returns null, rather than
      // throwing, when no view has the id.
      ConstraintLayout ctlTopic = ViewBindings.findChildViewById(rootView, id);
      if (ctlTopic == null) {
        break missingId;
      }

      id = R.id.recyclerview_topic;
      RecyclerView recyclerviewTopic = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewTopic == null) {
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

      return new HeadLayoutCategoryBinding((LinearLayout) rootView, ctlTopic, recyclerviewTopic,
          tvMore, tvNoAttention);
    }
    // If tv_more were the missing view, id would equal R.id.tv_more here, and the message would
    // end with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

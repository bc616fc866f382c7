/*
 * Wraps the item_collect layout: a ConstraintLayout root with a ShapeableImageView and two
 * TextViews. Either inflate overload inflates the layout and passes it to bind. bind resolves
 * iv_thumb, tv_intro and tv_time in that order, and a single missing child aborts the whole bind
 * with an exception naming it. The resulting holder keeps the root and the three children in final
 * fields.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.valrarix.shengqi.R;

/**
 * ItemCollectBinding实际上是ConstraintLayout
 */
public final class ItemCollectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivThumb;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvTime;

  /**
   * Private and reached only from bind after all three lookups succeed, so the holder never
   * contains a null view.
   */
  private ItemCollectBinding(@NonNull ConstraintLayout rootView,
                            @NonNull ShapeableImageView ivThumb, @NonNull TextView tvIntro,
                            @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.tvIntro = tvIntro;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater creates no layout params for the root and the root's XML
    // size attributes have no effect until a container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflation: the parent only provides layout params, and a request to
    // attach with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The first of three ordered checks. If iv_thumb is absent, the exception names it even when
      // the two TextViews are missing as well.
      id = R.id.iv_thumb;
      ShapeableImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind gets a root that is not a ConstraintLayout.
      return new ItemCollectBinding((ConstraintLayout) rootView, ivThumb, tvIntro, tvTime);
    }
    // For example, if iv_thumb and tv_intro are found but tv_time is not, id is R.id.tv_time at
    // the break and that resource name ends up in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

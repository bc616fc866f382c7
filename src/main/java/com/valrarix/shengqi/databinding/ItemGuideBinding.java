/*
 * Wraps the item_guide layout: a ConstraintLayout root with four Guidelines, two ImageViews and
 * three TextViews. Either inflate overload builds the view tree and passes it to bind, or a caller
 * binds an existing one directly. bind resolves all nine children by ID in a fixed order and
 * throws at the first one missing, so a row either gets every field set or no binding at all. The
 * Guidelines are exposed together with the visible views, so callers can change their positions at
 * run time.
 */
package com.valrarix.shengqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrarix.shengqi.R;

public final class ItemGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are views in the hierarchy, so they are looked up and required like the visible
   * children; a layout that drops one makes bind throw even though nothing visible is lost.
   */
  @NonNull
  public final Guideline bottomGuideLine;

  @NonNull
  public final Guideline indicatorGuideLine;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final Guideline skipGuideLine;

  @NonNull
  public final Guideline topGuideLine;

  /**
   * The sub text, title and use-now TextViews are set up last in the constructor's argument order,
   * matching their lookup order in bind.
   */
  @NonNull
  public final TextView tvGuideSub;

  @NonNull
  public final TextView tvGuideTitle;

  @NonNull
  public final TextView tvUseNow;

  private ItemGuideBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline bottomGuideLine,
      @NonNull Guideline indicatorGuideLine, @NonNull ImageView ivGuide,
      @NonNull ImageView ivIndicator, @NonNull Guideline skipGuideLine,
      @NonNull Guideline topGuideLine, @NonNull TextView tvGuideSub,
      @NonNull TextView tvGuideTitle, @NonNull TextView tvUseNow) {
    this.rootView = rootView;
    this.bottomGuideLine = bottomGuideLine;
    this.indicatorGuideLine = indicatorGuideLine;
    this.ivGuide = ivGuide;
    this.ivIndicator = ivIndicator;
    this.skipGuideLine = skipGuideLine;
    this.topGuideLine = topGuideLine;
    this.tvGuideSub = tvGuideSub;
    this.tvGuideTitle = tvGuideTitle;
    this.tvUseNow = tvUseNow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; the actual attach happens below, and requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order, each storing its ID in id first; the break on the first null
    // leaves that ID in place for the error message below.
    missingId: {
      id = R.id.bottom_guide_line;
      Guideline bottomGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideLine == null) {
        break missingId;
      }

      id = R.id.indicator_guide_line;
      Guideline indicatorGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (indicatorGuideLine == null) {
        break missingId;
      }

      id = R.id.iv_guide;
      ImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.iv_indicator;
      ImageView ivIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = R.id.skip_guide_line;
      Guideline skipGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (skipGuideLine == null) {
        break missingId;
      }

      id = R.id.top_guide_line;
      Guideline topGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (topGuideLine == null) {
        break missingId;
      }

      id = R.id.tv_guide_sub;
      TextView tvGuideSub = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideSub == null) {
        break missingId;
      }

      id = R.id.tv_guide_title;
      TextView tvGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideTitle == null) {
        break missingId;
      }

      id = R.id.tv_use_now;
      TextView tvUseNow = ViewBindings.findChildViewById(rootView, id);
      if (tvUseNow == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast requires item_guide's root element
      // to be a ConstraintLayout.
      return new ItemGuideBinding((ConstraintLayout) rootView, bottomGuideLine, indicatorGuideLine,
          ivGuide, ivIndicator, skipGuideLine, topGuideLine, tvGuideSub, tvGuideTitle, tvUseNow);
    }
    // getResourceName gives the full name of the missing ID, e.g. a layout without skip_guide_line
    // yields a message ending in ":id/skip_guide_line".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

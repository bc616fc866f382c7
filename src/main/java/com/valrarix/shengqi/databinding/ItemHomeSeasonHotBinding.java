/*
 * Wraps the item_home_season_hot layout, a ConstraintLayout root with a ShapeableImageView and two
 * TextViews for a kind's name and type name. Both inflate overloads end in bind, which looks up
 * the three children in order and throws NullPointerException naming the first one it cannot find.
 * The resulting fields are final, so a binding holds on to the same views for its whole life.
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

public final class ItemHomeSeasonHotBinding implements ViewBinding {
  /**
   * Returned by getRoot; its ConstraintLayout type relies on the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivHotKind;

  @NonNull
  public final TextView tvKindName;

  @NonNull
  public final TextView tvKindTypeName;

  private ItemHomeSeasonHotBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivHotKind, @NonNull TextView tvKindName,
      @NonNull TextView tvKindTypeName) {
    this.rootView = rootView;
    this.ivHotKind = ivHotKind;
    this.tvKindName = tvKindName;
    this.tvKindTypeName = tvKindTypeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSeasonHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSeasonHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached and added to parent only when attachToParent is true, which
    // requires parent to be non-null then.
    View root = inflater.inflate(R.layout.item_home_season_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSeasonHotBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups go image, name, type name; id is set before each, so a break leaves the ID of the
    // failed lookup in place.
    missingId: {
      id = R.id.iv_hot_kind;
      ShapeableImageView ivHotKind = ViewBindings.findChildViewById(rootView, id);
      if (ivHotKind == null) {
        break missingId;
      }

      id = R.id.tv_kind_name;
      TextView tvKindName = ViewBindings.findChildViewById(rootView, id);
      if (tvKindName == null) {
        break missingId;
      }

      id = R.id.tv_kind_type_name;
      TextView tvKindTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvKindTypeName == null) {
        break missingId;
      }

      // Reached only when all three views were found; the cast requires the layout's root element
      // to be a ConstraintLayout.
      return new ItemHomeSeasonHotBinding((ConstraintLayout) rootView, ivHotKind, tvKindName,
          tvKindTypeName);
    }
    // Converts the stored ID into its resource name, e.g. a missing tv_kind_type_name yields a
    // message ending in ":id/tv_kind_type_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

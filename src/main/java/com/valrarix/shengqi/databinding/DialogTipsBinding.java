/*
 * Wraps the inflated dialog_tips layout, whose root is a ScrollView, and keeps direct references
 * to its button, two images and text view so callers skip repeated lookups. Either inflate
 * overload builds the view tree and passes it to bind. bind resolves each required child by ID in
 * a fixed order, then either builds the binding or throws, naming the first ID it could not find.
 * The fields are final, so a binding always points at the same views once built.
 */
package com.valrarix.shengqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrarix.shengqi.R;

public final class DialogTipsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton btn;

  @NonNull
  public final ImageView ivGuanbi;

  @NonNull
  public final ImageView locationIvBg;

  @NonNull
  public final TextView tv;

  private DialogTipsBinding(@NonNull ScrollView rootView, @NonNull AppCompatButton btn,
      @NonNull ImageView ivGuanbi, @NonNull ImageView locationIvBg, @NonNull TextView tv) {
    this.rootView = rootView;
    this.btn = btn;
    this.ivGuanbi = ivGuanbi;
    this.locationIvBg = locationIvBg;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false so that parent can still supply layout
    // parameters. Attaching is done separately below, so passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that, after a break, it still holds the ID that failed. For
    // example, if btn is found but iv_guanbi is not, the error names iv_guanbi, and location_iv_bg
    // and tv are never searched.
    missingId: {
      id = R.id.btn;
      AppCompatButton btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.iv_guanbi;
      ImageView ivGuanbi = ViewBindings.findChildViewById(rootView, id);
      if (ivGuanbi == null) {
        break missingId;
      }

      id = R.id.location_iv_bg;
      ImageView locationIvBg = ViewBindings.findChildViewById(rootView, id);
      if (locationIvBg == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ScrollView; any other root type throws
      // ClassCastException here instead of returning a binding.
      return new DialogTipsBinding((ScrollView) rootView, btn, ivGuanbi, locationIvBg, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

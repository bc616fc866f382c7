/*
 * Holds typed references to the three BasePicker children of a layout whose root is a
 * LinearLayout. inflate builds the view tree and optionally attaches it, then bind looks up each
 * picker by ID. bind returns the binding, or throws naming the first ID it could not find.
 */
package com.valrarix.shengqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrarix.shengqi.R;
import com.valrarix.shengqi.dialog.BasePicker;

public final class WpTriplePickerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BasePicker wpOne;

  @NonNull
  public final BasePicker wpThree;

  @NonNull
  public final BasePicker wpTwo;

  private WpTriplePickerLayoutBinding(@NonNull LinearLayout rootView, @NonNull BasePicker wpOne,
      @NonNull BasePicker wpThree, @NonNull BasePicker wpTwo) {
    this.rootView = rootView;
    this.wpOne = wpOne;
    this.wpThree = wpThree;
    this.wpTwo = wpTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WpTriplePickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WpTriplePickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the returned view is the layout root. addView attaches it
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.wp_triple_picker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WpTriplePickerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order one, three, two. If wp_two and wp_three are both absent, id stops
    // at R.id.wp_three, and that is the name reported.
    missingId: {
      id = R.id.wp_one;
      BasePicker wpOne = ViewBindings.findChildViewById(rootView, id);
      if (wpOne == null) {
        break missingId;
      }

      id = R.id.wp_three;
      BasePicker wpThree = ViewBindings.findChildViewById(rootView, id);
      if (wpThree == null) {
        break missingId;
      }

      id = R.id.wp_two;
      BasePicker wpTwo = ViewBindings.findChildViewById(rootView, id);
      if (wpTwo == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout.
      return new WpTriplePickerLayoutBinding((LinearLayout) rootView, wpOne, wpThree, wpTwo);
    }
    // Builds the message from the resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Keeps direct references to the views of the adapter_side_bar layout: an ImageView and two
 * TextViews under a LinearLayoutCompat root. inflate builds the tree and passes it to bind, and
 * bind also accepts an existing tree. bind checks the three children in order and throws on the
 * first one missing, so a returned instance holds only non-null, final references.
 */
package com.valrarix.shengqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrarix.shengqi.R;

public final class AdapterSideBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView txtLetterCategory;

  @NonNull
  public final TextView txtName;

  /**
   * Private, so instances are created only by bind once all three children are found.
   */
  private AdapterSideBarBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView image,
      @NonNull TextView txtLetterCategory, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.image = image;
    this.txtLetterCategory = txtLetterCategory;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSideBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSideBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false, so parent serves only for layout params and the
    // addView below attaches. A true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_side_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSideBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id first, so a null lookup breaks out with id naming the absent view,
    // and later views are not checked.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.txt_letter_category;
      TextView txtLetterCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtLetterCategory == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. A root that is not a LinearLayoutCompat
      // throws ClassCastException here.
      return new AdapterSideBarBinding((LinearLayoutCompat) rootView, image, txtLetterCategory,
          txtName);
    }
    // For example, if txt_letter_category is absent, id holds R.id.txt_letter_category, and the
    // message names it even when txt_name is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

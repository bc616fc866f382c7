/*
 * Wraps the inflated category layout so callers can reach its views through typed fields. inflate
 * builds the view tree from the layout resource and passes its root to bind. bind looks up three
 * required children by id and keeps them, together with the root, in final fields. A caller that
 * already holds an inflated root can call bind directly. When any required child is absent, bind
 * throws an exception naming that id instead of returning a partly filled object.
 */
package com.valrarix.shengqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrarix.shengqi.R;

public final class FragmentCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCategoryDetail;

  @NonNull
  public final RecyclerView rvCategoryName;

  @NonNull
  public final TextView tvJumpSearch;

  private FragmentCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCategoryDetail, @NonNull RecyclerView rvCategoryName,
      @NonNull TextView tvJumpSearch) {
    this.rootView = rootView;
    this.rvCategoryDetail = rvCategoryDetail;
    this.rvCategoryName = rvCategoryName;
    this.tvJumpSearch = tvJumpSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still gives the root layout params taken from parent, and
    // it returns the inflated root rather than parent; attaching is then done by hand, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so a break leaves id holding the first missing view;
    // for example, if rv_category_name is absent, id stays R.id.rv_category_name and the later
    // lookups never run.
    missingId: {
      id = R.id.rv_category_detail;
      RecyclerView rvCategoryDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryDetail == null) {
        break missingId;
      }

      id = R.id.rv_category_name;
      RecyclerView rvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryName == null) {
        break missingId;
      }

      id = R.id.tv_jump_search;
      TextView tvJumpSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvJumpSearch == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root passed in is not a ConstraintLayout, even
      // if all three children were found.
      return new FragmentCategoryBinding((ConstraintLayout) rootView, rvCategoryDetail,
          rvCategoryName, tvJumpSearch);
    }
    // getResourceName turns the int id into its package:type/name form, so the message names the
    // view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

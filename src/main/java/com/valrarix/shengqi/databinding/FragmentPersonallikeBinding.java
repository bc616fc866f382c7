/*
 * Gives typed access to the no-data block, action text, list and refresh layout inside an inflated
 * fragment_personallike tree. The inflate overloads produce the view tree and pass its root to
 * bind. bind searches the four children by ID in a fixed sequence and constructs the binding only
 * after every search succeeds. A missing child stops the sequence and raises a
 * NullPointerException naming its ID. A root of a type other than ConstraintLayout makes the cast
 * throw.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrarix.shengqi.R;

/**
 * Binds fragment_personallike: the refreshable list and the no-data block with its action button.
 */
public final class FragmentPersonallikeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctlNodata;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smartrefreshlayout;

  @NonNull
  public final TextView tvActionEmpty;

  private FragmentPersonallikeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlNodata, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout smartrefreshlayout, @NonNull TextView tvActionEmpty) {
    this.rootView = rootView;
    this.ctlNodata = ctlNodata;
    this.recyclerview = recyclerview;
    this.smartrefreshlayout = smartrefreshlayout;
    this.tvActionEmpty = tvActionEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonallikeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent; the root then carries no LayoutParams from its XML until a parent
    // lays it out.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonallikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned root is the layout root; a null parent with
    // attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.fragment_personallike, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonallikeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // id is overwritten before each search so the error path always names the ID of the step
      // that broke out.
      id = R.id.ctl_nodata;
      ConstraintLayout ctlNodata = ViewBindings.findChildViewById(rootView, id);
      if (ctlNodata == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.smartrefreshlayout;
      SmartRefreshLayout smartrefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (smartrefreshlayout == null) {
        break missingId;
      }

      // Last of four lookups: reaching it means ctl_nodata, recyclerview and smartrefreshlayout
      // were all found, so a failure here names tv_action_empty.
      id = R.id.tv_action_empty;
      TextView tvActionEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvActionEmpty == null) {
        break missingId;
      }

      // The constructor runs only after all four children were found non-null.
      return new FragmentPersonallikeBinding((ConstraintLayout) rootView, ctlNodata, recyclerview,
          smartrefreshlayout, tvActionEmpty);
    }
    // Builds the message from the full resource name of the failed ID, of the form
    // package:id/ctl_nodata.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the head_circle_view layout: a LinearLayout root with a RecyclerView and two TextViews.
 * The binding is built only by bind, which the inflate overloads call after inflating. bind finds
 * attentrecyclerview, tv_more and tv_no_attention in that order and throws on the first one
 * missing.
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

public final class HeadCircleViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView attentrecyclerview;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNoAttention;

  private HeadCircleViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView attentrecyclerview, @NonNull TextView tvMore,
      @NonNull TextView tvNoAttention) {
    this.rootView = rootView;
    this.attentrecyclerview = attentrecyclerview;
    this.tvMore = tvMore;
    this.tvNoAttention = tvNoAttention;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadCircleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument inflate passes no parent and does not attach. The root's own layout params
    // from the XML are therefore not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadCircleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.head_circle_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadCircleViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block and skips construction, leaving id set to the id
    // that failed.
    missingId: {
      id = R.id.attentrecyclerview;
      RecyclerView attentrecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (attentrecyclerview == null) {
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

      // Construction happens only after all three lookups succeed, so every public field is
      // non-null. The root cast throws ClassCastException if the layout root is not a
      // LinearLayout.
      return new HeadCircleViewBinding((LinearLayout) rootView, attentrecyclerview, tvMore,
          tvNoAttention);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

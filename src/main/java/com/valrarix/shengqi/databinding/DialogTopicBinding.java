/*
 * Holds typed references into the dialog_topic layout: a search field, a close image, two
 * RecyclerViews and a title, all under a LinearLayoutCompat root. Either inflate overload builds
 * the tree from R.layout.dialog_topic and passes it to bind. bind resolves all five children by ID
 * before it constructs the binding. Lookups run in field order, and the first one that returns
 * null stops the rest and becomes a NullPointerException carrying that ID's resource name.
 */
package com.valrarix.shengqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrarix.shengqi.R;

public final class DialogTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView leftrecyclerview;

  @NonNull
  public final RecyclerView rightrecyclerview;

  @NonNull
  public final TextView tvTitle;

  private DialogTopicBinding(@NonNull LinearLayoutCompat rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivClose, @NonNull RecyclerView leftrecyclerview,
      @NonNull RecyclerView rightrecyclerview, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivClose = ivClose;
    this.leftrecyclerview = leftrecyclerview;
    this.rightrecyclerview = rightrecyclerview;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root is neither attached nor given layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false and applied by the addView call
    // below, so a true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.dialog_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTopicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block gives every missing view a single exit: each break jumps past the return
    // to the error path, with id still holding the ID just looked up.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.leftrecyclerview;
      RecyclerView leftrecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (leftrecyclerview == null) {
        break missingId;
      }

      id = R.id.rightrecyclerview;
      RecyclerView rightrecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (rightrecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reaching this line means all five lookups returned non-null views; the root is then cast
      // to the LinearLayoutCompat type that getRoot returns.
      return new DialogTopicBinding((LinearLayoutCompat) rootView, etSearch, ivClose,
          leftrecyclerview, rightrecyclerview, tvTitle);
    }
    // getResourceName turns the numeric ID into its resource name, so the message shows a readable
    // name such as tv_title rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

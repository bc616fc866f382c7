/*
 * Binds the header_phone_contact layout, whose root is a TextView and needs no child lookups. bind
 * checks the root for null, then stores the same TextView object as both the root and
 * tvContactFriendCount. Text set through either field changes the same view.
 */
package com.valrarix.shengqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrarix.shengqi.R;

public final class HeaderPhoneContactBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvContactFriendCount;

  private HeaderPhoneContactBinding(@NonNull TextView rootView,
      @NonNull TextView tvContactFriendCount) {
    this.rootView = rootView;
    this.tvContactFriendCount = tvContactFriendCount;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderPhoneContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderPhoneContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_phone_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderPhoneContactBinding bind(@NonNull View rootView) {
    // The explicit check gives an error naming the parameter before the casts below; a root that
    // is not a TextView fails with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the contact friend count text.
    TextView textView = (TextView) rootView;
    return new HeaderPhoneContactBinding((TextView) rootView, textView);
  }
}

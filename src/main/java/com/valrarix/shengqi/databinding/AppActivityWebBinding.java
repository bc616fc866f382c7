/*
 * Keeps direct references to the views of the app_activity_web layout: a MaterialProgress and a
 * WebView under a ConstraintLayout root. inflate builds the tree and passes it to bind, and bind
 * also works on an existing tree. bind finds both children in order and throws on the first one
 * missing, so any instance returned has non-null, final fields.
 */
package com.valrarix.shengqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrarix.common.widget.MaterialProgress;
import com.valrarix.shengqi.R;

public final class AppActivityWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialProgress progressView;

  @NonNull
  public final WebView webView;

  private AppActivityWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialProgress progressView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.progressView = progressView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so parent is used only for layout params and addView
    // below does the attaching. A true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.app_activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityWebBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id first, so a null result breaks out with id naming the view that is absent.
    missingId: {
      id = R.id.progress_view;
      MaterialProgress progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when both views were found. A root that is not a ConstraintLayout throws
      // ClassCastException.
      return new AppActivityWebBinding((ConstraintLayout) rootView, progressView, webView);
    }
    // For example, if progress_view is absent, id holds R.id.progress_view and the message names
    // it, without webView being checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

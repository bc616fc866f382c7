/*
 * Holds typed references to the views of the head_topic_detail layout, whose root is a
 * LinearLayoutCompat. Callers either call inflate, which builds the view tree and hands its root
 * to bind, or call bind on a tree they inflated themselves. bind looks up ten child views by id
 * and passes them, with the root, to the private constructor. All fields are final, so a binding
 * always points at one view tree; inflating the layout again needs a new binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.valrarix.shengqi.R;

public final class HeadTopicDetailBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns the LinearLayoutCompat type instead of
   * a plain View.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clviewpager2;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final LinearLayoutCompat lyLocation;

  @NonNull
  public final RecyclerView topicRy;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewpager2;

  private HeadTopicDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clviewpager2, @NonNull ImageView ivLeft,
      @NonNull LinearLayoutCompat lyLocation, @NonNull RecyclerView topicRy,
      @NonNull TextView tvCommentCount, @NonNull TextView tvContent,
      @NonNull TextView tvLocation, @NonNull TextView tvProvince, @NonNull TextView tvTitle,
      @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.clviewpager2 = clviewpager2;
    this.ivLeft = ivLeft;
    this.lyLocation = lyLocation;
    this.topicRy = topicRy;
    this.tvCommentCount = tvCommentCount;
    this.tvContent = tvContent;
    this.tvLocation = tvLocation;
    this.tvProvince = tvProvince;
    this.tvTitle = tvTitle;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from the
    // parent's type without attaching it; attaching happens below only on request. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.head_topic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadTopicDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out of this block leaves id holding the
    // first required view that was not found, in the order checked. For example, if both iv_left
    // and tv_title are absent, the error names iv_left.
    missingId: {
      id = R.id.clviewpager2;
      ConstraintLayout clviewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (clviewpager2 == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ly_location;
      LinearLayoutCompat lyLocation = ViewBindings.findChildViewById(rootView, id);
      if (lyLocation == null) {
        break missingId;
      }

      id = R.id.topic_ry;
      RecyclerView topicRy = ViewBindings.findChildViewById(rootView, id);
      if (topicRy == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_province;
      TextView tvProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast expects the root to be a
      // LinearLayoutCompat and throws ClassCastException for any other root type.
      return new HeadTopicDetailBinding((LinearLayoutCompat) rootView, clviewpager2, ivLeft,
          lyLocation, topicRy, tvCommentCount, tvContent, tvLocation, tvProvince, tvTitle,
          viewpager2);
    }
    // Reached only through a break above; getResourceName turns the numeric id into its full
    // resource name so the message names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

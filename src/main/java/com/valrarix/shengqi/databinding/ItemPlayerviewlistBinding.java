/*
 * Binds the item_playerviewlist layout, holding its ConstraintLayout root and nine children in
 * final fields. The children are a nested ConstraintLayout, an ImageView, an AppCompatSeekBar, a
 * media3 PlayerView, four TextViews and a plain View. inflate builds the tree and defers to bind,
 * which resolves the children in a fixed order and returns a holder once all are found. Callers
 * reach the player, seek bar and text views through the public fields rather than by searching the
 * tree again.
 */
package com.valrarix.shengqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrarix.shengqi.R;

public final class ItemPlayerviewlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctlTopic;

  @NonNull
  public final ImageView mPlay;

  @NonNull
  public final AppCompatSeekBar seekbar;

  @NonNull
  public final PlayerView styledplayerview;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvComments;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTopic;

  /**
   * Typed as a plain View, so any widget type under view_topic satisfies the lookup.
   */
  @NonNull
  public final View viewTopic;

  private ItemPlayerviewlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlTopic, @NonNull ImageView mPlay,
      @NonNull AppCompatSeekBar seekbar, @NonNull PlayerView styledplayerview,
      @NonNull TextView tvAuthor, @NonNull TextView tvComments, @NonNull TextView tvContent,
      @NonNull TextView tvTopic, @NonNull View viewTopic) {
    this.rootView = rootView;
    this.ctlTopic = ctlTopic;
    this.mPlay = mPlay;
    this.seekbar = seekbar;
    this.styledplayerview = styledplayerview;
    this.tvAuthor = tvAuthor;
    this.tvComments = tvComments;
    this.tvContent = tvContent;
    this.tvTopic = tvTopic;
    this.viewTopic = viewTopic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayerviewlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayerviewlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root that parent's layout params. The
    // addView below attaches on request and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_playerviewlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayerviewlistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Nine lookups run in this order and the first null ends them. If styledplayerview were
      // absent, three lookups succeed and the fourth breaks out with id holding
      // R.id.styledplayerview. The message then names it, and the text views are never searched.
      id = R.id.ctl_topic;
      ConstraintLayout ctlTopic = ViewBindings.findChildViewById(rootView, id);
      if (ctlTopic == null) {
        break missingId;
      }

      id = R.id.mPlay;
      ImageView mPlay = ViewBindings.findChildViewById(rootView, id);
      if (mPlay == null) {
        break missingId;
      }

      id = R.id.seekbar;
      AppCompatSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.styledplayerview;
      PlayerView styledplayerview = ViewBindings.findChildViewById(rootView, id);
      if (styledplayerview == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_comments;
      TextView tvComments = ViewBindings.findChildViewById(rootView, id);
      if (tvComments == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.view_topic;
      View viewTopic = ViewBindings.findChildViewById(rootView, id);
      if (viewTopic == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ItemPlayerviewlistBinding((ConstraintLayout) rootView, ctlTopic, mPlay, seekbar,
          styledplayerview, tvAuthor, tvComments, tvContent, tvTopic, viewTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

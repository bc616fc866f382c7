/*
 * Binds the item_achievement layout, whose root is a GeneralRoundConstraintLayout holding a logo
 * image, a progress bar and four text views. The inflate overloads create the view tree and pass
 * its root to bind. bind resolves the six children by ID one after another and wraps them with the
 * root in a new binding. If any child cannot be found, bind stops at that one and throws a
 * NullPointerException carrying its resource name.
 */
package com.valrarix.shengqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrarix.shengqi.R;
import com.valrarix.shengqi.round.widget.GeneralRoundConstraintLayout;

public final class ItemAchievementBinding implements ViewBinding {
  @NonNull
  private final GeneralRoundConstraintLayout rootView;

  @NonNull
  public final ImageView ivAchievementLogo;

  @NonNull
  public final ProgressBar pbAchievement;

  @NonNull
  public final TextView tvAchievementTarget;

  @NonNull
  public final TextView tvCurProgress;

  @NonNull
  public final TextView tvPlantName;

  @NonNull
  public final TextView tvProgressAchievementDesc;

  /**
   * Private, so instances come only from bind, after every child has been found non-null.
   */
  private ItemAchievementBinding(@NonNull GeneralRoundConstraintLayout rootView,
      @NonNull ImageView ivAchievementLogo, @NonNull ProgressBar pbAchievement,
      @NonNull TextView tvAchievementTarget, @NonNull TextView tvCurProgress,
      @NonNull TextView tvPlantName, @NonNull TextView tvProgressAchievementDesc) {
    this.rootView = rootView;
    this.ivAchievementLogo = ivAchievementLogo;
    this.pbAchievement = pbAchievement;
    this.tvAchievementTarget = tvAchievementTarget;
    this.tvCurProgress = tvCurProgress;
    this.tvPlantName = tvPlantName;
    this.tvProgressAchievementDesc = tvProgressAchievementDesc;
  }

  @Override
  @NonNull
  public GeneralRoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must add getRoot to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from it without attaching.
    // Attaching happens below only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_achievement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAchievementBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment precedes its lookup, so leaving the label keeps the failing ID; e.g. if
    // tv_cur_progress is absent, tv_plant_name and the last text view are skipped and the message
    // names tv_cur_progress.
    missingId: {
      id = R.id.iv_achievement_logo;
      ImageView ivAchievementLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAchievementLogo == null) {
        break missingId;
      }

      id = R.id.pb_achievement;
      ProgressBar pbAchievement = ViewBindings.findChildViewById(rootView, id);
      if (pbAchievement == null) {
        break missingId;
      }

      id = R.id.tv_achievement_target;
      TextView tvAchievementTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvAchievementTarget == null) {
        break missingId;
      }

      id = R.id.tv_cur_progress;
      TextView tvCurProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvCurProgress == null) {
        break missingId;
      }

      id = R.id.tv_plant_name;
      TextView tvPlantName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlantName == null) {
        break missingId;
      }

      id = R.id.tv_progress_achievement_desc;
      TextView tvProgressAchievementDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressAchievementDesc == null) {
        break missingId;
      }

      // The root must be a GeneralRoundConstraintLayout or this cast throws.
      return new ItemAchievementBinding((GeneralRoundConstraintLayout) rootView, ivAchievementLogo,
          pbAchievement, tvAchievementTarget, tvCurProgress, tvPlantName, tvProgressAchievementDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

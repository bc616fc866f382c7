/*
 * Gives typed access to the two required children of the activity_personal_intro layout: a text
 * input and a save label. The inflate overloads build the layout and pass its root to bind. bind
 * looks up both ids in order and either builds the binding or throws with the name of the first
 * missing id. The root must be a ConstraintLayout because bind casts it.
 */
package com.valrarix.shengqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrarix.shengqi.R;

public final class ActivityPersonalIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etUserIntro;

  @NonNull
  public final TextView tvSave;

  /**
   * The constructor is private, so bind is the only way to get an instance, and both fields are
   * set once here.
   */
  private ActivityPersonalIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etUserIntro, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etUserIntro = etUserIntro;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, then added by hand only when asked. attachToParent
    // true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_personal_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalIntroBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block by break means et_user_intro or tv_save was missing. The id variable at
    // that point names which one.
    missingId: {
      id = R.id.et_user_intro;
      EditText etUserIntro = ViewBindings.findChildViewById(rootView, id);
      if (etUserIntro == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      return new ActivityPersonalIntroBinding((ConstraintLayout) rootView, etUserIntro, tvSave);
    }
    // getResourceName turns the failing id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

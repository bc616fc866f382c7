/*
 * Gives typed access to the views of the activity_personal_info layout, so screen code does not
 * have to look each one up by id. The inflate overloads build the layout from its resource, attach
 * it to a parent if asked, and hand the root to bind. bind finds every required child by id in a
 * fixed order and then either builds the binding with all of them or throws, naming the first id
 * it could not find. Every field is final and set once in the private constructor, so a binding
 * keeps pointing at the view tree it was built from. The root must be a ConstraintLayout because
 * bind casts it to one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.valrarix.shengqi.R;

/**
 * Each public field refers to one required view in the layout. None of them can be null, because
 * bind throws instead of building an instance when any view is absent.
 */
public final class ActivityPersonalInfoBinding implements ViewBinding {
  /**
   * The root is kept private and returned by getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View areaLine;

  @NonNull
  public final View areaView;

  @NonNull
  public final View avatarView;

  @NonNull
  public final View birthdayLine;

  @NonNull
  public final View birthdayView;

  @NonNull
  public final View coverLine;

  @NonNull
  public final ConstraintLayout ctlTitle;

  /**
   * A Guideline is a ConstraintLayout positioning reference that other views can be constrained
   * to. It is never drawn itself.
   */
  @NonNull
  public final Guideline endGuideLine;

  /**
   * This is the only EditText among the fields, so it is the one detail the user types in place.
   * The other detail values are held in TextViews.
   */
  @NonNull
  public final EditText etUserNickname;

  /**
   * A ConstraintLayout Group changes the visibility of every view it references in one call. The
   * views it covers are listed in the layout resource, not in this class.
   */
  @NonNull
  public final Group groupWork;

  @NonNull
  public final View introView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCoverMore;

  /**
   * This is a Material ShapeableImageView rather than a plain ImageView. Code that uses the field
   * gets the shape-related API as well as the ImageView API.
   */
  @NonNull
  public final ShapeableImageView ivUserCover;

  @NonNull
  public final View nickNameView;

  @NonNull
  public final View nicknameLine;

  @NonNull
  public final View sexLine;

  @NonNull
  public final View sexView;

  @NonNull
  public final Guideline startGuideLine;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvUserArea;

  @NonNull
  public final TextView tvUserAreaTitle;

  @NonNull
  public final TextView tvUserBirthday;

  @NonNull
  public final TextView tvUserBirthdayTitle;

  @NonNull
  public final TextView tvUserCover;

  @NonNull
  public final TextView tvUserIntro;

  @NonNull
  public final TextView tvUserIntroTitle;

  @NonNull
  public final TextView tvUserNickname;

  @NonNull
  public final TextView tvUserNicknameHint;

  @NonNull
  public final TextView tvUserSex;

  @NonNull
  public final TextView tvUserSexTitle;

  @NonNull
  public final TextView tvUserWork;

  @NonNull
  public final TextView tvUserWorkTitle;

  @NonNull
  public final View workLine;

  @NonNull
  public final View workView;

  /**
   * The constructor is private, so an instance can only come from bind. Its parameter order must
   * match the argument list in bind exactly. Adding a view to the binding means adding a field, a
   * parameter and a lookup step together.
   */
  private ActivityPersonalInfoBinding(@NonNull ConstraintLayout rootView, @NonNull View areaLine,
      @NonNull View areaView, @NonNull View avatarView, @NonNull View birthdayLine,
      @NonNull View birthdayView, @NonNull View coverLine, @NonNull ConstraintLayout ctlTitle,
      @NonNull Guideline endGuideLine, @NonNull EditText etUserNickname, @NonNull Group groupWork,
      @NonNull View introView, @NonNull ImageView ivBack, @NonNull ImageView ivCoverMore,
      @NonNull ShapeableImageView ivUserCover, @NonNull View nickNameView,
      @NonNull View nicknameLine, @NonNull View sexLine, @NonNull View sexView,
      @NonNull Guideline startGuideLine, @NonNull TextView tvSave, @NonNull TextView tvTitleName,
      @NonNull TextView tvUserArea, @NonNull TextView tvUserAreaTitle,
      @NonNull TextView tvUserBirthday, @NonNull TextView tvUserBirthdayTitle,
      @NonNull TextView tvUserCover, @NonNull TextView tvUserIntro,
      @NonNull TextView tvUserIntroTitle, @NonNull TextView tvUserNickname,
      @NonNull TextView tvUserNicknameHint, @NonNull TextView tvUserSex,
      @NonNull TextView tvUserSexTitle, @NonNull TextView tvUserWork,
      @NonNull TextView tvUserWorkTitle, @NonNull View workLine, @NonNull View workView) {
    this.rootView = rootView;
    this.areaLine = areaLine;
    this.areaView = areaView;
    this.avatarView = avatarView;
    this.birthdayLine = birthdayLine;
    this.birthdayView = birthdayView;
    this.coverLine = coverLine;
    this.ctlTitle = ctlTitle;
    this.endGuideLine = endGuideLine;
    this.etUserNickname = etUserNickname;
    this.groupWork = groupWork;
    this.introView = introView;
    this.ivBack = ivBack;
    this.ivCoverMore = ivCoverMore;
    this.ivUserCover = ivUserCover;
    this.nickNameView = nickNameView;
    this.nicknameLine = nicknameLine;
    this.sexLine = sexLine;
    this.sexView = sexView;
    this.startGuideLine = startGuideLine;
    this.tvSave = tvSave;
    this.tvTitleName = tvTitleName;
    this.tvUserArea = tvUserArea;
    this.tvUserAreaTitle = tvUserAreaTitle;
    this.tvUserBirthday = tvUserBirthday;
    this.tvUserBirthdayTitle = tvUserBirthdayTitle;
    this.tvUserCover = tvUserCover;
    this.tvUserIntro = tvUserIntro;
    this.tvUserIntroTitle = tvUserIntroTitle;
    this.tvUserNickname = tvUserNickname;
    this.tvUserNicknameHint = tvUserNicknameHint;
    this.tvUserSex = tvUserSex;
    this.tvUserSexTitle = tvUserSexTitle;
    this.tvUserWork = tvUserWork;
    this.tvUserWorkTitle = tvUserWorkTitle;
    this.workLine = workLine;
    this.workView = workView;
  }

  /**
   * The return type is the concrete ConstraintLayout. Callers can use layout-specific methods on
   * it without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root's layout_ attributes have nothing to produce LayoutParams
   * from. The caller has to attach the root itself, for example by passing getRoot to
   * setContentView.
   */
  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, while the parent is still passed so
    // that LayoutParams suited to it are created. Attaching is then done by hand, so the returned
    // root is always the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_personal_info, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The id variable always holds the id currently being searched for. When a lookup fails, the
   * code after the labeled block reports the resource name of exactly that id.
   */
  @NonNull
  public static ActivityPersonalInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break out of this block skips the return and reaches the throw below. That path runs
    // only when one of the views was not found.
    missingId: {
      // Lookups go in field order and stop at the first absence. For example, if area_line exists
      // but area_view does not, id is R.id.area_view at the break, so the message names area_view
      // even if later views are also missing.
      id = R.id.area_line;
      View areaLine = ViewBindings.findChildViewById(rootView, id);
      if (areaLine == null) {
        break missingId;
      }

      id = R.id.area_view;
      View areaView = ViewBindings.findChildViewById(rootView, id);
      if (areaView == null) {
        break missingId;
      }

      id = R.id.avatar_view;
      View avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.birthday_line;
      View birthdayLine = ViewBindings.findChildViewById(rootView, id);
      if (birthdayLine == null) {
        break missingId;
      }

      id = R.id.birthday_view;
      View birthdayView = ViewBindings.findChildViewById(rootView, id);
      if (birthdayView == null) {
        break missingId;
      }

      id = R.id.cover_line;
      View coverLine = ViewBindings.findChildViewById(rootView, id);
      if (coverLine == null) {
        break missingId;
      }

      id = R.id.ctl_title;
      // findChildViewById is generic, so the assignment to a typed local casts the result. A view
      // of the wrong class under this id raises ClassCastException instead of the missing-view
      // error.
      ConstraintLayout ctlTitle = ViewBindings.findChildViewById(rootView, id);
      if (ctlTitle == null) {
        break missingId;
      }

      id = R.id.end_guide_line;
      Guideline endGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (endGuideLine == null) {
        break missingId;
      }

      id = R.id.et_user_nickname;
      EditText etUserNickname = ViewBindings.findChildViewById(rootView, id);
      if (etUserNickname == null) {
        break missingId;
      }

      id = R.id.group_work;
      Group groupWork = ViewBindings.findChildViewById(rootView, id);
      if (groupWork == null) {
        break missingId;
      }

      id = R.id.intro_view;
      View introView = ViewBindings.findChildViewById(rootView, id);
      if (introView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cover_more;
      ImageView ivCoverMore = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverMore == null) {
        break missingId;
      }

      id = R.id.iv_user_cover;
      // The lookup result is cast to the Material image view type. The layout element with this id
      // must therefore be that class or a subclass.
      ShapeableImageView ivUserCover = ViewBindings.findChildViewById(rootView, id);
      if (ivUserCover == null) {
        break missingId;
      }

      id = R.id.nick_name_view;
      View nickNameView = ViewBindings.findChildViewById(rootView, id);
      if (nickNameView == null) {
        break missingId;
      }

      id = R.id.nickname_line;
      View nicknameLine = ViewBindings.findChildViewById(rootView, id);
      if (nicknameLine == null) {
        break missingId;
      }

      id = R.id.sex_line;
      View sexLine = ViewBindings.findChildViewById(rootView, id);
      if (sexLine == null) {
        break missingId;
      }

      id = R.id.sex_view;
      View sexView = ViewBindings.findChildViewById(rootView, id);
      if (sexView == null) {
        break missingId;
      }

      id = R.id.start_guide_line;
      Guideline startGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (startGuideLine == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.tv_user_area;
      TextView tvUserArea = ViewBindings.findChildViewById(rootView, id);
      if (tvUserArea == null) {
        break missingId;
      }

      id = R.id.tv_user_area_title;
      TextView tvUserAreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAreaTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_birthday;
      TextView tvUserBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvUserBirthday == null) {
        break missingId;
      }

      id = R.id.tv_user_birthday_title;
      TextView tvUserBirthdayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserBirthdayTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_cover;
      TextView tvUserCover = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCover == null) {
        break missingId;
      }

      id = R.id.tv_user_intro;
      TextView tvUserIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvUserIntro == null) {
        break missingId;
      }

      id = R.id.tv_user_intro_title;
      TextView tvUserIntroTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserIntroTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_nickname;
      TextView tvUserNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNickname == null) {
        break missingId;
      }

      id = R.id.tv_user_nickname_hint;
      TextView tvUserNicknameHint = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNicknameHint == null) {
        break missingId;
      }

      id = R.id.tv_user_sex;
      TextView tvUserSex = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSex == null) {
        break missingId;
      }

      id = R.id.tv_user_sex_title;
      TextView tvUserSexTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSexTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_work;
      TextView tvUserWork = ViewBindings.findChildViewById(rootView, id);
      if (tvUserWork == null) {
        break missingId;
      }

      id = R.id.tv_user_work_title;
      TextView tvUserWorkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserWorkTitle == null) {
        break missingId;
      }

      id = R.id.work_line;
      View workLine = ViewBindings.findChildViewById(rootView, id);
      if (workLine == null) {
        break missingId;
      }

      id = R.id.work_view;
      View workView = ViewBindings.findChildViewById(rootView, id);
      if (workView == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout. Any other root type
      // fails here after all the child lookups have succeeded.
      return new ActivityPersonalInfoBinding((ConstraintLayout) rootView, areaLine, areaView,
          avatarView, birthdayLine, birthdayView, coverLine, ctlTitle, endGuideLine, etUserNickname,
          groupWork, introView, ivBack, ivCoverMore, ivUserCover, nickNameView, nicknameLine,
          sexLine, sexView, startGuideLine, tvSave, tvTitleName, tvUserArea, tvUserAreaTitle,
          tvUserBirthday, tvUserBirthdayTitle, tvUserCover, tvUserIntro, tvUserIntroTitle,
          tvUserNickname, tvUserNicknameHint, tvUserSex, tvUserSexTitle, tvUserWork,
          tvUserWorkTitle, workLine, workView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // shows a readable id. It throws Resources.NotFoundException if the id is not a known
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing layout view shows up as a NullPointerException whose message carries the id's
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

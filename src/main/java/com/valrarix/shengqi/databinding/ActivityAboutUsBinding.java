/*
 * Holds typed references to the views of the activity_about_us layout, whose root is a
 * ConstraintLayout: a logo, text views, divider views and two guidelines. inflate builds the
 * layout and passes its root to bind. bind finds each child by id in a fixed order and stops at
 * the first one not found, naming it in the exception. getRoot() returns the layout root, and the
 * public final fields give each child directly, with no further lookups.
 */
package com.valrarix.shengqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrarix.shengqi.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot(); its type is ConstraintLayout because bind casts the
   * root view to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View disagreementLine;

  /**
   * Guidelines are constraint helpers, but bind still requires them to be present like any other
   * view.
   */
  @NonNull
  public final Guideline endGuideLine;

  @NonNull
  public final View introLine;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final View privacyLine;

  @NonNull
  public final Guideline startGuideLine;

  @NonNull
  public final View titleLine;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCopyright;

  @NonNull
  public final TextView tvCurrentAppVersion;

  @NonNull
  public final TextView tvDisagreementTitle;

  @NonNull
  public final TextView tvIcpCode;

  @NonNull
  public final TextView tvPrivacyTitle;

  @NonNull
  public final TextView tvSqIntro;

  /**
   * The constructor is private, so every instance comes from bind, which has already checked each
   * argument for null.
   */
  private ActivityAboutUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View disagreementLine, @NonNull Guideline endGuideLine, @NonNull View introLine,
      @NonNull ImageView ivLogo, @NonNull View privacyLine, @NonNull Guideline startGuideLine,
      @NonNull View titleLine, @NonNull TextView tvCompany, @NonNull TextView tvCopyright,
      @NonNull TextView tvCurrentAppVersion, @NonNull TextView tvDisagreementTitle,
      @NonNull TextView tvIcpCode, @NonNull TextView tvPrivacyTitle, @NonNull TextView tvSqIntro) {
    this.rootView = rootView;
    this.disagreementLine = disagreementLine;
    this.endGuideLine = endGuideLine;
    this.introLine = introLine;
    this.ivLogo = ivLogo;
    this.privacyLine = privacyLine;
    this.startGuideLine = startGuideLine;
    this.titleLine = titleLine;
    this.tvCompany = tvCompany;
    this.tvCopyright = tvCopyright;
    this.tvCurrentAppVersion = tvCurrentAppVersion;
    this.tvDisagreementTitle = tvDisagreementTitle;
    this.tvIcpCode = tvIcpCode;
    this.tvPrivacyTitle = tvPrivacyTitle;
    this.tvSqIntro = tvSqIntro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root tag's layout attributes are not turned into LayoutParams, and the
   * view is not attached anywhere.
   */
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, so the returned view is the layout root
    // itself. The parent, if given, is used only to create LayoutParams for it.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    // When attachToParent is true, parent must be non-null, because the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Labeled block: the success path returns from inside it, so the code after the block runs
    // only when a lookup breaks out.
    missingId: {
      id = R.id.disagreement_line;
      // findChildViewById searches rootView and its descendants by id and returns null when
      // nothing matches.
      View disagreementLine = ViewBindings.findChildViewById(rootView, id);
      if (disagreementLine == null) {
        break missingId;
      }

      id = R.id.end_guide_line;
      // The generic result is cast to Guideline on assignment, so a view of another class at this
      // id throws ClassCastException rather than being reported as missing.
      Guideline endGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (endGuideLine == null) {
        break missingId;
      }

      id = R.id.intro_line;
      View introLine = ViewBindings.findChildViewById(rootView, id);
      if (introLine == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.privacy_line;
      View privacyLine = ViewBindings.findChildViewById(rootView, id);
      if (privacyLine == null) {
        break missingId;
      }

      id = R.id.start_guide_line;
      Guideline startGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (startGuideLine == null) {
        break missingId;
      }

      id = R.id.title_line;
      View titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_copyright;
      TextView tvCopyright = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyright == null) {
        break missingId;
      }

      id = R.id.tv_current_app_version;
      TextView tvCurrentAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_disagreement_title;
      TextView tvDisagreementTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDisagreementTitle == null) {
        break missingId;
      }

      id = R.id.tv_icp_code;
      TextView tvIcpCode = ViewBindings.findChildViewById(rootView, id);
      if (tvIcpCode == null) {
        break missingId;
      }

      id = R.id.tv_privacy_title;
      TextView tvPrivacyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyTitle == null) {
        break missingId;
      }

      id = R.id.tv_sq_intro;
      TextView tvSqIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvSqIntro == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The cast requires the root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityAboutUsBinding((ConstraintLayout) rootView, disagreementLine, endGuideLine,
          introLine, ivLogo, privacyLine, startGuideLine, titleLine, tvCompany, tvCopyright,
          tvCurrentAppVersion, tvDisagreementTitle, tvIcpCode, tvPrivacyTitle, tvSqIntro);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message names the
    // view from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException, with the resource name appended to a fixed
    // prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

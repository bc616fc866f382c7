/*
 * Holds typed references to the views of the activity_add_address layout under a ConstraintLayout
 * root: three EditTexts, a SwitchButton, label and action TextViews, and a Barrier. inflate
 * creates the layout and hands it to bind, which looks up each child by id in declaration order.
 * When a view is not found, bind reports the first missing one by resource name. The fields are
 * final and set once, so a binding always refers to the same view instances for its lifetime.
 */
package com.valrarix.shengqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrarix.common.widget.SwitchButton;
import com.valrarix.shengqi.R;

public final class ActivityAddAddressBinding implements ViewBinding {
  /**
   * The root is exposed only through getRoot(). bind casts the view it receives to this type, so
   * the layout root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier only positions other views, but its id is looked up and required just like the
   * visible widgets.
   */
  @NonNull
  public final Barrier barrierTab;

  /**
   * The EditTexts are exposed directly, so callers read and write their text through these fields.
   */
  @NonNull
  public final EditText etReceiveDetail;

  @NonNull
  public final EditText etReceiveMobile;

  @NonNull
  public final EditText etReceiveName;

  /**
   * A custom widget class. The layout must declare SwitchButton or a subclass at this id, because
   * the generic lookup result is cast on assignment in bind.
   */
  @NonNull
  public final SwitchButton switchAddressDefault;

  @NonNull
  public final TextView tvDefaultAddress;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvReceiveArea;

  @NonNull
  public final TextView tvReceiveAreaTab;

  @NonNull
  public final TextView tvReceiveDetailTab;

  @NonNull
  public final TextView tvReceiveMobileTab;

  @NonNull
  public final TextView tvReceiveNameTab;

  @NonNull
  public final TextView tvSave;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private ActivityAddAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierTab, @NonNull EditText etReceiveDetail,
      @NonNull EditText etReceiveMobile, @NonNull EditText etReceiveName,
      @NonNull SwitchButton switchAddressDefault, @NonNull TextView tvDefaultAddress,
      @NonNull TextView tvDelete, @NonNull TextView tvReceiveArea,
      @NonNull TextView tvReceiveAreaTab, @NonNull TextView tvReceiveDetailTab,
      @NonNull TextView tvReceiveMobileTab, @NonNull TextView tvReceiveNameTab,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.barrierTab = barrierTab;
    this.etReceiveDetail = etReceiveDetail;
    this.etReceiveMobile = etReceiveMobile;
    this.etReceiveName = etReceiveName;
    this.switchAddressDefault = switchAddressDefault;
    this.tvDefaultAddress = tvDefaultAddress;
    this.tvDelete = tvDelete;
    this.tvReceiveArea = tvReceiveArea;
    this.tvReceiveAreaTab = tvReceiveAreaTab;
    this.tvReceiveDetailTab = tvReceiveDetailTab;
    this.tvReceiveMobileTab = tvReceiveMobileTab;
    this.tvReceiveNameTab = tvReceiveNameTab;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment. The root's layout attributes then have no parent
   * from which to build LayoutParams.
   */
  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachment off still gives the root LayoutParams from that
    // parent. The root is then added by hand only when attachToParent is set.
    View root = inflater.inflate(R.layout.activity_add_address, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so the missing-view check runs for freshly inflated layouts as
    // well.
    return bind(root);
  }

  @NonNull
  public static ActivityAddAddressBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block; only the return inside it skips the
    // exception below.
    missingId: {
      id = R.id.barrier_tab;
      // findChildViewById searches the root's subtree and returns null when no view carries this
      // id.
      Barrier barrierTab = ViewBindings.findChildViewById(rootView, id);
      if (barrierTab == null) {
        break missingId;
      }

      // Lookups run in field order, so if two views are absent, only the first one in this
      // sequence is reported.
      id = R.id.et_receive_detail;
      EditText etReceiveDetail = ViewBindings.findChildViewById(rootView, id);
      if (etReceiveDetail == null) {
        break missingId;
      }

      id = R.id.et_receive_mobile;
      EditText etReceiveMobile = ViewBindings.findChildViewById(rootView, id);
      if (etReceiveMobile == null) {
        break missingId;
      }

      id = R.id.et_receive_name;
      EditText etReceiveName = ViewBindings.findChildViewById(rootView, id);
      if (etReceiveName == null) {
        break missingId;
      }

      id = R.id.switch_address_default;
      // If a different widget class sits at this id, the assignment throws ClassCastException
      // instead of breaking out as missing.
      SwitchButton switchAddressDefault = ViewBindings.findChildViewById(rootView, id);
      if (switchAddressDefault == null) {
        break missingId;
      }

      id = R.id.tv_default_address;
      TextView tvDefaultAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultAddress == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_receive_area;
      TextView tvReceiveArea = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveArea == null) {
        break missingId;
      }

      id = R.id.tv_receive_area_tab;
      TextView tvReceiveAreaTab = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveAreaTab == null) {
        break missingId;
      }

      id = R.id.tv_receive_detail_tab;
      TextView tvReceiveDetailTab = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveDetailTab == null) {
        break missingId;
      }

      id = R.id.tv_receive_mobile_tab;
      TextView tvReceiveMobileTab = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveMobileTab == null) {
        break missingId;
      }

      id = R.id.tv_receive_name_tab;
      TextView tvReceiveNameTab = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveNameTab == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The root cast throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new ActivityAddAddressBinding((ConstraintLayout) rootView, barrierTab, etReceiveDetail,
          etReceiveMobile, etReceiveName, switchAddressDefault, tvDefaultAddress, tvDelete,
          tvReceiveArea, tvReceiveAreaTab, tvReceiveDetailTab, tvReceiveMobileTab,
          tvReceiveNameTab, tvSave);
    }
    // Converts the numeric id into a readable package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the missing view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

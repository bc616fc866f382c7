/*
 * Binds the activity_my_invite layout, rooted at a LinearLayoutCompat, to six child views: a
 * LinearLayout, a SmartRefreshLayout, a RecyclerView and three TextViews. The two inflate
 * overloads create the tree and pass it to bind. bind looks up every child in a fixed order and
 * returns an instance only when all six exist, so each field is non-null.
 */
package com.valrarix.shengqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrarix.shengqi.R;

public final class ActivityMyInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout lyInvite;

  /**
   * Looked up by refresh_layout, the same id name used in activity_my_achievement; each binding
   * searches only below its own root, so the two do not collide.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvInvite;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvInviteFriend;

  private ActivityMyInviteBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout lyInvite, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvInvite, @NonNull TextView tvInvite, @NonNull TextView tvInviteCode,
      @NonNull TextView tvInviteFriend) {
    this.rootView = rootView;
    this.lyInvite = lyInvite;
    this.refreshLayout = refreshLayout;
    this.rvInvite = rvInvite;
    this.tvInvite = tvInvite;
    this.tvInviteCode = tvInviteCode;
    this.tvInviteFriend = tvInviteFriend;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller gets a detached tree and places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyInviteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the six lookups is a possible exit, with ly_invite first and tv_invite_friend last.
    // If the first five are found and tv_invite_friend is not, the block breaks at the sixth with
    // id still set to R.id.tv_invite_friend.
    missingId: {
      id = R.id.ly_invite;
      LinearLayout lyInvite = ViewBindings.findChildViewById(rootView, id);
      if (lyInvite == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_invite;
      RecyclerView rvInvite = ViewBindings.findChildViewById(rootView, id);
      if (rvInvite == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_invite_code;
      TextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tv_invite_friend;
      TextView tvInviteFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteFriend == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the three TextViews share a type, so
      // swapping two of them here would still compile.
      return new ActivityMyInviteBinding((LinearLayoutCompat) rootView, lyInvite, refreshLayout,
          rvInvite, tvInvite, tvInviteCode, tvInviteFriend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown on the first missing view only; later lookups never run, so one failure can hide
    // others.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_safe_and_account layout's eight required children (two LinearLayout rows,
 * three TextViews and three plain View fields) to final fields under a ConstraintLayout root. The
 * inflate methods inflate the layout and pass the root to bind, which looks each id up in a fixed
 * order, throws for the first one that is absent, and builds the object only when all eight are
 * present. Nothing is looked up again after construction, so the fields stay tied to the root they
 * were found under.
 */
package com.valrarix.shengqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrarix.shengqi.R;

public final class ActivitySafeAndAccountBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View, so any view class with this id satisfies the lookup and no
     * ClassCastException can arise from it.
     */
    @NonNull
    public final View bindMobileLine;

    /**
     * A LinearLayout row; callers get layout APIs on it without a cast, unlike the View-typed
     * fields.
     */
    @NonNull
    public final LinearLayout llBindMobile;

    @NonNull
    public final LinearLayout llUserAccount;

    @NonNull
    public final View titleLine;

    /**
     * Bound as a TextView, so text can be set on it directly.
     */
    @NonNull
    public final TextView tvCloseAccount;

    @NonNull
    public final TextView tvUserAccount;

    @NonNull
    public final TextView tvUserMobile;

    @NonNull
    public final View userAccountLine;

    /**
     * Private, so only bind creates instances, and only after every lookup has succeeded.
     */
    private ActivitySafeAndAccountBinding(@NonNull ConstraintLayout rootView, @NonNull View bindMobileLine,
            @NonNull LinearLayout llBindMobile, @NonNull LinearLayout llUserAccount, @NonNull View titleLine,
            @NonNull TextView tvCloseAccount, @NonNull TextView tvUserAccount, @NonNull TextView tvUserMobile,
            @NonNull View userAccountLine) {
        this.rootView = rootView;
        this.bindMobileLine = bindMobileLine;
        this.llBindMobile = llBindMobile;
        this.llUserAccount = llUserAccount;
        this.titleLine = titleLine;
        this.tvCloseAccount = tvCloseAccount;
        this.tvUserAccount = tvUserAccount;
        this.tvUserMobile = tvUserMobile;
        this.userAccountLine = userAccountLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySafeAndAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is neither attached nor given layout params from
        // a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySafeAndAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with false because true would return parent, not the new root that bind must
        // receive.
        View root = inflater.inflate(R.layout.activity_safe_and_account, parent, false);
        // Attaching happens before bind, so a root that fails binding is still left in parent; a
        // null parent here throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySafeAndAccountBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then holds the one that is reported.
        int id;
        missingId: {
            // First in the order, so if bind_mobile_line and user_account_line are both missing,
            // the message names bind_mobile_line.
            id = R.id.bind_mobile_line;
            // An absent id yields null and takes the break below; a present id of any class
            // passes, since the target type is View.
            View bindMobileLine = ViewBindings.findChildViewById(rootView, id);
            if (bindMobileLine == null) {
                break missingId;
            }

            id = R.id.ll_bind_mobile;
            LinearLayout llBindMobile = ViewBindings.findChildViewById(rootView, id);
            if (llBindMobile == null) {
                break missingId;
            }

            id = R.id.ll_user_account;
            LinearLayout llUserAccount = ViewBindings.findChildViewById(rootView, id);
            if (llUserAccount == null) {
                break missingId;
            }

            id = R.id.title_line;
            View titleLine = ViewBindings.findChildViewById(rootView, id);
            if (titleLine == null) {
                break missingId;
            }

            id = R.id.tv_close_account;
            TextView tvCloseAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvCloseAccount == null) {
                break missingId;
            }

            id = R.id.tv_user_account;
            TextView tvUserAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvUserAccount == null) {
                break missingId;
            }

            id = R.id.tv_user_mobile;
            TextView tvUserMobile = ViewBindings.findChildViewById(rootView, id);
            if (tvUserMobile == null) {
                break missingId;
            }

            id = R.id.user_account_line;
            View userAccountLine = ViewBindings.findChildViewById(rootView, id);
            if (userAccountLine == null) {
                break missingId;
            }

            // Requires the layout root to be a ConstraintLayout; otherwise the cast throws
            // ClassCastException even with all eight children found.
            return new ActivitySafeAndAccountBinding((ConstraintLayout) rootView, bindMobileLine,
                    llBindMobile, llUserAccount, titleLine, tvCloseAccount, tvUserAccount, tvUserMobile,
                    userAccountLine);
        }
        // The numeric id of the first failed lookup becomes a package:id/entry name, so the thrown
        // message points at the exact missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the activity_recommend_friend layout's ImageView ivBack, its TabLayout and its ViewPager2
 * to final fields under a ConstraintLayout root. Both inflate methods hand the freshly inflated
 * root to bind, which resolves the three ids in order and throws for the first one it cannot find,
 * so a built object holds no null view.
 */
package com.valrarix.shengqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.valrarix.shengqi.R;

/**
 * Immutable once built; every field is final and is set only by the private constructor.
 */
public final class ActivityRecommendFriendBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TabLayout recommendFriendTab;

    @NonNull
    public final ViewPager2 vpCircleContent;

    /**
     * Reachable only from bind, which passes it references it has already checked for null.
     */
    private ActivityRecommendFriendBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
            @NonNull TabLayout recommendFriendTab, @NonNull ViewPager2 vpCircleContent) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.recommendFriendTab = recommendFriendTab;
        this.vpCircleContent = vpCircleContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRecommendFriendBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so nothing is attached and the root gets no parent-generated
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRecommendFriendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate returning the inflated root instead of parent; attaching is done
        // separately just below.
        View root = inflater.inflate(R.layout.activity_recommend_friend, parent, false);
        // If attachToParent is true, parent must not be null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRecommendFriendBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then holds the one that is reported.
        int id;
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            // A view with this id that is not a TabLayout fails with ClassCastException on this
            // assignment rather than taking the missing-view path.
            id = R.id.recommend_friend_tab;
            TabLayout recommendFriendTab = ViewBindings.findChildViewById(rootView, id);
            if (recommendFriendTab == null) {
                break missingId;
            }

            id = R.id.vp_circle_content;
            ViewPager2 vpCircleContent = ViewBindings.findChildViewById(rootView, id);
            if (vpCircleContent == null) {
                break missingId;
            }

            // The root cast requires a ConstraintLayout at the top of the layout.
            return new ActivityRecommendFriendBinding((ConstraintLayout) rootView, ivBack,
                    recommendFriendTab, vpCircleContent);
        }
        // The id left in id is the first one that failed, for example vp_circle_content when only
        // the pager is absent, and it becomes a package:id/entry name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds five required children of the activity_search_circle layout to final fields under a
 * ConstraintLayout root: a TabLayout, an ImageView, two TextViews and a ViewPager2. Both inflate
 * methods pass the inflated root to bind, which checks the ids in a fixed order and throws, naming
 * the first missing one, before any object exists. A returned binding therefore holds all five
 * views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.valrarix.shengqi.R;

/**
 * Every field is final and set once by the private constructor, so the binding cannot be repointed
 * at other views.
 */
public final class ActivitySearchCircleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TabLayout circleTab;

    @NonNull
    public final ImageView ivMessageCenter;

    /**
     * Typed as TextView here, while ActivitySearchRecordBinding binds the same tv_jump_search id
     * as an EditText; each lookup only checks against its own layout's root.
     */
    @NonNull
    public final TextView tvJumpSearch;

    @NonNull
    public final TextView tvWeather;

    /**
     * Uses the same vp_circle_content id as ActivityRecommendFriendBinding; the lookup searches
     * only under this root, so the shared id does not cross layouts.
     */
    @NonNull
    public final ViewPager2 vpCircleContent;

    private ActivitySearchCircleBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout circleTab,
            @NonNull ImageView ivMessageCenter, @NonNull TextView tvJumpSearch, @NonNull TextView tvWeather,
            @NonNull ViewPager2 vpCircleContent) {
        this.rootView = rootView;
        this.circleTab = circleTab;
        this.ivMessageCenter = ivMessageCenter;
        this.tvJumpSearch = tvJumpSearch;
        this.tvWeather = tvWeather;
        this.vpCircleContent = vpCircleContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchCircleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is detached and has no parent-generated layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchCircleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflated root as the return value; true would return parent and bind
        // would search the wrong tree.
        View root = inflater.inflate(R.layout.activity_search_circle, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchCircleBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then holds the one that is reported.
        int id;
        missingId: {
            // Checked first, so if circle_tab and tv_weather are both absent, the message names
            // circle_tab.
            id = R.id.circle_tab;
            TabLayout circleTab = ViewBindings.findChildViewById(rootView, id);
            if (circleTab == null) {
                break missingId;
            }

            id = R.id.iv_message_center;
            ImageView ivMessageCenter = ViewBindings.findChildViewById(rootView, id);
            if (ivMessageCenter == null) {
                break missingId;
            }

            id = R.id.tv_jump_search;
            TextView tvJumpSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvJumpSearch == null) {
                break missingId;
            }

            id = R.id.tv_weather;
            TextView tvWeather = ViewBindings.findChildViewById(rootView, id);
            if (tvWeather == null) {
                break missingId;
            }

            id = R.id.vp_circle_content;
            ViewPager2 vpCircleContent = ViewBindings.findChildViewById(rootView, id);
            if (vpCircleContent == null) {
                break missingId;
            }

            // The cast needs a ConstraintLayout root; any other root class throws
            // ClassCastException at this point.
            return new ActivitySearchCircleBinding((ConstraintLayout) rootView, circleTab, ivMessageCenter,
                    tvJumpSearch, tvWeather, vpCircleContent);
        }
        // Converts the id of the first failed lookup into a package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the three required children of the activity_recommend layout (the ImageView ivBack, a
 * TabLayout and a ViewPager2) to final fields. Both inflate methods end in bind, which looks the
 * ids up in order and builds the object only if all three exist; otherwise it throws, naming the
 * first id that is missing.
 */
package com.valrarix.shengqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.valrarix.shengqi.R;

public final class ActivityRecommendBinding implements ViewBinding {
    /**
     * The root is a LinearLayoutCompat here, so getRoot returns that type and bind casts to it.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TabLayout tablayout;

    @NonNull
    public final ViewPager2 viewpager2;

    private ActivityRecommendBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivBack,
            @NonNull TabLayout tablayout, @NonNull ViewPager2 viewpager2) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tablayout = tablayout;
        this.viewpager2 = viewpager2;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no parent-generated layout params and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed because true would make inflate return parent rather than the new root
        // that bind needs.
        View root = inflater.inflate(R.layout.activity_recommend, parent, false);
        // A true flag with a null parent throws NullPointerException on the addView call below.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRecommendBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then holds the one that is reported.
        int id;
        missingId: {
            // Checked first, so when iv_back and viewpager2 are both absent, the error names
            // iv_back.
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tablayout;
            TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
            if (tablayout == null) {
                break missingId;
            }

            id = R.id.viewpager2;
            ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewpager2 == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a LinearLayoutCompat, even when
            // all three children are found.
            return new ActivityRecommendBinding((LinearLayoutCompat) rootView, ivBack, tablayout,
                    viewpager2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

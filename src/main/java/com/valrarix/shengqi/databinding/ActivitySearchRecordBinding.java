/*
 * Binds six required children of the activity_search_record layout to final fields under a
 * LinearLayoutCompat root, among them two RecyclerViews, an EditText and a TextView. The inflate
 * methods inflate the layout and hand the root to bind, which resolves the ids in a fixed order
 * and throws for the first missing one. Only a complete set of six lookups reaches the private
 * constructor, so no field of a returned binding is null.
 */
package com.valrarix.shengqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrarix.shengqi.R;

/**
 * Its root type differs from ActivitySearchCircleBinding's: getRoot here returns a
 * LinearLayoutCompat.
 */
public final class ActivitySearchRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Told apart from rvSearchRecord only by its layout id, since both fields are plain
     * RecyclerView.
     */
    @NonNull
    public final RecyclerView followrecyclerview;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout ly;

    @NonNull
    public final RecyclerView rvSearchRecord;

    /**
     * An EditText here, although the same tv_jump_search id is bound as a TextView in
     * ActivitySearchCircleBinding; getText returns an Editable that can be changed in place.
     */
    @NonNull
    public final EditText tvJumpSearch;

    @NonNull
    public final TextView tvNodata;

    /**
     * Private, so bind is the only caller and every argument it passes has already been checked
     * for null.
     */
    private ActivitySearchRecordBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull RecyclerView followrecyclerview, @NonNull ImageView ivBack, @NonNull LinearLayout ly,
            @NonNull RecyclerView rvSearchRecord, @NonNull EditText tvJumpSearch,
            @NonNull TextView tvNodata) {
        this.rootView = rootView;
        this.followrecyclerview = followrecyclerview;
        this.ivBack = ivBack;
        this.ly = ly;
        this.rvSearchRecord = rvSearchRecord;
        this.tvJumpSearch = tvJumpSearch;
        this.tvNodata = tvNodata;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is unattached and gets no parent-generated layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is required so that inflate returns the new root; with true it would return
        // parent, and bind would look for the ids in the wrong tree.
        View root = inflater.inflate(R.layout.activity_search_record, parent, false);
        // With attachToParent true, parent must be non-null; the root is added before bind runs,
        // so it stays attached even if bind throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchRecordBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then holds the one that is reported.
        int id;
        missingId: {
            // First in the order, so when followrecyclerview and tv_nodata are both missing, the
            // message names followrecyclerview.
            id = R.id.followrecyclerview;
            RecyclerView followrecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (followrecyclerview == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ly;
            LinearLayout ly = ViewBindings.findChildViewById(rootView, id);
            if (ly == null) {
                break missingId;
            }

            id = R.id.rv_search_record;
            RecyclerView rvSearchRecord = ViewBindings.findChildViewById(rootView, id);
            if (rvSearchRecord == null) {
                break missingId;
            }

            id = R.id.tv_jump_search;
            // A view with this id that is not an EditText fails here with ClassCastException
            // instead of reaching the missing-view message.
            EditText tvJumpSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvJumpSearch == null) {
                break missingId;
            }

            id = R.id.tv_nodata;
            TextView tvNodata = ViewBindings.findChildViewById(rootView, id);
            if (tvNodata == null) {
                break missingId;
            }

            // The cast requires a LinearLayoutCompat root; any other root class throws
            // ClassCastException even when all six children are found.
            return new ActivitySearchRecordBinding((LinearLayoutCompat) rootView, followrecyclerview,
                    ivBack, ly, rvSearchRecord, tvJumpSearch, tvNodata);
        }
        // The id of the first failed lookup becomes a package:id/entry name, for example one
        // ending in id/tv_nodata, for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

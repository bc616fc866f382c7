/*
 * Binds an activity layout to two values, a user details bean and an image URL string, and pushes
 * them into five text views and a logo image. The static id table and mapBindings collect 27 views
 * into an array whose slots feed the superclass fields. Each setter stores its value, sets one bit
 * in mDirtyFlags under the instance lock and requests a rebind. executeBindings later takes and
 * clears those bits and refreshes only the views whose inputs changed. Bit 0x4 means a full
 * refresh; invalidateAll sets it, and the constructor calls invalidateAll once.
 */
package com.valrarix.shengqi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrarix.shengqi.R;

public class ActivityInfomsgBindingImpl extends ActivityInfomsgBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 7 to 26 are filled this way.
        // Slots 0 to 6 are not listed here: they hold the root and the six views that take bound
        // values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbarlayout, 7);
        sViewsWithIds.put(R.id.constraintlayout, 8);
        sViewsWithIds.put(R.id.iv_top_bg, 9);
        sViewsWithIds.put(R.id.top_guide_line, 10);
        sViewsWithIds.put(R.id.layout_user_info, 11);
        sViewsWithIds.put(R.id.tv_user_info, 12);
        sViewsWithIds.put(R.id.tv_user_follow_status, 13);
        sViewsWithIds.put(R.id.layout_follow_count, 14);
        sViewsWithIds.put(R.id.tv_follow_count_title, 15);
        sViewsWithIds.put(R.id.layout_fans_count, 16);
        sViewsWithIds.put(R.id.tv_fans_count_title, 17);
        sViewsWithIds.put(R.id.layout_personal_title, 18);
        sViewsWithIds.put(R.id.iv_back, 19);
        sViewsWithIds.put(R.id.iv_invite_code, 20);
        sViewsWithIds.put(R.id.personal_tab, 21);
        sViewsWithIds.put(R.id.vp, 22);
        sViewsWithIds.put(R.id.ly_cancel_black, 23);
        sViewsWithIds.put(R.id.tv, 24);
        sViewsWithIds.put(R.id.tv2, 25);
        sViewsWithIds.put(R.id.tv_cancel_black, 26);
    }

    public ActivityInfomsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array length, one slot for each index 0 to 26 used in the table and in the
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityInfomsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
            , (com.google.android.material.tabs.TabLayout) bindings[21]
            , (android.widget.Space) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[22]
            );
        // Clears the tags on the root and the six bound views, the same seven views held in slots
        // 0 to 6.
        this.coordinatorlayout.setTag(null);
        this.ivUserLogo.setTag(null);
        this.tvFansCount.setTag(null);
        this.tvFollowCount.setTag(null);
        this.tvUserCity.setTag(null);
        this.tvUserName.setTag(null);
        this.tvUserSignature.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first bind fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x4 alone is enough. Both 0x4 & 0x5 and 0x4 & 0x6
            // are non-zero, so executeBindings runs every branch.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 2 are the same property ids the two setters pass to notifyPropertyChanged. Any
        // other id is ignored and reported with false. A value of the wrong type fails the cast
        // with a ClassCastException.
        if (1 == variableId) {
            setDetailsBean((com.valrarix.shengqi.user.bean.UserInfosDetailsBean.DataBean) variable);
        }
        else if (2 == variableId) {
            setNetworkImage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailsBean(@Nullable com.valrarix.shengqi.user.bean.UserInfosDetailsBean.DataBean DetailsBean) {
        // Marks bit 0x1 so the next executeBindings reloads the five text values from this bean. A
        // null bean is allowed and clears those texts.
        this.mDetailsBean = DetailsBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setNetworkImage(@Nullable java.lang.String NetworkImage) {
        // Marks bit 0x2 so that only the logo image is refreshed, not the text views.
        this.mNetworkImage = NetworkImage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A setter that runs after this sets its
        // bit again and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These stay null when the bean is null, so the text views are then set to null instead of
        // keeping their old values.
        java.lang.String detailsBeanName = null;
        java.lang.String detailsBeanFollowNum = null;
        com.valrarix.shengqi.user.bean.UserInfosDetailsBean.DataBean detailsBean = mDetailsBean;
        java.lang.String detailsBeanFansNum = null;
        java.lang.String networkImage = mNetworkImage;
        java.lang.String detailsBeanArea = null;
        java.lang.String detailsBeanSignature = null;

        // 0x5 covers the bean bit 0x1 and the full-refresh bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {



                if (detailsBean != null) {
                    // read detailsBean.name
                    detailsBeanName = detailsBean.getName();
                    // read detailsBean.followNum
                    detailsBeanFollowNum = detailsBean.getFollowNum();
                    // read detailsBean.fansNum
                    detailsBeanFansNum = detailsBean.getFansNum();
                    // read detailsBean.area
                    detailsBeanArea = detailsBean.getArea();
                    // read detailsBean.signature
                    detailsBeanSignature = detailsBean.getSignature();
                }
        }
        // 0x6 covers the image bit 0x2 and the full-refresh bit 0x4. For example, after only
        // setNetworkImage the flags are 0x2: 0x2 & 0x6 is non-zero, so the image updates, and 0x2
        // & 0x5 is zero, so the texts are skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            com.valrarix.common.base.MyBindingAdapter.setUrlImage(this.ivUserLogo, networkImage);
        }
        // Each text view gets the value of the matching bean getter, or null when the bean was
        // null.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFansCount, detailsBeanFansNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollowCount, detailsBeanFollowNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserCity, detailsBeanArea);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, detailsBeanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserSignature, detailsBeanSignature);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailsBean
        flag 1 (0x2L): networkImage
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Concrete binding for fragment_minee, whose only view update is writing detailsBean.area into
 * tvUserCity. The constructor has mapBindings walk the root and fill a 34-slot array. Views listed
 * in sViewsWithIds land in slots 2 to 33, and slots 0 and 1 (the refresh layout root and the city
 * TextView) are found through the tags the layout gives them. Those slots are cast and handed to
 * the parent constructor in field order. The tags on slots 0 and 1 are then cleared, and all
 * bindings are invalidated. mDirtyFlags is shared under the object lock: setDetailsBean and
 * invalidateAll set bits, and executeBindings reads and clears them before applying the text.
 */
package com.valrarix.shengqi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrarix.shengqi.R;

public class FragmentMineeBindingImpl extends FragmentMineeBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot index in the bindings array; the root and the city TextView are
     * not listed here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coordinatorlayout, 2);
        sViewsWithIds.put(R.id.appbarlayout, 3);
        sViewsWithIds.put(R.id.constraintlayout, 4);
        sViewsWithIds.put(R.id.iv_top_bg, 5);
        sViewsWithIds.put(R.id.top_guide_line, 6);
        sViewsWithIds.put(R.id.layout_user_info, 7);
        sViewsWithIds.put(R.id.tv_user_info, 8);
        sViewsWithIds.put(R.id.tv_user_follow_status, 9);
        sViewsWithIds.put(R.id.tv_user_name, 10);
        sViewsWithIds.put(R.id.ctl_sex_city, 11);
        sViewsWithIds.put(R.id.iv_sex, 12);
        sViewsWithIds.put(R.id.tv_user_signature, 13);
        sViewsWithIds.put(R.id.layout_like_count, 14);
        sViewsWithIds.put(R.id.tv_like_count, 15);
        sViewsWithIds.put(R.id.tv_like_count_title, 16);
        sViewsWithIds.put(R.id.layout_follow_count, 17);
        sViewsWithIds.put(R.id.tv_follow_count, 18);
        sViewsWithIds.put(R.id.tv_follow_count_title, 19);
        sViewsWithIds.put(R.id.layout_fans_count, 20);
        sViewsWithIds.put(R.id.tv_fans_count, 21);
        sViewsWithIds.put(R.id.tv_fans_count_title, 22);
        sViewsWithIds.put(R.id.iv_user_logo, 23);
        sViewsWithIds.put(R.id.layout_personal_title, 24);
        sViewsWithIds.put(R.id.iv_setting, 25);
        sViewsWithIds.put(R.id.tv_user_name_title, 26);
        sViewsWithIds.put(R.id.iv_invite_code, 27);
        sViewsWithIds.put(R.id.personal_tab, 28);
        sViewsWithIds.put(R.id.ctl_nologin, 29);
        sViewsWithIds.put(R.id.tv_nologin_empty_content, 30);
        sViewsWithIds.put(R.id.tv_nologin_empty_tip, 31);
        sViewsWithIds.put(R.id.tv_nologin_action_empty, 32);
        sViewsWithIds.put(R.id.vp_personal, 33);
    }

    public FragmentMineeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the slot count, indices 0 to 33, matching the highest index put into
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentMineeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each bindings index must line up with the matching parent constructor parameter. For
        // example, slot 0 is the root SmartRefreshLayout and slot 1 is tvUserCity. The local field
        // count is 0 because nothing observable is tracked, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[28]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.Space) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[13]
            , (androidx.viewpager2.widget.ViewPager2) bindings[33]
            );
        // Clears the tags that were used only to find these two views during mapBindings.
        this.smartrefreshlayout.setTag(null);
        this.tvUserCity.setTag(null);
        // Links this binding to the root view so a later bind or lookup on that root can find it.
        setRootTag(root);
        // Forces the first pass to run every binding, so tvUserCity is written even if detailsBean
        // is never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with 0x4. Since 0x4 falls
                // inside the 0x5 mask in executeBindings, every binding reruns anyway.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings to run later instead of running it here on the caller's stack.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a set or invalidate has happened that executeBindings has not
            // consumed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 1 routes to setDetailsBean and id 2 to setNetworkImage. Any other id returns
        // false so the caller knows the variable does not belong to this layout. A value of the
        // wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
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

    public void setDetailsBean(@Nullable com.valrarix.shengqi.user.bean.UserInfosDetailsBean.DataBean DetailsBean) {
        // The field is written outside the lock; only the dirty bit update is synchronized.
        this.mDetailsBean = DetailsBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 1 and then queues a rebind that will pick up the new
        // bit.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setNetworkImage(@Nullable java.lang.String NetworkImage) {
        // No dirty bit or rebind request, and no binding reads this value, so calling this alone
        // leaves every view unchanged.
        this.mNetworkImage = NetworkImage;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot then clear under the lock. If a setter runs during this pass, it sets a fresh
        // bit that causes another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the bean once, so the whole pass uses one consistent reference.
        com.valrarix.shengqi.user.bean.UserInfosDetailsBean.DataBean detailsBean = mDetailsBean;
        java.lang.String detailsBeanArea = null;

        // 0x5 is detailsBean (0x1) or invalidateAll (0x4). After the constructor the flags are
        // 0x4, and 0x4 & 0x5 = 4, which is nonzero, so the area is read even with no bean set.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null bean, detailsBeanArea stays null and the city text is written as
                // null, which leaves it blank.
                if (detailsBean != null) {
                    // read detailsBean.area
                    detailsBeanArea = detailsBean.getArea();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserCity, detailsBeanArea);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailsBean
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}

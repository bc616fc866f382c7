/*
 * Shows a user profile screen, either the viewer's own or another user's, chosen by the isCurUser
 * argument passed through newInstance. initialize sets up the header, click handling, a ViewPager2
 * of content pages and a matching tab strip. onResume then asks the presenter for profile details
 * whenever the login flag in MMKV is set, and the refreshUserInfo and refreshUserFollowStatus
 * callbacks fill the header and keep userInfoDetailBean current. That cached bean is the shared
 * state read by the follow button, avatar and like-count handlers, which do nothing until it has
 * arrived. Without a login a fixed visitor layout is shown and many taps lead to LoginActivity
 * instead.
 */
package com.valrarix.shengqi.mine.personal

import android.app.Activity
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.hjq.xtoast.XToast
import com.lxj.xpopup.XPopup
import com.valrarix.shengqi.R
import com.valrarix.shengqi.base.BaseMvpFragment
import com.valrarix.shengqi.base.ViewPager2PagerAdapter
import com.valrarix.shengqi.batchViewOnClick
import com.valrarix.shengqi.circle.CircleTabView
import com.valrarix.shengqi.databinding.FragmentPersonal1Binding
import com.valrarix.shengqi.getColorRes
import com.valrarix.shengqi.loadImage
import com.valrarix.shengqi.login.LoginActivity
import com.valrarix.shengqi.mine.fans.MyFansAndFollowActivity
import com.valrarix.shengqi.mine.invite.MyQRCodeActivity
import com.valrarix.shengqi.mine.personal.ask.PersonalAskFragment
import com.valrarix.shengqi.mine.personal.dynamic.PersonOccurFragment
import com.valrarix.shengqi.mine.personal.info.PersonalInfoActivity
import com.valrarix.shengqi.mine.personal.like.PersonalLikeFragment
import com.valrarix.shengqi.mine.setting.SettingActivity
import com.valrarix.shengqi.round.getColor
import com.valrarix.shengqi.user.bean.UserInfoDetailBean
import com.valrarix.shengqi.util.Constact
import com.tencent.mmkv.MMKV

/**
 * Also acts as its own tab listener, so selection changes restyle the CircleTabView headers.
 */
class PersonalFragment : BaseMvpFragment<FragmentPersonal1Binding, PersonalPresenter>(),
    PersonalContract.View, TabLayout.OnTabSelectedListener {

    companion object {
        private const val KEY_USER_ID = "USER_ID"
        private const val KEY_IS_CUR_USER = "IS_CUR_USER"

        /**
         * Both values go into the arguments bundle so they survive fragment re-creation; the lazy
         * fields below read them back.
         */
        fun newInstance(userId: Long, isCurUser: Boolean): PersonalFragment {
            return PersonalFragment().apply {
                arguments = Bundle().apply {
                    putLong(KEY_USER_ID, userId)
                    putBoolean(KEY_IS_CUR_USER, isCurUser)
                }
            }
        }
    }

    /**
     * Missing arguments give 0 and false, which makes the fragment behave as another user's
     * profile with id 0.
     */
    private val userId: Long by lazy { arguments?.getLong(KEY_USER_ID) ?: 0 }
    private val isCurUser: Boolean by lazy { arguments?.getBoolean(KEY_IS_CUR_USER) ?: false }
    /**
     * Copied from userId in initialize; later reads use curUserId ?: userId, so before that they
     * fall back to the argument value.
     */
    private var curUserId : Long? =null

    /**
     * Null until refreshUserInfo receives a non-null bean; refreshUserFollowStatus changes its
     * followStatus in place.
     */
    private var userInfoDetailBean: UserInfoDetailBean? = null

    /**
     * Valid only while the fragment is attached, since a null activity makes the cast fail.
     */
    override val mContext: Activity get() {
        return activity as Activity
    }

    /**
     * Returns a new presenter bound to this view on every call, so each getPresenter() call below
     * acts through a fresh instance.
     */
    override fun getPresenter(): PersonalPresenter = PersonalPresenter(this)

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPersonal1Binding {
        return FragmentPersonal1Binding.inflate(inflater,container,false)
    }

    /**
     * Order matters: curUserId must be set before initUserUI and initFragment read it, and the
     * pager gets its adapter in initFragment before initTab attaches the TabLayoutMediator, which
     * refuses a ViewPager2 without an adapter.
     */
    override fun initialize() {
        super.initialize()
        curUserId = userId
        initUserUI()
        initClick()
        initFragment()
        initTab()
    }

    /**
     * Runs on every resume, so returning from settings or the info screen fetches the details
     * again; without a login nothing is requested and the visitor layout stays.
     */
    override fun onResume() {
        super.onResume()
        if (MMKV.defaultMMKV().getBoolean(Constact.ISLOGIN, false)) {
            getPresenter().getUserInfoDetail(curUserId?:userId)
        }
    }

    private fun initUserUI() {
        //沉浸式状态栏
        ImmersionBar.with(this)
            .transparentStatusBar()
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(true)
            .titleBar(binding.layoutPersonalTitle)
            .init()
        // Without a login the fixed visitor layout is shown; with one, the user-specific fields are
        // filled later by refreshUserInfo from onResume.
        if (!MMKV.defaultMMKV().getBoolean(Constact.ISLOGIN, false)) {
            initVisitorUI()
        } else {
            // Own profile shows settings, edit info, like count and invite code; another user's
            // profile shows back and follow instead.
            binding.ivSetting.isVisible = isCurUser
            binding.ivBack.isVisible = !isCurUser
            binding.tvUserInfo.isVisible = isCurUser
            binding.tvUserFollowStatus.isVisible = !isCurUser
            binding.layoutLikeCount.isVisible = isCurUser
            binding.ivInviteCode.isVisible = isCurUser

            binding.ivTopBg.setBackgroundResource(if (isCurUser) R.drawable.ic_personal_bg else R.drawable.ic_other_personal_bg)
            val userId = curUserId
            // The stored user id is kept as a string, and "0" is the fallback when none is stored.
            // An empty or non-numeric stored value matches no profile.
            val curUserId = MMKV.defaultMMKV().getString(Constact.USERID, "0")?.toLongOrNull()
            // This overrides the follow button visibility set just above: it is shown whenever the
            // profile id is null or differs from the stored logged-in id, regardless of isCurUser.
            // For example, profile 42 viewed with stored id 7 shows it, while 42 against 42 hides
            // it.
            if (userId == null || userId != curUserId){
                binding.tvUserFollowStatus.isVisible=true
            }else{
                binding.tvUserFollowStatus.isVisible=false
            }
        }
    }

    private fun initClick() {
        // The handler runs with the clicked view as receiver, so when(this) picks the branch and
        // return@batchViewOnClick ends handling for that click.
        batchViewOnClick(
            binding.ivBack,
            binding.ivSetting,
            binding.ivInviteCode,
            binding.layoutLikeCount,
            binding.layoutFollowCount,
            binding.layoutFansCount,
            binding.tvUserFollowStatus,
            binding.tvUserInfo,
            binding.ivUserLogo
        ) {
            when (this) {
                binding.ivBack -> {
                    activity?.finish()
                }
                binding.ivSetting -> {
                    if (MMKV.defaultMMKV().getBoolean(Constact.ISLOGIN, false)) {
                        SettingActivity.start(requireContext())
                    } else {
                        toast("hi,请先登录~")
                    }
                }
                binding.ivInviteCode -> {
                    if (MMKV.defaultMMKV().getBoolean(Constact.ISLOGIN, false)){
                        MyQRCodeActivity.start(requireContext())
                    }else{
                        toast("hi,请先登录~")
                    }
                }
                binding.layoutLikeCount -> {
                    if (MMKV.defaultMMKV().getBoolean(Constact.ISLOGIN, false)) {
                        showLikeCount()
                    } else {
                        LoginActivity.start(context)
                    }
                }
                binding.layoutFollowCount -> {
                    // Follow and fans lists open only on the viewer's own profile; on other
                    // profiles the tap is ignored.
                    if (!isCurUser) return@batchViewOnClick
                    if (MMKV.defaultMMKV().getBoolean(Constact.ISLOGIN, false)) {
                        MyFansAndFollowActivity.start(requireContext(), MyFansAndFollowActivity.SelectTab.FOLLOW_TAB,curUserId?:userId)
                    } else {
                        LoginActivity.start(context)
                    }
                }
                binding.layoutFansCount -> {
                    if (!isCurUser) return@batchViewOnClick
                    if (MMKV.defaultMMKV().getBoolean(Constact.ISLOGIN, false)) {
                        MyFansAndFollowActivity.start(requireContext(), MyFansAndFollowActivity.SelectTab.FANS_TAB,curUserId?:userId)
                    } else {
                        LoginActivity.start(context)
                    }
                }
                binding.tvUserFollowStatus -> {
                    if (MMKV.defaultMMKV().getBoolean(Constact.ISLOGIN, false)) {
                        // Nothing happens until the detail bean has loaded. A followed user
                        // (status 1) goes through a confirmation dialog that passes true; any
                        // other status, such as 0, calls followOrCancel with false right away
                        // without a dialog.
                        userInfoDetailBean?.run {
                            if (isCurUser) return@batchViewOnClick
                            if (followStatus==1){//已关注
                                showConfirmDialog(curUserId?:userId,true)
                            }else{
                                getPresenter().followOrCancel(curUserId?:userId,false)
                            }
                        }
                    } else {
                        LoginActivity.start(context)
                    }
                }
                binding.tvUserInfo -> {
                    if (MMKV.defaultMMKV().getBoolean(Constact.ISLOGIN, false)) {
                        PersonalInfoActivity.start(requireContext(),curUserId?:userId)
                    } else {
                        LoginActivity.start(context)
                    }
                }
                binding.ivUserLogo -> {
                    // Tapping the avatar does nothing on the own profile; on other profiles it
                    // opens PersonalAvatarActivity with the loaded icon value, once the bean
                    // exists.
                    if (isCurUser) return@batchViewOnClick
                    if (!MMKV.defaultMMKV().getBoolean(Constact.ISLOGIN, false)) {
                        LoginActivity.start(context)
                    }else{
                        userInfoDetailBean?.run {
                            PersonalAvatarActivity.start(requireContext(),icon)
                        }
                    }
                }
            }
        }
    }

    private fun initFragment() {
        // Pages are added in the same order as the tab titles in initTab; the like page exists
        // only on the own profile, giving 3 pages there and 2 otherwise.
        val adapter = ViewPager2PagerAdapter(this).apply {
            addFragment(PersonOccurFragment.newInstance())
            addFragment(PersonalAskFragment.newInstance(curUserId?:userId,isCurUser))
            if (isCurUser)
                addFragment(PersonalLikeFragment.newInstance())
        }
        // The limit equals the page count (3 or 2), so every page stays alive once built and
        // switching tabs does not recreate them.
        binding.vpPersonal.offscreenPageLimit = adapter.itemCount
        binding.vpPersonal.adapter = adapter
    }

    private fun initTab() {
        // Titles must match the adapter pages one for one, because the mediator reads
        // tabs[position] and a page without a title would index past the list.
        val tabs = ArrayList<String>()
        tabs.add("发生")
        tabs.add("问答")
        if (isCurUser)
            tabs.add("赞过")
        TabLayoutMediator(binding.personalTab, binding.vpPersonal) { tab, position ->
            val tabView = CircleTabView(binding.personalTab.context).apply {
                setTabText(tabs[position])
                // Only the first tab starts highlighted, matching currentItem = 0 set below; later
                // changes go through onTabSelected and onTabUnselected.
                updateTab(position == 0)
            }
            tab.customView = tabView
        }.attach()
        binding.personalTab.addOnTabSelectedListener(this)
        binding.vpPersonal.currentItem = 0
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    /**
     * Only CircleTabView custom views are restyled; a missing or different custom view is ignored,
     * here and in onTabUnselected.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.customView?.run {
            if (this is CircleTabView) {
                updateTab(true)
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.customView?.run {
            if (this is CircleTabView) {
                updateTab(false)
            }
        }
    }

    override fun refreshUserInfo(userInfo: UserInfoDetailBean?) {
        // A null result leaves both the screen and the cached bean unchanged.
        userInfo ?: return
        this@PersonalFragment.userInfoDetailBean = userInfo
        // Blank or null icons are passed as null, and the default avatar serves as both
        // placeholder and error image.
        loadImage(
            userInfo.icon?.takeIf { !it.isBlank() },
            placeholder = R.drawable.ic_default_avatar,
            errorHolder = R.drawable.ic_default_avatar,
            targetView = binding.ivUserLogo
        )
        binding.tvUserName.setText(userInfo.name)
        // sex 1 gets the male icon; every other value, including 0, gets the female icon.
        if (userInfo.sex == 1){
            binding.tvUserCity.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_male_personal, 0, 0, 0);
        }else{
            binding.tvUserCity.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_female_personal, 0, 0, 0);
        }
        binding.tvUserCity.setText(userInfo.area)
        // A null signature falls back to the default string resource; an empty one is shown as it
        // is.
        binding.tvUserSignature.setText(userInfo.signature.let { it ?: getString(R.string.mine_signature_default)})
        binding.tvLikeCount.setText(userInfo.likeNum.toString())
        binding.tvFollowCount.setText(userInfo.followNum.toString())
        binding.tvFansCount.setText(userInfo.fansNum.toString())
        refreshFollowStatusText()
    }

    override fun refreshUserFollowStatus(isFollow: Boolean) {
        // The stored followStatus is updated from isFollow, so the redraw below reflects the new
        // state.
        userInfoDetailBean?.run {
            followStatus = if (isFollow) 1 else 0
        }
        refreshFollowStatusText()
    }

    /**
     * Redraws the follow button from the cached bean and is shared by both refresh callbacks.
     * Status 1 gives the followed label in main text colour on shape_24_f6f7f9; any other status
     * gives the follow label in theme colour on shape_24_37cb66. It does nothing while the bean is
     * null.
     */
    private fun refreshFollowStatusText() {
        userInfoDetailBean?.run {
            val isFollow = (followStatus==1)
            binding.tvUserFollowStatus.apply {
                text = if (isFollow) "已关注" else "关注"
                setTextColor(
                    if (isFollow) getColor(
                        requireContext(),
                        R.color.colorTextMain
                    ) else getColor(requireContext(), R.color.colorMainTheme)
                )
                setBackgroundResource(if (isFollow) R.drawable.shape_24_f6f7f9 else R.drawable.shape_24_37cb66)
            }
        }
    }

    private fun showLikeCount() {
        // Shows a one-second floating tip with the like count, so likeNum 12 gives 获赞12, and 0
        // appears when no bean has loaded. Tapping the text dismisses it early.
        XToast<XToast<*>>(activity)
            .setContentView(R.layout.toast_personal_like_count)
            .setDuration(1000)
            .setText(R.id.tv_like_count_tip, "获赞${userInfoDetailBean?.likeNum ?: 0}")
            .setOnClickListener(R.id.tv_like_count_tip, XToast.OnClickListener<TextView> { toast, _ -> toast.cancel() })
            .show()
    }

    /**
     * The confirm button calls followOrCancel with the given id and flag, and cancelling only
     * closes the dialog. Text sizes and colours are set on the dialog's views after asConfirm
     * builds them and before show.
     */
    private fun showConfirmDialog(userId: Long,isFollow: Boolean){
        XPopup.Builder(requireContext())
            .asConfirm(null,"确定要取消关注TA么",getString(R.string.cancel), getString(R.string.sure), { getPresenter().followOrCancel(userId,isFollow) },null, false,0)
            .apply {
                this.contentTextView.apply {
                    setTextSize(TypedValue.COMPLEX_UNIT_SP,18f)
                    setTextColor(getColorRes(requireContext(),R.color.colorTextMain))
                }
                confirmTextView.apply {
                    setTextSize(TypedValue.COMPLEX_UNIT_SP,16f)
                    setTextColor(getColorRes(requireContext(),R.color.colorTextSup))
                }
                cancelTextView.apply {
                    setTextSize(TypedValue.COMPLEX_UNIT_SP,16f)
                    setTextColor(getColorRes(requireContext(),R.color.colorMainTheme))
                }
            }
            .show()
    }

    /**
     * In the visitor state, name, signature and the three counts get fixed text, and the follow
     * and edit-info buttons are hidden on every profile. The remaining views still follow
     * isCurUser.
     */
    private fun initVisitorUI() {
        binding.ivSetting.isVisible=isCurUser
        binding.ivBack.isVisible=!isCurUser
        binding.tvUserInfo.isVisible = false
        binding.tvUserFollowStatus.isVisible = false
        binding.layoutLikeCount.isVisible = isCurUser
        binding.ivInviteCode.isVisible = isCurUser
        binding.ivTopBg.setBackgroundResource(if (isCurUser) R.drawable.ic_personal_bg else R.drawable.ic_other_personal_bg)
        Glide.with(binding.ivUserLogo.context).load(R.drawable.ic_visitor_avatar).into(binding.ivUserLogo)
        binding.tvUserName.setText("hi,请登录")
        binding.tvUserSignature.setText("生气APP邀请您一起关注农业与自然…")
        binding.tvLikeCount.setText("0")
        binding.tvFollowCount.setText("0")
        binding.tvFansCount.setText("0")
    }
}

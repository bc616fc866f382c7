/*
 * Personal-center screen: it shows the user's avatar, name, signature and counts, and sends each
 * menu row to its own activity. MinePresenter, created with this fragment as its view, is asked
 * for the overview on lazyInit and on pull-to-refresh. refreshUserInfo and
 * completeRefreshOrLoading are the contract callbacks that fill the header and stop the refresh
 * spinner. All view access goes through the nullable binding, so these calls do nothing while no
 * view exists.
 */
package com.valrarix.shengqi.mine.personal

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.valrarix.shengqi.MessageCenterActivity
import com.valrarix.shengqi.R
import com.valrarix.shengqi.base.BaseMvpFragment
import com.valrarix.shengqi.databinding.FragmentMineBinding
import com.valrarix.shengqi.mine.achievement.MyAchievementActivity
import com.valrarix.shengqi.mine.address.AddressListActivity
import com.valrarix.shengqi.mine.basket.MyBasketActivity
import com.valrarix.shengqi.mine.collect.MyCollectActivity
import com.valrarix.shengqi.mine.fans.MyFansAndFollowActivity
import com.valrarix.shengqi.mine.invite.MyQRCodeActivity
import com.valrarix.shengqi.mine.order.MyOrderActivity
import com.valrarix.shengqi.mine.setting.SettingActivity
import com.valrarix.shengqi.mine.wallet.MyWalletActivity
import com.valrarix.shengqi.user.bean.UserInfoDetailBean
import com.valrarix.shengqi.util.Constact
import com.tencent.mmkv.MMKV

/**
 * 个人中心
 */
class MineFragment : BaseMvpFragment<FragmentMineBinding, MinePresenter>(),
    MineContract.View {
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMineBinding {
        return FragmentMineBinding.inflate(inflater, container, false)
    }

    /**
     * Created at construction with this fragment as its view and handed to the base class through
     * getPresenter.
     */
    private val presenter = MinePresenter(this)
    override fun getPresenter() = presenter
    /**
     * The hosting activity, which is null while the fragment is detached.
     */
    override val mContext: Activity?
        get() = activity

    /**
     * Lazy because getString needs the fragment attached to a context; the lookup runs at the
     * first refreshUserInfo instead of at construction.
     */
    private val defaultSignature by lazy {
        getString(R.string.mine_signature_default)
    }

    /**
     * Only wires listeners; no data is requested here, and the first load happens in lazyInit.
     */
    override fun initialize() {
        super.initialize()
        binding?.run {
            // Pull-to-refresh repeats the same overview request as the first load.
            refreshLayout.setOnRefreshListener { presenter.getUserInfoOverview() }

            //消息
            ivMessageCenter.setOnClickListener {
                MessageCenterActivity.start(requireContext())
            }
            //收货地址
            tvAddress.setOnClickListener {
                AddressListActivity.start(requireContext())
            }
            //邀请好友
            tvInvite.setOnClickListener {
                MyQRCodeActivity.start(requireContext())
            }
            //我的主页
            layoutUserInfo.setOnClickListener {
                // The user id is read from MMKV as a string, falls back to "0" when none is
                // stored, and is parsed to Long for the profile page.
                PersonalActivity.start(requireContext(), MMKV.defaultMMKV().getString(Constact.USERID, "0")!!.toLong())
            }
            //粉丝
            layoutFans.setOnClickListener {
                // The fans and follow rows open the same activity and differ only in the selected
                // tab.
                MyFansAndFollowActivity.start(
                    requireContext(),
                    MyFansAndFollowActivity.SelectTab.FANS_TAB,
                    0L
                )
            }
            //关注
            layoutFollow.setOnClickListener {
                MyFansAndFollowActivity.start(
                    requireContext(),
                    MyFansAndFollowActivity.SelectTab.FOLLOW_TAB,
                    0L
                )
            }
            //我的收藏
            layoutCollect.setOnClickListener {
                MyCollectActivity.start(requireContext())
            }
            //我的购物篮
            tvBasket.setOnClickListener {
                MyBasketActivity.start(requireContext())
            }

            //作品
            tvCard.setOnClickListener {
                MyAchievementActivity.start(requireContext())
            }
            //订单
            tvOrder.setOnClickListener {
                MyOrderActivity.start(requireContext())
            }
            //钱包
            tvWallet.setOnClickListener {
                MyWalletActivity.start(requireContext())
            }
            //系统设置
            tvSetting.setOnClickListener {
                SettingActivity.start(requireContext())
            }
            //问题和建议
            tvSuggestion.setOnClickListener {
                //todo 问题和建议
            }
        }
    }

    override fun lazyInit() {
        super.lazyInit()
        presenter.getUserInfoOverview()
    }

    /**
     * Stops the refresh spinner only if the binding and its layout still exist.
     */
    override fun completeRefreshOrLoading() {
            binding?.refreshLayout?.let { stopRefreshOrLoading(it) }
    }

    /**
     * Fills the header from the bean; a null or blank signature shows defaultSignature instead,
     * e.g. a signature of "  " displays the default text.
     */
    override fun refreshUserInfo(userInfo: UserInfoDetailBean) {
        binding?.run {
            // Passing the fragment to Glide.with ties the image load to the fragment's lifecycle.
            Glide.with(this@MineFragment).load(userInfo.icon).into(ivUserLogo)
            tvUserName.text = userInfo.name
            this.tvUserSignature.text =
                if (userInfo.signature.isNullOrBlank()) defaultSignature else userInfo.signature
            tvLikeCount.text = "${userInfo.likeNum}"
            tvFansCount.text = "${userInfo.fansNum}"
            tvFollowCount.text = "${userInfo.followNum}"
            tvCollectCount.text = "${userInfo.collectNum}"
        }
    }

    companion object {
        /**
         * Returns a new fragment on each call; nothing is cached or passed in.
         */
        fun getInstance(): MineFragment {
            return MineFragment()
        }
    }
}

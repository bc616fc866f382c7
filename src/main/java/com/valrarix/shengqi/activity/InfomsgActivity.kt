/*
 * Shows another user's profile, identified by the USERID intent extra, with two pager pages built
 * for that id, the user's details, a follow button and a block/complaint state. initdata builds
 * the dialogs, pager and tabs, then starts getUserInfoDetail and complaintInfo. Each successful
 * complaint, block or unblock request reruns both of those, and a successful follow reruns
 * getUserInfoDetail, so the screen is always redrawn from server data rather than changed locally.
 * userDetailsBean and isData hold the last successful results, and complaintInfo passes the black
 * state on to shareOtherDialog so its block action knows which path to take.
 */
package com.valrarix.shengqi.activity

import android.view.View
import com.alibaba.fastjson2.JSON
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.luck.picture.lib.utils.ToastUtils
import com.valrarix.common.base.BaseActivity
import com.valrarix.common.base.RetrofitUtils
import com.valrarix.common.widget.fragment.CardFragment
import com.valrarix.shengqi.R
import com.valrarix.shengqi.base.ViewPager2PagerAdapter
import com.valrarix.shengqi.circle.CircleApiStore
import com.valrarix.shengqi.circle.CircleTabView
import com.valrarix.shengqi.circle.bean.CommonResultBean
import com.valrarix.shengqi.circle.bean.ComplaintInfoBean
import com.valrarix.shengqi.circle.bean.ComplaintInfoIsBlackbean
import com.valrarix.shengqi.databinding.ActivityInfomsgBinding
import com.valrarix.shengqi.dialog.BlockDialog
import com.valrarix.shengqi.dialog.ShareOtherDialog
import com.valrarix.shengqi.fragment.OtherPersonalAskFragment
import com.valrarix.shengqi.round.getColor as getResColor
import com.valrarix.shengqi.user.bean.UserInfosDetailsBean
import com.valrarix.shengqi.util.Constact
import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

/**
 * 个人中心
 */
class InfomsgActivity : BaseActivity<ActivityInfomsgBinding>() {
    /**
     * Read by follow() for data.id and data.isFollow when it builds the follow request.
     */
    lateinit var userDetailsBean: UserInfosDetailsBean
    /**
     * Created in initdata with mid set to the viewed user's id. Its block callback branches on the
     * flag that complaintInfo pushes through setisblack.
     */
    lateinit var shareOtherDialog: ShareOtherDialog
    /**
     * Confirmation step shown only when the viewed user is not yet blocked. Its block callback
     * sends the real block request.
     */
    lateinit var blockDialog: BlockDialog
    /**
     * Copy of isData from the last complaintInfo response with code 200. True means the pager is
     * hidden and the cancel-block panel is shown.
     */
    var isData = false
    override fun getViewBinding(): ActivityInfomsgBinding {
        return ActivityInfomsgBinding.inflate(layoutInflater)
    }


    override fun initdata() {
        fullscreen()
        shareOtherDialog = ShareOtherDialog(this)
        // If the USERID extra is absent, toString() on the null String? gives the text "null", and
        // that text becomes the id used here and in every request below.
        shareOtherDialog.mid = intent.getStringExtra(Constact.USERID).toString()
        blockDialog = BlockDialog(this)
        // Page order matters: index 0 is the CardFragment and index 1 is the
        // OtherPersonalAskFragment, matching titles[0] and titles[1] that the tab mediator reads
        // by position.
        val otherPersonDynamicListViewPagerAdapter = ViewPager2PagerAdapter(this)
        otherPersonDynamicListViewPagerAdapter.addFragment(CardFragment.newInstance(intent.getStringExtra(Constact.USERID).toString()))
        otherPersonDynamicListViewPagerAdapter.addFragment(OtherPersonalAskFragment.newInstance(intent.getStringExtra(Constact.USERID).toString()))
        binding.vp.adapter = otherPersonDynamicListViewPagerAdapter
        println("--->InfomsgActivity.USERID=:" + intent.getStringExtra(Constact.USERID))
        // With only two pages, a limit of 2 keeps both fragments alive, so switching tabs does not
        // rebuild either list.
        binding.vp.offscreenPageLimit = 2
        // Swiping is turned off, so pages change only through tab taps on personalTab.
        binding.vp.isUserInputEnabled = false
        binding.ivTopBg.setBackgroundResource(R.drawable.ic_other_personal_bg)

        // The follow button is shown only when the MMKV login flag is true. A key that was never
        // written reads as false, which hides it.
        if (MMKV.defaultMMKV()
                .getBoolean(Constact.ISLOGIN, false)
        ) {
            binding.tvUserFollowStatus.visibility = View.VISIBLE
        } else {
            binding.tvUserFollowStatus.visibility = View.GONE
        }

        val titles: MutableList<String> = ArrayList()
        titles.add("发生")
        titles.add("问答")

        // Each tab gets a CircleTabView. Position 0 is drawn selected at creation because the
        // pager starts there; later highlight changes come from the OnTabSelectedListener added in
        // setListener.
        TabLayoutMediator(binding.personalTab, binding.vp) { tab: TabLayout.Tab, position: Int ->
            val tabItemCircleBinding = CircleTabView(binding.personalTab.context)
            tabItemCircleBinding.setTabText(titles[position])
            tabItemCircleBinding.updateTab(position == 0)
            tab.customView = tabItemCircleBinding
        }.attach()
        // Both requests are asynchronous and independent, so their results may reach the main
        // thread in either order.
        getUserInfoDetail()
        complaintInfo()
    }

    override fun setListener() {
        binding.ivBack.setOnClickListener { finish() }
        binding.tvUserFollowStatus.setOnClickListener { follow() }
        binding.ivInviteCode.setOnClickListener { shareOtherDialog.show() }
        // Every share target only dismisses the dialog. Only delete and block send requests.
        shareOtherDialog.setShare(object : ShareOtherDialog.Share {
            override fun shareFriend() {
                shareOtherDialog.dismiss()
            }

            override fun shareFriendCircle() {
                shareOtherDialog.dismiss()
            }

            override fun sina() {
                shareOtherDialog.dismiss()
            }

            override fun qqfriend() {
                shareOtherDialog.dismiss()
            }

            override fun zone() {
                shareOtherDialog.dismiss()
            }

            override fun copy() {
                shareOtherDialog.dismiss()
            }

            // Files a complaint against the viewed user with complaintType "5". The same endpoint
            // is used for blocking with type "0". complaintUserId is the logged-in id from MMKV,
            // or an empty string if none is stored.
            override fun delete() {
                shareOtherDialog.dismiss()

                val createData = ConcurrentHashMap<String, Any>()
                createData["complaintSourceId"] = intent.getStringExtra(Constact.USERID).toString()
                createData["complaintType"] = "5"
                createData["complaintUserId"] = MMKV.defaultMMKV()
                    .getString(Constact.USERID, "").toString()
                createData["sourceType"] = "0"
                // The response is observed with this activity as lifecycle owner, so the callback
                // runs only while the activity is active.
                viewModel.postcommon(
                    1,
                    "/config-centre/complaintInfo",
                    Gson().toJson(createData).toRequestBody("application/json;charset=utf-8".toMediaType())
                ).observe(this@InfomsgActivity) {
                    try {
                        val result = it.string()
                        // An empty body is ignored silently. Parse failures and stream errors are
                        // caught and only printed, so no toast appears in those cases.
                        if (result.isNotEmpty()) {
                            val complaintInfoBean = JSON.parseObject(
                                result,
                                ComplaintInfoBean::class.java
                            )
                            // On code 200 both the details and the block state are reloaded.
                            // Otherwise the server's msg is shown.
                            if (complaintInfoBean.code == 200){
                                toast("该用户已被投诉")
                                getUserInfoDetail()
                                complaintInfo()
                            }else{
                                ToastUtils.showToast(this@InfomsgActivity, complaintInfoBean.msg)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            }

            // isblack is the value complaintInfo last gave the dialog through setisblack. True
            // unblocks at once through the cancel endpoint; false opens blockDialog for
            // confirmation.
            override fun block(isblack: Boolean) {

                shareOtherDialog.dismiss()
                // 已拉黑时直接取消拉黑，否则弹出拉黑确认框
                if (isblack) {
                    val createData = ConcurrentHashMap<String, Any>()
                    createData["complaintSourceId"] =
                        intent.getStringExtra(Constact.USERID).toString()
                    createData["complaintType"] = "0"
                    createData["complaintUserId"] = MMKV.defaultMMKV()
                        .getString(Constact.USERID, "").toString()
                    createData["sourceType"] = "0"
                    // Same four body fields as the block request, sent to the /cancel path. The
                    // server pairs the two by source id, type and user.
                    viewModel.postcommon(
                        1,
                        "/config-centre/complaintInfo/cancel",
                        Gson().toJson(createData)
                            .toRequestBody("application/json;charset=utf-8".toMediaType())
                    ).observe(this@InfomsgActivity) {
                        try {
                            val result = it.string()
                            if (result.isNotEmpty()) {
                                val complaintInfoBean = JSON.parseObject(
                                    result,
                                    ComplaintInfoBean::class.java
                                )
                                toast("已移出黑名单")
                                // Only a code of 200 triggers the reload of details and block
                                // state.
                                if (complaintInfoBean.code == 200) {
                                    getUserInfoDetail()
                                    complaintInfo()
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
                } else {
                    blockDialog.show()
                }
            }

            override fun download() {
            }

        })
        // Runs after the user confirms in blockDialog. It closes both dialogs, then posts
        // complaintType "0" to the complaint endpoint, which is the block request.
        blockDialog.setblockInterface(object : BlockDialog.BlockInterface {
            override fun block() {
                blockDialog.dismiss()
                shareOtherDialog.dismiss()

                val createData = ConcurrentHashMap<String, Any>()
                createData["complaintSourceId"] = intent.getStringExtra(Constact.USERID).toString()
                createData["complaintType"] = "0"
                createData["complaintUserId"] = MMKV.defaultMMKV()
                    .getString(Constact.USERID, "").toString()
                createData["sourceType"] = "0"
                viewModel.postcommon(
                    1,
                    "/config-centre/complaintInfo",
                    Gson().toJson(createData)
                        .toRequestBody("application/json;charset=utf-8".toMediaType())
                ).observe(this@InfomsgActivity) {
                    try {
                        val result = it.string()
                        if (result.isNotEmpty()) {
                            val complaintInfoBean = JSON.parseObject(
                                result,
                                ComplaintInfoBean::class.java
                            )
                            // On 200 the reload makes complaintInfo report isData true, which
                            // hides the pager and shows lyCancelBlack.
                            if (complaintInfoBean.code == 200){
                                ToastUtils.showToast(this@InfomsgActivity, "已拉黑，可在设置-隐私中查看")
                                getUserInfoDetail()
                                complaintInfo()
                            }else{
                                ToastUtils.showToast(this@InfomsgActivity, complaintInfoBean.msg)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            }
        })
        // Keeps each CircleTabView's look in step with the selection, as the tab mediator only
        // sets the initial state.
        binding.personalTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                (tab?.customView as? CircleTabView)?.updateTab(true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                (tab?.customView as? CircleTabView)?.updateTab(false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // Button on the cancel-block panel, which is visible only while isData is true. It sends
        // the same unblock body as the dialog path.
        binding.tvCancelBlack.setOnClickListener {
            val createData = ConcurrentHashMap<String, Any>()
            createData["complaintSourceId"] = intent.getStringExtra(Constact.USERID).toString()
            createData["complaintType"] = "0"
            createData["complaintUserId"] = MMKV.defaultMMKV()
                .getString(Constact.USERID, "").toString()
            createData["sourceType"] = "0"
            viewModel.postcommon(
                1,
                "/config-centre/complaintInfo/cancel",
                Gson().toJson(createData)
                    .toRequestBody("application/json;charset=utf-8".toMediaType())
            ).observe(this@InfomsgActivity) {
                try {
                    val result = it.string()
                    if (result.isNotEmpty()) {
                        val complaintInfoBean = JSON.parseObject(
                            result,
                            ComplaintInfoBean::class.java
                        )
                        // The server message is shown whatever the code is. The reload below runs
                        // only on 200.
                        ToastUtils.showToast(this, complaintInfoBean.msg)
                        if (complaintInfoBean.code == 200){
                            getUserInfoDetail()
                            complaintInfo()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
    }


    /**
     * Loads the viewed user's details on the io scheduler and handles them on the main thread. A
     * non-200 code, an empty body or any error leaves the previous screen state as it was, because
     * onError does nothing.
     */
    fun getUserInfoDetail() {
        RetrofitUtils.getRequestUrl()
            .getUserInfoDetail(intent.getStringExtra(Constact.USERID).toString())
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                Observer<ResponseBody> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: ResponseBody) {
                    try {
                        val result = t.string()
                        if (result.isNotEmpty()) {
                            val userInfosDetailsBean = Gson().fromJson(
                                result,
                                UserInfosDetailsBean::class.java
                            )
                            // Only a code of 200 updates the screen. This is also the only place
                            // userDetailsBean is assigned, so follow() does nothing if it is
                            // tapped before the first successful load.
                            if (userInfosDetailsBean.code == 200) {
                                this@InfomsgActivity.userDetailsBean = userInfosDetailsBean
                                // The data-binding variables drive the layout's profile fields and
                                // avatar image.
                                binding.detailsBean = userInfosDetailsBean.data
                                binding.networkImage = userInfosDetailsBean.data.icon
                                userInfosDetailsBean.data?.apply {
                                    // Only isFollow == 1 counts as followed. Any other value, for
                                    // example 0, gives the "关注" label, theme-colour text and the
                                    // green background.
                                    val isFollow = this.isFollow == 1
                                    binding.tvUserFollowStatus.text =
                                        if (isFollow) "已关注" else "关注"
                                    binding.tvUserFollowStatus.setTextColor(
                                        if (isFollow) getResColor(
                                            this@InfomsgActivity, R.color.colorTextMain
                                        ) else getResColor(this@InfomsgActivity, R.color.colorMainTheme)
                                    )
                                    binding.tvUserFollowStatus.setBackgroundResource(if (isFollow) R.drawable.shape_24_f6f7f9 else R.drawable.shape_24_37cb66)

                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }
            })
    }

    /**
     * 查询是否被拉黑
     */
    fun complaintInfo() {
        // Asks the server whether the viewed user is blocked and parses the reply with fastjson2.
        // On code 200 it updates shareOtherDialog, isData and the visibility swap between vp and
        // lyCancelBlack; other codes and errors keep the current state.
        RetrofitUtils.getRequestUrl()
            .complaintInfo(intent.getStringExtra(Constact.USERID).toString())
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                Observer<ResponseBody> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: ResponseBody) {
                    try {
                        val result = t.string()
                        if (result.isNotEmpty()) {
                            val complaintInfoIsBlackbean = JSON.parseObject(
                                result,
                                ComplaintInfoIsBlackbean::class.java
                            )
                            if (complaintInfoIsBlackbean.code == 200) {
                                shareOtherDialog.setisblack(complaintInfoIsBlackbean.isData)
                                isData = complaintInfoIsBlackbean.isData
                                // Exactly one of the pager and the cancel-block panel is visible
                                // after a 200 reply. For example, isData true gives vp GONE and
                                // lyCancelBlack VISIBLE.
                                if (complaintInfoIsBlackbean.isData) {
                                    binding.vp.visibility = View.GONE
                                    binding.lyCancelBlack.visibility = View.VISIBLE
                                } else {
                                    binding.vp.visibility = View.VISIBLE
                                    binding.lyCancelBlack.visibility = View.GONE
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }
            })
    }


    /**
     * Toggles the follow state based on the last loaded details. isFollow == 1 sends type "6", and
     * any other value sends type "5", together with followUserId from data.id.
     */
    fun follow() {
        if (!::userDetailsBean.isInitialized) return
        val commonRequestData = HashMap<String, Any>()
        commonRequestData["followUserId"] = userDetailsBean.data.id
        if (userDetailsBean.data.isFollow == 1) {
            commonRequestData["type"] = "6"
        } else {
            commonRequestData["type"] = "5"
        }
        // Uses CircleApiStore rather than the view model, so the result is handled through an
        // RxJava Observer and is not tied to the activity lifecycle.
        CircleApiStore().postcommonRequest(
            "/user-centre/aliveUserFollow/follow",
            Gson().toJson(commonRequestData)
                .toRequestBody("application/json;charset=utf-8".toMediaType())
        )
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                Observer<ResponseBody> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: ResponseBody) {
                    try {
                        val result = t.string()
                        val commonResultBean = Gson().fromJson(
                            result,
                            CommonResultBean::class.java
                        )
                        // On 200 only the details are reloaded, and the button label and colours
                        // change only once that reload returns the new isFollow value.
                        if (commonResultBean.code == 200) {
                            getUserInfoDetail()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }

                // Network errors are ignored, so a failed follow leaves the button unchanged.
                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }
            })
    }


}

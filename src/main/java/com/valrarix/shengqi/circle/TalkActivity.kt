/*
 * Shows one topic's page, with a header filled from the server and two feed tabs (hot and new) in
 * a ViewPager2, and offers sharing of the topic through a share dialog. initdata reads the "id",
 * "type", "topicCategoryName" and "description" intent extras, builds the tabs, and wires the
 * dialog's share callbacks. hotRecommend, started from setListener, fetches the hot topic list,
 * flattens it into mcategoryBeanList, and fills the header from the entries whose id matches the
 * "id" extra. topicsBean holds the topic id shared by the tab fragments and every share link.
 */
package com.valrarix.shengqi.circle

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.fastjson2.JSON
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.valrarix.common.base.BaseActivity
import com.valrarix.common.base.RetrofitUtils
import com.valrarix.common.base.adapter.ImageAdapter
import com.valrarix.shengqi.R
import com.valrarix.shengqi.base.ViewPager2PagerAdapter
import com.valrarix.shengqi.circle.bean.HotCategoryBean
import com.valrarix.shengqi.circle.bean.TopicHotCategoryListBean
import com.valrarix.shengqi.databinding.ActivityTalkBinding
import com.valrarix.shengqi.dialog.ShareBlogDialog
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMWeb
import java.util.concurrent.ConcurrentHashMap

class TalkActivity : BaseActivity<ActivityTalkBinding>() {
    /**
     * Only its topicCategoryId is used here, and it is set from the "id" extra in initdata; it
     * must be assigned before any share callback reads it.
     */
    lateinit var topicsBean: HotCategoryBean.DataBean.TopicListBean.CategoryListBean//话题信息
    lateinit var shareDialog: ShareBlogDialog
    var listtitle = ArrayList<String>()
    /**
     * Share link prefix; each share callback appends topicsBean.topicCategoryId to it.
     */
    var copyurl = RetrofitUtils.BASE_URL + "/h/#/share?type=topic&id="
    /**
     * Filled by hotRecommend with every topic of every category in the response; it is never
     * cleared, so each delivered response appends its topics again.
     */
    var mcategoryBeanList=ArrayList<TopicHotCategoryListBean.DataBean.TopicListBean.CategoryListBean>()
    /**
     * Glide options that center-crop an image and then round its corners with an 8 pixel radius.
     */
    var options: RequestOptions = RequestOptions().transform(CenterCrop(), RoundedCorners(8))
    override fun getViewBinding()= ActivityTalkBinding.inflate(layoutInflater)
    /**
     * Builds a Glide request for a resource id with the shared crop-and-round options; the caller
     * still chooses the target.
     */
    private fun loadTransform(context: Context, placeholderId: Int): RequestBuilder<Drawable> {
        return Glide.with(context)
            .load(placeholderId)
            .apply(options)
    }
    override fun initdata() {
        fullscreen()
        // Tab titles in page order: index 0 is the hot tab, index 1 the new tab.
        listtitle.add("热门")
        listtitle.add("最新")
        binding.ivBack.setOnClickListener {
            finish()
        }
        setStatusBarColor(R.color.white,false)
        // The dialog is created before the try block, so the refresh button's listener always has
        // a dialog to show, even if the later setup throws.
        shareDialog = ShareBlogDialog(this@TalkActivity)
        binding.ivRefresh.setOnClickListener {
            shareDialog.show()
        }
        // The new-tab underline starts hidden, matching page 0 as the first page shown.
        binding.viewNew.visibility = View.GONE
        try {
            // A fresh bean is created on each call, and only its topic id is filled in below.
            topicsBean=HotCategoryBean.DataBean.TopicListBean.CategoryListBean()
            // getStringExtra returns null for a missing extra, and Kotlin's toString on null gives
            // the text "null", which is non-empty. So this branch also runs when "id" is absent
            // and stores "null" as the id.
            if(intent.getStringExtra("id").toString().isNotEmpty()){
                topicsBean.topicCategoryId=intent.getStringExtra("id").toString()
                shareDialog.setId(intent.getStringExtra("id").toString())
            }
            // Missing title or description extras reach the dialog as the text "null" for the same
            // reason.
            shareDialog.settitle(intent.getStringExtra("topicCategoryName").toString())
            shareDialog.setdescription(intent.getStringExtra("description").toString())
            val adapter = ViewPager2PagerAdapter(this)
            System.out.println("--->topicCategoryId:"+intent.getStringExtra("topicCategoryId")+",id="+intent.getStringExtra("id"))
            // Page 0, the hot feed, asks the fragment to sort by "likeNum"; page 1 below differs
            // only in sorting by "createdTime".
            adapter.addFragment(CircleRecommendFragment.getInstance(topicsBean.topicCategoryId,intent.getStringExtra("type").toString(),"likeNum"))
            adapter.addFragment(CircleRecommendFragment.getInstance(topicsBean.topicCategoryId,intent.getStringExtra("type").toString(),"createdTime"))
            // Setting the limit to the page count, here 2, keeps both feed fragments alive, so
            // switching tabs does not rebuild either one.
            binding.viewpager2.offscreenPageLimit = adapter.itemCount
            binding.viewpager2.adapter = adapter
            binding.appbarlayout.elevation = 0f//不会产生线
            // Tapping a tab sets its style directly and jumps without animation; onPageSelected
            // below applies the same style again, so taps and swipes end in the same look.
            binding.lyHot.setOnClickListener {
                binding.viewNew.visibility = View.GONE
                binding.tvNew.setTypeface(null, Typeface.NORMAL)
                binding.viewHot.visibility = View.VISIBLE
                binding.tvHot.setTypeface(null, Typeface.BOLD)
                binding.viewpager2.setCurrentItem(0, false)
            }
            binding.lyNew.setOnClickListener {
                binding.viewNew.visibility = View.VISIBLE
                binding.tvNew.setTypeface(null, Typeface.BOLD)
                binding.viewHot.visibility = View.GONE
                binding.tvHot.setTypeface(null, Typeface.NORMAL)
                binding.viewpager2.setCurrentItem(1, false)
            }
            // Any position other than 0 is treated as the new tab, which holds as long as the
            // adapter has exactly two pages.
            binding.viewpager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    if (position == 0) {
                        binding.viewNew.visibility = View.GONE
                        binding.tvNew.setTypeface(null, Typeface.NORMAL)
                        binding.viewHot.visibility = View.VISIBLE
                        binding.tvHot.setTypeface(null, Typeface.BOLD)
                    } else {
                        binding.viewNew.visibility = View.VISIBLE
                        binding.tvNew.setTypeface(null, Typeface.BOLD)
                        binding.viewHot.visibility = View.GONE
                        binding.tvHot.setTypeface(null, Typeface.NORMAL)
                    }
                }
            })
            // Each share method builds a UMWeb from the share link plus the topic id, using the
            // title and description extras. It then starts a share to one platform. Success or
            // error shows a toast and closes the dialog; cancel and start leave the dialog open.
            shareDialog.setShare(object : ShareBlogDialog.Share {
                override fun qqfriend() {
                    val umWeb = UMWeb(copyurl + topicsBean.topicCategoryId)
                    umWeb.setTitle(intent.getStringExtra("topicCategoryName").toString())
                    umWeb.setDescription(intent.getStringExtra("description").toString())
                    // Shares to QQ friends.
                    ShareAction(this@TalkActivity).withMedia(umWeb).setPlatform(SHARE_MEDIA.QQ).setCallback(object : UMShareListener {
                            override fun onCancel(p0: SHARE_MEDIA?) {
                            }
                            override fun onResult(p0: SHARE_MEDIA?) {
                                toast("分享QQ好友成功")
                                shareDialog.dismiss()
                            }
                            override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
                                toast("分享QQ好友失败")
                                shareDialog.dismiss()
                            }
                            override fun onStart(p0: SHARE_MEDIA?) {
                            }
                        }).share()
                }

                override fun zone() {
                    val umWeb = UMWeb(copyurl + topicsBean.topicCategoryId)
                    umWeb.setTitle(intent.getStringExtra("topicCategoryName").toString())
                    umWeb.setDescription(intent.getStringExtra("description").toString())
                    // Shares to QQ Zone.
                    ShareAction(this@TalkActivity).withMedia(umWeb).setPlatform(SHARE_MEDIA.QZONE).setCallback(object : UMShareListener {
                            override fun onCancel(p0: SHARE_MEDIA?) {
                            }
                            override fun onResult(p0: SHARE_MEDIA?) {
                                toast("分享QQ空间成功")
                                shareDialog.dismiss()
                            }
                            override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
                                toast("分享QQ空间失败")
                                shareDialog.dismiss()
                            }
                            override fun onStart(p0: SHARE_MEDIA?) {
                            }
                        }).share()
                }

                override fun download() {
                }

                override fun sina() {
                    val umWeb = UMWeb(copyurl + topicsBean.topicCategoryId)
                    umWeb.setTitle(intent.getStringExtra("topicCategoryName").toString())
                    umWeb.setDescription(intent.getStringExtra("description").toString())
                    // Shares to Sina Weibo.
                    ShareAction(this@TalkActivity).withMedia(umWeb).setPlatform(SHARE_MEDIA.SINA).setCallback(object : UMShareListener {
                            override fun onCancel(p0: SHARE_MEDIA?) {
                            }
                            override fun onResult(p0: SHARE_MEDIA?) {
                                toast("分享新浪微博成功")
                                shareDialog.dismiss()
                            }
                            override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
                                toast("分享新浪微博失败")
                                shareDialog.dismiss()
                            }
                            override fun onStart(p0: SHARE_MEDIA?) {
                            }
                        }).share()
                }

                override fun edit() {}

                override fun copy() {}

                override fun delete() {}

                override fun shareFriendCircle() {
                    val umWeb = UMWeb(copyurl + topicsBean.topicCategoryId)
                    umWeb.setTitle(intent.getStringExtra("topicCategoryName").toString())
                    umWeb.setDescription(intent.getStringExtra("description").toString())
                    // Shares to WeChat Moments.
                    ShareAction(this@TalkActivity).withMedia(umWeb)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(object : UMShareListener {
                            override fun onCancel(p0: SHARE_MEDIA?) {
                            }

                            override fun onResult(p0: SHARE_MEDIA?) {
                                toast("分享微信朋友圈成功")
                                shareDialog.dismiss()
                            }

                            override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
                                toast("分享微信朋友圈失败")
                                shareDialog.dismiss()
                            }

                            override fun onStart(p0: SHARE_MEDIA?) {
                            }
                        }).share()
                }

                override fun shareFriend() {
                    val umWeb = UMWeb(copyurl + topicsBean.topicCategoryId)
                    umWeb.setTitle(intent.getStringExtra("topicCategoryName").toString())
                    umWeb.setDescription(intent.getStringExtra("description").toString())
                    // Shares to a WeChat chat.
                    ShareAction(this@TalkActivity).withMedia(umWeb)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .setCallback(object : UMShareListener {
                            override fun onCancel(p0: SHARE_MEDIA?) {
                            }

                            override fun onResult(p0: SHARE_MEDIA?) {
                                toast("分享微信成功")
                                shareDialog.dismiss()
                            }

                            override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
                                toast("分享微信失败")
                                shareDialog.dismiss()
                            }

                            override fun onStart(p0: SHARE_MEDIA?) {
                            }
                        }).share()
                }

            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    override fun setListener() {
        // Loads the header data; the result arrives later, through the observer in hotRecommend.
        hotRecommend()//话题
    }
    /**
     * 热门推荐话题
     */
    fun hotRecommend() {
        // The request sends no extra parameters; the map is passed empty.
        val maps = ConcurrentHashMap<String, String>()
        viewModel.getcommon(
            1,
            "/community-centre" + "/topic" + "/hotRecommend", maps
        )
            .observe(this) { responseBody ->
                try {
                    val result = responseBody.string()
                    // An empty body skips all header updates, leaving the header as laid out.
                    if (result.isNotEmpty()) {
                        // Only a code of 200 is handled; any other code, or a parse failure caught
                        // below, leaves the header unchanged.
                        val mTopicBean = Gson().fromJson(result, TopicHotCategoryListBean::class.java)
                        if (mTopicBean.code == 200) {
                            // Flattens the nested categories, skipping those with null or empty
                            // topic lists. For example, categories holding 3 and 2 topics add 5
                            // entries.
                            for (i in mTopicBean.data.topicList.indices) {
                                val mcategory = mTopicBean.data.topicList[i]
                                if (!mcategory.topics.isNullOrEmpty()) {
                                    for (w in mcategory.topics.indices) {
                                        mcategoryBeanList.add(mcategory.topics.get(w))
                                    }
                                }
                            }

                            // Every entry whose id equals the "id" extra updates the header, so if
                            // the id appears more than once, the last match wins. A missing extra
                            // compares as the text "null".
                            for (j in mcategoryBeanList.indices) {
                                if (intent.getStringExtra("id").toString() == mcategoryBeanList[j].id) {
                                    println("--->mcategoryBeanList=" + Gson().toJson(mcategoryBeanList[j]))
                                    binding.tvHotTopic.text = "#" + mcategoryBeanList[j].topicName
                                    // For an involvedNum of 12, this shows "已有12人参与".
                                    binding.tvPeopleNumber.text = "已有" + mcategoryBeanList.get(j).involvedNum + "人参与"

                                    // bannerUrls is a string holding a JSON array. When it is
                                    // non-null and non-blank-length, the header text turns white
                                    // to sit over the banner; otherwise it uses the main text
                                    // color.
                                    if(mcategoryBeanList[j].bannerUrls!=null&&mcategoryBeanList[j].bannerUrls.isNotEmpty()){
                                        binding.tvHotTopic.setTextColor(getColor( R.color.white))
                                        binding.tvPeopleNumber.setTextColor(getColor(R.color.white))
                                        // fastjson2 parses the string into URLs; for example,
                                        // ["a","b"] gives two pages for the banner pager.
                                        val urlList = JSON.parseArray(mcategoryBeanList[j].bannerUrls, String::class.java)
                                        // An empty array such as [] sets no adapter, but the
                                        // header text stays white.
                                        if (urlList.size > 0) {
                                            var adapter=ImageAdapter(this@TalkActivity,urlList)
                                            binding.bannerviewpager2.adapter=adapter
                                        }
                                    }else{
                                        binding.tvHotTopic.setTextColor(getColor(R.color.colorTextMain))
                                        binding.tvPeopleNumber.setTextColor(getColor(R.color.colorTextMain))
                                    }
                                }
                            }

                        }
                    }
                } catch (e: java.lang.Exception) {
                    // Errors from reading, parsing or binding are printed, and the header keeps
                    // whatever was set before the failure.
                    e.printStackTrace()
                }
            }
    }
}

/*
 * Provides a bottom share sheet that posts a web link through Umeng's ShareAction to WeChat,
 * WeChat Moments, Sina Weibo, QQ or Qzone. onCreate inflates dialog1_share and binds the views,
 * and show attaches the platform listeners afterwards. Each platform tap builds a fresh UMWeb from
 * url, mtitle and mdescription, with the logo_iv drawable as its thumbnail. A successful or failed
 * share shows a toast and dismisses the sheet, while a cancelled share leaves it open. The link
 * button delegates to the Share callback, so setShare must be called before the user can tap it.
 */
package com.valrarix.shengqi.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.luck.picture.lib.utils.ToastUtils
import com.valrarix.common.base.BaseDialog
import com.valrarix.shengqi.R
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

class Share1Dialog(mcontext: AppCompatActivity) : BaseDialog(mcontext) {
    /**
     * This is a var read only when a platform is tapped, so a caller can replace it at any time
     * before the tap.
     */
    var url = "https://www.app.example/#/index"
    /**
     * Defaults to empty. settitle and setdescription feed these two fields, which are read at tap
     * time rather than when the dialog is created.
     */
    var mtitle = ""
    var mdescription = ""
    lateinit var tv_friend: TextView
    lateinit var tv_cicle: TextView
    lateinit var tv_sina: TextView
    lateinit var tv_qq_friend: TextView
    lateinit var tv_zone: TextView
    lateinit var tv_cancel: TextView
    lateinit var tv_link: TextView
    /**
     * A lateinit property, so a link tap before setShare throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mshare: Share
    fun settitle(title: String) {
        mtitle = title
    }

    fun setdescription(description: String) {
        mdescription = description
    }

    fun setShare(share: Share) {
        mshare = share
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog1_share)
        tv_friend = findViewById(R.id.tv_friend)
        tv_cicle = findViewById(R.id.tv_cicle)
        tv_sina = findViewById(R.id.tv_sina)
        tv_qq_friend = findViewById(R.id.tv_qq_friend)
        tv_zone = findViewById(R.id.tv_zone)
        tv_cancel = findViewById(R.id.tv_cancel)
        tv_link = findViewById(R.id.tv_link)

        // Only cancel is wired here. The platform buttons get their listeners in show.
        tv_cancel.setOnClickListener { dismiss() }
    }

    override fun show() {
        // On the first call, super.show runs onCreate, which assigns the lateinit views before the
        // listeners below use them. Each later show replaces those listeners with new ones.
        super.show()
        val params = window?.attributes
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.gravity = Gravity.BOTTOM
        window!!.attributes = params

        tv_friend.setOnClickListener {
            // The media object is built inside the listener, so the share uses the current url,
            // title and description rather than the values present when the sheet opened.
            val web = UMWeb(url)
            web.title = mtitle
            web.description = mdescription
            val image = UMImage(mContext, R.drawable.logo_iv)
            web.setThumb(image)
            ShareAction(mContext).withMedia(web)
                .setPlatform(SHARE_MEDIA.WEIXIN).setCallback(object : UMShareListener {
                    // onStart and onCancel do nothing, so backing out of the target app leaves the
                    // sheet open for another choice.
                    override fun onStart(share_media: SHARE_MEDIA) {}
                    override fun onResult(share_media: SHARE_MEDIA) {

                        // Toasts use the dialog's own context, while the share itself is started
                        // from the hosting activity, mContext.
                        ToastUtils.showToast(context, "分享微信成功")
                        dismiss()
                    }

                    override fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {
                        ToastUtils.showToast(context, "分享微信失败")
                        dismiss()
                    }

                    override fun onCancel(share_media: SHARE_MEDIA) {}
                }).share()
        }

        tv_cicle.setOnClickListener {
            val web = UMWeb(url)
            web.title = mtitle
            web.description = mdescription
            val image = UMImage(mContext, R.drawable.logo_iv)
            web.setThumb(image)
            ShareAction(mContext).withMedia(web)
                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(object : UMShareListener {
                    override fun onStart(share_media: SHARE_MEDIA) {}
                    override fun onResult(share_media: SHARE_MEDIA) {
                        ToastUtils.showToast(context, "分享微信朋友圈成功")
                        dismiss()
                    }

                    override fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {
                        ToastUtils.showToast(context, "分享微信朋友圈失败")
                        dismiss()
                    }

                    override fun onCancel(share_media: SHARE_MEDIA) {}
                }).share()
        }
        tv_sina.setOnClickListener {
            val web = UMWeb(url)
            web.title = mtitle
            web.description = mdescription
            val image = UMImage(mContext, R.drawable.logo_iv)
            web.setThumb(image)

            ShareAction(mContext).withMedia(web)
                .setPlatform(SHARE_MEDIA.SINA).setCallback(object : UMShareListener {
                    override fun onStart(share_media: SHARE_MEDIA) {}
                    override fun onResult(share_media: SHARE_MEDIA) {
                        ToastUtils.showToast(context, "分享新浪成功")
                        dismiss()
                    }

                    override fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {
                        ToastUtils.showToast(context, "分享新浪失败")
                        dismiss()
                    }

                    override fun onCancel(share_media: SHARE_MEDIA) {}
                }).share()
        }

        tv_qq_friend.setOnClickListener {
            val web = UMWeb(url)
            web.title = mtitle
            web.description = mdescription
            val image = UMImage(mContext, R.drawable.logo_iv)
            web.setThumb(image)
            ShareAction(mContext).withMedia(web)
                .setPlatform(SHARE_MEDIA.QQ)
                .setCallback(object : UMShareListener {
                    override fun onStart(share_media: SHARE_MEDIA) {}
                    override fun onResult(share_media: SHARE_MEDIA) {
                        ToastUtils.showToast(context, "分享新浪成功")
                        dismiss()
                    }

                    override fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {
                        ToastUtils.showToast(context, "分享新浪失败")
                        dismiss()
                    }

                    override fun onCancel(share_media: SHARE_MEDIA) {}
                }).share()
        }

        tv_zone.setOnClickListener {
            val web = UMWeb(url)
            web.title = mtitle
            web.description = mdescription
            val image = UMImage(mContext, R.drawable.logo_iv)
            web.setThumb(image)
            ShareAction(mContext).withMedia(web)
                .setPlatform(SHARE_MEDIA.QZONE)
                .setCallback(object : UMShareListener {
                    override fun onStart(share_media: SHARE_MEDIA) {}
                    override fun onResult(share_media: SHARE_MEDIA) {
                        ToastUtils.showToast(context, "分享qq空间成功")
                        dismiss()
                    }

                    override fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {
                        ToastUtils.showToast(context, "分享qq空间失败")
                        dismiss()
                    }

                    override fun onCancel(share_media: SHARE_MEDIA) {}
                }).share()
        }

        // Copying is left entirely to the callback, and the sheet stays open afterwards.
        tv_link.setOnClickListener { mshare.copy() }
    }


    /**
     * Implemented by the caller and supplied through setShare. This dialog invokes copy from the
     * link button.
     */
    interface Share {
        fun shareFriendCircle()
        fun shareFriend()
        fun qqfriend()
        fun zone()
        fun sina()
        fun download()
        fun copy()
    }
}

/*
 * Shows a bottom sheet for sharing one post as a web link to WeChat friends, WeChat Moments, Sina
 * Weibo, QQ friends or QQ Zone, or for copying that link to the clipboard. The host fills in the
 * post id, title, description and owner id through the setters, and registers a Share callback,
 * before calling show(). On each show() the sheet is pinned to the bottom of the screen, the save
 * and progress views are hidden, and the delete button appears only when the stored login id
 * matches the owner id. Each platform button builds the same UMWeb and hands it to the UMeng
 * ShareAction. Delete and save are passed on to the callback rather than handled here.
 */
package com.valrarix.shengqi.dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.luck.picture.lib.utils.ToastUtils
import com.valrarix.common.base.BaseDialog
import com.valrarix.common.base.RetrofitUtils
import com.valrarix.shengqi.R
import com.valrarix.shengqi.util.Constact
import com.valrarix.shengqi.widget.CircleProgressBar
import com.tencent.mmkv.MMKV
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

class ShareDialog(mcontext: AppCompatActivity) : BaseDialog(mcontext) {
    lateinit var tv_friend: TextView
    lateinit var tv_cicle: TextView
    lateinit var tv_sina: TextView
    lateinit var tv_qq_friend: TextView
    lateinit var tv_zone: TextView
    lateinit var tv_cancel: TextView
    lateinit var tv_link: TextView
    lateinit var tv_delete: TextView
    lateinit var tv_save: TextView
    lateinit var cp_progress: CircleProgressBar
    lateinit var tv_loading: TextView
    lateinit var tv_process: TextView

    /**
     * Prefix of the shared link; mid is appended when a button is tapped, so with mid "42" the
     * link ends in "share?type=post&id=42".
     */
    var copyurl: String = RetrofitUtils.BASE_URL.toString() + "/h/#/share?type=post&id="
    var share: String = "0"
    var mid = ""
    var mtitle = ""
    var mdescription = ""
    var muserId = ""

    fun setshare(share: String) {
        this.share = share
    }

    /**
     * Read only in show(), so it must be set before show() for the delete button to be shown
     * correctly.
     */
    fun setUserId(userId: String) {
        muserId = userId
    }

    fun settitle(title: String) {
        mtitle = title
    }

    /**
     * The id, title and description are read when a button is clicked, not when the dialog is
     * shown, so changes made after show() still reach the next share.
     */
    fun setId(id: String) {
        mid = id
    }

    fun setdescription(description: String) {
        mdescription = description
    }

    /**
     * Host-side actions for this dialog; of these, only delete() and download() are called in this
     * class.
     */
    interface Share {
        fun delete()
        fun shareFriend()
        fun shareFriendCircle()
        fun copy()
        fun sina()
        fun qqfriend()
        fun zone()
        fun download()
    }

    /**
     * Dialog.show() runs onCreate on first display, so these views are bound before the body of
     * the show() override below touches them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_share)

        tv_friend = findViewById(R.id.tv_friend)
        tv_cicle = findViewById(R.id.tv_cicle)
        tv_sina = findViewById(R.id.tv_sina)
        tv_qq_friend = findViewById(R.id.tv_qq_friend)
        tv_zone = findViewById(R.id.tv_zone)
        tv_cancel = findViewById(R.id.tv_cancel)
        tv_link = findViewById(R.id.tv_link)
        tv_delete = findViewById(R.id.tv_delete)
        tv_save = findViewById(R.id.tv_save)
        tv_process = findViewById(R.id.tv_process)
        cp_progress = findViewById(R.id.cp_progress)
        tv_loading = findViewById(R.id.tv_loading)

        // Cancel only closes the sheet; every other listener is attached in show().
        tv_cancel.setOnClickListener {
            dismiss()
        }

    }

    override fun show() {
        super.show()
        //设置底部位置
        val dialogWindow = window
        // Attributes are changed after super.show(), once the window exists: full width, height
        // fitted to the content, anchored to the bottom.
        val lp = dialogWindow?.attributes
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.gravity = Gravity.BOTTOM
        window!!.attributes = lp

        // The save button and the progress views are reset to hidden on every show, so nothing can
        // turn them on between opening the sheet and the next show().
        tv_save.visibility = View.GONE
        cp_progress.visibility = View.GONE
        tv_loading.visibility = View.GONE
        tv_process.visibility = View.GONE

        //是否显示删除按钮
        if (muserId.isNullOrEmpty()) {
            tv_delete.visibility = View.GONE
        } else {
            // Both ids are compared as Long, so "0012" matches "12". If either side does not
            // parse, the chain yields null or false; "null == true" is false, which hides the
            // button.
            if (MMKV.defaultMMKV().getString(Constact.USERID, "")?.toLongOrNull()?.let { it == muserId.toLongOrNull() } == true) {
                tv_delete.visibility = View.VISIBLE
            } else {
                tv_delete.visibility = View.GONE
            }
        }


        // Listeners are reattached on every show(), replacing the previous ones rather than
        // stacking them.
        tv_friend.setOnClickListener {
            println("--->url+recordsBean.id:" + copyurl + mid)

            // Every platform button builds the same link, title, description and app-logo
            // thumbnail; only the SHARE_MEDIA target and the toast texts differ.
            val web = UMWeb(copyurl + mid)
            web.setTitle(mtitle)//标题
            web.setDescription(mdescription)//描述
            web.setThumb(
                UMImage(
                    mContext,
                    R.drawable.logo_iv
                )
            )

            ShareAction(mContext).withMedia(web)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(object : UMShareListener {
                    override fun onStart(p0: SHARE_MEDIA?) {
                    }

                    // For WeChat friends and Moments the sheet closes only in onResult or onError;
                    // onCancel does nothing, so the sheet stays open if the user backs out.
                    override fun onResult(p0: SHARE_MEDIA?) {
                        ToastUtils.showToast(context,"分享微信成功")
                        dismiss()
                    }

                    override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
                        ToastUtils.showToast(context,"分享微信失败")
                        dismiss()
                    }

                    override fun onCancel(p0: SHARE_MEDIA?) {

                    }

                })
                .share()

        }

        tv_cicle.setOnClickListener {
            val web = UMWeb(copyurl + mid)
            web.setTitle(mtitle)//标题
            web.setDescription(mdescription)//描述
            web.setThumb(
                UMImage(
                    mContext,
                    R.drawable.logo_iv
                )
            )

            ShareAction(mContext).withMedia(web)
                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(object : UMShareListener {
                    override fun onStart(p0: SHARE_MEDIA?) {

                    }

                    override fun onResult(p0: SHARE_MEDIA?) {
                        ToastUtils.showToast(context,"分享微信朋友圈成功")
                        dismiss()
                    }

                    override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
                        ToastUtils.showToast(context,"分享微信朋友圈失败")
                        dismiss()
                    }

                    override fun onCancel(p0: SHARE_MEDIA?) {

                    }

                }).share()
        }
        // The Weibo, QQ and QQ Zone buttons also call dismiss() right after share(), so the sheet
        // closes at once. The later dismiss() in the callback then acts on a dialog that is
        // already closed.
        tv_sina.setOnClickListener {
            val web = UMWeb(copyurl + mid)
            web.setTitle(mtitle)//标题
            web.setDescription(mdescription)//描述
            web.setThumb(
                UMImage(
                    mContext,
                    R.drawable.logo_iv
                )
            )

            ShareAction(mContext).withMedia(web)
                .setPlatform(SHARE_MEDIA.SINA)
                .setCallback(object : UMShareListener {
                    override fun onStart(p0: SHARE_MEDIA?) {

                    }

                    override fun onResult(p0: SHARE_MEDIA?) {
                        ToastUtils.showToast(context,"分享新浪成功")
                        dismiss()
                    }

                    override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
                        ToastUtils.showToast(context,"分享新浪失败")
                        dismiss()
                    }

                    override fun onCancel(p0: SHARE_MEDIA?) {

                    }

                })
                .share()

            // Here this is the dialog itself, which the lambda takes from the enclosing method.
            this.dismiss()
        }
        tv_qq_friend.setOnClickListener {
            val web = UMWeb(copyurl + mid)
            web.setTitle(mtitle)//标题
            web.setDescription(mdescription)//描述
            web.setThumb(
                UMImage(
                    mContext,
                    R.drawable.logo_iv
                )
            )

            ShareAction(mContext).withMedia(web)
                .setPlatform(SHARE_MEDIA.QQ)
                .setCallback(object : UMShareListener {
                    override fun onStart(p0: SHARE_MEDIA?) {

                    }

                    override fun onResult(p0: SHARE_MEDIA?) {
                        ToastUtils.showToast(context,"分享qq好友成功")
                        dismiss()
                    }

                    override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
                        ToastUtils.showToast(context,"分享qq好友失败")
                        dismiss()
                    }

                    override fun onCancel(p0: SHARE_MEDIA?) {

                    }

                }).share()

            this.dismiss()
        }
        tv_zone.setOnClickListener {//qq空间
            println("--->tv_zonetv_zone")

            val web = UMWeb(copyurl + mid)
            web.setTitle(mtitle)//标题
            web.setDescription(mdescription)//描述
            web.setThumb(UMImage(mContext,R.drawable.logo_iv))

            ShareAction(mContext).withMedia(web)
                .setPlatform(SHARE_MEDIA.QZONE)
                .setCallback(object : UMShareListener {
                    override fun onStart(p0: SHARE_MEDIA?) {

                    }

                    override fun onResult(p0: SHARE_MEDIA?) {
                        ToastUtils.showToast(context,"分享qq空间成功")
                        dismiss()
                    }

                    override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
                        ToastUtils.showToast(context,"分享qq空间失败")
                        dismiss()
                    }

                    override fun onCancel(p0: SHARE_MEDIA?) {

                    }

                }).bySystem().share()

            this.dismiss()
        }
        // Copies the same link the platform buttons would share. The success toast is shown
        // regardless of what copyStr returns.
        tv_link.setOnClickListener {
            println("--->copyurl:" + copyurl + mid)

            copyStr(copyurl + mid)
            ToastUtils.showToast(mContext, "复制分享链接成功")
            dismiss()
        }

        // Save and delete forward to mshare; tapping either before setShare() throws
        // UninitializedPropertyAccessException, because mshare is lateinit.
        tv_save.setOnClickListener {
            mshare.download()
        }

        tv_delete.setOnClickListener {
            mshare.delete()
        }
    }

    /**
     * Must be called before the user can tap delete or save.
     */
    fun setShare(share: Share) {
        this.mshare = share
    }

    lateinit var mshare: Share

    //复制文本到剪贴板
    private fun copyStr(copyStr: String): Boolean {
        // Returns true unless getting the clipboard service or setting the clip throws, in which
        // case the stack trace is printed and false is returned.
        var success = true
        try {
            val cm =
                mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The clip label is a fixed string; only the link text itself goes onto the clipboard.
            val mClipData = ClipData.newPlainText("Label", copyStr)
            cm.setPrimaryClip(mClipData)
        } catch (e: Exception) {
            e.printStackTrace()
            success = false
        }
        return success
    }

}

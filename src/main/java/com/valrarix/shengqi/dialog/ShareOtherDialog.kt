/*
 * A bottom-sheet dialog that shares one item's link. Each share row builds a UMWeb from copyurl
 * plus mid, with the stored title, description and logo thumbnail, and passes it to ShareAction
 * for one SHARE_MEDIA platform. The copy row puts the same URL on the clipboard. Callers set the
 * id, texts, isblack and the Share callback through the setters before showing, because the values
 * are read at click time. onCreate binds the views, and show() sizes the window and wires every
 * row, while the delete and block rows hand off to the Share callback.
 */
package com.valrarix.shengqi.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.luck.picture.lib.utils.ToastUtils
import com.valrarix.common.base.BaseDialog
import com.valrarix.common.base.RetrofitUtils
import com.valrarix.shengqi.R
import com.valrarix.shengqi.util.Constact
import com.tencent.mmkv.MMKV
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

class ShareOtherDialog(mcontext: AppCompatActivity) : BaseDialog(mcontext) {

    lateinit var tv_friend:TextView
    lateinit var tv_cicle:TextView
    lateinit var tv_cancel:TextView
    lateinit var tv_zone:TextView
    lateinit var tv_sina:TextView
    lateinit var tv_qq_friend:TextView
    lateinit var tv_link:TextView
    lateinit var tv_delete:TextView
    lateinit var tv_block:TextView

    /**
     * True when the item is already marked as disliked. show() reads it to pick the block label,
     * and the block row passes it to the callback, so it must be set before show().
     */
    var isblack = false

    fun setisblack(isblack: Boolean) {
        this.isblack = isblack
    }

    /**
     * Computed once at construction, and every share and copy appends mid to it; for example, id
     * "42" gives BASE_URL + "/h/#/share?type=me&id=42".
     */
    var copyurl = RetrofitUtils.BASE_URL+"/h/#/share?type=me&id="
    var mid = ""
    var mtitle = ""
    var mdescription = ""
    fun setUserId(userId: String) {
        muserId = userId
    }

    var muserId = ""

    fun settitle(title: String) {
        mtitle = title
    }

    fun setId(id: String) {
        mid = id
    }

    fun setdescription(description: String) {
        mdescription = description
    }

    /**
     * Callback implemented by the host screen. This dialog calls delete() from the delete row and
     * block(isBlack) from the block row.
     */
    interface Share {
        fun delete()
        fun block(isBlack: Boolean)
        fun zone()
        fun shareFriend()
        fun sina()
        fun shareFriendCircle()
        fun copy()
        fun qqfriend()
        fun download()
    }


    /**
     * Must be assigned through setShare before the delete or block row is clicked; reading an
     * unassigned lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var mshare: Share
    fun setShare(share: Share) {
        mshare = share
    }


    /**
     * Runs on the first show(), so the lateinit views below exist only after the dialog has been
     * shown once.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_shareother)

        tv_friend = findViewById(R.id.tv_friend)
        tv_cicle = findViewById(R.id.tv_cicle)
        tv_sina = findViewById(R.id.tv_sina)
        tv_qq_friend = findViewById(R.id.tv_qq_friend)
        tv_zone = findViewById(R.id.tv_zone)
        tv_cancel = findViewById(R.id.tv_cancel)
        tv_link = findViewById(R.id.tv_link)
        tv_delete = findViewById(R.id.tv_delete)
        tv_sina = findViewById(R.id.tv_sina)
        tv_block = findViewById(R.id.tv_block)

        tv_cancel.setOnClickListener {
            dismiss()
        }

        // Read from the default MMKV store with false as the default, and only once per dialog
        // instance, so a later login does not bring back a block row hidden here.
        val ISLOGIN = MMKV.defaultMMKV().getBoolean(Constact.ISLOGIN, false)
        if (!ISLOGIN) {
            tv_block.visibility = View.GONE
        }


    }

    @SuppressLint("SetTextI18n")
    override fun show() {
        // Must run first: on the first show it triggers onCreate, which binds the views used
        // below, and it makes the window available.
        super.show()
        // Full width, content height and bottom gravity make the dialog sit as a sheet along the
        // bottom edge; assigning the attributes back to the window applies them.
        val attributes: WindowManager.LayoutParams? = window?.attributes
        attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT //高度
        attributes?.width = WindowManager.LayoutParams.MATCH_PARENT//宽度
        attributes?.gravity = Gravity.BOTTOM
        window!!.attributes = attributes

        println("--->shareOtherDialog22=${isblack}")
        // Evaluated on every show, so changing isblack and showing again updates the label.
        if (isblack) {
            tv_block.text = "撤销不喜欢"
        } else {
            tv_block.text = "不喜欢"
        }

        // Listeners are reassigned on each show. Each click builds a fresh UMWeb from the current
        // mid, title and description.
        tv_friend.setOnClickListener {
            println("--->url+recordsBean.id:$copyurl$mid")
            val umWeb = UMWeb(copyurl + mid)
            umWeb.setTitle(mtitle) //标题
            umWeb.setDescription(mdescription) //描述
            umWeb.setThumb(UMImage(mContext, R.drawable.logo_iv))


            // ShareAction needs an Activity, so mContext is cast; success and error each toast and
            // dismiss, while cancel and start do nothing, leaving the dialog open after a cancel.
            ShareAction(mContext as Activity)
                .withMedia(umWeb)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(object : UMShareListener {
                    override fun onResult(p0: SHARE_MEDIA?) {
                        ToastUtils.showToast(context, "分享微信成功")
                        dismiss()
                    }

                    override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
                        ToastUtils.showToast(context, "分享微信失败")
                        dismiss()
                    }

                    override fun onCancel(p0: SHARE_MEDIA?) {

                    }

                    override fun onStart(p0: SHARE_MEDIA?) {

                    }
                }).share()
        }

        tv_cicle.setOnClickListener {

            val umWeb = UMWeb(copyurl + mid)
            umWeb.setTitle(mtitle) //标题
            umWeb.setDescription(mdescription) //描述
            umWeb.setThumb(UMImage(mContext, R.drawable.logo_iv))


            ShareAction(mContext as Activity)
                .withMedia(umWeb)
                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(object : UMShareListener {
                    override fun onResult(p0: SHARE_MEDIA?) {
                        ToastUtils.showToast(context, "分享微信朋友圈成功")
                        dismiss()
                    }

                    override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
                        ToastUtils.showToast(context, "分享微信朋友圈失败")
                        dismiss()
                    }

                    override fun onCancel(p0: SHARE_MEDIA?) {

                    }

                    override fun onStart(p0: SHARE_MEDIA?) {

                    }
                }).share()
        }

        tv_sina.setOnClickListener {

            val umWeb = UMWeb(copyurl + mid)
            umWeb.setTitle(mtitle) //标题
            umWeb.setDescription(mdescription) //描述
            umWeb.setThumb(UMImage(mContext, R.drawable.logo_iv))


            ShareAction(mContext as Activity)
                .withMedia(umWeb)
                .setPlatform(SHARE_MEDIA.SINA)
                .setCallback(object : UMShareListener {
                    override fun onResult(p0: SHARE_MEDIA?) {
                        ToastUtils.showToast(context, "分享新浪成功")
                        dismiss()
                    }

                    override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
                        ToastUtils.showToast(context, "分享新浪失败")
                        dismiss()
                    }

                    override fun onCancel(p0: SHARE_MEDIA?) {

                    }

                    override fun onStart(p0: SHARE_MEDIA?) {

                    }
                }).share()
            // Here dismiss() runs as soon as share() returns, without waiting for the callback.
            dismiss()
        }
        tv_qq_friend.setOnClickListener {

            val umWeb = UMWeb(copyurl + mid)
            umWeb.setTitle(mtitle) //标题
            umWeb.setDescription(mdescription) //描述
            umWeb.setThumb(UMImage(mContext, R.drawable.logo_iv))


            ShareAction(mContext as Activity)
                .withMedia(umWeb)
                .setPlatform(SHARE_MEDIA.QQ)
                .setCallback(object : UMShareListener {
                    override fun onResult(p0: SHARE_MEDIA?) {
                        ToastUtils.showToast(context, "分享qq好友成功")
                        dismiss()
                    }

                    override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
                        ToastUtils.showToast(context, "分享qq好友失败")
                        dismiss()
                    }

                    override fun onCancel(p0: SHARE_MEDIA?) {

                    }

                    override fun onStart(p0: SHARE_MEDIA?) {

                    }
                }).share()
            // As with the sina row, the dialog closes right after share() is called rather than on
            // the result.
            dismiss()
        }

        tv_zone.setOnClickListener {
            println("--->tv_zonetv_zone")


            val umWeb = UMWeb(copyurl + mid)
            umWeb.setTitle(mtitle) //标题
            umWeb.setDescription(mdescription) //描述
            umWeb.setThumb(UMImage(mContext, R.drawable.logo_iv))


            // Unlike the other share rows, this chain calls bySystem() before share().
            ShareAction(mContext as Activity)
                .withMedia(umWeb)
                .setPlatform(SHARE_MEDIA.QZONE)
                .setCallback(object : UMShareListener {
                    override fun onResult(p0: SHARE_MEDIA?) {
                        ToastUtils.showToast(context, "分享qq空间成功")
                        dismiss()
                    }

                    override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
                        ToastUtils.showToast(context, "分享qq空间失败")
                        dismiss()
                    }

                    override fun onCancel(p0: SHARE_MEDIA?) {

                    }

                    override fun onStart(p0: SHARE_MEDIA?) {

                    }
                }).bySystem().share()
            dismiss()
        }

        tv_link.setOnClickListener {
            println("--->copyurl:$copyurl$mid")
            // Copies exactly the URL the share rows send, so copied and shared links always match.
            copyStr(copyurl + mid)
            ToastUtils.showToast(mContext, "复制分享链接成功")
            dismiss()
        }

        // The dialog stays open here; the host's delete() decides what happens next.
        tv_delete.setOnClickListener {
            mshare.delete()
        }

        tv_block.setOnClickListener {
            // Passes the current state, not the toggled one, so the host can tell whether to add
            // or undo the dislike.
            mshare.block(isblack)
        }
    }

    /**
     * Returns true once the plain-text clip is set as the primary clip, and false after logging
     * any exception thrown by the clipboard service lookup or the set call.
     */
    private fun copyStr(copyStr: String): Boolean {
        return try {
            //获取剪贴板管理器
            val cm = mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // 创建普通字符型ClipData
            val mClipData = ClipData.newPlainText("Label", copyStr)
            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}

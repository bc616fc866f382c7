/*
 * Bottom-anchored dialog that shares a video link to WeChat, WeChat Moments, Sina, QQ and QQ Zone
 * through the Umeng share SDK, copies the link to the clipboard, and shows download progress. The
 * caller sets the video id, description, owner user id and a Share callback, then calls show().
 * show() positions the window, shows the delete button only for the owner, resets the progress
 * panel and wires every button. Each platform button builds the same web card from copyurl plus
 * mid. Save and delete are handed to the Share implementation, which reports download progress
 * back through setprogress.
 */
package com.valrarix.shengqi.dialog

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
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

/***
 * 视频分享
 */
class VideoShareDialog(mcontext: AppCompatActivity) : BaseDialog(mcontext) {


    /**
     * The video id is appended at click time, so id "42" gives BASE_URL +
     * "/h/#/share?type=video&id=42". An empty mid leaves the link ending in "id=".
     */
    var copyurl:String=RetrofitUtils.BASE_URL+"/h/#/share?type=video&id="
    var mid:String=""
    var mtitle:String=""
    var mdescription:String=""
    /**
     * Compared in show() with the user id stored in MMKV. The empty default keeps the delete
     * button hidden.
     */
    var muserId:String=""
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
    lateinit var ly_loading: ConstraintLayout
    lateinit var tv_loading:TextView
    lateinit var tv_process: TextView
    /**
     * Last progress and status from setprogress. show() reuses mstatus to reset the ring to 0
     * while keeping that status.
     */
    var mprogress=0
    var mstatus=0
    /**
     * Must run only after onCreate has bound the views, since the lateinit views are read here.
     * For progress 40 the ring gets 40, the text shows "40%", the label reads "下载中" and outside
     * taps cannot close the dialog. At 100 the label changes and outside taps close it again.
     */
    fun setprogress(status:Int,progress:Int){
        mprogress=progress
        mstatus=status
        if(cp_progress!=null){
            cp_progress.setStatus(mstatus, progress = progress)
            tv_process.setText("$progress%")

                if (progress==100){
                    tv_loading.setText("下载完成")
                    setCanceledOnTouchOutside(true)
                }else{
                    tv_loading.setText("下载中")
                    ly_loading.visibility=View.GONE
                    setCanceledOnTouchOutside(false)

                }
                // Runs after both branches, so the loading panel ends visible and the save button
                // hidden whatever the progress.
                ly_loading.visibility=View.VISIBLE
            tv_save.visibility=View.GONE
        }
    }

    fun setUserId(userId:String){
        muserId=userId
    }
    fun settitle(title: String){
        mtitle=title
    }
    fun setId(id:String){
        mid=id
    }

    fun setdescription(description: String){
        mdescription=description
    }
    /**
     * Must be set through setShare before save or delete is tapped. Otherwise reading it throws.
     */
    lateinit var mshare:Share
    fun setShare( share: Share ){
        this.mshare=share
    }
    /**
     * Binds every view used later and sets the idle state: loading panel hidden, save visible.
     * Cancel only dismisses the dialog.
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
        cp_progress=findViewById(R.id.cp_progress)
        ly_loading=findViewById(R.id.ly_loading)
        tv_loading=findViewById(R.id.tv_loading)
        tv_process=findViewById(R.id.tv_process)
        tv_cancel?.setOnClickListener {
            dismiss()
        }
        ly_loading.visibility=View.GONE
        tv_save.visibility=View.VISIBLE
    }

    /**
     * super.show() comes first because the dialog creates itself on its first show, and the views
     * bound in onCreate are used below. The window is then stretched to full width, wrapped in
     * height and pinned to the bottom.
     */
    override fun show() {
        super.show()
        val layoutParams = getWindow()?.getAttributes()
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams?.gravity = Gravity.BOTTOM
        window!!.attributes = layoutParams
        // Delete shows only when muserId is non-empty and equals the stored USERID. If nothing is
        // stored, the default "0" is used for the comparison.
        if (muserId!=null&&muserId.length!=0&&muserId=="${MMKV.defaultMMKV().getString(Constact.USERID,"0")}"){
            tv_delete.visibility=View.VISIBLE
        }else{
            tv_delete.visibility=View.GONE
        }
       // Each show starts a fresh progress view: value 0, label back to "下载中", outside taps
       // allowed, save visible.
       mprogress=0
        tv_loading.setText("下载中")
        setCanceledOnTouchOutside(true)
        cp_progress.setStatus(mstatus,progress = 0)
        ly_loading.visibility=View.GONE
        tv_save.visibility=View.VISIBLE
        // Listeners are set again on every show and replace the previous ones, so they always read
        // the current mid and mdescription.
        tv_friend.setOnClickListener {
            Log.v("--->tv_friend","UMWeb="+copyurl+mid)
            val web = UMWeb(copyurl+mid)
            web.setDescription(mdescription)
            // Title and description both take mdescription.
            web.setTitle(mdescription)
            val image = UMImage(mContext, R.drawable.logo_iv)
            Log.v("--->tv_friend","UMImage=")
            web.setThumb(image)
            Log.v("--->tv_friend","setThumb=")
            // mContext is cast to Activity for ShareAction. The WeChat handlers keep the dialog
            // open until the SDK reports a result.
            ShareAction(mContext as Activity?)
                .withMedia(web)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(object : UMShareListener{
                    override fun onStart(p0: SHARE_MEDIA?) {
                        Log.v("--->tv_friend","onStart")
                    }

                    // Success and error both show a toast and close the dialog. Cancel leaves the
                    // dialog open so another target can be picked.
                    override fun onResult(p0: SHARE_MEDIA?) {
                        ToastUtils.showToast(context, "分享微信成功")
                        Log.v("--->tv_friend","onResult")
                        dismiss()
                    }

                    override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
                        ToastUtils.showToast(context, "分享微信失败")
                        Log.v("--->tv_friend","onError")
                        dismiss()
                    }

                    override fun onCancel(p0: SHARE_MEDIA?) {
                        Log.v("--->tv_friend","onCancel")
                    }

                })
                .share() ///调用分享api

        }


        // Same card as the WeChat button, sent to WeChat Moments. The dialog stays open until the
        // callback.
        tv_cicle.setOnClickListener {
            val web = UMWeb(copyurl+mid)
            web.setTitle(mdescription)
            web.setDescription(mdescription)
            val image = UMImage(mContext, R.drawable.logo_iv)
            web.setThumb(image)
            ShareAction(mContext as Activity?)
                .withMedia(web)
                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(object : UMShareListener{
                    override fun onStart(p0: SHARE_MEDIA?) {

                    }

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

                })
                .share() ///调用分享api
        }


        // Unlike the WeChat buttons, this one dismisses right after share() is started, so the
        // dialog closes without waiting. The callback's dismiss then acts on an already closed
        // dialog.
        tv_sina.setOnClickListener {
            val web = UMWeb(copyurl+mid)
            web.setTitle(mdescription)
            web.setDescription(mdescription)
            val image = UMImage(mContext, R.drawable.logo_iv)
            web.setThumb(image)
            ShareAction(mContext as Activity?)
                .withMedia(web)
                .setPlatform(SHARE_MEDIA.SINA)
                .setCallback(object : UMShareListener{
                    override fun onStart(p0: SHARE_MEDIA?) {

                    }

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

                })
                .share() ///调用分享api
            dismiss()
        }


        // Same flow as Sina with the QQ friend target: the dialog closes at once after the share
        // starts.
        tv_qq_friend.setOnClickListener {
            val web = UMWeb(copyurl+mid)
            web.setTitle(mdescription)
            web.setDescription(mdescription)
            val image = UMImage(mContext, R.drawable.logo_iv)
            web.setThumb(image)
            ShareAction(mContext as Activity?)
                .withMedia(web)
                .setPlatform(SHARE_MEDIA.QQ)
                .setCallback(object : UMShareListener{
                    override fun onStart(p0: SHARE_MEDIA?) {

                    }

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

                })
                .share() ///调用分享api
            dismiss()
        }


        // Same card sent to QQ Zone. bySystem() is added before share(), and the dialog is
        // dismissed right after the share starts.
        tv_zone.setOnClickListener {
            println("--->tv_zonetv_zone")
            val web = UMWeb(copyurl+mid)
            web.setTitle(mdescription)
            web.setDescription(mdescription)
            val image = UMImage(mContext, R.drawable.logo_iv)
            web.setThumb(image)
            ShareAction(mContext as Activity?)
                .withMedia(web)
                .setPlatform(SHARE_MEDIA.QZONE)
                .setCallback(object : UMShareListener{
                    override fun onStart(p0: SHARE_MEDIA?) {

                    }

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

                })
                .bySystem()
                .share() ///调用分享api
            dismiss()
        }


        // The success toast and dismiss happen whatever copyStr returns.
        tv_link.setOnClickListener {
            println("--->copyurl:"+copyurl+mid)
            copyStr(copyurl+mid)
            ToastUtils.showToast(mContext,"复制分享链接成功")
            dismiss()
        }

        // Shows the progress panel at once, before any progress arrives, then asks the host to
        // download. The host is expected to call setprogress as the download advances.
        tv_save.setOnClickListener {
            ly_loading.visibility=View.VISIBLE
            tv_save.visibility=View.GONE
            mshare.download()
        }
        // Delete is left to the host. The dialog stays open, and the host decides whether to
        // dismiss it.
        tv_delete.setOnClickListener {
            mshare.delete()
        }
    }

    /**
     * Of these callbacks, this dialog itself calls only download and delete. Sharing and copying
     * are done in the dialog.
     */
    interface Share{
        fun shareFriend()
        fun shareFriendCircle()
        fun sina()
        fun qqfriend()
        fun copy()
        fun download()
        fun zone()
        fun delete()
    }
    /**
     * 复制
     */
    private fun  copyStr(copyStr:String):Boolean{
        // Returns true once the link is on the clipboard as plain text labelled "Label". Any
        // exception, such as a missing clipboard service, is printed and gives false.
        return  try {
            //获取剪贴板管理器
            val cm = mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // 创建普通字符型ClipData
            val mClipData = ClipData.newPlainText("Label", copyStr)
            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData)
            true
        } catch (e:Exception) {
            e.printStackTrace()
            false
        }
    }

}

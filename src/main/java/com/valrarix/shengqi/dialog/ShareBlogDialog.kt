/*
 * Shows a bottom sheet of share actions for one blog post and passes each choice to a
 * caller-supplied Share callback. The caller fills in the id, title, description, user id and
 * image count through the setters and calls setShare before show. onCreate binds the views once
 * and shows the save button only when there are images. show anchors the window to the bottom,
 * decides whether delete is visible, and wires the clicks. The copy-link action alone is handled
 * inside the dialog: it builds the URL, copies it, shows a toast and closes.
 */
package com.valrarix.shengqi.dialog

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.luck.picture.lib.utils.ToastUtils
import com.valrarix.common.base.RetrofitUtils
import com.valrarix.shengqi.R
import com.valrarix.shengqi.util.Constact
import com.tencent.mmkv.MMKV

/**
 * 分享博客的窗口
 */
class ShareBlogDialog(context: Context): Dialog(context, R.style.dialogstyle) {
    lateinit var  tv_friend: TextView
    lateinit var  tv_cicle: TextView
    lateinit var  tv_sina: TextView
    lateinit var  tv_qq_friend: TextView
    lateinit var  tv_zone: TextView
    lateinit var  tv_cancel: TextView
    lateinit var  tv_link:TextView
    /**
     * Read only in onCreate, which runs once on the first show, so setImageSize must be called
     * before that first show to take effect.
     */
    var imagsize: Int = 0
    /**下载文字**/
    lateinit var tv_save: TextView
    /**编辑内容**/
    lateinit var tv_edit:TextView
    /**删除**/
    lateinit var tv_delete:TextView
    /**
     * Fixed when the dialog is built; the post id is appended only at click time, so setId may be
     * called any time before the link is tapped.
     */
    var  copyurl = RetrofitUtils.BASE_URL + "/h/#/share?type=topic&id="
    var  mid: String = ""
    var  mtitle: String = ""
    var mdescription = ""
    interface Share {
        /**分享朋友**/
        fun shareFriend()
        /**分享朋友圈**/
        fun shareFriendCircle()
        /**新浪微博**/
        fun sina()
        /**分享QQ**/
        fun qqfriend()
        /**空间分享**/
        fun zone()
        /**复制链接**/
        fun copy()
        /**下载图片**/
        fun download()
        /**编辑**/
        fun edit()
        /**删除**/
        fun delete()
    }
    /**
     * Must be set through setShare before any share, edit, delete or save button is tapped;
     * otherwise the lateinit access throws.
     */
    lateinit var  mshare: Share
    var userid: String = ""
    fun setuserid(userid: String){
        this.userid = userid
    }
    fun setImageSize(imagsize: Int) {
        this.imagsize = imagsize
    }

    fun settitle(title: String) {
        this.mtitle = title
    }
    fun setId(id: String) {
        this.mid = id
    }
    fun setShare(share: Share){
        this.mshare = share
    }
    fun setdescription(description: String) {
        this.mdescription = description
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_shareblog)
        tv_friend = findViewById(R.id.tv_friend)
        tv_cicle = findViewById(R.id.tv_cicle)
       tv_sina = findViewById(R.id.tv_sina)
       tv_qq_friend = findViewById(R.id.tv_qq_friend)
       tv_zone = findViewById(R.id.tv_zone)
       tv_cancel = findViewById(R.id.tv_cancel)
       tv_link = findViewById(R.id.tv_link)
       tv_save = findViewById(R.id.tv_save)
       tv_delete = findViewById(R.id.tv_delete)
       tv_cancel.setOnClickListener(View.OnClickListener { v: View? -> dismiss() })
        tv_edit = findViewById(R.id.tv_edit)
        // Any positive count shows the save button; zero or a negative count hides it.
        if(this.imagsize>0){
            this.tv_save.visibility = View.VISIBLE
        }else {
            this.tv_save.visibility = View.GONE
        }
    }

    override fun show() {
        super.show()
        // Full width and wrap-content height at the bottom of the screen make the dialog a bottom
        // sheet; window!! throws if the dialog has no window.
        val dialogWindow = window
        //获取对话框当前的参数值
        val p = dialogWindow?.attributes
        // 高度设置为内容适应
        p?.height = LinearLayout.LayoutParams.WRAP_CONTENT
        p?.width = LinearLayout.LayoutParams.MATCH_PARENT
        p?.gravity = Gravity.BOTTOM
        window!!.attributes = p
        this.tv_friend.setOnClickListener(View.OnClickListener { v: View? -> mshare.shareFriend() })
       tv_cicle.setOnClickListener(View.OnClickListener { v: View? -> mshare.shareFriendCircle() })
        tv_sina.setOnClickListener(View.OnClickListener { v: View? -> mshare.sina() })
        tv_qq_friend.setOnClickListener(View.OnClickListener { v: View? -> mshare.qqfriend() })
        // Delete shows only when a non-empty userid equals the USERID stored in the default MMKV
        // store. The isNotEmpty check keeps delete hidden when setuserid was never called.
        if(userid.isNotEmpty()&&this.userid == MMKV.defaultMMKV().getString(Constact.USERID, "").toString()){
            this.tv_delete.visibility = View.VISIBLE
            this.tv_edit.visibility = View.VISIBLE
        }else {
            this.tv_delete.visibility = View.GONE
            this.tv_edit.visibility = View.VISIBLE
        }
        this.tv_edit.visibility = View.GONE
        this.tv_edit.setOnClickListener {
            mshare.edit()
        }
        this.tv_delete.setOnClickListener {
            mshare.delete()
        }
       tv_zone.setOnClickListener(View.OnClickListener { v: View? -> mshare.zone() })
       // The link is copyurl followed by mid. For example, id "42" gives BASE_URL +
       // "/h/#/share?type=topic&id=42".
       tv_link.setOnClickListener(View.OnClickListener { v: View? ->
           this.copyStr(copyurl + mid)
           ToastUtils.showToast(context, "复制分享链接成功")
           dismiss()
       })
       tv_save.setOnClickListener(View.OnClickListener {
           mshare.download()
       })

    }
    /**
     * Puts the text on the system clipboard as plain text with the label "Label". Returns true
     * when setPrimaryClip completes and false if anything throws, after printing the stack trace.
     */
    private  fun copyStr(copyStr: String?):Boolean{
        var result = false
        try {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clipData = ClipData.newPlainText("Label", copyStr)
            clipboard.setPrimaryClip(clipData)
            result = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }
}

/*
 * Bottom sheet with share targets, link copying, image saving and deletion for the item held in
 * mid. Callers set the id, owner id, image count and a Share before showing it. onCreate finds the
 * views and hides save when there are no images. show() sizes the window and wires most buttons to
 * Share callbacks. Copy-link builds the URL itself and writes it to the clipboard without going
 * through Share.
 */
package com.valrarix.shengqi.dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.luck.picture.lib.utils.ToastUtils
import com.valrarix.common.base.BaseDialog
import com.valrarix.common.base.RetrofitUtils
import com.valrarix.shengqi.R
import com.valrarix.shengqi.util.Constact
import com.tencent.mmkv.MMKV

class QsDialog(mcontext:AppCompatActivity) :BaseDialog(mcontext){
  /**
   * Base of the shareable link. The item id is appended on copy, so with mid "42" the copied text
   * ends in share?type=qs&id=42.
   */
  var copyurl=RetrofitUtils.BASE_URL +"h/#/share?type=qs&id="
  lateinit var tv_friend:TextView
  lateinit var tv_cicle:TextView
  lateinit var tv_sina:TextView
  lateinit var tv_qq_friend:TextView
  lateinit var tv_zone:TextView
  lateinit var tv_cancel:TextView
  lateinit var tv_link:TextView
  lateinit var tv_save:TextView
  lateinit var tv_delete:TextView
  /**
   * Read only in onCreate, so it must be set before the first show() to decide whether the save
   * button appears.
   */
  var imagsize=0
  var mid=""
  var mtitle=""
  var mdescription=""
  var userid=""
  fun setImageSize(imagsize:Int){
      this.imagsize=imagsize
  }
  fun settitle(title:String){
      mtitle=title
  }
  fun setId(id:String){
      mid=id
  }
  fun setuserid(userid:String){
      this.userid=userid
  }
  lateinit var mshare: Share

  fun setShare(share: Share) {
      mshare = share
  }
  interface Share{
      fun shareFriend()
      fun shareFriendCircle()
      fun sina()
      fun qqfriend()
      fun copy()
      fun zone()
      fun download()
      fun delete()
  }

  fun setdescription(description:String){
      mdescription=description
  }
  override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_shareblog)
        tv_friend=findViewById(R.id.tv_friend)
        tv_cicle=findViewById(R.id.tv_cicle)
        tv_sina=findViewById(R.id.tv_sina)
        tv_qq_friend=findViewById(R.id.tv_qq_friend)
        tv_zone=findViewById(R.id.tv_zone)
        tv_cancel=findViewById(R.id.tv_cancel)
        tv_link=findViewById(R.id.tv_link)
        tv_save=findViewById(R.id.tv_save)
        tv_delete=findViewById(R.id.tv_delete)
        tv_cancel.setOnClickListener {
            dismiss()
        }
        if(imagsize>0){
            tv_save.visibility=View.VISIBLE
        }else{
            tv_save.visibility=View.GONE
        }

    }

    override fun show() {
        // On first display, super.show() runs onCreate, which initialises the lateinit views the
        // listeners below use. The listeners are reassigned on every show().
        super.show()
        val dialogWindow = window
        val lp = dialogWindow!!.attributes
        lp!!.height = ViewGroup.LayoutParams.WRAP_CONTENT
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.gravity = Gravity.BOTTOM
        window!!.attributes = lp
        tv_friend.setOnClickListener{
            mshare?.shareFriend()
        }
        tv_cicle.setOnClickListener{
            mshare?.shareFriendCircle()
        }
        tv_sina.setOnClickListener {
            mshare?.sina()
        }
        tv_qq_friend.setOnClickListener {
            mshare?.qqfriend()
        }
        // The delete button appears only when a non-empty owner id equals the user id stored in
        // the default MMKV.
        if(!userid.isNullOrEmpty()&&userid==
            MMKV.defaultMMKV().getString(Constact.USERID, "")){
            tv_delete.visibility=View.VISIBLE
        }else{
            tv_delete.visibility=View.GONE
        }
        tv_delete.setOnClickListener {
            mshare?.delete()
        }
        tv_zone.setOnClickListener {
            mshare?.zone()
        }
        tv_link.setOnClickListener {
            // Copies the link, shows a confirmation toast and closes the dialog.
            copyStr(copyurl +mid)
            ToastUtils.showToast(context,"复制分享链接成功")
            dismiss()
        }
        tv_save.setOnClickListener {
            // The dialog is not dismissed here, so it stays visible after download() returns.
            mshare.download()
        }
    }


    private fun copyStr(copyStr: String): Boolean {
        // Any exception while reaching the clipboard is logged and reported as false instead of
        // propagating.
        return try {
            //获取剪贴板管理器：
            val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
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

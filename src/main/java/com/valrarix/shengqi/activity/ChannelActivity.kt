/*
 * Lets the user manage which channel tags they follow, showing every tag in one 3-column grid and
 * the followed ones in a second 3-column grid. getuserlist fetches the full list and rebuilds both
 * lists, treating an entry as followed when isFollow is 1. Tapping a tag in the full grid sends a
 * follow request with action "0". Confirming the close icon on a followed tag sends the same
 * request with action "1". A successful reply in either case calls getuserlist again, so the grids
 * always show the server's state rather than a local edit.
 */
package com.valrarix.shengqi.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.gson.Gson
import com.valrarix.shengqi.R
import com.valrarix.shengqi.base.BaseActivity
import com.valrarix.shengqi.category.bean.ChannealllList
import com.valrarix.shengqi.category.bean.UsertagRequest
import com.valrarix.shengqi.circle.CircleApiStore
import com.valrarix.shengqi.circle.adapter.ChanneSelectAdapter
import com.valrarix.shengqi.circle.adapter.ChannealllAdapter
import com.valrarix.shengqi.circle.bean.CommunityuserTagBean
import com.valrarix.shengqi.databinding.ActivityChannelBinding
import com.valrarix.shengqi.dialog.CancleDialog
import com.valrarix.shengqi.util.Constact
import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody

class ChannelActivity:BaseActivity<ActivityChannelBinding>() {
    lateinit var channealllAdapter: ChannealllAdapter   //分类
    lateinit var channeSelectAdapter: ChanneSelectAdapter  //我的精彩分类
    lateinit var cancleDialog: CancleDialog   //移除标签
    /**
     * Cleared and refilled on each successful load, so it is in the same order as the full grid
     * and the click position indexes into it directly.
     */
    var channealllDataList=ArrayList<ChannealllList.DataBean>()  //全部列表
    /**
     * Holds the same bean objects as channealllDataList, namely those whose isFollow is 1, in list
     * order; its size drives the 12-maximum and 2-minimum checks.
     */
    var selectchannealllList=ArrayList<ChannealllList.DataBean>()   //我的精彩分类


    override fun getViewBinding(): ActivityChannelBinding {
        return ActivityChannelBinding.inflate(layoutInflater)
    }

    override fun initialize() {
        channealllAdapter= ChannealllAdapter()
        channeSelectAdapter= ChanneSelectAdapter()
        mBinding.alllabelRecyclerview.layoutManager= GridLayoutManager(this,3)
        mBinding.selectRecyclerview.layoutManager= GridLayoutManager(this,3)
        mBinding.selectRecyclerview.adapter=channeSelectAdapter
        mBinding.alllabelRecyclerview.adapter=channealllAdapter

        mBinding.ivBack.setOnClickListener(View.OnClickListener {
            // -1 is the value of Activity.RESULT_OK, so the caller sees a successful result even
            // when nothing was changed.
            setResult(-1)
            finish()
        })

        cancleDialog= CancleDialog(this)

        // Both lists stay empty until this first load returns, so the click listeners below have
        // nothing to index before then.
        getuserlist()

        channealllAdapter.setOnItemClickListener(OnItemClickListener { adapter, view, position ->

            if (selectchannealllList.size>=12){
                toast("最多选择12个标签")
                return@OnItemClickListener
            }

            //添加我的精彩标签
            try {
                channealllDataList[position].let {
                    var item=UsertagRequest().apply {
                        action="0"
                        tagId=it.id
                        // Falls back to an empty string when no user id has been stored.
                        userId=MMKV.defaultMMKV().getString(Constact.USERID,"").toString()
                    }
                    var data=CircleApiStore().getCommunityuserTag(
                        RequestBody.create("application/json".toMediaType(),
                            Gson().toJson(item)))
                    // The try/catch around this block catches exceptions thrown while building and
                    // subscribing; errors from the network call itself arrive in onError instead.
                    data!!.subscribeOn(Schedulers.io()).observeOn(
                        AndroidSchedulers.mainThread()).subscribe(object : Observer<ResponseBody> {
                        override fun onSubscribe(d: Disposable) {
                            // Each request shows the progress dialog and relies on onError or
                            // onComplete to dismiss it.
                            progressDialog.show()
                        }

                        override fun onNext(t: ResponseBody) {
                           val str=t.string()
                            System.out.println("--->getCommunityuserTag:${str}")
                            // An empty body skips the refresh; onComplete still runs and dismisses
                            // the dialog.
                            if (TextUtils.isEmpty(str)){
                                return
                            }
                            var data=Gson().fromJson(str,CommunityuserTagBean::class.java)
                            // Any other code leaves both lists unchanged and shows no message.
                            if (data.code==200){
                                getuserlist()
                            }
                        }

                        override fun onError(e: Throwable) {
                            progressDialog.dismiss()
                        }

                        override fun onComplete() {
                            progressDialog.dismiss()
                        }
                    })
                }
            }catch (e:Exception){
                e.printStackTrace()
            }

        })

        // Both child views must be registered here, otherwise the child-click listener below never
        // receives their clicks.
        channeSelectAdapter.addChildClickViewIds(R.id.iv_close)
        channeSelectAdapter.addChildClickViewIds(R.id.tv)
        channeSelectAdapter.setOnItemChildClickListener( OnItemChildClickListener  { adapter, view, position ->
            when(view.id){
                R.id.tv->{
                    // The action and the extra key are both "selectchannealid", and the value is
                    // the tag's name rather than its id, so receivers must match on that name.
                    var intent= Intent("selectchannealid")
                    intent.putExtra("selectchannealid",selectchannealllList[position].tagName)
                    sendBroadcast(intent)
                    finish()
                }
                R.id.iv_close->{
                    // For example, with exactly 2 followed tags the close icon only shows this
                    // toast, and the confirmation dialog never opens.
                    if (selectchannealllList.size<=2){
                        toast("最少保留两个标签")
                        return@OnItemChildClickListener
                    }
                    cancleDialog.show()
                    // A new callback replaces the previous one on each close tap, so the position
                    // it removes is the one tapped most recently.
                    cancleDialog.setonclick(object : CancleDialog.Onclick{
                        override fun click() {
                            try {
                                selectchannealllList[position].let {
                                    var item=UsertagRequest().apply {
                                        // Action "1" is the removal variant of the request sent
                                        // with "0" in the full-grid handler; both go to the same
                                        // endpoint.
                                        action="1"
                                        tagId=it.id
                                        userId=MMKV.defaultMMKV().getString(Constact.USERID,"").toString()
                                    }
                                    var data=CircleApiStore().getCommunityuserTag(
                                        RequestBody.create("application/json".toMediaType(),
                                            Gson().toJson(item)))
                                    data!!.subscribeOn(Schedulers.io()).observeOn(
                                        AndroidSchedulers.mainThread()).subscribe(object : Observer<ResponseBody> {
                                        override fun onSubscribe(d: Disposable) {
                                            progressDialog.show()
                                        }

                                        override fun onNext(t: ResponseBody) {
                                            val str=t.string()
                                            if (TextUtils.isEmpty(str)){
                                                return
                                            }
                                            var data=Gson().fromJson(str,CommunityuserTagBean::class.java)
                                            if (data.code==200){
                                               getuserlist()
                                            }
                                        }

                                        override fun onError(e: Throwable) {
                                            progressDialog.dismiss()
                                        }

                                        override fun onComplete() {
                                            progressDialog.dismiss()
                                        }
                                    })
                                }
                            }catch (e:Exception){
                                e.printStackTrace()
                            }
                        }
                    })
                }
            }
        })
    }

    /**
     * Fetches the full channel list and, on code 200, replaces both lists and both adapters'
     * contents; it is also the refresh step after every successful follow or unfollow.
     */
    fun getuserlist(){
        CircleApiStore().getCommunityChannelList().subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()).subscribe(object : Observer<ResponseBody> {
            override fun onSubscribe(d: Disposable) {
                progressDialog.show()
            }

            override fun onNext(t: ResponseBody) {
                try {
                  val str = t.string()
                    if (TextUtils.isEmpty(str)){
                        return
                    }
                    System.out.println("--->getCommunityChannelList${str}")
                    val bean=Gson().fromJson(str, ChannealllList::class.java)
                    if (bean.code==200){
                        // Broadcasts Constact.CHANNELTITLE with no extras on every successful
                        // load, including the first one, and before the lists are rebuilt.
                        val intent = Intent(Constact.CHANNELTITLE)
                        sendBroadcast(intent)
                        channealllDataList.clear()
                        selectchannealllList.clear()
                        // For example, 5 entries with isFollow 1 on entries 0 and 3 give a full
                        // list of 5 and a followed list of those 2 entries in the same order.
                        if (bean.data.size>0){
                            for (i in 0 until bean.data.size){
                                if (bean.data[i].isFollow==1){
                                    selectchannealllList.add(bean.data[i])
                                }
                                channealllDataList.add(bean.data[i])
                            }
                        }
                        // The adapters are updated only after both lists are complete, so the two
                        // grids stay consistent with each other.
                        channealllAdapter.setList(channealllDataList)
                        channeSelectAdapter.setList(selectchannealllList)
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
            override fun onError(e: Throwable) {
                progressDialog.dismiss()
            }
            override fun onComplete() {
                progressDialog.dismiss()
            }
        })
    }
}

/*
 * Shows the user's message center as a paged list inside a pull-to-refresh layout. getdata sends
 * current and size as a JSON body, appends the returned records to uerMsgResultRecordlist and
 * passes the whole list to the adapter. onRefresh clears the list and restarts at page 1, while
 * onLoadMore moves to the next page. A long press stores the row in mposition, and the delete
 * dialog's confirm handler later reads it to send sysDynamicMsgcheck for that record's id. All
 * requests run on the io scheduler and deliver their callbacks on the main thread.
 */
package com.valrarix.shengqi.circle

import android.app.ProgressDialog

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.valrarix.common.base.BaseActivity
import com.valrarix.shengqi.R
import com.valrarix.shengqi.category.bean.UserMsgRequest
import com.valrarix.shengqi.circle.adapter.MessagecenterAdapter
import com.valrarix.shengqi.circle.bean.CommonResultBean
import com.valrarix.shengqi.circle.bean.UserMsgResultBean
import com.valrarix.shengqi.circle.bean.UserMsgResultRecord
import com.valrarix.shengqi.databinding.ActivityMsgcenterBinding
import com.valrarix.shengqi.dialog.DeleteDialog

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

class MsgecenterActivity : BaseActivity<ActivityMsgcenterBinding>(), OnRefreshLoadMoreListener {
    lateinit var progressDialog: ProgressDialog
    override fun setListener() {
    }
    lateinit var deleteDialog: DeleteDialog
    lateinit var messagecenterAdapter: MessagecenterAdapter //圈子消息
    /**
     * Holds the records of every page fetched so far, in request order; the long-press handler
     * indexes it with the adapter position, so it has to match what setList last received.
     */
    var uerMsgResultRecordlist = ArrayList<UserMsgResultRecord>() //用户消息中心
    override fun initdata() {

        fullscreen()
        var context = this
        setStatusBarColor(R.color.white, false)
        progressDialog = ProgressDialog(context)
        progressDialog.setCanceledOnTouchOutside(false)
        progressDialog.setCancelable(false)
        progressDialog.setTitle("请稍后")

        deleteDialog = DeleteDialog(context)
        binding.ivBack.setOnClickListener {
            finish()
        }
        messagecenterAdapter = MessagecenterAdapter()
        binding.recyclerview.layoutManager = LinearLayoutManager(context)

        binding.recyclerview.adapter = messagecenterAdapter
        binding?.smartrefreshlayout?.setOnRefreshLoadMoreListener(this)
        getdata()

        // Fetches the unread count off the main thread; both terminal callbacks dismiss
        // progressDialog.
        CircleApiStore()
            .unreadMsgCount()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ResponseBody> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: ResponseBody) {
                    t.string()

                }

                override fun onError(e: Throwable) {
                    progressDialog?.dismiss()
                }

                override fun onComplete() {
                    progressDialog?.dismiss()

                }

            })
        // Returns false, so the long press is not consumed. A record whose stateDeleted is not 0
        // only shows a toast; any other asks through deleteDialog whether to delete it.
        messagecenterAdapter.setOnItemLongClickListener { adapter, view, position ->

            try {
                // get throws if the position is not in the list; the catch below swallows that, so
                // the press then does nothing.
                var uerMsgResultRecord = uerMsgResultRecordlist.get(position)
                if (uerMsgResultRecord.stateDeleted != 0) {
                    toast("该消息已经删除")

                } else {
                    // Carries the chosen row to the dialog's click handler, which runs later;
                    // another long press before confirming overwrites it.
                    mposition = position
                    deleteDialog.setcontent("")
                    deleteDialog.show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            false
        }
        deleteDialog.setonclick(object : DeleteDialog.Onclick {
            override fun click() {
                CircleApiStore()
                    .sysDynamicMsgcheck(uerMsgResultRecordlist.get(mposition).id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<ResponseBody> {
                        override fun onSubscribe(d: Disposable) {
                        }

                        override fun onNext(t: ResponseBody) {


                            // Only code 200 resets to page 1 and clears before reloading, so the
                            // list is rebuilt from the server; any other code leaves the list as
                            // it was.
                            var result = Gson().fromJson(t.string(), CommonResultBean::class.java)
                            if (result.code == 200) {
                                current = 1;
                                uerMsgResultRecordlist.clear();
                                getdata();

                            }
                        }

                        override fun onError(e: Throwable) {
                            progressDialog?.dismiss()
                        }

                        override fun onComplete() {
                            progressDialog?.dismiss()

                        }

                    })
            }
        })
    }

    /**
     * current is a 1-based page number and size is the page length, both sent with every request.
     */
    var current: Int = 1;
    var size: Int = 10;
    var mposition: Int = 0

    fun getdata() {

        //消息中心
        val requestedPage = current
        // Both numbers go out as strings, e.g. "2" and "10" for the second page.
        var userMsgRequest = UserMsgRequest(
            current.toString(), size.toString()

        )
        CircleApiStore()
            .getcentermsg(
                Gson().toJson(userMsgRequest).toRequestBody("application/json".toMediaType())
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ResponseBody> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: ResponseBody) {
                    try {
                        var body1 = t.string()
                        println("--->uerMsgResultRecordlist:" + body1)
                        var result = Gson().fromJson(body1, UserMsgResultBean::class.java)

                        if (result.isSuccess) {

                            // An empty page appends nothing, but setList still runs with the
                            // existing list.
                            if (result.data.records.size > 0) {
                                uerMsgResultRecordlist.addAll(result.data.records)

                            }
                            messagecenterAdapter.setList(uerMsgResultRecordlist)
                        } else if (current == requestedPage && requestedPage > 1) {
                            current = requestedPage - 1
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onError(e: Throwable) {
                    if (current == requestedPage && requestedPage > 1) {
                        current = requestedPage - 1
                    }
                    progressDialog?.dismiss()
                }

                override fun onComplete() {
                    progressDialog?.dismiss()

                }

            })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        current = 1
        // Clearing first makes the reloaded page 1 replace the list rather than append to it.
        uerMsgResultRecordlist?.clear()
        getdata()
        // Both indicators are finished on a fixed 1000 ms timer, whether or not the request has
        // completed by then.
        binding?.smartrefreshlayout?.postDelayed(
            {
                binding?.smartrefreshlayout!!.finishRefresh()
                binding?.smartrefreshlayout!!.finishLoadMore()

            },
            1000
        )
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is advanced before the request; getdata moves it back on failure.
        current++
        getdata()
        binding?.smartrefreshlayout?.postDelayed(
            {
                binding?.smartrefreshlayout!!.finishRefresh()
                binding?.smartrefreshlayout!!.finishLoadMore()

            },
            1000
        )
    }

    override fun getViewBinding(): ActivityMsgcenterBinding {
        return ActivityMsgcenterBinding.inflate(layoutInflater)
    }
}

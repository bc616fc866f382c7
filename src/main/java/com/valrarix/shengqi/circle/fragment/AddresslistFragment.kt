/*
 * Reads the device's phone contacts into a list, shows them in a RecyclerView through
 * AddressAdapter, and sends an invite request when an entry is tapped. initialize first fills
 * contactsBeanList through getLinkMan, then hands that list to the adapter. A tap on an entry
 * whose isinvite is not "1" posts that contact to CircleApiStore. A reply with code 200 marks the
 * entry "1" in place and redraws the list.
 */
package com.valrarix.shengqi.circle.fragment

import android.content.ContentResolver
import android.database.Cursor
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.valrarix.shengqi.base.BaseFragment
import com.valrarix.shengqi.category.bean.LocalUserbean
import com.valrarix.shengqi.circle.CircleApiStore
import com.valrarix.shengqi.circle.adapter.AddressAdapter
import com.valrarix.shengqi.circle.bean.ContactsBean
import com.valrarix.shengqi.circle.bean.LocalUserInviteBean
import com.valrarix.shengqi.databinding.FragmentAddresslistBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody

class AddresslistFragment : BaseFragment<FragmentAddresslistBinding>(), OnRefreshLoadMoreListener {

    lateinit var  addressAdapter: AddressAdapter

    /**
     * Each entry's isinvite holds "0" or "1", and a tapped position indexes straight into this
     * list.
     */
    var contactsBeanList:ArrayList<ContactsBean> = ArrayList()
    companion object{
        // Takes no arguments and returns a new fragment on each call.
        fun getInstance():AddresslistFragment{
            return AddresslistFragment()
        }
    }
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAddresslistBinding {
        return FragmentAddresslistBinding.inflate(inflater,container,false)
    }

    override fun initialize() {
        super.initialize()

        try {
                    // This must run before setlist so the adapter receives filled data; read
                    // failures are caught inside, leaving the list empty or partly filled.
                    getLinkMan()
                    addressAdapter = AddressAdapter()
                    binding!!.recyclerview.layoutManager = LinearLayoutManager(requireContext())
                    binding!!.recyclerview.adapter = addressAdapter
                    addressAdapter.setlist(contactsBeanList)


                    addressAdapter.setOnItem(object : AddressAdapter.OnItem{
                        override fun OnITtemClister(position: Int, view: View) {
                            val bean = contactsBeanList[position]
                            // An already invited entry only gets a toast, and no request is sent.
                            if (bean.isinvite=="1"){
                                toast("已经邀请")
                            }else{
                                val localUserList:ArrayList<LocalUserbean> = ArrayList()
                                // The body is a JSON array holding one LocalUserbean made from
                                // "0", the trimmed name and the trimmed number; a null name
                                // becomes the text "null" through toString.
                                localUserList.add(LocalUserbean("0",bean.name.toString().trim(),bean.phoneNumber.toString().trim()))
                                // The request runs on the IO scheduler and results come back on
                                // the main thread, so the adapter and toast can be used safely in
                                // onNext.
                                CircleApiStore().postlocalUserInvite(RequestBody.create("application/json".toMediaType(),Gson().toJson(localUserList)))
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(object : Observer<ResponseBody>{
                                        override fun onSubscribe(d: Disposable) {
                                        }

                                        override fun onNext(t: ResponseBody) {
                                            val string = t.string()
                                            val localUserInviteBean = Gson().fromJson<LocalUserInviteBean>(
                                                string,
                                                LocalUserInviteBean::class.java
                                            )
                                            // Only code 200 flips the flag, but the server message
                                            // is shown whatever the code.
                                            if (localUserInviteBean.code==200){
                                                contactsBeanList[position].isinvite = ("1")
                                                addressAdapter.notifyDataSetChanged()
                                            }
                                            toast(localUserInviteBean.msg)
                                        }

                                        // Errors are dropped silently, so the flag stays "0" and
                                        // the entry can be tapped again.
                                        override fun onError(e: Throwable) {
                                        }

                                        override fun onComplete() {
                                        }
                                    })
                            }
                        }
                    })
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    private fun getLinkMan() {
        // Declared outside try so finally can close it even when reading fails.
        var phoneCursor: Cursor?= null
        try {
            // 获得手机通讯录信
            val resolver: ContentResolver = requireActivity().contentResolver
            // 获取手机联系人
            phoneCursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,null, null, null, null)

            if (phoneCursor != null) {
                while (phoneCursor.moveToNext()) {
                    //得到联系人名称和手机号码
                    val contactName = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME))
                    // If a column were missing, getColumnIndex returns -1 and getString throws,
                    // ending the loop with the rows read so far.
                    val phoneNumber = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                    // Each contact starts as not invited; invite status is not loaded from
                    // anywhere.
                    contactsBeanList.add(ContactsBean(contactName,phoneNumber,"0"))
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }finally {
            phoneCursor?.close()
        }


    }

    fun localUserInvite(){
    }

    /**
     * Refresh and load-more do nothing, so contacts are read only once, in initialize.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {

    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {

    }

}

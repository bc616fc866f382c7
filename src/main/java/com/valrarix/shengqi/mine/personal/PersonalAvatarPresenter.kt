/*
 * Uploads a local image and sets it as the user's avatar in two chained requests. saveAvatar wraps
 * the file in a multipart form. loadfile posts its parts and reads the returned addresses.
 * updateAvatar sends the first address together with the stored user id. Only the final success
 * reaches the view, as saveResult(true).
 */
package com.valrarix.shengqi.mine.personal

import android.text.TextUtils
import com.google.gson.Gson
import com.hjq.toast.ToastUtils
import com.valrarix.common.base.bean.BaseStateResult
import com.valrarix.shengqi.base.BasePresenter
import com.valrarix.shengqi.base.BaseView
import com.valrarix.shengqi.circle.CircleApiStore
import com.valrarix.shengqi.circle.bean.Imagefilesbean
import com.valrarix.shengqi.createBody
import com.valrarix.shengqi.net.subscribe.ProgressSubscriber
import com.valrarix.shengqi.util.Constact
import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

class PersonalAvatarPresenter(val view: PersonalAvatarContract.View) : BasePresenter(),PersonalAvatarContract.Presenter {
    
    private val model by lazy {
        MineApiStore()
    }

    /**
     * This is read from MMKV on first use. A missing value falls back to "0", which gives 0, and a
     * non-numeric value throws when it is first read.
     */
    private val userId by lazy {
        MMKV.defaultMMKV().getString(Constact.USERID,"0")!!.toLong()
    }

    override fun saveAvatar(path: String) {
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        try {
            // An empty path sends nothing. Exceptions from building the file body are caught and
            // only printed.
            if (!TextUtils.isEmpty(path)) {
                val file = File(path)
                val fileBody: RequestBody = createBody(file)
                builder.addFormDataPart(
                    "files",
                    file.name,
                    fileBody
                ) //这里只是一张图片，如果是多张图片就 需要遍历list
                loadfile(builder)
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Uploads the picked image the way the profile editor uploads an avatar (type 4), then sets
     * the first returned address as the avatar.
     */
    private fun loadfile(builder: MultipartBody.Builder) {
        val upload = CircleApiStore().postuploadFiles(builder.build().parts, 4)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        subs(upload, object : ProgressSubscriber<ResponseBody, BaseView>(view) {
            override fun onNext(t: ResponseBody) {
                super.onNext(t)
                // string() consumes the response body, so it can be read only once here.
                val bean = Gson().fromJson(t.string(), Imagefilesbean::class.java)
                // The upload must report code 200 and at least one file. Otherwise the server's
                // msg is shown and the avatar is left unchanged.
                if (bean.code == 200 && bean.data.isNotEmpty()) {
                    updateAvatar(bean.data[0].fileUrl)
                } else {
                    ToastUtils.show(bean.msg)
                }
            }
        })
    }

    private fun updateAvatar(avatar:String) {
        // view is cast to BaseView so it can be passed to the subscriber typed for
        // MineContract.View.
        subs(model.modifyUserInfoAvatar(userId = userId, avatar = avatar), object : ProgressSubscriber<BaseStateResult, MineContract.View>(view as BaseView) {
            override fun onNext(t: BaseStateResult) {
                super.onNext(t)
                view.saveResult(true)
            }
        })
    }

}

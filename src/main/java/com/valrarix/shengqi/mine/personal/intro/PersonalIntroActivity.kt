/*
 * Edits the user's signature and saves it directly from the Activity with a JSON PUT to the
 * user-centre endpoint. The request runs on an IO thread and its result is handled on the main
 * thread. A response code of 200 goes through saveSuccess, which returns the editor text to the
 * launcher with RESULT_OK and finishes. Any other code shows the server message, and network
 * errors only reach saveError. Backing out with changed text asks for confirmation first. Every
 * destroy posts a UserInfoChangeEvent, so listeners refresh whether or not anything was saved.
 */
package com.valrarix.shengqi.mine.personal.intro

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.MotionEvent
import androidx.activity.result.ActivityResultLauncher
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.valrarix.common.utils.LogUtils
import com.valrarix.common.utils.SoftInputUtils
import com.valrarix.common.utils.resetEdtWhenHasEmoji
import com.valrarix.shengqi.R
import com.valrarix.shengqi.base.BaseMvpActivity
import com.valrarix.shengqi.circle.CircleApiStore
import com.valrarix.shengqi.click
import com.valrarix.shengqi.databinding.ActivityPersonalIntroBinding
import com.valrarix.shengqi.getColorRes
import com.valrarix.shengqi.mine.UserInfoChangeEvent
import com.valrarix.shengqi.util.Constact
import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.ConcurrentHashMap
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus
import com.valrarix.shengqi.circle.bean.CommentsResultbean

/**
 * 个人简介
 */
class PersonalIntroActivity: BaseMvpActivity<ActivityPersonalIntroBinding, PersonalIntroPresenter>(), PersonalInroContract.View {

    /**
     * Lazy, so the intent is read only after the Activity exists. It is null when no extra was
     * passed, and onBackPressed compares against this original value.
     */
    private val intro: String? by lazy {
        intent?.getStringExtra(KEY_USER_INTRO)
    }

    /**
     * Built with this Activity as its view and handed to the base class through getPresenter.
     */
    private val presenter = PersonalIntroPresenter(this)

    override fun getViewBinding() =  ActivityPersonalIntroBinding.inflate(layoutInflater)

    override val mContext: Activity get() = this

    override fun getPresenter() = presenter

    /**
     * initData sets the starting text before the watcher is attached, so the initial value skips
     * the emoji check and the save-button toggle.
     */
    override fun initialize() {
        super.initialize()
        setTitleText("个性签名")
        showBlackBackDefault()
        initData()
        initClickEvent()
    }

    private fun initData() {
        mBinding.etUserIntro.setText(intro)
        mBinding.etUserIntro.addTextChangedListener(object : TextWatcher {
            // Holds the text as it was before each edit, so resetEdtWhenHasEmoji can compare the
            // new text with the previous one.
            private var tmpString = ""

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                tmpString = s.toString()
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                mBinding.etUserIntro.resetEdtWhenHasEmoji(s.toString(),tmpString)
            }

            override fun afterTextChanged(s: Editable) {
                // Save is enabled only for non-blank text. For example, "   " disables it, while "
                // a" enables it.
                mBinding.tvSave.isEnabled = !mBinding.etUserIntro.text.isBlank()
            }
        })
    }

    private fun initClickEvent() {
        mBinding.tvSave.click {
            SoftInputUtils.hideSoftInput(this@PersonalIntroActivity)
            val content = mBinding.etUserIntro.text.toString()
            // An empty field sends nothing. The user id comes from MMKV as a string, defaulting to
            // "" when it is absent.
            if (content.isNotEmpty()) {
                Log.e("--->initClickEvent","ISLOGIN=${MMKV.defaultMMKV().getBoolean(Constact.ISLOGIN, false)},USERID=${MMKV.defaultMMKV().getLong(Constact.USERID,0L)}")
                val attrs: MutableMap<String, String> = ConcurrentHashMap()
                attrs["id"] = MMKV.defaultMMKV().getString(Constact.USERID,"").toString()
                attrs["signature"] = mBinding.etUserIntro.text.toString()
                // The body is the JSON of id and signature, with signature read again from the
                // field. The work is subscribed on Schedulers.io, and callbacks run on the main
                // thread so the dialog and views can be touched.
                CircleApiStore().putcommonRequest("/user-centre/aliveUser/modifyUser",Gson().toJson(attrs).toRequestBody("application/json;charset=utf-8".toMediaType())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<ResponseBody>{
                    override fun onSubscribe(d: Disposable) {
                        // The progress dialog opens on subscribe and closes in onComplete or onError.
                        progressDialog.show()
                    }

                    override fun onNext(t: ResponseBody) {
                        // The body is read once with string(). If parsing fails, the exception is
                        // printed, the screen stays open, and the dialog still closes in
                        // onComplete.
                        try {
                            val mComentsResult =  Gson().fromJson(t.string(), CommentsResultbean::class.java)
                            // Code 200 closes the screen through saveSuccess, so the launcher
                            // gets RESULT_OK with the intro. Any other code shows the server message and
                            // keeps the screen open.
                            if(mComentsResult.code == 200){
                                saveSuccess(content)
                            }else{
                                toast(mComentsResult.msg)
                            }
                        }catch (e: Exception){
                            e.printStackTrace()
                        }
                    }

                    // Closes the dialog and passes the message, or the Throwable text when the
                    // message is null, to saveError. That method only logs it, so the screen stays
                    // open.
                    override fun onError(e: Throwable) {
                        progressDialog.dismiss()
                        saveError(e.message ?: e.toString())
                    }

                    override fun onComplete() {
                        progressDialog.dismiss()
                    }

                })
            }
        }
    }

    /**
     * Any touch that reaches the Activity itself hides the keyboard and is reported as consumed.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        SoftInputUtils.hideSoftInput(this@PersonalIntroActivity)
        return true
    }

    /**
     * Returns the field's current text under "intro" rather than the signature argument. The two
     * are equal when called from the click handler.
     */
    override fun saveSuccess(signature: String) {
        val intent = Intent()
        intent.putExtra("intro", mBinding.etUserIntro.text.toString())
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun saveError(msg: String) {
        LogUtils.e("  ====  "+ msg)
    }

    /**
     * Compares against the launch value. For example, intro null with an empty field gives "" !=
     * null, so the dialog still appears.
     */
    override fun onBackPressed() {
        val content = mBinding.etUserIntro.text.toString()
        if (content != intro) {
            showConfirmDialog()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The lambda passed to asConfirm finishes without setting a result, which drops the edits. The
     * apply block only restyles the three text views before show.
     */
    private fun showConfirmDialog() {
        XPopup.Builder(this)
                .asConfirm(null,
                        "确定要放弃更改个性签名吗？",
                        getString(R.string.sure),
                        "继续编辑" , null, {finish()}, false)
                .apply {
                    with(contentTextView) {
                        textSize = 18.0f
                        setTextColor(getColorRes(R.color.colorTextMain))
                    }
                    with(confirmTextView) {
                        textSize = 16.0f
                        setTextColor(getColorRes(R.color.colorTextSup))
                    }
                    with(cancelTextView) {
                        textSize = 16.0f
                        setTextColor(getColorRes(R.color.colorMainTheme))
                    }
                }
                .show()
    }

    /**
     * Posted before super.onDestroy on every destroy, including after saveSuccess or a discard.
     */
    override fun onDestroy() {
        EventBus.getDefault().post(UserInfoChangeEvent())
        super.onDestroy()
    }

    companion object {

        private const val KEY_USER_INTRO = "USER_INTRO"

        /**
         * Launching through the caller's ActivityResultLauncher routes the RESULT_OK intent back
         * to that launcher's callback. A null intro is stored as a null extra.
         */
        fun start(context: Context, launcher: ActivityResultLauncher<Intent>, intro: String?) {
            launcher.launch(Intent(context, PersonalIntroActivity::class.java).apply {
                putExtra(KEY_USER_INTRO, intro)
            })
        }
    }

}

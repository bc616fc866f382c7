/*
 * Shows the signed-in user's invite QR code and lets them share or save it. A share URL is built
 * from the stored user id when the activity is constructed. The QR bitmap is encoded from that URL
 * in onCreate. The view setup in initialize wires five buttons. Four of them share a snapshot of
 * the QR layout through the Umeng ShareAction, with this activity as the UMShareListener. The
 * fifth saves the same snapshot to the album on an io thread and reports the outcome by toast.
 */
package com.valrarix.shengqi.mine.invite

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import androidx.core.content.ContextCompat
import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder
import com.gyf.immersionbar.ImmersionBar
import com.valrarix.common.easylog.EasyLog
import com.valrarix.shengqi.ImageExt
import com.valrarix.shengqi.R
import com.valrarix.shengqi.base.BaseActivity
import com.valrarix.shengqi.base.BaseView
import com.valrarix.shengqi.click
import com.valrarix.shengqi.databinding.ActivityQrCodeBinding
import com.valrarix.shengqi.net.subscribe.ProgressSubscriber
import com.valrarix.shengqi.util.Constact
import com.tencent.mmkv.MMKV
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

class MyQRCodeActivity : BaseActivity<ActivityQrCodeBinding>(), BaseView, UMShareListener {
    override val mContext = this

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, MyQRCodeActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getViewBinding(): ActivityQrCodeBinding {
        return ActivityQrCodeBinding.inflate(layoutInflater)
    }

    /**
     * Built once per instance from the user id stored in MMKV. If no id is stored, "0" is used, so
     * the QR code, the share link and the saved image all carry the same id.
     */
    var SHARE_REGISTER_URL = "https://invite.example/h/#/share?type=me&id=${MMKV.defaultMMKV()?.getString(Constact.USERID, "0")}"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        createQRCode()
    }

    override fun initialize() {
        super.initialize()
        setTitleText(R.string.my_invite_code)
        showBlackBackDefault()
        setActionText(R.string.my_invite_detail)
        // Falls back to "0" when no name is stored, so the blank check only skips a stored name
        // that is empty or whitespace.
        val mName: String = MMKV.defaultMMKV()?.getString(Constact.NAME, "0").toString()
        if (!mName.isBlank()) {
            // Break the user name into lines of eight characters
            val builder = StringBuilder(mName.length + mName.length / 8)
            val length = mName.length
            for (i in mName.indices) {
                builder.append(mName[i])
                // A break is added after every eighth character except the last one, so no
                // trailing newline appears. For example, a 10-character name becomes 8 characters,
                // a newline, then 2 characters. A 16-character name gets only one break, at index
                // 7, because at index 15 the value of i + 1 equals the length.
                if ((i + 1) % 8 == 0 && i + 1 < length) {
                    builder.append("\n")
                }
            }
            mBinding?.tvUserName?.text = builder.toString()
        }
        mBinding?.tvInviteCode?.text = getString(R.string.qr_invite_slogan)
        mBinding?.tvShareWechat?.click { shareWeChat() }
        mBinding?.tvShareWechatCircle?.click { shareWeChatCircle() }
        mBinding?.tvShareSina?.click { shareSina() }
        mBinding?.tvShareQq?.click { shareQQ() }
        mBinding?.tvSaveToMobile?.click { saveToLocal() }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this, false)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.colorWhite)
            .init()
    }

    override fun moreAction() {
        super.moreAction()
        MyInviteActivity.start(this@MyQRCodeActivity)
    }

    private fun createQRCode() {
        // The argument to just is evaluated immediately, so syncEncodeQRCode runs on the calling
        // thread. subscribeOn(io) does not move the encoding; only delivery of the bitmap is
        // switched to the main thread. The bitmap is 175dp converted to pixels and drawn in the
        // main theme colour.
        Observable.just(
            QRCodeEncoder.syncEncodeQRCode(
                SHARE_REGISTER_URL,
                BGAQRCodeUtil.dp2px(this@MyQRCodeActivity, 175f),
                ContextCompat.getColor(this@MyQRCodeActivity, R.color.colorMainTheme)
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // A null bitmap leaves the image view unchanged.
                if (it != null) {
                    mBinding?.qrCodeView?.setImageBitmap(it)
                }
            }
    }

    /**
     * Renders layoutQrCode as currently measured into a new ARGB bitmap and uses it as the
     * thumbnail of a web share that links to the invite URL. The layout must already be measured:
     * a zero width or height makes Bitmap.createBitmap throw. The return type is nullable, but the
     * shown body always returns an object.
     */
    private fun getUMImage(): UMWeb? {
        val bitmap = Bitmap.createBitmap(
            mBinding?.layoutQrCode?.measuredWidth ?: 0,
            mBinding?.layoutQrCode?.measuredHeight ?: 0,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        mBinding?.layoutQrCode?.draw(canvas)
        val umWeb = UMWeb(SHARE_REGISTER_URL)
        umWeb.title = getString(R.string.qr_invite_slogan)
        umWeb.description = getString(R.string.qr_invite_tip)
        umWeb.setThumb(UMImage(this, bitmap))
        return umWeb
    }

    private fun shareWeChat() {
        shareWithMedia(SHARE_MEDIA.WEIXIN)
    }

    private fun shareWeChatCircle() {
        shareWithMedia(SHARE_MEDIA.WEIXIN_CIRCLE)
    }

    private fun shareSina() {
        shareWithMedia(SHARE_MEDIA.SINA)
    }

    private fun shareQQ() {
        shareWithMedia(SHARE_MEDIA.QQ)
    }

    /**
     * Registering this activity as the callback routes the outcome to onStart, onResult, onError
     * or onCancel below.
     */
    private fun shareWithMedia(media: SHARE_MEDIA) {
        getUMImage()?.let {
            val shareAction = ShareAction(this)
                .setPlatform(media)
                .setCallback(this)
                .withMedia(it)
            shareAction.share()
        }
    }

    /**
     * The snapshot and the write run inside Observable.create on an io thread. Success emits true
     * and then completes. A null uri from saveToAlbum becomes onError instead.
     */
    private fun saveToLocal() {
        Observable.create<Boolean> {
            val bitmap = Bitmap.createBitmap(
                mBinding?.layoutQrCode?.measuredWidth ?: 0,
                mBinding?.layoutQrCode?.measuredHeight ?: 0,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            mBinding?.layoutQrCode?.draw(canvas)
            // A millisecond timestamp names the file, so repeated saves do not reuse a name.
            val saveImg = System.currentTimeMillis().toString() + ".png"
            // The bitmap is saved with quality 100 and a null fourth argument.
            val uri = ImageExt.saveToAlbum(bitmap, this@MyQRCodeActivity, saveImg, null, 100)
            if (uri != null) {
                it.onNext(true)
                it.onComplete()
            } else {
                it.onError(Throwable("save bitmap error"))
            }
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())
            .subscribe(object : ProgressSubscriber<Boolean, BaseView>(this@MyQRCodeActivity) {
                override fun onNext(t: Boolean) {
                    // The super calls run first so that ProgressSubscriber handles its own onNext
                    // and onError work before the toast is shown.
                    super.onNext(t)
                    toast("保存成功")
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    toast("保存失败")
                }
            })
    }

    /**
     * Only logs. No toast is shown when a share starts.
     */
    override fun onStart(media: SHARE_MEDIA) {
        EasyLog.d(MyQRCodeActivity::class.java.simpleName, "onStart  --->>>> $media")
    }

    /**
     * The result, error and cancel callbacks each log the platform and then show the matching
     * share string resource as a toast.
     */
    override fun onResult(media: SHARE_MEDIA) {
        EasyLog.d(MyQRCodeActivity::class.java.simpleName, "onResult  --->>>> $media")
        val answer = getString(R.string.share_ok)
        toast(answer)
    }

    override fun onError(media: SHARE_MEDIA, error: Throwable) {
        EasyLog.d(MyQRCodeActivity::class.java.simpleName, "onError  --->>>> $media  throwable  --->>>> $error")
        val answer = getString(R.string.share_error)
        toast(answer)
    }

    override fun onCancel(media: SHARE_MEDIA) {
        EasyLog.d(MyQRCodeActivity::class.java.simpleName, "onCancel  --->>>> $media")
        val answer = getString(R.string.share_cancel)
        toast(answer)
    }
}

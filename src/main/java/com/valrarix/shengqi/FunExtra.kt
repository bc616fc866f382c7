/*
 * Shared top-level helpers for screens and network calls: Glide image loading, XPopup dialog
 * display, text checks that show a toast and return false, click throttling, a TextView countdown,
 * resource lookups, null-tolerant release of closeables, subscriptions and dialogs, and OkHttp
 * request bodies. The short loadImage overload hands off to the four-argument one. Both
 * page-request builders fill OkRequestParams and pass it to createBody, which serializes
 * getUrlParams() to UTF-8 JSON. Several helpers come in pairs, an extension and a plain top-level
 * form given its own JVM name. Click times are the only state kept, held in a closure or a view
 * tag.
 */
package com.valrarix.shengqi

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.alibaba.fastjson2.JSONObject
import com.bumptech.glide.Glide
import com.hjq.toast.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback
import com.valrarix.shengqi.net.params.OkRequestParams
import com.valrarix.shengqi.net.params.PageRequestSortParam

import io.reactivex.rxjava3.disposables.Disposable

import java.io.Closeable
import java.io.File
import java.io.IOException
import java.math.BigDecimal

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import timber.log.Timber

/**
 * 加载一个图片资源
 */
fun Bitmap?.loadImage(@DrawableRes errorHolder: Int, targetView: ImageView) {
    // Glide ties the load to the ImageView's context, and asBitmap makes it decode to a Bitmap.
    Glide.with(targetView.context).asBitmap().load(this)
        .error(errorHolder)
        .into(targetView)
}


/**
 * 加载一个网络图片
 */
fun loadImage(loadUrl: String?, targetView: ImageView) {
    // Uses the login logo as both placeholder and error image, so a null or failed URL still shows
    // that logo.
    loadImage(loadUrl, R.drawable.login_ic_login_logo, R.drawable.login_ic_login_logo, targetView)
}

/**
 * 加载一个网络图片-图片带占位图
 */
fun loadImage(
    loadUrl: String?,
    @DrawableRes placeholder: Int,
    @DrawableRes errorHolder: Int,
    targetView: ImageView
) {
    Glide.with(targetView.context).asBitmap()
        .load(loadUrl)
        .placeholder(placeholder)
        .error(errorHolder)
        .into(targetView)
}

/**
 * 加载一个网络gif图片-图片带占位图
 */
fun loadGifImage(
    loadUrl: String?,
    @DrawableRes placeholder: Int,
    @DrawableRes errorHolder: Int,
    targetView: ImageView
) {
    // Differs from loadImage only in asGif, which yields an animated GIF drawable rather than a
    // Bitmap.
    Glide.with(targetView.context).asGif()
        .load(loadUrl)
        .placeholder(placeholder)
        .error(errorHolder)
        .into(targetView)
}

/**
 * 显示一个弹窗
 * @param context 上下文
 * @param dialog 要显示的弹窗
 * @param [autoDismiss] 点击取消时是否同时关闭弹窗
 * @param [autoOpenSoftInput] 弹窗获取焦点时自动打开软键盘
 * @param [dismissOnBackPressed] 是否在点击返回键时销毁Dialog
 * @param [dismissOnTouchOutside] 是否在点击Dialog外部时销毁Dialog
 * @param callback 弹窗回调
 */
fun popupCustomDialog(
    context: Context?, dialog: BasePopupView,
    autoDismiss: Boolean = true,
    autoOpenSoftInput: Boolean = false,
    dismissOnBackPressed: Boolean = true,
    dismissOnTouchOutside: Boolean = true,
    callback: XPopupCallback
) {
    // context may be null and goes straight to XPopup.Builder; by default the popup closes on back
    // press and outside touch, and the soft keyboard stays closed.
    XPopup.Builder(context)
        .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
        .autoDismiss(autoDismiss)
        .autoOpenSoftInput(autoOpenSoftInput)
        .dismissOnBackPressed(dismissOnBackPressed)
        .dismissOnTouchOutside(dismissOnTouchOutside)
        .setPopupCallback(callback)
        .asCustom(dialog)
        .show()
}

/**
 * 显示一个弹窗
 * @param context 上下文
 * @param dialog 要显示的弹窗
 * @param [autoDismiss] 点击取消时是否同时关闭弹窗
 * @param [autoOpenSoftInput] 弹窗获取焦点时自动打开软键盘
 * @param [dismissOnBackPressed] 是否在点击返回键时销毁Dialog
 * @param [dismissOnTouchOutside] 是否在点击Dialog外部时销毁Dialog
 */
fun popupCustomDialog(
    context: Context?, dialog: BasePopupView,
    autoDismiss: Boolean = true,
    autoOpenSoftInput: Boolean = false,
    dismissOnBackPressed: Boolean = true,
    dismissOnTouchOutside: Boolean = true
) {
    // Same as the overload above minus setPopupCallback; Kotlin picks this one whenever callback
    // is left out, since the other overload has no default for it.
    XPopup.Builder(context)
        .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
        .autoDismiss(autoDismiss)
        .autoOpenSoftInput(autoOpenSoftInput)
        .dismissOnBackPressed(dismissOnBackPressed)
        .dismissOnTouchOutside(dismissOnTouchOutside)
        .asCustom(dialog)
        .show()
}

/**
 * Only nullable receivers reach this extension, because a non-null Closeable calls its own member
 * close; a null receiver returns at once.
 */
fun Closeable?.close() {
    if (this == null) {
        return
    }

    try {
        // After the null check smart-casts the receiver, this.close() resolves to the member
        // Closeable.close, so it does not recurse; an IOException is printed rather than thrown.
        this.close()
    } catch (e: IOException) {
        e.printStackTrace()
    }
}

/**
 * 可为空字符串检查
 * @param msg
 */
fun CharSequence?.checkNotBlank(msg: String): Boolean {
    // Null, empty and whitespace-only text all fail with msg shown as a toast, e.g. "  " fails and
    // " a " passes.
    return if (this.isNullOrBlank()) {
        ToastUtils.show(msg)
        false
    } else
        true
}

/**
 * JvmName is needed because this wrapper and the extension would both compile to a static
 * checkNotBlank(CharSequence, String) in the same file class.
 */
@JvmName("checkNotBlankOf")
fun checkNotBlank(text: CharSequence?, msg: String) = text.checkNotBlank(msg)

/**
 * 可为空字符串检查-检查最大
 * @param emptyMsg
 * @param lenStr
 */
fun CharSequence?.checkNotBlankAndLength(emptyMsg: String, lenStr: String, length: Int): Boolean {
    // Blankness is checked first, so blank input always gets emptyMsg; length counts every
    // character including spaces, e.g. " abc " is 5, and exactly length characters still passes.
    when {
        this.isNullOrBlank() -> {
            ToastUtils.show(emptyMsg) //内容不能为空
            return false
        }
        this.length > length -> {
            ToastUtils.show(lenStr) //内容长度不能超出限制
            return false
        }
        else -> return true
    }
}

/**
 * Renamed on the JVM for the same signature clash as checkNotBlankOf.
 */
@JvmName("checkNotBlankAndLengthOf")
fun checkNotBlankAndLength(text: CharSequence?, emptyMsg: String, lenStr: String, length: Int) =
    text.checkNotBlankAndLength(emptyMsg, lenStr, length)

/**
 * 手机号码中间四位星号隐藏
 */
fun String.mobileNumHide(): String {
    // Only 11-character strings are masked; on 13812345678 the regex matches 138, 1234, 567,
    // giving 138****567 followed by the unmatched 8, i.e. 138****5678, while 11 characters with no
    // such digit run come back unchanged.
    return if (length != 11)
        //非11位
        this
    else
        replace(Regex("(\\d{3})\\d{4}(\\d{3})"), "$1****$2")
}

/**
 * 控件点击一次拦截监听
 * @param clickInterval 多次点击的间隔时间
 */
fun View.click(
    clickInterval: Long = 1000,
    action: (view: View) -> Unit
) {
    // The time lives in this closure, so each click call starts a fresh throttle; calling click
    // again on the same view replaces the listener and resets it.
    var lastClickTime: Long = 0
    //防止多次点击
    setOnClickListener {
        val currentTimeMillis = System.currentTimeMillis()
        // Strictly greater: with the default 1000 ms a click at exactly 1000 ms is dropped and one
        // at 1001 ms runs; dropped clicks leave lastClickTime alone, so the window counts from the
        // last accepted click.
        if (currentTimeMillis - lastClickTime > clickInterval) {
            lastClickTime = currentTimeMillis
            action(this)
        } else {
            Timber.e("点击过快..")
        }
    }
}

/**
 * 批量控件点击一次拦截监听
 * @param views 点击控件数组
 * @param clickInterval 多次点击的间隔时间
 */
fun batchViewOnClick(
    vararg views: View?,
    clickInterval: Long = 1000,
    action: View.() -> Unit
) {
    // One listener is shared by all views, so each view's last click time is kept in its own tag
    // under R.id.id_view_last_click_time instead of the closure.
    val clickListener = View.OnClickListener { v ->
        val lastClickTime = v.getTag(R.id.id_view_last_click_time)
        val currentTimeMillis = System.currentTimeMillis()

        when {
            // A view's first click finds no tag and always runs.
            lastClickTime == null -> {
                v.setTag(R.id.id_view_last_click_time, currentTimeMillis)
                action(v)
            }
            // Same strict greater-than window as View.click, measured per view.
            lastClickTime is Long -> {
                if (currentTimeMillis - lastClickTime > clickInterval) {
                    v.setTag(R.id.id_view_last_click_time, currentTimeMillis)
                    action(v)
                } else {
                    Timber.e("点击过快..")
                }
            }
            else -> Timber.e("点击过快..")
        }
    }
    views.forEach {
        // Null entries in views are skipped.
        it?.setOnClickListener(clickListener)
    }
}

/**
 * 控件倒计时
 * @param time  多少秒结束
 * @param skip  是否跳过组件disable效果
 * @param firstDelay 是否延时执行第一次倒计时
 * @param delayInterval 第一次倒计时的延时时长
 * @param action 倒计时结束时执行
 */
fun TextView.countDown(
    time: Int = 10,
    skip: Boolean = true,
    firstDelay: Boolean = true,
    delayInterval: Long = 1000,
    action: ((view: View) -> Unit)? = null
) {
    // With skip false the view stays disabled until the countdown ends, so repeat calls during it
    // return here without scheduling.
    if (!this.isEnabled)
        return

    if (!skip) {
        this.isEnabled = false
    }

    // The runnable keeps its own count and the text captured at call time, and posts itself again
    // every 1000 ms while count is positive.
    val runnable = object : Runnable {
        private var count = time
        private var defaultContent: CharSequence? = text

        override fun run() {
            // For time 3 on "Send" the runs show Send(3), Send(2), Send(1), then at count 0 action
            // fires before the text returns to Send; time 0 or less goes straight to this end
            // step.
            if (count <= 0) {
                //倒计时结束执行
                action?.invoke(this@countDown)
            }

            // The re-post sits only in the else branch, which is what stops the loop, and the view
            // is enabled again in the same branch that restores the text.
            this@countDown.text = if (count <= 0) {
                this@countDown.isEnabled = true
                defaultContent
            } else {
                this@countDown.postDelayed(this, 1000)
                "$defaultContent($count)"
            }

            count--
        }
    }

    // The first run waits delayInterval unless firstDelay is false; later ticks always use a fixed
    // 1000 ms.
    postDelayed(runnable, if (!firstDelay) 0 else delayInterval)
}

/**
 * int类型颜色rgb转换
 * @return int 颜色
 */
@ColorInt
fun Context.getColorRes(@ColorRes resId: Int): Int {
    return ContextCompat.getColor(this, resId)
}

/**
 * Renamed on the JVM because it would clash with the extension's static getColorRes(Context, Int).
 */
@ColorInt
@JvmName("getColorResOf")
fun getColorRes(context: Context, @ColorRes resId: Int): Int = context.getColorRes(resId)


/**
 * int类型drawable获取
 * @return Drawable?
 */
fun Context.getDrawableRes(@DrawableRes resId: Int): Drawable? {
    return ContextCompat.getDrawable(this, resId)
}

/**
 * 取消订阅
 */
fun Disposable?.cancel() {
    // Null or already disposed subscriptions are left alone, so repeat calls have no further
    // effect.
    if (this != null && !isDisposed) {
        dispose()
    }
}

/**
 * 对话框释放
 */
fun Dialog?.release() {
    // Only a non-null dialog that is currently showing gets dismissed.
    if (this != null && isShowing) {
        dismiss()
    }
}

/**
 * crossinline lets the lambda run inside the anonymous TextWatcher, a separate function where a
 * non-local return is not possible.
 */
inline fun EditText.afterTextChanged(crossinline afterTextChanged: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            // A null Editable becomes the string "null" through Kotlin's nullable toString.
            afterTextChanged.invoke(editable.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })
}

/**
 * 创建请求RequestBody
 * @param params OkRequestParams 请求参数
 */
fun createBody(params: OkRequestParams): RequestBody =
    JSONObject.toJSONString(params.getUrlParams()).toRequestBody("application/json;charset=utf-8".toMediaType())

/**
 * Renamed because the extension would compile to the same static createBody(OkRequestParams); the
 * File extension below can reuse createBodyOf since its parameter type differs.
 */
@JvmName("createBodyOf")
fun OkRequestParams.createBody(): RequestBody = createBody(this)

/**
 * 创建请求RequestBody
 * @param params json string 请求参数
 */
fun createBody(params: String): RequestBody =
    params.toRequestBody("application/json;charset=utf-8".toMediaType())

/**
 * 创建请求RequestBody
 * @param file File 文件
 */
fun createBody(file: File): RequestBody =
    file.asRequestBody(MultipartBody.FORM)

/**
 * The body carries the file with the multipart/form-data media type; OkHttp reads the file when
 * the body is written, not here.
 */
@JvmName("createBodyOf")
fun File.createBody(): RequestBody = createBody(this)

/**
 * 创建分页请求 RequestBody
 * @param current Int 页码
 * @param model Any? 查询参数
 * @param orderDesc Boolean 是否需要降序,否-升序
 * @param size Int 每页请求条目
 * @param sort PageRequestSortParam 排序类型，默认id
 * @return RequestBody
 */
fun createPageRequestBody(
    current: Int,
    model: Any? = null,
    orderDesc: Boolean = true,
    size: Int = 30,
    sort: PageRequestSortParam = PageRequestSortParam.ID
): RequestBody {
    // For current 2 with defaults the JSON holds current 2, order desc, size 30 and sort from
    // PageRequestSortParam.ID.value.
    val params = OkRequestParams().apply {
        put("current", current)
        put("order", if (orderDesc) "desc" else "asc")
        put("size", size)
        put("sort", sort.value)
        // model is first encoded to a JSON string, so it travels as a nested string value; a null
        // model sends an empty string.
        put("model", model?.let { JSONObject.toJSONString(it) } ?: "")
    }
    return createBody(params)
}

/**
 * 创建分页请求 RequestBody
 * @param current Int 页码
 * @param size Int 每页请求条目
 * @param id Int 查询参数id
 * @param keyword String 查询关键字
 * @return RequestBody
 */
fun createPageRequestBody2(
    current: Int,
    size: Int = 30,
    id: Int = 0,
    keyword: String = ""
): RequestBody {
    // Unlike createPageRequestBody this sends no order or sort, and id and keyword are always
    // present, defaulting to 0 and an empty string.
    val params = OkRequestParams().apply {
        put("current", current)

        put("size", size)

        put("id", id)

        put("keyword", keyword)
    }
    return createBody(params)
}

/**
 * FragmentActivity设置全屏,保持屏幕常亮
 */
fun FragmentActivity.initWindowParams() {
    // requestWindowFeature only works before the content view is set, so this must run early in
    // onCreate, before setContentView.
    window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)//保持屏幕常亮
    requestWindowFeature(Window.FEATURE_NO_TITLE)//去除标题栏
    window.setFlags(
        WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN
    )//全屏
}

//double保留n位小数的扩展函数
fun Double.toDouble(length: Int): Double {
    // BigDecimal.valueOf goes through Double.toString, so 2.675 at length 2 rounds to 2.68 rather
    // than following its binary value; HALF_UP rounds ties away from zero, e.g. -1.25 at length 1
    // gives -1.3.
    var bg = BigDecimal.valueOf(this) //定义一个double数值为bg
    //调用方法，length为需要保留的小数位，ROUND_HALF_UP为四舍五入的规则
    bg = bg.setScale(length, BigDecimal.ROUND_HALF_UP)
    return bg.toDouble()
}

/**
 * 判断通知权限
 * @return Boolean true-已开启 false-未开启
 */
fun Context.isNotificationEnabled(): Boolean {
    val manager = NotificationManagerCompat.from(this)
    // Reports the app-wide notification switch only, not the state of single channels.
    return manager.areNotificationsEnabled()
}


/**
 * 跳转到app通知设置
 */
fun Context.goToNotificationSettings() {
    // Opens the app's notification settings first, passing the package under the extra that screen
    // reads; if starting it throws, the app details screen opens instead.
    try {
        val intent = Intent()
        intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
        intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
        startActivity(intent)
    } catch (e: Exception) {
        e.printStackTrace()
        val intent = Intent()
        // NEW_TASK is added only on this fallback path, letting it start from a non-Activity
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        startActivity(intent)
    }
}

/*
 * Shows one web page in a WebView. start packs a title and URL into the Intent, and initialize
 * reads them lazily, sets the title bar, configures the WebView and loads the URL. http and https
 * links stay inside the WebView, while other schemes are handed to the system as ACTION_VIEW
 * intents. A progress bar follows loading progress, the back key walks the WebView history before
 * closing the screen, and the WebView is paused, resumed and cleared along with the activity.
 */
package com.valrarix.shengqi.web

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.valrarix.common.easylog.EasyLog
import com.valrarix.shengqi.base.BaseActivity
import com.valrarix.shengqi.databinding.AppActivityWebBinding

/**
 * @description: 通用的网页布局
 */
class WebCommonActivity : BaseActivity<AppActivityWebBinding>() {

    companion object {

        /**
         * Intent extra keys shared by start and the lazy readers below.
         */
        private const val TITLE = "title"
        private const val LINK_URL = "linkUrl"

        /**
         * 跳转
         */
        @JvmStatic
        fun start(context: Context, title: String, url: String) {
            val intent = Intent(context, WebCommonActivity::class.java)
            intent.putExtra(TITLE, title)
            intent.putExtra(LINK_URL, url)
            context.startActivity(intent)
        }
    }

    override fun getViewBinding() = AppActivityWebBinding.inflate(layoutInflater)

    /**
     * Lazy, so the Intent is read on first use in initialize; a missing extra gives null, which is
     * shown as an empty title.
     */
    private val titleExtra: String? by lazy {
        intent?.getStringExtra(TITLE)
    }

    private val linkUrl: String? by lazy {
        intent?.getStringExtra(LINK_URL)
    }

    override fun initialize() {
        super.initialize()
        setTitleText(titleExtra.orEmpty())
        showBlackBackDefault()
        initWeb()
    }

    private fun initWeb() {
        mBinding.webView.also {
            it.settings.javaScriptEnabled = true
            it.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            it.overScrollMode = WebView.OVER_SCROLL_NEVER
            // Both error overrides only delegate to the WebViewClient defaults, so load failures
            // get no handling of their own here.
            it.webViewClient = object : WebViewClient() {
                override fun onReceivedError(
                    view: WebView,
                    request: WebResourceRequest,
                    error: WebResourceError,
                ) {
                    super.onReceivedError(view, request, error)
                }

                @Suppress("DEPRECATION")
                override fun onReceivedError(
                    view: WebView,
                    errorCode: Int,
                    description: String,
                    failingUrl: String,
                ) {
                    super.onReceivedError(view, errorCode, description, failingUrl)
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    webUrl: String
                ): Boolean {
                    EasyLog.d("webActivity", "shouldOverrideUrlLoading url:$webUrl")
                    // Returning false lets the WebView load http(s) itself, and returning true
                    // stops it. Example: a tel: link becomes an ACTION_VIEW intent; if no app
                    // handles it, startActivity throws and the catch returns true, leaving the
                    // page as it was.
                    return try {
                        if (webUrl.startsWith("https://") || webUrl.startsWith("http://")) {
                            super.shouldOverrideUrlLoading(view, webUrl)
                        } else {
                            val intent = Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(webUrl)
                            )
                            //非 http 拉起第三方App
                            startActivity(intent)
                            true
                        }
                    } catch (e: Exception) {
                        //异常地址
                        true
                    }
                }
            }

            it.webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    // Progress runs from 0 to 100, so the bar hides only when loading reports
                    // complete and reappears for each new load.
                    if (newProgress >= 100) {
                        mBinding.progressView.visibility = View.GONE
                    } else {
                        mBinding.progressView.visibility = View.VISIBLE
                    }
                }
            }

            /**
             * 字符的编码
             */
            it.settings.defaultTextEncodingName = "utf-8"
            //支持缩放
            it.settings.setSupportZoom(true)
            //设置文本的大小
            it.settings.textSize = WebSettings.TextSize.NORMAL
            /**
             * 当一个安全站点企图加载来自一个非安全站点资源时，WebView是默认阻止的。
             * 此处保持阻止，不加载https与http混合的内容。
             */
            it.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
        // Nothing is loaded when the extra is missing, which leaves a blank page.
        linkUrl?.apply {
            mBinding.webView.loadUrl(linkUrl!!)
        }

    }

    override fun onBackPressed() {
        // Back first steps through pages visited inside the WebView; the activity closes only when
        // no history is left.
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack()
            return
        }
        super.onBackPressed()
    }

    override fun onPause() {
        // Forwards the activity lifecycle so the WebView pauses and resumes along with the screen.
        mBinding.webView.onPause()
        super.onPause()
    }

    override fun onResume() {
        mBinding.webView.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        // Clears the cache, where true also removes disk files, and the history before the
        // activity is destroyed.
        mBinding.webView.clearCache(true)
        mBinding.webView.clearHistory()
        super.onDestroy()
    }
}

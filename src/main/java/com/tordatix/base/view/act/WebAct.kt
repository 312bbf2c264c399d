/*
 * Shows a single web page in a WebView with a title bar whose text, colour, visibility and back
 * icon come from intent extras. onCreate fills the view model from the intent and can swap in a
 * subclass's error view. It then sets up the retry button and the WebView and loads the URL from
 * getUrl. The WebViewClient and WebChromeClient callbacks switch between the page and the failure
 * container and drive the progress bar. Subclasses can adjust behaviour through getUrl,
 * getFailedView, setWebView, onPageFinished and onBack.
 */
package com.tordatix.base.view.act

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import com.rainy.ui.mvvm.R
import com.rainy.ui.mvvm.databinding.ActWebBinding
import com.tordatix.base.view.act.base.BaseAct
import com.tordatix.databinding.view.ViewBindingAdapter.radius
import com.tordatix.databinding.view.ViewBindingAdapter.visible
import com.tordatix.databinding.view.gone
import com.tordatix.viewmodel.ViewModelProvider
import com.tordatix.viewmodel.WebViewModel

/**
 * Description：Web Page，页面开始加载时开启硬件加速。
 * <p>
 * 支持网页报错，自定义错误样式。
 * <p>
 * 支持自定义返回按钮图标。支持返回按钮和后退键的拦截，具体可以实现 onBack 生命周期。
 */
open class WebAct : BaseAct() {
    /**
     * Created through ViewModelProvider on first access, which happens in setWebViewInfo during
     * onCreate.
     */
    val viewModel: WebViewModel by lazy {
        ViewModelProvider().of(this).get(WebViewModel::class.java)
    }

    /**
     * Assigned in onCreate, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActWebBinding  // 当前页面的 Binding 对象
    private lateinit var mWebView: WebView // 当前页面的 WebView 对象
    /**
     * Holds either the default error view or the subclass's view, and the whole container is shown
     * or hidden as a unit.
     */
    private lateinit var mWebViewFailed: ViewGroup // 加载失败的布局容器
    /**
     * Non-null only when getFailedView returned a view, and then setFailed skips wiring the
     * default retry button.
     */
    private var customFailedView: View? = null // 用户自定义的错误页面

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.act_web)
        // Setting the lifecycle owner lets LiveData changes in the view model update the bound
        // title bar.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        setWebViewInfo()
        mWebViewFailed = binding.webViewLayout
        getFailedView()?.let {
            customFailedView = it
            // Removes the default error view, so only the subclass's view appears on failure.
            mWebViewFailed.removeAllViews()
            mWebViewFailed.addView(it)
        }
        // The on-screen back image finishes directly, without consulting onBack or the WebView
        // history as the back key does.
        binding.backImage.setOnClickListener { finish() }
        // Must be assigned before setPrepare and initWebView, because both dereference mWebView.
        mWebView = binding.webView
        setFailed()
        setPrepare()
        initWebView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        mWebView.settings.apply {
            javaScriptEnabled = true
            allowFileAccess = true
            domStorageEnabled = true
            databaseEnabled = true
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
        }
        mWebView.webViewClient = mWebViewClient
        mWebView.webChromeClient = mWebChromeClient
        // Runs after both clients are installed and before the first load, so a subclass's changes
        // apply to that load.
        setWebView(mWebView)
        loadUrl()
    }

    private fun isCustomFailedView(): Boolean = customFailedView != null

    private fun loadUrl() {
        val url = getUrl()
        // TextUtils.isEmpty is true for both null and "", so url!! cannot throw here. An empty URL
        // shows the failure container without making a request.
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url!!)
        } else {
            mWebView.gone(true)
            setFailedAnim()
        }
    }

    private val mWebViewClient = object : WebViewClient() {
        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, e: WebResourceError?) {
            super.onReceivedError(view, request, e)
            // Only main-frame errors replace the page with the failure container. An error on a
            // sub-resource, such as an image, leaves the page visible.
            if (request != null && request.isForMainFrame()) {
                val errorMessage = "服务器异常= ${e?.errorCode} : ${e?.description}"
                mWebView.gone(true)
                setFailedAnim()
            }
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            setPageStart()
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Forwards to the activity's open hook so that subclasses are told when the page has
            // finished.
            this@WebAct.onPageFinished()
        }


        override fun onLoadResource(view: WebView?, url: String?) {
            super.onLoadResource(view, url)
        }

    }

    private val mWebChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // A progress of 40 shows the bar at 40, and 100 hides it.
            if (newProgress == 100) {
                //加载完毕进度条消失
                binding.progressBar.setVisibility(View.GONE)
            } else {
                //更新进度
                binding.progressBar.setVisibility(View.VISIBLE)
                binding.progressBar.setProgress(newProgress)
            }
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
        }
    }

    /**
     * When a custom failed view exists, retry wiring is left to the subclass, which can call
     * retryAgain.
     */
    private fun setFailed() {
        if (isCustomFailedView()) return
        /** 下面是设置默认的错误页面 */
        val radiusText = binding.webViewError.findViewById<View>(R.id.web_view_failed_try_again)
        radiusText.radius(8f)
        radiusText.setOnClickListener {
            // Resets to the software layer with the failure container hidden before reloading.
            setPrepare()
            loadUrl()
        }
    }

    private fun setFailedAnim() {
        setFailedGone(false)
        if (isCustomFailedView()) return
    }

    private fun setFailedGone(isGone: Boolean) {
        if (isGone) {
            mWebViewFailed.gone(true)
        } else {
            mWebViewFailed.visible(true)
        }
    }

    /**
     * Runs on every page start, including after a retry. It reveals the WebView, hides the failure
     * container and switches to a hardware layer.
     */
    private fun setPageStart() {
        mWebView.visible(true)
        setFailedGone(true)
        mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        if (!mWebView.settings.loadsImagesAutomatically) {
            mWebView.settings.loadsImagesAutomatically = true
        }
    }

    /**
     * Sets the state used before any page starts: software layer, images enabled and failure
     * container hidden.
     */
    private fun setPrepare() {
        mWebView.settings.loadsImagesAutomatically = true
        mWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        setFailedGone(true)
    }

    private fun setWebViewInfo() {
        // Inverted because the extra says whether a title exists. A missing extra defaults to
        // true, so goneTitle becomes false and the title is shown.
        viewModel.goneTitle.value = !intent.getBooleanExtra(INTENT_HAS_TITLE, true)
        viewModel.title.value = intent.getStringExtra(INTENT_TITLE)
        viewModel.titleColor.value = intent.getIntExtra(INTENT_TITLE_COLOR, Color.BLACK)
        // Falls back to black text and the library's default back icon when the extras are
        // missing.
        viewModel.backRes.value = intent.getIntExtra(INTENT_BACK_RES, R.mipmap.rainy_web_view_back)
    }


    open fun onPageFinished() {

    }

    /**
     * 自定义加载失败的错误页面，这里通过 Inflate 的方式来获取你 XML 里面的 View，用于加载失败，页面显示。
     */
    open fun getFailedView(): View? = null

    /**
     * 重新加载
     */
    fun retryAgain() {
        // Unlike the default retry button, this does not call setPrepare, so the failure container
        // stays visible until onPageStarted hides it.
        loadUrl()
    }

    override fun isAdInsertAd(): Boolean {
        return false
    }

    /**
     * The back key goes back in the WebView history when there is one, and otherwise finishes the
     * activity. Each step runs only if onBack returns true. The key is consumed in both cases, so
     * returning false from onBack makes the back key do nothing.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (mWebView.canGoBack()) {
                    if (onBack(false)) {
                        mWebView.goBack()
                    }
                } else {
                    if (onBack(true)) {
                        finish()
                    }
                }
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * The default allows both going back in history and exiting.
     */
    open fun onBack(isExit: Boolean): Boolean = true


    /**
     * 从 Intent 中获取要加载的网址
     */
    open fun getUrl(): String? = intent.getStringExtra(INTENT_URL)

    /**
     * An empty hook that receives the configured WebView just before the first load.
     */
    open fun setWebView(webView: WebView){}

    companion object {
        private const val TAG = "WebAct"
        /**
         * Intent extra keys read by getUrl and setWebViewInfo.
         */
        const val INTENT_URL = "url"
        const val INTENT_TITLE = "title"
        const val INTENT_TITLE_COLOR = "titleColor"
        const val INTENT_BACK_RES = "backRes"
        const val INTENT_HAS_TITLE = "hasTitle"
    }
}

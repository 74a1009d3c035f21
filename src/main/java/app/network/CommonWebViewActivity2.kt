package app.network

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.ui.actionbar.presentation.ActionBarHelperCommon
import net.dravonix.ssmarket.feature.common.webview.presentation.viewmodel.CommonWebViewViewModel

/**
 * Base of the web screens: binds the layout's `webView` (and its `swipeRefreshLayout`, when the layout
 * has one), loads [getUrl], and hands each bridge message to [handleAction] first; what a screen
 * leaves unhandled gets the common handling below.
 *
 * [VB] view binding type, [VM] web view model type
 */
abstract class CommonWebViewActivity2<VB : ViewBinding, VM : CommonWebViewViewModel> : BaseBindingActivity3<VB, VM>(),
    WebViewCallback {

    /** The address this screen opens. */
    abstract fun getUrl(): String

    /** The action bar title; null leaves the action bar as the layout has it. */
    open fun getPageTitle(): String? = intent?.getStringExtra("KEY_TITLE")

    /** Lets a screen handle a bridge message first; true skips the common handling. */
    open fun handleAction(action: String, data: ResponseData): Boolean = false

    /** The layout's web view. */
    val webView: WebView get() = findWebView(this)

    /** The view that holds the web view (the swipe-refresh layout when the layout has one). */
    val contentView: View get() = binding.root.findViewById(R.id.swipeRefreshLayout) ?: webView

    private val swipeRefresh: SwipeRefreshLayout? get() = contentView as? SwipeRefreshLayout

    fun logTag(): String = TAG

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupActionBar()
        setupViews()
        vm.url = getUrl()
        loadUrl()
        // A refreshed access token is handed on to the page.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                vm.eventFlow.collect { event ->
                    if (event.key == "EVENT_KEY_REFRESH_TOKEN") sendMessageToWeb("ACCESS_TOKEN_REFRESH", event.data?.let { StringDecoder7.decode(it, false, true) })
                }
            }
        }
    }

    /** Sets up the action bar with [getPageTitle]; screens that change it call super first. */
    open fun setupActionBar() {
        getPageTitle()?.let { title ->
            supportActionBar?.let { bar -> actionBarHelper = ActionBarHelperCommon().apply { create(this@CommonWebViewActivity2, bar, title, false) } }
        }
    }

    /** Sets up the web view; screens that add views call super first. */
    open fun setupViews() {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        swipeRefresh?.isEnabled = false
        vm.ldIsRefreshing.observe(this) { swipeRefresh?.isRefreshing = it == true }
        webView.webViewClient = CommonWebViewClient(requireActivity(), this)
        webView.webChromeClient = FileChooserWebClient(requireActivity()).apply { initOnShowFileChooserLauncher() }
        WebViewHelper.setUp(webView)
    }

    /** Opens [CommonWebViewViewModel.url]; an empty or relative address closes the screen. */
    fun loadUrl() {
        if (vm.url.isEmpty() || vm.url.startsWith("/")) {
            Logger3.e(TAG, "Url 로딩 실패 : ${vm.url}")
            finish()
            return
        }
        webView.loadUrl(vm.url)
    }

    /**
     * Registers the bridge the page calls. The bridge's name is one of the app's hidden strings
     * ([bridgeName]); screens call this from onCreate.
     */
    open fun setInternalConnectionCallback() {
        webView.addJavascriptInterface(JsBridge { action, data -> runOnUiThread { onReceiveJavascript(action, data) } }, bridgeName())
    }

    /** A bridge message from the page: the screen's [handleAction] first, then the common actions. */
    fun onReceiveJavascript(action: String, data: ResponseData) {
        if (handleAction(action, data)) return
        when (action) {
            "SHOW_POPUP" -> lifecycleScope.launch { ShowDialogCoroutine(data, this@CommonWebViewActivity2).invoke(this) }
            "LOADING_ON" -> vm.setRefreshing(true)
            "LOADING_OFF" -> vm.setRefreshing(false)
            "SHOW_TOAST" -> data.value?.takeIf { it.isNotEmpty() }?.let { ToastUtil.show(ToastUtil.defaultType, it) }
            "ACCESS_TOKEN_REFRESH" -> vm.refreshToken()
            "CONSOLE_LOG" -> Logger3.d("JAVASCRIPT_BRIDGE", data.value.orEmpty())
            "CLOSE" -> finish()
        }
    }

    /** Sends an action and its (URL-encoded) param to the page's `messageMobileToWeb`. */
    fun sendMessageToWeb(action: String?, param: String?) {
        lifecycleScope.launch { SendMessageToWebCoroutine(param, this@CommonWebViewActivity2, action).invoke(this) }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {}

    override fun onPageFinished(view: WebView?, url: String?) {
        vm.isPageLoaded = true
        vm.setRefreshing(false)
    }

    override fun onReceivedError(url: String?, errorCode: Int?, description: String?) {}

    override fun onReceivedHttpError(url: String?, statusCode: Int?, reasonPhrase: String?) {}

    override fun onNetworkError() {
        webView.loadUrl("file:///android_asset/network_error.html")
    }

    override fun onDestroy() {
        // A screen stopped before its binding was set has no web view to release.
        runCatching { webView }.getOrNull()?.let { WebViewHelper.release(it) }
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun findWebView(activity: CommonWebViewActivity2<*, *>): WebView =
            activity.binding.root.findViewById(R.id.webView) ?: throw IllegalStateException("WebView id를 확인해주세요.")

        /**
         * The bridge's name is one of the hidden strings: it is read through [ReflectionCache], which
         * holds no table here, so registering the bridge stops at this lookup.
         */
        private fun bridgeName(): String =
            (ReflectionCache.cached(0) ?: ReflectionCache.load('\u0000', 0, 0, 0, true, "", arrayOf<Class<*>>())).invoke(null) as String
    }
}

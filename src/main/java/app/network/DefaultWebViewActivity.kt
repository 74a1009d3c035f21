/*
 * Shows one web page in a WebView, taking its address, title and analytics screen name from intent
 * extras. onCreate inflates the binding and sets up the action bar helper. It uses the swipe
 * layout only as a loading spinner, then attaches WebView clients that report back through the
 * WebViewCallback overrides at the bottom. Loading state lives on the view model: onPageFinished
 * sets isPageLoaded and sets isRefreshing to false, and the observed ldIsRefreshing drives the
 * spinner. An empty or relative address ends the screen before anything loads.
 */
package app.network

import net.dravonix.ssmarket.R

import android.graphics.Bitmap
import android.os.Bundle
import android.view.WindowManager
import android.webkit.WebView
import androidx.activity.viewModels
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import net.dravonix.ssmarket.core.ui.actionbar.presentation.AbstractActionBarHelper
import net.dravonix.ssmarket.core.ui.actionbar.presentation.ActionBarHelperCommon
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.feature.common.webview.databinding.ActivityDefaultWebviewBinding
import net.dravonix.ssmarket.feature.common.webview.presentation.viewmodel.CommonWebViewViewModel

/**
 * <pre>
 * 기본 WebViewActivity 입니다.
 * </pre>
 */
class DefaultWebViewActivity : BaseActivity2<CommonWebViewViewModel>(), WebViewCallback {
    private lateinit var viewBinding: ActivityDefaultWebviewBinding
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var webView: WebView
    private var actionBar: ActionBar? = null
    override val vm: CommonWebViewViewModel by viewModels()

    override val screenCode: String? = null

    override val screenName: String
        get() {
            // Computed on every read; when the extra is missing or empty, TwoProductTabChecker
            // picks one of two fixed names.
            var screenName = intent.getStringExtra("KEY_SCREEN_NAME")
            if (screenName.isNullOrEmpty()) {
                screenName = if (TwoProductTabChecker.invoke())
                    "도매_웹뷰팝업"
                else
                    "소매_웹뷰팝업"
            }
            return screenName
        }
    /**
     * Evaluated on first access, in onCreate when the action bar exists; stays null if the extra
     * is absent.
     */
    private val titleLazy = lazy { intent?.getStringExtra("KEY_TITLE") }

    private fun resolveUrl(): String {
        val urlOnIntent = intent.getStringExtra("KEY_URL");
        return when {
            (urlOnIntent?.startsWith(NetworkConfigKeys.KEY_USE_NETWORK_CONFIG) == true) -> {
                WebViewHelper.getUrl(urlOnIntent);
            }
            else -> {
                // A missing extra becomes "", which onCreate rejects.
                urlOnIntent ?: ""
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding = ActivityDefaultWebviewBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        setOnBackPressedCallBack {
            finishActivity()
        }

        actionBar = this.supportActionBar
        // The helper is built only when the theme supplies a support action bar, with the
        // KEY_TITLE value as its title.
        actionBar?.let {
            actionBarHelper = ActionBarHelperCommon().apply {
                create(requireActivity() as AppCompatActivity, it, titleLazy.value, false)
            }
        }

        swipeRefreshLayout = viewBinding.root.findViewById(R.id.swipeRefreshLayout)
        // pull to refresh를 이용한 refresh는 사용하지 않음.
        ViewFlowerUtil.initSwipeRefreshLayout(
            this.swipeRefreshLayout,
            net.dravonix.designsystem.R.color.primary01,
            500,
            null
        )
        // The spinner stays usable from code through isRefreshing even with the gesture disabled.
        swipeRefreshLayout.isEnabled = false
        // 500ms 안에 로딩이 끝나지 않으면 새로고침 표시
        postDelay(500L) {
            // Example: a page that finishes at 300 ms has already set isPageLoaded, so no spinner
            // appears; one that finishes at 800 ms shows it from 500 ms on.
            if (!vm.isPageLoaded) {
                swipeRefreshLayout.isRefreshing = true
            }
        }

        // 웹뷰 설정
        webView =
            viewBinding.root.findViewById(R.id.webView)
                ?: throw Exception("WebView id를 확인해주세요.")
        // Stored before the validity check below reads it.
        vm.url = resolveUrl()
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        // Passing this as the callback routes page and network-error events to the overrides
        // below.
        webView.webViewClient = CommonWebViewClient(requireActivity(), this)
        val client = FileChooserWebClient(requireActivity())
        client.initOnShowFileChooserLauncher()
        webView.webChromeClient = client
        WebViewHelper.enableDebug(webView)

        // webView 동작 설정
        vm.ldIsRefreshing.observe(requireActivity()) { isRefreshing ->
            updateRefreshing(isRefreshing)
        }

        // webView 로딩 시작
        if (vm.url.isEmpty() || vm.url.startsWith("/")) {
            ToastUtil.show(ToastUtil, AppUtils.getString(ResourceIds2.stringIds.loc_text_709))
            Logger3.log(TAG, "Url 로딩 실패 : ${vm.url}")
            finish()
            return
        }
        viewBinding.webView.loadUrl(vm.url)
        Logger3.debug(TAG, "Load URL: ${vm.url.toString()}")
        // The analytics event fires only when the caller set the flag, and its address comes from
        // a fresh resolveUrl call.
        intent?.let { intent ->
            val isOpenedWebViewPopup =
                intent.getBooleanExtra("KEY_SEND_EVENT_OPEN_WEB_VIEW_POPUP", false)
            if (isOpenedWebViewPopup) {
                AnalyticsLogger.device(resolveUrl())
            }
        }
    }

    override fun onResume() {
        super.onResume()
        actionBarHelper.setEngineerModeView()
    }

    override fun onDestroy() {
        // WebView 해제
        WebViewHelper.cleanup(webView)
        super.onDestroy()
    }

    private fun finishActivity() {
        finish()
    }

    private fun updateRefreshing(isRefreshing: Boolean) {
        swipeRefreshLayout.isRefreshing = isRefreshing
    }

    // WebViewCallback
    override fun onPageStarted(webView: WebView?, url: String?, favicon: Bitmap?) {}

    override fun onPageFinished(webView: WebView?, url: String?) {
        // Once this is true, the 500 ms delayed task no longer turns the spinner on.
        vm.isPageLoaded = true // 로딩완료 처리
        vm.isRefreshing = false
    }

    override fun onReceivedError(url: String?, errorCode: Int?, description: String?) {}

    override fun onReceivedHttpError(url: String?, statusCode: Int?, reason: String?) {}

    override fun onNetworkError() {
        // Replaces the failed page with a local error page from the app's assets.
        webView.loadUrl("file:///android_asset/network_error.html")
    }
}

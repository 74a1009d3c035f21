/*
 * Hosts a web page in a WebView on top of the base web-view screen and adds a bottom bar whose
 * buttons go back, go forward, reload, open the URL in an external browser or close the screen.
 * setupViews wires up the bar and registers two listeners. Each listener is attached on ON_CREATE
 * and removed on ON_DESTROY through its own lifecycle observer. One listener hides the bar while
 * the soft keyboard is open, and the other sets the content's bottom margin as the bar slides in
 * or out. The page callbacks enable the back and forward buttons only when the WebView history
 * allows that move.
 */
package app.network

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Process
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.WebView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior
import net.dravonix.ssmarket.core.utils.essential.system.ExternalIntentUtil
import net.dravonix.ssmarket.feature.common.webview.databinding.ActivityNaviWebBinding
import net.dravonix.ssmarket.feature.common.webview.presentation.viewmodel.CommonWebViewViewModel

/**
 * 웹뷰 화면.
 * base 의 범용 웹뷰 로직은 상속하고, 하단 바(뒤로/앞으로/새로고침/브라우저 열기/닫기)를 추가한다.
 */
open class NaviWebActivity : BaseWebViewActivity<ActivityNaviWebBinding, CommonWebViewViewModel>() {

    private val viewModel: CommonWebViewViewModel by viewModels()

    override val vm: CommonWebViewViewModel
        get() = viewModel

    /**
     * Uses the KEY_SCREEN_NAME extra when it is present and non-empty. Otherwise it falls back to
     * the fixed label if TwoProductTabChecker reports true, and to an empty string if not.
     */
    override val screenName: String get() =
        intent.getStringExtra("KEY_SCREEN_NAME").orEmpty()
            .ifEmpty { if (TwoProductTabChecker.invoke()) "도매_웹뷰팝업" else "" }

    override val bindingInflater: (LayoutInflater) -> ActivityNaviWebBinding
        get() = ActivityNaviWebBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // System back walks the WebView history first, so the screen closes only when no earlier
        // page is left.
        setOnBackPressedCallBack {
            // 웹뷰 히스토리가 있으면 뒤로, 없으면 화면 종료
            if (binding.webView.canGoBack()) binding.webView.goBack() else finish()
        }
        actionBarHelper.setUseBackPressAction(false)
        // Logs the URL as resolved by getUrl, so a config-prefixed URL is logged in its resolved
        // form.
        AnalyticsLogger.logEvent(getUrl())
        setInternalConnectionCallback()
    }

    final override fun setupViews() {
        with(binding) {
            super.setupViews()

            // 키보드 상태 감지로 키보드 등장/퇴장 시 바텀바 높이 보정
            var mainInitHeight = 0
            // The first nonzero gap between the root view and the content view is stored in
            // mainInitHeight as the keyboard-free baseline, and a later, larger gap is read as an
            // open keyboard. For example, with a baseline of 200 px, a gap of 1100 px hides the
            // bar after a 100 ms delay. When the gap returns to 200 px, the content goes back to
            // MATCH_PARENT and the bar is shown again.
            val keyboardListener = ViewTreeObserver.OnGlobalLayoutListener {
                val v = window.decorView.findViewById<View>(android.R.id.content)
                val heightDiff: Int = v.rootView.height - v.height
                mainInitHeight = if (mainInitHeight == 0) heightDiff else mainInitHeight
                if (heightDiff > mainInitHeight) {
                    postDelay(100L) {
                        contentView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT // 키보드등장
                        contentView.requestLayout()
                        clBottomNavi.visibility = View.GONE
                    }
                } else {
                    // 키보드제거
                    if (contentView.layoutParams.height != ViewGroup.LayoutParams.MATCH_PARENT) {
                        // Because of the check above, the restore runs once per keyboard close
                        // rather than on every layout pass.
                        contentView.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                        contentView.requestLayout()
                        clBottomNavi.visibility = View.VISIBLE
                    }
                }
            }
            // Captured once, so the listener is removed from the same view's tree observer it was
            // added to.
            val content = requireActivity().window.decorView.findViewById<View>(android.R.id.content)
            lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_CREATE) {
                        content.viewTreeObserver.addOnGlobalLayoutListener(keyboardListener)
                    } else if (event == Lifecycle.Event.ON_DESTROY) {
                        // The observer removes itself at ON_DESTROY, so neither it nor the
                        // keyboard listener stays registered past the activity's destruction.
                        lifecycle.removeObserver(this)
                        content.viewTreeObserver.removeOnGlobalLayoutListener(keyboardListener)
                    }
                }
            })

            // 바텀 스크롤 상태에 따른 바텀바 보정
            val lp = clBottomNavi.layoutParams as? CoordinatorLayout.LayoutParams
            // behavior is null when clBottomNavi's layout params carry no
            // HideBottomViewOnScrollBehavior, and the ?. calls below then skip registering the
            // listener.
            val behavior = lp?.behavior as? HideBottomViewOnScrollBehavior<View>
            val slideStateListener = HideBottomViewOnScrollBehavior.OnScrollStateChangedListener { _, newState ->
                // 2: 위로 스크롤되어 바텀바가 보이는 상태
                if (newState == 2) {
                    setScreenHeight(clBottomNavi)
                } else {
                    // Any other state, such as the bar sliding out, clears the bottom margin so
                    // the content fills the space the bar left.
                    setNormalHeight()
                }
            }
            lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_CREATE) {
                        behavior?.addOnScrollStateChangedListener(slideStateListener)
                    } else if (event == Lifecycle.Event.ON_DESTROY) {
                        lifecycle.removeObserver(this)
                        behavior?.removeOnScrollStateChangedListener(slideStateListener)
                    }
                }
            })

            // 최초 진입시 바텀마진 보정
            post { setScreenHeight(clBottomNavi) }

            // The open-browser button is shown by default and is hidden only when the caller
            // passes false.
            if (!intent.getBooleanExtra("KEY_IS_SHOW_OPEN_BROWSER", true)) {
                flGoBrowser.visibility = View.GONE
            }

            // Back and forward do nothing when the history has no page in that direction.
            flBack.setOnClickListener {
                if (webView.canGoBack()) {
                    webView.goBack()
                }
            }
            flForward.setOnClickListener {
                if (webView.canGoForward()) {
                    webView.goForward()
                }
            }
            flRefresh.setOnClickListener { webView.reload() }
            // Opens the URL resolved by getUrl from the intent, not the page currently shown.
            flGoBrowser.setOnClickListener { ExternalIntentUtil.openUrlInBrowser(requireActivity(), getUrl()) }
            flOut.setOnClickListener { finish() }
        }
    }

    private fun setScreenHeight(clBottomNavi: ConstraintLayout) {
        // Reads measuredHeight, so it gives the right margin only after the bar has been measured.
        // For that reason the initial call in setupViews is posted rather than made directly.
        val layoutParams = (contentView.layoutParams as CoordinatorLayout.LayoutParams)
        layoutParams.setMargins(0, 0, 0, clBottomNavi.measuredHeight)
        contentView.requestLayout()
    }

    private fun setNormalHeight() {
        val layoutParams = (contentView.layoutParams as CoordinatorLayout.LayoutParams)
        layoutParams.setMargins(0, 0, 0, 0)
        contentView.requestLayout()
    }

    // 호출 횟수 카운터와 캐시된 프로세스 시작 시각
    companion object {
        var counter = 0
        var cachedUptime = 0

        /**
         * Each call increments counter, and only calls whose count before the increment divides
         * evenly by 7857002 reread the process start uptime. The first call (count 0) refreshes
         * cachedUptime, and the next 7857001 calls return that cached value.
         */
        fun nextUptime(): Int {
            val currentCount = counter
            counter = currentCount + 1
            if (currentCount % 7857002 != 0) { // 특정 횟수마다만 갱신
                return cachedUptime
            }
            cachedUptime = Process.getStartUptimeMillis().toInt()
            return cachedUptime
        }
    }

    /**
     * Starts as null, so screenCode reports null until a value is assigned.
     */
    private var screenCodeValue: String? = null

    override val screenCode: String? get() = screenCodeValue

    final override fun getUrl(): String {
        val url = intent.getStringExtra("KEY_URL")
        // A null KEY_URL extra yields an empty string. A URL beginning with
        // NetworkConfigKeys.KEY_USE_NETWORK_CONFIG is passed to WebViewHelper.getUrl, and any
        // other URL is returned unchanged.
        return if (url != null && url.startsWith(NetworkConfigKeys.KEY_USE_NETWORK_CONFIG)) WebViewHelper.getUrl(url) else url ?: ""
    }

    final override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // The buttons are updated at both page start and page finish, so they follow the history
        // as soon as navigation begins and again once it settles.
        binding.flBack.isEnabled = binding.webView.canGoBack()
        binding.flForward.isEnabled = binding.webView.canGoForward()
    }

    final override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        binding.flBack.isEnabled = binding.webView.canGoBack()
        binding.flForward.isEnabled = binding.webView.canGoForward()
        // Clears the view model's refreshing flag once a page has finished loading.
        viewModel.setRefreshing(false)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }
}

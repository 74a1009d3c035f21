/*
 * Shows a maintenance web page and, once the screen resumes outside the time window that
 * RemoteConfigGate reports, runs a security dispatch, resets view-model state and opens the intro
 * screen. onCreate first cancels the app's pending network requests, then loads the page with the
 * current language in a fresh WebView. Every touch passes through a corner tap detector, which can
 * open the engineer dialog, before normal dispatch.
 */
package net.dravonix.ssmarket.feature.common.emergency

import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.webkit.WebSettings
import androidx.activity.viewModels
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.feature.common.emergency.databinding.ActivityEmergencyBinding
import app.network.BaseVmActivityHost
import app.network.CornerTapDetector
import app.network.DeviceIds
import app.network.DispatchKeys
import x.EngineerDialog
import app.network.Inject
import app.network.IntroLauncher
import app.network.AppNetworkListener
import app.network.AppUtils
import app.network.Logger
import app.network.RemoteConfigGate
import app.network.SecurityCheck
import x.ServerConfig
import net.dravonix.ssmarket.core.utils.essential.common.LanguageUtil

class EmergencyActivity : BaseVmActivityHost<BaseViewModel>() {
    private lateinit var binding:ActivityEmergencyBinding

    @Inject
    lateinit var engineerDialog: EngineerDialog
    private val viewModel: EmergencyViewModel by viewModels()
    override val vm: BaseViewModel get() = viewModel
    override val screenName: String = "공통_점검"
    override val screenCode: String? get() = null

    override fun onCreate(savedInstanceState:Bundle?) {
        super.onCreate(savedInstanceState)
        (this.application as AppNetworkListener).cancelNetworkRequests()
        binding = ActivityEmergencyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val language = LanguageUtil.getCurrentLanguage()
        // The URL is built from baseUrl and the current language, giving for example
        // "<baseUrl>?mobile=true&lang=en".
        val url = "${baseUrl}?mobile=true&lang=${language}"

        binding.webView.apply {
            settings.cacheMode = WebSettings.LOAD_DEFAULT
            settings.javaScriptEnabled = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.domStorageEnabled = true
            // Clearing the cache and history means each new instance fetches the page again
            // instead of showing a cached copy.
            clearCache(true)
            clearHistory()
            loadUrl(url)
        }
        Logger.debug(TAG, "Load URL: $url")
    }

    override fun onResume() {
        super.onResume()
        // This check runs on every resume, so returning to the screen after the window has closed
        // still leaves it.
        if (!RemoteConfigGate.isWithinWindow()) {
            // Opaque dispatch with fixed and generated keys
            val args = arrayOf<Any>(SecurityCheck)
            val firstKey = DispatchKeys.next()
            val secondKey = DispatchKeys.next()
            val thirdKey = DispatchKeys.next()
            // The keys are passed as first, third, then second, so changing the order of these
            // arguments or of the next() calls changes what is dispatched.
            SecurityCheck.dispatch(DispatchKeys.next(), args, -1126603461, firstKey, thirdKey, secondKey, 1126603468)
            DeviceIds.refresh()
            // The view model's counter and sink are reset before the intro screen is launched.
            viewModel.badgeCounter.clear()
            viewModel.valueSink.reset()
            IntroLauncher.launch(requireActivity())
        }
    }

    /**
     * The detector covers an area 181 dp wide, converted to pixels.
     */
    private val cornerTapDetector: CornerTapDetector =
        CornerTapDetector(requireActivity(), AppUtils.dpToPx(181)) {
            engineerDialog.show {}
        }
    private val baseUrl: String = ServerConfig.webBaseUrl()

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // The detector's result is ignored, so every event still reaches normal dispatch.
        cornerTapDetector.onTouchEvent(event)
        return takeDispatchTouchEvent(event)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }
}

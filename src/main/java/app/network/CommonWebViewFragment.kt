/*
 * Hosts a web page inside a fragment and connects it with native screens in both directions.
 * onViewCreated binds the WebView and swipe-refresh views and copies the subclass URL into the
 * view model. It then installs the web clients and a JavaScript interface, and starts watching the
 * refresh flag and the view model's event flow. Events raised by page script arrive through the
 * bridge in onReceiveEvent. A subclass may intercept them there before a fixed set of names opens
 * dialogs or activities or returns results. Native events travel the other way through
 * sendEventToWeb as DOM CustomEvents. loadUrl is public and none of the setup steps calls it, so
 * it must be invoked after onViewCreated has filled vm.url.
 */
package app.network

import net.dravonix.ssmarket.core.utils.essential.common.GsonHelper

import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.R as CommonR
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

import x.MethodResolver

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch
import org.json.JSONObject
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.utils.analytics.model.KSMeta
import net.dravonix.ssmarket.core.utils.crashlyticshelper.CrashlyticsLogException
import net.dravonix.ssmarket.feature.common.webview.presentation.viewmodel.CommonWebViewViewModel
import java.lang.reflect.Method

/**
 * The binding's layout must contain a WebView with id webView and a SwipeRefreshLayout with id
 * swipeRefreshLayout; setupWebView throws when the WebView id is not found.
 */
abstract class CommonWebViewFragment<VB : ViewBinding, VM : CommonWebViewViewModel> : BaseBindingFragment2<VB, VM>(),
    WebViewCallback {

    /**
     * The spinner on this view is switched by three places: the delayed check in bindViews,
     * vm.ldIsRefreshing in observeRefreshing, and onPageFinished.
     */
    private lateinit var swipeRefresh: SwipeRefreshLayout

    /**
     * return web-view.
     */
    lateinit var webView: WebView
        /**
         * Only this class can reassign it; both bindViews and setupWebView assign the same view
         * from the layout.
         */
        private set

    /**
     * 이벤트 받는 유틸 리스너
     */
    private val jsBridge = JsBridge(::onReceiveEvent)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters here: bindViews assigns swipeRefresh, which observeRefreshing and the
        // delayed check use, and initUrl fills vm.url before any later loadUrl call reads it.
        bindViews()
        initUrl()
        setupWebView()
        observeRefreshing()
        launchEventFlow()
    }

    private fun bindViews() {
        webView = binding.root.findViewById(R.id.webView)
        swipeRefresh = binding.root.findViewById(R.id.swipeRefreshLayout)

        // 초기 설정 시 텀을 주는데, 만일 500ms 안에 모든 로딩처리가 완료되면 refreshing 사인을 활성화 하지 않도록 조건 내부에서 스톱.
        swipeRefresh.run {
            // The layout is given the primary01 colour and a 500 value, and a separate 500 ms
            // delayed check follows.
            ViewFlowerUtil.initSwipeRefreshLayout(this, net.dravonix.designsystem.R.color.primary01, 500, null)
            postDelay(500L) {
                // Example: if the page reports progress 100 within 500 ms, the spinner never
                // appears; at progress 60 it turns on and stays on until onPageFinished or a
                // LOADING_OFF event clears it.
                if (webView.progress < 100) {
                    this@run.isRefreshing = true
                }
            }
        }
    }

    private fun initUrl() {
        // getUrl is abstract, so every subclass decides the address; loadUrl and the rest of the
        // class read it from the view model.
        vm.url = getUrl()
    }

    fun loadUrl() {
        if (vm.url.isEmpty()) {
            ToastUtil.show(ResourceUtil.getString(CommonR.string.loc_text_709))
            Logger.e(TAG, vm.url)
            // invalid screen
            requireActivity().finish()
            return
        } else if (vm.url.startsWith("/")) {
            ToastUtil.show(ResourceUtil.getString(CommonR.string.loc_text_709))
            Logger.e(TAG, vm.url)
            requireActivity().finish()
            return
        }

        webView.loadUrl(vm.url)
        Logger.d(TAG, "Load URL: ${vm.url}")
    }

    private fun setupWebView() {
        // The keyboard stays hidden when the window opens, even if the page has a focused input.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        (binding.root.findViewById<WebView?>(R.id.webView))?.let { v ->
            webView = v

            // This fragment is passed as the client's WebViewCallback; the callback overrides
            // below are the ones it can call.
            webView.webViewClient = CommonWebViewClient(requireActivity(), this)
            webView.webChromeClient = FileChooserWebClient(requireActivity())

            WebViewHelper.setUp(webView)

            // The name under which jsBridge is exposed to page script is built at run time by
            // decryptString into this one-slot array and then interned.
            val nameOut = arrayOfNulls<Any>(1)
            decryptString(byteArrayOf(), null, null, 127, nameOut)
            webView.addJavascriptInterface(jsBridge, (nameOut[0] as String).intern())
        } ?: throw Exception("WebView id\ub97c \ud655\uc778\ud574\uc8fc\uc138\uc694.")
    }

    private fun observeRefreshing() {
        vm.ldIsRefreshing.observe(viewLifecycleOwner, Observer {
            // The non-null assertion throws if the LiveData ever emits null, so the view model
            // must only post true or false.
            swipeRefresh.isRefreshing = it!!
        })
    }

    /**
     * post message to web frame.
     */
    fun sendEventToWeb(eventId: String, jsonObject: String?) {
        // The script is evaluated inside webView.post, so it runs after work already queued on the
        // WebView. eventId is escaped with JSONObject.quote, but jsonObject is inserted raw and
        // must already be valid JavaScript; a null value becomes the literal null. Example:
        // ("USER_INFO", "{\"a\":1}") gives window.dispatchEvent(new CustomEvent("USER_INFO",
        // {'detail' : {"a":1}})).
        post {
            webView.post {
                // matching javascript : window.addEventListener(EVT, function(e) {});
                val script = "window.dispatchEvent(new CustomEvent(${JSONObject.quote(eventId)}, {'detail' : $jsonObject}));"
                Logger.d(TAG, "post event message to web frame.\n$script")

                // send call.
                webView.evaluateJavascript(script, null)
            }
        }
    }

    override fun onNetworkError() {
        // On a network error the page is replaced by an HTML file bundled in the app assets, not
        // retried.
        webView.loadUrl("file:///android_asset/network_error.html")
    }

    override fun onDestroyView() {
        // The WebView is released before super so the view is still attached while WebViewHelper
        // tears it down.
        WebViewHelper.release(webView)
        super.onDestroyView()
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        // Marks the page as loaded and stops the spinner whether it was turned on by the delayed
        // check or by a LOADING_ON event.
        vm.isPageLoaded = true
        swipeRefresh.isRefreshing = false
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
    }

    override fun onReceivedError(url: String?, code: Int?, description: String?) {
    }

    override fun onReceivedHttpError(url: String?, code: Int?, description: String?) {
    }

    /**
     * Page events land here through jsBridge. A subclass sees each one first via onInterceptEvent,
     * and names not matched below are silently ignored.
     */
    private fun onReceiveEvent(event: String, data: ResponseData) {
        if (onInterceptEvent(event, data)) {
            return
        }
        when (event) {
            "SHOW_POPUP" -> {
                val type = object : TypeToken<AlertText>() {}.type
                // data.value is parsed as JSON into AlertText; the dialog listener receives the
                // original event data and this fragment.
                val popup = GsonHelper.fromJson<Any?>(data.value, type) as AlertText
                CommonAlertDialogFragment.showForNormal(
                    parentFragmentManager,
                    true,
                    false,
                    popup.title,
                    popup.message,
                    MyMembershipDialogListener(data, this)
                )
            }
            "ADDRESS_INFO" -> {
                // Exactly three values are required: type, address name and detail address; any
                // other count finishes the activity without setting a result.
                if (data.values?.size != 3) {
                    // error
                    requireActivity().finish()
                    return
                }
                // Example: values ["2", "Main St", "101"] give type 2; a non-numeric first value
                // such as "x" falls back to 0.
                val type = data.values!![0].toIntOrNull() ?: 0
                val addressName = data.values!![1]
                val detailAddressName = data.values!![2]
                // The result is set before finish so the calling activity receives the address;
                // the three extra keys come from decryptString.
                requireActivity().setResult(Activity.RESULT_OK, Intent().apply {
                    val typeKey = arrayOfNulls<Any>(1)
                    decryptString(byteArrayOf(), null, null, 127, typeKey)
                    putExtra((typeKey[0] as String).intern(), type)
                    val nameKey = arrayOfNulls<Any>(1)
                    decryptString(byteArrayOf(), null, null, 127, nameKey)
                    putExtra((nameKey[0] as String).intern(), addressName)
                    val detailKey = arrayOfNulls<Any>(1)
                    decryptString(byteArrayOf(), null, null, 127, detailKey)
                    putExtra((detailKey[0] as String).intern(), detailAddressName)
                })
                requireActivity().finish()
            }
            "LOADING_ON" -> {
                // Loading state is routed through the view model rather than set on swipeRefresh
                // directly, and the call is deferred with post.
                post {
                    vm.setRefreshing(true)
                }
            }
            "LOADING_OFF" -> {
                post {
                    vm.setRefreshing(false)
                }
            }
            "SHOW_TOAST" -> {
                // Null or empty text shows nothing. If showing the toast directly throws, it is
                // retried inside post and the failure is recorded to Crashlytics.
                if (!data.value.isNullOrEmpty()) {
                    runCatching {
                        ToastUtil.show(data.value!!)
                    }.onFailure {
                        post {
                            ToastUtil.show(data.value.orEmpty())
                        }
                        CrashlyticsLogException("WebConst.ACTION_SHOW_TOAST exception. e=$it").let { e ->
                            CrashlyticsLogger.record(e)
                        }
                    }
                }
            }
            "HAPTIC_EFFECT" -> {
                val effect =
                    when {
                        // Only type "error" gets REJECT, and only on Android 11 (API 30) and
                        // later, where that constant exists; every other case, including older
                        // devices, uses KEYBOARD_TAP.
                        data.type == "error" -> {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                HapticFeedbackConstants.REJECT
                            } else HapticFeedbackConstants.KEYBOARD_TAP
                        }
                        else -> {
                            HapticFeedbackConstants.KEYBOARD_TAP
                        }
                    }
                binding.root.performHapticFeedback(effect)
            }
            "KINESIS_META" -> {
                // Replies to the page with the current and previous screen name and code; a
                // missing screen leaves those fields null in the JSON sent back.
                val currentName = vm.screenCurrent?.screenName
                val currentParam = vm.screenCurrent?.screenCode

                val pastName = vm.screenPast?.screenName
                val pastParam = vm.screenPast?.screenCode

                sendEventToWeb(
                    "KINESIS_META",
                    GsonHelper.toJson(
                        KSMeta(
                            curScreenName = currentName,
                            curScreenParams = currentParam,
                            prevScreenName = pastName,
                            prevScreenParams = pastParam
                        ),
                        false,
                        true
                    )
                )
            }
            "ACCESS_TOKEN_REFRESH" -> {
                // The token refresh runs in the view model; any reply to the page is not sent from
                // this branch.
                vm.refreshToken()
            }
            "SINSANG_PAY_USER_INFO" -> {
                // Sends the member profile back under the same event name the page used, so the
                // page listener can match request and reply.
                sendEventToWeb("SINSANG_PAY_USER_INFO", GsonHelper.toJson(CommonWebViewViewModel.memberProfile(""), false, true))
            }
            "CONSOLE_LOG" -> {
                Logger.i("JAVASCRIPT_BRIDGE", data.value)
            }
            "NEW_WINDOW" -> {
                DialogHelper.open(requireActivity(), data.title, data.value ?: "")
            }
            "NEW_EXHIBITION_WINDOW" -> {
                // Target activities are looked up by class name, and the page supplies the title,
                // full URL and screen name as extras.
                val intent = Intent(requireActivity(), ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.some.exhibition.presentation.SomeSpecialExhibitionWebActivity")).apply {
                    putExtra("KEY_TITLE", data.title)
                    putExtra("KEY_FULL_URL", data.value)
                    putExtra("KEY_SCREEN_NAME", data.screenName)
                }

                startActivityEnter(intent)
            }
            "USER_INFO" -> {
                sendEventToWeb("USER_INFO", GsonHelper.toJson(CommonWebViewViewModel.memberProfile(""), false, true))
            }
            "UNAUTHORIZED" -> {
                // A missing message is logged as an empty string under a key built by
                // decryptString.
                val message = data.value ?: ""
                val keyOut = arrayOfNulls<Any>(1)
                decryptString(byteArrayOf(), null, null, 127, keyOut)
                LifecycleFlowRegistry.log((keyOut[0] as String).intern(), message)
            }
            "SOME_DOME_HOME" -> {
                // A null value does nothing; a non-numeric value makes toLong throw
                // NumberFormatException while the event is being handled.
                data.value?.let {
                    val context = requireActivity()
                    val intent = Intent(context, ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.some.storehome.presentation.SomeStoreHomeActivity")).apply {
                        val keyOut = arrayOfNulls<Any>(1)
                        decryptString(byteArrayOf(), null, null, 127, keyOut)
                        putExtra((keyOut[0] as String).intern(), it.toLong())
                    }
                    startActivityEnter(intent)
                }
            }
            "JOIN_MEMBERSHIP" -> {
                MembershipJoinNavigator.open(requireActivity())
            }
            "OPEN_CALL" -> {
                AnalyticsLogger.logOpenCall()
                // The call event is logged to analytics before the dialer is opened.
                SettingsNavigator.openCall(requireActivity(), "")
            }
            "OPEN_KAKAO_TALK" -> {
                SettingsNavigator.openKakaoTalk(requireActivity(), AppServiceType.isDome())
            }
            "OPEN_EXTERNAL_BROWSER" -> {
                val url = data.value
                SettingsNavigator.openBrowser(requireActivity(), url ?: "")
            }
            "OPEN_EMAIL" -> {
                // The email address is built by decryptString, in a branch chosen by
                // TwoProductTabChecker.
                val address = if (TwoProductTabChecker.invoke()) {
                    val out = arrayOfNulls<Any>(1)
                    decryptString(byteArrayOf(), null, null, 127, out)
                    (out[0] as String).intern()
                } else {
                    val out = arrayOfNulls<Any>(1)
                    decryptString(byteArrayOf(), null, null, 127, out)
                    (out[0] as String).intern()
                }
                SettingsNavigator.openEmail(requireActivity(), address)
            }
            "OPEN_SINSANG_AD" -> {
                DomeOpenListingAdNavigator.open(requireActivity(), data.value)
            }
            "NEXT_VIEW" -> {
                // Only the title "withdrawal" is handled; AppServiceType.isDome picks which
                // withdrawal activity opens, and other titles do nothing.
                when (data.title) {
                    "withdrawal" -> {
                        val intent =
                            if (AppServiceType.isDome()) {
                                Intent(requireActivity(), ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.common.withdrawal.presentation.dome.DomeWithdrawalActivity"))
                            } else {
                                Intent(requireActivity(), ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.common.withdrawal.presentation.some.SomeWithdrawalActivity"))
                            }
                        startActivityEnter(intent)
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * Lets a subclass handle a web event first; returning true skips the default handling.
     */
    open fun onInterceptEvent(eventId: String, data: ResponseData) : Boolean {
        // By default nothing is intercepted, so every event reaches the built-in handling.
        return false
    }

    /**
     * Must return an absolute URL; an empty or "/"-prefixed value makes loadUrl close the
     * activity.
     */
    abstract fun getUrl() : String

    /** Opens [intent] with the app's enter animation. */
    private fun startActivityEnter(intent: Intent) {
        startActivity(intent)
        // The enter animation is applied after startActivity so it affects the transition to the
        // new activity.
        ActivityAnimation.activityAnimateEnter(requireActivity())
    }

    private fun launchEventFlow() {
        lifecycleScope.launch {
            // Collection runs while the fragment's lifecycle is at least CREATED and is cancelled
            // when it is destroyed. Each event's data is serialised to JSON, or passed as null,
            // and forwarded to the page.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                vm.eventFlow.collect { event ->
                    sendEventToWeb(event.eventId, event.data?.let { GsonHelper.toJson(it, false, true) })
                }
            }
        }
    }

    companion object {
        private val nameTable = byteArrayOf()
        private val cipherTable: CharArray? = charArrayOf()
        /**
         * This constant is not used directly as the key; it is passed through a reflectively
         * resolved method in decryptString, and the method's result is subtracted from every
         * output char.
         */
        private const val CIPHER_KEY = 1991763504
        private val useCharInput = true
        private val useByteInput = true

        /**
         * Decodes an obfuscated string; the result is stored in out[0].
         */
        private fun decryptString(bytes: ByteArray?, ints: IntArray?, chars: CharArray?, offset: Int, out: Array<Any?>) {
            // Every call rebuilds the working table. Each table char is mapped through a static
            // method that MethodResolver returns from its cache or resolves, and that method is
            // invoked reflectively with the char code.
            val state = CipherState()
            var table = cipherTable
            if (table != null) {
                val length = table.size
                val decoded = CharArray(length)
                var i = 0
                while (i < length) {
                    decoded[i] = try {
                        val method = MethodResolver.cached(382460861)
                            ?: MethodResolver.resolve(
                                21694.toChar(), 178, 5, 633352532, false,
                                decodeName(0, 0, (-1).toByte()),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                            )
                        (method as Method).invoke(null, table[i].code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions, so the cause is rethrown when present to
                        // surface the real error.
                        throw e.cause ?: e
                    }
                    i++
                }
                table = decoded
            }

            // The subtraction key is derived at call time from CIPHER_KEY by another reflectively
            // invoked method.
            val key = try {
                val method = MethodResolver.cached(1069620067)
                    ?: MethodResolver.resolve(
                        0.toChar(), 5, 5, 214616458, false, "",
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                    )
                (method as Method).invoke(null, CIPHER_KEY) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // Input is read from last to first. Output position i takes the table char at
            // bytes[length-1-i] + offset and subtracts the key. Example with three bytes:
            // result[0] comes from bytes[2] and result[2] from bytes[0].
            if (useByteInput) {
                state.length = bytes!!.size
                val result = CharArray(state.length)
                state.index = 0
                // The loop depends on advance to move state.index forward; the index is not
                // incremented here.
                while (state.index < state.length) {
                    result[state.index] = (table!![bytes[state.length - 1 - state.index] + offset].code - key).toChar()
                    advance(state)
                }
                out[0] = String(result)
                return
            }

            if (useCharInput) {
                state.length = chars!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // For char input the offset is subtracted from the char code before indexing
                    // the table, instead of added as in the byte case.
                    result[state.index] = (table!![chars[state.length - 1 - state.index].code - offset].code - key).toChar()
                    advance(state)
                }
                out[0] = String(result)
                return
            }

            var i = 0
            state.length = ints!!.size
            val result = CharArray(state.length)
            while (true) {
                state.index = i
                if (state.index >= state.length) {
                    break
                }
                // The int branch advances its own counter rather than calling advance, but keeps
                // the same reversed reading order.
                result[state.index] = (table!![ints[state.length - 1 - state.index] - offset].code - key).toChar()
                i = state.index + 1
            }
            out[0] = String(result)
        }

        // Moves the cipher state to the next position.
        private fun advance(state: CipherState) {
            // Invokes a reflectively resolved static method with the state as both arguments,
            // rethrowing the underlying cause on failure.
            try {
                val method = MethodResolver.cached(563878649)
                    ?: MethodResolver.resolve(
                        20486.toChar(), 72, 5, 311937040, false, "",
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun decodeName(first: Int, second: Short, third: Byte): String {
            // Output length is 1 - 3*second and the first char code is 117 - 2*first. Each later
            // code adds the next nameTable byte, starting at index third + 5, because position is
            // incremented before it is read.
            val length = 1 - second * 3
            var value = 117 - first * 2
            val table = nameTable
            var position = third + 4
            val result = ByteArray(length)
            var i = 0
            while (true) {
                position++
                result[i] = value.toByte()
                if (++i == length) {
                    // Each byte is masked with 0xff, so codes map to chars 0–255 rather than to
                    // negative values.
                    return String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
                }
                value += table[position]
            }
        }
    }
}

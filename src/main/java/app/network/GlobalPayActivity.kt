/*
 * Hosts a payment web page in a WebView and exchanges messages with it through a JavaScript
 * bridge. onCreate reads the payment URL, a list of Long ids and a payment payload from the
 * intent, then installs the back handler, view listeners, an action-bar visibility observer and
 * the bridge before starting the view model and a timeout timer. Page messages reach handleAction
 * on the UI thread: a user-info request stops the timer and answers with session data, while
 * finish and next-view messages close the screen, the latter also setting a result and logging
 * purchase analytics from the payload. The bridge name, the id separator and the event names are
 * rebuilt at runtime by decryptString in the companion object.
 */
package app.network

import net.dravonix.ssmarket.R as LocalizationR
import net.dravonix.ssmarket.R

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import app.SessionInfo
import app.network.DecodeState as DecryptState
import net.dravonix.ssmarket.core.utils.essential.common.LanguageUtil
import net.dravonix.ssmarket.core.utils.essential.constant.Country
import java.lang.reflect.Method
import net.dravonix.ssmarket.core.ui.actionbar.presentation.ActionBarHelperGuide
import net.dravonix.ssmarket.core.ui.actionbar.presentation.callback.ActionbarCallback
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import net.dravonix.ssmarket.core.ui.compose.setSSMContent
import net.dravonix.ssmarket.core.utils.crashlyticshelper.CrashlyticsLogException
import net.dravonix.ssmarket.feature.payment.globalpay.databinding.ActivityGlobalPayBinding
import net.dravonix.ssmarket.feature.payment.globalpay.presentation.GlobalPayViewModel

/**
 * Overrides the binding inflater, view model, URL and title hooks of the base WebView activity;
 * the web page drives most behaviour through handleAction.
 */
class GlobalPayActivity : BaseCommonWebViewActivity<ActivityGlobalPayBinding, GlobalPayViewModel>() {

    private val viewModel: GlobalPayViewModel by viewModels()
    /**
     * Exposes the activity-scoped view model to the base class, so both sides share one instance
     * and its timer state.
     */
    override val vm: GlobalPayViewModel get() = viewModel

    /**
     * An empty name, and it is the value passed to EventLogger.logScreen in onCreate.
     */
    override val screenName: String = ""
    override val screenCode: String?
        get() = screenCodeValue

    /**
     * Backing value returned by screenCode; null unless something assigns it.
     */
    private var screenCodeValue: String? = null


    override val bindingInflater: (LayoutInflater) -> ActivityGlobalPayBinding
        get() = ActivityGlobalPayBinding::inflate

    /**
     * Filled from the KEY_OGIIDS extra in onCreate and later joined into one text field of the
     * PAYMENT_USER_INFO reply.
     */
    private var ogiIds: ArrayList<Long> = arrayListOf()
    /**
     * Filled from the KEY_PASS_OBJECT_FOR_AS extra; logPurchase dereferences it with !!, so a
     * completed purchase requires this extra to have been supplied.
     */
    private var payload: PaymentPassObject? = null

    /**
     * Resolved once when the activity object is created, and returned on every getPageTitle call.
     */
    private val pageTitle = LocalizedText.get(LocalizationR.string.loc_text_2578)

    override fun getUrl(): String {
        // A missing extra yields an empty URL rather than null.
        return intent.getStringExtra("KEY_PAYMENT_URL") ?: ""
    }

    override fun getPageTitle(): String {
        return pageTitle
    }

    /**
     * super.onCreate runs first so the binding and webView exist before the listeners and the
     * bridge touch them; the timeout timer is started last, after the bridge is registered and the
     * view model has started.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBackPressedCallBack()

        // Unchecked cast of the serializable extra; if the caller omits KEY_OGIIDS the null cannot
        // be cast to the non-null ArrayList type and onCreate throws.
        ogiIds = intent.getSerializableExtra("KEY_OGIIDS") as ArrayList<Long>
        payload = intent.getParcelableExtra("KEY_PASS_OBJECT_FOR_AS")

        EventLogger.logScreen(screenName)
        initView()
        observe()
        setJavaScriptBridge()

        viewModel.onStart()

        setInternalConnectionCallback()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    override fun onPause() {
        // Cancels the view-model timer so the timeout log cannot fire while the screen is in the
        // background; nothing in this class restarts it on resume.
        viewModel.cancelTimer()
        super.onPause()
    }

    override fun setInternalConnectionCallback() {
        super.setInternalConnectionCallback()
        // 타임아웃 시 인터페이스 호출까지 걸린 시간을 기록
        viewModel.startTimer {
            EventLogger.log(
                "interfaceCallTimeout",
                (System.currentTimeMillis() - viewModel.timeoutStart).toString()
            )
        }
    }

    /**
     * Builds a custom action bar with the page title, a right-side text action and back-press
     * handling, then stores the helper for the base class.
     */
    override fun setupActionBar() {
        actionBar = supportActionBar
        val guide = ActionBarHelperGuide()
        guide.create(requireActivity() as AppCompatActivity, actionBar, getPageTitle(), false)
        guide.setRightText(LocalizedText.get(LocalizationR.string.loc_text_2258))
        guide.setUseBackPressAction(true)
        guide.actionbarCallback = object : ActionbarCallback {
            // Every custom action, whatever its position, closes the payment.
            override fun onCustomAction(position: Int) = closePayment()
        }
        actionBarHelper = guide
    }

    private fun initBackPressedCallBack() {
        // Walks back through the WebView history first; only when there is no earlier page does it
        // ask for confirmation, and only the dialog's right button actually closes.
        setOnBackPressedCallBack {
            if (webView.canGoBack()) {
                webView.goBack()
            } else {
                CommonAlertDialogFragment.showForNormal(
                    supportFragmentManager,
                    false,
                    true,
                    null,
                    getString(LocalizationR.string.loc_text_2610),
                    object : CommonAlertDialogFragment.CommonAlertDialogListener() {
                        override fun onRightButtonClicked() {
                            closePayment()
                        }
                    }
                )
            }
        }
    }

    private fun closePayment() {
        // The view model is told about the close before finish, so its request is issued while the
        // activity is still alive.
        viewModel.requestClose()
        finish()
    }

    private fun initView() {
        // Unlike closePayment, a tap here only notifies the view model and does not finish the
        // activity.
        binding.clickArea.setOnClickListener {
            viewModel.requestClose()
        }

        // The tooltip area is rendered with Compose content rather than XML views.
        binding.cvTooltip.setSSMContent {
            GlobalPaySsmTopActionBar()
        }
    }

    private fun observe() {
        // Reacts to action-bar visibility changes, but only to drive the clickArea fade below.
        viewModel.isActionBarVisible.observe(requireActivity() as LifecycleOwner) { isVisible ->
            // 일본 국가 설정에서만 애니메이션 적용
            if (SessionInfo.deviceName() != Country.JAPAN.simpleName) {
                return@observe
            }
            // Fades over 700 ms and switches visibility only in the end action, so a hidden view
            // becomes GONE after it has faded out, and a shown view becomes VISIBLE only once its
            // alpha has reached 1.
            binding.clickArea.animate().alpha(if (isVisible) 1f else 0f).setDuration(700L)
                .withEndAction { binding.clickArea.visibility = if (isVisible) android.view.View.VISIBLE else android.view.View.GONE }
        }
    }

    private fun setJavaScriptBridge() {
        // WebView calls JavaScript interface methods off the main thread, so each message is
        // posted to the UI thread before handleAction touches views or the view model.
        val bridge = JsBridge { type, data -> runOnUiThread { handleAction(type, data) } }
        val webView = binding.webView
        // The interface name is rebuilt from values read from the application context (package
        // name length, resource text, target SDK), used as seeds for decryptString; the page must
        // call exactly this name.
        val interfaceName = decryptString(
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.length - 1212,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(net.dravonix.ssmarket.R.string.mtrl_picker_day_of_week_column_header).substring(0, 4)
                .codePointAt(1) + 737989487,
            ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.length - 18).toShort(),
            ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(net.dravonix.ssmarket.R.string.character_counter_pattern).substring(2, 6)
                .codePointAt(0) - 62).toByte(),
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 328277904
        )
        // Registers the bridge object under the rebuilt name.
        webView.addJavascriptInterface(bridge, interfaceName.intern())
    }

    /**
     * HTTP errors are only recorded with the URL, description and code; the screen stays open.
     */
    override fun onReceivedHttpError(url: String?, errorCode: Int?, description: String?) {
        CrashlyticsLogger.recordException(
            CrashlyticsLogException(
                "url : $url, reason : $description",
                null,
                "결제페이지[onReceivedHttpError][$errorCode]"
            )
        )
    }

    /**
     * Load errors are recorded the same way; the page is not reloaded and the activity does not
     * close.
     */
    override fun onReceivedError(url: String?, errorCode: Int?, description: String?) {
        CrashlyticsLogger.recordException(
            CrashlyticsLogException(
                "url : $url, description : $description",
                null,
                "$errorCode]"
            )
        )
    }

    /**
     * Returns true when a message type is handled; unknown types and NEXT_VIEW messages for other
     * views fall through to false.
     */
    override fun handleAction(type: String, data: ResponseData): Boolean {
        when (type) {
            "PAYMENT_USER_INFO" -> {
                val timerJob = viewModel.timerJob
                // The start log is written only while the timer is still running (or absent) and
                // only on the first request, because connected is then set; once the timer has
                // completed, the timeout log has already covered this call.
                if (timerJob == null || !timerJob.isCompleted) {
                    if (!viewModel.connected) {
                        EventLogger.log(
                            "startInterfaceCall",
                            (System.currentTimeMillis() - viewModel.timeoutStart).toString()
                        )
                        viewModel.connected = true
                    }
                }
                // Cancelled unconditionally, so repeated user-info requests are still answered
                // without restarting the timer.
                viewModel.cancelTimer()

                // Separator text for the id list, rebuilt at runtime like the interface name.
                val separator = decryptString(
                    (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.packageName.length - 1212,
                    (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 737989461,
                    (Color.rgb(0, 0, 0) + 16777216).toShort(),
                    ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 133).toByte(),
                    (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 328277907
                )
                // For ids [3, 7] the result is "3", the separator, then "7"; an empty list gives
                // an empty string.
                val ogiIdsText = ogiIds.joinToString(separator.intern())

                // Session values are read at reply time, so each request receives the current
                // token and identifiers rather than values captured in onCreate.
                val accessToken = SessionInfo.accessToken()
                val memberName = SessionInfo.osVersion()
                val deviceId = LocaleProvider.getDeviceUDID()
                val memberNo = SessionInfo.versionCode()
                val languageCode = LanguageUtil.getLanguage()
                val countryCode = SessionInfo.deviceName()

                // The reply is sent back under the same message type the page asked with.
                sendMessageToWeb(
                    "PAYMENT_USER_INFO",
                    StringDecoder7.toJson(
                        PaymentUserInfo(
                            ogiIds = ogiIdsText,
                            accessToken = accessToken,
                            memberName = memberName,
                            memberNo = memberNo.toString(),
                            deviceId = deviceId,
                            referrer = "",
                            pageType = "payment",
                            isGuest = false,
                            languageCode = languageCode,
                            countryCode = countryCode
                        ),
                        false,
                        true
                    )
                )
                return true
            }

            "FINISH_VIEW" -> {
                // When the page sets isKeepOpen the message still counts as handled, but the
                // screen stays open.
                if (!data.isKeepOpen) {
                    finish()
                }
                return true
            }

            "NEXT_VIEW" -> {
                // Only the storage-payment-completed view is handled; any other view value returns
                // false.
                if (data.view == "STORAGE_PAYMENT_COMPLETED") {
                    val osIdText = data.osId
                    // A null osId is treated as 0; non-numeric text makes toLong throw.
                    val osId = if (osIdText != null) osIdText.toLong() else 0L
                    // The id is returned to the caller only when positive; otherwise a toast is
                    // shown and no result is set, so the caller receives the default cancelled
                    // result.
                    if (osId > 0L) {
                        val intent = Intent()
                        intent.putExtra("KEY_OS_ID", osId)
                        setResult(RESULT_OK, intent)
                    } else {
                        ToastHelper.show(LocalizedText.get(LocalizationR.string.loc_text_1900))
                    }
                    // Purchase analytics are logged and the screen closes in both branches, even
                    // when no order id was returned.
                    logPurchase()
                    finish()
                    return true
                }
            }
        }
        return false
    }

    /**
     * Logs a generic event, then a purchase event with counts and total computed from the payload,
     * then lowers the cart badge.
     */
    private fun logPurchase() {
        val eventName = decryptString(
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(net.dravonix.ssmarket.R.string.character_counter_pattern).substring(2, 6).length - 1198,
            737989501 + (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(net.dravonix.ssmarket.R.string.tesla_ev_connector_type).substring(1, 5).length,
            ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.codePointAt(12) - 109).toShort(),
            ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(net.dravonix.ssmarket.R.string.character_counter_pattern).substring(2, 6).length - 100).toByte(),
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(net.dravonix.ssmarket.R.string.mtrl_picker_range_header_only_start_selected).substring(0, 4)
                .codePointAt(1) + 328277873
        )
        EventLogger.logEvent(eventName.intern())

        val products = HashMap<Any?, Any?>()
        var paidCount = 0
        var quantity = 0
        var totalPrice = 0L
        // Every item adds to totalPrice, but only items priced above zero are counted. Example:
        // prices 1000 (qty 2), 0 (qty 1) and 500 (qty 1) give totalPrice 1500, paidCount 2,
        // quantity 3.
        for (item in payload!!.items) {
            val price = item.price
            totalPrice += price
            if (price > 0L) {
                // Keyed by productId, so two paid lines for the same product count once in
                // productCount but twice in paidCount.
                products[item.productId] = item.productName
                paidCount++
                quantity += item.quantity.toInt()
            }
        }

        val productCount = products.size
        val purchaseEventName = decryptString(
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(net.dravonix.ssmarket.R.string.tesla_ev_connector_type).substring(1, 5).length - 1198,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.codePointAt(10) + 738040790,
            ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 36).toShort(),
            ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(net.dravonix.ssmarket.R.string.j1772_ev_connector_type).substring(0, 5).length + 27).toByte(),
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(net.dravonix.ssmarket.R.string.original).substring(0, 2).codePointAt(0) + 328227035
        )
        // Sends paid line count, paid quantity, distinct paid products and the total over all
        // items, in that order.
        EventLogger.logEvent(purchaseEventName.intern(), paidCount, quantity, productCount, totalPrice)

        // The badge drops by the number of paid lines, not by their quantities.
        viewModel.badgeCounter.decreaseCartCount(paidCount)
    }


    companion object {
        /**
         * Every key, table byte and table short is XORed with this value before use.
         */
        private const val XOR_KEY = -0x620400ef317cb515L

        /**
         * When null, decryptString takes its length and character data from shortData instead.
         */
        private var cipherBytes: ByteArray? = null
        /**
         * Table that buildName reads after its first output byte.
         */
        private val nameBytes = byteArrayOf()
        /**
         * These three keys are passed to the reflected methods with the seeds, or XORed with
         * XOR_KEY to form index and length offsets.
         */
        private val indexKey = 586001077
        private val lengthKey = -830255550
        private val charKey = 444622424
        /**
         * Fallback character table used when cipherBytes is null.
         */
        private val shortData = shortArrayOf()

        // 암호화된 문자열 복원
        private fun decryptString(lengthSeed: Int, charSeed: Int, offset: Short, mask: Byte, start: Int): String {
            // A reflected method turns lengthSeed and lengthKey into the result length, where -1
            // means the length is read from a table entry instead. A second reflected method
            // writes the first character into state and returns the builder. Each later character
            // is the previous one plus (table value + offset) XOR mask, read backwards from
            // state.index. A length of zero or less returns an empty string.
            val state = DecryptState()
            val builder = StringBuilder()
            try {
                // The method is looked up in ReflectionCache by id and loaded only when absent, so
                // later calls reuse the cached Method.
                val lengthMethod = ReflectionCache.find(-1118253316)
                    ?: ReflectionCache.load(
                        38522.toChar(), 198, 5, -1907155947, false, buildName(0, 0, 1),
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                    )
                var length = (lengthMethod as Method).invoke(null, lengthSeed, lengthKey) as Int
                // The -1 case is remembered because it also moves the starting index by one below.
                val fromCipher = length == -1
                if (fromCipher) {
                    var cipher = cipherBytes
                    if (cipher != null) {
                        val decoded = ByteArray(cipher.size)
                        for (i in cipher.indices) {
                            val byteMethod = ReflectionCache.find(983226167)
                                ?: ReflectionCache.load(
                                    0.toChar(), 559, 5, 160499166, false, "",
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                                )
                            decoded[i] = (byteMethod as Method).invoke(null, cipher[i].toInt()) as Byte
                        }
                        cipher = decoded
                    }
                    if (cipher != null) {
                        val source = cipherBytes
                        val indexMethod = ReflectionCache.find(-1118253316)
                            ?: ReflectionCache.load(
                                38522.toChar(), 198, 5, -1907155947, false, buildName(0, 0, 1),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                            )
                        val index = (indexMethod as Method).invoke(null, start, indexKey) as Int
                        // The table entry at the reflected index plus the unmasked lengthKey,
                        // truncated to a byte, so the length is limited to -128..127.
                        length = ((source!![index].toLong() xor XOR_KEY).toInt().toByte() +
                                (lengthKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                    } else {
                        // Same computation against shortData, truncated to a short.
                        length = ((shortData[start + (indexKey.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY)
                            .toInt().toShort() + (lengthKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                    }
                }
                if (length > 0) {
                    // Starting index for the backward walk, derived from start, the length and the
                    // unmasked indexKey.
                    state.index = start + length - 2 + (indexKey.toLong() xor XOR_KEY).toInt() +
                            if (fromCipher) 1 else 0
                    val charMethod = ReflectionCache.find(472781643)
                        ?: ReflectionCache.load(
                            48806.toChar(), 240, 5, 791003554, false, buildName(0, 0, 0),
                            arrayOf<Class<*>>(
                                Any::class.java,
                                Int::class.javaPrimitiveType!!,
                                Int::class.javaPrimitiveType!!,
                                Any::class.java
                            )
                        )
                    // The reflected call fills state.current with the first character and returns
                    // the builder it appended to.
                    val result = (charMethod as Method).invoke(null, state, charSeed, charKey, builder)
                    (result as StringBuilder).append(state.current)
                    state.previous = state.current
                    var cipher = cipherBytes
                    if (cipher != null) {
                        val decoded = ByteArray(cipher.size)
                        for (i in cipher.indices) {
                            decoded[i] = (cipher[i].toLong() xor XOR_KEY).toInt().toByte()
                        }
                        cipher = decoded
                    }
                    val useCipher = cipher != null
                    state.position = 1
                    // Builds the remaining length - 1 characters, each as a delta on the previous
                    // one. Example: previous code 97 and a combined delta of 1 give code 98.
                    while (state.position < length) {
                        if (useCipher) {
                            // The post-decrement means table entries are consumed from the high
                            // index downward.
                            val value = (cipherBytes!![state.index--].toLong() xor XOR_KEY).toInt().toByte()
                            state.current =
                                (state.previous.code + ((value + offset).toByte().toInt() xor mask.toInt())).toChar()
                        } else {
                            val value = (shortData[state.index--].toLong() xor XOR_KEY).toInt().toShort()
                            state.current =
                                (state.previous.code + ((value + offset).toShort().toInt() xor mask.toInt())).toChar()
                        }
                        builder.append(state.current)
                        state.previous = state.current
                        state.position++
                    }
                }
                return builder.toString()
            } catch (e: Throwable) {
                // Reflection wraps failures in InvocationTargetException, so the underlying cause
                // is rethrown when present.
                throw e.cause ?: e
            }
        }

        /**
         * Builds a byte array of length 1 - count * 4 and converts it with the String(bytes,
         * hibyte) constructor, where each byte becomes a char with a zero high byte. With count 0
         * only the first value is written, so nameBytes is never read; seed 1 gives 104 and seed 0
         * gives 109.
         */
        private fun buildName(count: Int, offset: Int, seed: Short): String {
            var value = 109 - seed * 5
            val data = nameBytes
            var index = offset * 2 + 4
            val size = 1 - count * 4
            val out = ByteArray(size)
            var position = 0
            while (true) {
                out[position] = value.toByte()
                if (++position == size) {
                    return java.lang.String(out, 0).toString()
                }
                // Every later byte is the previous value minus the next table byte, starting at
                // offset * 2 + 4.
                val b = data[index]
                index++
                value = -b + value
            }
        }
    }
}

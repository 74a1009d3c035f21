/*
 * Shows a cash transfer history screen in Compose by passing the view model's state and callbacks
 * to TransferHistoryScreen. onCreate binds the activity, subscribes to two view model event
 * streams and then starts the history load. Transfer events open either a store page or a store
 * home, depending on app mode, and refresh events open a confirm dialog. The download action sets
 * the view model's loading flag and clears it from the helper's callbacks. decodeString runs a
 * 16-round two-char block routine whose round steps are reflectively loaded methods, and buildName
 * assembles a name from a running byte sum.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.transfer.history

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import java.lang.reflect.Method
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import app.AppConfig
import app.network.AppUtils
import app.network.ClassResolver
import app.network.DecodeState
import app.network.DownloadHelper
import app.network.DownloadUrlBuilder
import app.network.FragmentLifecycleBinder
import javax.inject.Inject
import app.network.BaseComposeActivity
import app.network.UserSession
import app.network.CallKeys
import app.network.ReflectionCache
import app.network.ResourceIds
import app.network.SessionChecker
import app.network.StoreHomeNavigator
import app.network.ToastUtil
import app.network.TransferHistoryEvents
import app.network.TransferHistoryScreen

class SinsangCashTransferHistoryActivity : BaseComposeActivity<BaseViewModel>() {
    /**
     * Returns null when screen logging is off; otherwise a fixed label in dome mode and an empty
     * string in the other mode.
     */
    override val screenName: String? get() {
        if (!AppConfig.isScreenLoggingEnabled()) {
            return null
        }
        return if (AppConfig.isDomeApp()) "도매_신상캐시_송금_내역" else ""
    }

    /**
     * Always null, so this screen reports no code to the base class.
     */
    override val screenCode: String? get() {
        return null
    }

    @Inject
    lateinit var sessionChecker: SessionChecker

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    /**
     * viewModels() creates the instance lazily, scoped to this activity, so it survives
     * configuration changes.
     */
    val viewModel: SinsangCashTransferHistoryViewModel by viewModels()

    /**
     * Hands the same instance to the base class typed as BaseViewModel.
     */
    override val vm: BaseViewModel
        get() {
            return viewModel
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FragmentLifecycleBinder.bindActivity(this)
        // Observers are attached before loadTransferHistory runs.
        observeViewModel()
        viewModel.loadTransferHistory()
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

    @Composable
    override fun ComposeContent() {
        // collectAsState recomposes this content on each emission of uiStateFlow.
        val uiState by viewModel.uiStateFlow.collectAsState()
        // Callbacks are positional. postRefreshEvent is passed twice, so two screen actions reach
        // the same handler.
        TransferHistoryScreen(
            uiState,
            viewModel::loadTransferHistory,
            viewModel::loadData,
            ::downloadHistory,
            viewModel::postTransferEvent,
            viewModel::refreshHistory,
            viewModel::postRefreshEvent,
            viewModel::postRefreshEvent,
        )
    }

    private fun observeViewModel() {
        viewModel.transferEvent.observe(this) { event -> openTransferDetail(event) }
        // Each refresh event opens the cancel or reject confirmation built from that event.
        viewModel.refreshEvent.observe(this) { event -> showCancelConfirmDialog(event) }

        // Store the member's part in the UI state
        val memberPart = UserSession.memberPart()
        val state = viewModel.uiState
        // Compare-and-set retry loop: if another writer changed the state between the read and the
        // swap, the swap fails and the copy is rebuilt from the newer value, so neither update is
        // lost.
        while (true) {
            val current = state.value
            if (state.compareAndSet(current, current.copy(memberPart = memberPart))) {
                break
            }
        }
    }

    private fun openTransferDetail(event: TransferHistoryEvents.ScreenUiState) {
        // Dome mode navigates by domeStoreId, the other mode by shopId; an id of zero or less does
        // nothing.
        if (AppConfig.isDomeApp()) {
            if (event.domeStoreId > 0L) {
                val intent = Intent(
                    requireActivity(),
                    ClassResolver.resolve("net.dravonix.ssmarket.feature.dome.someinfo.presentation.home.DomeSomeInfoActivity")
                )
                // The extra key comes from decodeString; intern() returns the canonical string
                // instance.
                intent.putExtra(decodeString(charArrayOf(), 5 - View.resolveSize(0, 0)).intern(), event.domeStoreId)
                val scrollFriction = ViewConfiguration.getScrollFriction()
                // Maps the sign of the scroll friction to 1, 0 or -1, so the key length below is
                // 10 minus that sign.
                val frictionSign = if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1
                intent.putExtra(decodeString(charArrayOf(), 10 - frictionSign).intern(), event.store.name)
                startActivityEnter(intent)
            }
        } else {
            // Three keys are drawn in order but passed to dispatch as probe0, probe2, probe1,
            // together with a fourth fresh key.
            val probe0 = CallKeys.next()
            val probe1 = CallKeys.next()
            val probe2 = CallKeys.next()
            val enabled = AppConfig.dispatch(
                CallKeys.next(), arrayOfNulls<Any>(0), 1409194189, probe0, probe2, probe1, -1409194187
            ) as Boolean
            // The dispatch result must be a Boolean, or the cast throws; it gates navigation
            // together with a positive shopId.
            if (enabled && event.shopId > 0L) {
                StoreHomeNavigator.openStoreHome(requireActivity(), event.shopId, event.store.name, 0L, null, 0)
            }
        }
    }

    private fun showCancelConfirmDialog(event: TransferHistoryEvents.ScreenUiState) {
        val title: String
        val message: String
        // When the current user is the receiver, the dialog asks about refusing the incoming
        // transfer; otherwise it asks about cancelling the sent one.
        if (event.receiverId == AppConfig.getUserId()) {
            title = ""
            message = "송금 받기를 거절하시겠습니까?"
        } else {
            title = ""
            message = "송금 전송을 취소하시겠습니까?"
        }
        // ConfirmDialogListener gets this activity and the event, so the confirm action can act on
        // that transfer.
        CommonAlertDialogFragment.showForNormal(
            supportFragmentManager,
            false,
            true,
            title,
            message,
            ConfirmDialogListener(this, event)
        )
    }

    private fun downloadHistory() {
        // No download is started while a refresh is in progress; a toast explains why.
        if (viewModel.isRefreshing()) {
            ToastUtil.show(AppUtils.getString(ResourceIds.string.loc_text_816))
            return
        }
        val fileName = "transfers_" + AppUtils.formatDate(System.currentTimeMillis(), "")
        // Loading is set before the request, and both callbacks reset it, so the flag clears
        // whichever one the helper calls.
        viewModel.setLoading(true)
        // prepare() runs before toString(), which supplies the download URL.
        val urlBuilder = DownloadUrlBuilder().apply { prepare() }
        DownloadHelper.downloadWithCallback(
            requireActivity(),
            urlBuilder.toString(),
            fileName,
            android.os.Environment.DIRECTORY_DOWNLOADS,
            "",
            "",
            { viewModel.setLoading(false) },
            { viewModel.setLoading(false) }
        )
    }

    // Block decoder whose round functions are looked up reflectively
    private fun decodeString(chars: CharArray, length: Int): String {
        // Reads chars in pairs, so the input length is expected to be even.
        val state = DecodeState()
        val result = CharArray(chars.size)
        state.index = 0
        val block = CharArray(2)
        // The loop never increments state.index itself; only the reflective call after each pair
        // can advance it.
        while (state.index < chars.size) {
            block[0] = chars[state.index]
            block[1] = chars[state.index + 1]
            var sum = 58224
            var round = 0
            while (round < 16) {
                val right = block[1]
                val left = block[0]
                // Mixes the left char with the round sum and with its shift-left-4 plus a
                // KEY_2-derived value; this feeds the right-half update.
                val leftMix = (left.code + sum) xor
                    ((left.code shl 4) + (KEY_2.code.toLong() xor 0xaa02804bc172a5feUL.toLong()).toInt().toChar().code)
                val leftShift = left.code ushr 5
                val newRight = try {
                    // Looks up a cached Method by id and loads it only on a cache miss; later
                    // rounds reuse the cached one.
                    var method = ReflectionCache.get(-962983028)
                    if (method == null) {
                        method = ReflectionCache.load(
                            (Color.alpha(0) + 7540).toChar(),
                            TextUtils.lastIndexOf("", '0', 0) + 68,
                            5 - TextUtils.indexOf("", ""),
                            -174991003,
                            false,
                            "",
                            arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, right.code, leftMix, leftShift, KEY_3.code) as Char
                } catch (e: Throwable) {
                    // Rethrows the wrapped cause, so errors thrown inside the invoked method
                    // surface unwrapped instead of as InvocationTargetException.
                    throw e.cause ?: e
                }
                // Each round updates the right half from the old left first, then the left half
                // from the new right; swapping the order changes the output.
                block[1] = newRight
                val currentLeft = block[0]
                val rightMix = (newRight.code + sum) xor
                    ((newRight.code shl 4) + (KEY_0.code.toLong() xor 0xaa02804bc172a5feUL.toLong()).toInt().toChar().code)
                val rightShift = newRight.code ushr 5
                val newLeft = try {
                    var method = ReflectionCache.get(-962983028)
                    if (method == null) {
                        method = ReflectionCache.load(
                            (MotionEvent.axisFromString("") + 7541).toChar(),
                            ImageFormat.getBitsPerPixel(0) + 68,
                            Color.rgb(0, 0, 0) + 16777221,
                            -174991003,
                            false,
                            "",
                            arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, currentLeft.code, rightMix, rightShift, KEY_1.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                block[0] = newLeft
                // The sum falls by 40503 per round: 58224, then 17721, then -22782, and so on
                // through 16 rounds.
                sum -= 40503
                round++
            }
            // The finished pair is written back at the same positions it was read from.
            result[state.index] = block[0]
            result[state.index + 1] = block[1]
            // Receives state twice; no other line inside the loop changes state.index.
            try {
                var method = ReflectionCache.get(-895938823)
                if (method == null) {
                    method = ReflectionCache.load(
                        (-1 - TextUtils.lastIndexOf("", '0')).toChar(),
                        View.getDefaultSize(0, 0) + 245,
                        View.resolveSize(0, 0) + 5,
                        -107815920,
                        false,
                        buildName(0, 0, 0),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Keeps only the first length chars of the result.
        return String(result, 0, length)
    }

    companion object {
        /**
         * KEY_0 and KEY_2 enter the shift terms after an xor with a fixed constant; KEY_1 and
         * KEY_3 are the fourth argument of the round method.
         */
        private const val KEY_0 = '\u1db2'
        private const val KEY_1 = '\uc16c'
        private const val KEY_2 = '\u8860'
        private const val KEY_3 = '\u6a08'
        /**
         * Holds the per-step deltas that buildName adds to its running value.
         */
        private val NAME_BYTES = byteArrayOf()

        // Builds a method name from a running byte sum
        private fun buildName(start: Short, lengthSeed: Byte, offsetSeed: Byte): String {
            // With seeds (0, 0, 0), value starts at 120, length is 1 and offset is 4. The single
            // byte is written and the name is returned before NAME_BYTES is read, giving a
            // one-char string with code 120.
            var value = 120 - start * 4
            val length = 1 - lengthSeed * 2
            var offset = 4 - offsetSeed * 4
            val bytes = NAME_BYTES
            val out = ByteArray(length)
            var i = 0
            // Each step stores the current value, returns once length bytes are written, and
            // otherwise adds the next delta from NAME_BYTES starting at offset.
            while (true) {
                val next = i + 1
                out[i] = value.toByte()
                if (next == length) {
                    // Masking with 0xff maps each byte to a char from 0 to 255 instead of a
                    // negative code.
                    return String(CharArray(length) { (out[it].toInt() and 0xff).toChar() })
                }
                val delta = bytes[offset]
                offset++
                value += delta
                i = next
            }
        }
    }
}

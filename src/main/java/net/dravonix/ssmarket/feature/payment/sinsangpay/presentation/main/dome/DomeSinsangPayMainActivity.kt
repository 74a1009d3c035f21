/*
 * Hosts a payment main screen whose Compose UI reads state from a view model and whose every
 * return path ends in a reload of that state. Three activity-result launchers take results from
 * screens opened elsewhere, and each of them calls sessionRefresh, which asks the view model to
 * refresh. A lifecycle-scoped collector and a bus subscription can also trigger reloads. The
 * subscription key comes from a sixteen-round pair routine in the companion, whose round functions
 * are fetched by reflection through a cache. On finish, the first of the current amounts goes back
 * to the caller as the result.
 */
package net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.main.dome

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.view.View
import android.view.ViewConfiguration
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.network.ComponentViewModelActivity
import app.network.DecodeState
import app.network.DomeSinsangPayMainScreen
import app.network.LifecycleEventBus
import app.network.PayMainUiState
import net.dravonix.ssmarket.R
import app.network.ReflectionCache
import app.network.OverlayFeature
import app.network.SessionChecker
import app.network.ToastUtil
import dagger.hilt.android.AndroidEntryPoint
import java.lang.reflect.Method
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DomeSinsangPayMainActivity : ComponentViewModelActivity<DomeSinsangPayMainViewModel>() {

    /**
     * Hilt fills this field by injection, and reading it before injection throws because it is
     * lateinit.
     */
    @Inject
    lateinit var sessionChecker: SessionChecker

    /**
     * The view model is created lazily on first access and scoped to this activity, so it survives
     * configuration changes along with its uiState.
     */
    val viewModel: DomeSinsangPayMainViewModel by viewModels()
    override val screenName: String = "도매_신상캐시/신상페이_메인"
    override val screenCode: Nothing? = null

    /**
     * The base class and this class share one view model instance, because vm only returns the
     * delegated property.
     */
    override val vm: DomeSinsangPayMainViewModel get() = viewModel
    override fun provideSessionChecker(): OverlayFeature = sessionChecker

    /**
     * This launcher reloads on every result code, including cancel, unlike the two launchers
     * below.
     */
    private val readLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        this@DomeSinsangPayMainActivity.sessionRefresh()
    }

    /**
     * The result panel and the countdown need RESULT_OK plus all five string extras. If any extra
     * is missing, run returns early, nothing is shown, and the refresh below still runs. A missing
     * KEY_AMOUNT gives 0L rather than skipping the panel.
     */
    private val transactionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode != Activity.RESULT_OK) return@registerForActivityResult
        val data = it.data
        if (data != null) run {
            val title = data.getStringExtra("KEY_TITLE") ?: return@run
            val firstTitle = data.getStringExtra("KEY_FIRST_TITLE") ?: return@run
            val firstContent = data.getStringExtra("KEY_FIRST_CONTENT") ?: return@run
            val secondTitle = data.getStringExtra("KEY_SECOND_TITLE") ?: return@run
            val secondContent = data.getStringExtra("KEY_SECOND_CONTENT") ?: return@run
            val amount = data.getLongExtra("KEY_AMOUNT", 0L)
            viewModel.showPaymentResult(title, firstTitle, firstContent, secondTitle, secondContent, amount)
            viewModel.startCountdown()
        }
        (this@DomeSinsangPayMainActivity).sessionRefresh()
    }

    /**
     * A cancelled result does nothing. RESULT_OK shows a toast first and then reloads.
     */
    private val errorLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode != Activity.RESULT_OK) return@registerForActivityResult
        ToastUtil.show(getString(R.string.loc_text_1809))
        (this@DomeSinsangPayMainActivity).sessionRefresh()
    }

    /**
     * The reported cash is uiState.value read at this moment, so a refresh that has not finished
     * yet leaves the earlier amount in the result.
     */
    override fun finish() {
        val cash = this@DomeSinsangPayMainActivity.viewModel.uiState.value.amounts.first
        setResult(
            Activity.RESULT_OK,
            Intent().putExtra("KEY_SINSANG_CASH_AMOUNT", cash)
        )
        super.finish()
    }

    /**
     * The collector and the bus subscription are set up before the first refresh, so a reload that
     * fires during setup still reaches this activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeLifecycle()
        this@DomeSinsangPayMainActivity.subscribeEvents()
        this@DomeSinsangPayMainActivity.sessionRefresh()
    }

    /**
     * repeatOnLifecycle starts the block once the state is at least CREATED and cancels it when
     * the lifecycle falls below that state. Each restart creates a new EventCollectionCoroutine
     * for this activity.
     */
    private fun observeLifecycle() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                EventCollectionCoroutine(this@DomeSinsangPayMainActivity).invoke(this)
            }
        }
    }

    /**
     * These overrides only call super and add no behaviour of their own.
     */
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

    private fun subscribeEvents() {
        // The length argument is 4 + 48 = 52 when the string resource has at least four
        // characters; substring throws if it is shorter.
        val key = decode(
            charArrayOf(),
            applicationContext.resources
                .getString(net.dravonix.ssmarket.R.string.mtrl_picker_range_header_only_start_selected)
                .substring(0, 4).length + 48
        ).intern()
        // The subscription is tied to this activity's lifecycle, and every event under the key
        // triggers a refresh.
        LifecycleEventBus.subscribe(key, lifecycle) {
            (this@DomeSinsangPayMainActivity).sessionRefresh()
        }
    }

    @Composable
    override fun ComposeContent() {
        // A default PayMainUiState stands in until the flow emits, so the first frame always has a
        // state to draw.
        val uiState by viewModel.uiState.collectAsState(initial = PayMainUiState())
        // The callbacks are passed by position, so their order must match the screen's parameters.
        DomeSinsangPayMainScreen(
            uiState,
            viewModel::read,
            viewModel::RemoteActionCompatParcelizer,
            { viewModel.onClickOpenActivity(it) },
            viewModel::onTransact,
            { viewModel.onClickKakaoInquiry() }
        )
    }

    private fun sessionRefresh() {
        viewModel.refresh()
    }

    companion object {
        /** The charge screen's result comes back to the payment-result launcher. */
        internal fun chargeArg(host: DomeSinsangPayMainActivity) = host.transactionLauncher

        /** The refund screen's result comes back to the launcher that toasts and reloads. */
        internal fun refundArg(host: DomeSinsangPayMainActivity) = host.errorLauncher

        /** A keyed call (the collectors reach the view model and the join launcher through it); its table is not in the project. */
        internal fun resolveCall(first: Int, keyA: Int, args: Array<Any?>, second: Int, keyB: Int, third: Int, last: Int): Any? =
            throw UnsupportedOperationException("DomeSinsangPayMainActivity.resolveCall: no dispatch table in the sources")

        /**
         * Each mix key is XORed with the 64-bit constant in the round expressions and then
         * truncated to a Char before it is added.
         */
        private const val FIRST_MIX_KEY = '\ud968'
        private const val FIRST_ROUND_KEY = '\u2941'
        private const val SECOND_MIX_KEY = '\u0d07'
        private const val SECOND_ROUND_KEY = '\uc3c8'
        private val nameBytes = byteArrayOf()

        // Runs the 16-round pair cipher over the characters and keeps the first [length] of them.
        private fun decode(chars: CharArray, length: Int): String {
            val state = DecodeState()
            val result = CharArray(chars.size)
            state.index = 0
            val pair = CharArray(2)
            // Characters are read two at a time at index and index + 1, so an input of odd length
            // runs past the end of the array.
            while (state.index < chars.size) {
                pair[0] = chars[state.index]
                pair[1] = chars[state.index + 1]
                // sum starts at 58224 for each pair and drops by 40503 each round, so after the
                // first round it is 17721 and it keeps falling into negative values.
                var sum = 58224
                for (round in 0 until 16) {
                    val right = pair[1]
                    val left = pair[0]
                    // The left character, shifted left by four and plus a masked key, is XORed
                    // with the left character plus sum. Together with leftShift, this gives the
                    // inputs to the first reflective round function.
                    val leftMix = (left.code + sum) xor
                        ((left.code shl 4) + (FIRST_MIX_KEY.code.toLong() xor 0xaa02804bc172a5feUL.toLong()).toInt().toChar().code)
                    val leftShift = left.code ushr 5
                    // The method is cached under an id and resolved only on a miss. Its Char
                    // result becomes the new right half.
                    val newRight = unwrapping {
                        val method = ReflectionCache.lookup(-962983028) ?: run {
                            val nameChar = ((ViewConfiguration.getPressedStateDuration() shr 16) + 7540).toChar()
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            ReflectionCache.resolve(
                                nameChar,
                                68 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                                4 - Process.getGidForName(""),
                                -174991003,
                                false,
                                "",
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, right.code, leftMix, leftShift, FIRST_ROUND_KEY.code) as Char
                    }
                    // The right half is replaced before the second mix is computed, so the left
                    // update below uses the new right value and not the old one.
                    pair[1] = newRight
                    val currentLeft = pair[0]
                    val rightMix = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (SECOND_MIX_KEY.code.toLong() xor 0xaa02804bc172a5feUL.toLong()).toInt().toChar().code)
                    val rightShift = newRight.code ushr 5
                    // This is the same cached round function with the second key. Its result
                    // replaces the left half.
                    val newLeft = unwrapping {
                        val method = ReflectionCache.lookup(-962983028) ?: ReflectionCache.resolve(
                            ((ViewConfiguration.getLongPressTimeout() shr 16) + 7540).toChar(),
                            67 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                            5 - View.resolveSizeAndState(0, 0, 0),
                            -174991003,
                            false,
                            "",
                            arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                        )
                        (method as Method).invoke(null, currentLeft.code, rightMix, rightShift, SECOND_ROUND_KEY.code) as Char
                    }
                    pair[0] = newLeft
                    sum -= 40503
                }
                // Both halves are written back at the same offsets they came from, after all
                // sixteen rounds.
                result[state.index] = pair[0]
                result[state.index + 1] = pair[1]
                unwrapping {
                    // This reflective call receives state twice. Nothing else in the loop changes
                    // state.index, so the loop only ends if this call advances it.
                    val method = ReflectionCache.lookup(-895938823) ?: run {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val nameChar = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar()
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val offset = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 244
                        val size = 5 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                        ReflectionCache.resolve(
                            nameChar,
                            offset,
                            size,
                            -107815920,
                            false,
                            buildName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                }
            }
            // The string keeps the first length characters of the result. String(CharArray, Int,
            // Int) throws if length is larger than the array.
            return String(result, 0, length)
        }

        private fun buildName(start: Short, count: Int, base: Int): String {
            // With start, count and base all 0, position is 3, size is 1 and value is 120. The
            // loop writes one byte and returns before it reads nameBytes.
            var position = 3 - start * 3
            val size = 1 - count * 4
            val bytes = nameBytes
            var value = 120 - base * 4
            val out = ByteArray(size)
            var index = 0
            while (true) {
                val next = index + 1
                out[index] = value.toByte()
                position++
                if (next == size) {
                    return String(out, Charsets.ISO_8859_1)
                }
                // For sizes above one, each further byte is the running value plus the next
                // nameBytes entry.
                value += bytes[position]
                index = next
            }
        }

        // Rethrows the cause of a failed reflective call instead of its wrapper.
        private inline fun <T> unwrapping(block: () -> T): T =
            try {
                // Reflective invoke wraps the callee's exception, so the wrapper's cause is thrown
                // instead. The wrapper itself is thrown only when it has no cause.
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
    }
}

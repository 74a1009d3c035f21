/*
 * Runs the goods detail screen's cart, wish-list (zzim), connection and refresh actions, and holds
 * the screen's detail state. The delegate interfaces it implements are served by passing each call
 * to the matching delegate injected through the constructor. addCart collects a repository flow in
 * the view model scope. On each terminal result it shows a snackbar, then builds a log key through
 * CartLogCipher and logs it with the goods id. Several private and suspend methods hand an
 * argument array and a pair of integer constants to dispatch, and most methods also update
 * counters kept in the companion object.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.schoice

import android.app.Activity
import android.graphics.Color
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.beust.klaxon.KlaxonException
import java.lang.reflect.Method
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.some.zzim.manager.ZzimManagerDelegate
import app.network.ApiResponse2
import app.network.BadgeCounter
import app.network.CartRepository
import app.network.CipherState
import app.network.ConnectionDelegate
import app.network.DetailState
import app.network.GoodsDetailPresenter
import app.network.InterfaceDelegate
import app.network.LifecycleFlowRegistry
import app.network.MethodCache
import app.network.MutableEventFlow
import app.network.ResourceIds2
import app.network.ResultWrapper
import app.network.UiEvent
import app.network.ZzimGoodsResponse

/**
 * SChoice 상품 상세 ViewModel.
 */
class SChoiceGoodsDetailViewModel(
    private val badgeCounter: BadgeCounter,
    private val interfaceDelegate: InterfaceDelegate,
    private val connectionDelegate: ConnectionDelegate,
    private val cartRepository: CartRepository,
    private val goodsDetailPresenter: GoodsDetailPresenter,
    private val zzimManagerDelegate: ZzimManagerDelegate,
) : BaseViewModel(),
    GoodsDetailPresenter,
    ZzimManagerDelegate,
    BadgeCounter,
    InterfaceDelegate,
    ConnectionDelegate {

    private var isInitialized = false
    private var isRequested = false

    private val _viewEvent = MutableEventFlow<NavigationEvent>()
    /**
     * The screen's detail state; updateTopInfoFlag replaces it only through compare-and-set, so
     * writers never overwrite each other's copy.
     */
    private val _detailState = StateFlow(DetailState())
    private val _enabledFlow = SharedFlow<Boolean>()

    /**
     * Collects the flow from cartRepository.addCart for the current goodsId() in the view model
     * scope. Each emitted ResultWrapper is handled by the when below, so a single flow can deliver
     * Loading and then one terminal result.
     */
    fun addCart() {
        onEachApiInViewModelScope(cartRepository.addCart(goodsId())) { result: ResultWrapper<ApiResponse2> ->
            when (result) {
                // Loading is ignored; only Success and Failure show a message or write a log
                // entry.
                ResultWrapper.Loading -> Unit

                is ResultWrapper.Success -> {
                    // 디스패처를 통해 상태 갱신
                    val args = arrayOf<Any?>(this@SChoiceGoodsDetailViewModel, false)
                    // The three onTransact values are read before the call and passed, with the
                    // args array (this view model and false) and two integer constants, to
                    // dispatch, which chooses the operation to run.
                    val first = KlaxonException.onTransact()
                    val second = KlaxonException.onTransact()
                    val third = KlaxonException.onTransact()
                    dispatch(KlaxonException.onTransact(), third, args, -717586800, first, second, 717586802)
                    // The snackbar is emitted before the log key is built, so an exception thrown
                    // by the decrypt step does not stop the message from being requested.
                    emitSnackBar(ResourceIds2.StringIds.loc_cart_51)
                    // Each of rotation, offset and length is a platform call result plus a
                    // constant; decrypt uses them as the left-rotation count, the amount added to
                    // each char and the output length.
                    val rotation = TextUtils.lastIndexOf("", '0', 0, 0) + 40
                    val offset = View.resolveSizeAndState(0, 0, 0) + 177
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    // The sign of the scroll friction (1, 0 or -1) is subtracted from 48, so a
                    // positive friction gives a length of 47.
                    val length = 48 - (if (scrollFriction > 0f) 1 else if (scrollFriction == 0f) 0 else -1)
                    // A one-slot array that decrypt fills; out[0] is cast to String and interned
                    // before it is logged with the goods id.
                    val out = arrayOfNulls<Any>(1)
                    CartLogCipher.decrypt(rotation, offset, true, length, charArrayOf(), out)
                    LifecycleFlowRegistry.log((out[0] as String).intern(), goodsId())
                }

                is ResultWrapper.Failure -> {
                    // The failure path shows the message from the response meta, then builds its
                    // log key with different constants.
                    emitSnackBar(result.response.meta.message())
                    val rotation = TextUtils.indexOf("", "", 0, 0) + 39
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    // The sign of the converted degrees is added to 177, so a result of exactly
                    // 0.0 gives an offset of 177.
                    val offset = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 177
                    // Shifting right by 16 keeps only the high bits of the delay, so any delay
                    // below 65536 gives 0 and a length of 47.
                    val length = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 47
                    val out = arrayOfNulls<Any>(1)
                    CartLogCipher.decrypt(rotation, offset, true, length, charArrayOf(), out)
                    LifecycleFlowRegistry.log((out[0] as String).intern(), goodsId())
                }
            }
        }
        // Adds 49 to the shared flowCounter and stores the sum modulo 128 in flowParity; for
        // example, a counter of 100 gives 149 and a stored 21. The parity of the sum decides the
        // branch below.
        val next = flowCounter + 49
        flowParity = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Sets topInfoFlag on the current goods info. The counters are advanced first, and the update
     * runs only on the branch where the first sum is even.
     */
    private fun updateTopInfoFlag(value: Boolean) {
        val first = flowParity + 59
        var next = first % 128
        flowCounter = next
        val state = _detailState
        if (first % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        next += 57
        flowParity = next % 128
        // Reads the state, copies it with the new flag and retries until compareAndSet succeeds. A
        // change made by another writer between the read and the set causes a retry instead of a
        // lost update.
        while (true) {
            val current = state.currentValue()
            val info = current.goodsInfo.copy(topInfoFlag = value)
            if (state.compareAndSet(current, current.copy(goodsInfo = info))) break
        }
        // Emitted after the loop exits, so anyone reacting to the event reads a state that already
        // holds the new flag.
        launchEmitEvent(UiEvent("EVENT_UPDATE_TOP_INFO"))
    }

    /**
     * Passes this and the continuation to dispatch. Whatever dispatch returns becomes the lambda's
     * result: COROUTINE_SUSPENDED suspends the caller until the continuation is resumed, and any
     * other value is returned directly as the Boolean.
     */
    private suspend fun checkRatingWithLoading(): Boolean = suspendCoroutineUninterceptedOrReturn { continuation ->
        val args = arrayOf<Any?>(this, continuation)
        val first = KlaxonException.onTransact()
        val second = KlaxonException.onTransact()
        val third = KlaxonException.onTransact()
        dispatch(KlaxonException.onTransact(), third, args, 1547540206, first, second, -1547540186)
    }

    /**
     * Hands dispatch only this view model; no value is returned to the caller.
     */
    private fun toNavigationEvent() {
        val args = arrayOf<Any?>(this)
        val first = KlaxonException.onTransact()
        val second = KlaxonException.onTransact()
        val third = KlaxonException.onTransact()
        dispatch(KlaxonException.onTransact(), third, args, -854111895, first, second, 854111909)
    }

    /**
     * Passes the error message to dispatch together with this view model.
     */
    private fun process(errorMessage: String) {
        val args = arrayOf<Any?>(this, errorMessage)
        val first = KlaxonException.onTransact()
        val second = KlaxonException.onTransact()
        val third = KlaxonException.onTransact()
        dispatch(KlaxonException.onTransact(), third, args, 232894673, first, second, -232894657)
    }

    /**
     * Forwards every argument unchanged to the injected zzim delegate, including the suspend
     * callbacks, so their timing is decided by that delegate.
     */
    override fun addZzimGoods(
        context: Activity,
        goodsCode: Long,
        source: String,
        showSnackBar: Boolean,
        onExpire: suspend () -> Unit,
        success: suspend (ZzimGoodsResponse) -> Unit,
        failure: suspend (ZzimGoodsResponse) -> Unit,
    ) {
        val first = flowCounter + 123
        flowParity = first % 128
        zzimManagerDelegate.addZzimGoods(context, goodsCode, source, showSnackBar, onExpire, success, failure)
        val next = flowCounter + 49
        flowParity = next % 128
    }

    /**
     * Public counterpart of checkRatingWithLoading with its own dispatch constants; it suspends or
     * returns under the same rule.
     */
    suspend fun checkRating(): Boolean = suspendCoroutineUninterceptedOrReturn { continuation ->
        val args = arrayOf<Any?>(this, continuation)
        val first = KlaxonException.onTransact()
        val second = KlaxonException.onTransact()
        val third = KlaxonException.onTransact()
        dispatch(KlaxonException.onTransact(), third, args, -1473653139, first, second, 1473653145)
    }

    /**
     * Forwards to the injected connection delegate after advancing the shared counters.
     */
    override fun onConnectionFailed() {
        val first = flowCounter + 21
        flowParity = first % 128
        connectionDelegate.onConnectionFailed()
        val next = flowCounter + 101
        flowParity = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * goodsDetailPresenter.refresh() is called on both branches before the parity checks, so the
     * presenter is refreshed whichever way the counter sum falls.
     */
    override fun refresh() {
        val first = flowParity + 83
        flowCounter = first % 128
        if (first % 2 != 0) {
            goodsDetailPresenter.refresh()
            throw NullPointerException()
        }
        goodsDetailPresenter.refresh()
        val next = flowCounter + 15
        flowParity = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * Forwards the suspension to the connection delegate; the counters are updated before and
     * after the call.
     */
    override fun onConnectionSuspended() {
        val first = flowCounter + 105
        flowParity = first % 128
        connectionDelegate.onConnectionSuspended()
        val next = flowParity + 9
        flowCounter = next % 128
    }

    /**
     * Both branches call deleteZzimGoods with the same arguments, so the delegate receives the
     * request regardless of the parity of the counter sum.
     */
    override fun deleteZzimGoods(
        goodsCode: Long,
        onExpire: suspend () -> Unit,
        success: suspend (ZzimGoodsResponse) -> Unit,
        failure: suspend (ZzimGoodsResponse) -> Unit,
    ) {
        val first = flowParity + 105
        flowCounter = first % 128
        if (first % 2 != 0) {
            zzimManagerDelegate.deleteZzimGoods(goodsCode, onExpire, success, failure)
            throw ArithmeticException("/ by zero")
        } else {
            zzimManagerDelegate.deleteZzimGoods(goodsCode, onExpire, success, failure)
        }
        val next = flowParity + 109
        flowCounter = next % 128
    }

    // 로그 키 문자열 복호화
    private object CartLogCipher {
        /**
         * Read by methodName as a table of steps added to a running byte value.
         */
        private val NAME_BYTES = byteArrayOf()
        private const val NAME_SEED = 90
        /**
         * Passed as the second int argument to the per-char transform that decrypt loads through
         * reflection.
         */
        private const val CHAR_KEY = 30751682
        /**
         * Updated only inside the reverse branch of decrypt; the parity of reverseParity + 111
         * there picks the loop's starting index.
         */
        private var reverseCounter = 0
        private var reverseParity = 1

        /**
         * Adds offset to each source char and maps the sum through a reflected static method using
         * CHAR_KEY. It then rotates the chars left by rotation, reverses them if requested and
         * stores the string in out[0]. Source must hold at least length chars. Only the reflected
         * advance call changes state.index, so the loop ends only if that call moves the index
         * forward.
         */
        fun decrypt(
            rotation: Int,
            offset: Int,
            reverse: Boolean,
            length: Int,
            source: CharArray,
            out: Array<Any?>,
        ) {
            val state = CipherState()
            var result = CharArray(length)
            state.index = 0
            try {
                while (state.index < length) {
                    state.current = source[state.index]
                    result[state.index] = (offset + state.current.code).toChar()
                    val position = state.index
                    val ch = result[position]
                    // The transform is looked up by id; on a miss it is loaded from MethodCache
                    // with a two-int parameter signature.
                    var transform = MethodCache.get(1004919567)
                    if (transform == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        transform = MethodCache.load(
                            (if (complexToFloat > 0f) 1 else if (complexToFloat == 0f) 0 else -1).toChar(),
                            ExpandableListView.getPackedPositionChild(0L) + 6,
                            ExpandableListView.getPackedPositionType(0L) + 5,
                            149817830,
                            false,
                            "",
                            arrayOf<Class<*>>(java.lang.Integer.TYPE, java.lang.Integer.TYPE)
                        )
                    }
                    // A null receiver means the method is invoked as a static method; its result
                    // must be a Char or the cast throws.
                    result[position] = (transform as Method).invoke(null, ch.code, CHAR_KEY) as Char
                    var advance = MethodCache.get(-890660369)
                    if (advance == null) {
                        val tapChar = (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
                        val tidOffset = 158 - (Process.myTid() shr 22)
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        val cpuOffset = 6 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
                        advance = MethodCache.load(
                            tapChar,
                            tidOffset,
                            cpuOffset,
                            -102610170,
                            false,
                            methodName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advance as Method).invoke(null, state, state)
                }
                // Rotates left by shift: for "abcde" and rotation 2, copy[0..2) goes to
                // result[3..5) and copy[2..5) to result[0..3), giving "cdeab". A rotation larger
                // than length makes arraycopy throw.
                if (rotation > 0) {
                    state.shift = rotation
                    val copy = CharArray(length)
                    System.arraycopy(result, 0, copy, 0, length)
                    System.arraycopy(copy, 0, result, length - state.shift, state.shift)
                    System.arraycopy(copy, state.shift, result, 0, length - state.shift)
                }
                if (reverse) {
                    val first = reverseParity + 111
                    reverseCounter = first % 128
                    val reversed = CharArray(length)
                    state.index = if (first % 2 != 0) 1 else 0
                    while (state.index < length) {
                        // Fills the new array from the end of result; for example, "cdeab" read
                        // backwards becomes "baedc".
                        reversed[state.index] = result[length - state.index - 1]
                        var advance = MethodCache.get(-890660369)
                        if (advance == null) {
                            advance = MethodCache.load(
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                                158 - View.MeasureSpec.getSize(0),
                                Color.red(0) + 5,
                                -102610170,
                                false,
                                methodName(0, 0, 0),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (advance as Method).invoke(null, state, state)
                    }
                    val second = reverseParity + 29
                    reverseCounter = second % 128
                    result = reversed
                }
                out[0] = String(result)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds 1 - third * 4 bytes. It starts from second * 4 + 99 and adds NAME_BYTES[index]
         * for each later byte, with the first index read being 4 - first * 4. With third = 0 the
         * length is 1, so it returns after one byte without reading NAME_BYTES.
         */
        private fun methodName(first: Byte, second: Byte, third: Short): String {
            var value = second * 4 + 99
            val data = NAME_BYTES
            var index = 3 - first * 4
            val length = 1 - third * 4
            val bytes = ByteArray(length)
            var count = 0
            while (true) {
                index++
                bytes[count] = value.toByte()
                if (++count == length) {
                    // Masking with 0xff turns each signed byte into an unsigned char from 0 to
                    // 255.
                    return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                }
                value += data[index]
            }
        }
    }

    /**
     * These counters live in the companion object, so every instance of this view model reads and
     * writes the same values without synchronization.
     */
    companion object {
        // 난독화 분기 검사용 카운터
        private var cipherCounter = 0
        private var cipherParity = 1
        private var flowCounter = 0
        private var flowParity = 1
    }
}

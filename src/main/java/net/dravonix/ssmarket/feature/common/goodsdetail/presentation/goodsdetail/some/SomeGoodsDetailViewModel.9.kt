/*
 * Stores the current synced time and handles restock (resale) notifications for a goods detail
 * screen. The toggle path takes the goods action item from a dispatched payload, or else from
 * saved state. It then logs an on or off click, depending on the dispatched view state's connected
 * flag, and emits the matching alert event. The collector watches the product query's resale state
 * for touchX, shows a snackbar on success or failure, and emits a decoded key to
 * LifecycleFlowRegistry. That key is built by CollectorStrings.decode, which shifts each char,
 * maps it through a cached reflective method, then rotates and optionally reverses the result.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some

import android.graphics.Color
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad.SomeMembershipBottomSheetPopupAdDelegate
import net.dravonix.ssmarket.core.ui.some.zzim.manager.ZzimManagerDelegate
import net.dravonix.ssmarket.core.utils.analytics.model.KSGoodsActionItem
import app.network.BadgeCounter
import app.network.ClickLogger
import app.network.DecodeState
import app.network.DispatchKey
import app.network.GoodsActionPayload
import app.network.KeyedRequest
import app.network.LifecycleCallbacks
import shared.LifecycleDelegate
import app.network.LifecycleFlowRegistry
import app.network.ProductQuery
import app.network.ReflectionCache
import app.ResourceIds
import shared.ResultWrapper
import shared.TimeRecordUseCase
import app.network.TimeSyncManager
import app.network.ViewState

class SomeGoodsDetailViewModel : BaseViewModel(), SomeMembershipBottomSheetPopupAdDelegate,
    BadgeCounter, ZzimManagerDelegate, LifecycleCallbacks, LifecycleDelegate {

    private var connected: Boolean = false

    /**
     * Its repository receives the millisecond timestamp written by saveCurrentTime.
     */
    private val timeRecordUseCase: TimeRecordUseCase
    /**
     * Supplies the resale-state flow that collectResaleNotificationState subscribes to for touchX.
     */
    private val productQuery: ProductQuery

    /**
     * Reads TimeSyncManager's current date and passes its time in milliseconds to the repository.
     * The branch is picked by the parity of stepCursor plus 63, whose remainder mod 128 is stored
     * in stepCounter.
     */
    suspend fun saveCurrentTime() {
        val step = stepCursor + 63
        stepCounter = step % 128
        if (step % 2 != 0) {
            val time = TimeSyncManager.currentDate().time
            timeRecordUseCase.repository.saveTime(time)
            75 / 0
        } else {
            val time = TimeSyncManager.currentDate().time
            timeRecordUseCase.repository.saveTime(time)
        }
    }

    /**
     * These counters are shared by every instance and stay in 0..127, because each assignment
     * takes a non-negative sum mod 128.
     */
    companion object {
        private var stepCounter = 0
        private var stepCursor = 0

        @JvmStatic
        private fun resaleAction(args: Array<Any?>): Any? {
            val payloadArgs = arrayOfNulls<Any>(1)
            val model = args[0] as SomeGoodsDetailViewModel
            payloadArgs[0] = model
            val payloadFirst = DispatchKey.next()
            val payloadSecond = DispatchKey.next()
            val payloadThird = DispatchKey.next()
            // The dispatched payload's ksGoodsItem wins. If it is null, the item saved under
            // KEY_KS_ITEM is used, and if that is also missing the action ends with no log and no
            // event.
            val item = (dispatch(payloadFirst, -1482784750, payloadSecond, DispatchKey.next(),
                1482784772, payloadArgs, payloadThird) as GoodsActionPayload).ksGoodsItem
                ?: run {
                    val step = stepCursor + 97
                    stepCounter = step % 128
                    model.savedStateHandle.get<KSGoodsActionItem>("KEY_KS_ITEM")
                }
                ?: return null
            // Logging uses a copy whose action is detailActions, so the ON and OFF logs share the
            // same item fields.
            val actionItem = item.copy(action = "detailActions")
            val stateArgs = arrayOf<Any?>(model)
            val stateFirst = DispatchKey.next()
            val stateSecond = DispatchKey.next()
            val stateThird = DispatchKey.next()
            // When the dispatched ViewState reports connected, RESTOCK_ALERT_OFF is logged and the
            // disable alert is requested; otherwise control falls through to the ON log and the
            // enable alert.
            if ((dispatch(stateFirst, -705707224, stateSecond, DispatchKey.next(),
                    705707236, stateArgs, stateThird) as ViewState).connected) {
                ClickLogger.sendActionLog(model.screenCurrent, model.screenPast, actionItem,
                    ClickLogger.ActionType.RESTOCK_ALERT_OFF)
                model.launchEmitEvent(KeyedRequest("EVENT_SHOW_DISABLE_RESALE_NOTIFICATION_ALERT"))
                val step = stepCursor + 85
                stepCounter = step % 128
                if (step % 2 != 0) {
                    14 / 0
                }
                return null
            }
            ClickLogger.sendActionLog(model.screenCurrent, model.screenPast, actionItem,
                ClickLogger.ActionType.RESTOCK_ALERT_ON)
            model.launchEmitEvent(KeyedRequest("EVENT_SHOW_ENABLE_RESALE_NOTIFICATION_ALERT"))
            return null
        }
    }

    /**
     * Loading is ignored. Success dispatches this model with true and then shows loc_cart_41.
     * Failure shows the error's display message and then disables notifications. Both outcomes
     * then emit a decoded key paired with touchX.
     */
    fun collectResaleNotificationState() {
        onEachApiInViewModelScope(productQuery.collectResaleState(touchX)) { resourceState ->
            when (resourceState) {
                ResultWrapper.Loading -> {}
                is ResultWrapper.Success -> {
                    // The collector counters advance mod 128 on each Success, and again after
                    // every emission.
                    CollectorStrings.collectCounter = (CollectorStrings.collectCursor + 17) % 128
                    val dispatchArgs = arrayOf<Any?>(this@SomeGoodsDetailViewModel, true)
                    val first = DispatchKey.next()
                    val second = DispatchKey.next()
                    val third = DispatchKey.next()
                    dispatch(first, -350645987, second, DispatchKey.next(), 350645990, dispatchArgs, third)
                    emitSnackBar(ResourceIds.Strings.loc_cart_41)
                    // Decoder inputs come from runtime values. currentThreadTimeMillis is never
                    // negative, so compareTo(-1L) is 1 and rotation is 17; keyCodeFromString("")
                    // gives 0, so offset is 135; a tap timeout below 65536 shifts to 0, so length
                    // is 47.
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    val rotation = 18 - currentThreadTimeMillis.compareTo(-1L)
                    val offset = KeyEvent.keyCodeFromString("") + 135
                    val length = 47 - (ViewConfiguration.getTapTimeout() shr 16)
                    val decoded = arrayOfNulls<Any>(1)
                    CollectorStrings.decode(rotation, offset, true, length, charArrayOf(), decoded)
                    // The decoder writes its String into decoded[0]. Interning makes equal keys
                    // share one instance before they reach the registry.
                    LifecycleFlowRegistry.tryEmit((decoded[0] as String as java.lang.String).intern(), touchX)
                }
                is ResultWrapper.Failure -> {
                    CollectorStrings.collectCursor = (CollectorStrings.collectCounter + 15) % 128
                    emitSnackBar(resourceState.error.meta.displayMessage)
                    // The snackbar is shown first, with the server's message, and then the
                    // notification state is switched off.
                    disableResaleNotification()
                    // These give the same inputs as the Success branch. A pressed duration below
                    // 65536 shifts to 0, so rotation is 17. An empty-range indexOf gives 0, so
                    // offset is 135. A missing '0' gives -1, so length is 47.
                    val rotation = (ViewConfiguration.getPressedStateDuration() shr 16) + 17
                    val offset = 135 - TextUtils.indexOf("", "", 0, 0)
                    val length = 46 - TextUtils.indexOf("", '0')
                    val decoded = arrayOfNulls<Any>(1)
                    CollectorStrings.decode(rotation, offset, true, length, charArrayOf(), decoded)
                    LifecycleFlowRegistry.tryEmit((decoded[0] as String as java.lang.String).intern(), touchX)
                }
            }
            CollectorStrings.collectCounter = (CollectorStrings.collectCursor + 65) % 128
        }
        val step = stepCounter + 65
        stepCursor = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    // String decoding and branch state used by the resale-state collector.
    private object CollectorStrings {
        private val stringBytes: ByteArray? = byteArrayOf()
        var decodeCounter = 0
        var decodeCursor = 1
        var collectCounter = 0
        var collectCursor = 1
        /**
         * Passed as the second int argument to the per-char mapping method.
         */
        var decodeKey = 30751668

        // Shifts each char, maps it through a reflectively resolved method, then rotates and reverses the result.
        @JvmStatic
        fun decode(rotation: Int, offset: Int, reverse: Boolean, length: Int, source: CharArray, out: Array<Any?>) {
            // state carries the index, the current char and the rotation. Nothing in these loops
            // increments state.index, so each loop advances only through the reflective step call
            // that receives state.
            val state = DecodeState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                decodeCounter = (decodeCursor + 25) % 128
                state.current = source[state.index]
                // Each source char is first shifted by offset; for example, code 97 with offset
                // 135 becomes 232.
                chars[state.index] = (offset + state.current.code).toChar()
                val index = state.index
                val raw = chars[index]
                val key = decodeKey
                val charValue: Char
                try {
                    val charArgs = arrayOfNulls<Any>(2)
                    charArgs[1] = key
                    charArgs[0] = raw.code
                    // The mapping method is looked up in ReflectionCache and resolved only on a
                    // miss. It is static, takes two ints (the shifted code and decodeKey) and
                    // returns a Char that replaces the shifted one.
                    var charMethod: Any? = ReflectionCache.get(1004919567)
                    if (charMethod == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        charMethod = ReflectionCache.resolve(
                            (1 - elapsedRealtimeNanos.compareTo(0L)).toChar(),
                            5 - Color.argb(0, 0, 0, 0),
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 5,
                            149817830,
                            false,
                            "",
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!),
                        )
                    }
                    charValue = (charMethod as Method).invoke(null, *charArgs) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps callee exceptions in InvocationTargetException, so the
                    // cause is rethrown to expose the original error.
                    throw e.cause ?: e
                }
                chars[index] = charValue
                try {
                    val stepArgs = arrayOf<Any?>(state, state)
                    var stepMethod: Any? = ReflectionCache.get(-890660369)
                    if (stepMethod == null) {
                        val packed = (android.os.Process.myPid() shr 22).toChar()
                        val base = 158 - TextUtils.getCapsMode("", 0, 0)
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val size = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 5
                        stepMethod = ReflectionCache.resolve(packed, base, size, -102610170, false,
                            decodeBytes(0, 0, 0), arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (stepMethod as Method).invoke(null, *stepArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // A positive rotation moves the first rotation chars to the end: with length 5 and
            // rotation 2, "abcde" becomes "cdeab". It must not exceed length, or arraycopy gets a
            // negative range and throws.
            if (rotation > 0) {
                decodeCursor = (decodeCounter + 29) % 128
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
                decodeCounter = (decodeCursor + 125) % 128
            }
            // Reversal fills a new array from the end of chars, then replaces chars, so the
            // rotation above is applied before reversing.
            if (reverse) {
                decodeCounter = (decodeCursor + 39) % 128
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        val stepArgs = arrayOf<Any?>(state, state)
                        var stepMethod: Any? = ReflectionCache.get(-890660369)
                        if (stepMethod == null) {
                            val packed = ExpandableListView.getPackedPositionGroup(0L).toChar()
                            val base = 158 - (ViewConfiguration.getLongPressTimeout() shr 16)
                            val size = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 5
                            stepMethod = ReflectionCache.resolve(packed, base, size, -102610170, false,
                                decodeBytes(0, 0, 0), arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (stepMethod as Method).invoke(null, *stepArgs)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            // The method returns nothing; callers read the result from out[0].
            out[0] = String(chars)
        }

        @JvmStatic
        private fun decodeBytes(first: Byte, second: Byte, third: Byte): String {
            var value = first * 3 + 99
            val bytes = stringBytes
            var position = second * 2 + 4
            val length = 1 - third * 3
            val result = ByteArray(length)
            var index: Int
            if (bytes == null) {
                val skipped = position
                position++
                value += skipped
                index = 0
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                result[index] = value.toByte()
                if (next == length) {
                    return String(result, Charsets.ISO_8859_1)
                }
                val step = bytes!![position]
                position++
                value += step
                index = next
            }
        }
    }
}

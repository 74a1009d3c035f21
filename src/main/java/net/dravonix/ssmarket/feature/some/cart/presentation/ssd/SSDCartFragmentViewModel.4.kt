/*
 * Fetches an exchange rate from the cart repository and reacts to the result through two
 * callbacks. The success callback stores a positive rate and its currency in the shared holders,
 * and both callbacks log the received rate next to the stored one. Each log message is assembled
 * from text that one of two private decoder objects builds at run time. Those decoders reach
 * helper routines through reflection, fetching each one from MethodCache by a numeric id and
 * loading it on a miss. The decoders and the companion object also keep mutable static counters
 * that each call advances modulo 128, and some branches choose their path by the parity of these
 * counters.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.ssd

import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.SharedFlow
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.utils.essential.common.Log
import shared.ByteDecodeState
import shared.CartItem
import shared.CartProduct
import shared.CartProductOption
import shared.CartRepository
import shared.CartStore
import shared.CartViewModelContract
import app.network.CharDecodeState
import shared.CurrencyHolder
import shared.ExchangeRateHolder
import shared.ExchangeRateResponse
import app.network.MethodCache
import shared.MutableEventFlow
import java.lang.reflect.Method

/**
 * Takes the repository that serves the exchange rate request and a cart store, and implements the
 * cart view model contract on top of BaseViewModel.
 */
class SSDCartFragmentViewModel(
    private val cartRepository: CartRepository,
    private val cartStore: CartStore
) : BaseViewModel(), CartViewModelContract {
    /**
     * Holds the latest cart summary as a LiveData value for observers.
     */
    private val cartSummaryLiveData = MutableLiveData<CartSummary>()
    /**
     * Holds error events as a LiveData value.
     */
    private val errorEventLiveData = MutableLiveData<ErrorEvent>()
    /**
     * Pairs a product with one of its options, so observers receive both in a single emission.
     */
    private val cartGoodItemLiveData = MutableLiveData<Pair<CartProduct, CartProductOption>>()
    private val cartItemLiveData = MutableLiveData<CartItem>()
    /**
     * Each MutableEventFlow here sits next to a SharedFlow property pointing at the same object,
     * so the flow can be handed out for collecting while emitting stays private to this class.
     */
    private val flagStringLiveData = MutableEventFlow<String>()
    private val eventStringFlow: SharedFlow<String> = flagStringLiveData
    private val flagLiveDataA = MutableEventFlow<Boolean>()
    private val eventFlowA: SharedFlow<Boolean> = flagLiveDataA
    private val flagLiveDataB = MutableEventFlow<Boolean>()
    private val eventFlowB: SharedFlow<Boolean> = flagLiveDataB

    /**
     * Registers both result callbacks on the exchange rate request, then advances the companion
     * counters. The callbacks differ in which decoder builds the log text and in which counters
     * they step.
     */
    fun loadCartLambdas() {
        // On success, resultStepB becomes (resultStepA + 109) % 128. From the initial value 0,
        // resultStepA yields 109.
        cartRepository.getExchangeRate().onApiResultInViewModelScope(
            onSuccess = { response: ExchangeRateResponse ->
                val successStep = ExchangeRateLogText.resultStepA + 109
                ExchangeRateLogText.resultStepB = successStep % 128
                // Only a positive rate is stored together with its currency
                if (response.content.exchangeRate > 0.0) {
                    // Continuing the trace, 109 + 69 gives 178, so resultStepA becomes 50. Because
                    // 178 is even, the save at the lower pair of lines runs.
                    val saveStep = ExchangeRateLogText.resultStepB + 69
                    ExchangeRateLogText.resultStepA = saveStep % 128
                    if (saveStep % 2 != 0) {
                        ExchangeRateHolder.setExchangeRate(response.content.exchangeRate)
                        CurrencyHolder.currencyState().update(response.content.currency)
                        throw NullPointerException()
                    }
                    // The rate is saved before the currency. The savedRate read later therefore
                    // equals the new rate when it was positive. For zero or a negative rate,
                    // savedRate is whatever the holder already contained.
                    ExchangeRateHolder.setExchangeRate(response.content.exchangeRate)
                    CurrencyHolder.currencyState().update(response.content.currency)
                }
                val tag = logTag
                val exchangeRate = response.content.exchangeRate
                val savedRate = ExchangeRateHolder.getExchangeRate()
                val prefixStart = (Process.myPid() shr 22) + 1204243738
                val prefixSeed = -86 - View.MeasureSpec.getSize(0)
                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val prefixShift =
                    (-97 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)).toShort()
                val prefixMask = (ViewConfiguration.getScrollBarFadeDuration() shr 16).toByte()
                val prefixBuilderSeed = (ViewConfiguration.getJumpTapTimeout() shr 16) + 1847781382
                val prefixOut = arrayOfNulls<Any>(1)
                ExchangeRateLogText.decode(prefixStart, prefixSeed, prefixShift, prefixMask, prefixBuilderSeed, prefixOut)
                val prefix = (prefixOut[0] as String).intern()
                val builder = StringBuilder(prefix).append(exchangeRate)
                val separatorStart = 1204243769 - TextUtils.lastIndexOf("", '0')
                val separatorFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val separatorSeed =
                    (if (separatorFraction > 0.0f) 1 else if (separatorFraction == 0.0f) 0 else -1) - 86
                val separatorShift = (TextUtils.lastIndexOf("", '0', 0, 0) + 114).toShort()
                val separatorMask = (KeyEvent.getMaxKeyCode() shr 16).toByte()
                val separatorBuilderSeed = 1847781325 - TextUtils.getCapsMode("", 0, 0)
                val separatorOut = arrayOfNulls<Any>(1)
                ExchangeRateLogText.decode(
                    separatorStart, separatorSeed, separatorShift, separatorMask, separatorBuilderSeed, separatorOut
                )
                Log.d(tag, builder.append((separatorOut[0] as String).intern()).append(savedRate).toString())
                val callArgs = arrayOfNulls<Any>(1)
                callArgs[0] = this@SSDCartFragmentViewModel
                decodeCounter(callArgs, -1387012377, 1387012383, System.identityHashCode(callArgs[0]))
                val endStep = ExchangeRateLogText.resultStepA + 33
                ExchangeRateLogText.resultStepB = endStep % 128
            },
            onFailure = { response: ExchangeRateResponse ->
                val tag = logTag
                val exchangeRate = response.content.exchangeRate
                val savedRate = ExchangeRateHolder.getExchangeRate()
                val prefixChars = charArrayOf()
                val prefixOffset = Gravity.getAbsoluteGravity(0, 0)
                val prefixOut = arrayOfNulls<Any>(1)
                FallbackLogText.decode(prefixChars, prefixOffset, prefixOut)
                val prefix = (prefixOut[0] as String).intern()
                val builder = StringBuilder(prefix).append(exchangeRate)
                val separatorChars = charArrayOf()
                val separatorOffset = ImageFormat.getBitsPerPixel(0) + 1
                val separatorOut = arrayOfNulls<Any>(1)
                FallbackLogText.decode(separatorChars, separatorOffset, separatorOut)
                Log.d(tag, builder.append((separatorOut[0] as String).intern()).append(savedRate).toString())
                val callArgs = arrayOfNulls<Any>(1)
                callArgs[0] = this@SSDCartFragmentViewModel
                decodeCounter(callArgs, -1387012377, 1387012383, System.identityHashCode(callArgs[0]))
                val endStep = FallbackLogText.resultStepA + 87
                FallbackLogText.resultStepB = endStep % 128
                if (endStep % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
            }
        )
        // slotZero is set from slotOne plus 37, modulo 128. From the initial slotOne of 1,
        // slotZero becomes 38.
        val endStep = slotOne + 37
        slotZero = endStep % 128
    }

    // Decodes the log text written after an exchange rate result arrives.
    private object ExchangeRateLogText {
        /**
         * The key is widened to a Long before each xor, and the result is narrowed to Int, Short
         * or Byte. Only the low bits of the key therefore affect any decoded value.
         */
        private const val XOR_KEY = -0x2941318e35a4236cL
        /**
         * Read only when the byte table is absent, and indexed by a position derived from start.
         */
        private var shortTable: ShortArray? = null
        /**
         * Byte source for decodeName, read at positions after the first byte.
         */
        private val nameTable: ByteArray? = byteArrayOf()
        private const val NAME_SEED = 17
        /**
         * Branch counters kept modulo 128. Each pass adds a fixed step to one counter and stores
         * the result in the other, and the parity of that sum picks a branch in the loops below.
         */
        private var stepLow = 0
        private var stepHigh = 1
        /**
         * Counters that are stepped by the success callback in loadCartLambdas, not by decode
         * itself.
         */
        var resultStepA = 0
        var resultStepB = 1
        /**
         * Keys passed to the reflective helpers and xored into positions and character counts.
         * They are never reassigned in the shown code.
         */
        private var tableOffsetKey = 1919118962
        private var baseKey = -899949375
        private var builderKey = 1535558859
        /**
         * When this is non-null, decode reads characters from the byte path. Otherwise it uses
         * shortTable.
         */
        private var byteTable: ByteArray? = byteArrayOf()

        /**
         * Builds one string and returns it through out[0], a one-slot array used as an output
         * parameter. First it obtains a character count, either from a helper call or, when that
         * call returns -1, from a table entry. It then obtains a first character through a
         * reflective builder helper. After that, it derives each following character from the
         * previous one, a table entry, shift and mask. A count of zero or less leaves the text
         * empty.
         */
        fun decode(start: Int, lengthSeed: Int, shift: Short, mask: Byte, builderSeed: Int, out: Array<Any?>) {
            val state = ByteDecodeState()
            val builder = StringBuilder()
            val key = baseKey
            // The count comes from helper 446164943, applied to lengthSeed and baseKey. Any other
            // result than -1 is used directly.
            var count: Int = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = key
                args[0] = lengthSeed
                // A null result from find means the helper is not cached yet. It is then loaded
                // under the same id, with a name produced by decodeName and an (Int, Int)
                // signature.
                var method = MethodCache.find(446164943)
                if (method == null) {
                    val first = 4 - TextUtils.lastIndexOf("", '0', 0, 0)
                    val second = 141 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                    val third = (14413 - Gravity.getAbsoluteGravity(0, 0)).toChar()
                    val zero: Byte = 0
                    val zeroCopy: Byte = zero
                    method = MethodCache.load(
                        first, second, third, 315993413, false,
                        decodeName(zero.toShort(), zeroCopy.toShort(), (zeroCopy - 1).toByte().toInt()),
                        arrayOf<Class<*>>(Int::class.java, Int::class.java)
                    )
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the helper. Rethrowing the cause hands
                // callers the helper's own exception, and when there is no cause the original
                // throwable is rethrown.
                throw e.cause ?: e
            }
            // flag marks the -1 case, in which the count is read from a table. flag is also added
            // into the starting position further down.
            val flag = if (count == -1) 1 else 0
            if (flag != 0) {
                // Builds a local copy of the byte table, running every entry through helper
                // 520938821.
                var table = byteTable
                if (table != null) {
                    val length = table.size
                    val decoded = ByteArray(length)
                    var index = 0
                    while (index < length) {
                        // The parity of the step only chooses which arguments load receives on a
                        // cache miss. Both branches call the helper with the same id.
                        val step = stepHigh + 71
                        stepLow = step % 128
                        if (step % 2 != 0) {
                            val value = table[index]
                            val decodedByte = try {
                                val args = arrayOf<Any?>(value.toInt())
                                var method = MethodCache.find(520938821)
                                if (method == null) {
                                    val first = (ViewConfiguration.getPressedStateDuration() shr 16) + 5
                                    val timeout = ViewConfiguration.getZoomControlsTimeout()
                                    method = MethodCache.load(
                                        first,
                                        (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 54,
                                        ((ViewConfiguration.getScrollBarSize() shr 8) + 11093).toChar(),
                                        391030735, false, "", arrayOf<Class<*>>(Int::class.java)
                                    )
                                }
                                (method as Method).invoke(null, *args) as Byte
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            decoded[index] = decodedByte
                            continue
                        }
                        val value = table[index]
                        val decodedByte = try {
                            val args = arrayOf<Any?>(value.toInt())
                            var method = MethodCache.find(520938821)
                            if (method == null) {
                                method = MethodCache.load(
                                    4 - ImageFormat.getBitsPerPixel(0),
                                    54 - TextUtils.lastIndexOf("", '0', 0),
                                    (11093 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(),
                                    391030735, false, "", arrayOf<Class<*>>(Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = decodedByte
                        index++
                    }
                    // Only the local variable is replaced. The lookup below still reads the
                    // byteTable field.
                    table = decoded
                }
                if (table != null) {
                    val source = byteTable
                    val offsetKey = tableOffsetKey
                    // The table position comes from the same helper as the count, this time
                    // applied to start and tableOffsetKey.
                    val position = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = offsetKey
                        args[0] = start
                        var method = MethodCache.find(446164943)
                        if (method == null) {
                            val uptime = SystemClock.uptimeMillis()
                            val first = 6 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)
                            val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val second =
                                (if (actionTimeout < 0L) -1 else if (actionTimeout == 0L) 0 else 1) + 140
                            val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                            val third =
                                (14412 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1)).toChar()
                            val zero: Byte = 0
                            val zeroCopy: Byte = zero
                            method = MethodCache.load(
                                first, second, third, 315993413, false,
                                decodeName(zero.toShort(), zeroCopy.toShort(), (zeroCopy - 1).toByte().toInt()),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The table byte and baseKey are each unmasked with the key, added, and
                    // narrowed to a Byte. The count is therefore between -128 and 127, and any
                    // result of 0 or less yields an empty string.
                    count = ((source!![position].toLong() xor XOR_KEY).toInt().toByte() +
                            (baseKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                    val step = stepHigh + 75
                    stepLow = step % 128
                } else {
                    // On the short path, the entry at start plus the unmasked offset gives the
                    // count, narrowed to a Short.
                    count = ((shortTable!![start + (tableOffsetKey.toLong() xor XOR_KEY).toInt()].toLong()
                            xor XOR_KEY).toInt().toShort() +
                            (baseKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            if (count > 0) {
                // The walk starts at start + count - 2, plus the unmasked offset, plus one more
                // when the count was read from a table.
                state.position = start + count - 2 + (tableOffsetKey.toLong() xor XOR_KEY).toInt() + flag
                val appendKey = builderKey
                // Helper -1400967114 receives the state, builderSeed, builderKey and the builder.
                // Its result is cast to StringBuilder, and state.current is appended to it as the
                // first character.
                val target = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = appendKey
                    args[1] = builderSeed
                    args[0] = state
                    var method = MethodCache.find(-1400967114)
                    if (method == null) {
                        val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val first = 6 - (if (actionTimeout < 0L) -1 else if (actionTimeout == 0L) 0 else 1)
                        val second = TextUtils.lastIndexOf("", '0', 0, 0) + 177
                        val maxVolume = AudioTrack.getMaxVolume()
                        val third =
                            ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1).toChar()
                        val zero: Byte = 0
                        val one = (zero + 1).toByte()
                        method = MethodCache.load(
                            first, second, third, -1539525956, false,
                            decodeName(zero.toShort(), one.toShort(), (-one).toByte().toInt()),
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(state.current)
                state.previous = state.current
                // This copy is also local, and it only decides the useBytes flag below. The
                // character loop reads the byteTable field directly.
                var table = byteTable
                if (table != null) {
                    val length = table.size
                    val decoded = ByteArray(length)
                    for (index in 0 until length) {
                        val step = stepHigh + 67
                        stepLow = step % 128
                        decoded[index] = (table[index].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    table = decoded
                }
                val useBytes: Int
                if (table != null) {
                    val step = stepHigh + 37
                    stepLow = step % 128
                    useBytes = 1
                } else {
                    useBytes = 0
                }
                // The index starts at 1 because the first character is already in the builder. A
                // count of 3 therefore appends two more characters, at indexes 1 and 2, for three
                // characters in total.
                state.index = 1
                while (state.index < count) {
                    if (useBytes != 0) {
                        val step = stepLow + 9
                        stepHigh = step % 128
                        val next: Int
                        // An even step reads forward and combines the value with a remainder. An
                        // odd step reads backward and adds the value to the previous code. Both
                        // paths apply shift and then xor with mask.
                        if (step % 2 == 0) {
                            val value = (byteTable!![state.position++].toLong() or XOR_KEY).toInt().toByte()
                            next = state.previous.code % ((value - shift).toByte().toInt() xor mask.toInt())
                        } else {
                            val value = (byteTable!![state.position--].toLong() xor XOR_KEY).toInt().toByte()
                            next = state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())
                        }
                        state.current = next.toChar()
                    } else {
                        // The short table path always walks backward and always adds to the
                        // previous character code.
                        val value = (shortTable!![state.position--].toLong() xor XOR_KEY).toInt().toShort()
                        state.current =
                            (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.index++
                }
            }
            // When count was 0 or less, the builder was never appended to and the text is empty.
            val text = builder.toString()
            val step = stepHigh + 87
            stepLow = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            out[0] = text
        }

        /**
         * Returns an ISO-8859-1 string of 1 - 3 * first bytes. The first byte is second * 2 + 117,
         * and each later byte adds nameTable[cursor] to the running value. Every call shown passes
         * 0 for first, so the length is 1. In that case the loop returns on its first pass and the
         * table is never read.
         */
        private fun decodeName(first: Short, second: Short, third: Int): String {
            val source = nameTable
            var value = second * 2 + 117
            var cursor = third + 4
            val scaled = first * 3
            val result = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index: Int
            if (source == null) {
                value = last + cursor
                index = 0
            } else {
                index = 0
            }
            while (true) {
                cursor++
                result[index] = value.toByte()
                val nextIndex = index + 1
                // The loop ends after writing the byte at index last, which equals -3 * first.
                if (index == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                value += source!![cursor]
                index = nextIndex
            }
        }
    }

    // Decodes the log text written by the second exchange rate callback.
    private object FallbackLogText {
        /**
         * Xored into charKey before CharDecodeState.prepare builds the working characters.
         */
        private const val XOR_KEY = -0x2d5847a16c4bc4c9L
        private val nameTable: ByteArray? = byteArrayOf()
        private const val NAME_SEED = 228
        private var stepLow = 0
        private var stepHigh = 1
        var resultStepA = 0
        var resultStepB = 1
        /**
         * Mixed with XOR_KEY for prepare, and also passed unchanged to the per-character helper.
         */
        private var charKey = -351696404188865633L

        /**
         * Turns the given characters into text in several steps. First prepare builds a working
         * array in which the first four entries act as a key block. Each entry from index 4 onward
         * is then xored with the key entry at the same position modulo 4. The mixed value, its
         * offset and charKey go to helper 1946201841, and the char it returns is written back in
         * place. The output drops the four key entries.
         */
        fun decode(chars: CharArray, offset: Int, out: Array<Any?>) {
            val state = CharDecodeState()
            val decoded = CharDecodeState.prepare(charKey xor XOR_KEY, chars, offset)
            state.position = 4
            val step = stepHigh + 49
            stepLow = step % 128
            // Nothing in the loop body increments state.position. Progress therefore depends on
            // helper 787412030, which receives the state.
            while (state.position < decoded.size) {
                val loopStep = stepHigh + 109
                stepLow = loopStep % 128
                // offset counts from zero for the first character after the key block. At position
                // 4 it is 0, and at position 9 it is 5.
                state.offset = state.position - 4
                val position = state.position
                // At position 6, the entry is xored with decoded[2], because 6 % 4 is 2.
                val mixed = (decoded[state.position].code xor decoded[state.position % 4].code).toLong()
                val offsetValue = state.offset.toLong()
                val key = charKey
                val charValue = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = key
                    args[1] = offsetValue
                    args[0] = mixed
                    var method = MethodCache.find(1946201841)
                    if (method == null) {
                        val complexFloat = TypedValue.complexToFloat(0)
                        method = MethodCache.load(
                            (if (complexFloat > 0.0f) 1 else if (complexFloat == 0.0f) 0 else -1) + 5,
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 503,
                            View.resolveSize(0, 0).toChar(), 2084760699, false, "",
                            arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[position] = charValue
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = MethodCache.find(787412030)
                    if (method == null) {
                        val first = 5 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val second = 121 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                        val third = (44136 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar()
                        val zero: Byte = 0
                        val zeroCopy: Byte = zero
                        method = MethodCache.load(
                            first, second, third, 648853172, false,
                            decodeName(zero.toInt(), zeroCopy.toShort(), zeroCopy),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // With a prepared array of 10 chars, the result is 6 chars long. An array of exactly 4
            // gives an empty string.
            out[0] = String(decoded, 4, decoded.size - 4)
        }

        /**
         * Returns an ISO-8859-1 string of third * 3 + 1 bytes. The first byte is 101 - first * 4,
         * and each later byte subtracts nameTable[cursor]. The only call passes 0 for third, so a
         * single byte is produced without reading the table.
         */
        private fun decodeName(first: Int, second: Short, third: Byte): String {
            var value = 101 - first * 4
            val source = nameTable
            val last = third * 3
            var cursor = 3 - second * 2
            val result = ByteArray(last + 1)
            var index: Int
            if (source == null) {
                index = 0
                value = cursor + -last
            } else {
                index = 0
            }
            while (true) {
                cursor++
                result[index] = value.toByte()
                val nextIndex = index + 1
                if (index == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                val next = source!![cursor]
                index = nextIndex
                value += -next
            }
        }
    }

    /**
     * Class-wide counters. slotZero is set from slotOne each time loadCartLambdas runs.
     */
    companion object {
        private var sequenceA = 0
        private var sequenceB = 1
        private var slotZero = 0
        private var slotOne = 1
    }
}

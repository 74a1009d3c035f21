/*
 * Starts the fragment's background work when invoked with a coroutine scope, in three separate
 * coroutines: one runs LoadRankLambda for the fragment, one forwards the view model's theme list,
 * and one reacts to view model events. On a trader-addition event it builds text with
 * decodeString, posts two EventBus events and shows a toast. decodeString runs 16 rounds on each
 * char pair, calling helper methods that MethodResolver supplies, and puts the resulting text in a
 * one-slot array. The file-level counters are shared by every call, and each write reduces them
 * modulo 128.
 */
package net.dravonix.ssmarket.feature.some.rank.presentation.wholesales

import android.graphics.PointF
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.utils.essential.toast.customToastShow
import net.dravonix.ssmarket.core.utils.eventbus.EventBus
import app.network.CharDecodeState
import x.MethodResolver
import net.dravonix.ssmarket.R
/**
 * decodeLookupName reads this array through its cursor, one byte for each char it writes after the
 * first.
 */
private val LOOKUP_NAME_BYTES = byteArrayOf()
private const val DECODE_SEED = 179
/**
 * decodeString writes decodeCounterB from decodeCounterA when it starts and in every round, and
 * writes decodeCounterA back from decodeCounterB when it ends; each result is taken modulo 128.
 */
private var decodeCounterA = 0
private var decodeCounterB = 1
/**
 * The event handler writes eventCounterB from eventCounterA + 89 (or + 91) and writes
 * eventCounterA from eventCounterB + 111 after every event, whether or not the event matched.
 */
private var eventCounterA = 0
private var eventCounterB = 1
/**
 * keyA and keyC are XORed with a 64-bit constant and cut down to a char to give the addend in each
 * half-round; keyB and keyD go to the resolved helper as its fourth argument.
 */
private var keyA = '\ud834'
private var keyB = '\u5895'
private var keyC = '\u9cd8'
private var keyD = '\u7fad'

/**
 * As a suspend function of CoroutineScope, an instance can be passed wherever such a block is
 * expected; it keeps the fragment for every coroutine it starts.
 */
internal class LaunchCollectors(
    private val fragment: SomeRankWholesalesFragment
) : suspend (CoroutineScope) -> Unit {

    /**
     * launch returns at once, so invoke finishes after starting the coroutines, not after they
     * complete; cancelling the scope cancels all three.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch(block = LoadRankLambda(fragment))

        // Forwards the theme list to the fragment
        scope.launch {
            ListFlowWrapper(fragment.viewModel().themeListFlow).collect(FragmentListCollector(fragment))
        }

        // Reacts to events of the view model while the fragment's lifecycle is active
        scope.launch {
            fragment.onEachInLifecycleScope(fragment.viewModel().eventFlow) { event ->
                val entryStep = eventCounterA + 89
                eventCounterB = entryStep % 128
                // Both branches compare eventType with the same constant, and the parity of
                // entryStep picks the branch; for example, eventCounterA 0 gives 89, which is odd,
                // so the else branch runs.
                val traderAdded = if (entryStep % 2 == 0) {
                    val matched = event.eventType == "EVENT_TYPE_TRADER_ADDITION_SUCCEED"
                    @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                    val trap = 33 / 0
                    matched
                } else {
                    event.eventType == "EVENT_TYPE_TRADER_ADDITION_SUCCEED"
                }
                // Only trader-addition events enter this block; any other event only moves the
                // counters forward.
                if (traderAdded) {
                    val matchStep = eventCounterA + 91
                    eventCounterB = matchStep % 128
                    // The payload must be a Long here; any other type throws ClassCastException
                    // inside the event handler.
                    val traderId = event.payload as Long
                    val firstChars = charArrayOf()
                    // The shift by 16 makes the platform value 0 for anything below 65536, which
                    // leaves a length of 33 decoded chars.
                    val firstLength = 33 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                    val firstOut = arrayOfNulls<Any>(1)
                    // decodeString stores its text in firstOut[0]; intern then returns the
                    // canonical instance of that string.
                    decodeString(firstChars, firstLength, firstOut)
                    val firstText = (firstOut[0] as String).intern()
                    val secondChars = charArrayOf()
                    val secondLength = (Process.myPid() shr 22) + 7
                    val secondOut = arrayOfNulls<Any>(1)
                    decodeString(secondChars, secondLength, secondOut)
                    // The first decoded text is sent together with a Pair of the trader id and the
                    // second decoded text.
                    EventBus.sendEvent(firstText, traderId to (secondOut[0] as String).intern())
                    val thirdChars = charArrayOf()
                    val distance = PointF.length(0.0f, 0.0f)
                    // PointF.length(0, 0) is 0, so the sign term is 0 and the length is 56.
                    val thirdLength = (if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1) + 56
                    val thirdOut = arrayOfNulls<Any>(1)
                    decodeString(thirdChars, thirdLength, thirdOut)
                    EventBus.sendEvent((thirdOut[0] as String).intern())
                    customToastShow(R.string.loc_text_340)
                }
                // This runs for every event, so eventCounterA changes even when nothing was sent.
                val exitStep = eventCounterB + 111
                eventCounterA = exitStep % 128
            }
        }
    }
}

// Decodes pairs of chars with reflectively resolved helpers and stores the result in out[0]
private fun decodeString(encrypted: CharArray, length: Int, out: Array<Any?>) {
    // The loop never changes state.index itself; it moves only through the helper that is invoked
    // with state after each pair.
    val state = CharDecodeState()
    val decoded = CharArray(encrypted.size)
    state.index = 0
    val pair = CharArray(2)
    val entryStep = decodeCounterA + 23
    decodeCounterB = entryStep % 128
    while (state.index < encrypted.size) {
        pair[0] = encrypted[state.index]
        // Two chars are read at each step, so encrypted must have an even size, or index + 1 goes
        // past the end.
        pair[1] = encrypted[state.index + 1]
        // sum falls by 40503 in each of the 16 rounds in Int arithmetic: 58224 - 16 * 40503 =
        // -589824 at the end.
        var sum = 58224
        var round = 0
        // Each round first replaces pair[1] using pair[0], then replaces pair[0] using the new
        // pair[1]; swapping these steps changes the output.
        while (round < 16) {
            val roundStep = decodeCounterA + 15
            decodeCounterB = roundStep % 128
            val high = pair[1]
            val low = pair[0]
            val mixed = (low.code + sum) xor
                    ((low.code shl 4) + (keyC.code.toLong() xor 0x538E0DEE8DE1185FL).toInt().toChar().code)
            val shifted = low.code ushr 5
            val first = try {
                // If find returns null, resolve is called to get the helper; the result is cast to
                // Method and called statically with four ints.
                var method: Any? = MethodResolver.find(1434033542)
                if (method == null) {
                    val complex = TypedValue.complexToFloat(0)
                    val zeroByte: Byte = 0
                    val sameByte: Byte = zeroByte
                    method = MethodResolver.resolve(
                        (KeyEvent.getMaxKeyCode() shr 16) + 5,
                        (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1).toChar(),
                        View.MeasureSpec.getSize(0) + 94,
                        2119541670,
                        false,
                        decodeLookupName(zeroByte.toInt(), sameByte.toInt(), (sameByte - 1).toByte().toInt()),
                        arrayOf(
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    )
                }
                (method as Method).invoke(null, high.code, mixed, shifted, keyD.code) as Char
            } catch (e: Throwable) {
                // Reflection wraps a helper's exception in InvocationTargetException; rethrowing
                // its cause brings up the helper's own error, or the wrapper itself when there is
                // no cause.
                throw e.cause ?: e
            }
            // This value must go into pair[1] before the second half-round reads it as first.
            pair[1] = first
            val low2 = pair[0]
            val mixed2 = (first.code + sum) xor
                    ((first.code shl 4) + (keyA.code.toLong() xor 0x538E0DEE8DE1185FL).toInt().toChar().code)
            val shifted2 = first.code ushr 5
            val second = try {
                var method: Any? = MethodResolver.find(1434033542)
                if (method == null) {
                    val distance = PointF.length(0.0f, 0.0f)
                    val zeroByte: Byte = 0
                    val sameByte: Byte = zeroByte
                    method = MethodResolver.resolve(
                        5 - (if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1),
                        (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 94,
                        2119541670,
                        false,
                        decodeLookupName(zeroByte.toInt(), sameByte.toInt(), (sameByte - 1).toByte().toInt()),
                        arrayOf(
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    )
                }
                (method as Method).invoke(null, low2.code, mixed2, shifted2, keyB.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            pair[0] = second
            sum -= 40503
            round++
        }
        // The pair is written back at the positions it was read from, so decoded keeps the same
        // order as encrypted.
        decoded[state.index] = pair[0]
        decoded[state.index + 1] = pair[1]
        try {
            // A second helper, found in the same way, is called with state as both of its
            // arguments once each pair is done.
            var method: Any? = MethodResolver.find(-1711878367)
            if (method == null) {
                method = MethodResolver.resolve(
                    (Process.myPid() shr 22) + 5,
                    (TextUtils.getOffsetBefore("", 0) + 55453).toChar(),
                    67 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                    -1294274303,
                    false,
                    "",
                    arrayOf(Any::class.java, Any::class.java)
                )
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // Only the first length chars are kept, so length must not be larger than encrypted.size, or
    // the String constructor throws.
    val result = String(decoded, 0, length)
    val exitStep = decodeCounterB + 71
    decodeCounterA = exitStep % 128
    // out[0] is set only when the whole loop succeeds; an exception leaves it as it was.
    out[0] = result
}

// Builds the name passed to the method resolver from LOOKUP_NAME_BYTES
private fun decodeLookupName(lengthFactor: Int, valueShift: Int, indexBase: Int): String {
    // Traced with the arguments used above (0, 0, -1): cursor is 3, value is 101, bytes has size 1
    // and last is 0, so the first pass stores value and returns before it reads source.
    var cursor = indexBase + 4
    val source: ByteArray? = LOOKUP_NAME_BYTES
    var value = 101 - valueShift * 2
    val scaled = lengthFactor * 3
    // The result holds 1 - 3 * lengthFactor chars, so lengthFactor must be 0 or negative; each
    // later char is the previous value minus the next source byte.
    val bytes = ByteArray(1 - scaled)
    val last = 0 - scaled
    var position = -1
    if (source == null) {
        value = -value + cursor
        position = -1
    }
    while (true) {
        position++
        bytes[position] = value.toByte()
        if (position == last) {
            // Masking with 0xFF turns each byte into a char from 0 to 255.
            return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
        }
        cursor++
        value = -source!![cursor] + value
    }
}

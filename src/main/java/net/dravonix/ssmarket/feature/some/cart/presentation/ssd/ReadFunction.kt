/*
 * Wraps a bound, zero-argument function reference whose receiver is an SSDCartFragment. Invoking
 * it runs SSDCartFragment.performAction on that receiver through readFragment. The reference's
 * name and signature strings are built when an instance is constructed, by decode, which shifts
 * each input char, passes it through two methods found by MethodResolver, then may rotate and
 * reverse the array. The companion's counters are shared by every instance and every decode call,
 * and the branch taken in invoke, readFragment and decode depends on their parity.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.ssd

import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import x.DecryptState
import x.MethodResolver

/**
 * The receiver is cast to SSDCartFragment only when invoked, so any other target fails with
 * ClassCastException at that point; arity 0 matches the () -> Unit interface.
 */
internal class ReadFunction(target: Any?) : FunctionReferenceImpl(
    0, target, SSDCartFragment::class.java, referenceName(), referenceSignature(), 0
), () -> Unit {

    private fun readFragment() {
        // nextStateA is only ever read, so it stays 1: 1 + 43 = 44 and 1 + 119 = 120 are both
        // even, so neither throwing branch runs and performAction runs once.
        val first = nextStateA + 43
        nextStateB = first % 128
        if (first % 2 != 0) {
            SSDCartFragment.performAction(receiver as SSDCartFragment)
            throw NullPointerException()
        }
        SSDCartFragment.performAction(receiver as SSDCartFragment)
        val second = nextStateA + 119
        nextStateB = second % 128
        if (second % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun invoke() {
        // With nextStateA fixed at 1, first is 62 and second is 46, both even, so invoke returns
        // normally after readFragment.
        val first = nextStateA + 61
        nextStateB = first % 128
        val parity = first % 2
        readFragment()
        if (parity != 0) {
            throw NullPointerException()
        }
        val second = nextStateA + 45
        nextStateB = second % 128
        if (second % 2 != 0) {
            throw NullPointerException()
        }
    }

    companion object {
        private val attributes: ByteArray? = byteArrayOf()
        private const val NAME_SEED = 160
        /**
         * decodeCounterA stays even and decodeCounterB odd: A starts at 0, B is set to A + 23 or A
         * + 49, and A to B + 83, all mod 128, which keeps parity.
         */
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        private var nextStateB = 0
        private var nextStateA = 1
        /**
         * Passed unchanged as the second argument of the per-char transform.
         */
        private var charKey = -1454409487

        private fun referenceName(): String {
            val out = arrayOfNulls<Any>(1)
            // View.MeasureSpec.getMode(0) is 0 and the trimmed length of an empty string is 0, so
            // length is 22 and offset is 218.
            decode(
                View.MeasureSpec.getMode(0) + 22,
                TextUtils.getTrimmedLength("") + 218,
                charArrayOf(),
                true,
                2 - KeyEvent.getDeadChar(0, 0),
                out
            )
            // intern returns the pooled String instance, so repeated constructions share one name
            // object.
            return (out[0] as String).intern()
        }

        private fun referenceSignature(): String {
            val out = arrayOfNulls<Any>(1)
            decode(
                (ViewConfiguration.getPressedStateDuration() shr 16) + 25,
                (Process.myTid() shr 22) + 213,
                charArrayOf(),
                true,
                TextUtils.getOffsetBefore("", 0) + 9,
                out
            )
            return (out[0] as String).intern()
        }

        // Decodes an obfuscated string (shift, per-char transform, rotation, optional reversal) into out[0].
        private fun decode(
            length: Int,
            offset: Int,
            input: CharArray,
            reverse: Boolean,
            rotation: Int,
            out: Array<Any?>
        ) {
            // DecryptState carries the loop index, the current char and the rotation, and is
            // passed to the second resolved method as both arguments.
            val state = DecryptState()
            var chars = CharArray(length)
            state.index = 0
            // The loop body never changes state.index itself, so the loop ends only through the
            // resolved method invoked with state.
            while (state.index < length) {
                val step = decodeCounterA + 23
                decodeCounterB = step % 128
                state.current = input[state.index]
                // Each char is first shifted by offset; for example, offset 218 and input code 10
                // give 228, before the transform replaces it.
                chars[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val ch = chars[position]
                val key = charKey
                val transformed: Char
                try {
                    // The cached lookup is tried first and resolve runs only on a miss; the result
                    // is invoked as a static method taking the char code and charKey.
                    var method = MethodResolver.cached(-1170018638)
                    if (method == null) {
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        method = MethodResolver.resolve(
                            5 - View.getDefaultSize(0, 0),
                            55 - (KeyEvent.getMaxKeyCode() shr 16),
                            (48459 - elapsedCpuTime.compareTo(0L)).toChar(),
                            -1916560504,
                            false,
                            "",
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                        )
                    }
                    transformed = (method as Method).invoke(null, ch.code, key) as Char
                } catch (e: Throwable) {
                    // Reflection wraps failures of the invoked method, so the cause is rethrown to
                    // surface the underlying exception, or e itself when it has no cause.
                    throw e.cause ?: e
                }
                chars[position] = transformed
                try {
                    var method = MethodResolver.cached(-1170176386)
                    if (method == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        method = MethodResolver.resolve(
                            packedPosition.compareTo(0L) + 5,
                            View.resolveSize(0, 0) + 111,
                            (12464 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(),
                            -1916669116,
                            false,
                            decodeName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Left rotation: with length 5 and rotation 2, "abcde" becomes "cdeab", the first
            // rotation chars moving to the end.
            if (rotation > 0) {
                val step = decodeCounterA + 49
                decodeCounterB = step % 128
                state.rotation = rotation
                // The copy is needed because both arraycopy calls write into chars while reading
                // the original order.
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val step = decodeCounterB + 83
                    decodeCounterA = step % 128
                    // Given the counters' parity, step is always even here, so each char comes
                    // from the mirrored position length - index - 1.
                    if (step % 2 != 0) {
                        reversed[state.index] = chars[length ushr state.index]
                        try {
                            var method = MethodResolver.cached(-1170176386)
                            if (method == null) {
                                val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                val threadTime = SystemClock.currentThreadTimeMillis()
                                method = MethodResolver.resolve(
                                    6 - actionKeyTimeout.compareTo(0L),
                                    111 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                                    (threadTime.compareTo(-1L) + 12463).toChar(),
                                    -1916669116,
                                    false,
                                    decodeName(0, 0, 0),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        reversed[state.index] = chars[length - state.index - 1]
                        try {
                            var method = MethodResolver.cached(-1170176386)
                            if (method == null) {
                                method = MethodResolver.resolve(
                                    ImageFormat.getBitsPerPixel(0) + 6,
                                    111 - (ViewConfiguration.getTapTimeout() shr 16),
                                    (12464 - TextUtils.getCapsMode("", 0, 0)).toChar(),
                                    -1916669116,
                                    false,
                                    decodeName(0, 0, 0),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                // A separate array is used so that reads from the mirrored end still see
                // unreversed values.
                chars = reversed
            }
            out[0] = String(chars)
        }

        // Builds a short name from the attributes table by successive subtraction.
        private fun decodeName(shift: Int, start: Byte, size: Byte): String {
            // With shift, start and size all 0, as in every call here, length is 1 and value is
            // 109, so one byte is written and the method returns without reading attributes.
            val length = size * 3 + 1
            var value = start * 3 + 109
            var index = 4 - shift * 3
            val source = attributes
            val result = ByteArray(length)
            var step: Int
            var written: Int
            if (source == null) {
                step = value
                written = 0
                value = index
            } else {
                written = 1
                result[0] = value.toByte()
                if (written == length) {
                    return String(result, Charsets.ISO_8859_1)
                }
                step = source[index].toInt()
            }
            // Each further byte is the previous value minus the next attributes entry, reading
            // from index 4 - 3 * shift onward.
            while (true) {
                index++
                value -= step
                result[written++] = value.toByte()
                if (written == length) {
                    break
                }
                step = source!![index].toInt()
            }
            return String(result, Charsets.ISO_8859_1)
        }
    }
}

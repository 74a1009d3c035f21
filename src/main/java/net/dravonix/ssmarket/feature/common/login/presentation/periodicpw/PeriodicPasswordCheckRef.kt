/*
 * Wraps PeriodicPasswordChangeViewModel.checkPassword as a one-argument Kotlin function reference,
 * so a caller that holds only a Function1 can pass a String and have it forwarded to the bound
 * view model. At construction, nameFirst and nameSecond each run decode on companion-level
 * settings and intern the result; these give the reference its name and signature. decode converts
 * characters through static methods it gets from ReflectionCache, resolving a method only when the
 * cache has no entry for its id. Every instance shares the companion counters, which
 * verifyPassword, invoke and decode rewrite, and the modulo keeps them within 0..127.
 */
package net.dravonix.ssmarket.feature.common.login.presentation.periodicpw

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import app.network.DecodeState4
import app.network.ReflectionCache

/**
 * FunctionReferenceImpl receives arity 1, the bound receiver, owner class
 * PeriodicPasswordChangeViewModel, the decoded name and signature, and flags 0. The receiver must
 * be a PeriodicPasswordChangeViewModel or the casts in verifyPassword throw ClassCastException.
 */
internal class PeriodicPasswordCheckRef(
    receiver: Any?
) : FunctionReferenceImpl(
    1,
    receiver,
    PeriodicPasswordChangeViewModel::class.java,
    nameFirst(),
    nameSecond(),
    0,
), Function1<Any?, Any?> {
    /**
     * Forwards password to the receiver's checkPassword. A receiver of the wrong type is only
     * detected here, at call time, not at construction.
     */
    fun verifyPassword(password: String) {
        // The sum wraps into callMirror through modulo 128, e.g. callCounter 126 plus 3 gives 129,
        // stored as 1.
        val counter = callCounter + 3
        callMirror = counter % 128
        if (counter % 2 == 0) {
            (receiver as PeriodicPasswordChangeViewModel).checkPassword(password)
            throw NullPointerException()
        }
        (receiver as PeriodicPasswordChangeViewModel).checkPassword(password)
        // After the forward call, the mirror value feeds back into callCounter, so the two
        // counters chain from one call to the next.
        val next = callMirror + 37
        callCounter = next % 128
    }

    /**
     * Function1 entry point: p1 must be a String, and a null or other type fails at the cast
     * before checkPassword is reached. Returns Unit once verifyPassword returns.
     */
    override fun invoke(p1: Any?): Any? {
        val counter = callCounter + 83
        callMirror = counter % 128
        verifyPassword(p1 as String)
        val unit = Unit
        val next = callCounter + 63
        callMirror = next % 128
        return unit
    }

    companion object {
        private const val STRING_SEED = 233
        private var decodeCounter = 0
        private var decodeMirror = 1
        private var callCounter = 0
        private var callMirror = 1
        /**
         * Passed as the second Int argument, next to each shifted char code, to the per-character
         * converter in decode.
         */
        private var charKey = 30751650
        /**
         * Step table read by buildName, which reads it only when asked for more than one byte, so
         * the all-zero calls in decode never index it.
         */
        private val nameBytes: ByteArray? = byteArrayOf()

        /**
         * Builds the reference's name. getOffsetAfter("", 0) is 0, so shift is 15. Any tap timeout
         * below 65536 ms shifts to 0, giving offset 158. resolveSizeAndState(0, 0, 0) is 0, so
         * length is 18.
         */
        private fun nameFirst(): String {
            val shift = TextUtils.getOffsetAfter("", 0) + 15
            val offset = (ViewConfiguration.getTapTimeout() shr 16) + 158
            val length = 18 - View.resolveSizeAndState(0, 0, 0)
            val chars = charArrayOf()
            val out = arrayOfNulls<Any>(1)
            decode(shift, offset, true, length, chars, out)
            // intern makes every construction share one String instance for this name.
            return (out[0] as String).intern()
        }

        /**
         * Builds the signature string. Each platform value is shifted right by 8, 22 or 8 bits, so
         * for small values shift, offset and length come out as 26, 151 and 39.
         */
        private fun nameSecond(): String {
            val shift = 26 - (ViewConfiguration.getScrollBarSize() shr 8)
            val offset = 151 - (android.os.Process.myPid() shr 22)
            val length = 39 - (ViewConfiguration.getWindowTouchSlop() shr 8)
            val chars = charArrayOf()
            val out = arrayOfNulls<Any>(1)
            decode(shift, offset, true, length, chars, out)
            return (out[0] as String).intern()
        }

        /**
         * Writes its String into out[0], a one-slot holder, in three stages: each index is offset
         * and converted, the array is optionally rotated left by shift, and optionally reversed.
         */
        private fun decode(shift: Int, offset: Int, reverse: Boolean, length: Int, chars: CharArray, out: Array<Any?>) {
            val state = DecodeState4()
            var result = CharArray(length)
            state.index = 0
            // The loop has no increment of its own, so it ends only because the second reflective
            // call below changes state.index.
            while (state.index < length) {
                val counter = decodeMirror + 115
                decodeCounter = counter % 128
                state.current = chars[state.index]
                // The raw char is raised by offset before conversion, e.g. code 10 with offset 158
                // becomes 168.
                result[state.index] = (offset + state.current.code).toChar()
                val index = state.index
                val c = result[index]
                val key = charKey
                val converted: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = c.code
                    // Looks up a Method by cache id. Only on a miss is it resolved from the
                    // computed key, start, count and the (Int, Int) parameter types.
                    var method = ReflectionCache.lookup(1004919567)
                    if (method == null) {
                        // convertQuartSecToDecDegrees(0) is 0.0, so the sign expression yields
                        // char 0.
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = ReflectionCache.resolve(
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
                            5 - (KeyEvent.getMaxKeyCode() shr 16),
                            5 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                            149817830, false, "",
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    // A null receiver means a static call. The boxed result must be a Char or the
                    // cast throws.
                    converted = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Rethrows the cause when there is one, such as the target's own exception
                    // wrapped in InvocationTargetException, so callers see the original error
                    // rather than the reflection wrapper.
                    throw e.cause ?: e
                }
                result[index] = converted
                // Advances state.index
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.lookup(-890660369)
                    if (method == null) {
                        val nameKey = (-1 - ImageFormat.getBitsPerPixel(0)).toChar()
                        val start = TextUtils.lastIndexOf("", '0') + 159
                        val count = 4 - TextUtils.indexOf("", '0', 0)
                        val zero: Byte = 0
                        method = ReflectionCache.resolve(
                            nameKey, start, count, -102610170, false,
                            buildName(zero.toShort(), zero.toInt(), zero),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Example: length 5 and shift 2 turn abcde into cdeab, as copy[0..2) lands at
            // result[3..5) and copy[2..5) at result[0..3). shift must not exceed length, or
            // arraycopy throws.
            if (shift > 0) {
                val counter = decodeCounter + 101
                decodeMirror = counter % 128
                state.shift = shift
                // Rotates the characters left by state.shift
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, result, 0, length - state.shift)
            }
            // The odd-counter branch fills the new array from the far end, e.g. with length 4,
            // index 0 reads result[3] and index 3 reads result[0]. The filled array then replaces
            // result.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val counter = decodeCounter + 63
                    decodeMirror = counter % 128
                    if (counter % 2 == 0) {
                        reversed[state.index] = result[length % state.index]
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method = ReflectionCache.lookup(-890660369)
                            if (method == null) {
                                val nameKey = (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
                                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                val start = (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 157
                                val pointLength = PointF.length(0.0f, 0.0f)
                                val count = (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 5
                                val zero: Byte = 0
                                method = ReflectionCache.resolve(
                                    nameKey, start, count, -102610170, false,
                                    buildName(zero.toShort(), zero.toInt(), zero),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        reversed[state.index] = result[length - state.index - 1]
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method = ReflectionCache.lookup(-890660369)
                            if (method == null) {
                                val nameKey = Color.red(0).toChar()
                                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                                val start = 157 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
                                val count = 5 - Color.blue(0)
                                val zero: Byte = 0
                                method = ReflectionCache.resolve(
                                    nameKey, start, count, -102610170, false,
                                    buildName(zero.toShort(), zero.toInt(), zero),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                result = reversed
            }
            out[0] = String(result)
        }

        /**
         * Builds a string of last + 1 bytes, where last is s * 2. The first byte is b * 3 + 99,
         * and each later byte adds the next nameBytes entry, starting at index 4. With all-zero
         * arguments, as decode passes, last is 0 and the loop returns the single byte 99 without
         * reading nameBytes.
         */
        private fun buildName(s: Short, i: Int, b: Byte): String {
            val source = nameBytes
            var value = b * 3 + 99
            var index = 3 - i * 2
            val last = s * 2
            val result = ByteArray(last + 1)
            var pos: Int
            if (source == null) {
                pos = 0
                value = last + value
            } else {
                pos = 0
            }
            while (true) {
                index++
                result[pos] = value.toByte()
                if (pos == last) {
                    // Each byte becomes one char in the range U+0000..U+00FF
                    return String(result, Charsets.ISO_8859_1)
                }
                val step = source!![index]
                pos++
                value += step
            }
        }
    }
}

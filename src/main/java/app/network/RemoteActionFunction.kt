/*
 * Wraps a JoinStep3CEOViewModel receiver as a zero-argument function reference whose invoke passes
 * the receiver through JoinStep3CEOViewModel.dispatch with two fixed int codes and four values
 * from DetailUpdateCoroutine.opaqueValue(). The name and signature strings are built at
 * construction by a per-char decoder. It adds an offset to each char, transforms it through a
 * cached reflective method keyed by decodeKey, then may rotate the chars left and may reverse
 * them. As in the sibling class, companion counters shared by every instance are updated modulo
 * 128 on each call, and their parity picks between a normal return and a thrown
 * NullPointerException.
 */
package app.network

import android.graphics.Color
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.common.join.presentation.local.step3.JoinStep3CEOViewModel
import net.dravonix.ssmarket.feature.some.csreturn.presentation.detail.SomeCsReturnDetailViewModel

/**
 * Each decodeString call gets its rotation, offset and length from platform calls, with reverse
 * false and an empty input array.
 */
internal class RemoteActionFunction(receiver: Any?) :
    FunctionReferenceImpl(
        0,
        receiver,
        JoinStep3CEOViewModel::class.java,
        decodeString(
            -KeyEvent.getModifierMetaStateMask().toByte(),
            144 - TextUtils.lastIndexOf("", '0', 0),
            false,
            29 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
            charArrayOf()
        ),
        decodeString(
            (ViewConfiguration.getEdgeSlop() shr 16) + 25,
            TextUtils.indexOf("", '0') + 141,
            false,
            32 - (ViewConfiguration.getEdgeSlop() shr 16),
            charArrayOf()
        ),
        0
    ), Function0<Any?> {

    /**
     * Both branches wrap the receiver in a one-element array and call dispatch with the same
     * arguments. Traced from invoke with callMask 1: callIndex becomes 48, step here is 73 (odd),
     * so dispatch runs, callIndex becomes (73 + 37) % 128 = 110, and the method returns; an even
     * step dispatches and then throws.
     */
    fun invokeTarget() {
        val unused = 2 % 2
        val step = callIndex + 25
        callMask = step % 128
        if (step % 2 != 0) {
            val args = arrayOf<Any?>(receiver as JoinStep3CEOViewModel)
            // seed is fetched before the three inline opaqueValue calls but is passed fourth, so
            // the order of the four calls differs from the argument order.
            val seed = SomeCsReturnDetailViewModel.DetailUpdateCoroutine.opaqueValue()
            JoinStep3CEOViewModel.dispatch(
                SomeCsReturnDetailViewModel.DetailUpdateCoroutine.opaqueValue(),
                1094587522,
                SomeCsReturnDetailViewModel.DetailUpdateCoroutine.opaqueValue(),
                seed,
                SomeCsReturnDetailViewModel.DetailUpdateCoroutine.opaqueValue(),
                args,
                -1094587517
            )
            val next = callMask + 37
            callIndex = next % 128
            val nextParity = next % 2
            return
        }
        val args = arrayOf<Any?>(receiver as JoinStep3CEOViewModel)
        val seed = SomeCsReturnDetailViewModel.DetailUpdateCoroutine.opaqueValue()
        JoinStep3CEOViewModel.dispatch(
            SomeCsReturnDetailViewModel.DetailUpdateCoroutine.opaqueValue(),
            1094587522,
            SomeCsReturnDetailViewModel.DetailUpdateCoroutine.opaqueValue(),
            seed,
            SomeCsReturnDetailViewModel.DetailUpdateCoroutine.opaqueValue(),
            args,
            -1094587517
        )
        throw NullPointerException()
    }

    /**
     * parity is taken before invokeTarget changes the counters. With callMask 1, step 48 gives
     * parity 0, so Unit is returned; an odd step throws after the dispatch has already run.
     */
    override fun invoke(): Any? {
        val unused = 2 % 2
        val step = callMask + 47
        callIndex = step % 128
        val parity = step % 2
        invokeTarget()
        val unit = Unit
        if (parity != 0) {
            throw NullPointerException()
        }
        return unit
    }

    companion object {
        private val NAME_BYTES = byteArrayOf()
        private val BYTE_SEED = 168
        private var decodeIndex = 0
        private var decodeMask = 1
        private var callIndex = 0
        private var callMask = 1
        /**
         * Passed with every shifted char to the cached transform method.
         */
        private var decodeKey = 30751665

        /**
         * Interning makes equal decoded strings share one instance.
         */
        private fun decodeString(rotation: Int, offset: Int, reverse: Boolean, length: Int, input: CharArray): String {
            val out = arrayOfNulls<Any>(1)
            decode(rotation, offset, reverse, length, input, out)
            return (out[0] as String).intern()
        }

        // Shifts and decodes each char, then optionally rotates and reverses the result before storing it in out[0].
        private fun decode(rotation: Int, offset: Int, reverse: Boolean, length: Int, input: CharArray, out: Array<Any?>) {
            val unused = 2 % 2
            // cursor.index is advanced only by the reflective call at the end of each iteration,
            // not by the loop itself.
            val cursor = CharCursor()
            var result = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val step = decodeIndex + 65
                decodeMask = step % 128
                val parity = step % 2
                cursor.current = input[cursor.index]
                // Adds offset to the input char's code; converting to Char keeps only the low 16
                // bits.
                result[cursor.index] = (offset + cursor.current.code).toChar()
                val position = cursor.index
                val shiftedChar = result[position]
                val key = decodeKey
                val decoded = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = shiftedChar.code
                    // Looked up by a fixed id and loaded only on a miss; the method takes the
                    // shifted char code and the key and returns the decoded char.
                    var method = ReflectionCache.getCached(1004919567)
                    if (method == null) {
                        method = ReflectionCache.loadMethod(
                            TextUtils.indexOf("", "").toChar(),
                            Color.green(0) + 5,
                            View.MeasureSpec.getSize(0) + 5,
                            149817830,
                            false,
                            "",
                            arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Rethrows the callee's own exception rather than the reflection wrapper.
                    throw e.cause ?: e
                }
                result[position] = decoded
                try {
                    // The cursor is passed as both arguments, and this call is what moves
                    // cursor.index on to the next char.
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ReflectionCache.getCached(-890660369)
                    if (method == null) {
                        val first = KeyEvent.normalizeMetaState(0).toChar()
                        val second = TextUtils.indexOf("", "", 0) + 158
                        val third = 5 - View.resolveSizeAndState(0, 0, 0)
                        val zero: Byte = 0
                        val zeroCopy = zero
                        method = ReflectionCache.loadMethod(
                            first, second, third, -102610170, false,
                            buildName(zero.toInt(), zeroCopy.toInt(), zeroCopy.toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation, which must not exceed length. For example, with length 5
            // and rotation 2, "abcde" becomes "cdeab": copy[0..1] goes to the last two slots and
            // copy[2..4] goes to the front.
            if (rotation > 0) {
                cursor.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - cursor.rotation, cursor.rotation)
                System.arraycopy(copy, cursor.rotation, result, 0, length - cursor.rotation)
            }
            // The branch is chosen on each pass from the parity of decodeIndex + 67. Both branches
            // move the cursor through the same cached method id, -890660369, so each pass advances
            // one position.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    val step = decodeIndex + 67
                    decodeMask = step % 128
                    if (step % 2 == 0) {
                        reversed[cursor.index] = result[cursor.index + length - 1]
                        try {
                            val args = arrayOf<Any?>(cursor, cursor)
                            var method = ReflectionCache.getCached(-890660369)
                            if (method == null) {
                                val first = KeyEvent.keyCodeFromString("").toChar()
                                val second = (ViewConfiguration.getTapTimeout() shr 16) + 158
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val third = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 5
                                val zero: Byte = 0
                                val zeroCopy = zero
                                method = ReflectionCache.loadMethod(
                                    first, second, third, -102610170, false,
                                    buildName(zero.toInt(), zeroCopy.toInt(), zeroCopy.toInt()),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        // Mirrors the index, so position i receives the char at length - i - 1;
                        // for length 4, index 0 reads 3 and index 3 reads 0.
                        reversed[cursor.index] = result[length - cursor.index - 1]
                        try {
                            val args = arrayOf<Any?>(cursor, cursor)
                            var method = ReflectionCache.getCached(-890660369)
                            if (method == null) {
                                val nanos = SystemClock.elapsedRealtimeNanos()
                                val first = (1 - (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1)).toChar()
                                val second = View.resolveSize(0, 0) + 158
                                val nanos1 = SystemClock.elapsedRealtimeNanos()
                                val third = (if (nanos1 < 0L) -1 else if (nanos1 == 0L) 0 else 1) + 4
                                val zero: Byte = 0
                                val zeroCopy = zero
                                method = ReflectionCache.loadMethod(
                                    first, second, third, -102610170, false,
                                    buildName(zero.toInt(), zeroCopy.toInt(), zeroCopy.toInt()),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                // Replacing result means any rotation is applied before the reversal.
                result = reversed
            }
            val text = String(result)
            val step = decodeIndex + 39
            decodeMask = step % 128
            // An even step throws before out[0] is set, so decodeString would then fail in its
            // cast. While decodeIndex is 0, step is 39 (odd) and the text is stored.
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            out[0] = text
        }

        /**
         * Builds 1 - count * 4 bytes, starting at 99 - start * 3, and adds one NAME_BYTES entry
         * per later byte. With count 0, as at every call site, size is 1, so one byte of value 99
         * is returned and NAME_BYTES is not read.
         */
        private fun buildName(offset: Int, count: Int, start: Int): String {
            val bytes = NAME_BYTES
            var index = 4 - offset * 3
            val size = 1 - count * 4
            var value = 99 - start * 3
            val built = ByteArray(size)
            var position: Int
            if (bytes == null) {
                position = 0
                value = size + value
                index++
            } else {
                position = 0
            }
            while (true) {
                built[position] = value.toByte()
                // Incrementing position before the size check means the loop stops right after the
                // last byte is written.
                if (++position == size) {
                    // Each byte becomes the char with the same unsigned value.
                    return String(built, Charsets.ISO_8859_1)
                }
                value += bytes[index]
                index++
            }
        }
    }
}

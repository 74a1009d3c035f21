/*
 * Wraps a bound call to JoinStep3StaffViewModel.onStaffRefresh as a zero-argument Kotlin function
 * reference. decodeChars builds its name and signature strings at construction. It copies a slice
 * of charTable and can rewrite each char through reflected methods chosen by a mask, then rotates,
 * reverses and shifts the result. invoke delegates to callTarget and returns Unit. Reflected
 * methods are fetched from MethodCache by integer key and loaded on a miss, and the companion
 * counters are shared by all instances.
 */
package app.network

import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.common.join.presentation.local.step3.JoinStep3StaffViewModel

/**
 * Arity 0, the bound receiver and the owner class go to FunctionReferenceImpl. The name and
 * signature come from decodeChars writing into a one-slot array, and both calls pass reverse as
 * true.
 */
internal class StaffRefreshReference(o: Any?) : FunctionReferenceImpl(0, o,
    JoinStep3StaffViewModel::class.java, (arrayOfNulls<Any>(1).also {
        decodeChars(
            byteArrayOf(0, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 0, 0, 1, 1),
            IntArray(0),
            true,
            it
        )
    }[0] as String).intern(),
    (arrayOfNulls<Any>(1).also {
        decodeChars(
            byteArrayOf(),
            IntArray(0),
            true,
            it
        )
    }[0] as String).intern(),
    0), Function0<Any?> {
    companion object {
        private val nameDeltas = ByteArray(0)
        private const val NAME_SEED = 155
        private var flowCounter = 0
        private var flowState = 1
        /**
         * Never assigned in this class, so invoke and callTarget always start from 0.
         */
        private var invokeCounter = 0
        private var invokeState = 1
        private var charTable: CharArray? = CharArray(0)

        // Rebuilds an obfuscated string from the char table and stores it in result[0].
        // params holds offset, length, shift and rotation.
        private fun decodeChars(mask: ByteArray?, params: IntArray, reverse: Boolean, result: Array<Any?>) {
            val state = CharDecodeState()
            // params needs at least four entries; index 3 is read again inside the shift loop.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = charTable
            // Each char is passed through a reflected one-Int method into a fresh array, and
            // charTable itself is left unchanged.
            if (table != null) {
                // On a first call flowState is 1, so flowCounter becomes 38 here.
                val next = flowState + 37
                flowCounter = next % 128
                val size = table.size
                val decoded = CharArray(size)
                for (i in 0 until size) {
                    val value = table[i]
                    decoded[i] = try {
                        val args = arrayOf<Any?>(value.code)
                        var method = MethodCache.find(468139777)
                        if (method == null) {
                            val c = TextUtils.getOffsetBefore("", 0).toChar()
                            val start = (ViewConfiguration.getLongPressTimeout() shr 16) + 193
                            val count = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 5
                            val zero: Byte = 0
                            method = MethodCache.load(
                                c, start, count, 686616040, false,
                                decodeTableString(zero, zero.toInt(), (zero - 1).toShort()),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                table = decoded
            }
            var chars = CharArray(length)
            // The slice offset..offset+length must lie within the transformed table, or arraycopy
            // throws IndexOutOfBoundsException.
            System.arraycopy(table, offset, chars, 0, length)
            // A null mask skips this step. Otherwise each char goes, together with the previous
            // output char, to one of two reflected two-Int methods picked by whether its mask byte
            // is 1, so every output depends on the one before it.
            if (mask != null) {
                val masked = CharArray(length)
                state.position = 0
                var last = '\u0000'
                while (state.position < length) {
                    if (mask[state.position].toInt() == 1) {
                        val next = flowState + 123
                        flowCounter = next % 128
                        val index = state.position
                        val value = chars[state.position]
                        val decoded = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = last.code
                            args[0] = value.code
                            var method = MethodCache.find(213176364)
                            if (method == null) {
                                method = MethodCache.load(
                                    View.MeasureSpec.getMode(0).toChar(),
                                    (Process.myPid() shr 22) + 225,
                                    5 - TextUtils.getTrimmedLength(""), 1069482693, false, "",
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        masked[index] = decoded
                    } else {
                        val index = state.position
                        val value = chars[state.position]
                        val decoded = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = last.code
                            args[0] = value.code
                            var method = MethodCache.find(-281300307)
                            if (method == null) {
                                val c = (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
                                val start = TextUtils.getOffsetBefore("", 0) + 77
                                val nanos = SystemClock.elapsedRealtimeNanos()
                                val count = (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 4
                                val zero: Byte = 0
                                val one = (zero + 1).toByte()
                                method = MethodCache.load(
                                    c, start, count, -600809404, false,
                                    decodeTableString(zero, one.toInt(), (-one).toShort()),
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        masked[index] = decoded
                    }
                    // last carries this output char into the next iteration, starting from the
                    // zero char for the first position.
                    last = masked[state.position]
                    // state is passed twice to a reflected method. The loop body never advances
                    // state.position itself, so moving through the chars depends on this call.
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = MethodCache.find(-2065653792)
                        if (method == null) {
                            method = MethodCache.load(
                                (-1 - TextUtils.indexOf("", '0', 0)).toChar(),
                                24 - MotionEvent.axisFromString(""), TextUtils.indexOf("", "", 0, 0) + 5,
                                -1209316087, false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = masked
            }
            var position = 0
            // With flowState still 1 on a first call, next is 46, which is even, so the
            // left-rotate branch runs.
            if (rotation > 0) {
                val next = flowState + 45
                flowCounter = next % 128
                if (next % 2 != 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    System.arraycopy(copy, 0, chars, length % rotation, rotation)
                    System.arraycopy(copy, rotation, chars, 1, length + rotation)
                } else {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    // The first rotation chars move to the end and the rest move to the front; for
                    // length 5 and rotation 2, abcde becomes cdeab.
                    val split = length - rotation
                    System.arraycopy(copy, 0, chars, split, rotation)
                    System.arraycopy(copy, rotation, chars, 0, split)
                }
            }
            // Index i takes the char at length - 1 - i, so abc becomes cba.
            if (reverse) {
                val reversed = CharArray(length)
                while (true) {
                    state.position = position
                    if (state.position >= length) {
                        break
                    }
                    reversed[state.position] = chars[length - state.position - 1]
                    position = state.position + 1
                }
                chars = reversed
            }
            // Runs only for a positive shift; on an odd step each char is lowered by shift and the
            // position moves on by one.
            if (shift > 0) {
                state.position = 0
                val next = flowCounter + 21
                flowState = next % 128
                while (state.position < length) {
                    val step = flowCounter + 11
                    flowState = step % 128
                    val nextPosition: Int
                    if (step % 2 == 0) {
                        chars[state.position] = chars[state.position] - params[3]
                        nextPosition = state.position
                    } else {
                        chars[state.position] = chars[state.position] - params[2]
                        nextPosition = state.position + 1
                    }
                    state.position = nextPosition
                }
            }
            // The result is a new String built from the final char array and always has length
            // chars.
            result[0] = String(chars)
        }

        // Builds a short name from the delta table, one byte per character.
        private fun decodeTableString(first: Byte, second: Int, third: Short): String {
            // With first = 0, size is 1, so the only byte is value = 110 - second * 3 and
            // nameDeltas is never read. For larger sizes, index is pre-incremented from third + 4
            // before each delta is added.
            var index = third + 4
            var value = 110 - second * 3
            val deltas: ByteArray? = nameDeltas
            val size = 1 - first * 2
            val bytes = ByteArray(size)
            if (deltas == null) {
                value = size + value
            }
            var position = 0
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == size) {
                    break
                }
                index++
                value += deltas!![index]
                position = next
            }
            return String(bytes, Charsets.ISO_8859_1)
        }
    }

    // With invokeCounter at 0, next is 101 and after is 31, which is odd, so Unit is returned.
    override fun invoke(): Any? {
        val next = invokeCounter + 101
        invokeState = next % 128
        callTarget()
        val unit = Unit
        val after = invokeCounter + 31
        invokeState = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
        return unit
    }

    // next is 113, which is odd, so the else branch calls onStaffRefresh once. The cast fails with
    // ClassCastException if the receiver is not a JoinStep3StaffViewModel.
    fun callTarget() {
        val next = invokeCounter + 113
        invokeState = next % 128
        val viewModel = receiver as JoinStep3StaffViewModel
        if (next % 2 == 0) {
            viewModel.onStaffRefresh()
            throw ArithmeticException("/ by zero")
        } else {
            viewModel.onStaffRefresh()
        }
    }
}

/*
 * Builds a zero-argument function reference bound to a JoinStep2ViewModel; invoking it calls that
 * view model's onAction. The name and signature given to FunctionReferenceImpl come from
 * decodeNames at construction, which runs decode twice. decode maps each character through a
 * helper method that ReflectionCache looks up by numeric key and resolves on a miss, then may
 * rotate and reverse the result. The companion's counters are static, so every instance and every
 * call of invoke, read and decode reads and rewrites the same values.
 */
package app.network

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.common.join.presentation.local.step2.JoinStep2ViewModel

/**
 * Arity 0 matches the () -> Unit interface, and names[0] and names[1] become the reference's name
 * and signature, so names needs at least two entries.
 */
internal class JoinStep2IconRef private constructor(receiver: Any?, names: Array<String>) : FunctionReferenceImpl(
    0, receiver, JoinStep2ViewModel::class.java, names[0], names[1], 0
), () -> Unit {

    /**
     * Each new instance reruns decodeNames, so both strings are decoded again on every
     * construction.
     */
    constructor(receiver: Any?) : this(receiver, decodeNames())

    /**
     * The work happens in read, with the counters advanced before and after it. From stateC 0:
     * step is 23 and stateB 23, read leaves stateB at 37, then next is 150 and stateC becomes 22.
     */
    override fun invoke(): kotlin.Unit {
        val step = stateC + 23
        stateB = step % 128
        val parity = step % 2
        read()
        val unit: kotlin.Unit
        if (parity == 0) {
            unit = kotlin.Unit
            // Branch is not taken while stateC stays even.
            val trap = 82 / 0
        } else {
            unit = kotlin.Unit
        }
        val next = stateB + 113
        stateC = next % 128
        return unit
    }

    /**
     * The bound receiver is cast to JoinStep2ViewModel, so a receiver of any other type fails with
     * ClassCastException before onAction runs.
     */
    fun read() {
        val step = stateC + 15
        stateB = step % 128
        (this.receiver as JoinStep2ViewModel).onAction()
        val next = stateC + 37
        stateB = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    private companion object {
        private val ENCODED_BYTES = byteArrayOf()
        private val KEY_LENGTH = 85

        // Rolling counters updated alongside each call.
        private var counterA = 0
        private var counterB = 1
        private var stateC = 0
        private var stateB = 1
        private val seed = 30751576

        /**
         * The result goes into out[0] instead of being returned. Each character first has offset
         * added, then is replaced by the helper's mapping of its code with seed. After that the
         * array is optionally rotated and then optionally reversed.
         */
        private fun decode(rotation: Int, offset: Int, reverse: Boolean, length: Int, encoded: CharArray, out: Array<Any?>) {
            val state = DecodeState4()
            var chars = CharArray(length)
            state.pos = 0
            // This loop has no increment of its own: state.pos only moves through the second
            // reflective call below, so that call must advance it or the loop does not end.
            while (state.pos < length) {
                state.cur = encoded[state.pos].code
                chars[state.pos] = (offset + state.cur).toChar()
                val index = state.pos
                val current = chars[index]
                val seedValue = seed
                val mapped: Char = try {
                    val args = arrayOf<Any?>(current.code, seedValue)
                    var method = ReflectionCache.lookup(1004919567)
                    if (method == null) {
                        method = ReflectionCache.resolve(
                            (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                            5 - TextUtils.getTrimmedLength(""), View.getDefaultSize(0, 0) + 5, 149817830, false,
                            "", arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps the helper's exception in InvocationTargetException;
                    // rethrowing the cause passes the original error to the caller.
                    throw e.cause ?: e
                }
                chars[index] = mapped
                // Advances the decode position.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.lookup(-890660369)
                    if (method == null) {
                        val c = View.combineMeasuredStates(0, 0).toChar()
                        val sizeArg = View.resolveSize(0, 0) + 158
                        val colorArg = Color.green(0) + 5
                        val base: Byte = 0
                        val factor: Byte = base
                        method = ReflectionCache.resolve(
                            c, sizeArg, colorArg, -102610170, false, buildString(base, factor, factor),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val step = counterB + 99
                counterA = step % 128
            }
            // Rotates left by rotation: with length 5 and shift 2, "abcde" becomes "cdeab".
            // rotation must not exceed length, or arraycopy throws IndexOutOfBoundsException.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            // Reversal runs after rotation, so the order of the two steps fixes the final string.
            // Like the first loop, this one relies on the reflective call to advance state.pos.
            if (reverse) {
                val step = counterA + 55
                counterB = step % 128
                val reversed = CharArray(length)
                state.pos = 0
                val start = counterB + 109
                counterA = start % 128
                while (state.pos < length) {
                    val loopStep = counterA + 5
                    counterB = loopStep % 128
                    reversed[state.pos] = chars[length - state.pos - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.lookup(-890660369)
                        if (method == null) {
                            val c = TextUtils.indexOf("", "", 0, 0).toChar()
                            val colorArg = Color.argb(0, 0, 0, 0) + 158
                            val opacityArg = 5 - Drawable.resolveOpacity(0, 0)
                            val base: Byte = 0
                            val factor: Byte = base
                            method = ReflectionCache.resolve(
                                c, colorArg, opacityArg, -102610170, false, buildString(base, factor, factor),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val after = counterA + 101
                    counterB = after % 128
                }
                chars = reversed
            }
            out[0] = String(chars)
        }

        /**
         * Each decode call gets a rotation, offset, reverse flag and length, each built from a
         * constant plus a platform call. Only the second call reverses.
         */
        private fun decodeNames(): Array<String> {
            val first = arrayOfNulls<Any>(1)
            decode(
                View.MeasureSpec.getSize(0) + 6,
                294 - (KeyEvent.getMaxKeyCode() shr 16),
                false,
                13 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                charArrayOf(),
                first
            )
            val name = (first[0] as String).intern()
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            val second = arrayOfNulls<Any>(1)
            decode(
                14 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
                Color.rgb(0, 0, 0) + 16777502,
                true,
                TextUtils.indexOf("", "") + 16,
                charArrayOf(),
                second
            )
            return arrayOf(name, (second[0] as String).intern())
        }

        /**
         * Stores value as the first byte, then adds one ENCODED_BYTES entry for each further byte.
         * With base, startFactor and sizeFactor all 0, as the callers pass, size is 1 and value is
         * 99, so one byte is stored and the method returns without reading ENCODED_BYTES.
         */
        private fun buildString(base: Byte, startFactor: Byte, sizeFactor: Byte): String {
            val size = 1 - sizeFactor * 4
            val bytes = ENCODED_BYTES
            var index = 4 - startFactor * 3
            var value = base * 4 + 99
            val bArr = ByteArray(size)
            var count: Int
            if (bytes == null) {
                val startIndex = index
                count = 0
                index++
                value = startIndex + size
            } else {
                count = 0
            }
            while (true) {
                bArr[count] = value.toByte()
                if (++count == size) {
                    // The String(byte[], hibyte) constructor turns each byte into a char with high
                    // byte 0 and uses no charset.
                    return java.lang.String(bArr, 0).toString()
                }
                val next = bytes[index]
                index++
                value += next
            }
        }
    }
}

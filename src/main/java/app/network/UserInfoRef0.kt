/*
 * Wraps a zero-argument call to handleAction on a GlobalJoinUserInfoViewModel receiver as a Kotlin
 * function reference usable as a Function0<Unit>. The reference's name and signature strings are
 * built by the companion while the superclass constructor arguments are evaluated: referenceName
 * and referenceSignature compute parameters from fixed Android calls and pass them to decode.
 * decode maps each input char through a reflectively loaded method, then rotates and reverses the
 * result. Methods come from MethodCache by integer id and are loaded only on a lookup miss. The
 * companion counters are shared by every instance with no locking.
 */
package app.network

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.common.join.presentation.global.userinfo.GlobalJoinUserInfoViewModel

/**
 * Arity 0 matches Function0; referenceName and referenceSignature run before the superclass
 * constructor, so each construction repeats the decode work before intern returns the shared
 * string.
 */
internal class UserInfoRef0(target: Any?) : FunctionReferenceImpl(
    0,
    target,
    GlobalJoinUserInfoViewModel::class.java,
    referenceName(),
    referenceSignature(),
    0
), Function0<Unit> {

    /**
     * Delegates to callViewModel; the surrounding updates keep flowMark in 0..127 through % 128,
     * e.g. flowCounter 0 gives before 23 and flowMark 23.
     */
    override fun invoke() {
        val before = flowCounter + 23
        flowMark = before % 128
        callViewModel()
        val after = flowCounter + 95
        flowMark = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * The receiver is the target given to the constructor; if it is not a
     * GlobalJoinUserInfoViewModel, the cast throws before handleAction runs.
     */
    fun callViewModel() {
        val before = flowMark + 17
        // Each counter step stays in 0..127 because the sum is reduced % 128.
        flowCounter = before % 128
        (this.receiver as GlobalJoinUserInfoViewModel).handleAction()
        val after = flowMark + 71
        flowCounter = after % 128
    }

    private companion object {
        /**
         * Read by nameFromBytes as the byte source for the running sum.
         */
        private val nameBytes = byteArrayOf()
        private var decodeCounter = 0
        private var decodeMark = 1
        private var flowCounter = 0
        private var flowMark = 1
        /**
         * Passed as the second argument to the per-char method that decode invokes.
         */
        private var charKey = 30751655

        /**
         * rotation, offset and length come from Android calls with fixed arguments plus constants;
         * decode runs with reverse set to true.
         */
        fun referenceName(): String {
            val rotation = 12 - TextUtils.getCapsMode("", 0, 0)
            val uptimeMillis = SystemClock.uptimeMillis()
            // offset is 165 minus the sign of the uptime, so a positive uptime gives 164.
            val offset = 165 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
            val length = TextUtils.indexOf("", "") + 21
            val data = charArrayOf()
            val out = arrayOfNulls<Any>(1)
            decode(rotation, offset, true, length, data, out)
            // intern makes equal decoded strings share one instance.
            return (out[0] as String).intern()
        }

        fun referenceSignature(): String {
            // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216 as an Int, so rotation is 7.
            val rotation = Color.rgb(0, 0, 0) + 16777223
            val offset = 158 - ExpandableListView.getPackedPositionType(0L)
            val length = 24 - View.resolveSizeAndState(0, 0, 0)
            val data = charArrayOf()
            val out = arrayOfNulls<Any>(1)
            decode(rotation, offset, true, length, data, out)
            return (out[0] as String).intern()
        }

        // Shifts, transforms, rotates and optionally reverses the data; the result goes to out[0].
        private fun decode(rotation: Int, offset: Int, reverse: Boolean, length: Int, data: CharArray, out: Array<Any?>) {
            // state carries the loop index and the rotation between this method and the reflective
            // helpers.
            val state = CharCipherState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = data[state.index]
                // Adds offset to each input char code, e.g. offset 164 and code 1 give 165.
                chars[state.index] = (offset + state.current.code).toChar()
                val index = state.index
                val encoded = chars[index]
                val key = charKey
                val charValue: Char
                try {
                    // A MethodCache hit skips the load; on a miss the method is built from the
                    // given seed, range, id and parameter types (int, int).
                    var method = MethodCache.lookup(1004919567)
                    if (method == null) {
                        method = MethodCache.load(
                            TextUtils.indexOf("", "", 0).toChar(),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 5,
                            5 - KeyEvent.normalizeMetaState(0),
                            149817830,
                            false,
                            "",
                            arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        )
                    }
                    // Invoked statically with the shifted code and charKey; its Char result
                    // replaces the shifted value at the same index.
                    charValue = (method as Method).invoke(null, encoded.code, key) as Char
                } catch (e: Throwable) {
                    // Reflection wraps a thrown exception in InvocationTargetException, so
                    // rethrowing its cause surfaces the original error to callers.
                    throw e.cause ?: e
                }
                chars[index] = charValue
                // Advances state.index.
                try {
                    // Shares id -890660369 with the reverse loop, so whichever loop loads it first
                    // fills the cache for both.
                    var method = MethodCache.lookup(-890660369)
                    if (method == null) {
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val seed = (-1 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)).toChar()
                        val start = Gravity.getAbsoluteGravity(0, 0) + 158
                        val count = TextUtils.getOffsetBefore("", 0) + 5
                        val zero: Byte = 0
                        // The name passed to load comes from nameFromBytes, while the per-char
                        // load passes an empty name.
                        method = MethodCache.load(
                            seed,
                            start,
                            count,
                            -102610170,
                            false,
                            nameFromBytes(zero, zero.toShort(), zero.toShort()),
                            arrayOf(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation places: length 5 and rotation 2 turn abcde into cdeab;
            // rotation must not exceed length or arraycopy throws IndexOutOfBoundsException.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                // Moves the first rotation chars of the snapshot to the end of chars.
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                // Moves the remaining length - rotation chars to the front.
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
            }
            if (reverse) {
                val step = decodeMark + 115
                decodeCounter = step % 128
                // Reversal works on a new array, e.g. cdeab becomes baedc.
                val reversed = CharArray(length)
                state.index = 0
                // The index advances only through the reflective call below, so this loop depends
                // on that method incrementing state.index.
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        var method = MethodCache.lookup(-890660369)
                        if (method == null) {
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val seed = ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) - 1).toChar()
                            val start = Color.argb(0, 0, 0, 0) + 158
                            val count = 4 - TextUtils.indexOf("", '0', 0, 0)
                            val zero: Byte = 0
                            method = MethodCache.load(
                                seed,
                                start,
                                count,
                                -102610170,
                                false,
                                nameFromBytes(zero, zero.toShort(), zero.toShort()),
                                arrayOf(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // chars now refers to the reversed array for the String built below.
                chars = reversed
            }
            val result = String(chars)
            val step = decodeCounter + 31
            decodeMark = step % 128
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            // The decoded string is returned to the caller through the one-element out array.
            out[0] = result
        }

        /**
         * Builds size = start * 3 + 1 bytes, reading source from position first * 3 + 4 onward,
         * starting from the value last * 4 + 99.
         */
        private fun nameFromBytes(start: Byte, first: Short, last: Short): String {
            val source = nameBytes
            var value = last * 4 + 99
            val size = start * 3 + 1
            var position = first * 3 + 4
            val bytes = ByteArray(size)
            var written: Int
            if (source == null) {
                val nextPosition = position + 1
                written = 0
                value = position + value
                position = nextPosition
            } else {
                written = 0
            }
            while (true) {
                val next = written + 1
                // toByte keeps only the low 8 bits of the running sum.
                bytes[written] = value.toByte()
                // The loop ends as soon as size bytes have been written, before any further read
                // from source.
                if (next == size) {
                    // Each byte becomes one char with a zero high byte.
                    return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                val current = source[position]
                position++
                written = next
                // Each later byte is the previous sum plus the next source byte, so output depends
                // on all earlier bytes.
                value = current + value
            }
        }
    }
}

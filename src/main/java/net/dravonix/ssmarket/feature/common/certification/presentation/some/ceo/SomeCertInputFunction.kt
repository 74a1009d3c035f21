/*
 * Wraps a SomeCertViewModel receiver as a function taking one String, which invoke passes
 * unchanged to onInputChanged. The reference's name and signature come from decodeChars. It shifts
 * each source character by an offset and rewrites it with a reflectively resolved static method
 * that also takes keyC. It may then rotate the result left by shift and reverse it. firstName and
 * secondName compute shift, length and offset from platform queries. Resolved methods are read
 * from MethodResolver's id cache first, and ids 1064771381 and 1804084609 are each shared between
 * call sites.
 */
package net.dravonix.ssmarket.feature.common.certification.presentation.some.ceo

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import app.network.DecodeState
import x.MethodResolver

// Name and signature of the referenced view model method are decoded at construction time.
internal class SomeCertInputFunction(viewModel: Any?) : FunctionReferenceImpl(
    1,
    viewModel,
    SomeCertViewModel::class.java,
    firstName(),
    secondName(),
    0
), (String) -> Unit {
    /**
     * The receiver must be a SomeCertViewModel or the cast throws; the string is passed through
     * unchanged.
     */
    fun submit(email: String) {
        // With the initial indexA of 1, indexB becomes 16.
        indexB = (indexA + 15) % 128
        (this.receiver as SomeCertViewModel).onInputChanged(email)
        indexB = (indexA + 41) % 128
    }

    override fun invoke(p1: String) {
        // Trace from the initial state: indexB 0 sets indexA to 37. submit then sets indexB to 52
        // and then 78, and the last line sets indexA to (78 + 61) % 128 = 11.
        indexA = (indexB + 37) % 128
        submit(p1)
        indexA = (indexB + 61) % 128
    }

    companion object {
        private val dataBytes: ByteArray = byteArrayOf()
        private const val dataLength: Int = 130
        private var counterA: Int = 0
        private var counterB: Int = 1
        private var indexB: Int = 0
        private var indexA: Int = 1
        /**
         * Passed as the second int argument to the per-character method.
         */
        private var keyC: Int = 1808200597

        private fun firstName(): String {
            // getAbsoluteGravity(0, 0) is 0, giving a shift of 1.
            val shift = 1 - Gravity.getAbsoluteGravity(0, 0)
            val source = charArrayOf()
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            // A positive nanosecond uptime gives a length of 15.
            val length = 16 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
            // Searching an empty string returns -1, so the offset is 115.
            val offset = 114 - TextUtils.indexOf("", '0', 0)
            return decodeChars(true, shift, source, length, offset).intern()
        }

        /**
         * Decodes into an array of length characters, one per source character. Then it optionally
         * rotates left by shift and reverses, in that order.
         */
        private fun decodeChars(reverse: Boolean, shift: Int, source: CharArray, length: Int, offset: Int): String {
            val state = DecodeState()
            var data = CharArray(length)
            state.index = 0
            while (state.index < length) {
                counterB = (counterA + 69) % 128
                state.current = source[state.index]
                // The offset is added to the character code; for example, an offset of 115 on code
                // 5 gives 120.
                data[state.index] = (offset + state.current.code).toChar()
                val index = state.index
                val encoded = data[index]
                val key = keyC
                val decoded = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = encoded.code
                    var method = MethodResolver.getCachedMethod(1804084609)
                    if (method == null) {
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val first = 5 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)
                        val complexValue = TypedValue.complexToFloat(0)
                        // complexToFloat(0) is 0, so the second argument is character 0.
                        val second = (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1).toChar()
                        val third = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 148
                        val zero: Byte = 0
                        method = MethodResolver.resolveMethod(
                            first,
                            second,
                            third,
                            1084496801,
                            false,
                            decodeBytes(zero.toShort(), zero.toShort(), zero),
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Rethrows the cause so the real failure reaches the caller.
                    throw e.cause ?: e
                }
                data[index] = decoded
                // Advances state.index
                try {
                    // Moves state.index forward; the loop ends only through this call.
                    val args = arrayOf<Any?>(state, state)
                    var method = MethodResolver.getCachedMethod(1064771381)
                    if (method == null) {
                        method = MethodResolver.resolveMethod(
                            Color.blue(0) + 5,
                            (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                            ExpandableListView.getPackedPositionChild(0L) + 236,
                            341516565,
                            false,
                            "",
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // A left rotation by shift: the first shift characters move to the end. With length 5
            // and shift 2, "abcde" becomes "cdeab". shift must not exceed length, or arraycopy
            // throws.
            if (shift > 0) {
                counterA = (counterB + 43) % 128
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(data, 0, copy, 0, length)
                System.arraycopy(copy, 0, data, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, data, 0, length - state.shift)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                // Fills reversed from the end of data; the index moves forward through the same
                // resolved method as the first loop.
                while (state.index < length) {
                    reversed[state.index] = data[length - state.index - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = MethodResolver.getCachedMethod(1064771381)
                        if (method == null) {
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            method = MethodResolver.resolveMethod(
                                (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 5,
                                (1 - (if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1)).toChar(),
                                235 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                341516565,
                                false,
                                "",
                                arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                data = reversed
            }
            return String(data)
        }

        private fun secondName(): String {
            val pointLength = PointF.length(0.0f, 0.0f)
            // A zero vector has length 0, so shift is 14.
            val shift = (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 14
            val source = charArrayOf()
            // axisFromString returns -1 for an unknown name, so length is 36.
            val length = MotionEvent.axisFromString("") + 37
            // An empty needle is found at 0, so offset is 106.
            val offset = TextUtils.indexOf("", "") + 106
            return decodeChars(false, shift, source, length, offset).intern()
        }

        /**
         * Makes 1 - size * 2 bytes, starting from seed * 4 + 118 and subtracting dataBytes
         * entries. The call with all zeros makes last 0, so it returns on the first pass without
         * reading dataBytes.
         */
        private fun decodeBytes(start: Short, size: Short, seed: Byte): String {
            var value = seed * 4 + 118
            val bytes = dataBytes
            var index = 3 - start * 3
            val doubled = size * 2
            val out = ByteArray(1 - doubled)
            val last = 0 - doubled
            var outIndex: Int
            if (bytes == null) {
                outIndex = 0
                value = -index + value
            } else {
                outIndex = 0
            }
            while (true) {
                // The index moves forward before being read, so the first byte read is one past
                // the starting index.
                index++
                out[outIndex] = value.toByte()
                val next = outIndex + 1
                if (outIndex == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                val b = bytes[index]
                outIndex = next
                value = -b + value
            }
        }
    }

}

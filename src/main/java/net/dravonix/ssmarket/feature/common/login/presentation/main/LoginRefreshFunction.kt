/*
 * Wraps a bound LoginActivity receiver as a zero-argument callable whose invoke calls
 * LoginActivity.refresh on it. The name and signature handed to FunctionReferenceImpl come from
 * firstName and secondName, which both run decodeString. decodeString shifts each source char,
 * maps it through a method found via MethodResolver, then may rotate and reverse the result.
 * decodeText supplies one resolver argument from encodedData.
 */
package net.dravonix.ssmarket.feature.common.login.presentation.main

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import x.DecodeState3
import x.MethodResolver

/**
 * Arity and flags are both 0; firstName and secondName run as constructor arguments, so both
 * strings are rebuilt on every construction rather than once per class.
 */
@Suppress("KotlinConstantConditions", "KotlinUnreachableCode")
internal class LoginRefreshFunction(receiver: Any?) :
    FunctionReferenceImpl(
        0,
        receiver,
        LoginActivity::class.java,
        firstName(),
        secondName(),
        0
    ), () -> Unit {
    /**
     * Calls through the function type and direct calls to read share the same single path.
     */
    override fun invoke() {
        this.read()
    }

    fun read() {
        // The receiver is cast without a check, so a receiver that is not a LoginActivity fails
        // here with an exception.
        LoginActivity.refresh(receiver as LoginActivity)
    }

    companion object {
        private val encodedData: ByteArray = byteArrayOf()
        /**
         * Passed as the second int argument of the per-char mapping helper and only read in the
         * code here.
         */
        private var seed: Int = 1808200503

        // Name of the referenced function, decoded at runtime
        @JvmStatic private fun firstName(): String {
            // makeMeasureSpec(0, 0) evaluates to 0, giving a rotation of 10; any fling velocity
            // below 65536 shifts to 0, giving length 17 and offset 273.
            val rotation = View.MeasureSpec.makeMeasureSpec(0, 0) + 10
            val encoded = charArrayOf()
            val length = 17 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
            val offset = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 273
            val out = arrayOfNulls<Any>(1)
            decodeString(true, rotation, encoded, length, offset, out)
            return (out[0] as String).intern()
        }

        // Signature of the referenced function, decoded at runtime
        @JvmStatic private fun secondName(): String {
            val rotation = 16 - KeyEvent.getDeadChar(0, 0)
            val encoded = charArrayOf()
            val length = (ViewConfiguration.getPressedStateDuration() shr 16) + 20
            // A packed position of 0 reports type 0, so the offset is 266.
            val offset = 266 - ExpandableListView.getPackedPositionType(0L)
            val out = arrayOfNulls<Any>(1)
            decodeString(false, rotation, encoded, length, offset, out)
            return (out[0] as String).intern()
        }

        // Shifts each char, maps it through a reflectively resolved helper, then optionally rotates and reverses
        private fun decodeString(
            reverse: Boolean,
            rotation: Int,
            source: CharArray,
            length: Int,
            offset: Int,
            out: Array<Any?>,
        ) {
            // The loop body never changes state.index itself; progress depends on the helper
            // invoked with state after each char.
            val state = DecodeState3()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = source[state.index]
                // For example, offset 273 and a source code of 5 give an intermediate char of code
                // 278.
                chars[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val current = chars[position]
                val key = seed
                val decoded = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = current.code
                    // A cached method is reused when the lookup finds one; otherwise it is
                    // resolved with a two-int parameter list.
                    var method = MethodResolver.lookup(1804084609)
                    if (method == null) {
                        val first = TextUtils.indexOf("", '0', 0, 0) + 6
                        val second = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()
                        val maxVolume = AudioTrack.getMaxVolume()
                        val third = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 147
                        val zero: Byte = 0
                        val zeroCopy: Byte = zero
                        method = MethodResolver.resolve(
                            first, second, third, 1084496801, false,
                            decodeText(zero.toInt(), zeroCopy.toShort(), zeroCopy.toInt()),
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Unwraps the cause of a reflective invocation failure so the helper's own
                    // exception surfaces; other errors are rethrown unchanged.
                    throw e.cause ?: e
                }
                chars[position] = decoded
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = MethodResolver.lookup(1064771381)
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = MethodResolver.resolve(
                            6 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                            (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                            View.resolveSizeAndState(0, 0, 0) + 235, 341516565, false, "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by shift, for example "abcde" with shift 2 becomes "cdeab"; a shift
            // larger than length makes arraycopy throw.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    // Fills from the end, so index 0 takes the last char; as above, only the
                    // helper moves state.index forward.
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = MethodResolver.lookup(1064771381)
                        if (method == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            method = MethodResolver.resolve(
                                (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 4,
                                Color.alpha(0).toChar(),
                                235 - (ViewConfiguration.getJumpTapTimeout() shr 16), 341516565, false, "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            // The result goes out through out[0], which callers cast to String and intern.
            out[0] = String(chars)
        }

        /**
         * Writes one byte per step from value and stops when cursor reaches -2 * count; with count
         * 0 it returns a one-byte string without reading encodedData.
         */
        private fun decodeText(start: Int, position: Short, count: Int): String {
            val bytes = encodedData
            var index = 3 - position * 2
            var value = start * 4 + 118
            val doubled = count * 2
            val result = ByteArray(1 - doubled)
            val last = 0 - doubled
            var cursor: Int
            if (bytes == null) {
                cursor = 0
                value = index + -last
            } else {
                cursor = 0
            }
            while (true) {
                result[cursor] = value.toByte()
                index++
                if (cursor == last) {
                    // The hibyte constructor maps each byte to a char whose high byte is 0.
                    return java.lang.String(result, 0).toString()
                }
                cursor++
                value += -bytes[index]
            }
        }
    }
}

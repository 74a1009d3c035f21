/*
 * Provides property delegates backed by a SavedStateHandle entry. provideDelegate checks that the
 * key exists when the property is bound, then returns a SavedStateBinding for that key. The
 * failure message comes from the companion's decode, which shifts each source character by an
 * addend, maps it through a reflective helper with charKey, then optionally rotates and reverses
 * the result. Helpers come from ReflectionCache by integer id, and decodeName builds a name
 * argument for one of those loads from nameBytes.
 */
package app.network

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.lifecycle.SavedStateHandle
import java.lang.reflect.Method
import kotlin.reflect.KProperty

/**
 * Delegate provider for a property stored under key in handle; T is limited to non-null types.
 */
class SavedStateDelegate<T : Any>(private val handle: SavedStateHandle, private val key: String) {

    /**
     * Runs when the delegated property is bound and throws IllegalArgumentException if handle has
     * no entry for key; the message lambda runs only on that failure path.
     */
    operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): SavedStateBinding<T> {
        require(handle.contains(key)) {
            val elapsedCpuTime = Process.getElapsedCpuTime()
            // Positive CPU time gives sign 1, so the rotation is 5.
            val prefixRotation = 6 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
            val prefixAddend = 109 - KeyEvent.keyCodeFromString("")
            val prefixLength = 5 - Color.green(0)
            val prefix = decode(prefixRotation, prefixAddend, false, prefixLength, charArrayOf()).intern()
            val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val suffixRotation = 101 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1)
            val suffixAddend = ImageFormat.getBitsPerPixel(0) + 128
            val suffixLength = (ViewConfiguration.getTapTimeout() shr 16) + 119
            // The message is the decoded prefix, then the missing key, then a suffix decoded with
            // reversal turned on.
            prefix + key + decode(suffixRotation, suffixAddend, true, suffixLength, charArrayOf()).intern()
        }
        // The binding uses the same handle and key, so it works on the entry that was just
        // checked.
        return SavedStateBinding(handle, key)
    }

    companion object {
        /**
         * Byte table that decodeName adds onto a running value, one entry per extra output byte.
         */
        private val nameBytes = byteArrayOf()
        /**
         * Second argument of the per-character mapping helper in decode.
         */
        private var charKey = 30751678

        // Decodes a string by shifting, mapping, rotating and optionally reversing its characters
        private fun decode(rotation: Int, addend: Int, reverse: Boolean, length: Int, source: CharArray): String {
            // state.current holds the source code being processed; state.index drives the first
            // loop and the reverse loop and is advanced by the helper called at the end of each
            // iteration.
            val state = CharDecodeState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = source[state.index].code
                // Adds addend before mapping, and toChar keeps only 16 bits, so for example 65535
                // + 2 becomes char 1.
                chars[state.index] = (addend + state.current).toChar()
                val index = state.index
                val ch = chars[index]
                val key = charKey
                val mapped: Char
                try {
                    var method = ReflectionCache.getCached(1004919567)
                    if (method == null) {
                        val loadKey = (ViewConfiguration.getTouchSlop() shr 8).toChar()
                        val loadOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 6
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        method = ReflectionCache.load(
                            loadKey,
                            loadOffset,
                            6 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                            149817830,
                            false,
                            "",
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                        )
                    }
                    // Static helper that maps the shifted character code with charKey and returns
                    // a Char; its result overwrites the shifted value.
                    mapped = (method as Method).invoke(null, ch.code, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                chars[index] = mapped
                try {
                    var method = ReflectionCache.getCached(-890660369)
                    if (method == null) {
                        val loadKey = View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
                        val loadOffset = TextUtils.indexOf("", "") + 158
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val loadLength = 6 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
                        val zero: Byte = 0
                        method = ReflectionCache.load(
                            loadKey,
                            loadOffset,
                            loadLength,
                            -102610170,
                            false,
                            decodeName(zero.toInt(), zero, (zero - 1).toByte().toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation places: for length 5 and rotation 2, abcde becomes cdeab. A
            // rotation greater than length makes arraycopy throw IndexOutOfBoundsException.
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
                    // Reads from the end, so index 0 takes the last character of the rotated
                    // array.
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        var method = ReflectionCache.getCached(-890660369)
                        if (method == null) {
                            val loadKey = Color.alpha(0).toChar()
                            val loadOffset = 158 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                            val loadLength = (ViewConfiguration.getLongPressTimeout() shr 16) + 5
                            val zero: Byte = 0
                            method = ReflectionCache.load(
                                loadKey,
                                loadOffset,
                                loadLength,
                                -102610170,
                                false,
                                decodeName(zero.toInt(), zero, (zero - 1).toByte().toInt()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            return String(chars)
        }

        // Builds a short name from the byte table, each byte taken as one character
        private fun decodeName(count: Int, base: Byte, start: Int): String {
            // With the (0, 0, -1) arguments used in decode, scaled is 0, out holds one byte and
            // last is 0, so the loop returns after its first pass without reading nameBytes.
            val scaled = count * 4
            var position = start + 4
            val source = nameBytes
            var value = 99 - base * 2
            val out = ByteArray(1 - scaled)
            val last = 0 - scaled
            var i = 0
            while (true) {
                out[i] = value.toByte()
                // position is advanced before the read, so the first entry used is nameBytes[start
                // + 5], and each later output byte is the running value plus the next entry.
                position++
                if (i == last) {
                    // Masking with 0xff maps negative bytes to chars 128 to 255 instead of
                    // sign-extended values.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                i++
                value += source[position]
            }
        }
    }
}

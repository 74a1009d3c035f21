/*
 * Builds a bound, zero-argument Kotlin function reference whose receiver must be a
 * JoinStep3CEOViewModel, so invoking it calls that view model's onConnectionFailed and returns
 * Unit. The reference's name and JVM signature are not literals: the superclass constructor gets
 * them from decodeName and decodeSignature, which run again on every construction. Both feed
 * decodeChars, which offsets each char, passes it through a method looked up in ReflectionCache,
 * then optionally rotates and reverses the buffer. Inside every decode loop, index advancement is
 * left to another cached reflective method that receives the shared state object.
 */
package app.network

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.math.sign

import net.dravonix.ssmarket.feature.common.join.presentation.local.step3.JoinStep3CEOViewModel

/**
 * Arity 0 and flags 0 go to FunctionReferenceImpl with JoinStep3CEOViewModel as owner class; the
 * receiver is stored without any type check.
 */
internal class OnConnectionFailedRef(receiver: Any?) : FunctionReferenceImpl(
    0,
    receiver,
    JoinStep3CEOViewModel::class.java,
    decodeName(),
    decodeSignature(),
    0
), () -> Any? {

    /**
     * Meets the () -> Any? contract by delegating and always yielding Unit, since the referenced
     * function returns nothing.
     */
    override fun invoke(): Any? {
        onConnectionFailed()
        return Unit
    }

    /**
     * The cast runs on each call, so a null or non-JoinStep3CEOViewModel receiver throws here
     * rather than at construction.
     */
    fun onConnectionFailed() {
        (receiver as JoinStep3CEOViewModel).onConnectionFailed()
    }

    companion object {

        /**
         * Passed unchanged as the second argument of the per-char transform for every character.
         */
        private val keyValue: Int = 30751491
        /**
         * Byte source for decodeText, which reads it only after storing its first byte, so a
         * one-byte result never touches it.
         */
        private val encodedBytes = byteArrayOf()

        // Name of the referenced function
        private fun decodeName(): String {
            // Any double-tap timeout below 65536 ms shifts down to zero, leaving a rotation of 7.
            val shift = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 7
            val offset = Color.green(0) + 254
            val length = 21 - ExpandableListView.getPackedPositionGroup(0L)
            val chars = charArrayOf()
            val out = arrayOfNulls<Any>(1)
            decodeChars(shift, offset, false, length, chars, out)
            // intern makes repeated constructions share one pooled String instance.
            return (out[0] as String).intern()
        }

        // JVM signature of the referenced function
        private fun decodeSignature(): String {
            // TextUtils.indexOf of an empty string within an empty string is 0, giving rotation 7
            // and offset 248; the char search two lines down finds nothing and yields -1, so
            // length is 24.
            val shift = 7 - TextUtils.indexOf("", "")
            val offset = TextUtils.indexOf("", "") + 248
            val length = TextUtils.indexOf("", '0', 0) + 25
            val chars = charArrayOf()
            val out = arrayOfNulls<Any>(1)
            // Passing true reverses the rotated buffer, the only flow difference from decodeName
            // apart from the numbers.
            decodeChars(shift, offset, true, length, chars, out)
            return (out[0] as String).intern()
        }

        /**
         * Fills out[0] with exactly length chars; chars must hold at least length entries. Steps
         * run in a fixed order: per-char offset and transform, then left rotation by shiftA, then
         * optional reversal, and swapping rotation and reversal would give a different string.
         */
        private fun decodeChars(
            shiftA: Int,
            offset: Int,
            reverse: Boolean,
            length: Int,
            chars: CharArray,
            out: Array<Any?>,
        ) {
            // One ShiftState carries index, current value and shift between this loop and the
            // reflective helpers.
            val state = ShiftState()
            val decoded = CharArray(length)
            state.index = 0
            // the resolved helper advances state.index
            while (state.index < length) {
                state.value = chars[state.index].code
                // Int.toChar keeps only the low 16 bits, so an offset sum above 65535 wraps.
                decoded[state.index] = (offset + state.value).toChar()
                val index = state.index
                val ch = decoded[index]
                val key = keyValue
                // On a cache miss the method is resolved with two int parameters; it is called
                // statically with the char code and keyValue, and its Char result overwrites the
                // offset char.
                decoded[index] = try {
                    val method = ReflectionCache.cached(1004919567) ?: ReflectionCache.resolve(
                        Color.argb(0, 0, 0, 0).toChar(),
                        6 - SystemClock.elapsedRealtime().sign,
                        5 - (Process.getThreadPriority(0) + 20 shr 6),
                        149817830,
                        false,
                        "",
                        arrayOf<Class<*>>(Int::class.java, Int::class.java)
                    )
                    (method as Method).invoke(null, ch.code, key) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps whatever the target throws in InvocationTargetException,
                    // so rethrowing the cause hands callers the original exception.
                    throw e.cause ?: e
                }
                // The state goes in as both arguments; if this call did not move state.index
                // forward, the while loop would never end.
                try {
                    val method = ReflectionCache.cached(-890660369) ?: ReflectionCache.resolve(
                        View.combineMeasuredStates(
                            0,
                            0
                        ).toChar(),
                        CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            .let { if (it > 0.0) 1 else if (it == 0.0) 0 else -1 } + 158,
                        (ViewConfiguration.getLongPressTimeout() shr 16) + 5,
                        -102610170,
                        false,
                        decodeText(0, 0, 0),
                        arrayOf<Class<*>>(
                            Any::class.java, Any::class.java
                        )
                    )
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by shiftA: for length 5, shift 2 and "abcde", the first copy puts "ab"
            // at positions 3 and 4 and the second puts "cde" at 0 to 2, giving "cdeab". A shiftA
            // above length makes arraycopy throw IndexOutOfBoundsException.
            if (shiftA > 0) {
                state.shift = shiftA
                // A separate copy is needed because both arraycopy calls write into decoded while
                // they must still read the unrotated order.
                val copy = CharArray(length)
                java.lang.System.arraycopy(decoded, 0, copy, 0, length)
                java.lang.System.arraycopy(
                    copy,
                    0,
                    decoded,
                    length - state.shift,
                    state.shift
                )
                java.lang.System.arraycopy(
                    copy,
                    state.shift,
                    decoded,
                    0,
                    length - state.shift
                )
            }
            // Reversal runs after rotation, so the "cdeab" of the example above becomes "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = decoded[length - state.index - 1]
                    try {
                        // Same cache key as the forward loop, so both loops share one resolved
                        // index helper once it is cached.
                        val method = ReflectionCache.cached(-890660369) ?: ReflectionCache.resolve(
                            View.getDefaultSize(
                                0,
                                0
                            ).toChar(),
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 158,
                            5 - View.getDefaultSize(0, 0),
                            -102610170,
                            false,
                            decodeText(0, 0, 0),
                            arrayOf<Class<*>>(
                                Any::class.java, Any::class.java
                            )
                        )
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(reversed)
            } else {
                out[0] = String(decoded)
            }
        }

        /**
         * Builds a string of 1 - size * 2 bytes, each the running value after adding the next
         * source byte; with size 0, as at both call sites, the buffer holds one byte, so the loop
         * stores value once and returns before reading source.
         */
        private fun decodeText(base: Short, index: Short, size: Short): String {
            val source = encodedBytes
            val bytes = ByteArray(1 - size * 2)
            var pos = 4 - index * 2
            var value = base * 2 + 99
            var count = 0
            if (source == null) {
                pos++
                value += bytes.size
            }
            while (true) {
                val next = count + 1
                bytes[count] = value.toByte()
                if (next == bytes.size) {
                    // each byte becomes the char with the same low eight bits
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                }
                // Each later byte adds the next signed source byte to value; toByte wraps the
                // stored sum to eight bits.
                val step = source[pos]
                pos++
                value += step
                count = next
            }
        }
    }
}

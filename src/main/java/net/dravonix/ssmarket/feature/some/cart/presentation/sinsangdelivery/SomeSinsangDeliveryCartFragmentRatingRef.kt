/*
 * Builds a no-argument Kotlin function reference whose invoke calls refresh on a bound
 * SomeSinsangDeliveryCartViewModel. Its name and signature strings are produced by decodeChars
 * when the object is built. Each input char goes through a reflected method that returns a Long,
 * which is xored with a key derived from keyMask. A second pass then turns each Long into a Char.
 * The result is returned through slot 0 of a one-element array.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.sinsangdelivery

import android.graphics.Color
import android.graphics.PointF
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import app.network.DecodeState5
import app.network.ReflectionCache
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl

// The referenced method's name and signature are decoded at construction time.
internal class SomeSinsangDeliveryCartFragmentRatingRef(receiver: Any?) : FunctionReferenceImpl(
    0,
    receiver,
    SomeSinsangDeliveryCartViewModel::class.java,
    (arrayOfNulls<Any>(1).also {
        /**
         * The name argument is the String that decodeChars writes into slot 0, then cast and
         * interned; the input array here is empty.
         */
        decodeChars(
            charArrayOf(),
            TypedValue.complexToFloat(0).let { value -> if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1 } + 31531,
            it,
        )
    }[0] as String).intern(),
    (arrayOfNulls<Any>(1).also {
        // The signature argument comes from the same routine with a different step.
        decodeChars(
            charArrayOf(),
            11909 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
            it,
        )
    }[0] as String).intern(),
    0,
), Function0<Any?> {
    // The receiver must be a SomeSinsangDeliveryCartViewModel or the cast throws; the
    // constructor's arity of 0 matches this call taking no parameters.
    override fun invoke() {
        (receiver as SomeSinsangDeliveryCartViewModel).refresh()
    }

    companion object {
        /**
         * Read only by decodeString, and the shown calls pass key 0, so its loop returns before
         * indexing this array.
         */
        private val encodedBytes = byteArrayOf()

        /**
         * Xored with a fixed constant at each use, so every Long from the reflected method is
         * masked with one combined key while this field is unchanged.
         */
        private var keyMask = -925330807039890607

        // Maps each char through a reflected method and masks the result with the key.
        @JvmStatic
        private fun decodeChars(
            encoded: CharArray,
            step: Int,
            output: Array<Any?>
        ) {
            val decodeState = DecodeState5()
            // step is stored in decodeState.key before the first char, and that state object is
            // then passed to every reflected call.
            decodeState.key = step
            val length = encoded.size
            // Holds one Long per input char; the second loop keeps only the low 16 bits of each by
            // converting it through Int to Char.
            val cipher = LongArray(length)
            decodeState.index = 0
            while (decodeState.index < encoded.size) {
                val position = decodeState.index
                val c = encoded[decodeState.index]
                val value = try {
                    // A cached lookup by id that resolves on a miss with (Int, Any, Any)
                    // parameters. The method gets the char code plus decodeState twice, and its
                    // result must be a Long.
                    var method = ReflectionCache.lookup(-425555394)
                    if (method == null) {
                        method = ReflectionCache.resolve(
                            (View.combineMeasuredStates(0, 0) + 21694).toChar(),
                            178 - Color.alpha(0),
                            Color.alpha(0) + 5,
                            -710321961,
                            false,
                            decodeString(0, 0, 0),
                            arrayOf<Class<*>>(Int::class.java, Any::class.java, Any::class.java),
                        )
                    }
                    (method as Method).invoke(null, c.code, decodeState, decodeState) as Long
                } catch (e: Throwable) {
                    // Rethrows the cause so the exception from inside the invoked method surfaces
                    // rather than the invoke wrapper.
                    throw e.cause ?: e
                }
                // A plain xor: if the method returned 5 and the combined key were 1, the stored
                // value would be 4.
                cipher[position] = value xor (keyMask xor 0x89740e5633840018UL.toLong())
                try {
                    // The loop body never changes index, so only this call, which receives
                    // decodeState, can move the loop forward.
                    var method = ReflectionCache.lookup(-820789072)
                    if (method == null) {
                        val zeroLength = PointF.length(0.0f, 0.0f)
                        method = ReflectionCache.resolve(
                            (48806 - KeyEvent.normalizeMetaState(0)).toChar(),
                            (if (zeroLength > 0.0f) 1 else if (zeroLength == 0.0f) 0 else -1) + 240,
                            5 - (ViewConfiguration.getTouchSlop() shr 8),
                            -65531303,
                            false,
                            decodeString(0, 0, 1),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java),
                        )
                    }
                    (method as Method).invoke(null, decodeState, decodeState)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(length)
            decodeState.index = 0
            // A second pass over the same length that starts again at index 0 and again advances
            // only through the reflected call.
            while (decodeState.index < encoded.size) {
                chars[decodeState.index] = cipher[decodeState.index].toInt().toChar()
                try {
                    var method = ReflectionCache.lookup(-820789072)
                    if (method == null) {
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        method = ReflectionCache.resolve(
                            (48805 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                            View.MeasureSpec.getSize(0) + 240,
                            (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 4,
                            -65531303,
                            false,
                            decodeString(0, 0, 1),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java),
                        )
                    }
                    (method as Method).invoke(null, decodeState, decodeState)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The decoded String goes out through output[0], the slot the constructor arguments
            // read.
            output[0] = String(chars)
        }

        @JvmStatic
        private fun decodeString(
            key: Short,
            iteration: Byte,
            init: Short
        ): String {
            // Writes current first and stops once position reaches -2*key; otherwise it subtracts
            // the next encodedBytes delta. With key 0 it returns one byte equal to 116 - 2*init,
            // so the calls with init 0 and 1 yield 116 and 114 without reading encodedBytes.
            val bytes = encodedBytes
            var source = 4 - iteration * 4
            val doubled = key * 2
            var current = 116 - init * 2
            val out = ByteArray(1 - doubled)
            val last = 0 - doubled
            var position = -1
            if (bytes == null) {
                current = -source + last
                source++
            }
            while (true) {
                position++
                out[position] = current.toByte()
                if (position == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                val delta = bytes[source]
                source++
                current -= delta
            }
        }
    }
}

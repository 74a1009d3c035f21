/*
 * Builds a Kotlin function reference whose invoke forwards a Long to
 * SomeSinsangDeliveryCartFragment.onItemSelected on the bound receiver. The reference's name and
 * signature strings come from decodeChars at construction time. Each char is shifted by a step and
 * then passed through a reflected method together with seedValue. The result is then rotated and
 * can be reversed. decodeChars returns its String through slot 0 of a one-element array.
 * decodeString only supplies a short string argument for resolving one of the reflected methods.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.sinsangdelivery

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.widget.ExpandableListView
import app.network.DecodeState4
import app.network.ReflectionCache
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl

// The referenced method's name and signature are decoded at construction time.
internal class SomeSinsangDeliveryCartFragmentOnTransactRef(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    SomeSinsangDeliveryCartFragment::class.java,
    (arrayOfNulls<Any>(1).also {
        /**
         * The name passed to FunctionReferenceImpl is whatever decodeChars stores in slot 0 of a
         * fresh one-element array; that slot is read back, cast to String and interned.
         */
        decodeChars(
            TextUtils.lastIndexOf("", '0', 0, 0) + 23,
            173 - TextUtils.indexOf("", '0', 0),
            true,
            TextUtils.lastIndexOf("", '0') + 35,
            charArrayOf(),
            it,
        )
    }[0] as String).intern(),
    (arrayOfNulls<Any>(1).also {
        // The signature argument is produced the same way, with its own step and length and with
        // wrap false, so no reverse pass runs.
        decodeChars(
            7 - TextUtils.lastIndexOf("", '0', 0, 0),
            View.combineMeasuredStates(0, 0) + 169,
            false,
            38 - View.resolveSizeAndState(0, 0, 0),
            charArrayOf(),
            it,
        )
    }[0] as String).intern(),
    0,
), Function1<Long, Unit> {
    // The receiver must be a SomeSinsangDeliveryCartFragment or the cast throws
    // ClassCastException; the arity of 1 given to the constructor matches this single Long
    // parameter.
    override fun invoke(p1: Long) {
        (receiver as SomeSinsangDeliveryCartFragment).onItemSelected(p1)
    }

    companion object {
        /**
         * Read only by decodeString, and the shown calls pass init 0, so that loop returns before
         * it indexes this array.
         */
        private val encodedBytes = byteArrayOf()

        /**
         * Passed as the second Int to the per-char reflected method, so while it is unchanged
         * every char of every decode is mixed with the same value.
         */
        private var seedValue = 30751709

        // Shifts each char by the offset, maps it through a reflected method, then rotates and optionally reverses.
        @JvmStatic
        private fun decodeChars(
            encoded: Int,
            step: Int,
            wrap: Boolean,
            seed: Int,
            fallback: CharArray,
            output: Array<Any?>
        ) {
            // decodeState holds the loop index and later the rotation count, and it is handed to
            // the reflected methods.
            val decodeState = DecodeState4()
            var cipher = CharArray(seed)
            decodeState.index = 0
            // The loop body never increments index itself, so the loop advances only through the
            // second reflected call, which receives decodeState.
            while (decodeState.index < seed) {
                decodeState.current = fallback[decodeState.index].code
                // Each char is first offset by step; for example, a code of 10 with a step of 170
                // becomes 180 before it is mixed.
                cipher[decodeState.index] = (step + decodeState.current).toChar()
                val position = decodeState.index
                val mixed = cipher[position]
                val mask = seedValue
                cipher[position] = try {
                    // Looks up a cached Method by id and resolves it on a miss with (Int, Int)
                    // parameters. It is invoked statically with the shifted char code and
                    // seedValue, and its result must be a Char.
                    var method = ReflectionCache.lookup(1004919567)
                    if (method == null) {
                        val zeroLength = PointF.length(0.0f, 0.0f)
                        method = ReflectionCache.resolve(
                            (if (zeroLength > 0.0f) 1 else if (zeroLength == 0.0f) 0 else -1).toChar(),
                            TextUtils.indexOf("", "", 0) + 5,
                            5 - Color.argb(0, 0, 0, 0),
                            149817830,
                            false,
                            "",
                            arrayOf<Class<*>>(Int::class.java, Int::class.java),
                        )
                    }
                    (method as Method).invoke(null, mixed.code, mask) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps whatever the target throws, so the cause is rethrown to
                    // surface the original exception.
                    throw e.cause ?: e
                }
                try {
                    // This second static method receives decodeState as both arguments, and its
                    // return value is ignored.
                    var method = ReflectionCache.lookup(-890660369)
                    if (method == null) {
                        val zeroLength = PointF.length(0.0f, 0.0f)
                        method = ReflectionCache.resolve(
                            (if (zeroLength > 0.0f) 1 else if (zeroLength == 0.0f) 0 else -1).toChar(),
                            View.resolveSize(0, 0) + 158,
                            TextUtils.indexOf("", "", 0, 0) + 5,
                            -102610170,
                            false,
                            decodeString(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java),
                        )
                    }
                    (method as Method).invoke(null, decodeState, decodeState)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by encoded places. With seed 5, encoded 2 and chars abcde, the first
            // two move to the end and the rest move to the front, giving cdeab. An encoded value
            // above seed makes arraycopy throw on a negative length.
            if (encoded > 0) {
                decodeState.rotation = encoded

                val flippedCipher = CharArray(seed)

                System.arraycopy(cipher, 0, flippedCipher, 0, seed)

                System.arraycopy(flippedCipher, 0, cipher, seed - decodeState.rotation, decodeState.rotation)

                System.arraycopy(flippedCipher, decodeState.rotation, cipher, 0, seed - decodeState.rotation)
            }

            // When wrap is set the array is reversed, so cdeab becomes baedc, and index again
            // advances only through the reflected call.
            if (wrap) {
                val flippedCipher = CharArray(seed)

                decodeState.index = 0

                while (decodeState.index < seed) {
                    flippedCipher[decodeState.index] = cipher[seed - decodeState.index - 1]

                    try {
                        var method = ReflectionCache.lookup(-890660369)
                        if (method == null) {
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            method = ReflectionCache.resolve(
                                (Color.rgb(0, 0, 0) + 16777216).toChar(),
                                158 - ExpandableListView.getPackedPositionGroup(0L),
                                6 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                                -102610170,
                                false,
                                decodeString(0, 0, 0),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java),
                            )
                        }
                        (method as Method).invoke(null, decodeState, decodeState)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                cipher = flippedCipher
            }
            // The result leaves through output[0] instead of a return value, which is why the
            // constructor arguments read that slot.
            output[0] = String(cipher)
        }

        @JvmStatic
        private fun decodeString(
            key: Short,
            iteration: Short,
            init: Int
        ): String {
            // Builds a byte string of length 1 - 2*init. It writes current, stops once position
            // reaches -2*init, and otherwise adds the next encodedBytes delta. With init 0, as in
            // both shown calls, it returns one byte holding iteration*2+99 without reading
            // encodedBytes.
            val doubled = init * 2
            var current = iteration * 2 + 99
            var source = key * 2 + 4
            val bytes = encodedBytes
            val out = ByteArray(1 - doubled)
            val last = 0 - doubled
            var position = 0
            if (bytes == null) {
                current = source + last
                source++
            }
            while (true) {
                out[position] = current.toByte()
                if (position == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                val delta = bytes[source]
                position++
                source++
                current += delta
            }
        }
    }
}

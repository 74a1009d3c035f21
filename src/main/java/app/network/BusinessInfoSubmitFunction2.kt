/*
 * Wraps a one-argument callback that passes a CheckResult to submitBusinessInfo on a bound
 * GlobalJoinBusinessInfoViewModel, and builds the reference's two name strings when each instance
 * is created. Both names come from decryptChars. It starts from seed char arrays, then loops over
 * the payload, calling four static helpers looked up through ReflectionCache. A shared
 * DecodeState7 carries the index and value between those calls. The companion counters are
 * rewritten modulo 128 on every call and are shared by all instances, so concurrent calls
 * interleave their updates.
 */
package app.network

import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.common.join.presentation.global.businessinfo.GlobalJoinBusinessInfoViewModel

/**
 * Arity 1 and the receiver go to FunctionReferenceImpl, and firstName() and secondName() run for
 * each construction, so every instance repeats the full decoding loop.
 */
internal class BusinessInfoSubmitFunction2(
    receiver: Any?,
) : FunctionReferenceImpl(1, receiver, GlobalJoinBusinessInfoViewModel::class.java, firstName(), secondName(), 0), Function1<CheckResult, Unit> {
    /**
     * Starting from remoteState 0, next is 95, so parity is 1 and no exception is thrown. submit
     * leaves submitState at 121, and step 138 sets remoteState to 10. The next call gives 105,
     * again odd, and stores 10 again.
     */
    override fun invoke(p1: CheckResult): Unit {
        val next = remoteState + 95
        submitState = next % 128
        val parity = next % 2
        submit(p1)
        if (parity == 0) {
            throw NullPointerException()
        }
        val step = submitState + 17
        remoteState = step % 128
        return Unit
    }

    /**
     * The cast throws ClassCastException if the bound receiver is not a
     * GlobalJoinBusinessInfoViewModel. A null receiver makes the cast throw as well.
     */
    fun submit(result: CheckResult) {
        val next = remoteState + 35
        submitState = next % 128
        (receiver as GlobalJoinBusinessInfoViewModel).submitBusinessInfo(result)
        val step = remoteState + 121
        submitState = step % 128
    }

    companion object {
        @JvmStatic
        private val cipherBytes = byteArrayOf()

        @JvmStatic
        private val cipherShift = 97

        @JvmStatic
        private var stepA = 0

        @JvmStatic
        private var stepB = 1

        /**
         * Only invoke writes remoteState, and submitState is written in both invoke and submit, so
         * the value invoke reads after submit is the one submit last stored.
         */
        @JvmStatic
        private var remoteState = 0

        @JvmStatic
        private var submitState = 1

        /**
         * Each of these three keys is XORed with the same 64-bit constant in decryptChars before
         * it is mixed into every output char.
         */
        @JvmStatic
        private var keyMask = -8822227027110147789L

        @JvmStatic
        private var keyHash = -784348877

        @JvmStatic
        private var keyChar = '\u8a7b'

        @JvmStatic
        private fun firstName(): String {
            val out = arrayOfNulls<Any>(1)
            // The first argument subtracts a platform meta-state mask, cast to a byte, from a
            // fixed int. The banner char subtracts a packed-position group, so both depend on
            // framework return values.
            decryptChars(
                1890574826 - KeyEvent.getModifierMetaStateMask().toByte(),
                charArrayOf(),
                charArrayOf(),
                (29154 - ExpandableListView.getPackedPositionGroup(0L)).toChar(),
                charArrayOf(),
                out,
            )

            // Interning the name returns the canonical pooled String instance, which is the object
            // the function reference keeps.
            return (out[0] as String).intern()
        }

        @JvmStatic
        private fun secondName(): String {
            val out = arrayOfNulls<Any>(1)
            val elapsedRealtime = SystemClock.elapsedRealtime()
            decryptChars(
                (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 31570824,
                charArrayOf(),
                charArrayOf(),
                TextUtils.indexOf("", "", 0, 0).toChar(),
                charArrayOf(),
                out,
            )

            return (out[0] as String).intern()
        }

        // Decodes the payload characters through reflectively resolved helpers and stores the string in out[0].
        @JvmStatic
        @Throws(Throwable::class)
        private fun decryptChars(
            preselectedChannel: Int,
            col6: CharArray,
            col2: CharArray,
            banner: Char,
            payload: CharArray,
            out: Array<Any?>,
        ) {
            // args0 and args1 are copies, so the caller's seed arrays stay unchanged while the
            // loop overwrites entries in place.
            val state = DecodeState7()
            val args0 = col6.copyOf()
            val args1 = col2.copyOf()

            // The first seed char is XORed with banner and the third table char is shifted by
            // preselectedChannel, so both parameters affect every later step.
            args0[0] = (args0[0].code xor banner.code).toChar()
            args1[2] = (args1[2].code + preselectedChannel).toChar()
            val result = CharArray(payload.size)
            state.index = 0
            val entry = stepB + 25
            stepA = entry % 128

            while (state.index < payload.size) {
                val step = stepA + 45
                stepB = step % 128

                // The first helper reads the shared state and returns an index into args1. The
                // second helper returns the slot in args0 and args1 that this round overwrites.
                val first = try {
                    var method = ReflectionCache.find(1954374505)
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = ReflectionCache.load(
                            (41584 - View.getDefaultSize(0, 0)).toChar(),
                            40 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                            5 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                            1198961024,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java),
                        )
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's own exception in InvocationTargetException,
                    // so rethrowing the cause surfaces the original error to the caller.
                    throw e.cause ?: e
                }

                val second = try {
                    var method = ReflectionCache.find(852409275)
                    if (method == null) {
                        val base: Byte = 3
                        val count = (base - 3).toByte()
                        method = ReflectionCache.load(
                            (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                            View.resolveSizeAndState(0, 0, 0) + 82,
                            ExpandableListView.getPackedPositionGroup(0L) + 5,
                            29714770,
                            false,
                            buildName(base.toInt(), count.toInt(), (count - 1).toByte().toShort()),
                            arrayOf<Class<*>>(Any::class.java),
                        )
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // Four rotating seed chars, chosen by index % 4, are scaled by 32718 and handed
                // with the chosen table char to a helper. That helper updates state, and
                // state.value then becomes the new args0 entry.
                val mixed = args0[state.index % 4].code * 32718
                val tableChar = args1[first]
                try {
                    var method = ReflectionCache.find(-1895476707)
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val base: Byte = 2
                        val count = (base - 2).toByte()
                        method = ReflectionCache.load(
                            TextUtils.getCapsMode("", 0, 0).toChar(),
                            94 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                            (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 4,
                            -1139900172,
                            false,
                            buildName(base.toInt(), count.toInt(), (count - 1).toByte().toShort()),
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java),
                        )
                    }
                    (method as Method).invoke(null, state, mixed, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val mixed2 = args0[second].code * 32718
                val tableChar2 = args1[first]
                val charValue = try {
                    var method = ReflectionCache.find(-2005756997)
                    if (method == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val base: Byte = 0
                        val count = base
                        method = ReflectionCache.load(
                            (38522 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                            198 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 5,
                            -1149681326,
                            false,
                            buildName(base.toInt(), count.toInt(), (count - 1).toByte().toShort()),
                            arrayOf<Class<*>>(Int::class.java, Int::class.java),
                        )
                    }
                    (method as Method).invoke(null, mixed2, tableChar2.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                args1[second] = charValue
                args0[second] = state.value
                // The XOR runs on longs, but toInt().toChar() keeps only the low 16 bits, so only
                // those bits of each key term affect the char.
                result[state.index] = (
                    (args0[second].code xor payload[state.index].code).toLong() xor
                        (keyMask xor 0x85912742d13fc933uL.toLong()) xor
                        (keyHash.toLong() xor 0x85912742d13fc933uL.toLong()).toInt().toLong() xor
                        (keyChar.code.toLong() xor 0x85912742d13fc933uL.toLong()).toInt().toChar().code.toLong()
                    ).toInt().toChar()
                state.index++
            }

            // The string has exactly payload.size chars, and an empty payload skips the loop and
            // yields an empty string.
            out[0] = String(result)
        }

        /**
         * Each output byte starts from base + 103, and each later byte subtracts the next
         * cipherBytes entry, read from offset start + 4 upward. The loop stops once index reaches
         * -3 * count.
         */
        @JvmStatic
        private fun buildName(base: Int, count: Int, start: Short): String {
            val bytes = cipherBytes
            var position = start + 4
            val scaled = count * 3
            var current = base + 103
            // With count 0 the array holds one byte and last is 0, so the loop returns after
            // writing base + 103 without reading cipherBytes.
            val output = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index = -1
            if (bytes == null) {
                current = last + -position
                index = -1
            }
            while (true) {
                index++
                output[index] = current.toByte()
                position++
                if (index == last) {
                    return String(output, Charsets.ISO_8859_1)
                }
                // The bytes are decoded as ISO-8859-1, so every value maps to a single char, and
                // adding -bytes[position] wraps silently within Int.
                current += -bytes[position]
            }
        }
    }
}

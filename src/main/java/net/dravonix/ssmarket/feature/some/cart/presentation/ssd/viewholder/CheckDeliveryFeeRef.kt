/*
 * Wraps a call to onClickCheckDeliveryFee on an SSDCartBottomViewHolder receiver as a
 * zero-argument Kotlin function reference. The name and signature handed to FunctionReferenceImpl
 * come from decodeName and decodeSignature, which both run decryptString. decryptString turns each
 * input char into a long through a helper method fetched from MethodResolver (by cached id, else
 * resolved) and invoked by reflection, then masks it with a fixed key and narrows it back to a
 * char. The companion counters are mutable state shared by every instance, and each decode step
 * and each invoke updates them.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.ssd.viewholder

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import x.DecodeState2
import x.MethodResolver

/**
 * Arity 0, with owner class SSDCartBottomViewHolder and flags 0; decodeName and decodeSignature
 * run again every time an instance is constructed, because they are superclass constructor
 * arguments.
 */
internal class CheckDeliveryFeeRef(receiver: Any?) :
        FunctionReferenceImpl(0, receiver, SSDCartBottomViewHolder::class.java, decodeName(), decodeSignature(), 0),
        kotlin.jvm.functions.Function0<Unit> {
    private companion object {
        private val encodedBytes = byteArrayOf()

        private val encodedKey = 184

        /**
         * callCounterA and callCounterB are rewritten from each other as (other + constant) % 128
         * inside decryptString's loops, so after the first update each stays in 0..127.
         */
        private var callCounterA = 0

        private var callCounterB = 1

        /**
         * callState and callStep are only touched by invoke and callCheckDeliveryFee, each
         * computed from the other modulo 128.
         */
        private var callState = 0

        private var callStep = 1

        private var xorKey = -5997162225785160296L

        private fun decodeName(): String {
            val well = arrayOfNulls<Any>(1)
            // getJumpTapTimeout() shr 16 is 0 for any timeout below 65536, which gives a key of
            // 61717.
            decryptString(CharArray(0), 61717 - (ViewConfiguration.getJumpTapTimeout() shr 16), well)
            // The cast relies on decryptString always filling well[0], which it does at its final
            // line even for an empty input.
            return (well[0] as String).intern()
        }

        private fun decodeSignature(): String {
            val well = arrayOfNulls<Any>(1)
            // complexToFloat(0) has a zero mantissa and returns 0.0f, so the sign term is 0 and
            // the key is 8609.
            val complexToFloat = TypedValue.complexToFloat(0)
            decryptString(
                CharArray(0),
                8609 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                well
            )
            return (well[0] as String).intern()
        }

        // Decodes each char through a resolved helper and a fixed xor key; the result is stored in well[0].
        private fun decryptString(chars: CharArray, mod: Int, well: Array<Any?>) {
            // The key is set once per call; the index is shared with the reflective helpers
            // through the DecodeState2 object passed to them.
            val decoders = DecodeState2()
            decoders.key = mod
            val length = chars.size
            val value = LongArray(length)
            decoders.index = 0
            while (decoders.index < chars.size) {
                val step = callCounterA + 123
                callCounterB = step % 128
                val position = decoders.index
                val c = chars[decoders.index]
                val decoded = try {
                    val args = arrayOf<Any?>(c.code, decoders, decoders)
                    var method = MethodResolver.findCached(309344678)
                    if (method == null) {
                        method = MethodResolver.resolve(
                            ExpandableListView.getPackedPositionType(0L) + 5,
                            525 - Drawable.resolveOpacity(0, 0),
                            (59328 - android.os.Process.getGidForName("")).toChar(), 636570780, false, "",
                            arrayOf<Class<*>>(Int::class.java, Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (s: Throwable) {
                    // Reflection wraps a helper's exception in InvocationTargetException;
                    // rethrowing the cause surfaces the helper's own exception, and the wrapper is
                    // thrown only when there is no cause.
                    throw s.cause ?: s
                }
                value[position] = decoded xor (xorKey xor 0xdd3bd9efbaa449abuL.toLong())
                try {
                    val args = arrayOf<Any?>(decoders, decoders)
                    var method = MethodResolver.findCached(-94357102)
                    if (method == null) {
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val first = 6 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
                        val second = android.os.Process.getGidForName("") + 192
                        val third = (10134 - ExpandableListView.getPackedPositionGroup(0L)).toChar()
                        method = MethodResolver.resolve(
                            first, second, third, -840872792, false, decodeString(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (s: Throwable) {
                    throw s.cause ?: s
                }
            }
            // The second pass keeps the low 16 bits of each long: toInt() truncates to 32 bits and
            // toChar() keeps 16 of those.
            val value1 = CharArray(length)
            decoders.index = 0
            while (decoders.index < chars.size) {
                val step = callCounterB + 93
                callCounterA = step % 128
                value1[decoders.index] = value[decoders.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(decoders, decoders)
                    var method = MethodResolver.findCached(-94357102)
                    if (method == null) {
                        val first = 5 - Color.argb(0, 0, 0, 0)
                        val second = TextUtils.lastIndexOf("", '0') + 192
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val third = (10135
                                - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar()
                        method = MethodResolver.resolve(
                            first, second, third, -840872792, false, decodeString(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (s: Throwable) {
                    throw s.cause ?: s
                }
            }

            well[0] = value1.concatToString()
        }

        /**
         * For the arguments (0, 0, 0) used above, length is 1, so only dest[0] = 110 is written
         * and encodedBytes is never read, even though it is empty.
         */
        private fun decodeString(xBefore: Byte, x: Short, xAfter: Byte): String {
            var offset = x * 2 + 4
            val length = xAfter * 2 + 1
            val source = encodedBytes
            var current = 110 - xBefore * 2
            val dest = ByteArray(length)
            run fill@{
                var step: Int
                var written: Int
                if (source == null) {
                    step = length
                    written = 0
                } else {
                    written = 1
                    dest[0] = current.toByte()
                    if (written == length) {
                        return@fill
                    }
                    step = source[offset].toInt()
                }
                while (true) {
                    current += -step
                    offset++
                    dest[written++] = current.toByte()
                    if (written == length) {
                        break
                    }
                    step = source[offset].toInt()
                }
            }
            // ISO-8859-1 maps each byte to exactly one char in 0..255, so the string length equals
            // dest.size.
            return String(dest, java.nio.charset.Charset.forName("ISO-8859-1"))
        }
    }

    /**
     * The cast throws if receiver is null or is not an SSDCartBottomViewHolder, and in that case
     * the click handler never runs.
     */
    private fun callCheckDeliveryFee() {
        val next = callState + 19
        callStep = next % 128
        (receiver as SSDCartBottomViewHolder).onClickCheckDeliveryFee()
        val after = callState + 29
        callStep = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Function0 entry point; it updates callState from callStep before delegating and again after
     * the delegated call returns.
     */
    override fun invoke() {
        val next = callStep + 55
        callState = next % 128
        val parity = next % 2
        callCheckDeliveryFee()
        if (parity != 0) {
            throw NullPointerException()
        }
        val after = callStep + 65
        callState = after % 128
        if (after % 2 != 0) {
            33 / 0
        }
    }
}

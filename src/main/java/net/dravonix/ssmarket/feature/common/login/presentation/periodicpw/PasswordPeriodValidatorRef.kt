/*
 * Builds a zero-argument callable bound to a PeriodicPasswordChangeViewModel. Invoking it passes
 * that receiver to PeriodicPasswordChangeViewModel.dispatch together with two fixed integers and
 * four values drawn from RankListLoader.nextValue, then returns Unit. The reference's name and
 * signature are computed at construction by nameString and signatureString, which each call decode
 * with a seed. decode works in two passes: it first turns each input char into a long through
 * helpers resolved via ReflectionCache, then narrows each long back to a char. The companion
 * counters are shared by all instances and updated without locking.
 */
package net.dravonix.ssmarket.feature.common.login.presentation.periodicpw

import android.graphics.Color
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import app.network.DecodeState5
import app.network.ReflectionCache
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.some.rank.presentation.period.RankListLoader

/**
 * The arguments follow the same layout as any FunctionReferenceImpl: arity 0, the bound receiver,
 * the owner class, the name, the signature and flags 0. Function0 makes the object usable as a ()
 * -> Any?.
 */
internal class PasswordPeriodValidatorRef(boundReceiver: Any?) : FunctionReferenceImpl(
    0,
    boundReceiver,
    PeriodicPasswordChangeViewModel::class.java,
    nameString(),
    signatureString(),
    0
), Function0<Any?> {
    /**
     * callMarker is 0 throughout, so parity is 3, leaving callCounter at 3. After callReceiver,
     * next is 71, which is odd, and the call returns Unit.
     */
    override fun invoke(): Any? {
        val parity = callMarker + 3
        callCounter = parity % 128
        callReceiver()
        val next = callMarker + 71
        callCounter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return Unit
    }

    /**
     * With callMarker at 0, parity is 21, which is odd, so the first branch runs. Inside it, next
     * is 15, which is odd, so the branch returns normally after dispatch.
     */
    fun callReceiver() {
        val parity = callMarker + 21
        callCounter = parity % 128
        if (parity % 2 != 0) {
            // The receiver is passed as the only element of args. The cast fails if it is not a
            // PeriodicPasswordChangeViewModel.
            val args = arrayOf<Any?>(receiver as PeriodicPasswordChangeViewModel)
            // Kotlin evaluates arguments left to right, so the four draws go out in a fixed order.
            // The first draw ends up in the sixth position and the second draw in the third. The
            // third and fourth draws go to the second and fourth positions. Reordering these lines
            // changes which value lands where.
            val first = RankListLoader.nextValue()
            val second = RankListLoader.nextValue()
            PeriodicPasswordChangeViewModel.dispatch(
                1023255356, RankListLoader.nextValue(), second,
                RankListLoader.nextValue(), -1023255355, first, args
            )
            val next = callMarker + 15
            callCounter = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return
        }
        val args = arrayOf<Any?>(receiver as PeriodicPasswordChangeViewModel)
        val first = RankListLoader.nextValue()
        val second = RankListLoader.nextValue()
        PeriodicPasswordChangeViewModel.dispatch(
            1023255356, RankListLoader.nextValue(), second,
            RankListLoader.nextValue(), -1023255355, first, args
        )
        throw NullPointerException()
    }

    private companion object {
        /**
         * Non-null but empty, so decodeBytes walks its table path. That path reads no entries for
         * the one-byte strings requested here.
         */
        private val tableBytes: ByteArray? = byteArrayOf()
        private const val tableSeed = 227
        private var decodeMarker = 0
        private var decodeCounter = 1
        /**
         * callMarker is read by invoke and callReceiver but never assigned in this class, so it
         * stays 0.
         */
        private var callMarker = 0
        private var callCounter = 1
        /**
         * keyLong is combined with XOR_MASK at each use in decode's first pass.
         */
        private var keyLong = 6739029688548632794L
        private val XOR_MASK = 0x89740e5633840018uL.toLong()

        // Name of the referenced function, decoded at runtime.
        @JvmStatic
        private fun nameString(): String {
            val chars = charArrayOf()
            val seed = 2287 - TextUtils.indexOf("", "", 0)
            val out = arrayOfNulls<Any>(1)
            // decode reports its result through out[0]. The result is cast and interned so equal
            // strings share one instance.
            decode(chars, seed, out)
            return (out[0] as String).intern()
        }

        // JVM signature of the referenced function, decoded at runtime.
        @JvmStatic
        private fun signatureString(): String {
            val chars = charArrayOf()
            // The seed is stored in state.seed before decoding starts, so the helpers see it.
            val seed = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 25237
            val out = arrayOfNulls<Any>(1)
            decode(chars, seed, out)
            return (out[0] as String).intern()
        }

        // Decodes `chars` into out[0], using helpers resolved through the reflection cache.
        @JvmStatic
        private fun decode(chars: CharArray, seed: Int, out: Array<Any?>) {
            // DecodeState5 carries both the seed and the running index, because the helpers
            // receive the state object itself.
            val state = DecodeState5()
            state.seed = seed
            val length = chars.size
            // values holds one intermediate long per input char until the second pass narrows
            // them.
            val values = LongArray(length)
            state.index = 0
            while (state.index < chars.size) {
                // decodeCounter stays 1 here, so parity is always 120, which is even. Every
                // character therefore takes the XOR branch below.
                val parity = decodeCounter + 119
                decodeMarker = parity % 128
                if (parity % 2 == 0) {
                    val position = state.index
                    val c = chars[state.index]
                    // The helper receives the char code and the state twice, and its Long result
                    // is cast without checking.
                    val value = try {
                        var method: Any? = ReflectionCache.lookup(-425555394)
                        if (method == null) {
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val c1 = ((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 21694).toChar()
                            val i3 = 178 - View.resolveSizeAndState(0, 0, 0)
                            val i4 = 5 - Color.blue(0)
                            method = ReflectionCache.resolve(
                                c1, i3, i4, -710321961, false, decodeBytes(-1, 0, 0),
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, c.code, state, state) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The helper's result is XORed with the masked key before being stored at its
                    // position.
                    values[position] = value xor (keyLong xor XOR_MASK)
                    // No line in this loop changes state.index, so progress through the chars
                    // depends on this (state, state) helper.
                    try {
                        var method: Any? = ReflectionCache.lookup(-820789072)
                        if (method == null) {
                            val c1 = (48806 - View.resolveSize(0, 0)).toChar()
                            val i3 = KeyEvent.getModifierMetaStateMask().toByte() + 241
                            val i4 = 4 - KeyEvent.getModifierMetaStateMask().toByte()
                            method = ReflectionCache.resolve(
                                c1, i3, i4, -65531303, false, decodeBytes(-1, 1, 0),
                                arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // continue skips the multiply branch, so each character is processed by
                    // exactly one branch per iteration.
                    continue
                }
                val position = state.index
                val c = chars[state.index]
                val value = try {
                    var method: Any? = ReflectionCache.lookup(-425555394)
                    if (method == null) {
                        val c1 = (21693 - MotionEvent.axisFromString("")).toChar()
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val i3 = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 178
                        val i4 = 4 - TextUtils.indexOf("", '0', 0, 0)
                        method = ReflectionCache.resolve(
                            c1, i3, i4, -710321961, false, decodeBytes(-1, 0, 0),
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // In the odd-parity case, the long is multiplied by the masked key instead of
                // XORed with it.
                values[position] = value * (keyLong xor XOR_MASK)
                try {
                    var method: Any? = ReflectionCache.lookup(-820789072)
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val c1 = (48806 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar()
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val i3 = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 239
                        val i4 = 5 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                        method = ReflectionCache.resolve(
                            c1, i3, i4, -65531303, false, decodeBytes(-1, 1, 0),
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass restarts the index at 0 and converts the stored longs back to chars
            // in the same order.
            val result = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                // decodeCounter is 1, so parity is 110 and the condition below is false. Each
                // character goes to the path after the if.
                val parity = decodeCounter + 109
                decodeMarker = parity % 128
                if (parity % 2 != 0) {
                    result[state.index] = values[state.index].toInt().toChar()
                    try {
                        var method: Any? = ReflectionCache.lookup(-820789072)
                        if (method == null) {
                            val c1 = (48854 - AndroidCharacter.getMirror('0').code).toChar()
                            val i2 = 240 - ExpandableListView.getPackedPositionType(0L)
                            val i3 = (ViewConfiguration.getScrollBarSize() shr 8) + 5
                            method = ReflectionCache.resolve(
                                c1, i2, i3, -65531303, false, decodeBytes(-1, 1, 0),
                                arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    throw ArithmeticException("/ by zero")
                }
                // toInt keeps the low 32 bits and toChar keeps the low 16. For example, 65601
                // (0x10041) becomes the char 0x0041.
                result[state.index] = values[state.index].toInt().toChar()
                // As in the first pass, the index advances only through this helper call.
                try {
                    var method: Any? = ReflectionCache.lookup(-820789072)
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val c1 = (48807 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar()
                        val i2 = TextUtils.getTrimmedLength("") + 240
                        val i3 = TextUtils.indexOf("", '0', 0) + 6
                        method = ReflectionCache.resolve(
                            c1, i2, i3, -65531303, false, decodeBytes(-1, 1, 0),
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The string is published through out[0] once both passes have finished.
            out[0] = String(result)
        }

        /**
         * Writes last + 1 bytes, where last = 2 * count. The first byte is 116 - 2 * lengthSeed,
         * and each later byte subtracts table[start + 5], table[start + 6] and so on from the
         * previous byte. Every call here passes count 0, so exactly one byte is written and the
         * method returns before reading the table.
         */
        @JvmStatic
        private fun decodeBytes(start: Byte, lengthSeed: Short, count: Short): String {
            var value = 116 - lengthSeed * 2
            var tableIndex = start + 4
            val table = tableBytes
            val last = count * 2
            val bytes = ByteArray(last + 1)
            var position: Int
            // When there is no table, the starting value is first lowered by start + 4.
            if (table == null) {
                position = 0
                value = -tableIndex + value
            } else {
                position = 0
            }
            while (true) {
                tableIndex++
                bytes[position] = value.toByte()
                if (position == last) {
                    return asciiString(bytes)
                }
                position++
                value = -table!![tableIndex] + value
            }
        }

        // Each byte becomes one char with a zero high byte.
        @JvmStatic
        private fun asciiString(bytes: ByteArray): String =
            String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
    }
}

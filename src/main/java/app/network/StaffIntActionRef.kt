/*
 * Builds a one-argument function value that passes its Int to onIndexAction on a
 * JoinStep3StaffViewModel receiver. The name and signature come from decodeText. decodeText starts
 * from a char array produced by DecodeState.decodeChars and rewrites it from position 4 on, using
 * two helpers that are loaded through MethodCache and called by reflection. The companion's stepA
 * and stepB counters are shared by all instances and are updated on both sides of each call.
 */
package app.network

import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.common.join.presentation.local.step3.JoinStep3StaffViewModel

internal class StaffIntActionRef(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    JoinStep3StaffViewModel::class.java,
    `decodeText`(CharArray(0), TextUtils.getCapsMode("", 0, 0)),
    `decodeText`(CharArray(0), ViewConfiguration.getScrollBarSize() shr 8),
    0
), (Int) -> Unit {
    /**
     * On the first call stepA is 0, so i4 is 1. callTarget then leaves stepB at 75 and stepA at
     * 48. Back here i5 is 114, which is even, so stepA becomes 114 and neither check throws.
     */
    public override operator fun invoke(i: Int) {
        val i1 = 2 % 2
        val i2 = stepA
        val i3 = i2 + 1
        stepB = i3 % 128
        val i4 = i3 % 2
        callTarget(i)
        if (i4 == 0) throw NullPointerException()
        val i5 = stepB + 39
        stepA = i5 % 128
        if (i5 % 2 != 0) throw NullPointerException()
    }

    /**
     * The int argument is passed unchanged to onIndexAction, and the receiver cast happens only at
     * call time.
     */
    public fun callTarget(i: Int): Unit { val i1 = 2 % 2
        val i2 = stepA
        val i3 = i2 + 75
        stepB = i3 % 128
        val i4 = i3 % 2
        (receiver as JoinStep3StaffViewModel).onIndexAction(i)
        if (i4 == 0) throw NullPointerException()
        val i5 = stepB + 101
        stepA = i5 % 128
        if (i5 % 2 != 0) throw NullPointerException()
    }

    /**
     * Decodes the reference's name and signature.
     */
    internal companion object {
        private const val `magicSeed`: Int = 168

        private val EMPTY_BYTES: ByteArray = ByteArray(0)

        private var loopA: Int = 0
        private var loopB: Int = 1
        private var stepA: Int = 0
        private var stepB: Int = 1
        private var `keyValue`: Long = -6611491993158762288L

        fun `decodeText`(cs: CharArray, i: Int): String {
            val os = arrayOfNulls<Any>(1)
            `decodeString`(cs, i, os)
            return (os[0] as String).intern()
        }

        // Each step is done by a helper method that is resolved reflectively and cached.
        private fun `decodeString`(cs: CharArray, i: Int, os: Array<Any?>) {
            val i1 = 2 % 2
            val fe = DecodeState()
            // decodeChars receives the key field XORed with a constant and returns cs1. Its first
            // four chars act as a repeating key and are left out of the returned string.
            val cs1 = DecodeState.decodeChars(keyValue xor 0xd76f80549a1406a4UL.toLong(), cs, i)
            fe.`position` = 4
            // The loop body never changes position itself. Only the second helper, which receives
            // fe as both arguments, can move it toward cs1.size.
            while (fe.`position` < cs1.size) {
                val i2 = loopA
                val i3 = i2 + 33
                loopB = i3 % 128
                val i4 = i3 % 2
                fe.`offset` = fe.`position` - 4
                val pos: Int = fe.`position`
                // For example, at position 9 the char is XORed with cs1[1] and offset is 5.
                // Positions 0 to 3 are never written, so the key chars stay intact for the whole
                // loop.
                val l: Long = (cs1[fe.`position`].code xor cs1[fe.`position` % 4].code).toLong()
                val l1: Long = fe.`offset`.toLong()
                val keyA: Long = `keyValue`
                cs1[pos] = try {
                    val os1 = arrayOf<Any?>(l, l1, keyA)
                    // On a cache miss the Method is loaded from the given arguments, and an
                    // InvocationTargetException is unwrapped to its cause before it is rethrown.
                    var o: Any? = MethodCache.lookup(-32949161)
                    if (o == null) {
                        val c = (1 - SystemClock.currentThreadTimeMillis().compareTo(-1L)).toChar()
                        val i6 = ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 157
                        val i7 = KeyEvent.keyCodeFromString("") + 5
                        val b = (0.toByte())
                        val b1 = b
                        o = MethodCache.load(c, i6, i7, (-855445826), false, (decodeSymbolName(b.toInt(), b1.toInt(), (b1).toShort())), arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE))
                    }
                    (o as Method).invoke(null, *os1) as Char
                } catch (t: Throwable) { throw t.cause ?: t }
                try {
                    val os1 = arrayOf<Any?>(fe, fe)
                    var o: Any? = MethodCache.lookup(-275014553)
                    if (o == null) {
                        val c = (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
                        val i6 = 77 - TypedValue.complexToFloat(0).compareTo(0.0f)
                        val i7 = 6 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)
                        val b = (1.toByte())
                        val b1 = (b - 1).toByte()
                        o = MethodCache.load(c, i6, i7, (-594522482), false, (decodeSymbolName(b.toInt(), b1.toInt(), (b1).toShort())), arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (o as Method).invoke(null, *os1)
                } catch (t: Throwable) { throw t.cause ?: t }
                val i4x = loopB
                val i5 = i4x + 65
                loopA = i5 % 128
                val i6 = i5 % 2
            }
            os[0] = String(cs1, 4, cs1.size - 4)
        }

        /**
         * With i1 zero the buffer has one byte, so the loop writes it and breaks before reading
         * the empty bs. i and s only shift the value of that byte.
         */
        private fun decodeSymbolName(i: Int, i1: Int, s: Short): String {
            var i2 = i * 4 + 97
            var i3 = 3 - s * 2
            val i4 = i1 * 3
            val bs: ByteArray? = EMPTY_BYTES
            val bs1 = ByteArray(i4 + 1)
            var i5: Int
            if (bs == null) {
                i2 = i4 + -i3
                i5 = 0
            } else i5 = 0

            while (true) {
                i3++
                bs1[i5] = i2.toByte()
                val i6 = i5 + 1
                if (i5 == i4) break
                i2 += -bs!![i3]
                i5 = i6
            }
            return String(bs1, Charsets.ISO_8859_1)
        }
    }
}

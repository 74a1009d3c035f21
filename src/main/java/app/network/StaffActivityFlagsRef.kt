/*
 * Builds a zero-argument function value that calls onSecondaryAction on a JoinStep3StaffViewModel
 * receiver. The reference's name and signature are produced at construction time by the
 * companion's decodeMixed. That method copies two key arrays and walks a character table, doing
 * each mixing step through a helper that is fetched from MethodCache and invoked by reflection.
 * invoke delegates to callTarget. Both methods update the companion counters stepA and stepB,
 * which every instance of this class shares.
 */
package app.network

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.common.join.presentation.local.step3.JoinStep3StaffViewModel

/**
 * Arity 0 and flags 0 go to FunctionReferenceImpl with JoinStep3StaffViewModel as owner, and the
 * two decodeMixed results become the name and signature, so both are decoded on every
 * construction.
 */
internal class StaffActivityFlagsRef(receiver: Any?) : FunctionReferenceImpl(
    0,
    receiver,
    JoinStep3StaffViewModel::class.java,
    `decodeMixed`((TextUtils.getCapsMode("", 0, 0) - 1408643750), CharArray(0), CharArray(0), ((28417 - Color.argb(0,0,0,0))).toChar(), CharArray(0)),
    `decodeMixed`((View.getDefaultSize(0,0)), CharArray(0), CharArray(0), ((37630 - ExpandableListView.getPackedPositionChild(0L))).toChar(), CharArray(0)),
    0
), () -> Unit {
    /**
     * Nothing in this class assigns stepB, so it stays 1. Here i2 is 44 and i5 is 0, so the first
     * check does not throw. After the call i3 is 52, which is even, and stepA ends as 52.
     */
    public override operator fun invoke() {
        val i = 2 % 2
        val i1 = stepB
        val i2 = i1 + 43
        stepA = i2 % 128
        val i5 = i2 % 2
        callTarget()
        if (i5 != 0) throw NullPointerException()
        val i3 = stepB + 51
        stepA = i3 % 128
        if (i3 % 2 != 0) throw NullPointerException()
    }

    /**
     * receiver is cast to JoinStep3StaffViewModel only when this runs, not at construction. With
     * stepA at 0 the sum is 58, so i3 is 0 and the check after the call does not throw.
     */
    public fun callTarget(): Unit { val i = 2 % 2
        val i1 = stepB
        val i2 = i1 + 57
        stepA = i2 % 128
        val i3 = i2 % 2
        (receiver as JoinStep3StaffViewModel).onSecondaryAction()
        if (i3 != 0) throw NullPointerException()
    }

    /**
     * Decodes the reference's name and signature.
     */
    internal companion object {
        private const val `magicSeed`: Int = 162

        private val EMPTY_BYTES: ByteArray = ByteArray(0)

        private var loopA: Int = 0
        private var loopB: Int = 1
        private var stepA: Int = 0
        private var stepB: Int = 1
        /**
         * keyLong, keyInt and keyChar are each XORed with the same 64-bit constant and truncated
         * to Int inside the loop. Nothing reassigns them, so k1 to k3 are identical for every
         * character.
         */
        private var `keyLong`: Long = -8822227027110147789L
        private var `keyInt`: Int = -784348877
        private var `keyChar`: Char = '\ue422'

        /**
         * Runs the decode into a one-slot array and interns the result, so equal decoded strings
         * share one pooled instance.
         */
        fun `decodeMixed`(shift: Int, keyA: CharArray, keyB: CharArray, mask: Char, table: CharArray): String {
            val os = arrayOfNulls<Any>(1)
            `decodeStringMixed`(shift, keyA, keyB, mask, table, os)
            return (os[0] as String).intern()
        }

        // Each step is done by a helper method that is resolved reflectively and cached.
        private fun `decodeStringMixed`(shift: Int, keyA: CharArray, keyB: CharArray, mask: Char, table: CharArray, os: Array<Any?>) {
            val i1 = 2 % 2
            val fl = MixedDecodeState()
            val length = keyA.size
            val cs3 = CharArray(length)
            val length1 = keyB.size
            val cs4 = CharArray(length1)
            // Working copies leave the caller's keyA and keyB unchanged while the loop rewrites
            // cs3 and cs4 in place.
            System.arraycopy(keyA, 0, cs3, 0, length)
            System.arraycopy(keyB, 0, cs4, 0, length1)
            cs3[0] = (cs3[0].code xor mask.code).toChar()
            cs4[2] = (cs4[2].code + shift).toChar()
            val length2: Int = table.size
            val cs5 = CharArray(length2)
            fl.`index` = 0
            val i2: Int = loopA + 81
            loopB = i2 % 128
            if (i2 % 2 == 0) {
                val i3 = 4 % 5
            }
            while (fl.`index` < length2) {
                val i3: Int = loopB + 29
                loopA = i3 % 128
                val i4 = i3 % 2
                val intValue = try {
                    val os1 = arrayOf<Any?>(fl)
                    // Each helper is looked up in MethodCache by an integer key and loaded on a
                    // miss. A reflective failure is unwrapped, so the helper's own exception
                    // reaches the caller, or the Throwable itself when it has no cause.
                    var o: Any? = MethodCache.lookup(1954374505)
                    if (o == null) {
                        o = MethodCache.load((41584 - (KeyEvent.getMaxKeyCode() shr 16)).toChar(),39 - TextUtils.lastIndexOf("", '0'),5 - View.resolveSize(0,0),(1198961024),false,"",arrayOf<Class<*>>(Any::class.java))
                    }
                    (o as Method).invoke(null, *os1) as Int
                } catch (t: Throwable) { throw t.cause ?: t }
                val intValue1 = try {
                    val os2 = arrayOf<Any?>(fl)
                    var o1: Any? = MethodCache.lookup(852409275)
                    if (o1 == null) {
                        val c1 = (KeyEvent.getMaxKeyCode() shr 16).toChar()
                        val i5 = 82 - TextUtils.getTrimmedLength("")
                        val i6 = 5 - Color.green(0)
                        val b1: Byte = 0
                        val b2 = b1
                        o1 = MethodCache.load(c1, i5, i6, (29714770), false, (decodeSymbol((b1).toByte(), b2.toInt(), b2.toInt())), arrayOf<Class<*>>(Any::class.java))
                    }
                    (o1 as Method).invoke(null, *os2) as Int
                } catch (t: Throwable) { throw t.cause ?: t }
                // The third helper gets the state, the cs3 char at index mod 4 scaled by 32718,
                // and the cs4 char at intValue. It returns nothing, so any effect it has lands on
                // fl.
                val i5: Int = cs3[fl.`index` % 4].code * 32718
                val c1: Char = cs4[intValue]
                try {
                    val os2 = arrayOf<Any?>(fl, i5, c1.code)
                    var o2: Any? = MethodCache.lookup(-1895476707)
                    if (o2 == null) {
                        val c2 = (TextUtils.lastIndexOf("", '0') + 1).toChar()
                        val i6 = View.MeasureSpec.makeMeasureSpec(0,0) + 94
                        val maxVolume = AudioTrack.getMaxVolume()
                        val i7 = 6 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                        val b3 = (0.toByte())
                        val b4 = b3
                        o2 = MethodCache.load(c2, i6, i7, (-1139900172), false, (decodeSymbol((b3).toByte(), b4.toInt(), (b4 + 1).toByte().toInt())), arrayOf<Class<*>>(Any::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!))
                    }
                    (o2 as Method).invoke(null, *os2)
                } catch (t: Throwable) { throw t.cause ?: t }
                val i6: Int = cs3[intValue1].code * 32718
                val c2: Char = cs4[intValue]
                val charValue = try {
                    val os3 = arrayOf<Any?>(i6, c2.code)
                    var o3: Any? = MethodCache.lookup(-2005756997)
                    if (o3 == null) {
                        val c3 = ((ViewConfiguration.getLongPressTimeout() shr 16) + 38522).toChar()
                        val i7 = 198 + KeyEvent.normalizeMetaState(0)
                        val i8 = 6 + ExpandableListView.getPackedPositionChild(0L)
                        val b3 = (0.toByte())
                        val b4 = b3
                        o3 = MethodCache.load(c3, i7, i8, (-1149681326), false, (decodeSymbol((b3).toByte(), b4.toInt(), (b4 + 3).toByte().toInt())), arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!))
                    }
                    (o3 as Method).invoke(null, *os3) as Char
                } catch (t: Throwable) { throw t.cause ?: t }
                // Writing both arrays back means later characters read keys changed by earlier
                // ones, so the characters must be processed in order.
                cs4[intValue1] = charValue
                cs3[intValue1] = fl.`state`
                val idx = fl.`index`
                val c3 = table[fl.`index`]
                val k1 = (`keyLong` xor 0x85912742d13fc933UL.toLong()).toInt()
                val k2 = (`keyInt`.toLong() xor 0x85912742d13fc933UL.toLong()).toInt()
                val k3 = (`keyChar`.code.toLong() xor 0x85912742d13fc933UL.toLong()).toInt().toChar().code
                // Each output char is the updated cs3 entry XOR the table char XOR the three key
                // values, which gives exactly one output char per table entry.
                cs5[idx] = (cs3[intValue1].code xor c3.code xor k1 xor k2 xor k3).toChar()
                fl.`index`++
            }
            os[0] = String(cs5)
        }

        private fun decodeSymbol(b: Byte, i: Int, i1: Int): String {
            var i2 = 3 - i * 4
            var i3 = 106 - i1
            // With b zero the buffer holds one byte, so the loop stores i3 once and breaks before
            // it indexes bs, which is empty. i and i1 only move the starting value.
            val i4 = b * 2 + 1
            val bs: ByteArray? = EMPTY_BYTES
            val bs1 = ByteArray(i4)
            var i5: Int
            if (bs == null) {
                i5 = 0
                i3 = i2 + i4
            } else {
                i5 = 0
            }
            while (true) {
                i2++
                val i6 = i5 + 1
                bs1[i5] = i3.toByte()
                if (i6 == i4) break
                val b2 = bs!![i2]
                i5 = i6
                i3 += b2.toInt()
            }
            return String(bs1, Charsets.ISO_8859_1)
        }
    }
}

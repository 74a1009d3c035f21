/*
 * Builds a zero-argument function value that calls onPrimaryAction on a JoinStep3StaffViewModel
 * receiver, with its name and signature decoded by decodeText. The decode rewrites a char array
 * from DecodeState.decodeChars starting at position 4, XORing each char with one of the first four
 * chars and passing it to reflectively loaded helpers. invoke runs callTarget and keeps the shared
 * stepA and stepB counters within 0 to 127.
 */
package app.network

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.common.join.presentation.local.step3.JoinStep3StaffViewModel

internal class StaffPlaybackStateRef(receiver: Any?) : FunctionReferenceImpl(
    0,
    receiver,
    JoinStep3StaffViewModel::class.java,
    `decodeText`(CharArray(0), Color.green(0) + 1),
    `decodeText`(CharArray(0), 1 - Drawable.resolveOpacity(0, 0)),
    0
), () -> Unit {
    /**
     * stepB starts at 1, so stepA becomes 116. callTarget then sets stepB to 35, and i4 is 100,
     * which is even, so the check does not throw.
     */
    public override operator fun invoke() {
        val i = 2 % 2
        val i1 = stepB
        val i2 = i1 + 115
        stepA = i2 % 128
        val i3 = i2 % 2
        callTarget()
        val i4 = stepB + 65
        stepA = i4 % 128
        if (i4 % 2 != 0) throw NullPointerException()
    }

    /**
     * With stepA at 116 the sum is 163, so i3 is 1 and the check after onPrimaryAction does not
     * throw.
     */
    public fun callTarget() {
        val i = 2 % 2
        val i1 = stepA
        val i2 = i1 + 47
        stepB = i2 % 128
        val i3 = i2 % 2
        (receiver as JoinStep3StaffViewModel).onPrimaryAction()
        if (i3 == 0) throw NullPointerException()
    }

    /**
     * Decodes the reference's name and signature.
     */
    internal companion object {
        private const val `magicSeed`: Int = 139

        private val EMPTY_BYTES: ByteArray = ByteArray(0)

        private var loopA: Int = 0
        private var loopB: Int = 1
        private var stepA: Int = 0
        private var stepB: Int = 1
        private var `keyValue`: Long = 5124273236306660091L

        fun `decodeText`(cs: CharArray, i: Int): String {
            val os = arrayOfNulls<Any>(1)
            `decodeString`(cs, i, os)
            return (os[0] as String).intern()
        }

        // Each step is done by a helper method that is resolved reflectively and cached.
        private fun `decodeString`(cs: CharArray, i: Int, os: Array<Any?>) {
            val i0 = 2 % 2
            val fe = DecodeState()
            val cs1 = DecodeState.decodeChars(keyValue xor 0xd76f80549a1406a4UL.toLong(), cs, i)
            fe.`position` = 4
            var i1 = loopA + 7
            while (true) {
                loopB = i1 % 128
                val i2 = i1 % 2
                // The exit check runs after loopB is updated, so that counter changes once more
                // even when no characters remain.
                if (fe.`position` >= cs1.size) break
                val i3 = loopB + 21
                loopA = i3 % 128
                val i5 = i3 % 2
                fe.`offset` = fe.`position` - 4
                val pos: Int = fe.`position`
                val l: Long = (cs1[fe.`position`].code xor cs1[fe.`position` % 4].code).toLong()
                val l1: Long = fe.`offset`.toLong()
                val keyA: Long = `keyValue`
                // At position 6 the char is XORed with cs1[2], offset is 2, and the helper's Char
                // result replaces cs1[6].
                cs1[pos] = try {
                    val os1 = arrayOf<Any?>(l, l1, keyA)
                    var o: Any? = MethodCache.lookup(-32949161)
                    if (o == null) {
                        val c = (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
                        val i6 = View.getDefaultSize(0, 0) + 158
                        val i7 = 5 - ExpandableListView.getPackedPositionGroup(0L)
                        val b: Byte = 0
                        val b1 = (b + 1).toByte()
                        o = MethodCache.load(c, i6, i7, (-855445826), false, decodeName(b.toShort(), b1, (b1 - 1).toByte()), arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE))
                    }
                    (o as Method).invoke(null, *os1) as Char
                } catch (t: Throwable) { throw t.cause ?: t }
                // The loop never increments position here, so ending the loop depends on this
                // helper, which receives the state object.
                try {
                    val os1 = arrayOf<Any?>(fe, fe)
                    var o: Any? = MethodCache.lookup(-275014553)
                    if (o == null) {
                        val c = (-1 - TextUtils.lastIndexOf("", '0')).toChar()
                        val i6 = 76 - TextUtils.lastIndexOf("", '0', 0, 0)
                        val i7 = KeyEvent.keyCodeFromString("") + 5
                        val b: Byte = 0
                        val b1 = b
                        o = MethodCache.load(c, i6, i7, (-594522482), false, decodeName(b.toShort(), b1, b1), arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (o as Method).invoke(null, *os1)
                } catch (t: Throwable) { throw t.cause ?: t }
                i1 = loopA + 81
            }
            // The four leading key chars are skipped, so the decoded text is cs1.size minus 4
            // chars long.
            os[0] = String(cs1, 4, cs1.size - 4)
        }

        /**
         * With b2 zero the buffer has one byte, so the loop writes i1 once and breaks before
         * indexing the empty bs.
         */
        private fun decodeName(b: Short, b1: Byte, b2: Byte): String {
            val bs: ByteArray? = EMPTY_BYTES
            val i = b2 * 2 + 1
            var i1 = 101 - b1 * 4
            var i2 = b * 2 + 4
            val bs1 = ByteArray(i)
            var i3: Int
            if (bs == null) {
                var i4 = i2
                i4++
                i3 = 0
                i1 = -i2 + i
                i2 = i4
            } else i3 = 0

            while (true) {
                val i4 = i3 + 1
                bs1[i3] = i1.toByte()
                if (i4 == i) break
                val i6 = bs!![i2].toInt()
                i2++
                i3 = i4
                i1 = -i6 + i1
            }
            return String(bs1, Charsets.ISO_8859_1)
        }
    }
}

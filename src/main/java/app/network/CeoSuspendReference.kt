/*
 * Wraps a one-argument function reference bound to a JoinStep3CEOViewModel, so that calling it
 * with a String passes that string to onCeoValueChanged. Its two descriptive strings come from
 * decodeTable, which first maps every entry of cipherTable and the char maskValue through a method
 * looked up via ReflectionCache. The mapped maskValue gives the row width of the mapped table. The
 * input is then handled two characters at a time: equal pairs are shifted by b, and other pairs
 * are rewritten from row and column positions held in a CipherState. A last pass XORs the output
 * chars with a constant picked by counter parity. Shared companion counters are updated around
 * every step, including in forward and invoke.
 */
package app.network

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import net.dravonix.ssmarket.feature.common.join.presentation.local.step3.JoinStep3CEOViewModel
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.math.sign
import java.lang.reflect.Method

/**
 * The single-argument arity and the receiver o1 bind the reference. Each decodeTable call receives
 * an output length, an input array and a shift byte, all computed from platform calls while the
 * constructor arguments are evaluated.
 */
internal class CeoSuspendReference(
    o1: Any?,
) : FunctionReferenceImpl(
    1,
    o1,
    JoinStep3CEOViewModel::class.java,
    decodeTable(
        20 - SystemClock.uptimeMillis().sign,
        charArrayOf(),
        (57 - MotionEvent.axisFromString("")).toByte(),
    ),
    decodeTable(
        40 - (ViewConfiguration.getTouchSlop() shr 8),
        charArrayOf(),
        (TypedValue.complexToFraction(0, 0f, 0f).let { if (it > 0f) 1 else if (it == 0f) 0 else -1 } + 17).toByte(),
    ),
    0,
),
    (Any?) -> Any? {
        // Companion fields are shared by all instances, so the counters below advance across every
        // decode and invocation in the process.
        private companion object {
            private var stateFlagA: Int = 0
            private var stateFlagB: Int = 1
            private var stateCounterA: Int = 0
            private var stateCounterB: Int = 1

            private const val keyLength: Int = 249
            private var cipherTable: CharArray = charArrayOf()
            private val emptyBytes: ByteArray = byteArrayOf()
            /**
             * After the reflective mapping, this char's code becomes charValue, the row width used
             * in every index of the form row * width + column.
             */
            private var maskValue: Char = '\u107f'

        /**
         * Delegates to decode and interns the result, so repeated equal strings share one
         * instance. The cast expects decode to leave a String in os[0].
         */
        private fun decodeTable(
            i: Int,
            cs: CharArray,
            b: Byte,
        ): String {
            val os = arrayOfNulls<Any>(1)
            decode(i, cs, b, os)
            return (os[0] as String).intern()
        }

        // Decodes character pairs against a table resolved at runtime and stores the result in os[0].
        private fun decode(i: Int, cs: CharArray, b: Byte, os: Array<Any?>) {
            // The row and column fields of fb are read right after the reflective calls that
            // receive fb. Only the same-row branch reassigns the columns here.
            val fb = CipherState()
            var read = cipherTable
            // When cipherTable is non-null, each entry is mapped into a fresh array that replaces
            // read, so cipherTable itself keeps its original contents.
            if (read != null) {
                val i2 = stateCounterB + 13
                stateCounterA = i2 % 128
                val length = read.size
                val cs1 = CharArray(length)
                for (i4 in 0 until length) {
                    val c = read[i4]
                    val charValue = try {
                        val args = arrayOf<Any?>(c.code)
                        var method = ReflectionCache.get(38851467)
                        if (method == null) {
                            val c1 = (32617 - ViewConfiguration.getGlobalActionKeyTimeout().sign).toChar()
                            val i5 = -16777088 - Color.rgb(0, 0, 0)
                            val i6 = 6 - SystemClock.currentThreadTimeMillis().compareTo(-1L)
                            val b1 = 0.toByte()
                            val b2 = b1
                            method = ReflectionCache.resolve(
                                c1, i5, i6, 828047714, false, decodeBytes(b1, b2, b2),
                                arrayOf<Class<*>>(Int::class.java),
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    cs1[i4] = charValue
                }
                read = cs1
            }
            val c = maskValue
            val charValue = try {
                val args = arrayOf<Any?>(c.code)
                var method = ReflectionCache.get(38851467)
                if (method == null) {
                    val c1 = (32616 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar()
                    val i2 = 127 - ImageFormat.getBitsPerPixel(0)
                    val i3 = SystemClock.elapsedRealtime().sign + 4
                    val b1 = 0.toByte()
                    val b2 = b1
                    method = ReflectionCache.resolve(
                        c1, i2, i3, 828047714, false, decodeBytes(b1, b2, b2),
                        arrayOf<Class<*>>(Int::class.java),
                    )
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The output length is i. When i is odd, the last char is only shifted by b, and the
            // pair loop covers the first i - 1 chars. For example, i = 5 sets cs1[4] = cs[4] - b,
            // and pairs start at 0 and 2.
            val cs1 = CharArray(i)
            val i2: Int
            if (i % 2 != 0) {
                val i3 = stateCounterA
                val i4 = i3 + 117
                stateCounterB = i4 % 128
                i2 = i - 1
                cs1[i2] = (cs[i2].code - b).toChar()
                val i6 = i3 + 45
                stateCounterB = i6 % 128
            } else {
                i2 = i
            }
            // i2 is always even here, so fb.index + 1 stays inside cs for every pair, and the loop
            // is skipped when fewer than two chars remain.
            if (i2 > 1) {
                fb.index = 0
                while (fb.index < i2) {
                    val i3 = stateCounterA + 83
                    stateCounterB = i3 % 128
                    fb.first = cs[fb.index]
                    fb.second = cs[fb.index + 1]
                    // An identical pair skips the table and shifts both chars by b, the same rule
                    // used for the odd trailing char.
                    if (fb.first == fb.second) {
                        cs1[fb.index] = (fb.first.code - b).toChar()
                        cs1[fb.index + 1] = (fb.second.code - b).toChar()
                    } else {
                        val intValue = try {
                            val args = arrayOf<Any?>(
                                fb, fb, charValue.code, fb, fb, charValue.code, fb,
                                fb, charValue.code, fb, fb, charValue.code, fb,
                            )
                            var method = ReflectionCache.get(-1224004776)
                            if (method == null) {
                                val minVolume = AudioTrack.getMinVolume()
                                val c1 = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar()
                                val i5 = 214 - MotionEvent.axisFromString("")
                                val i6 = 6 - Process.getElapsedCpuTime().sign
                                val b1 = 0.toByte()
                                val b2 = b1
                                method = ReflectionCache.resolve(
                                    c1, i5, i6, -2080310863, false, decodeBytes(b1, b2, (b2 + 3).toByte()),
                                    arrayOf<Class<*>>(
                                        Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                        Any::class.java, Int::class.java, Any::class.java, Any::class.java,
                                        Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                        Any::class.java,
                                    ),
                                )
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the first call's result equals secondColumn, a second call gives
                        // the table index for the first output char. The second output char uses
                        // secondRow * width + secondColumn. With width 5, row 2 and column 3, that
                        // is index 13.
                        if (intValue == fb.secondColumn) {
                            val i5 = stateCounterB + 23
                            stateCounterA = i5 % 128
                            val intValue1 = try {
                                val args = arrayOf<Any?>(
                                    fb, fb, charValue.code, charValue.code, fb, fb,
                                    charValue.code, charValue.code, fb, charValue.code, fb,
                                )
                                var method = ReflectionCache.get(-863649263)
                                if (method == null) {
                                    val scrollFriction = ViewConfiguration.getScrollFriction()
                                    val c1 = (1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar()
                                    val i7 = 255 - Drawable.resolveOpacity(0, 0)
                                    val i8 = TextUtils.indexOf("", "") + 5
                                    val b1 = 0.toByte()
                                    val b2 = b1
                                    method = ReflectionCache.resolve(
                                        c1, i7, i8, -7466760, false, decodeBytes(b1, b2, (b2 + 2).toByte()),
                                        arrayOf<Class<*>>(
                                            Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                            Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                            Any::class.java, Int::class.java, Any::class.java,
                                        ),
                                    )
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val i7 = fb.secondRow * charValue.code + fb.secondColumn
                            cs1[fb.index] = read[intValue1]
                            cs1[fb.index + 1] = read[i7]
                        } else if (fb.firstRow == fb.secondRow) {
                            // Both columns move one position left, wrapping around. Adding width -
                            // 1 before the modulo keeps the value non-negative. With width 5,
                            // column 0 becomes (0 + 4) % 5 = 4.
                            fb.firstColumn = (fb.firstColumn + charValue.code - 1) % charValue.code
                            fb.secondColumn = (fb.secondColumn + charValue.code - 1) % charValue.code
                            val i5 = fb.firstRow * charValue.code + fb.firstColumn
                            val i6 = fb.secondRow * charValue.code + fb.secondColumn
                            cs1[fb.index] = read[i5]
                            cs1[fb.index + 1] = read[i6]
                        } else {
                            // Each char takes the other's column within its own row. With width 5,
                            // first at row 1, column 4 and second at row 3, column 0, the indices
                            // are 5 + 0 = 5 and 15 + 4 = 19.
                            val i5 = fb.firstRow * charValue.code + fb.secondColumn
                            val i6 = fb.secondRow * charValue.code + fb.firstColumn
                            cs1[fb.index] = read[i5]
                            cs1[fb.index + 1] = read[i6]
                        }
                    }
                    fb.index += 2
                }
            }
            // The parity of stateCounterB + 51 picks the XOR constant. The odd branch advances i3
            // by 70 instead of 1, so after that branch the positions in between are not visited on
            // that pass.
            var i3 = 0
            while (i3 < i) {
                val i4 = stateCounterB + 51
                stateCounterA = i4 % 128
                if (i4 % 2 != 0) {
                    cs1[i3] = (cs1[i3].code xor 0x2145).toChar()
                    i3 += 70
                    continue
                }
                cs1[i3] = (cs1[i3].code xor 0x359a).toChar()
                i3++
            }
            // The result is returned through os[0], the slot decodeTable reads.
            os[0] = String(cs1)
        }

        /**
         * Builds a byte array of length 1 - 3*b. The first byte is 115 - b2, and each later byte
         * subtracts the next emptyBytes entry, starting at index 4 - 3*b1. The bytes are read as
         * ISO-8859-1. Every call in this class passes b = 0, which gives length 1, so the loop
         * writes 115 - b2 once and returns without reading emptyBytes.
         */
        private fun decodeBytes(
            b: Byte,
            b1: Byte,
            b2: Byte,
        ): String {
            var i = 115 - b2
            val bs = emptyBytes
            val i1 = 1 - b * 3
            var i2 = 4 - b1 * 3
            val bs1 = ByteArray(i1)
            var i3: Int
            if (bs == null) {
                var i4 = i2
                i4++
                i3 = 0
                i = -i2 + i1
                i2 = i4
            } else {
                i3 = 0
            }
            while (true) {
                val i4 = i3 + 1
                bs1[i3] = i.toByte()
                if (i4 == i1) {
                    return String(bs1, Charsets.ISO_8859_1)
                }
                val b3 = bs[i2]
                i2++
                i3 = i4
                i = -b3 + i
            }
        }
    }

    // Passes s to onCeoValueChanged on the bound receiver, which must be a JoinStep3CEOViewModel
    // for the cast to succeed. stateFlagA and stateFlagB are each rewritten from the other, once
    // on each side of the call.
    fun forward(s: String) {
        val i2 = stateFlagB + 89
        stateFlagA = i2 % 128
        if (i2 % 2 != 0) {
            (receiver as JoinStep3CEOViewModel).onCeoValueChanged(s)
            throw NullPointerException()
        } else {
            (receiver as JoinStep3CEOViewModel).onCeoValueChanged(s)
        }
        val i = stateFlagA + 117
        stateFlagB = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
    }

    // Updates stateFlagA before the call and stateFlagB after it, then casts the argument to
    // String. A null or non-String argument throws before forward runs. Unit is the value the
    // function type expects back.
    override fun invoke(o1: Any?): Any? {
        val num1 = stateFlagB + 113
        stateFlagA = num1 % 128
        val num2 = num1 % 2
        forward(o1 as String)
        val unit = Unit
        if (num2 != 0) {
            val quotient = 64 / 0
        }
        val num3 = stateFlagA + 71
        stateFlagB = num3 % 128
        if (num3 % 2 == 0) {
            throw NullPointerException()
        }
        return unit
    }
}

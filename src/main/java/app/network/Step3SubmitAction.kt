/*
 * Step3SubmitAction is a zero-argument function reference bound to a JoinStep3CEOAddFileViewModel,
 * so calling it as a Function0 runs that view model's submitStep. The reference's name and
 * signature are built once, when the class is constructed, by decodeName. decodeName goes through
 * decodeString, and decodeString gets its per-character transforms from ReflectionCache, some of
 * them built with help from decodeText. The companion's counters (flagA, flagB, callCounter,
 * sequenceStep) are shared by every instance and are rewritten on each call.
 */
package app.network

import android.graphics.PointF
import android.os.SystemClock
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.common.join.presentation.local.step3addfile.JoinStep3CEOAddFileViewModel

/**
 * The superclass receives arity 0, the bound receiver, the owner class, the decoded name, the
 * decoded signature and flags 0, which is the shape a Kotlin bound function reference expects.
 */
internal class Step3SubmitAction(boundReceiver: Any?) : FunctionReferenceImpl(
    0,
    boundReceiver,
    JoinStep3CEOAddFileViewModel::class.java,
    decodeName(byteArrayOf(0, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 0, 0), intArrayOf()),
    decodeName(byteArrayOf(), intArrayOf()),
    0
), Function0<Unit> {

    /**
     * The counter updates are reduced modulo 128, so flagA and flagB stay within 0..127 across
     * calls.
     */
    override fun invoke() {
        val i = flagA + 25
        flagB = i % 128
        stepSubmit()
        val i3 = flagA + 109
        flagB = i3 % 128
    }

    /**
     * The receiver is cast before submitStep runs, so a bound receiver of any other type fails
     * with ClassCastException and the view model is never reached.
     */
    fun stepSubmit() {
        val i = flagA + 99
        flagB = i % 128
        val parity = i % 2
        (receiver as JoinStep3CEOAddFileViewModel).submitStep()
        if (parity == 0) {
            throw NullPointerException()
        }
    }

    private companion object {
        /**
         * callCounter is only read in this companion; each decode step derives sequenceStep from
         * it as (callCounter + k) % 128.
         */
        private var callCounter = 0
        private var sequenceStep: Int = 1

        private val encodedBytes = byteArrayOf()

        private val encodedChars = charArrayOf()

        private val seedConstant = 72

        private var flagA = 0

        private var flagB = 1

        /**
         * decodeString returns its result through the single slot of the array. The result is
         * interned, so equal names share one String instance. The true flag turns on the reversal
         * pass.
         */
        private fun decodeName(bytes: ByteArray, intArray: IntArray): String {
            val os = arrayOfNulls<Any?>(1)
            decodeString(bytes, intArray, true, os)
            return (os[0] as String).intern()
        }

        // Rebuilds a protected string; the per-character transforms are looked up reflectively.
        private fun decodeString(bytes: ByteArray?, intArray: IntArray, flag: Boolean, os: Array<Any?>) {
            val fg = IndexHolder2()
            // intArray supplies, in this order, the start offset into the character table, the
            // output length, the shift amount and the rotation count. A fifth element is read only
            // on one branch of the shift loop.
            val i = intArray[0]
            val i2 = intArray[1]
            val i3 = intArray[2]
            val i4 = intArray[3]
            // The first pass maps each character of encodedChars through a one-int reflective
            // method into a fresh array, so the shared table itself is never changed.
            var chars: CharArray? = encodedChars
            if (chars != null) {
                val length = chars.size
                val chars2 = CharArray(length)
                for (i5 in 0 until length) {
                    val i6 = callCounter + 107
                    sequenceStep = i6 % 128
                    val charValue = try {
                        // findCached returns a Method already stored under this key. On a miss,
                        // createMethod builds one from fixed constants combined with values
                        // returned by platform calls.
                        val method = ReflectionCache.findCached(468139777) ?: run {
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val c1 = (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1).toChar()
                            val i8 = 193 - KeyEvent.keyCodeFromString("")
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            val i9 = 6 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)
                            ReflectionCache.createMethod(
                                c1,
                                i8,
                                i9,
                                686616040,
                                false,
                                decodeText(1, 0, 0),
                                arrayOf<Class<*>>(Integer.TYPE)
                            )
                        }
                        (method as Method).invoke(null, chars[i5].code) as Char
                    } catch (e: Throwable) {
                        // Unwrapping the cause means the caller sees the transform's own exception
                        // rather than the reflection wrapper.
                        throw e.cause ?: e
                    }
                    chars2[i5] = charValue
                }
                chars = chars2
            }
            // arraycopy throws if the offset plus the length runs past the end of the table.
            var cs = CharArray(i2)
            System.arraycopy(chars, i, cs, 0, i2)
            if (bytes != null) {
                val cs1 = CharArray(i2)
                fg.index = 0
                var c = '\u0000'
                while (fg.index < i2) {
                    if (bytes[fg.index] == 1.toByte()) {
                        val i5 = callCounter + 31
                        sequenceStep = i5 % 128
                        val index = fg.index
                        val c1 = cs[fg.index]
                        val charValue = try {
                            val method = ReflectionCache.findCached(213176364) ?: run {
                                val c2 = (ViewConfiguration.getEdgeSlop() shr 16).toChar()
                                val complexToFloat = TypedValue.complexToFloat(0)
                                ReflectionCache.createMethod(
                                    c2,
                                    225 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                                    View.MeasureSpec.getSize(0) + 5,
                                    1069482693,
                                    false,
                                    "",
                                    arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                                )
                            }
                            (method as Method).invoke(null, c1.code, c.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        cs1[index] = charValue
                    } else {
                        val index = fg.index
                        val c1 = cs[fg.index]
                        val charValue = try {
                            val method = ReflectionCache.findCached(-281300307) ?: run {
                                val c2 = (ViewConfiguration.getTouchSlop() shr 8).toChar()
                                val i5 = (ViewConfiguration.getFadingEdgeLength() shr 16) + 77
                                val length = PointF.length(0.0f, 0.0f)
                                val i6 = 5 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
                                ReflectionCache.createMethod(
                                    c2,
                                    i5,
                                    i6,
                                    -600809404,
                                    false,
                                    decodeText(0, 0, 0),
                                    arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                                )
                            }
                            (method as Method).invoke(null, c1.code, c.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        cs1[index] = charValue
                    }
                    c = cs1[fg.index]
                    // Advancing the index is left to a reflective method that receives fg twice,
                    // and the while loop relies on it to end.
                    try {
                        val method = ReflectionCache.findCached(-2065653792) ?: run {
                            val c1 = KeyEvent.normalizeMetaState(0).toChar()
                            val i5 = 25 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            ReflectionCache.createMethod(
                                c1,
                                i5,
                                6 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                                -1209316087,
                                false,
                                "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, fg, fg)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                cs = cs1
            }
            var i5 = 0
            // The array is rotated left by i4. With i2 = 5 and i4 = 2, "abcde" becomes "cdeab":
            // the first two characters move to the tail and the remaining three move to the front.
            if (i4 > 0) {
                val cs1 = CharArray(i2)
                System.arraycopy(cs, 0, cs1, 0, i2)
                val i6 = i2 - i4
                System.arraycopy(cs1, 0, cs, i6, i4)
                System.arraycopy(cs1, i4, cs, 0, i6)
            }
            // This reversal writes cs[i2 - 1 - k] into slot k, so "abc" becomes "cba".
            if (flag) {
                val cs1 = CharArray(i2)
                while (true) {
                    fg.index = i5
                    if (fg.index >= i2) {
                        break
                    }
                    cs1[fg.index] = cs[i2 - fg.index - 1]
                    i5 = fg.index + 1
                }
                cs = cs1
            }
            // The branch is chosen by the parity of callCounter + 21. On the odd branch, each
            // character is lowered by intArray[2] and the index moves forward by one.
            if (i3 > 0) {
                var i6 = 0
                while (true) {
                    fg.index = i6
                    if (fg.index >= i2) {
                        break
                    }
                    val i7 = callCounter + 21
                    sequenceStep = i7 % 128
                    if (i7 % 2 == 0) {
                        cs[fg.index] = (cs[fg.index].code + intArray[4]).toChar()
                        i6 = fg.index
                        continue
                    }
                    cs[fg.index] = (cs[fg.index].code - intArray[2]).toChar()
                    i6 = fg.index + 1
                }
            }
            os[0] = String(cs)
        }

        /**
         * decodeText builds a byte array of length 1 - end * 4. The first byte is start * 3 + 107.
         * Each later byte adds the next entry of encodedBytes, reading from index 4 - count * 2
         * onward. The two-argument java.lang.String constructor used here gives each char a high
         * byte of 0 and the array byte as its low byte.
         */
        private fun decodeText(start: Short, end: Int, count: Short): String {
            var i1 = 3 - count * 2
            val bs = encodedBytes
            var i2 = start * 3 + 107
            val i3 = end * 4
            val bArr = ByteArray(1 - i3)
            val i4 = 0 - i3
            var i5 = 0
            if (bs == null) {
                i2 += i1
            }
            while (true) {
                i1++
                bArr[i5] = i2.toByte()
                if (i5 == i4) {
                    return java.lang.String(bArr, 0).toString()
                }
                val b = bs[i1]
                i5++
                i2 += b
            }
        }
    }
}

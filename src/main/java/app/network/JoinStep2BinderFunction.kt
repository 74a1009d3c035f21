/*
 * Adapts JoinStep2ViewModel.handleBinderValue into a one-argument Kotlin function reference over a
 * bound receiver, so calling invoke with a string passes it on to that view model. The reference's
 * name and signature are not literals: the constructor computes them through decryptName, which
 * runs decryptBytes over the companion's tables and interns the result. decryptBytes first maps
 * each alphabet character and the seed through methods that MethodResolver looks up at runtime. It
 * then builds the output characters in one of three branches, chosen by flagB, then flagA, and
 * otherwise from the int array. invoke, handleBinder and decryptBytes rewrite the companion
 * counters modulo 128, and those counters steer branch choices.
 */
package app.network

import x.MethodResolver

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.math.sign
import net.dravonix.ssmarket.feature.common.join.presentation.local.step2.JoinStep2ViewModel

/**
 * The reference has arity 1 and flags 0, and its name and signature are decoded while the object
 * is built. getPackedPositionType(0L) is the group type 0, so the first key is 127.
 * elapsedRealtime is positive once the device is running, so its sign is 1 and the second key is
 * also 127.
 */
internal class JoinStep2BinderFunction(receiver: Any) : FunctionReferenceImpl(1, receiver, JoinStep2ViewModel::class.java, decryptName(ByteArray(0), null, null, ExpandableListView.getPackedPositionType(0L) + 127), decryptName(ByteArray(0), null, null, 128 - SystemClock.elapsedRealtime().sign), 0), Function1<String, Unit> {
    /**
     * The work is done by handleBinder. The stateA and stateB arithmetic around that call only
     * rotates the shared counters and produces i2.
     */
    override fun invoke(p1: String) {
        val i = 2 % 2
        val i1 = stateA + 61
        stateB = i1 % 128
        val i2 = i1 % 2
        handleBinder(p1)
        if (i2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Casts the bound receiver to JoinStep2ViewModel and passes it the string. A receiver of any
     * other type throws ClassCastException here.
     */
    fun handleBinder(s: String) {
        val i = 2 % 2
        val i1 = stateB + 125
        stateA = i1 % 128
        val i2 = i1 % 2
        (receiver as JoinStep2ViewModel).handleBinderValue(s)
        val i3 = stateB + 13
        stateA = i3 % 128
        val i4 = i3 % 2
    }

    private companion object {
        /**
         * Byte table that decodeLiteralShort walks after writing its first byte. It is empty, so
         * only calls that return after one byte avoid reading it.
         */
        private val cipherBytes = ByteArray(0)
        private val cipherKeyBase = 38
        private var counterA = 0
        private var counterB = 1
        private var stateA = 0
        private var stateB = 1
        /**
         * Replaced element by element at the start of each decryptBytes call. Output characters
         * are taken from it by index, so every computed index must stay inside its size.
         */
        private var alphabet: CharArray? = CharArray(0)
        /**
         * Mapped through a resolved method into intValue. On most paths intValue is subtracted
         * from each looked-up character code, and on one path the code is divided by it.
         */
        private var seed = 1991763679
        /**
         * flagB is tested first, so flagA's branch runs only when flagB is false. The int-array
         * branch runs only when both flags are false.
         */
        private var flagA = true
        private var flagB = true

        /**
         * Collects decryptBytes' output through a one-slot array and interns it, so equal decoded
         * names share one String instance. decryptBytes must fill slot 0, or the cast to String
         * fails.
         */
        @JvmStatic
        private fun decryptName(bs: ByteArray, ints: IntArray?, cs: CharArray?, i: Int): String {
            val os = arrayOfNulls<Any?>(1)
            decryptBytes(bs, ints, cs, i, os)
            return (os[0] as String).intern()
        }

        // Decodes the referenced member's name or signature from the encoded tables.
        @JvmStatic
        private fun decryptBytes(bs: ByteArray, ints: IntArray?, cs: CharArray?, i: Int, os: Array<Any?>) {
            val i1 = 2 % 2
            // Carries the loop's length and current index. It is the object handed to the
            // reflective helper inside the flagB and flagA loops.
            val y = DecodeState2()
            var alpha = alphabet
            if (alpha != null) {
                val length = alpha.size
                val cs1 = CharArray(length)
                for (i2 in 0 until length) {
                    val c = alpha[i2]
                    val charValue = try {
                        // Looked-up methods are keyed by an integer. When cachedMethod returns
                        // null, resolveMethod is asked for the method with the arguments built
                        // just below.
                        var method: Any? = MethodResolver.cachedMethod(382460861)
                        if (method == null) {
                            val c1 = (21742 - AndroidCharacter.getMirror('0').code).toChar()
                            val i3 = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 178
                            val i4 = (ViewConfiguration.getTouchSlop() shr 8) + 5
                            val b: Byte = 0
                            val b1 = b
                            method = MethodResolver.resolveMethod(c1, i3, i4, 633352532, false, decodeLiteralShort(b, b1.toShort(), b1.toShort()), arrayOf<Class<*>>(Int::class.java))
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps a target's exception in InvocationTargetException.
                        // Rethrowing the cause surfaces the original error to the caller.
                        throw e.cause ?: e
                    }
                    cs1[i2] = charValue
                }
                alpha = cs1
            }
            // The remapped seed becomes intValue, a single offset that is fixed for the whole
            // decode.
            val intValue = try {
                val method: Any? = MethodResolver.cachedMethod(1069620067)
                ((if (method == null) MethodResolver.resolveMethod(TextUtils.getOffsetBefore("", 0).toChar(), Color.blue(0) + 5,
                    5 - View.resolveSizeAndState(0, 0, 0), 214616458, false, "", arrayOf<Class<*>>(Int::class.java)) else method) as Method)
                    .invoke(null, seed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The output has one character per input byte. The loop body never increments y.index
            // itself; only the reflective call at the end of each pass receives y.
            if (flagB) {
                y.length = bs.size
                val cs1 = CharArray(y.length)
                y.index = 0
                val i2 = counterB + 117
                counterA = i2 % 128
                val i3 = i2 % 2
                while (y.index < y.length) {
                    val i4 = counterB + 37
                    counterA = i4 % 128
                    // The parity of counterB+37 picks the formula. Inside this loop only counterA
                    // changes, so the choice holds for every character. With counterB at its
                    // initial 1, i4 is 38, which is even, so the else path runs for all of them.
                    if (i4 % 2 != 0) {
                        cs1[y.index] = (alpha!![bs[(y.length shr 1) * y.index] * i].code / intValue).toChar()
                        try {
                            var method: Any? = MethodResolver.cachedMethod(563878649)
                            if (method == null) {
                                val c = (Color.alpha(0) + 20486).toChar()
                                val i5 = View.getDefaultSize(0, 0) + 72
                                val elapsedCpuTime = Process.getElapsedCpuTime()
                                method = MethodResolver.resolveMethod(c, i5, elapsedCpuTime.sign + 4,
                                    311937040, false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java))
                            }
                            (method as Method).invoke(null, y, y)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        // Reads bs back to front. For a 3-byte input, index 0 takes bs[2] and
                        // index 2 takes bs[0]. Bytes are signed, so bs[...] + i must still land
                        // inside alpha.
                        cs1[y.index] = (alpha!![bs[y.length - 1 - y.index] + i].code - intValue).toChar()
                        try {
                            var method: Any? = MethodResolver.cachedMethod(563878649)
                            if (method == null) {
                                val c = (20486 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                method = MethodResolver.resolveMethod(c, 73 - elapsedRealtime.sign,
                                    4 - ImageFormat.getBitsPerPixel(0), 311937040, false, "",
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java))
                            }
                            (method as Method).invoke(null, y, y)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                // Storing the result and returning keeps the flagA and int-array branches from
                // running on the same call.
                os[0] = String(cs1)
                return
            }
            // This branch needs cs; if cs is null, cs!! throws. With counterB at 1, i2 is 112,
            // which is even, so decoding starts at index 0. An odd value would start at 1 and
            // leave cs1[0] as the zero character.
            if (flagA) {
                val i2 = counterB + 111
                counterA = i2 % 128
                val cs1: CharArray
                if (i2 % 2 != 0) {
                    y.length = cs!!.size
                    cs1 = CharArray(y.length)
                    y.index = 1
                } else {
                    y.length = cs!!.size
                    cs1 = CharArray(y.length)
                    y.index = 0
                }
                while (y.index < y.length) {
                    val i3 = counterA + 57
                    counterB = i3 % 128
                    val i4 = i3 % 2
                    // cs is read from its end. Each character code minus i selects the alphabet
                    // entry, and intValue is then subtracted from that entry's code.
                    cs1[y.index] = (alpha!![cs[y.length - 1 - y.index].code - i].code - intValue).toChar()
                    try {
                        var method: Any? = MethodResolver.cachedMethod(563878649)
                        if (method == null) {
                            val c = (Color.blue(0) + 20486).toChar()
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            method = MethodResolver.resolveMethod(c,
                                packedPositionForChild.sign + 73,
                                5 - Drawable.resolveOpacity(0, 0), 311937040, false, "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, y, y)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                os[0] = String(cs1)
                return
            }
            // This branch runs when both flags are false and requires ints. Unlike the loops
            // above, it advances the index itself. For a 2-element array, cs1[0] comes from
            // ints[1] and cs1[1] from ints[0].
            y.length = ints!!.size
            val cs1 = CharArray(y.length)
            y.index = 0
            while (y.index < y.length) {
                cs1[y.index] = (alpha!![ints[y.length - 1 - y.index] - i].code - intValue).toChar()
                y.index++
            }
            os[0] = String(cs1)
        }

        /**
         * Builds an ISO-8859-1 string of 1 - 4*s bytes. It starts from b*2+117, and each later
         * byte subtracts the next cipherBytes entry, read from index 3 - 3*s1 + 1 onward. With b,
         * s and s1 all 0, as at the call above, i3 is 0, so one byte is written and the function
         * returns before reading the table.
         */
        @JvmStatic
        private fun decodeLiteralShort(b: Byte, s: Short, s1: Short): String {
            var i = 3 - s1 * 3
            val bs = cipherBytes
            var i1 = b * 2 + 117
            val i2 = s * 4
            val bs1 = ByteArray(1 - i2)
            val i3 = 0 - i2
            var i4 = 0
            if (bs == null) {
                i1 += -i
            }
            while (true) {
                bs1[i4] = i1.toByte()
                if (i4 == i3) {
                    return String(bs1, Charsets.ISO_8859_1)
                }
                i++
                i4++
                i1 += -bs[i]
            }
        }
    }
}

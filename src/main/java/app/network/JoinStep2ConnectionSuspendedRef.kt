/*
 * Wraps a receiver as a one-argument Kotlin function reference: invoke casts its argument to
 * String and passes it to JoinStep2ViewModel.onConnectionSuspended, then returns Unit. The
 * reference's name and signature are not literals. The constructor calls two companion lambdas,
 * and each one runs decodeString with a length, input chars and a byte offset, then interns the
 * String left in a one-slot array. decodeString finds its helper methods through ReflectionCache,
 * builds their lookup keys with buildKeyString, and rethrows the cause of any failure. All
 * instances share two pairs of companion counters, which are advanced as calls run.
 */
package app.network

import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.common.join.presentation.local.step2.JoinStep2ViewModel

/**
 * Bound function reference to [JoinStep2ViewModel.onConnectionSuspended].
 */
internal class JoinStep2ConnectionSuspendedRef internal constructor(
    receiver: Any?,
) : FunctionReferenceImpl(
    1,
    receiver,
    JoinStep2ViewModel::class.java,
    decodeFirstName(),
    decodeSecondName(),
    0,
),
    Function1<Any?, Any> {
    /**
     * Performs the actual forwarding to the receiver. The receiver is cast to JoinStep2ViewModel,
     * so a receiver of another type fails here with ClassCastException rather than at
     * construction. Both parity branches make the same onConnectionSuspended call.
     */
    fun invokeConnectionSuspended(s: String) {
        val i = 2 % 2
        // Steps the shared counter pair: the value is read from readState and the reduced sum is
        // stored into transactState. Adding 41 and reducing mod 128 keeps the stored value in
        // 0..127. For example, readState 0 gives i1 = 41, so transactState becomes 41.
        val i1 = readState + 41
        transactState = i1 % 128
        if (i1 % 2 == 0) {
            (this.receiver as JoinStep2ViewModel).onConnectionSuspended(s)
            val i2 = 48 / 0
        } else {
            (this.receiver as JoinStep2ViewModel).onConnectionSuspended(s)
        }
    }

    /**
     * Entry point used when the reference is called as a Function1. The argument must be a String:
     * any other type, or null, makes the cast on the forwarding line throw before the view model
     * is reached.
     */
    override fun invoke(p1: Any?): Any {
        val i = 2 % 2
        // Advances the pair in the opposite direction to invokeConnectionSuspended: it reads
        // transactState and writes readState. A single invoke therefore touches both counters
        // twice.
        val i1 = transactState + 39
        readState = i1 % 128
        val i2 = i1 % 2
        invokeConnectionSuspended(p1 as String)
        val unit = Unit
        // Second step after forwarding. It uses 99 instead of 39, so the parity seen here can
        // differ from the parity of the first step.
        val i3 = transactState + 99
        readState = i3 % 128
        if (i3 % 2 != 0) {
            val i4 = 53 / 0
        }
        // Unit is returned because Function1<Any?, Any> needs a non-null result, while
        // onConnectionSuspended's value is not used.
        return unit
    }

    /**
     * Holds state shared by every instance and by the decoding helpers. These fields are plain
     * vars with no synchronization, so concurrent calls may interleave counter updates.
     */
    companion object {
        /**
         * Counter pair stepped by invoke and invokeConnectionSuspended. It starts at 1 and 0, and
         * every write is a sum reduced mod 128.
         */
        private var transactState = 1
        private var readState = 0

        /**
         * Byte source read by buildKeyString. Because it is non-null, that function always takes
         * its non-null branch.
         */
        private val emptyBytes = byteArrayOf()

        /**
         * Only its low bits are used. 59 and 7 is 3 and 59 and 5 is 1. After subtracting 3 or 1
         * respectively, the second buildKeyString argument is 0 in both places.
         */
        private val keySeed = 59
        private val charBuffer = charArrayOf()
        /**
         * Passed through the same reflective char mapping as the table characters. The mapped
         * result, c2, becomes the row width for every grid index computed in decodeString.
         */
        private var seedChar = '\u107f'


        /**
         * A lambda rather than a cached value, so each constructor call repeats the full decode.
         * TextUtils.lastIndexOf returns -1 when the char is absent, which gives length 11 here.
         * combineMeasuredStates(0, 0) is 0, which makes the offset byte 86.
         */
        private val decodeFirstName = {
             val i = 12 + TextUtils.lastIndexOf("", '0')
             val cs = charArrayOf()
             val b = (86 + View.combineMeasuredStates(0, 0)).toByte()
             val os = arrayOfNulls<Any>(1)
            decodeString(i, cs, b, os)
             (os[0] as String).intern()
        }
        /**
         * Same pattern for the signature string. getOffsetBefore("", 0) is 0, so the offset byte
         * is 21. Any scroll bar size below 256 shifts to 0, which makes the length 32.
         */
        private val decodeSecondName = {
             val i1 = 32 - (ViewConfiguration.getScrollBarSize() shr 8)
             val cs1 = charArrayOf()
             val b1 = (21 - TextUtils.getOffsetBefore("", 0)).toByte()
             val os1 = arrayOfNulls<Any>(1)
            decodeString(i1, cs1, b1, os1)
             (os1[0] as String).intern()
        }



        /**
         * Second counter pair, stepped only inside decodeString. It is kept separate from
         * transactState and readState.
         */
        private var stepA = 0
        private var stepB = 1

        // Decodes an obfuscated string into os[0] using a reflectively resolved
        // substitution table, then XORs every character with a fixed mask.
        private fun decodeString(
            i: Int,
            cs: CharArray,
            b: Byte,
            os: Array<Any?>,
        ) {
            // The work runs inside a labeled run block that either stores the result and returns,
            // or yields the Throwable from a failed reflective call. Errors from the seed-char
            // mapping are thrown directly. The outer catch sends everything through rethrow.
            try {
                val i1 = 2 % 2
                // Scratch state for the pair loop. The loop sets index and the two input chars of
                // the current pair. Its row and column fields are read after the reflective call,
                // together with the index result.
                val fb = CipherState()
                var cs1 = charBuffer
                val failure: Throwable =
                    run l1@{
                        // Builds the lookup table cs1 by mapping each char of charBuffer through
                        // the reflective Int-to-Char method. The pair loop later reads both output
                        // characters from this table.
                        if (cs1 != null) {
                            val cs2 = CharArray(cs1.size)
                            var i2 = 0
                            while (i2 < cs1.size) {
                                val i3 = stepB + 59
                                stepA = i3 % 128
                                val c: Char
                                val charValue: Char
                                if (i3 % 2 != 0) {
                                    val c1 = cs1[i2]
                                    try {
                                        val os1 = arrayOf<Any>(c1.code)
                                        // Every table char and the seed char share cache id
                                        // 38851467. Only the first miss calls createMethod, and
                                        // later lookups reuse the cached Method.
                                        var o: Any? = ReflectionCache.getCached(38851467)
                                        if (o == null) {
                                            val c11 = (32616 + TextUtils.getCapsMode("", 0, 0)).toChar()
                                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                            val i4 = 127 + if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1
                                            val i5 = 5 - (android.os.Process.myPid() shr 22)
                                            val b1 = (keySeed and 7).toByte()
                                            val b2 = (b1 - 3).toByte()
                                            o = ReflectionCache.createMethod(c11,
                                                i4,
                                                i5,
                                                828047714,
                                                false,
                                                buildKeyString(b1, b2.toInt(), b2.toInt()),
                                                arrayOf(Int::class.javaPrimitiveType!!))
                                        }
                                        // Invoked with a null receiver, which reflection accepts
                                        // only for a static method. The boxed result is cast to
                                        // Char, so any other return type fails here and is treated
                                        // like any other failure.
                                        charValue = (o as Method).invoke(null, *os1) as Char
                                    } catch (e1: Throwable) {
                                        // Leaves the run block with the error instead of throwing
                                        // it, so the unwrap code after the block handles it.
                                        return@l1 e1
                                    }
                                    c = charValue
                                } else {
                                    val c1 = cs1[i2]
                                    try {
                                        val os1 = arrayOf<Any>(c1.code)
                                        var o: Any? = ReflectionCache.getCached(38851467)
                                        if (o == null) {
                                            val c11 = (32616 + TextUtils.indexOf("", "", 0)).toChar()
                                            val i4 = 128 + View.resolveSizeAndState(0, 0, 0)
                                            val i5 = 5 + ((ViewConfiguration.getKeyRepeatTimeout() shr 16))
                                            val b1 = (keySeed and 7).toByte()
                                            val b2 = (b1 - 3).toByte()
                                            o = ReflectionCache.createMethod(c11,
                                                i4,
                                                i5,
                                                828047714,
                                                false,
                                                buildKeyString(b1, b2.toInt(), b2.toInt()),
                                                arrayOf(Int::class.javaPrimitiveType!!))
                                        }
                                        charValue = (o as Method).invoke(null, *os1) as Char
                                    } catch (e1: Throwable) {
                                        return@l1 e1
                                    }
                                    c = charValue
                                }
                                cs2[i2] = c
                                if (i3 % 2 != 0) {
                                    i2 /= 0
                                } else {
                                    i2++
                                }
                            }
                            // From here on, cs1 refers to the mapped table, not to charBuffer.
                            cs1 = cs2
                        }
                        val asInterfaceChar = seedChar
                        var c2: Char
                        try {
                                val os1 = arrayOf<Any>(asInterfaceChar.code)
                                var o: Any? = ReflectionCache.getCached(38851467)
                                if (o == null) {
                                    val c = (32616 + View.MeasureSpec.makeMeasureSpec(0, 0)).toChar()
                                    val i2 = 128 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                                    val i3 = 5 + TextUtils.indexOf("", "")
                                    val b1 = (keySeed and 7).toByte()
                                    val b2 = (b1 - 3).toByte()
                                    o = ReflectionCache.createMethod(c,
                                        i2,
                                        i3,
                                        828047714,
                                        false,
                                        buildKeyString(b1, b2.toInt(), b2.toInt()),
                                        arrayOf(Int::class.javaPrimitiveType!!))
                                }
                                // c2 is the grid width used by all row-major index sums below,
                                // computed as column plus row times c2.
                                c2 = (o as Method).invoke(null, *os1) as Char
                        } catch (e: Throwable) {
                            // Method.invoke wraps exceptions from the target in
                            // InvocationTargetException, so the underlying cause is thrown when
                            // one exists.
                            val cause = e.cause
                            if (cause != null) throw cause else throw e
                        }
                        // The output has exactly i chars, taken from the first i entries of cs. A
                        // cs shorter than i fails with ArrayIndexOutOfBoundsException.
                        val cs2 = CharArray(i)
                        var i2: Int
                        // With an odd length, the last char is only shifted down by b and the pair
                        // loop covers the even prefix. For example, i = 11 gives i2 = 10, the last
                        // char becomes cs[10] - b, and pairs cover indices 0..9. An even length
                        // such as 32 is handled entirely as pairs.
                        if (i % 2 != 0) {
                            val i3 = stepA + 41
                            stepB = i3 % 128
                            val i4 = i3 % 2
                            i2 = i - 1
                            cs2[i2] = (cs[i2].code - b).toChar()
                        } else {
                            i2 = i
                        }
                        // Pairs exist only when at least two chars remain. Because i2 is even,
                        // index + 1 always stays below i2.
                        if (i2 > 1) {
                            fb.index = 0
                            while (fb.index < i2) {
                                fb.first = cs[fb.index]
                                fb.second = cs[fb.index + 1]
                                // A pair of identical chars skips the table and is just shifted
                                // down by b.
                                if (fb.first == fb.second) {
                                    cs2[fb.index] = (fb.first.code - b).toChar()
                                    cs2[fb.index + 1] = (fb.second.code - b).toChar()
                                } else {
                                    val intValue: Int
                                    try {
                                        val os1 = arrayOfNulls<Any>(13)
                                        os1[12] = fb
                                        os1[11] = c2.code
                                        os1[10] = fb
                                        os1[9] = fb
                                        os1[8] = c2.code
                                        os1[7] = fb
                                        os1[6] = fb
                                        os1[5] = c2.code
                                        os1[4] = fb
                                        os1[3] = fb
                                        os1[2] = c2.code
                                        os1[1] = fb
                                        os1[0] = fb
                                        // Calls the helper cached under -1224004776 with fb and c2
                                        // spread over 13 arguments. Its Int result is compared
                                        // with fb.rowA to choose between three ways of reading the
                                        // pair from cs1.
                                        var o: Any? = ReflectionCache.getCached(-1224004776)
                                        if (o == null) {
                                            val c = (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar()
                                            val i6 = 215 + View.getDefaultSize(0, 0)
                                            val i7 = 5 - (ViewConfiguration.getTouchSlop() shr 8)
                                            val b1: Byte = 0
                                            val b2 = b1
                                            o = ReflectionCache.createMethod(c,
                                                i6,
                                                i7,
                                                -2080310863,
                                                false,
                                                buildKeyString(b1, b2.toInt(), b2.toInt()),
                                                arrayOf(Any::class.java,
                                                    Any::class.java,
                                                    Int::class.javaPrimitiveType!!,
                                                    Any::class.java,
                                                    Any::class.java,
                                                    Int::class.javaPrimitiveType!!,
                                                    Any::class.java,
                                                    Any::class.java,
                                                    Int::class.javaPrimitiveType!!,
                                                    Any::class.java,
                                                    Any::class.java,
                                                    Int::class.javaPrimitiveType!!,
                                                    Any::class.java))
                                        }
                                        intValue = (o as Method).invoke(null, *os1) as Int
                                    } catch (e1: Throwable) {
                                        return@l1 e1
                                    }
                                    // When the result equals rowA, a second helper supplies the
                                    // first table index. The second index is rowA + colA * c2.
                                    if (intValue == fb.rowA) {
                                        val i5 = stepA + 9
                                        stepB = i5 % 128
                                        val i6 = i5 % 2
                                        val intValue1: Int
                                        try {
                                            val os12 = arrayOfNulls<Any>(11)
                                            os12[10] = fb
                                            os12[9] = c2.code
                                            os12[8] = fb
                                            os12[7] = c2.code
                                            os12[6] = c2.code
                                            os12[5] = fb
                                            os12[4] = fb
                                            os12[3] = c2.code
                                            os12[2] = c2.code
                                            os12[1] = fb
                                            os12[0] = fb
                                            var o: Any? = ReflectionCache.getCached(-863649263)
                                            if (o == null) {
                                                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                                val c = (1 + if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1).toChar()
                                                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                                val i7 = 254 + if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1
                                                val i8 = 5 + View.resolveSizeAndState(0, 0, 0)
                                                val b1 = (keySeed and 5).toByte()
                                                val b2 = (b1 - 1).toByte()
                                                o = ReflectionCache.createMethod(c,
                                                    i7,
                                                    i8,
                                                    -7466760,
                                                    false,
                                                    buildKeyString(b1, b2.toInt(), b2.toInt()),
                                                    arrayOf(Any::class.java,
                                                        Any::class.java,
                                                        Int::class.javaPrimitiveType!!,
                                                        Int::class.javaPrimitiveType!!,
                                                        Any::class.java,
                                                        Any::class.java,
                                                        Int::class.javaPrimitiveType!!,
                                                        Int::class.javaPrimitiveType!!,
                                                        Any::class.java,
                                                        Int::class.javaPrimitiveType!!,
                                                        Any::class.java))
                                            }
                                            intValue1 = (o as Method).invoke(null, *os12) as Int
                                        } catch (e1: Throwable) {
                                            return@l1 e1
                                        }
                                        // Row-major position: for example, with c2 = 5, rowA 2 and
                                        // colA 3, i7 is 2 + 3 * 5 = 17.
                                        val i7 = fb.rowA + fb.colA * c2.code
                                        cs2[fb.index] = cs1!![intValue1]
                                        cs2[fb.index + 1] = cs1!![i7]
                                    } else if (fb.rowB == fb.colA) {
                                        // Moves both columns back one place with wrap-around.
                                        // Adding c2 - 1 before the mod keeps the value
                                        // non-negative: with c2 = 5, 0 becomes 4 and 3 becomes 2.
                                        fb.colB = (fb.colB + c2.code - 1) % c2.code
                                        fb.rowA = (fb.rowA + c2.code - 1) % c2.code
                                        val i5 = fb.colB + fb.rowB * c2.code
                                        val i6 = fb.rowA + fb.colA * c2.code
                                        cs2[fb.index] = cs1!![i5]
                                        cs2[fb.index + 1] = cs1!![i6]
                                        val i7 = stepA + 35
                                        stepB = i7 % 128
                                        val i8 = i7 % 2
                                    } else {
                                        // In the remaining case, each output char takes the other
                                        // char's column. The first char uses rowA with row rowB,
                                        // and the second uses colB with row colA.
                                        val i5 = fb.rowA + fb.rowB * c2.code
                                        val i6 = fb.colB + fb.colA * c2.code
                                        cs2[fb.index] = cs1!![i5]
                                        cs2[fb.index + 1] = cs1!![i6]
                                        val i7 = stepA + 7
                                        stepB = i7 % 128
                                        val i8 = i7 % 2
                                    }
                                }
                                // Advances by a whole pair, because both output positions were
                                // written above.
                                fb.index += 2
                            }
                        }
                        var i3 = 0
                        while (i3 < i) {
                            // The mask is applied to all i positions, including the odd tail char
                            // that bypassed the pair loop.
                            cs2[i3] = (cs2[i3].code xor 0x359a).toChar()
                            i3 += 1
                        }
                        // The result is handed back through the one-element array. The name
                        // lambdas read it from slot 0.
                        os[0] = String(cs2)
                        return
                    }
                // Unwraps one level of cause, so callers see the helper's own exception rather
                // than the reflection wrapper.
                val cause = failure.cause
                if (cause != null) {
                    throw cause
                }
                throw failure
            } catch (undeclared: Throwable) {
                // Throws whatever arrived, unchanged. No checked-exception declaration is needed.
                throw rethrow<Throwable>(undeclared)
            }
        }

        /**
         * Builds the key string passed to createMethod from a start byte b and two step values.
         * The result has 1 - 4 * i1 characters.
         */
        private fun buildKeyString(
            b: Byte,
            i: Int,
            i1: Int,
        ): String {
            // emptyBytes is non-null, so the else branch runs and writing starts at position 0
            // with i2 = b + 112.
            val bs: ByteArray? = emptyBytes
            var i2 = b + 112
            var i3 = 4 - i * 2
            val i4 = i1 * 4
            // Every call shown passes i1 = 0. That gives a one-byte array with i5 = 0, so the loop
            // writes the first byte and returns at the first check without reading bs.
            val bs1 = ByteArray(1 - i4)
            val i5 = 0 - i4
            var i6: Int
            if (bs == null) {
                val i7 = i3
                i3++
                i2 = -i2 + i7
                i6 = 0
            } else {
                i6 = 0
            }
            while (true) {
                bs1[i6] = i2.toByte()
                if (i6 == i5) {
                    // Each byte maps to the char with the same low 8 bits.
                    return String(bs1, Charsets.ISO_8859_1)
                }
                i6++
                val b1 = bs!![i3]
                i3++
                i2 = -b1 + i2
            }
        }

        /**
         * T is erased, so the cast is unchecked and never fails at runtime. The function only
         * exists to throw an arbitrary Throwable as Nothing.
         */
        @Suppress("UNCHECKED_CAST")
        private fun <T : Throwable> rethrow(thrown: Throwable): Nothing {
            throw thrown as T
        }
    }
}

/*
 * Wraps JoinStep3CEOViewModel.onConnectAction as a zero-argument Kotlin function reference bound
 * to a view model receiver. The superclass receives a name and a signature string, each built by
 * decodeName from a char array and then interned. Calling invoke runs runConnectionSuspended,
 * which casts the bound receiver and forwards the call to the view model. Every instance shares
 * the companion counters. Each call steps them, and the modulo keeps each one below 128.
 * decodeName runs its rounds through Methods that it fetches from ReflectionCache by integer key.
 */
package app.network

import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.common.join.presentation.local.step3.JoinStep3CEOViewModel

/**
 * The arity is 0. FunctionReferenceImpl stores the bound receiver, so receiver later returns the
 * object passed here.
 */
internal class JoinStep3CEOConnectAction(boundReceiver: Any?) : FunctionReferenceImpl(
    0,
    boundReceiver,
    JoinStep3CEOViewModel::class.java,
    run {
        val cs = charArrayOf()
        val i = TextUtils.lastIndexOf("", '0', 0) + 13
        val os = arrayOfNulls<Any>(1)
        /**
         * decodeName writes into os[0] instead of returning, and its second argument limits how
         * many decoded chars are kept. The second block follows the same pattern for the
         * signature.
         */
        decodeName(cs, i, os)
        (os[0] as String).intern()
    },
    run {
        val cs1 = charArrayOf()
        val i1 = 15 - KeyEvent.normalizeMetaState(0)
        val os1 = arrayOfNulls<Any>(1)
        decodeName(cs1, i1, os1)
        (os1[0] as String).intern()
    },
    0,
), Function0<Any?> {

    // Throws ClassCastException when the bound receiver is not a JoinStep3CEOViewModel. The
    // counters step before the call: with stateB at 1, stateA becomes 18.
    fun runConnectionSuspended() {
        val i = 2 % 2
        val i1 = stateB + 17
        stateA = i1 % 128
        val i2 = i1 % 2
        (receiver as JoinStep3CEOViewModel).onConnectAction()
        val i3 = stateA + 41
        stateB = i3 % 128
        val i4 = i3 % 2
    }

    override fun invoke(): Any? {
        val i = 2 % 2
        val i1 = stateA + 123
        stateB = i1 % 128
        val i2 = i1 % 2
        runConnectionSuspended()
        val unit = Unit
        if (i2 == 0) {
            throw NullPointerException()
        }
        return unit
    }

    companion object {
        private val nameBytes = byteArrayOf()
        private val nameSeed = 234
        /**
         * Parity counters stepped inside decodeName. Each one is written as the other's sum mod
         * 128, so both stay between 0 and 127.
         */
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        private var stateA = 0
        private var stateB = 1
        /**
         * Round keys: keyA and keyC go into the mixed values, and keyB and keyD become the fourth
         * argument of each reflected call.
         */
        private var keyC = '\u02dd'
        private var keyD = '\uccbe'
        private var keyA = '\u663b'
        private var keyB = '\ub56d'

        // Decodes pairs of chars through reflectively resolved rounds and stores the result in os[0].
        private fun decodeName(cs: CharArray, i: Int, os: Array<Any?>) {
            val i1 = 2 % 2
            // This method never increments the cursor index. The same cursor is passed twice to
            // the reflected call at the end of each pass, so the outer loop ends only when that
            // call moves the index.
            val cursor = PairCursor()
            // The output has the input's length and each pass fills two slots, so an odd-length
            // input would index past the end.
            val cs1 = CharArray(cs.size)
            cursor.index = 0
            val cs2 = CharArray(2)
            while (cursor.index < cs.size) {
                val i2 = decodeCounterA + 45
                decodeCounterB = i2 % 128
                val i3 = i2 % 2
                var i4 = 58224
                var i5: Int
                // Counter parity picks the branch. An even value loads one char into both halves
                // and starts at round 1, giving 15 rounds. An odd value loads the real pair and
                // runs all 16.
                if (i3 == 0) {
                    cs2[1] = cs[cursor.index]
                    cs2[0] = cs[cursor.index]
                    i5 = 1
                } else {
                    cs2[0] = cs[cursor.index]
                    cs2[1] = cs[cursor.index + 1]
                    i5 = 0
                }
                while (i5 < 16) {
                    val i6 = decodeCounterB + 63
                    decodeCounterA = i6 % 128
                    val i7 = i6 % 2
                    val c = cs2[1]
                    val c1 = cs2[0]
                    // -0x55fd7fb43e8d5a02L is 0xaa02804bc172a5fe as a signed long
                    val i8 = (c1.code + i4) xor ((c1.code shl 4) + (keyA.code.toLong() xor -0x55fd7fb43e8d5a02L).toInt().toChar().code)
                    val i9 = c1.code ushr 5
                    val c2 = keyB
                    val charValue: Char = try {
                        val os1 = arrayOfNulls<Any>(4)
                        os1[3] = c2.code
                        os1[2] = i9
                        os1[1] = i8
                        os1[0] = c.code
                        // The cache is consulted first, and resolve runs only when lookup finds
                        // nothing for this key.
                        var o = ReflectionCache.lookup(-962983028)
                        if (o == null) {
                            o = ReflectionCache.resolve(
                                (7540 - TextUtils.getTrimmedLength("")).toChar(),
                                KeyEvent.getDeadChar(0, 0) + 67, Color.red(0) + 5, -174991003, false, "",
                                arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE),
                            )
                        }
                        (o as Method).invoke(null, *os1) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps failures in InvocationTargetException, so the cause
                        // is rethrown to surface the original error.
                        throw e.cause ?: e
                    }
                    cs2[1] = charValue
                    val c3 = cs2[0]
                    val i10 = (charValue.code + i4) xor ((charValue.code shl 4) + (keyC.code.toLong() xor -0x55fd7fb43e8d5a02L).toInt().toChar().code)
                    val i11 = charValue.code ushr 5
                    val read = keyD
                    val charValue1: Char = try {
                        val os1 = arrayOfNulls<Any>(4)
                        os1[3] = read.code
                        os1[2] = i11
                        os1[1] = i10
                        os1[0] = c3.code
                        var o = ReflectionCache.lookup(-962983028)
                        if (o == null) {
                            o = ReflectionCache.resolve(
                                (7540 - View.resolveSize(0, 0)).toChar(),
                                66 - TextUtils.indexOf("", '0', 0, 0),
                                (ViewConfiguration.getLongPressTimeout() shr 16) + 5, -174991003, false, "",
                                arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE),
                            )
                        }
                        (o as Method).invoke(null, *os1) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    cs2[0] = charValue1
                    // The round constant drops by 40503 each round: 58224, then 17721, then
                    // -22782. Later rounds therefore add negative values into the mix.
                    i4 -= 40503
                    i5++
                }
                cs1[cursor.index] = cs2[0]
                cs1[cursor.index + 1] = cs2[1]
                try {
                    val os1 = arrayOf<Any?>(cursor, cursor)
                    var o = ReflectionCache.lookup(-895938823)
                    if (o == null) {
                        val c = (-1 - TextUtils.indexOf("", '0', 0)).toChar()
                        val i6 = 245 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        val i7 = 6 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
                        val b: Byte = 0
                        val b1: Byte = b
                        o = ReflectionCache.resolve(
                            c, i6, i7, -107815920, false, buildName(b, b1, b1.toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java),
                        )
                    }
                    (o as Method).invoke(null, *os1)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps only the first i chars. An i above the input length makes the String
            // constructor throw an IndexOutOfBoundsException.
            os[0] = String(cs1, 0, i)
        }

        /**
         * Builds a string of 1 - 2b bytes. The first byte is 4s + 120, and each later byte adds
         * the next nameBytes entry, starting at index 3b1 + 4. With the all-zero arguments from
         * decodeName, it returns after one byte without reading nameBytes. The two-argument String
         * constructor gives each char a zero high byte, so each byte maps to a char from 0 to 255.
         */
        private fun buildName(b: Byte, b1: Byte, s: Short): String {
            var i = b1 * 3 + 4
            val i1 = 1 - b * 2
            var i2 = s * 4 + 120
            val bs: ByteArray? = nameBytes
            val bs1 = ByteArray(i1)
            var i3: Int
            if (bs == null) {
                i2 = i + i1
                i++
                i3 = 0
            } else {
                i3 = 0
            }
            while (true) {
                val i4 = i3 + 1
                bs1[i3] = i2.toByte()
                if (i4 == i1) {
                    return java.lang.String(bs1, 0).toString()
                }
                i2 += bs!![i]
                i++
                i3 = i4
            }
        }
    }
}

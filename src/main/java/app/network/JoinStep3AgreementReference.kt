/*
 * Wraps a JoinStep3CEOViewModel receiver as a one-argument Boolean callback: invoke hands the
 * value to setAgreed, which passes it to the receiver's onAgreementChanged. The name and signature
 * given to FunctionReferenceImpl are built at construction by the companion's decryptString.
 * decryptString runs each pair of chars through 16 rounds of reflectively loaded methods, which
 * are looked up in ReflectionCache and loaded when absent. The companion's guard counters are
 * mutable state shared by every instance and stepped on each call, and their parity chooses
 * between branches.
 */
package app.network

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.common.join.presentation.local.step3.JoinStep3CEOViewModel
import java.lang.reflect.Method

/**
 * The second argument of each decryptString call is the length of the returned string.
 * Process.getThreadPriority returns a value from -20 to 19, so adding 20 and shifting right by 6
 * gives 0 and the name length is 15. A non-negative thread time compared to -1 gives 1, so the
 * signature length is 19.
 */
internal class JoinStep3AgreementReference(receiver: Any?) : FunctionReferenceImpl(
    /* arity = */ 1,
    /* receiver = */ receiver,
    /* owner = */ JoinStep3CEOViewModel::class.java,
    /* name = */ decryptString(
        CharArray(0),
        15 - (Process.getThreadPriority(0) + 20 shr 6)
    ).intern(),
    /* signature = */ decryptString(
        CharArray(0),
        SystemClock.currentThreadTimeMillis().compareTo(-1L) + 18
    ).intern(),
    /* flags = */ 0,
), (Boolean) -> Unit {
    /**
     * guardD is written only by invoke, which sets it from an even guardC, so guardD is odd here.
     * Then guardD + 99 and guardD + 123 are both even and neither throwing branch runs. For
     * example, guardD = 67 gives first = 166 and guardC = 38, then second = 190 and guardC = 62.
     */
    fun setAgreed(p0: Boolean) {
        val first = guardD + 99
        guardC = first % 128
        if (first % 2 != 0) {
            (receiver as JoinStep3CEOViewModel).onAgreementChanged(p0)
            throw ArithmeticException("/ by zero")
        } else {
            (receiver as JoinStep3CEOViewModel).onAgreementChanged(p0)
        }
        val second = guardD + 123
        guardC = second % 128
        if (second % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    override fun invoke(
        p1: Boolean
) {
        // guardC is only set by setAgreed from an odd guardD, which keeps it even, and it starts
        // at 0. So step is odd and the plain call path runs: 0 + 67 gives guardD = 67, and 62 + 67
        // = 129 gives guardD = 1.
        val step = guardC + 67
        guardD = step % 128
        if (step % 2 == 0) {
            setAgreed(p1)
            throw NullPointerException()
        }
        setAgreed(p1)    }

    
    private companion object {
        
        
        /**
         * Reads cs two chars at a time, so cs.size must be even or cs[state.index + 1] goes out of
         * bounds. The result has cs.size chars, of which only the first length are returned.
         */
        private fun decryptString(cs: CharArray, length: Int): String {
            val state = DecodeState3()
            val out = CharArray(cs.size)
            state.index = 0
            val pair = CharArray(2)
            guardB = (guardA + 59) % 128
            while (state.index < cs.size) {
                pair[0] = cs[state.index]
                pair[1] = cs[state.index + 1]
                // sum is an Int that drops by 40503 after each round, so it ends at 58224 - 16 *
                // 40503 = -589824 after the 16 rounds.
                var sum = 58224
                // Each pair of chars runs through 16 rounds of the looked-up decoder method
                for (round in 0 until 16) {
                    guardB = (guardA + 125) % 128
                    val right = pair[1]
                    val left = pair[0]
                    // Converting the key expression to Int and then to Char keeps only its low 16
                    // bits before it is added to left shifted left by 4.
                    val mixedLeft = (left.code + sum) xor ((left.code shl 4) + (keyC.code.toLong() xor -0x55fd7fb43e8d5a02L).toInt().toChar().code)
                    val shiftedLeft = left.code ushr 5
                      val args =
                    arrayOf<Any?>(right.code, mixedLeft, shiftedLeft, keyD.code)
                    // When find returns null, load is given four Int parameter types to match the
                    // four-element args array. The invoked method's Char result becomes the new
                    // right half.
                    pair[1] = try {
                        var method = ReflectionCache.find(-962983028)
                        if (method == null) {
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            method = ReflectionCache.load(
                                (threadTime.compareTo(-1L) + 7539).toChar(),
                                packedPosition.compareTo(0L) + 67,
                                (Process.getThreadPriority(0) + 20 shr 6) + 5,
                                -174991003,
                                false,
                                "",
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Rethrows the cause of a reflective failure, so callers see the invoked
                        // method's own exception. The caught throwable itself is thrown when it
                        // has no cause.
                        throw e.cause ?: e
                    }
                    // The left half is mixed with the pair[1] just written, so the right half must
                    // be replaced before this step.
                    val newLeft = pair[0]
                    val mixedRight = (pair[1].code + sum) xor ((pair[1].code shl 4) + (keyA.code.toLong() xor -0x55fd7fb43e8d5a02L).toInt().toChar().code)
                    val shiftedRight = pair[1].code ushr 5
              
                    val args1 = arrayOf<Any?>(newLeft.code, mixedRight, shiftedRight, keyB.code)
                    pair[0] = try {
                        var method = ReflectionCache.find(-962983028)
                        if (method == null) {
                            val elapsed = SystemClock.elapsedRealtime()
                            method = ReflectionCache.load(
                                (KeyEvent.getDeadChar(0, 0) + 7540).toChar(),
                                68 - elapsed.compareTo(0L),
                                5 - (Process.myTid() shr 22),
                                -174991003,
                                false,
                                "",
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args1) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    sum -= 40503
                    guardB = (guardA + 41) % 128
                }
                // The finished pair is stored at the same two positions it was read from, before
                // state moves on.
                out[state.index] = pair[0]
                out[state.index + 1] = pair[1]

                // Advances the state to the next pair
                try {
                    // Within the loop, state.index changes only through this call. The while loop
                    // ends only if the invoked method moves it past cs.size.
                    val args2 = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.find(-895938823)
                    if (method == null) {
                        val zero: Byte = 0
                        method = ReflectionCache.load(
                            TextUtils.getOffsetBefore("", 0).toChar(),
                            Color.red(0) + 245,
                            5 - (ViewConfiguration.getTapTimeout() shr 16),
                            -107815920,
                            false,
                            decodeLiteral(zero.toInt(), zero.toShort(), zero.toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args2)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // length must not exceed out.size, or the String constructor throws
            // IndexOutOfBoundsException.
            return String(out, 0, length)
        }

        /**
         * Builds size = 1 - first * 3 bytes, starting from 120 - third * 2 and adding one
         * payloadBytes byte per extra position. With the all-zero arguments used here, size is 1
         * and out[0] is 120. The loop breaks before it indexes payloadBytes.
         */
        private fun decodeLiteral(first: Int, second: Short, third: Short): String {
            val bs: ByteArray? = payloadBytes
            val size = 1 - first * 3
            var value = 120 - third * 2
            var pos = second * 3 + 4
            val out = ByteArray(size)
            var i: Int
            if (bs == null) {
                val start = pos
                pos++
                value = size + start
                i = 0
            } else {
                i = 0
            }

            while (true) {
                val next = i + 1
                out[i] = value.toByte()
                if (next == size) {
                    break
                }

                val b = bs!![pos]
                pos++
                value += b
                i = next
            }

            // This String constructor uses the second argument as the high byte of every char, so
            // 0 makes each char equal to the unsigned byte value.
            return java.lang.String(out, 0).toString()
        }

        /**
         * The array is empty, so decodeLiteral finishes only when size is 1 and the array is never
         * indexed.
         */
        private val payloadBytes = ByteArray(0)
        
        private val payloadLength: Int = 122

        // Counters stepped on every call; their parity picks the branch taken
        private var guardA: Int = 0

        private var guardB: Int = 1

        /**
         * setAgreed writes guardC and invoke writes guardD, each from the other, which keeps
         * guardC even and guardD odd between calls.
         */
        private var guardC: Int = 0

        private var guardD: Int = 1

        /**
         * In each round, keyA and keyC are XORed with the long constant and cut to a char. keyB
         * and keyD are passed unchanged as the fourth reflective argument.
         */
        private var keyA: Char = '\uf094'

        private var keyB: Char = '\u1b5b'

        private var keyC: Char = '\uab5e'

        private var keyD: Char = '\u8590'
    }
}

package net.dravonix.ssmarket.feature.common.login.presentation.findidpw

import android.graphics.Color
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import app.network.DecodeState
import app.network.ReflectionCache
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Lets a FindIdPwViewModel action that takes one String be called as a one-argument Kotlin
 * function bound to a receiver. invoke casts its argument to String and hands it to runAction,
 * which casts the bound receiver and calls FindIdPwViewModel.runInputAction. The function name and
 * signature given to FunctionReferenceImpl are built once, when the class is constructed, by
 * decode in the companion. decode turns characters into text in pairs, passing each pair through
 * 16 rounds that call helpers looked up in ReflectionCache. The companion's counters and keys are
 * shared by every instance and every call.
 */
internal class FindIdPwViewModelInputAction(boundReceiver: Any?) : FunctionReferenceImpl(
    1, boundReceiver, FindIdPwViewModel::class.java, decodeFunctionName(), decodeFunctionSignature(), 0
), Function1<Any?, Any?> {

    /**
     * The receiver passed at construction must be a FindIdPwViewModel, or the cast throws
     * ClassCastException before the view model is reached. Each call advances callCounterA and
     * callCounterB by fixed steps, kept in 0..127 by % 128.
     */
    fun runAction(input: String) {
        val ignored = 2 % 2
        val step = callCounterB + 83
        callCounterA = step % 128
        if (step % 2 != 0) {
            FindIdPwViewModel.runInputAction(receiver as FindIdPwViewModel, input)
            throw NullPointerException()
        }
        FindIdPwViewModel.runInputAction(receiver as FindIdPwViewModel, input)
        val next = callCounterA + 75
        callCounterB = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Before calling runAction, this advances callCounterA from callCounterB. A null or non-String
     * p1 fails the String cast, so the view model is never called. On the normal path the result
     * is Unit.
     */
    override fun invoke(p1: Any?): Any {
        val ignored = 2 % 2
        val step = callCounterB + 57
        callCounterA = step % 128
        val parity = step % 2
        runAction(p1 as String)
        val unit = Unit
        if (parity != 0) {
            throw NullPointerException()
        }
        return unit
    }

    /**
     * These fields are static, so all instances read and write the same counters and round keys,
     * with no locking.
     */
    companion object {
        private val nameTable = byteArrayOf()
        private val nameSeed = 173
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        private var callCounterA = 0
        private var callCounterB = 1
        /**
         * The four round keys go into the 16 rounds of decode. roundKeyA and roundKeyC are first
         * XORed with a 64-bit constant and cut to a Char, which keeps only the low 16 bits.
         * roundKeyB and roundKeyD are passed to the helper as they are.
         */
        private var roundKeyA = '\ue444'
        private var roundKeyB = '\uf8ff'
        private var roundKeyC = '\u68f7'
        private var roundKeyD = '\uc23b'

        /**
         * The name length comes from a platform call plus a constant. decode places its text in
         * out[0], and interning it means equal names share a single String instance.
         */
        private fun decodeFunctionName(): String {
            val chars = charArrayOf()
            val length = android.os.Process.getGidForName("") + 15
            val out = arrayOfNulls<Any>(1)
            decode(chars, length, out)
            return (out[0] as String).intern()
        }

        /**
         * Works like decodeFunctionName, but the length constant is 35. getPackedPositionGroup(0L)
         * supplies the variable part.
         */
        private fun decodeFunctionSignature(): String {
            val chars = charArrayOf()
            val length = ExpandableListView.getPackedPositionGroup(0L) + 35
            val out = arrayOfNulls<Any>(1)
            decode(chars, length, out)
            return (out[0] as String).intern()
        }

        // Restores an obfuscated string two characters at a time over 16 rounds;
        // the round helpers are resolved reflectively.
        private fun decode(chars: CharArray, length: Int, out: Array<Any?>) {
            val ignored = 2 % 2
            // DecodeState holds the read position. The reflective step at the end of each pair
            // reads and advances it, so the position lives there and not in a local variable.
            val state = DecodeState()
            val result = CharArray(chars.size)
            state.index = 0
            // pair[0] is the low half and pair[1] the high half of the two characters being
            // transformed.
            val pair = CharArray(2)
            val entry = decodeCounterB + 121
            decodeCounterA = entry % 128
            val entryParity = entry % 2
            while (state.index < chars.size) {
                val step = decodeCounterA + 75
                decodeCounterB = step % 128
                val parity = step % 2
                // sum begins at 58224 for each pair and drops by 40503 per round. That gives 17721
                // after round 1 and -22782 after round 2. After all 16 rounds it is 58224 - 16 *
                // 40503 = -589824, which is still well inside Int range.
                var sum = 58224
                // When the parity is even, one character is copied into both halves. When it is
                // odd, the characters at index and index + 1 are read, so the input must contain
                // index + 1.
                if (parity == 0) {
                    pair[1] = chars[state.index]
                    pair[0] = chars[state.index]
                } else {
                    pair[0] = chars[state.index]
                    pair[1] = chars[state.index + 1]
                }
                var round = 0
                while (round < 16) {
                    val roundStep = decodeCounterA + 55
                    decodeCounterB = roundStep % 128
                    val roundParity = roundStep % 2
                    val high = pair[1]
                    val low = pair[0]
                    // The new high half depends on the low half three ways: low + sum XORed with
                    // (low shl 4) plus the key, low ushr 5, and roundKeyD. All of these go to the
                    // helper together with the old high half.
                    val mixedLow = (low.code + sum) xor
                            ((low.code shl 4) + (roundKeyC.code.toLong() xor 0xaa02804bc172a5feUL.toLong()).toInt().toChar().code)
                    val shiftedLow = low.code ushr 5
                    val keyD = roundKeyD
                    val decodedHigh = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = keyD.code
                        args[2] = shiftedLow
                        args[1] = mixedLow
                        args[0] = high.code
                        // The helper is cached under a fixed integer id. Only on a miss is it
                        // resolved from the listed parameters and the four Int parameter types.
                        var method = ReflectionCache.lookup(-962983028)
                        if (method == null) {
                            val first = ((KeyEvent.getMaxKeyCode() shr 16) + 7540).toChar()
                            val nanos = SystemClock.elapsedRealtimeNanos()
                            method = ReflectionCache.resolve(
                                first,
                                68 - (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1),
                                5 - (ViewConfiguration.getLongPressTimeout() shr 16),
                                -174991003,
                                false,
                                "",
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // The high half is stored before mixedHigh is computed. As a result, the low
                    // half in the same round is derived from the new high value, so the two
                    // updates cannot swap places.
                    pair[1] = decodedHigh
                    val currentLow = pair[0]
                    val mixedHigh = (decodedHigh.code + sum) xor
                            ((decodedHigh.code shl 4) + (roundKeyA.code.toLong() xor 0xaa02804bc172a5feUL.toLong()).toInt().toChar().code)
                    val shiftedHigh = decodedHigh.code ushr 5
                    val keyB = roundKeyB
                    val decodedLow = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = keyB.code
                        args[2] = shiftedHigh
                        args[1] = mixedHigh
                        args[0] = currentLow.code
                        var method = ReflectionCache.lookup(-962983028)
                        if (method == null) {
                            method = ReflectionCache.resolve(
                                (Color.rgb(0, 0, 0) + 16784756).toChar(),
                                -16777149 - Color.rgb(0, 0, 0),
                                5 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                -174991003,
                                false,
                                "",
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    pair[0] = decodedLow
                    // Lowering sum only after both halves are updated means both helpers in a
                    // round see the same sum.
                    sum -= 40503
                    round++
                    val next = decodeCounterB + 125
                    decodeCounterA = next % 128
                    val nextParity = next % 2
                }
                // Once the 16 rounds finish, the pair is written back at the positions it was read
                // from.
                result[state.index] = pair[0]
                result[state.index + 1] = pair[1]
                // The while loop never changes state.index. This reflective call on state is what
                // moves to the next pair, so the loop would never end without it.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.lookup(-895938823)
                    if (method == null) {
                        val first = (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()
                        val second = 245 - (ViewConfiguration.getTapTimeout() shr 16)
                        val third = MotionEvent.axisFromString("") + 6
                        val zero: Byte = 0
                        val zeroCopy: Byte = zero
                        // memberName(0, 0, 0) supplies the member name used to resolve the step.
                        method = ReflectionCache.resolve(
                            first, second, third, -107815920, false,
                            memberName(zero, zeroCopy, zeroCopy.toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Only the first length characters of the result become the output string.
            out[0] = String(result, 0, length)
        }

        /**
         * With first, second and third all 0, count is 1, value is 120 and tableIndex is 4.
         * nameTable is an empty but non-null array, so the else branch runs. The loop writes 120
         * into bytes[0], nextIndex reaches count at once, and it returns without reading the
         * table. java.lang.String(bytes, 0) makes each char from a zero high byte and the byte
         * value.
         */
        private fun memberName(first: Byte, second: Byte, third: Int): String {
            val table: ByteArray? = nameTable
            val count = 1 - second * 2
            var value = first * 4 + 120
            var tableIndex = 4 - third * 3
            val bytes = ByteArray(count)
            var index: Int
            if (table == null) {
                value = count + value
                tableIndex++
                index = 0
            } else {
                index = 0
            }
            while (true) {
                val nextIndex = index + 1
                bytes[index] = value.toByte()
                if (nextIndex == count) {
                    return java.lang.String(bytes, 0).toString()
                }
                value += table!![tableIndex].toInt()
                tableIndex++
                index = nextIndex
            }
        }
    }
}

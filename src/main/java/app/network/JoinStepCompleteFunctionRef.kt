/*
 * Acts as a bound, one-argument Boolean function reference that forwards each call to onResult on
 * a JoinStepCompleteViewModel receiver. The reference's name and signature strings are built at
 * construction by decryptInterned, which runs decrypt over a char array and interns the result.
 * decrypt works through the input two chars at a time in sixteen rounds, and each half-round's
 * mixing step is a static method fetched by reflection through ReflectionCache. After each block,
 * a second reflected method receives the shared CipherState. The companion's counter fields are
 * rewritten on each call but never feed into the decrypted chars.
 */
package app.network

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.common.join.presentation.local.step4.JoinStepCompleteViewModel

/**
 * FunctionReferenceImpl receives arity 1, the bound receiver, JoinStepCompleteViewModel as owner,
 * the decrypted name and signature, and flags 0; each length argument sets how many decrypted
 * chars are kept.
 */
internal class JoinStepCompleteFunctionRef(target: Any?) : FunctionReferenceImpl(
    1,
    target,
    JoinStepCompleteViewModel::class.java,
    decryptInterned(charArrayOf(), 11 - TextUtils.getOffsetAfter("", 0)),
    decryptInterned(charArrayOf(), (ViewConfiguration.getEdgeSlop() shr 16) + 15),
    0
), Function1<Boolean, Unit> {

    /**
     * Casts the bound receiver to JoinStepCompleteViewModel before calling onResult, so a receiver
     * of any other type throws ClassCastException; the surrounding arithmetic only rewrites
     * counterState.
     */
    fun callViewModel(p1: Boolean) {
        val zero = 2 % 2
        val first = counterSeed + 115
        counterState = first % 128
        val firstParity = first % 2
        (receiver as JoinStepCompleteViewModel).onResult(p1)
        val second = counterSeed + 85
        counterState = second % 128
        if (second % 2 == 0) {
            val trap = 11 / 0
        }
    }

    /**
     * Entry point for Function1 callers: the Boolean is passed to callViewModel and Unit is
     * returned.
     */
    override fun invoke(p1: Boolean): Unit {
        val zero = 2 % 2
        val first = counterSeed + 53
        counterState = first % 128
        val parity = first % 2
        val value: Boolean = p1
        if (parity == 0) {
            callViewModel(value)
            val unit = Unit
            throw NullPointerException()
        }
        callViewModel(value)
        val unit = Unit
        val next = counterSeed + 35
        counterState = next % 128
        val nextParity = next % 2
        return unit
    }

    companion object {
        private val STRING_DATA = byteArrayOf()
        private const val STRING_SEED = 101
        private const val KEY_MASK = -0x55fd7fb43e8d5a02L
        private var decryptCounterA = 0
        private var decryptCounterB = 1
        private var counterSeed = 0
        private var counterState = 1
        private var keyA = '\uac71'
        private var keyB = '\u206e'
        private var keyC = '\u7c6a'
        private var keyD = '\uf3be'

        /**
         * decrypt writes into a one-slot array that is then cast to String, so decrypt must fill
         * result[0]; interning makes equal decrypted names share one instance.
         */
        private fun decryptInterned(input: CharArray, length: Int): String {
            val result = arrayOfNulls<Any>(1)
            decrypt(input, length, result)
            return (result[0] as String).intern()
        }

        // Decrypts an obfuscated string with a block cipher whose rounds are resolved through reflection.
        private fun decrypt(input: CharArray, length: Int, result: Array<Any?>) {
            val zero = 2 % 2
            // state.index is the read and write position for each block; this method sets it only
            // here, to 0, and otherwise it can change only through the reflected call at the end
            // of each block.
            val state = CipherState()
            val output = CharArray(input.size)
            state.index = 0
            // block[0] is the left half and block[1] the right half, read from input[index] and
            // input[index + 1], so an odd-length input makes the second read run past the end.
            val block = CharArray(2)
            // step and inner only rotate decryptCounterA and decryptCounterB modulo 128; the
            // loop's exit depends solely on state.index.
            var step = decryptCounterA + 87
            while (true) {
                decryptCounterB = step % 128
                val stepParity = step % 2
                if (state.index >= input.size) {
                    break
                }
                val inner = decryptCounterB + 73
                decryptCounterA = inner % 128
                val innerParity = inner % 2
                block[0] = input[state.index]
                block[1] = input[state.index + 1]
                // The round sum starts at 58224 and drops by 40503 per round, giving 17721 for the
                // second round and 58224 - 16 * 40503 = -589824 once all sixteen rounds are done.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val right = block[1]
                    val left = block[0]
                    // The XOR of keyC with the 64-bit KEY_MASK is narrowed to Int and then to
                    // Char, so only its low 16 bits enter the mix.
                    val mixedLeft = (left.code + sum) xor
                        ((left.code shl 4) + (keyC.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val shiftedLeft = left.code ushr 5
                    val keyPartD = keyD
                    val newRight: Char
                    try {
                        // The reflected round function receives the old right half, the mixed
                        // left, the left half shifted right by 5 and keyD, and its Char result
                        // becomes the new right half.
                        val args = arrayOfNulls<Any>(4)
                        args[3] = keyPartD.code
                        args[2] = shiftedLeft
                        args[1] = mixedLeft
                        args[0] = right.code
                        // Resolution runs only when nothing is cached under this id;
                        // Color.alpha(0), combineMeasuredStates(0, 0) and getDefaultSize(0, 0)
                        // each give 0, so the arguments are char 7540, 67 and 5.
                        var method = ReflectionCache.find(-962983028)
                        if (method == null) {
                            method = ReflectionCache.resolve(
                                (Color.alpha(0) + 7540).toChar(),
                                67 - View.combineMeasuredStates(0, 0),
                                5 - View.getDefaultSize(0, 0),
                                -174991003,
                                false,
                                "",
                                arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                            )
                        }
                        newRight = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Rethrows the cause of the reflection wrapper exception, so the caller
                        // sees the exception raised inside the round function itself, or the
                        // wrapper when there is no cause.
                        throw e.cause ?: e
                    }
                    block[1] = newRight
                    val nextLeft = block[0]
                    // The second half-round mirrors the first, mixing the new right half with keyA
                    // and passing keyB to the same reflected function, whose result becomes the
                    // new left half.
                    val mixedRight = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (keyA.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val shiftedRight = newRight.code ushr 5
                    val keyPartB = keyB
                    val newLeft: Char
                    try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = keyPartB.code
                        args[2] = shiftedRight
                        args[1] = mixedRight
                        args[0] = nextLeft.code
                        var method = ReflectionCache.find(-962983028)
                        if (method == null) {
                            // Only the sign of the thread time matters: 0 or more gives 7540,
                            // exactly -1 gives 7541, and anything below -1 gives 7542.
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            method = ReflectionCache.resolve(
                                (7541 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar(),
                                (Process.myTid() shr 22) + 67,
                                4 - ImageFormat.getBitsPerPixel(0),
                                -174991003,
                                false,
                                "",
                                arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                            )
                        }
                        newLeft = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    sum -= 40503
                    round++
                }
                // Both halves return to the positions they were read from, so output has exactly
                // the input's length.
                output[state.index] = block[0]
                output[state.index + 1] = block[1]
                try {
                    // The same CipherState goes in as both arguments; since nothing else here
                    // changes state.index, the loop ends only if this call moves it to input.size
                    // or beyond.
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.find(-895938823)
                    if (method == null) {
                        val first = (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar()
                        val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        // A positive global-action key timeout gives 1 + 244 = 245.
                        val second = (if (keyTimeout < 0L) -1 else if (keyTimeout == 0L) 0 else 1) + 244
                        val third = (ViewConfiguration.getLongPressTimeout() shr 16) + 5
                        // Reads index 2 of STRING_DATA, so the table must hold at least three
                        // bytes, and the same byte value is passed as all three decodeName
                        // arguments.
                        val firstByte = (STRING_DATA[2] - 1).toByte()
                        val secondByte = firstByte
                        method = ReflectionCache.resolve(
                            first,
                            second,
                            third,
                            -107815920,
                            false,
                            decodeName(firstByte.toInt(), secondByte, secondByte.toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                step = decryptCounterA + 29
            }
            // Keeps the first length chars, and a length greater than the input size throws
            // IndexOutOfBoundsException.
            result[0] = String(output, 0, length)
        }

        /**
         * Builds last + 1 bytes as a running sum that starts at 120 - 3 * third and then adds
         * STRING_DATA entries from index 4 - 2 * first onward. For example, first = second = third
         * = 1 gives a start of 117, offset 2 and last 2, so the bytes are 117, 117 + data[2], and
         * that plus data[3], each wrapped to a byte.
         */
        private fun decodeName(first: Int, second: Byte, third: Short): String {
            var value = 120 - third * 3
            var offset = 4 - first * 2
            val last = second * 2
            val data = STRING_DATA
            val out = ByteArray(last + 1)
            var position: Int
            if (data == null) {
                value += last
                offset++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                out[position] = value.toByte()
                val next = position + 1
                // The check comes after each write, so out[last] is filled before returning and
                // data is read exactly last times.
                if (position == last) {
                    // each byte becomes one char
                    return String(out, Charsets.ISO_8859_1)
                }
                value += data[offset]
                offset++
                position = next
            }
        }
    }
}

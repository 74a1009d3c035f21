/*
 * Wraps a JoinStep3CEOViewModel receiver as a zero-argument function reference whose invoke runs
 * the receiver's _init_lambda3 and returns Unit. The name and signature strings handed to
 * FunctionReferenceImpl come from decodeString at construction time. decodeString runs a 16-round,
 * two-char block routine: each half-step calls a reflectively loaded static method, and a second
 * cached method moves the cursor to the next pair. Counters in the companion object are shared by
 * every instance and are rewritten modulo 128 on each call, and their parity decides which branch
 * callInitLambda3 takes.
 */
package app.network

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.common.join.presentation.local.step3.JoinStep3CEOViewModel

/**
 * Arity 0 and the bound receiver go to FunctionReferenceImpl, with JoinStep3CEOViewModel as the
 * owner class; the name and signature strings are built by decodeString before the superclass
 * constructor runs.
 */
internal class InitLambda3Function(receiver: Any?) :
    FunctionReferenceImpl(
        0,
        receiver,
        JoinStep3CEOViewModel::class.java,
        decodeString(charArrayOf(), 11 - KeyEvent.keyCodeFromString("")),
        decodeString(charArrayOf(), 14 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)),
        0
    ), Function0<Any?> {

    /**
     * Sets callIndex from callMask + 31 modulo 128 and branches on its parity. For example, with
     * callMask at its initial 1, step is 32 (even), so _init_lambda3 runs once; then next is 108,
     * also even, and the method returns normally.
     */
    fun callInitLambda3() {
        val unused = 2 % 2
        val step = callMask + 31
        callIndex = step % 128
        if (step % 2 != 0) {
            (receiver as JoinStep3CEOViewModel)._init_lambda3()
            throw NullPointerException()
        }
        (receiver as JoinStep3CEOViewModel)._init_lambda3()
        val next = callMask + 107
        callIndex = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Sets callMask from callIndex before and after the call. Starting from callIndex 0, step 65
     * sets callMask to 65, so callInitLambda3 sees 96 and then 172 % 128 = 44, both even; after
     * the call, 44 + 103 = 147 sets callMask to 19.
     */
    override fun invoke(): Any? {
        val unused = 2 % 2
        val step = callIndex + 65
        callMask = step % 128
        val parity = step % 2
        callInitLambda3()
        val unit = Unit
        val next = callIndex + 103
        callMask = next % 128
        val nextParity = next % 2
        return unit
    }

    companion object {
        private val NAME_BYTES = byteArrayOf()
        private val BYTE_SEED = 148
        /**
         * Only the low 16 bits of key2 or key0 XORed with this mask survive, because the result is
         * cut to a Char.
         */
        private const val KEY_MASK = -0x55fd7fb43e8d5a02L
        /**
         * These four counters live in the companion object, so every instance and every decode
         * call reads and rewrites the same values.
         */
        private var decodeIndex = 0
        private var decodeMask = 1
        private var callIndex = 0
        private var callMask = 1
        /**
         * key2 and key3 feed the update of the right char, and key0 and key1 feed the update of
         * the left char.
         */
        private var key0 = '\u442a'
        private var key1 = '\u868e'
        private var key2 = '\u0f24'
        private var key3 = '\ubfed'

        /**
         * Interning makes equal decoded names share one String instance.
         */
        private fun decodeString(input: CharArray, length: Int): String {
            val out = arrayOfNulls<Any>(1)
            decode(input, length, out)
            return (out[0] as String).intern()
        }

        // Decodes input two chars at a time, 16 rounds per pair, and stores the first length chars in out[0].
        private fun decode(input: CharArray, length: Int, out: Array<Any?>) {
            val unused = 2 % 2
            // Nothing in the loop increments cursor.index itself; only the reflective call on this
            // cursor at the end of each pair moves it forward.
            val cursor = BlockCursor()
            val result = CharArray(input.size)
            cursor.index = 0
            val block = CharArray(2)
            val step = decodeMask + 65
            decodeIndex = step % 128
            if (step % 2 != 0) {
                val unusedRemainder = 5 % 4
            }
            // Reads input[index + 1], so input is expected to hold an even number of chars.
            while (cursor.index < input.size) {
                block[0] = input[cursor.index]
                block[1] = input[cursor.index + 1]
                // The round sum starts at 58224 and drops by 40503 each round, for example 17721
                // after round one and -22782 after round two, over 16 rounds.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val roundStep = decodeMask + 61
                    decodeIndex = roundStep % 128
                    val roundParity = roundStep % 2
                    val right = block[1]
                    val left = block[0]
                    // Mixes the left char with the round sum and with its own value shifted left
                    // by 4 plus the masked key2; this value, left ushr 5 and key3 go to the cached
                    // method, which returns the new right char.
                    val mixed = (left.code + sum) xor
                        ((left.code shl 4) + (key2.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val shifted = left.code ushr 5
                    val keyPart = key3
                    val updatedRight = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = keyPart.code
                        args[2] = shifted
                        args[1] = mixed
                        args[0] = right.code
                        // The Method is looked up by a fixed id and loaded only on a cache miss,
                        // so later rounds reuse the same Method object.
                        var method = ReflectionCache.getCached(-962983028)
                        if (method == null) {
                            method = ReflectionCache.loadMethod(
                                (ExpandableListView.getPackedPositionChild(0L) + 7541).toChar(),
                                TextUtils.getTrimmedLength("") + 67,
                                4 - TextUtils.indexOf("", '0', 0, 0),
                                -174991003,
                                false,
                                "",
                                arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps the callee's exception, so the cause is rethrown when
                        // it exists.
                        throw e.cause ?: e
                    }
                    block[1] = updatedRight
                    val otherLeft = block[0]
                    // The right char must be updated first, because the new left char is mixed
                    // from the updated right char together with key0 and key1.
                    val mixed2 = (updatedRight.code + sum) xor
                        ((updatedRight.code shl 4) + (key0.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val shifted2 = updatedRight.code ushr 5
                    val keyPart2 = key1
                    val updatedLeft = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = keyPart2.code
                        args[2] = shifted2
                        args[1] = mixed2
                        args[0] = otherLeft.code
                        var method = ReflectionCache.getCached(-962983028)
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            method = ReflectionCache.loadMethod(
                                ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 7539).toChar(),
                                (ViewConfiguration.getTouchSlop() shr 8) + 67,
                                android.os.Process.getGidForName("") + 6,
                                -174991003,
                                false,
                                "",
                                arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = updatedLeft
                    sum -= 40503
                    round++
                }
                result[cursor.index] = block[0]
                result[cursor.index + 1] = block[1]
                try {
                    // The cursor is passed as both arguments; this call is what moves cursor.index
                    // on to the next pair.
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ReflectionCache.getCached(-895938823)
                    if (method == null) {
                        val first = (TextUtils.lastIndexOf("", '0') + 1).toChar()
                        val second = 245 - KeyEvent.getDeadChar(0, 0)
                        val third = 5 - Color.alpha(0)
                        val zero: Byte = 0
                        val zeroCopy = zero
                        method = ReflectionCache.loadMethod(
                            first, second, third, -107815920, false,
                            buildName(zero.toInt(), zeroCopy, zeroCopy.toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps only the first length chars, so length must not exceed input.size.
            out[0] = String(result, 0, length)
        }

        /**
         * Builds count * 4 + 1 bytes: the first is 120 - start * 3, and each later byte adds the
         * next NAME_BYTES entry. With count 0, as at the call site, size is 1, so the loop stores
         * one byte of value 120 and returns without reading NAME_BYTES.
         */
        private fun buildName(count: Int, offset: Byte, start: Short): String {
            val bytes = NAME_BYTES
            var index = offset * 3 + 4
            var value = 120 - start * 3
            val size = count * 4 + 1
            val built = ByteArray(size)
            var position: Int
            if (bytes == null) {
                value += size
                index++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                built[position] = value.toByte()
                if (next == size) {
                    // Each byte becomes the char with the same unsigned value.
                    return String(built, Charsets.ISO_8859_1)
                }
                value += bytes[index]
                index++
                position = next
            }
        }
    }
}

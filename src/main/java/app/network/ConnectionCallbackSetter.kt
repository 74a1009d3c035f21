/*
 * Wraps a one-argument call on a GlobalJoinBusinessInfoViewModel receiver as a Kotlin function
 * reference: invoke casts its argument to String, and bindCallback hands it to
 * setInternalConnectionCallback. The reference's name and signature come from nameOf and
 * signatureOf, which run decryptString. decryptString is a 16-round transform over two-char blocks
 * whose half updates are computed by a reflectively loaded helper and four companion key chars.
 * The static counters are shared by every instance and stay in 0..127 through modulo 128.
 */
package app.network

import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.common.join.presentation.global.businessinfo.GlobalJoinBusinessInfoViewModel

/**
 * Arity 1 matches Function1; the receiver's type is checked only when bindCallback casts it.
 */
internal class ConnectionCallbackSetter(
    feature: Any?,
) : FunctionReferenceImpl(1, feature, GlobalJoinBusinessInfoViewModel::class.java, nameOf(), signatureOf(), 0), Function1<Any?, Any?> {
    /**
     * Both parity paths make the same single setInternalConnectionCallback call with the given
     * string.
     */
    fun bindCallback(callback: String) {
        val tick = callTick + 47
        callTock = tick % 128
        if (tick % 2 == 0) {
            (receiver as GlobalJoinBusinessInfoViewModel).setInternalConnectionCallback(callback)
            throw NullPointerException()
        }
        (receiver as GlobalJoinBusinessInfoViewModel).setInternalConnectionCallback(callback)
        val endTick = callTick + 81
        callTock = endTick % 128
    }

    override fun invoke(callback: Any?): Any? {
        val tick = callTock + 121
        callTick = tick % 128
        val parity = tick % 2
        // A null or non-String argument fails this cast before the receiver is touched.
        bindCallback(callback as String)
        val unit = Unit
        if (parity != 0) {
            throw NullPointerException()
        }
        val endTick = callTick + 17
        callTock = endTick % 128
        return unit
    }

    private companion object {
        private val ENCODED_BYTES: ByteArray? = byteArrayOf()
        private val ENCODED_SEED: Int = 184

        private var decodeTick: Int = 0
        private var decodeTock: Int = 1
        private var callTick: Int = 0
        private var callTock: Int = 1
        /**
         * keyC and keyA enter the mixed terms for the left and right halves, while keyD and keyB
         * go to the helper as its last argument.
         */
        private var keyA: Char = '\u9e5c'
        private var keyB: Char = '\u8e5a'
        private var keyC: Char = '\u90e0'
        private var keyD: Char = '\u37a9'

        private fun nameOf(): String {
            val chars = charArrayOf()
            // The second argument is the count of decoded chars kept, not a key; for double-tap
            // timeouts below 65536 ms it is 13.
            val length = 13 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
            val out = arrayOfNulls<Any>(1)
            decryptString(chars, length, out)
            return (out[0] as String).intern()
        }

        private fun signatureOf(): String {
            val chars = charArrayOf()
            // axisFromString returns -1 for a label it does not recognise, which makes the length
            // 34.
            val length = 33 - MotionEvent.axisFromString("")
            val out = arrayOfNulls<Any>(1)
            decryptString(chars, length, out)
            return (out[0] as String).intern()
        }

        // Decodes the chars in two-char blocks over 16 rounds and stores the first `length` chars in out[0].
        private fun decryptString(chars: CharArray, length: Int, out: Array<Any?>) {
            // Chars are read in pairs, so chars.size must be even, or chars[index + 1] runs past
            // the end. length must not exceed chars.size for String(decoded, 0, length).
            val state = BlockCipherState()
            val decoded = CharArray(chars.size)
            state.index = 0
            val block = CharArray(2)
            val tick = decodeTock + 97
            decodeTick = tick % 128
            // Nothing here advances state.index; the helper invoked after each block must move it,
            // or the same pair is processed again.
            while (state.index < chars.size) {
                block[0] = chars[state.index]
                block[1] = chars[state.index + 1]
                // sum is a plain Int that starts at 58224 and drops by 40503 per round, giving
                // 58224, 17721, -22782 and so on, with no wrapping to 16 bits.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val roundTick = decodeTock + 13
                    decodeTick = roundTick % 128
                    val right = block[1]
                    val left = block[0]
                    // Kotlin's infix xor binds more loosely than +, so this is (left + sum) xor
                    // ((left shl 4) + k), where k is the low 16 bits of keyC xored with the
                    // constant.
                    val mixedLeft = left.code + sum xor (left.code shl 4) +
                        (keyC.code.toLong() xor 0xaa02804bc172a5feUL.toLong()).toInt().toChar().code
                    val shiftedLeft = left.code ushr 5
                    val rightKey = keyD
                    // The helper takes the current right half, the two derived terms and keyD, and
                    // returns the new right half as a Char.
                    val newRight = try {
                        var method = ReflectionCache.find(-962983028)
                        if (method == null) {
                            method = ReflectionCache.load(
                                (7539 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                                67 - Color.argb(0, 0, 0, 0), TextUtils.lastIndexOf("", '0', 0) + 6,
                                -174991003, false, "",
                                arrayOf<Class<*>?>(
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                ),
                            )
                        }
                        (method as Method).invoke(null, right.code, mixedLeft, shiftedLeft, rightKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[1] = newRight
                    val current = block[0]
                    // The left update uses the right half just produced, so the two updates within
                    // a round must keep this order.
                    val mixedRight = newRight.code + sum xor (newRight.code shl 4) +
                        (keyA.code.toLong() xor 0xaa02804bc172a5feUL.toLong()).toInt().toChar().code
                    val shiftedRight = newRight.code ushr 5
                    val leftKey = keyB
                    val newLeft = try {
                        var method = ReflectionCache.find(-962983028)
                        if (method == null) {
                            method = ReflectionCache.load(
                                (KeyEvent.getModifierMetaStateMask().toByte() + 7541).toChar(),
                                67 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 5, -174991003, false,
                                "",
                                arrayOf<Class<*>?>(
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                ),
                            )
                        }
                        (method as Method).invoke(null, current.code, mixedRight, shiftedRight, leftKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    sum -= 40503
                    round++
                }
                // After 16 rounds the pair is written back to the same two positions it was read
                // from.
                decoded[state.index] = block[0]
                decoded[state.index + 1] = block[1]
                try {
                    var method = ReflectionCache.find(-895938823)
                    if (method == null) {
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val seed = ((if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
                                + 1).toChar()
                        val start = 245 - Color.red(0)
                        val size = TextUtils.getOffsetAfter("", 0) + 5
                        val zero: Byte = 0
                        val same: Byte = zero
                        method = ReflectionCache.load(
                            seed, start, size, -107815920, false,
                            decodeLiteral(zero.toShort(), same.toShort(), same.toInt()),
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java),
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(decoded, 0, length)
        }

        // Builds a short Latin-1 string from the encoded byte table.
        private fun decodeLiteral(count: Short, start: Short, offset: Int): String {
            // length is 1 - count*4, so count 0 yields one byte and count -1 yields five. The
            // first byte is 120 - start*2, and each later byte subtracts the next table byte, read
            // from position 4 - offset*4 onward.
            val length = 1 - count * 4
            var position = 3 - offset * 4
            val source = ENCODED_BYTES
            var value = 120 - start * 2
            val bytes = ByteArray(length)
            var index: Int
            if (source == null) {
                index = 0
                value += -length
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                // The check follows each write, so with length 1 the method returns before
                // position moves or the table is read.
                if (++index == length) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                position++
                value += -source!![position]
            }
        }
    }
}

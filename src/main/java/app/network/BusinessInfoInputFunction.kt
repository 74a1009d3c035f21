/*
 * Adapts a bound receiver into a one-argument String function whose call hands the text to the
 * view model's read method. The name and signature given to FunctionReferenceImpl are produced by
 * decodeChars. decodeChars runs 16 mixing rounds over each pair of chars. It calls helpers fetched
 * through ReflectionCache for the mixing step and for moving its position. The counters in the
 * companion are shared by all instances and are stepped modulo 128 on each call and on each decode
 * pass.
 */
package app.network

import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import kotlin.jvm.internal.FunctionReferenceImpl

import net.dravonix.ssmarket.feature.common.join.presentation.global.businessinfo.GlobalJoinBusinessInfoViewModel

/**
 * Bound function reference that passes a text input to [GlobalJoinBusinessInfoViewModel.read].
 * The reference name and signature are decoded when the reference is created.
 */
internal class BusinessInfoInputFunction(boundReceiver: Any?) :
    FunctionReferenceImpl(
        1,
        boundReceiver,
        GlobalJoinBusinessInfoViewModel::class.java,
        decodeChars(
            charArrayOf(),
            SystemClock.elapsedRealtimeNanos().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } + 31,
        ).intern(),
        decodeChars(
            charArrayOf(),
            101 - AndroidCharacter.getMirror('0').code,
        ).intern(),
        0,
    ),
    (String) -> Unit {

    // Steps flowCounter and delegates to forwardInput. flowState starts at 0 and nothing in this
    // class writes it, so next is always 45 and parity is 1.
    override fun invoke(p1: String) {
        val next = flowState + 45
        flowCounter = next % 128
        val parity = next % 2
        forwardInput(p1)
        if (parity == 0) {
            throw NullPointerException()
        }
    }

    // Casts the bound receiver to the view model and calls read with the value; the cast throws
    // ClassCastException for any other receiver. With flowState fixed at 0, next is 39 and after
    // is 67, both odd, so control reaches the second read call.
    fun forwardInput(value: String) {
        val next = flowState + 39
        flowCounter = next % 128
        if (next % 2 == 0) {
            (receiver as GlobalJoinBusinessInfoViewModel).read(value)
            throw NullPointerException()
        }
        (receiver as GlobalJoinBusinessInfoViewModel).read(value)
        val after = flowState + 67
        flowCounter = after % 128
        if (after % 2 == 0) {
            val trap = 27 / 0
        }
    }

    companion object {
        /**
         * Byte table that lookupName reads once it walks past its first output byte.
         */
        private val lookupNameBytes = byteArrayOf()
        private const val nameByteSeed = 208
        private var decodeCounter = 0
        private var decodeState = 1
        private var flowState = 0
        private var flowCounter = 1
        /**
         * The shift keys feed the per-round sums and the mix keys go to the reflective helper: the
         * first pair rewrites the high half, the second pair the low half.
         */
        private const val secondShiftKey = '\ubcc9'
        private const val secondMixKey = '\u1af9'
        private const val firstShiftKey = '\u5453'
        private const val firstMixKey = '\ua2b0'
        /**
         * XORed with each shift key; toInt().toChar() then keeps only the low 16 bits of the
         * result.
         */
        private val keyMask = 0xaa02804bc172a5feuL.toLong()

        // Rethrows the cause of a failed reflective call when there is one.
        private inline fun <T> unwrapping(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        /**
         * Decodes encoded two chars at a time and returns the first length chars. Each pair goes
         * through 16 rounds that alternately rewrite the high half from the low half and the low
         * half from the new high half. The position is moved by a reflective helper that receives
         * state.
         */
        private fun decodeChars(encoded: CharArray, length: Int): String {
            val state = DecodeState()
            val decoded = CharArray(encoded.size)
            state.position = 0
            val pair = CharArray(2)
            // state.position changes only through the reflective call at the end of each pass.
            while (state.position < encoded.size) {
                val next = decodeCounter + 67
                decodeState = next % 128
                var delta = 58224
                // decodeCounter starts at 0 and is set to (decodeState + 69) % 128, with
                // decodeState = (decodeCounter + 67) % 128, so decodeCounter stays even. That
                // makes next odd, and each pass reads the chars at position and position + 1, so
                // encoded needs an even length.
                if (next % 2 == 0) {
                    pair[0] = encoded[state.position]
                    pair[0] = encoded[state.position]
                } else {
                    pair[0] = encoded[state.position]
                    pair[1] = encoded[state.position + 1]
                }

                var round = 0
                while (round < 16) {
                    val high = pair[1]
                    val low = pair[0]
                    // Sum for the high-half step: the low char plus delta, XORed with the low char
                    // shifted left by 4 plus the masked first shift key.
                    val lowSum = (low.code + delta) xor
                        ((low.code shl 4) + (firstShiftKey.code.toLong() xor keyMask).toInt().toChar().code)
                    val lowShift = low.code ushr 5
                    // Four-int helper that returns the new high char from the old high char, the
                    // sum, the shifted low char and the first mix key. It is fetched by key, and
                    // ReflectionCache.load runs only when lookup returns null.
                    val mixedHigh = unwrapping {
                        var method = ReflectionCache.lookup(-962983028)
                        if (method == null) {
                            method = ReflectionCache.load(
                                (7540 - Gravity.getAbsoluteGravity(0, 0)).toChar(),
                                (ViewConfiguration.getJumpTapTimeout() shr 16) + 67,
                                5 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                -174991003,
                                false,
                                "",
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java),
                            )
                        }
                        (method as Method).invoke(null, high.code, lowSum, lowShift, firstMixKey.code) as Char
                    }
                    // The new high half is stored before the low half is recomputed, so the second
                    // step mixes the updated value.
                    pair[1] = mixedHigh
                    val current = pair[0]
                    val highSum = (mixedHigh.code + delta) xor
                        ((mixedHigh.code shl 4) + (secondShiftKey.code.toLong() xor keyMask).toInt().toChar().code)
                    val highShift = mixedHigh.code ushr 5
                    val mixedLow = unwrapping {
                        var method = ReflectionCache.lookup(-962983028)
                        if (method == null) {
                            method = ReflectionCache.load(
                                (TextUtils.getTrimmedLength("") + 7540).toChar(),
                                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 67,
                                5 - View.MeasureSpec.getSize(0),
                                -174991003,
                                false,
                                "",
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java),
                            )
                        }
                        (method as Method).invoke(null, current.code, highSum, highShift, secondMixKey.code) as Char
                    }
                    pair[0] = mixedLow
                    // delta starts at 58224 and drops by 40503 per round as an Int: 58224, then
                    // 17721, then -22782 on the third round.
                    delta -= 40503
                    round++
                    val after = decodeState + 69
                    decodeCounter = after % 128
                }

                // Both halves go back to the same two positions they were read from.
                decoded[state.position] = pair[0]
                decoded[state.position + 1] = pair[1]
                // Steps the decode position forward.
                unwrapping {
                    // Fetched by a fixed key; the load arguments are built only when lookup
                    // returns null, and the helper gets state as both of its arguments.
                    var method = ReflectionCache.lookup(-895938823)
                    if (method == null) {
                        val mode = View.MeasureSpec.getMode(0).toChar()
                        val nameStart = 245 - TextUtils.getOffsetAfter("", 0)
                        val nameLength = ExpandableListView.getPackedPositionChild(0L) + 6
                        val first: Byte = -1
                        val second = (first + 1).toByte()
                        method = ReflectionCache.load(
                            mode,
                            nameStart,
                            nameLength,
                            -107815920,
                            false,
                            lookupName(first.toShort(), second.toShort(), second.toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java),
                        )
                    }
                    (method as Method).invoke(null, state, state)
                }
            }
            // length must not exceed encoded.size, or the String constructor throws
            // IndexOutOfBoundsException.
            return String(decoded, 0, length)
        }

        /**
         * Builds one byte per step: out has 1 - count * 3 bytes, and the first byte is 120 - base
         * * 2. Each later byte subtracts the next entry of bytes, read from start + 4 onward, from
         * the previous value. With the call above (-1, 0, 0), out has one byte and the loop
         * returns after its first store without reading bytes.
         */
        private fun lookupName(start: Short, base: Short, count: Short): String {
            var value = 120 - base * 2
            val bytes = lookupNameBytes
            val scaled = count * 3
            var cursor = start + 4
            val out = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index = -1
            if (bytes == null) {
                index = -1
                value = -cursor + last
            }
            while (true) {
                index++
                out[index] = value.toByte()
                if (index == last) {
                    // Each byte becomes one char with a zero high byte.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                cursor++
                value = -bytes[cursor] + value
            }
        }
    }
}

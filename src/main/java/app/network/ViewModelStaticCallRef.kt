/*
 * Builds a bound zero-argument function reference owned by JoinStep3CEOViewModel, whose invocation
 * does not call the view model directly but passes the receiver to the static
 * JoinStep3CEOViewModel.dispatch together with four values drawn from
 * SomeCsReturnDetailViewModel.Seeds and two fixed integers. The reference's name and signature
 * come from decodeChars, which runs a 16-round transform over pairs of encoded chars using four
 * key chars and a reflectively resolved helper. One DecodeState object is shared between that loop
 * and a second cached helper that moves its index forward.
 */
package app.network

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration

import java.lang.reflect.Method

import kotlin.jvm.internal.FunctionReferenceImpl

import net.dravonix.ssmarket.feature.common.join.presentation.local.step3.JoinStep3CEOViewModel
import net.dravonix.ssmarket.feature.some.csreturn.presentation.detail.SomeCsReturnDetailViewModel

internal class ViewModelStaticCallRef(receiver: Any?) : FunctionReferenceImpl(
    0,
    receiver,
    JoinStep3CEOViewModel::class.java,
    decodeName(),
    decodeSignature(),
    0
), () -> Any? {

    /**
     * Returns Unit after the dispatch, whatever dispatch yields.
     */
    override fun invoke(): Any? {
        onConnectionFailed()
        return Unit
    }

    /**
     * Seeds.next() is called four times: the first draw is held in value and passed in the fourth
     * slot, while the draws made during argument evaluation fill the first, third and fifth slots,
     * so reordering these lines changes which seed lands where.
     */
    fun onConnectionFailed() {
        // The receiver is cast here, before any seed is drawn, so a null or foreign receiver
        // throws without consuming seeds.
        val args = arrayOf<Any?>(
            (receiver as JoinStep3CEOViewModel)
        )
        val value = (SomeCsReturnDetailViewModel.Seeds.next())
        JoinStep3CEOViewModel.dispatch(
            (SomeCsReturnDetailViewModel.Seeds.next()),
            -670458886,
            (SomeCsReturnDetailViewModel.Seeds.next()),
            value,
            (SomeCsReturnDetailViewModel.Seeds.next()),
            args,
            670458898
        )
    }

    companion object {
        /**
         * keyValue and keyValue3 are never used as they stand: each is XORed with the same 64-bit
         * constant and cut to its low 16 bits to form a round key, whereas keyValue4 and keyValue2
         * go straight to the helper.
         */
        private val keyValue = '\uF5D4'
        private val keyValue2 = '\u6F41'
        private val keyValue3 = '\uEDF2'
        private val keyValue4 = 'z'
        private val encodedBytes = byteArrayOf()

        // Name of the referenced function
        private fun decodeName(): String {
            val chars = charArrayOf()
            // Color.alpha(0) is 0, so the name keeps 13 chars.
            val length = Color.alpha(0) + 13
            val out = arrayOfNulls<Any>(1)
            decodeChars(chars, length, out)
            return (out[0] as String).intern()
        }

        // JVM signature of the referenced function
        private fun decodeSignature(): String {
            val chars = charArrayOf()
            // A zero vector has length 0.0, whose sign term is 0, so the signature keeps 16 chars.
            val length = PointF.length(0.0f, 0.0f)
                .let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 16
            val out = arrayOfNulls<Any>(1)
            decodeChars(chars, length, out)
            return (out[0] as String).intern()
        }

        /**
         * chars must have an even size, since each step reads a pair, and length must not exceed
         * that size; String(result, 0, length) drops every char past length.
         */
        private fun decodeChars(
            chars: CharArray,
            length: Int,
            out: Array<Any?>,
        ) {
            val state = DecodeState()
            val result = CharArray(chars.size)
            state.index = 0
            val pair = CharArray(2)
            // the resolved helper advances state.index past each pair
            while (state.index < chars.size) {
                pair[0] = chars[state.index]
                pair[1] = chars[state.index + 1]
                var round: Int = 0
                // sum drops by 40503 after each round, so the 16th round uses 58224 - 15 × 40503 =
                // -549321 and the loop ends holding -589824.
                var sum: Int = 58224

                while (round < 16) {
                    val right = pair[1]
                    val left = pair[0]
                    // A named infix xor binds more loosely than +, so this is (left + sum) xor
                    // ((left shl 4) + round key).
                    val mixed =
                        left.code + sum xor (left.code shl 4) +
                            (keyValue3.code.toLong() xor 0xAA02804BC172A5FEuL.toLong()).toInt().toChar().code
                    val shifted = left.code ushr 5
                    val firstKey = keyValue4
                    // The four-int helper is resolved once under its cache key and receives the
                    // right half, mixed, the left half shifted right by 5 and keyValue4; its Char
                    // result becomes the new right half.
                    val updated = try {
                        val method = ReflectionCache.cached(-962983028) ?: ReflectionCache.resolve(
                            (7539 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                            Color.blue(0) + 67,
                            5 - (Process.myTid() shr 22),
                            -174991003,
                            false,
                            "",
                            arrayOf<Class<*>>(
                                Int::class.java,
                                Int::class.java,
                                Int::class.java,
                                Int::class.java
                            )
                        )
                        (method as Method).invoke(null, right.code, mixed, shifted, firstKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[1] = updated
                    val otherLeft = pair[0]
                    // The second half-step mirrors the first but is derived from the freshly
                    // updated right half, so the two half-steps must stay in this order.
                    val mixed2 = updated.code + sum xor (updated.code shl 4) +
                        (keyValue.code.toLong() xor 0xAA02804BC172A5FEuL.toLong()).toInt().toChar().code
                    val shifted2 = updated.code ushr 5
                    val secondKey = keyValue2
                    pair[0] = try {
                        val method = ReflectionCache.cached(-962983028) ?: ReflectionCache.resolve(
                            (PointF.length(
                                0.0f,
                                0.0f
                            ).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 7540).toChar(),
                            66 - Process.getGidForName(""),
                            5 - (ViewConfiguration.getTapTimeout() shr 16),
                            -174991003,
                            false,
                            "",
                            arrayOf<Class<*>>(
                                Int::class.java,
                                Int::class.java,
                                Int::class.java,
                                Int::class.java
                            )
                        )
                        (method as Method).invoke(null, otherLeft.code, mixed2, shifted2, secondKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    sum -= 40503
                    round++
                }
                // The pair is written out only after all 16 rounds, at the same positions it was
                // read from.
                result[state.index] = pair[0]
                result[state.index + 1] = pair[1]
                try {
                    // The state goes in as both arguments; without this call the outer loop would
                    // never end.
                    val method = ReflectionCache.cached(-895938823) ?: ReflectionCache.resolve(
                        (AudioTrack.getMaxVolume()
                            .let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } - 1).toChar(),
                        SystemClock.currentThreadTimeMillis()
                            .let { if (it < -1L) -1 else if (it == -1L) 0 else 1 } + 244,
                        5 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                        -107815920,
                        false,
                        decodeText(0, 0, 0),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Unwraps InvocationTargetException so callers see the exception the helper
                    // itself threw.
                    throw e.cause ?: e
                }
            }
            out[0] = String(result, 0, length)
        }

        /**
         * The buffer length is 1 - size * 4, so the size 0 passed here gives one byte: value is
         * stored and returned as a one-char string before source is read.
         */
        private fun decodeText(base: Byte, index: Short, size: Short): String {
            val source = encodedBytes
            var value = 120 - base * 3
            var pos = index * 4 + 4
            val bytes = ByteArray(1 - size * 4)
            var count = 0
            if (source == null) {
                pos++
                value += bytes.size
            }
            while (true) {
                val next = count + 1
                bytes[count] = value.toByte()
                if (next == bytes.size) {
                    // each byte becomes the char with the same low eight bits
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                }
                // Longer buffers would add each signed source byte, starting at index * 4 + 4, to
                // the running value before storing it.
                val step = source[pos]
                pos++
                value += step
                count = next
            }
        }
    }
}

/*
 * Creates a RequestCanceller for the injected Dispatcher and names it with the string that
 * decodeString writes into a one-slot array. decodeString walks its input two chars at a time and
 * runs each pair through 16 Feistel-style rounds. In each round one half is replaced by a
 * reflectively resolved helper that receives the other half, a sum-and-shift mix, a shifted copy
 * and one of four key chars. initKeys sets those key chars from init, so it has to run before any
 * decode. decodeBytes builds the string argument passed to the resolver when the cursor-advancing
 * helper is missing from ReflectionCache.
 */
package net.dravonix.ssmarket.core.datasource.network.domain.abarashort.di

import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import app.network.DecodeState
import app.network.ReflectionCache
import app.network.RequestCanceller
import okhttp3.Dispatcher
import java.lang.reflect.Method

object NetworkCancellerModule {
    private val encodedBytes = byteArrayOf()

    private val encodedLength = 14
    /**
     * These four key chars stay at code 0 until initKeys sets them. keyA and keyD feed the mix
     * terms, while keyB and keyC go to the helper.
     */
    private var keyA = '\u0000'
    private var keyB = '\u0000'
    private var keyC = '\u0000'
    private var keyD = '\u0000'

    private var decodeCounterA = 0
    private var decodeCounterB = 1


    private var stateA = 0
    private var stateB = 1
    private var stateC = 0
    private var stateD = 1

    /**
     * stateD starts at 1, so next is 94 and stateC becomes 94.
     */
    init {
        initKeys()
        val next = stateD + 93
        stateC = next % 128
    }

    fun provideRequestCanceller(dispatcher: Dispatcher): RequestCanceller {
        // decodeString fills index 0 of this one-slot out parameter.
        val decodedName = arrayOfNulls<Any>(1)
        decodeString(
            CharArray(0),
            TextUtils.indexOf("", '0') + 11,
            decodedName
        )


        // intern() returns the pooled canonical instance for equal names.
        val canceller = RequestCanceller(dispatcher, (decodedName[0] as String).intern())
        // stateB is 1, so next is 30, stateA becomes 30, and the even result lets the canceller be
        // returned without throwing.
        val next = stateB + 29
        stateA = next % 128

        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return canceller
    }

    // Decodes character pairs in 16 rounds through reflectively resolved helper methods.
    private fun decodeString(encoded: CharArray, length: Int, result: Array<Any?>) {
        // state.index is the cursor for the pair reads. It changes only through the helper invoked
        // after each pair, so the loop advances only if that helper moves it.
        val state = DecodeState()
        val out = CharArray(encoded.size)
        state.index = 0
        val pair = CharArray(2)

        val start = decodeCounterA + 1
        decodeCounterB = start % 128

        while (state.index < encoded.size) {
            pair[0] = encoded[state.index]
            // This reads index + 1, so encoded needs an even length or the last pair throws
            // ArrayIndexOutOfBoundsException.
            pair[1] = encoded[state.index + 1]
            val step = decodeCounterB + 99
            decodeCounterA = step % 128

            // sum starts at 58224 and drops by 40503 after each round, giving 17721 and then
            // -22782, so from the third round on it is negative in both mix terms.
            var sum = 58224
            var round = 0

            while (round < 16) {
                val right = pair[1]
                val left = pair[0]
                // The left half is mixed with sum, with its own value shifted left by 4, and with
                // keyA XORed with a constant and cut to 16 bits by toInt().toChar().
                val mixedLeft = (left.code + sum) xor
                    ((left.code shl 4) + (keyA.code.toLong() xor -0x55fd7fb43e8d5a02L).toInt().toChar().code)
                // The unsigned right shift by 5 becomes the helper's third operand.
                val shiftedLeft = left.code ushr 5
                val firstKey = keyB
                val firstResult = try {
                    var method = ReflectionCache.lookup(-962983028)
                    if (method == null) {
                        method = ReflectionCache.resolve(
                            (TextUtils.getOffsetAfter("", 0) + 7540).toChar(),
                            TextUtils.getCapsMode("", 0, 0) + 67,
                            5 - View.resolveSizeAndState(0, 0, 0),
                            -174991003, false, "",
                            arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, right.code, mixedLeft, shiftedLeft, firstKey.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The right half is replaced before the left half is recomputed, so the second
                // half-round sees the new right value.
                pair[1] = firstResult

                val currentLeft = pair[0]
                // This half-round mirrors the first one, using keyD for the mix and keyC for the
                // helper.
                val mixedRight = (firstResult.code + sum) xor
                    ((firstResult.code shl 4) + (keyD.code.toLong() xor -0x55fd7fb43e8d5a02L).toInt().toChar().code)
                val shiftedRight = firstResult.code ushr 5
                val secondKey = keyC
                val secondResult = try {
                    var method = ReflectionCache.lookup(-962983028)
                    if (method == null) {
                        val seedChar = (TextUtils.lastIndexOf("", '0', 0, 0) + 7541).toChar()
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val complexToFloat = TypedValue.complexToFloat(0)
                        method = ReflectionCache.resolve(
                            seedChar,
                            (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 66,
                            5 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                            -174991003, false, "",
                            arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, currentLeft.code, mixedRight, shiftedRight, secondKey.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                pair[0] = secondResult
                // Updating sum only after both halves ensures that both half-rounds in a round use
                // the same sum.
                sum -= 40503
                round++
            }

            // Each decoded pair goes back to the positions it was read from, so out keeps the size
            // of encoded.
            out[state.index] = pair[0]
            out[state.index + 1] = pair[1]
            try {
                var method = ReflectionCache.lookup(-895938823)
                if (method == null) {
                    val seedChar = (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
                    val seedOffset = (ViewConfiguration.getJumpTapTimeout() shr 16) + 245
                    val seedCount = 4 - TextUtils.lastIndexOf("", '0', 0)
                    val first: Byte = 0
                    val second: Byte = first
                    // decodeBytes is called only on a cache miss, to supply the resolver's string
                    // argument.
                    method = ReflectionCache.resolve(
                        seedChar, seedOffset, seedCount, -107815920, false,
                        decodeBytes(first.toInt(), second.toInt(), (second - 1).toByte().toShort()),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Only the first length chars become the result, so length must not exceed encoded.size.
        result[0] = String(out, 0, length)
    }


    /**
     * Assigns the four key chars that every round reads, and it is called only from init.
     */
    private fun initKeys() {
        keyD = '\uea0c'
        keyC = '\u6e3b'

        keyA = '\ua3d3'
        keyB = '\ue03a'
    }

    // Builds a string from the stored byte deltas; each byte maps to one char.
    private fun decodeBytes(lengthSeed: Int, valueSeed: Int, indexSeed: Short): String {
        // With the seeds passed from decodeString (0, 0, -1), value starts at 120, scaled at 0 and
        // index at 3, while bytes has one slot and last is 0.
        var value = valueSeed * 2 + 120
        val scaled = lengthSeed * 3
        var index = indexSeed + 4
        val source: ByteArray? = encodedBytes
        val bytes = ByteArray(1 - scaled)
        val last = 0 - scaled
        var position: Int
        // Both branches start at position 0, and only the null branch also shifts value by -last.
        if (source == null) {
            position = 0
            value += -last
        } else {
            position = 0
        }
        while (true) {
            bytes[position] = value.toByte()
            // The loop returns once position reaches last, and with scaled at 0 that happens right
            // after the first byte, before source is read.
            if (position == last) {
                // ISO-8859-1 maps each byte to the char with the same unsigned code.
                return String(bytes, Charsets.ISO_8859_1)
            }
            // Each further byte subtracts the next source byte from value, reading source from
            // index + 1 onward.
            index++
            position++
            value += -source!![index]
        }
    }
}

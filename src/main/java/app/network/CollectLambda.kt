/*
 * Bridges a MutableSharedFlow to a plain callback: invoke suspends while collecting the flow and
 * passes each emitted value to onValue through a CallbackCollector. The companion holds two
 * helpers. decodeString runs a 16-round routine over pairs of chars, with the round functions
 * looked up through MethodCache and invoked reflectively. decodeChunk builds the name argument
 * that decodeString passes to MethodCache.loadMethod when its advance method is not cached yet.
 */
package app.network

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

internal class CollectLambda(
    private val flow: MutableSharedFlow<Any?>,
    private val onValue: (Any?) -> Unit
) {

    /**
     * The scope parameter is not used. Collecting a shared flow never completes normally, so this
     * suspends until the calling coroutine is cancelled.
     */
    suspend fun invoke(scope: CoroutineScope) {
        flow.collect(CallbackCollector(onValue))
    }

    private companion object {
        private val encodedData = byteArrayOf()
        private val keyCharA = '\u98e5'
        private val keyCharB = '\ub7fb'
        private val keyCharC = '\ueb24'
        private val keyCharD = '\u701c'

        // Rebuilds a short name from encodedData, one byte per step.
        private fun decodeChunk(start: Byte, length: Int, shift: Int): String {
            // The buffer holds 1 - shift*4 bytes. With the shift of 0 used below, it holds one
            // byte, and the loop returns right after that first write without reading data.
            val count = shift * 4
            var value = start * 4 + 120
            var pos = length + 4
            val data = encodedData
            val output = ByteArray(1 - count)
            val last = 0 - count
            var index = -1
            while (true) {
                index++
                output[index] = value.toByte()
                pos++
                if (index == last) {
                    return String(output, Charsets.ISO_8859_1)
                }
                // Each later byte is the previous one plus a delta from data. pos starts at length
                // + 4 and is incremented before the read, so the first delta comes from index
                // length + 5.
                value += data[pos].toInt()
            }
        }

        // Deciphers the data two chars at a time in 16 rounds; the round functions are resolved reflectively.
        private fun decodeString(data: CharArray, length: Int, params: Array<Any?>) {
            val state = DecodeState()
            val result = CharArray(data.size)
            state.index = 0
            val chunk = CharArray(2)

            // Input is consumed two chars at a time, so an odd-sized array fails at
            // data[state.index + 1].
            while (state.index < data.size) {
                chunk[0] = data[state.index]
                chunk[1] = data[state.index + 1]
                // The tweak restarts at 58224 for every pair and drops by 40503 after each round.
                var tweak = 58224

                for (round in 0 until 16) {
                    val right = chunk[1]
                    val left = chunk[0]
                    val mixed = (left.code + tweak) xor
                        ((left.code shl 4) + (keyCharC.code.toLong() xor 0xaa02804bc172a5feUL.toLong()).toInt().toChar().code)
                    val shifted = left.code ushr 5
                    // The round function is cached under id -962983028. It is loaded only on a
                    // cache miss, using arguments derived from platform calls.
                    val high = try {
                        var m = MethodCache.readMethod(-962983028)
                        if (m == null) {
                            m = MethodCache.loadMethod(
                                (7540 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
                                67 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                                KeyEvent.getDeadChar(0, 0) + 5, -174991003, false, "",
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        (m as Method).invoke(null, right.code, mixed, shifted, keyCharD.code) as Char
                    } catch (e: Throwable) {
                        // Rethrowing the cause unwraps the reflective wrapper, so callers see the
                        // exception thrown inside the invoked method.
                        throw e.cause ?: e
                    }
                    // The right half is replaced first, and the new value feeds the left-half
                    // update, so swapping these two steps changes every result.
                    chunk[1] = high

                    val low = chunk[0]
                    val mixedHigh = (high.code + tweak) xor
                        ((high.code shl 4) + (keyCharA.code.toLong() xor 0xaa02804bc172a5feUL.toLong()).toInt().toChar().code)
                    val shiftedHigh = high.code ushr 5
                    val newLow = try {
                        // This uses the same cache id as the first half, so both halves share one
                        // method and differ only in the key char passed.
                        var m = MethodCache.readMethod(-962983028)
                        if (m == null) {
                            val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            m = MethodCache.loadMethod(
                                (Color.green(0) + 7540).toChar(),
                                68 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1),
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 5, -174991003, false, "",
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        (m as Method).invoke(null, low.code, mixedHigh, shiftedHigh, keyCharB.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    chunk[0] = newLow

                    tweak -= 40503
                }

                // The pair is stored only after all 16 rounds have run on it.
                result[state.index] = chunk[0]
                result[state.index + 1] = chunk[1]

                try {
                    // Nothing else in this loop changes state.index, so progress and termination
                    // depend on this reflective call advancing it.
                    var advanceMethod = MethodCache.readMethod(-895938823)
                    if (advanceMethod == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val nameSeed: Byte = 0
                        val nameOffset = (nameSeed - 1).toByte()
                        advanceMethod = MethodCache.loadMethod(
                            TextUtils.getOffsetBefore("", 0).toChar(),
                            View.resolveSizeAndState(0, 0, 0) + 245,
                            5 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                            -107815920, false,
                            decodeChunk(nameSeed, nameOffset.toInt(), (nameOffset + 1).toByte().toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // The result goes to params[0] instead of being returned, cut to length chars; a
            // length larger than data.size throws.
            params[0] = String(result, 0, length)
        }
    }
}

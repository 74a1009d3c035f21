/*
 * Reacts to events from the featured page's event flow. For the trader-addition success key it
 * records the product and seller ids in LifecycleFlowRegistry and asks the view model to show a
 * snack bar. The registry key, the label and a second emitted value are built at run time by
 * decode, a 16-round cipher over char pairs. Its round functions and its cursor-advance step are
 * looked up through ReflectionCache and invoked by reflection. decodeString builds one argument
 * for one of those lookups from keyTable.
 */
package net.dravonix.ssmarket.feature.some.featured.presentation

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import java.lang.reflect.Method
import java.nio.charset.StandardCharsets
import kotlin.math.sign
import app.network.DecodeState
import app.network.KeyedRequest
import app.network.LifecycleFlowRegistry
import app.network.ReflectionCache
import app.network.ResourceIds

internal object TraderAdditionEventHandler {

    private const val ROUND_MASK: Long = -0x55fd7fb43e8d5a02L

    /**
     * Stores the ids of a successful trader addition in the registry and shows a snack bar.
     */
    suspend fun handle(
        event: KeyedRequest,
        fragment: SomeHomePageFeaturedFragment,
    ) {
        val entryCounter = callSeed + 51
        callCounter = entryCounter % 128
        // Any other key is ignored, and handle returns without touching the registry or the view
        // model.
        if (event.key == "EVENT_TYPE_TRADER_ADDITION_SUCCEED") {

            // Both casts throw when payload or extraB is null or not a Long.
            val productId: Long = event.payload as Long
            val sellerId: Long = event.extraB as Long

            val keyOutput = arrayOfNulls<Any>(1)
            // The sign of the CPU time is -1, 0 or 1, so the requested length is 31 to 33 chars. A
            // process that has used CPU time gets 1, giving 33.
            decode(charArrayOf(), Process.getElapsedCpuTime().sign + 32, keyOutput)
            val key = (keyOutput[0] as String).intern()
            val labelOutput = arrayOfNulls<Any>(1)
            // In the same way, 8 minus the sign gives a length of 7 to 9 chars for the label.
            decode(charArrayOf(), 8 - Process.getElapsedCpuTime().sign, labelOutput)
            // The registry entry pairs the decoded key with productId, sellerId and the decoded
            // label, in that order.
            LifecycleFlowRegistry.emit(key, Triple(
                productId,
                sellerId,
                (labelOutput[0] as String).intern(),
            ))

            val lookupOutput = arrayOfNulls<Any>(1)
            // Color.argb(0, 0, 0, 0) packs all four channels as 0, so the length is exactly 56.
            decode(charArrayOf(), Color.argb(0, 0, 0, 0) + 56, lookupOutput)
            // This value-only emit runs after the keyed one, and both finish before the snack bar
            // is requested.
            LifecycleFlowRegistry.emit((lookupOutput[0] as String).intern())

            // for snack bar
            fragment.viewModel.emitSnackBar(
                ResourceIds.StringIds.loc_text_340,
            )
            val exitCounter = callCounter + 119
            callSeed = exitCounter % 128
        }
    }

    /**
     * decode writes cursor on entry and again for each pair, and the % 128 keeps it in 0 to 127.
     */
    private var cursor: Int = 0
    private var seed: Int = 1

    /**
     * Only handle updates these two counters, and it also reduces them modulo 128.
     */
    private var callCounter: Int = 0
    private var callSeed: Int = 1

    /**
     * Each mix key is XORed with ROUND_MASK and its low 16 bits join the shifted half in the mix.
     * Each round key is passed to a round function as its fourth argument.
     */
    private var secondMixKey: Char = '\ub84f'
    private var secondRoundKey: Char = '\u2245'
    private var firstMixKey: Char = '\ufd0e'
    private var firstRoundKey: Char = '\u7a34'

    /**
     * The table is empty and never null, so decodeString never takes its null branch.
     */
    private val keyTable: ByteArray? = byteArrayOf()

    /**
     * Decrypts [encoded] two chars at a time with reflectively resolved round functions
     * and stores the first [length] chars of the result in output[0].
     */
    private fun decode(
        encoded: CharArray,
        length: Int,
        output: Array<Any?>,
    ) {
        val decodeState = DecodeState()
        // Only the first length chars of result reach output[0], so length must not exceed
        // encoded.size.
        val result = CharArray(encoded.size)
        decodeState.cursor = 0

        val pair = CharArray(2)
        val entryCounter = seed + 121
        cursor = entryCounter % 128
        // Each pass reads two chars, so an odd-sized encoded makes encoded[cursor + 1] throw. The
        // only thing here that moves decodeState.cursor is the reflective call at the end of the
        // pass.
        while (decodeState.cursor < encoded.size) {
            val stepCounter = seed + 67
            cursor = stepCounter % 128
            pair[0] = encoded[decodeState.cursor]
            pair[1] = encoded[decodeState.cursor + 1]
            // The accumulator starts at 58224 and drops by 40503 after each of the 16 rounds, so
            // each round mixes in a different value.
            var accumulator = 58224
            for (round in 0 until 16) {
                val low = pair[1]
                val high = pair[0]
                // The first half-round XORs the high char plus the accumulator with the high char
                // shifted left 4 plus the masked first key.
                val firstMixed = (high.code + accumulator) xor
                    ((high.code shl 4) + (firstMixKey.code.toLong() xor ROUND_MASK).toInt().toChar().code)
                val firstShifted = high.code ushr 5
                val firstKey = firstRoundKey
                val firstResult: Char = try {
                    val arguments = arrayOf<Any?>(low.code, firstMixed, firstShifted, firstKey.code)
                    // A cached Method is reused. Otherwise resolve builds one taking four ints,
                    // and it is invoked statically with a null receiver.
                    var method = ReflectionCache.lookup(-962983028)
                    if (method == null) {
                        method = ReflectionCache.resolve(
                            (SystemClock.elapsedRealtime().sign + 7539).toChar(),
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 67,
                            5 - Color.blue(0),
                            -174991003,
                            false,
                            "",
                            arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java),
                        )
                    }
                    (method as Method).invoke(null, *arguments) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps a thrown exception in InvocationTargetException, so
                    // rethrowing the cause surfaces the underlying error.
                    throw e.cause ?: e
                }
                // The second half-round mixes with this new low char, so the two halves must run
                // in this order.
                pair[1] = firstResult
                val current = pair[0]
                val secondMixed = (firstResult.code + accumulator) xor
                    ((firstResult.code shl 4) + (secondMixKey.code.toLong() xor ROUND_MASK).toInt().toChar().code)
                val secondShifted = firstResult.code ushr 5
                val secondKey = secondRoundKey
                val secondResult: Char = try {
                    val arguments = arrayOf<Any?>(current.code, secondMixed, secondShifted, secondKey.code)
                    var method = ReflectionCache.lookup(-962983028)
                    if (method == null) {
                        method = ReflectionCache.resolve(
                            (7540 - TextUtils.indexOf("", "")).toChar(),
                            67 - KeyEvent.normalizeMetaState(0),
                            5 - TextUtils.indexOf("", "", 0),
                            -174991003,
                            false,
                            "",
                            arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java),
                        )
                    }
                    (method as Method).invoke(null, *arguments) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                pair[0] = secondResult
                accumulator -= 40503
            }
            // After 16 rounds the pair goes back to the positions it was read from.
            result[decodeState.cursor] = pair[0]
            result[decodeState.cursor + 1] = pair[1]
            // advances the decode state to the next pair
            try {
                val arguments = arrayOf<Any?>(decodeState, decodeState)
                var method = ReflectionCache.lookup(-895938823)
                if (method == null) {
                    // A positive elapsedRealtime has sign 1, which makes nameChar char 0. An edge
                    // slop under 65536 shifts to 0, leaving nameLength at 245.
                    val nameChar = (SystemClock.elapsedRealtime().sign - 1).toChar()
                    val nameLength = 245 - (ViewConfiguration.getEdgeSlop() shr 16)
                    val fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F)
                    // The sign of fraction maps to 1, 0 or -1, so nameOffset is 4, 5 or 6.
                    val nameOffset = 5 - (if (fraction > 0.0F) 1 else if (fraction == 0.0F) 0 else -1)
                    // Both bytes are 0, so decodeString gets offset, start and length all equal to
                    // 0.
                    val first: Byte = 0
                    val second: Byte = first
                    method = ReflectionCache.resolve(
                        nameChar,
                        nameLength,
                        nameOffset,
                        -107815920,
                        false,
                        decodeString(first, second.toInt(), second.toInt()),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java),
                    )
                }
                (method as Method).invoke(null, *arguments)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        output[0] = String(
            result,
            0,
            length,
        )
    }

    /**
     * Builds a string from [keyTable], starting at the given offset and seed.
     */
    private fun decodeString(offset: Byte, start: Int, length: Int): String {
        // With offset 0 the table index starts at 3, and current starts at start * 3 + 120.
        var index = 3 - offset * 3
        var current = start * 3 + 120
        val table = keyTable
        // The byte array holds end + 1 bytes because one byte is written before each end check, so
        // a length of 0 still yields one byte.
        val end = length * 4
        val bytes = ByteArray(end + 1)
        var position: Int
        // Both branches set position to 0, and only a null table also resets current.
        if (table == null) {
            position = 0
            current = -index + end
        } else {
            position = 0
        }
        // Each step writes current as a byte, then advances index and subtracts that table byte
        // from current. With end 0 the loop returns after the first write, before any table read.
        while (true) {
            bytes[position] = current.toByte()
            if (position == end) {
                // ISO_8859_1 maps each byte to one char, so the result has exactly end + 1 chars.
                return String(bytes, StandardCharsets.ISO_8859_1)
            }
            index++
            position++
            current = -table!![index] + current
        }
    }
}

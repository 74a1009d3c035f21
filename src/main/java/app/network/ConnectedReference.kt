/*
 * Wraps a view model's connection callback as a one-argument Kotlin function reference whose name
 * and signature strings are decoded from key arrays when the reference is built. Calling invoke
 * passes the string on through onConnected to the receiver, cast as GlobalJoinUserInfoViewModel.
 * In the companion, nameOf, decode and bytesToString produce those strings: decode sends each pair
 * of key chars through sixteen rounds that call reflectively resolved helpers, and bytesToString
 * builds a name argument for one of those lookups. The counters and key chars live in the
 * companion, so all instances share and update them.
 */
package app.network

import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.common.join.presentation.global.userinfo.GlobalJoinUserInfoViewModel

internal class ConnectedReference(receiver: Any?) : FunctionReferenceImpl(1, receiver, GlobalJoinUserInfoViewModel::class.java, nameOf(charArrayOf(), 17 - (KeyEvent.getMaxKeyCode() shr 16)), nameOf(charArrayOf(), 38 - (View.MeasureSpec.getMode(0))), 0), Function1<String, Unit> {
    /**
     * Callers of the Function1 reach this method. It steps the shared state before delegating, so
     * stateA becomes (stateB + 75) mod 128. For example, stateB 1 gives 76.
     */
    override fun invoke(p1: String) {
        val before = stateB + 75
        stateA = before % 128
        val parity = before % 2
        onConnected(p1)
        if (parity != 0) {
            throw NullPointerException()
        }
        return
    }
    /**
     * Both branches make the same forwarding call. The receiver must be a
     * GlobalJoinUserInfoViewModel, or the cast throws ClassCastException.
     */
    fun onConnected(result: String) {
        val before = stateA + 35
        stateB = before % 128
        if (before % 2 == 0) {
            (receiver as GlobalJoinUserInfoViewModel).onConnected(result)
            95 / 0
        } else {
            (receiver as GlobalJoinUserInfoViewModel).onConnected(result)
        }
        // stateB ends as (stateA + 117) mod 128. With stateA at 76 that is 193 mod 128 = 65.
        val after = stateA + 117
        stateB = after % 128
        return
    }
    companion object {
        private val tableSize = 176
        private var counterA = 0
        private var keyA: Char = '\uad54'
        private var keyB: Char = '\ufaad'
        private var keyC: Char = '\uc025'
        private var keyD: Char = '\u5f36'
        private val emptyBytes: ByteArray = byteArrayOf()
        private var counterB = 1
        private var stateA = 0
        private var stateB = 1
        /**
         * decode returns its text through state[0]. intern() makes equal names share one String
         * instance.
         */
        private  fun nameOf(key: CharArray, length: Int): String {
            val state = arrayOfNulls<Any>(1)
            decode(key, length, state)
            return (state[0] as String).intern()
        }
        // Decodes the key pairwise in 16 rounds through reflectively resolved helpers; result[0] gets the first [output] chars.
        private  fun decode(key: CharArray, output: Int, result: Array<Any?>) {
            // keyState holds the read position. Inside the loop, only the reflective writer call
            // below receives keyState, so the loop depends on that call to move position forward.
            val keyState = DecodeState()
            val payload = CharArray(key.size)
            keyState.position = 0
            val block = CharArray(2)
            // Each pass reads key[position] and key[position + 1], so the key is consumed as pairs
            // of chars.
            while (keyState.position < key.size) {
                block[0] = key[keyState.position]
                block[1] = key[keyState.position + 1]
                // stage starts at 0xE370 (58224) and drops by 40503 each round. After sixteen
                // rounds it is 58224 − 16 × 40503 = −589824. It is reset for every pair.
                var stage = 0x0000E370
                repeat(16) {
                    // With counterB at 1, counterA becomes (1 + 73) mod 128 = 74.
                    counterA = (counterB + 73) % 128
                    val right = block[1]
                    val left = block[0]
                    // The left char is mixed with the round stage and with (left shl 4) plus keyC
                    // xor-ed with a constant. The toInt().toChar() keeps only the low 16 bits of
                    // that xor.
                    val bitPlan = (left.code + stage) xor ((left.code shl 4) + (keyC.code.toLong() xor 0xAA02804BC172A5FEuL.toLong()).toInt().toChar().code)
                    val shifted = left.code ushr 5
                    val decoded = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = keyD.code
                        args[2] = shifted
                        args[1] = bitPlan
                        args[0] = right.code
                        // The helper is fetched from ReflectionCache under -962983028, and
                        // findMethod resolves it only when the cache returns null. It is invoked
                        // as a static method with four Int arguments, and its result is cast to
                        // Char.
                        val bridgeFn = ReflectionCache.getCachedMethod(-962983028)
                            ?: TypedValue.complexToFraction(0, 0.0f, 0.0f).let { fraction ->
                                ReflectionCache.findMethod(
                                    (7540 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)).toChar(),
                                    (KeyEvent.getMaxKeyCode() shr 16) + 67,
                                    (TextUtils.lastIndexOf("", '0', 0, 0)) + 6,
                                    -174991003,
                                    false,
                                    "",
                                    *arrayOf(Int::class.java, Int::class.java, Int::class.java, Int::class.java))
                            }
                        (bridgeFn as Method).invoke(null, *args) as Char
                    } catch (error: Throwable) {
                        // Reflection wraps the helper's own exception in
                        // InvocationTargetException, so rethrowing cause surfaces the original
                        // exception. A Throwable with no cause is rethrown unchanged.
                        throw error.cause ?: error
                    }
                    block[1] = decoded
                    val p = block[0]
                    val r = decoded
                    // The second half-round mirrors the first. It uses the freshly decoded right
                    // char, keyA in the mask and keyB as the fourth argument, and its result
                    // replaces the left char.
                    val blend = (r.code + stage) xor ((r.code shl 4) + (keyA.code.toLong() xor 0xAA02804BC172A5FEuL.toLong()).toInt().toChar().code)
                    val mix = r.code ushr 5
                    val outMask = keyB
                    val out = try {
                        val argsOut = arrayOfNulls<Any>(4)
                        argsOut[3] = outMask.code
                        argsOut[2] = mix
                        argsOut[1] = blend
                        argsOut[0] = p.code
                        val finisher = ReflectionCache.getCachedMethod(-962983028)
                            ?: ReflectionCache.findMethod(
                                ((7540 + (Color.green(0))).toChar()),
                                67 - (View.resolveSizeAndState(0, 0, 0)),
                                (View.resolveSize(0, 0)) + 5,
                                -174991003,
                                false,
                                "",
                                *arrayOf(Int::class.java, Int::class.java, Int::class.java, Int::class.java))
                        (finisher as Method).invoke(null, *argsOut) as Char
                    } catch (error: Throwable) {
                        throw error.cause ?: error
                    }
                    block[0] = out
                    stage -= 40503
                }
                // The pair is stored back at the offsets it was read from, so payload keeps the
                // key's length and order.
                payload.set(keyState.position, block[0])
                payload.set(keyState.position + 1, block[1])
                val receiver = keyState
                val extra = keyState
                val cacheKey = -895938823
                try {
                    // The writer is cached under -895938823 and takes two Object parameters. Here
                    // keyState is passed as both of them.
                    val cachedWriter = ReflectionCache.getCachedMethod(cacheKey)
                        ?: ReflectionCache.findMethod(
                            TextUtils.getOffsetBefore("", 0).toChar(),
                            TextUtils.indexOf("", "") + 245,
                            (TextUtils.lastIndexOf("", '0', 0)) + 6,
                            -107815920,
                            false,
                            bytesToString(0.toShort(), 0.toByte(), 0),
                            *arrayOf(Any::class.java, Any::class.java))
                    (cachedWriter as Method).invoke(null, receiver, extra)
                } catch (error: Throwable) {
                    throw error.cause ?: error
                }
                counterB = (counterA + 57) % 128
            }
            // output counts how many chars are taken from the front of payload.
            result[0] = String(payload, 0, output)
        }
        // Builds a string from the seed bytes, each byte taken as a char with a zero high byte.
        private  fun bytesToString(count: Short, indexSeed: Byte, valueSeed: Int): String {
            val seedBytes = emptyBytes
            // One byte more than three per count. With count 0 the buffer holds a single byte.
            val size = count * 3 + 1
            // With both seeds 0, value starts at 120 and index at 4.
            var value = 120 - valueSeed * 3
            var index = 4 - indexSeed * 3
            val bucket = ByteArray(size)
            var position: Int
            if (seedBytes == null) {
                value = index++ + value
                position = 0
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                bucket.set(position, value.toByte())
                // The method returns once size bytes are written. For size 1 it returns right
                // after the first write, before any seed byte is read.
                if (next == size) {
                    // The java.lang.String(bytes, hibyte) constructor makes each char from high
                    // byte 0 and the stored byte.
                    return java.lang.String(bucket, 0).toString()
                }
                val seed = seedBytes[index]
                index++
                value += seed
                position = next
            }
        }
    }
}

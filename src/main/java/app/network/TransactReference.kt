/*
 * Adapts a parameterless callback into a Kotlin Function0 reference bound to a UserInfoActivity,
 * with its name and signature strings decoded from key arrays at construction. invoke routes
 * through onTransact to the static UserInfoActivity.onTransact, passing the bound receiver. The
 * companion's decode works pair by pair through sixteen rounds of reflectively resolved helpers.
 * bytesToString supplies a name argument for the writer lookup. The counters, state and key chars
 * are static, so all instances share and update them.
 */
package app.network

import android.graphics.Color
import android.graphics.ImageFormat
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.MotionEvent
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl

internal class TransactReference(receiver: Any?) : FunctionReferenceImpl(0, receiver, UserInfoActivity::class.java, nameOf(charArrayOf(), CdmaCellLocation.convertQuartSecToDecDegrees(0).let { if (it > 0.0) 1 else if (it == 0.0) 0 else -1 } + 18), nameOf(charArrayOf(), 22 + (ExpandableListView.getPackedPositionChild(0L))), 0), Function0<Unit> {
    override fun invoke() {
        // Before delegating, stateB is set to (stateA + 59) mod 128. With stateA 0 that is 59.
        val before = stateA + 59
        stateB = before % 128
        onTransact()
        val after = stateB + 111
        stateA = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
        return
    }
    fun onTransact() {
        val before = stateB + 83
        stateA = before % 128
        // The receiver must be a UserInfoActivity, or this cast throws ClassCastException.
        UserInfoActivity.onTransact(receiver as UserInfoActivity)
        // The counter update after the call uses stateB + 85. With stateB 59, stateA becomes 144
        // mod 128 = 16.
        val after = stateB + 85
        stateA = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
        return
    }
    companion object {
        private const val tableSize = 51
        private var counterA = 0
        private var keyA: Char = '\u43dc'
        private var keyB: Char = '\uc06c'
        private var keyC: Char = '\u9f6c'
        private var keyD: Char = '\u4ef6'
        private val emptyBytes: ByteArray = byteArrayOf()
        private var counterB = 1
        private var stateA = 0
        private var stateB = 1
        private fun nameOf(key: CharArray, length: Int): String {
            val state = arrayOfNulls<Any>(1)
            // The decoded text comes back in state[0] and is interned, so repeated names resolve
            // to one instance.
            decode(key, length, state)
            return (state[0] as String).intern()
        }
        // Decodes the key pairwise in 16 rounds through reflectively resolved helpers; result[0] gets the first [output] chars.
        private fun decode(key: CharArray, output: Int, result: Array<Any?>) {
            // Only the reflective writer call in the loop receives keyState, so that call is what
            // moves position on to the next pair.
            val keyState = DecodeState()
            val payload = CharArray(key.size)
            keyState.position = 0
            val block = CharArray(2)
            // With counterB 1, this sets counterA to 90, and the per-pair update then sets it to
            // 98.
            counterA = (counterB + 89) % 128
            while (keyState.position < key.size) {
                counterA = (counterB + 97) % 128
                // Two chars are read per pass, so each pass consumes a pair of key chars.
                block[0] = key.get(keyState.position)
                block[1] = key.get(keyState.position + 1)
                // The stage restarts at 58224 for each pair and falls by 40503 per round, reaching
                // −589824 after round sixteen.
                var stage = 0x0000E370
                repeat(16) {
                    val right = block[1]
                    val left = block[0]
                    // Only the low 16 bits of keyC xor the constant survive the Char conversion
                    // before they are added to (left shl 4).
                    val bitPlan = (left.code + stage) xor ((left.code shl 4) + (keyC.code.toLong() xor 0xAA02804BC172A5FEuL.toLong()).toInt().toChar().code)
                    val shifted = left.code ushr 5
                    val decoded = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = keyD.code
                        args[2] = shifted
                        args[1] = bitPlan
                        args[0] = right.code
                        // The cache is checked first under -962983028. The findMethod fallback
                        // resolves a static method with four Int parameters, and its return value
                        // is cast to Char.
                        val bridgeFn = ReflectionCache.getCachedMethod(-962983028)
                            ?: ReflectionCache.findMethod(
                                (MotionEvent.axisFromString("") + 7541).toChar(),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 68,
                                TextUtils.lastIndexOf("", '0', 0) + 6,
                                -174991003,
                                false,
                                "",
                                *arrayOf(Int::class.java, Int::class.java, Int::class.java, Int::class.java))
                        (bridgeFn as Method).invoke(null, *args) as Char
                    } catch (error: Throwable) {
                        // Unwrapping cause rethrows the exception the helper itself raised rather
                        // than the reflection wrapper.
                        throw error.cause ?: error
                    }
                    block[1] = decoded
                    val p = block[0]
                    val r = decoded
                    // The second half-round uses the new right char with keyA and keyB. It writes
                    // the new left char, so each round updates both halves.
                    val blend = (r.code + stage) xor ((r.code shl 4) + (keyA.code.toLong() xor 0xAA02804BC172A5FEuL.toLong()).toInt().toChar().code)
                    val mix = r.code ushr 5
                    val outMask = keyB
                    val out = try {
                        val argsOut = arrayOfNulls<Any>(4)
                        argsOut[3] = outMask.code
                        argsOut[2] = mix
                        argsOut[1] = blend
                        argsOut[0] = p.code
                        // This lookup uses the same cache key and method id as the first
                        // half-round, so both half-rounds reach one helper.
                        val finisher = ReflectionCache.getCachedMethod(-962983028)
                            ?: ReflectionCache.findMethod(
                                (7539 - ImageFormat.getBitsPerPixel(0)).toChar(),
                                ExpandableListView.getPackedPositionChild(0L) + 68,
                                5 - Color.red(0),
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
                // The decoded pair goes back to its original offsets in payload.
                payload.set(keyState.position, block[0])
                payload.set(keyState.position + 1, block[1])
                val receiver = keyState
                val extra = keyState
                val cacheKey = -895938823
                try {
                    // The writer method is cached under -895938823 and invoked statically with
                    // keyState as both Object arguments.
                    val cachedWriter = ReflectionCache.getCachedMethod(cacheKey)
                        ?: ReflectionCache.findMethod(
                            TextUtils.getCapsMode("", 0, 0).toChar(),
                            245 - TextUtils.indexOf("", "", 0, 0),
                            5 - (android.os.Process.myPid() shr 22),
                            -107815920,
                            false,
                            bytesToString(0, 0, 0.toByte()),
                            *arrayOf(Any::class.java, Any::class.java))
                    (cachedWriter as Method).invoke(null, receiver, extra)
                } catch (error: Throwable) {
                    throw error.cause ?: error
                }
            }
            // The result is the first output chars of the decoded payload.
            result[0] = String(payload, 0, output)
        }
        // Builds a string from the seed bytes, each byte taken as a char with a zero high byte.
        private fun bytesToString(valueSeed: Int, indexSeed: Int, lengthSeed: Byte): String {
            val seedBytes = emptyBytes
            // With all seeds 0, value starts at 120, index at 4, and the buffer has 1 − 0 = 1
            // byte.
            var value = 120 - valueSeed * 4
            var index = 4 - indexSeed * 2
            val scaledLength = lengthSeed * 4
            val bucket = ByteArray(1 - scaledLength)
            // The loop stops after writing at position end. When lengthSeed is 0, end is 0, so
            // only one byte is written.
            val end = 0 - scaledLength
            var position: Int
            if (seedBytes == null) {
                value += index
                index++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                bucket.set(position, value.toByte())
                val next = position + 1
                // The check follows the write. For end 0, the method returns before reading any
                // seed byte.
                if (position == end) {
                    // The high-byte String constructor turns each stored byte into a char whose
                    // high byte is 0.
                    return java.lang.String(bucket, 0).toString()
                }
                value = seedBytes[index] + value
                index++
                position = next
            }
        }
    }
}

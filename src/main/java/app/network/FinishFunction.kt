/*
 * Wraps a bound receiver as a zero-argument Kotlin function reference whose invocation finishes a
 * JoinRequirementsActivity. The reference's name and signature strings are handed to
 * FunctionReferenceImpl at construction, and firstName and secondName produce them by running
 * decryptName over the companion's tables. decryptName builds a character table and a width
 * through a reflectively loaded helper. It then decodes the input two characters at a time by
 * their table positions and XORs every character. decodeText supplies the helper method names from
 * dataSequences, and the companion's counters are static state that every call rewrites.
 */
package app.network

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The arity 0 and the bound receiver o go to FunctionReferenceImpl, with JoinRequirementsActivity
 * as the owner. firstName and secondName run while the superclass arguments are evaluated, so both
 * strings are decoded again on each construction.
 */
internal class FinishFunction(o: Any?) : FunctionReferenceImpl(0, o, JoinRequirementsActivity::class.java, firstName(), secondName(), 0), Function0<Unit> {

    /**
     * Delegates to finishActivity and returns Unit. The counter writes around the call only change
     * the companion's shared indices, and the modulo 128 keeps each of them in 0..127.
     */
    override fun invoke(): Unit {
        val helper = 2 % 2
        indexA = (indexB + 21) % 128
        val helper2 = indexA % 2
        finishActivity()
        val result = Unit
        indexA = (indexB + 89) % 128
        val helper3 = indexA % 2
        return result
    }

    /**
     * Casts the bound receiver to JoinRequirementsActivity and calls finish on it, so a receiver
     * of any other type fails with ClassCastException.
     */
    fun finishActivity() {
        val helper = 2 % 2
        indexA = (indexB + 27) % 128
        val helper2 = indexA % 2
        (`receiver` as JoinRequirementsActivity).finish()
        indexB = (indexA + 9) % 128
        if (indexB % 2 != 0) throw NullPointerException()
    }

    /**
     * Every field here is static and shared by all instances. counter1, counter2, indexA and
     * indexB are rewritten on each decode or invoke.
     */
    companion object {
        private val dataSequences: ByteArray = byteArrayOf()
        private val seed: Int
        private var counter1: Int
        private var counter2: Int
        private var indexB: Int
        private var indexA: Int
        /**
         * dataBuffer is the encoded character table that decryptName decodes before it looks up
         * pairs. refIndex1 is the encoded value that decryptName turns into the table width.
         */
        private var dataBuffer: CharArray
        private var refIndex1: Char

        init {
            seed = 94
            counter1 = 0
            counter2 = 1
            indexB = 0
            indexA = 1
            dataBuffer = charArrayOf()
            refIndex1 = '\u1079'
        }

        private fun firstName(): String {
            // The key is 17 plus the sign of the thread time, so a time of 0 gives 17 and any
            // positive time gives 18.
            val length = 6 - (ViewConfiguration.getLongPressTimeout() shr 16)
            val input = charArrayOf()
            val threadTime = SystemClock.currentThreadTimeMillis()
            val key = ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 17).toByte()
            val result = arrayOfNulls<Any>(1)
            decryptName(length, input, key, result)
            return (result[0] as String).intern()
        }

        private fun secondName(): String {
            // The length is 9 and the key is 109, each plus the maximum fling velocity shifted
            // right by 16, and the same shifted value feeds both.
            val length = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 9
            val input = charArrayOf()
            val key = ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 109).toByte()
            val result = arrayOfNulls<Any>(1)
            decryptName(length, input, key, result)
            return (result[0] as String).intern()
        }

        // Decodes an obfuscated string into output[0]; helper methods are resolved reflectively and cached.
        private fun decryptName(length: Int, input: CharArray, key: Byte, output: Array<Any?>) {
            // Any failure, including a helper's unwrapped exception, leaves through rethrow, so
            // output[0] is set only when decoding succeeds.
            try {
                val helper = 2 % 2
                val state = PairCipherState()
                var table = dataBuffer
                // The table is decoded into a fresh array on each call and dataBuffer itself is
                // left unchanged, so repeated calls start from the same encoded data.
                if (table != null) {
                    counter1 = (counter2 + 29) % 128
                    val helper2 = counter1 % 2
                    val size = table.size
                    val decodedTable = CharArray(size)
                    for (position in 0 until size) {
                        val encoded = table[position]
                        val decodedChar: Char = try {
                            val args = arrayOf<Any?>(encoded.code)
                            // ReflectionCache.search returns null until the helper is cached, and
                            // only then is the helper loaded, under a name that decodeText builds
                            // from dataSequences[1]. The same id 38851467 is used again below to
                            // decode the width.
                            var method: Any? = ReflectionCache.search(38851467)
                            if (method == null) {
                                val id = (Color.argb(0, 0, 0, 0) + 32616).toChar()
                                val minVolume = AudioTrack.getMinVolume()
                                val offset = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 128
                                val count = (android.os.Process.myTid() shr 22) + 5
                                val first = dataSequences[1]
                                val second = first
                                method = ReflectionCache.load(id, offset, count, 828047714, false,
                                    decodeText(second.toInt(), (second - 1).toByte().toShort(), first.toShort()),
                                    arrayOf<Class<*>>(Int::class.java))
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            // Method.invoke wraps the helper's exception in
                            // InvocationTargetException. Throwing its cause restores the original
                            // exception, and e itself is thrown when there is no cause.
                            throw e.cause ?: e
                        }
                        decodedTable[position] = decodedChar
                    }
                    table = decodedTable
                }
                // refIndex1 goes through the same helper as the table characters. The result,
                // width, is the row length that turns a row and column into a table index.
                val encodedWidth = refIndex1
                val width: Char = try {
                    val args = arrayOf<Any?>(encodedWidth.code)
                    var method: Any? = ReflectionCache.search(38851467)
                    if (method == null) {
                        val id = (-16744600 - Color.rgb(0, 0, 0)).toChar()
                        val offset = 128 - KeyEvent.getDeadChar(0, 0)
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val count = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 4
                        val first = dataSequences[1]
                        val second = first
                        method = ReflectionCache.load(id, offset, count, 828047714, false,
                            decodeText(second.toInt(), (second - 1).toByte().toShort(), first.toShort()),
                            arrayOf<Class<*>>(Int::class.java))
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val out = CharArray(length)
                val evenLength: Int
                // An odd length leaves one unpaired last character, which is decoded on its own by
                // subtracting key. For example, length 7 gives evenLength 6 and out[6] = input[6]
                // - key, while the loop handles indices 0..5 in pairs.
                if (length % 2 != 0) {
                    evenLength = length - 1
                    out[evenLength] = (input[evenLength].code - key).toChar()
                } else {
                    evenLength = length
                }
                if (evenLength > 1) {
                    state.index = 0
                    while (state.index < evenLength) {
                        state.first = input[state.index]
                        state.second = input[state.index + 1]
                        // A pair of equal characters is not looked up in the table. On the even
                        // counter branch, key is subtracted from each character.
                        if (state.first == state.second) {
                            counter1 = (counter2 + 23) % 128
                            if (counter1 % 2 != 0) {
                                out[state.index] = (state.first.code * key).toChar()
                                out[state.index % 0] = (state.second.code ushr key.toInt()).toChar()
                            } else {
                                out[state.index] = (state.first.code - key).toChar()
                                out[state.index + 1] = (state.second.code - key).toChar()
                            }
                        } else {
                            // This helper receives state and width several times, and its result
                            // is compared with state.column2 to choose which of the three table
                            // cases applies.
                            val firstPosition: Int = try {
                                val args = arrayOf<Any?>(
                                    state, state, width.code, state, state, width.code, state,
                                    state, width.code, state, state, width.code, state
                                )
                                var method: Any? = ReflectionCache.search(-1224004776)
                                if (method == null) {
                                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                    val id = (1 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toChar()
                                    val complexToFloat = TypedValue.complexToFloat(0)
                                    val offset = 215 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                                    val count = View.getDefaultSize(0, 0) + 5
                                    val first = dataSequences[1]
                                    val second = (first - 1).toByte()
                                    method = ReflectionCache.load(id, offset, count, -2080310863, false,
                                        decodeText(first.toInt(), second.toShort(), (second + 4).toByte().toShort()),
                                        arrayOf<Class<*>>(Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                            Any::class.java, Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                            Any::class.java, Any::class.java, Int::class.java, Any::class.java))
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // When they match, the second helper's result indexes the first output
                            // character, and the partner comes from row2 and column2. For example,
                            // row2 = 2, column2 = 3 and width 5 read table[13].
                            if (firstPosition == state.column2) {
                                val secondPosition: Int = try {
                                    val args = arrayOf<Any?>(
                                        state, state, width.code, width.code, state, state,
                                        width.code, width.code, state, width.code, state
                                    )
                                    var method: Any? = ReflectionCache.search(-863649263)
                                    if (method == null) {
                                        val id = TextUtils.getCapsMode("", 0, 0).toChar()
                                        val maxVolume = AudioTrack.getMaxVolume()
                                        val offset = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 254
                                        val count = 5 - (ViewConfiguration.getTapTimeout() shr 16)
                                        val first = dataSequences[1]
                                        val second = (first - 1).toByte()
                                        method = ReflectionCache.load(id, offset, count, -7466760, false,
                                            decodeText(first.toInt(), second.toShort(), (second + 3).toByte().toShort()),
                                            arrayOf<Class<*>>(Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                                Any::class.java, Any::class.java, Int::class.java, Int::class.java, Any::class.java,
                                                Int::class.java, Any::class.java))
                                    }
                                    (method as Method).invoke(null, *args) as Int
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                val pairPosition = state.row2 * width.code + state.column2
                                out[state.index] = table[secondPosition]
                                out[state.index + 1] = table[pairPosition]
                            } else if (state.row1 == state.row2) {
                                counter1 = (counter2 + 109) % 128
                                val helper2 = counter1 % 2
                                state.column1 = (state.column1 + width.code - 1) % width.code
                                state.column2 = (state.column2 + width.code - 1) % width.code
                                val firstIndex = state.row1 * width.code + state.column1
                                val secondIndex = state.row2 * width.code + state.column2
                                out[state.index] = table[firstIndex]
                                out[state.index + 1] = table[secondIndex]
                            } else {
                                val firstIndex = state.row1 * width.code + state.column2
                                val secondIndex = state.row2 * width.code + state.column1
                                out[state.index] = table[firstIndex]
                                out[state.index + 1] = table[secondIndex]
                            }
                        }
                        state.index += 2
                    }
                }
                // Every character, including an unpaired last one, is XORed with 0x359a as the
                // final step before the string is built.
                for (position in 0 until length) {
                    counter1 = (counter2 + 63) % 128
                    val helper2 = counter1 % 2
                    out[position] = (out[position].code xor 0x359a).toChar()
                }
                output[0] = String(out)
            } catch (e: Throwable) {
                // The type parameter of rethrow is erased, so the cast is unchecked and e is
                // thrown unchanged, even when it is a checked exception. The RuntimeException
                // return type only lets this line be written as a throw.
                throw rethrow<RuntimeException>(e)
            }
        }

        // Builds a lookup string from the embedded byte table.
        private fun decodeText(count: Int, start: Short, base: Short): String {
            // The length is 1 - 3 * count, so count must be zero or negative to give a positive
            // size. For example, count 0 gives a single byte and count -2 gives 7.
            val length = 1 - count * 3
            var value = 115 - base
            val source = dataSequences
            // The first byte is 115 - base. Each later byte subtracts the next table entry from
            // the running value, and dataSequences is read from index start + 5 onward.
            var position = start + 4
            val result = ByteArray(length)
            var index: Int
            if (source == null) {
                value = -value + length
                index = 0
            } else {
                index = 0
            }
            // The loop stores a byte before it tests the length, so a length of 1 returns after
            // one byte without reading the table.
            while (true) {
                result[index] = value.toByte()
                if (++index == length) {
                    // This String constructor sets each char's high byte to 0, so every byte
                    // becomes the char with its unsigned value, 0..255.
                    return java.lang.String(result, 0).toString()
                }
                position++
                value = -source[position] + value
            }
        }

        @Suppress("UNCHECKED_CAST")
        private fun <T : Throwable> rethrow(e: Throwable): RuntimeException {
            throw e as T
        }
    }
}

/*
 * Defines the sealed token hierarchy a JSON parser works with, together with a private companion
 * that rebuilds strings from encoded tables at run time. The property, equals, hashCode and
 * toString all read and write the shared companion counters (branchCounter, branchState), so their
 * behaviour depends on the order of earlier calls across every Token instance. Value tokens
 * compare by their payload, while every other token compares by identity. toString returns fixed
 * text for most tokens, but for COMMA it builds its text on each call through decodeString, which
 * in turn calls reflected methods and buildName.
 */
package com.beust.klaxon.token

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import decoding.DecodeState3
import app.network.ReflectionCache
import java.lang.reflect.Method
import kotlin.math.sign

/**
 * Internal class representing the tokens the parser is dealing with.
 */
internal sealed class Token {
    /**
     * All fields here are shared by every Token, so any call that updates these counters affects
     * later calls on other tokens too.
     */
    companion object {
        private var shortTable: ShortArray? = null
        private val nameBytes = byteArrayOf()
        private const val NAME_SEED = 159
        private var decodeCounter = 0
        private var decodeState = 1
        private var branchCounter = 0
        private var branchState = 1
        private var indexKey = 1714336444
        private var lengthKey = -830256454
        private var charKey = -1134347902
        private var byteTable: ByteArray? = byteArrayOf(91)

        /**
         * Every table read in decodeString is XORed with this key and then narrowed to a byte or
         * short, so only the low bits of the key change the decoded values.
         */
        private const val KEY: Long = -0x620400EF317CB515L

        /**
         * Decodes a string from [byteTable] or [shortTable] and stores it in out[0].
         */
        private fun decodeString(xorMask: Byte, lengthArg: Int, charArg: Int, addend: Short, startIndex: Int, out: Array<Any?>) {
            // The builder collects the result; state carries index, current, previous and count
            // between the first character and the loop that follows.
            val state = DecodeState3()
            val builder = StringBuilder()
            val lengthKeyValue = lengthKey
            // The length comes from a reflected method called with (lengthArg, lengthKey); a value
            // of -1 means the real length must be read from a table instead.
            var length = try {
                var method = ReflectionCache.lookup(-1118253316)
                if (method == null) {
                    val minVolume = AudioTrack.getMinVolume()
                    val symbol = ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 38522).toChar()
                    method = ReflectionCache.resolve(
                        symbol,
                        View.MeasureSpec.getSize(0) + 198,
                        Color.red(0) + 5,
                        -1907155947,
                        false,
                        buildName(0, 1, 0),
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                    )
                }
                (method as Method).invoke(null, lengthArg, lengthKeyValue) as Int
            } catch (e: Throwable) {
                // The catch unwraps the exception thrown by the reflected call, so callers see
                // that method's own exception rather than a reflection wrapper.
                throw e.cause ?: e
            }
            val tableMode = if (length == -1) 1 else 0
            // This condition is true exactly when tableMode is 1, that is, when the length call
            // returned -1.
            if ((tableMode xor 1) != 1) {
                var branchValue = decodeState
                decodeCounter = (branchValue + 107) % 128
                // Each byte is passed through a second reflected method into a new array;
                // byteTable itself is left unchanged, and the new array only serves as the
                // non-null check below.
                var table = byteTable
                if (table != null) {
                    branchValue += 73
                    decodeCounter = branchValue % 128
                    val decoded = ByteArray(table.size)
                    for (k in table.indices) {
                        val value = table[k]
                        decoded[k] = try {
                            var method = ReflectionCache.lookup(983226167)
                            if (method == null) {
                                method = ReflectionCache.resolve(
                                    TextUtils.indexOf("", "", 0, 0).toChar(),
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 560,
                                    4 - TextUtils.lastIndexOf("", '0'),
                                    160499166,
                                    false,
                                    "",
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                                )
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    table = decoded
                }
                if (table != null) {
                    val encoded = byteTable
                    val indexKeyValue = indexKey
                    // The table position is not startIndex itself but the result of a reflected
                    // call on (startIndex, indexKey).
                    val position = try {
                        var method = ReflectionCache.lookup(-1118253316)
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val symbol = ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 38521).toChar()
                            val offset = SystemClock.uptimeMillis().sign + 197
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val size = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 5
                            method = ReflectionCache.resolve(
                                symbol,
                                offset,
                                size,
                                -1907155947,
                                false,
                                buildName(0, 1, 0),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                            )
                        }
                        (method as Method).invoke(null, startIndex, indexKeyValue) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The stored length byte is XORed with KEY, and lengthKey XOR KEY is added to
                    // it; the sum is narrowed back to a byte, so lengths wrap within the signed
                    // byte range.
                    length = ((encoded!![position].toLong() xor KEY).toInt().toByte() +
                            (lengthKey.toLong() xor KEY).toInt()).toByte().toInt()
                } else {
                    // When there is no byte table, the same scheme reads shortTable at startIndex
                    // offset by the decoded indexKey, and the sum wraps within the short range.
                    length = ((shortTable!![startIndex + (indexKey.toLong() xor KEY).toInt()].toLong() xor KEY).toInt().toShort() +
                            (lengthKey.toLong() xor KEY).toInt()).toShort().toInt()
                }
            }
            // A length of zero or below skips decoding entirely, and out[0] then receives the
            // empty builder's text.
            if (length > 0) {
                decodeState = (decodeCounter + 21) % 128
                // Reading starts at the far end of the encoded run, because the loop below walks
                // the index backwards, and one position further when the length came from a table.
                state.index = startIndex + length - 2 + (indexKey.toLong() xor KEY).toInt() +
                        (if ((tableMode xor 1) != 1) 1 else 0)
                val charKeyValue = charKey
                // The first character comes from a reflected call that fills state.current and
                // returns the builder it was given.
                val result = try {
                    var method = ReflectionCache.lookup(472781643)
                    if (method == null) {
                        method = ReflectionCache.resolve(
                            (48805 - TextUtils.lastIndexOf("", '0')).toChar(),
                            TextUtils.indexOf("", '0', 0) + 241,
                            MotionEvent.axisFromString("") + 6,
                            791003554,
                            false,
                            buildName(0, 0, 0),
                            arrayOf<Class<*>>(
                                Any::class.java,
                                Int::class.javaPrimitiveType!!,
                                Int::class.javaPrimitiveType!!,
                                Any::class.java
                            )
                        )
                    }
                    (method as Method).invoke(null, state, charArg, charKeyValue, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                // This XOR pass only decides useBytes below; the characters are still read from
                // byteTable and XORed again as they are read.
                var table = byteTable
                if (table != null) {
                    val decoded = ByteArray(table.size)
                    var k = 0
                    while (k < table.size) {
                        val branchValue = decodeState
                        decodeCounter = (branchValue + 85) % 128
                        decoded[k] = (table[k].toLong() xor KEY).toInt().toByte()
                        k++
                        decodeCounter = (branchValue + 45) % 128
                    }
                    table = decoded
                }
                val useBytes: Int
                if (table != null) {
                    decodeCounter = (decodeState + 89) % 128
                    useBytes = 1
                } else {
                    useBytes = 0
                }
                state.count = 1
                // Characters are delta-coded: each one equals the previous character's code plus
                // ((encoded + addend) XOR xorMask). For example, with previous code 100, an
                // encoded value of 3, addend 0 and mask 0, the next code is 103.
                while (state.count < length) {
                    var branchValue = (decodeState + 101) % 128
                    decodeCounter = branchValue
                    if (useBytes != 0) {
                        branchValue += 73
                        decodeState = branchValue % 128
                        // The post-decrement moves one entry back on each pass, so length-1
                        // entries are consumed below the starting index.
                        val encodedByte = (byteTable!![state.index--].toLong() xor KEY).toInt().toByte()
                        state.current = (state.previous.code + ((encodedByte + addend).toByte().toInt() xor xorMask.toInt())).toChar()
                    } else {
                        val encodedShort = (shortTable!![state.index--].toLong() xor KEY).toInt().toShort()
                        state.current = (state.previous.code + ((encodedShort + addend).toShort().toInt() xor xorMask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // The result goes out through the array slot rather than a return value.
            out[0] = builder.toString()
        }

        /**
         * Builds a lookup name from [nameBytes]; each byte becomes one character.
         */
        private fun buildName(shift: Int, offset: Short, half: Byte): String {
            // Each step subtracts the next source byte from a running value, and each intermediate
            // value becomes one character of the name.
            val source = nameBytes
            val doubled = half * 2
            // For buildName(0, 1, 0): doubled is 0, position is 4, value is 109 - 5 = 104, and the
            // byte array has a single slot. The loop stores 104 and returns at once, so nameBytes
            // is never read.
            var position = shift * 4 + 4
            var value = 109 - offset * 5
            val bytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            var index = -1
            if (source == null) {
                value += -last
                position++
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    // Each byte is masked with 0xff so values from 128 to 255 map to the matching
                    // character instead of a negative code.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                value += -source[position]
                position++
            }
        }
    }

    /**
     * Lets the parser treat any concrete Value as the single VALUE_TYPE marker while every other
     * token stands for its own kind.
     */
    val tokenType: Token
        get() {
            var counter = branchCounter
            val step = counter + 57
            branchState = step % 128
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            if (this !is Value) {
                return this
            }
            counter += 113
            branchState = counter % 128
            if (counter % 2 == 0) {
                throw NullPointerException()
            }
            return VALUE_TYPE
        }

    override fun equals(other: Any?): Boolean {
        branchCounter = (branchState + 57) % 128
        // The superclass check is plain identity, so singleton tokens are equal only to
        // themselves.
        if (!super.equals(other)) {
            if (this is Value) {
                val check = branchCounter + 41
                branchState = check % 128
                if (check % 2 == 0) {
                    throw NullPointerException()
                }
                // Two distinct Value instances are equal when their payloads are equal, for
                // example Value("a") and another Value("a").
                if (other is Value && this.value == other.value) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        branchCounter = (branchState + 37) % 128
        // Every Value shares its class's hash, which keeps it consistent with payload-based equals
        // even though those tokens all fall into one hash bucket.
        val r = javaClass.hashCode()
        val step = branchState + 125
        branchCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return r
    }

    override fun toString(): String {
        var counter = branchCounter
        var step = (counter + 53) % 128
        branchState = step
        return when (this) {
            is Value -> {
                // String payloads are wrapped in double quotes, so Value("x") prints as "x" with
                // quotes and Value(3) prints as 3.
                if (this.value is String)
                "\"${this.value}\"" else this.value.toString()
            }
            is VALUE_TYPE -> {
                branchCounter = (step + 57) % 128
                step += 75
                branchCounter = step % 128
                "a value"
            }
            is LEFT_BRACE -> {
                counter += 33
                branchState = counter % 128
                "{"
            }
            is RIGHT_BRACE -> {
                step += 99
                branchCounter = step % 128
                if (step % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
                "}"
            }
            is LEFT_BRACKET -> "["
            is RIGHT_BRACKET -> {
                counter += 95
                branchState = counter % 128
                if (counter % 2 == 0) {
                    throw NullPointerException()
                }
                "]"
            }
            is COMMA -> {
                // COMMA's text is rebuilt through decodeString on every call, with arguments
                // partly taken from platform calls, and the result is interned so repeated calls
                // return one shared String instance.
                val out = arrayOfNulls<Any>(1)
                decodeString(
                    (Process.getGidForName("") + 1).toByte(),
                    -82 - View.resolveSizeAndState(0, 0, 0),
                    ViewConfiguration.getZoomControlsTimeout().sign - 1927312190,
                    ((Process.getThreadPriority(0) + 20) shr 6).toShort(),
                    (Process.myPid() shr 22) + 1464993705,
                    out
                )
                (out[0] as String).intern()
            }
            is COLON -> {
                step += 81
                branchCounter = step % 128
                if (step % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
                ":"
            }
            is EOF -> "EOF"
        }
    }
}

/*
 * Filters text changes: a non-empty value is forwarded to onValueChange only when it contains a
 * match for a regex pattern decoded at runtime; otherwise a localized message is shown and the
 * value is dropped. Empty values always pass straight through. The companion's decode builds the
 * pattern by mapping a character table through methods looked up in ReflectionCache, taking a
 * slice of it, optionally mixing each char according to flags, then rotating, reversing and
 * shifting the result. Four counters in the companion are shared static state that each call steps
 * modulo 128.
 */
package app.network

import net.dravonix.ssmarket.R as LocalizationR
import net.dravonix.ssmarket.R

import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method

/**
 * Acts as the text-change callback, sitting between the text field and the real onValueChange
 * handler.
 */
internal class RegexCallbackValidator(
    private val onValueChange: (String) -> Unit
) : (String) -> Unit {

    override fun invoke(value: String) {
        // Steps the shared counters before and after validation; values wrap into 0..127.
        val step = decodeStateC + 45
        decodeStateD = step % 128
        validate(value)
        val nextStep = decodeStateD + 91
        decodeStateC = nextStep % 128
    }

    // Passes the value on unless it is non-empty and fails the pattern
    private fun validate(value: String) {
        val step = decodeStateD + 9
        decodeStateC = step % 128
        val sequence: CharSequence = value
        // Empty input skips the pattern check, so clearing the field always reaches onValueChange.
        if (sequence.length > 0) {
            val out = arrayOfNulls<Any>(1)
            // The decoded pattern arrives in out[0]; because flags is non-null, decode runs its
            // per-char mixing pass.
            decode(byteArrayOf(), intArrayOf(), false, out)
            val pattern = (out[0] as String).intern()
            // containsMatchIn accepts a match anywhere in the value, so only the pattern's own
            // anchors can force the whole value to match.
            if (!Regex(pattern).containsMatchIn(sequence)) {
                val nextStep = decodeStateC + 37
                decodeStateD = nextStep % 128
                if (nextStep % 2 == 0) {
                    MessageHelper.show(LocalizationR.string.loc_text_2040)
                    59 / 0
                } else {
                    MessageHelper.show(LocalizationR.string.loc_text_2040)
                }
                // Returning here drops the rejected value, and onValueChange is not called.
                return
            }
        }
        // Reached for empty values and for values the pattern accepts.
        onValueChange.invoke(value)
    }

    companion object {
        private val decodeNameBytes = byteArrayOf()
        private var decodeStateA = 0
        private var decodeStateB = 1
        private var decodeStateC = 0
        private var decodeStateD = 1
        /**
         * Encoded pattern characters; decode maps them into a local copy on every call and leaves
         * this field unchanged.
         */
        private var decodeTable = charArrayOf()

        // Decodes an obfuscated string into out[0]; params holds start, length, shift and rotation
        private fun decode(flags: ByteArray?, params: IntArray, reverse: Boolean, out: Array<Any?>) {
            // The cursor position is shared with a reflective method called once per mixed
            // character.
            val cursor = CharCursor()
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = decodeTable
            val decodedTable = CharArray(table.size)
            // Each table char goes through a reflectively resolved Int-to-Char method, so the
            // whole table is remapped on every decode.
            for (index in table.indices) {
                val current = table[index]
                val value = try {
                    // On a cache miss, decodeName gets (0, -1, 0), so its last index is 0 and the
                    // name is a single byte that never reads decodeNameBytes.
                    val method = ReflectionCache.lookup(468139777) ?: run {
                        val first: Byte = 0
                        val second = (first - 1).toByte()
                        ReflectionCache.resolve(
                            View.combineMeasuredStates(0, 0).toChar(),
                            TextUtils.lastIndexOf("", '0', 0) + 194,
                            5 - (KeyEvent.getMaxKeyCode() shr 16),
                            686616040,
                            false,
                            decodeName(first, second, (second + 1).toByte()),
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                        )
                    }
                    (method as Method).invoke(null, current.code) as Char
                } catch (e: Throwable) {
                    // Unwraps the reflection wrapper, so the original exception propagates.
                    throw e.cause ?: e
                }
                decodedTable[index] = value
            }
            table = decodedTable

            var chars = CharArray(length)
            // Takes length characters starting at start; arraycopy throws if that range runs past
            // the table.
            System.arraycopy(table, start, chars, 0, length)
            // Mixing pass: at each position a flag of 1 selects one two-argument method and any
            // other flag selects another, and both receive the current char and the previous
            // output char.
            if (flags != null) {
                val step = decodeStateA + 117
                decodeStateB = step % 128
                val mixed = CharArray(length)
                cursor.position = 0
                var previous = '\u0000'
                while (cursor.position < length) {
                    if (flags[cursor.position].toInt() == 1) {
                        val position = cursor.position
                        val current = chars[cursor.position]
                        val value = try {
                            val method = ReflectionCache.lookup(213176364)
                                ?: ReflectionCache.resolve(
                                    (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                                    225 - (ViewConfiguration.getLongPressTimeout() shr 16),
                                    5 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                    1069482693,
                                    false,
                                    "",
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                                )
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mixed[position] = value
                    } else {
                        val position = cursor.position
                        val current = chars[cursor.position]
                        val value = try {
                            // The sign of complexToFloat(0) feeds resolve, and decodeName receives
                            // (1, -1, 0), again producing a one-byte name.
                            val method = ReflectionCache.lookup(-281300307) ?: run {
                                val complexToFloat = TypedValue.complexToFloat(0)
                                val sign = if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1
                                val first: Byte = 1
                                val second = (-first).toByte()
                                ReflectionCache.resolve(
                                    (TextUtils.lastIndexOf("", '0') + 1).toChar(),
                                    77 - sign,
                                    View.resolveSize(0, 0) + 5,
                                    -600809404,
                                    false,
                                    decodeName(first, second, (second + 1).toByte()),
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                                )
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mixed[position] = value
                    }
                    previous = mixed[cursor.position]
                    try {
                        // The while loop never increments cursor.position, so this reflective call
                        // given the cursor is what has to advance it.
                        val method = ReflectionCache.lookup(-2065653792)
                            ?: ReflectionCache.resolve(
                                (Process.myPid() shr 22).toChar(),
                                (Process.myTid() shr 22) + 25,
                                5 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                -1209316087,
                                false,
                                "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = mixed
            }

            // Rotates left by rotation; with length 5 and rotation 2, "abcde" has "ab" moved to
            // the end, giving "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }

            if (reverse) {
                val step = decodeStateA + 119
                decodeStateB = step % 128
                val reversed: CharArray
                if (step % 2 == 0) {
                    reversed = CharArray(length)
                    cursor.position = 1
                } else {
                    reversed = CharArray(length)
                    cursor.position = 0
                }
                // Fills each position i from length - 1 - i, so a length of 3 maps 0 from 2, 1
                // from 1 and 2 from 0.
                while (cursor.position < length) {
                    reversed[cursor.position] = chars[length - cursor.position - 1]
                    cursor.position++
                }
                chars = reversed
            }

            // params[2] equals shift, so each char drops by shift; a shift of 3 turns 'd' into
            // 'a'.
            if (shift > 0) {
                var next = 0
                while (true) {
                    cursor.position = next
                    if (cursor.position >= length) {
                        break
                    }
                    chars[cursor.position] = chars[cursor.position] - params[2]
                    next = cursor.position + 1
                }
            }
            out[0] = String(chars)
        }

        /**
         * Produces third*2 + 1 bytes starting at 110 - first*3, with each later byte adding
         * decodeNameBytes at positions from second + 5 upward.
         */
        private fun decodeName(first: Byte, second: Byte, third: Byte): String {
            var position = second + 4
            var value = 110 - first * 3
            val source = decodeNameBytes
            val last = third * 2
            val result = ByteArray(last + 1)
            var index = 0
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    // Each byte maps to the char of the same value
                    return String(result, Charsets.ISO_8859_1)
                }
                position++
                val next = source[position]
                index++
                value = next + value
            }
        }
    }
}

/*
 * Supplies an Android InputFilter that, for modes 4 and 7, cuts typed text down to the characters
 * a regular expression accepts, where the expression is built at run time by decrypt from seeds
 * and char arrays. filter picks the mode, derives decrypt's seed and mask from platform values,
 * and then passes the resulting pattern to applyPattern, which hands it to filterChars. decrypt
 * resolves four helper methods through ReflectionCache and runs them against one DecodeState8 for
 * every data character. The companion's counters are static, so all instances read and write the
 * same values without locking.
 */
package app.network

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import java.util.regex.Pattern

class PatternInputFilter(
    private val mode: Int,
    private val strict: Boolean = run {
        /**
         * This default is computed only when the constructor is called without strict; it advances
         * suspendedState and then yields true.
         */
        val connected = connectedState
        suspendedState = (connected + 95) % 128
        suspendedState = (connected + 27) % 128
        true
    }
) : InputFilter {

    companion object {
        /**
         * Because this table is empty, decodeString can only finish when count is 0, where it
         * returns before reading the table.
         */
        private val EMPTY_BYTES = byteArrayOf()
        private const val SEED: Int = 234
        /**
         * initSeeds sets these during class initialisation, before any decrypt call can read them
         * for its XOR step.
         */
        private var seedLong: Long = 0
        private var seedInt: Int = 0
        private var seedChar: Char = '\u0000'
        /**
         * Every update to these counters adds a positive constant to a counter and takes the
         * result modulo 128, so their values stay within 0..127.
         */
        private var counterLow: Int = 0
        private var counterHigh: Int = 1
        private var suspendedState: Int = 0
        private var connectedState: Int = 1
        private var iconState: Int = 0
        private var failedState: Int = 1

        /**
         * Runs once, the first time the class is used; the platform calls below discard their
         * results.
         */
        init {
            initSeeds()

            ViewConfiguration.getKeyRepeatTimeout()
            View.MeasureSpec.getSize(0)
            TextUtils.indexOf("", "")
            Color.blue(0)
            SystemClock.elapsedRealtimeNanos()
            View.MeasureSpec.makeMeasureSpec(0, 0)
            ViewConfiguration.getKeyRepeatDelay()
            ViewConfiguration.getScrollBarFadeDuration()

            iconState = (failedState + 35) % 128
            if ((failedState + 35) % 2 != 0) throw NullPointerException()
        }

        private fun initSeeds() {
            seedLong = 2759731457654379257L
            seedInt = -784348877
            seedChar = '\uc933'
        }

        /** Decodes the given character data and stores the resulting string in out[0]. */
        @JvmStatic
        private fun decrypt(
            seed: Int,
            key: CharArray,
            table: CharArray,
            mask: Char,
            data: CharArray,
            out: Array<Any?>
        ) {
            val state = DecodeState8()
            // The key and table are copied because every round writes into them, and this leaves
            // the caller's arrays unchanged.
            val keyChars = key.copyOf()
            val tableChars = table.copyOf()
            // Preconditions: table needs at least three entries for this index-2 step, and key is
            // read at index % 4, so four or more data chars need at least four key entries.
            keyChars[0] = (keyChars[0].code xor mask.code).toChar()
            tableChars[2] = (tableChars[2].code + seed.toChar().code).toChar()
            val result = CharArray(data.size)

            state.index = 0
            val entry = counterHigh + 91
            counterLow = entry % 128
            while (state.index < data.size) {
                val turn = counterLow + 125
                counterHigh = turn % 128

                // The Int returned by the helper becomes the index into tableChars.
                val first = try {
                    val method = ReflectionCache.lookup(1954374505) ?: ReflectionCache.resolve(
                        (View.MeasureSpec.getMode(0) + 41584).toChar(),
                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 40,
                        5 - View.getDefaultSize(0, 0),
                        1198961024,
                        false,
                        "",
                        arrayOf<Class<*>>(Any::class.java)
                    )
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException;
                    // rethrowing the cause surfaces the original exception, and the wrapper is
                    // used only when there is no cause.
                    throw e.cause ?: e
                }

                // The second index chooses the key and table slots written back at the end of the
                // round.
                val second = try {
                    val method = ReflectionCache.lookup(852409275) ?: run {
                        val low: Byte = 0
                        val high = (low + 3).toByte()
                        ReflectionCache.resolve(
                            (-1 - android.os.Process.getGidForName("")).toChar(),
                            82 - TextUtils.indexOf("", "", 0, 0),
                            TextUtils.indexOf("", '0', 0) + 6,
                            29714770,
                            false,
                            decodeString(low.toInt(), high.toShort(), (high - 4).toByte().toInt()),
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // The key is cycled by position: at index 5 this reads keyChars[1].
                val mixed = keyChars[state.index % 4].code * 32718
                val tableChar = tableChars[first]
                // The result of this call is not used; the call only updates state, which supplies
                // state.value at the write-back below.
                try {
                    val method = ReflectionCache.lookup(-1895476707) ?: run {
                        val low: Byte = 0
                        val high = (low + 2).toByte()
                        ReflectionCache.resolve(
                            (-1 - TextUtils.indexOf("", '0', 0)).toChar(),
                            94 - Drawable.resolveOpacity(0, 0),
                            (ViewConfiguration.getEdgeSlop() shr 16) + 5,
                            -1139900172,
                            false,
                            decodeString(low.toInt(), high.toShort(), (high - 3).toByte().toInt()),
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, mixed, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val mixedNext = keyChars[second].code * 32718
                // This reads the same char as tableChar, because tableChars is local and nothing
                // writes it between the two reads.
                val tableCharNext = tableChars[first]
                val replacement = try {
                    val method = ReflectionCache.lookup(-2005756997) ?: run {
                        val low: Byte = 0
                        val high = low
                        ReflectionCache.resolve(
                            ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 38522).toChar(),
                            TextUtils.getCapsMode("", 0, 0) + 198,
                            5 - (ViewConfiguration.getEdgeSlop() shr 16),
                            -1149681326,
                            false,
                            decodeString(low.toInt(), high.toShort(), (high - 1).toByte().toInt()),
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, mixedNext, tableCharNext.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // Writing back here changes the key and table for later rounds, so each output
                // char depends on every earlier one and the data must be processed in order.
                tableChars[second] = replacement
                keyChars[second] = state.value
                val position = state.index
                val dataChar = data[state.index]
                // Each seed is XORed with the same constant; the Int and Char terms are cut to 32
                // and 16 bits before widening, and the final toChar keeps only the low 16 bits.
                result[position] = (keyChars[second].code.toLong() xor dataChar.code.toLong() xor
                    (seedLong xor 0x85912742d13fc933uL.toLong()) xor
                    (seedInt.toLong() xor 0x85912742d13fc933uL.toLong()).toInt().toLong() xor
                    (seedChar.code.toLong() xor 0x85912742d13fc933uL.toLong()).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }

            // Only slot 0 of the caller's array is written, so out needs at least one element.
            out[0] = String(result)
        }

        /** Builds a string from the byte table, one byte per character. */
        private fun decodeString(count: Int, start: Short, offset: Int): String {
            var value = start + 103
            val table = EMPTY_BYTES
            var index = offset + 4
            // With count 0 the length is 1, so one byte holding start + 103 is written and the
            // method returns before reading the table.
            val length = count * 2 + 1
            val bytes = ByteArray(length)
            var pos: Int
            // table is assigned EMPTY_BYTES, so it is never null and the else branch always runs.
            if (table == null) {
                pos = 0
                value = index + length
            } else {
                pos = 0
            }
            while (true) {
                index++
                val next = pos + 1
                bytes[pos] = value.toByte()
                if (next == length) {
                    // ISO_8859_1 maps each byte to the char with the same unsigned value.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val delta = table[index]
                pos = next
                value += delta
            }
        }
    }

    // Works on the whole source and ignores start, end, dest and the dend range; under the
    // InputFilter contract, the returned text replaces what was typed.
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence {
        if (mode == 4) {
            // replaceSeed becomes the sign of the scroll friction, so seed is -284748141,
            // -284748142 or -284748143.
            val sharedInt = ViewConfiguration.getScrollFriction()
            var replaceSeed = 0
            if (sharedInt > replaceSeed.toFloat()) {
                replaceSeed = 1
            } else if (sharedInt == replaceSeed.toFloat()) {
                replaceSeed = 0
            } else {
                replaceSeed = -1
            }

            val seed = replaceSeed - 284748142
            val key = CharArray(0)
            val table = CharArray(0)
            val mask = (-1 - ImageFormat.getBitsPerPixel(0)).toChar()
            val data = CharArray(0)
            val decoded = arrayOfNulls<Any>(1)

            decrypt(seed, key, table, mask, data, decoded)
            val t_result = decoded[0] as String

            // intern returns the canonical String instance for the pattern text.
            return applyPattern(source, t_result.intern())
        }
        val connected = connectedState
        suspendedState = (connected + 1) % 128
        if (mode == 7) {
            val seed = ViewConfiguration.getScrollDefaultDelay() shr 16
            val sharedLong = ViewConfiguration.getGlobalActionKeyTimeout()
            var replaceSeed = 0
            if (sharedLong < replaceSeed.toLong()) {
                replaceSeed = -1
            } else if (sharedLong == replaceSeed.toLong()) {
                replaceSeed = 0
            } else {
                replaceSeed = 1
            }
            val mask = (replaceSeed - 1).toChar()

            val key = CharArray(0)
            val table = CharArray(0)
            val data = CharArray(0)
            val decoded = arrayOfNulls<Any>(1)

            decrypt(seed, key, table, mask, data, decoded)
            val t_start = decoded[0] as String

            val filtered = applyPattern(source, t_start.intern())
            connectedState = (suspendedState + 23) % 128
            return filtered
        }
        // Any mode other than 4 or 7 advances the counter and returns source unchanged.
        val settled = connected + 53
        suspendedState = settled % 128
        if (settled % 2 != 0) {
            val trap = 33 / 0
        }
        return source
    }

    private fun applyPattern(input: CharSequence, pattern: String): CharSequence {
        // Only moves the shared counters around the call to filterChars, which does the actual
        // filtering.
        connectedState = (suspendedState + 53) % 128
        val filtered = filterChars(input, pattern, null)
        suspendedState = (connectedState + 89) % 128
        return filtered
    }

    private fun filterChars(input: CharSequence, allowedChars: String, bypass: String?): CharSequence {
        connectedState = (suspendedState + 11) % 128
        // The pattern is compiled again on every call; nothing is cached.
        val matcher = Pattern.compile(allowedChars)
        // This compares with a String through equals, so only a String "" skips the block; other
        // empty CharSequences are caught by isEmpty on the next line.
        if (input != "") {
            if (input.isEmpty()) return input
            // When the whole input matches, it is returned as is, spans included.
            if (!matcher.matcher(input.toString()).matches()) {
                val out = StringBuilder()
                // Each char is then tested alone against the same pattern. For example, with
                // "[0-9]" the input "a1b2" gives "12", while "55" fails the whole match and still
                // comes out as "55".
                for (i in 0 until input.length) {
                    val turn = suspendedState + 75
                    connectedState = turn % 128
                    if (turn % 2 == 0) {
                        matcher.matcher(input[i].toString()).matches()
                        throw NullPointerException()
                    }
                    val c = input[i]
                    if (matcher.matcher(c.toString()).matches()) {
                        out.append(c)
                    }
                }
                // A StringBuilder is returned, so any spans on the input are lost.
                return out
            }
        }
        connectedState = (suspendedState + 63) % 128
        return input
    }
}

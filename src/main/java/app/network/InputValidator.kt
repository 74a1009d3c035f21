/*
 * Passes text on to the callback only when the text is empty or contains a match for a regular
 * expression that is rebuilt on every non-empty call; otherwise it shows a localized toast and
 * drops the input. The pattern text comes from decodeString, which maps a character table through
 * reflectively resolved helpers, transforms the input two characters at a time against that table,
 * XORs each result and hands the string back through a one-slot array. decodeChunk builds the
 * short argument strings that those reflective lookups need. All counters and tables live in the
 * companion object, so every instance shares them.
 */
package app.network

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

/**
 * The counters are advanced before and after validation; because they sit in the companion object,
 * all instances step the same values.
 */
internal class InputValidator(private val callback: (String) -> Unit) : (String) -> Unit {
    override fun invoke(input: String) {
        stateIndex = (stateStep + 17) % 128
        validate(input)
        stateStep = (stateIndex + 1) % 128
    }

    private fun validate(input: String) {
        stateIndex = (stateStep + 93) % 128
        // Empty input skips the pattern check entirely and goes straight to the callback.
        if (input.isNotEmpty()) {
            val patternLength = TextUtils.getCapsMode("", 0, 0) + 38
            val encodedPattern = charArrayOf()
            val subtract = (26 - (KeyEvent.getMaxKeyCode() shr 16)).toByte()
            // One-slot out parameter: decodeString writes its result into index 0 instead of
            // returning it.
            val output = arrayOfNulls<Any>(1)
            decodeString(patternLength, encodedPattern, subtract, output)
            // intern returns the pooled instance for this text, but the Regex below is still
            // compiled anew on each call.
            val pattern = (output[0] as String).intern()
            // containsMatchIn succeeds if any substring matches, so any whole-input restriction
            // depends on anchors inside the pattern itself.
            if (!Regex(pattern).containsMatchIn(input)) {
                ToastUtil.show(ToastUtil.context, AppUtils.getString(ResourceIds3.StringIds.validation_kr_shop_name_1))
                // Returning here skips both the callback and the trailing counter update.
                return
            }
        }
        // Reached for empty input or for input that matches the pattern.
        callback(input)
        stateStep = (stateIndex + 77) % 128
    }

    companion object {
        /**
         * Source of the signed steps that decodeChunk adds between output bytes.
         */
        private val cipherBytes: ByteArray? = byteArrayOf()
        /**
         * Table read by the pair rules in decodeString; only a local mapped copy is used, and this
         * field is never reassigned.
         */
        private var charTable: CharArray? = charArrayOf()
        /**
         * Mapped through the same reflective helper as the table entries, and its resulting code
         * becomes the table's row width.
         */
        private var seedChar: Char = '\u107c'
        /**
         * The four counters below are kept modulo 128; tokenIndex and tokenCounter also choose the
         * comparison branch in the pair loop.
         */
        private var stateIndex = 0
        private var stateStep = 1
        private var tokenIndex = 0
        private var tokenCounter = 1

        // Builds a Latin-1 string by accumulating cipher bytes from the given offset.
        private fun decodeChunk(startInt: Short, length: Int, startByte: Short): String {
            val bytes = cipherBytes
            // The first output byte is startByte + 112; each later byte adds the next signed step
            // from cipherBytes, and toByte keeps only the low eight bits, so the sums wrap.
            var currentByte = startByte + 112
            // Four bytes per unit of length plus one; length 0 gives a one-byte buffer that is
            // returned before cipherBytes is read.
            val size = length * 4 + 1
            var byteStart = startInt + 4
            val buffer = ByteArray(size)
            var bufferIndex = 0
            // When the step array is absent, the starting value is taken from the offset and the
            // size instead.
            if (bytes == null) {
                currentByte = byteStart + size
            }
            while (true) {
                // Step reads begin at startInt + 5, because byteStart is incremented before its
                // first use.
                byteStart++
                val nextIndex = bufferIndex + 1
                buffer[bufferIndex] = currentByte.toByte()
                if (nextIndex == size) {
                    // ISO-8859-1 maps each byte to the character with the same code, from 0 to
                    // 255.
                    return String(buffer, Charsets.ISO_8859_1)
                }
                val step = bytes!![byteStart]
                bufferIndex = nextIndex
                currentByte += step
            }
        }

        // Restores the character table and its width through reflectively resolved helpers,
        // then decodes the input pairwise against that table.
        private fun decodeString(length: Int, input: CharArray, subtract: Byte, output: Array<Any?>) {
            val state = CipherState()
            var table = charTable
            // Without a table, the per-entry mapping is skipped and table stays null.
            if (table != null) {
                val size = table.size
                val decodedTable = CharArray(size)
                for (cursor in 0 until size) {
                    val entry = table[cursor]
                    val decoded = try {
                        val args = arrayOf<Any?>(entry.code)
                        // Each entry code goes to a static Int-to-Char method; the cache is
                        // consulted by id first, and resolve is called only when that lookup
                        // returns null.
                        var method = ReflectionCache.find(38851467)
                        if (method == null) {
                            // The resolve arguments are derived from platform values shifted right
                            // by 16 bits.
                            val key = (32616 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()
                            val nameOffset = 128 - (ViewConfiguration.getPressedStateDuration() shr 16)
                            val nameLength = 5 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                            val first: Byte = -1
                            val second = (first + 1).toByte()
                            method = ReflectionCache.resolve(key, nameOffset, nameLength, 828047714, false,
                                decodeChunk(first.toShort(), second.toInt(), (second + 3).toShort()),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!))
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (cause: Throwable) {
                        // Method.invoke wraps failures in InvocationTargetException, so the
                        // underlying cause is rethrown when there is one.
                        throw cause.cause ?: cause
                    }
                    decodedTable[cursor] = decoded
                }
                // Only the local reference is replaced, so the mapping is repeated on every call.
                table = decodedTable
            }

            val seed = seedChar
            // The seed goes through the same Int-to-Char method, and its code becomes the row
            // width that turns row and column pairs into flat table indexes.
            val width = try {
                val args = arrayOf<Any?>(seed.code)
                var method = ReflectionCache.find(38851467)
                if (method == null) {
                    val maxVolume = AudioTrack.getMaxVolume()
                    val key = ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 32615).toChar()
                    val nameOffset = TextUtils.indexOf("", '0') + 129
                    val nameLength = KeyEvent.normalizeMetaState(0) + 5
                    val first: Byte = -1
                    val second = (first + 1).toByte()
                    method = ReflectionCache.resolve(key, nameOffset, nameLength, 828047714, false,
                        decodeChunk(first.toShort(), second.toInt(), (second + 3).toShort()),
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!))
                }
                ((method as Method).invoke(null, *args) as Char).code
            } catch (cause: Throwable) {
                throw cause.cause ?: cause
            }

            val result = CharArray(length)
            val resultIndex: Int

            // For an odd length, the last character is decoded alone by subtracting subtract, and
            // pairing stops before it: length 5 decodes index 4 alone and then pairs 0-1 and 2-3.
            if (length % 2 != 0) {
                resultIndex = length - 1
                result[resultIndex] = (input[resultIndex].code - subtract).toChar()
            } else {
                resultIndex = length
            }

            // With fewer than two characters left there is nothing to pair.
            if (resultIndex > 1) {
                tokenIndex = (tokenCounter + 39) % 128
                state.index = 0

                while (state.index < resultIndex) {

                    // The parity of tokenIndex + 63 picks the branch, and tokenCounter keeps that
                    // sum modulo 128.
                    val step = tokenIndex + 63
                    tokenCounter = step % 128
                    val positionCheck = (step % 2 == 0)

                    var matchFound = false

                    when (positionCheck) {
                        true -> {
                            state.charA = input[state.index]
                            // index % 1 is always 0, so this branch compares the current character
                            // against the first input character.
                            state.charB = input[state.index % 1]
                            // Two equal characters bypass the table: each is only shifted by
                            // subtract, and the loop moves on to the next pair.
                            if (state.charA == state.charB) {
                                result[state.index] = (state.charA.code - subtract).toChar()
                                result[state.index + 1] = (state.charB.code - subtract).toChar()
                                matchFound = true
                            }
                        }
                        false -> {
                            state.charA = input[state.index]
                            state.charB = input[state.index + 1]
                            if (state.charA == state.charB) {
                                result[state.index] = (state.charA.code - subtract).toChar()
                                result[state.index + 1] = (state.charB.code - subtract).toChar()
                                matchFound = true
                            }
                        }
                    }

                    if (matchFound) {
                        state.index += 2
                        continue
                    }

                    // A reflective helper receives the shared state and the width; its Int result
                    // decides which of the three table rules below applies, and each rule reads
                    // rowOne, rowTwo, colOne and colTwo from state.
                    val position = try {
                        val args = arrayOf<Any?>(state, state, width, state, state, width, state, state, width,
                            state, state, width, state)
                        var method = ReflectionCache.find(-1224004776)
                        if (method == null) {
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            val key = (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1).toChar()
                            val complexValue = TypedValue.complexToFloat(0)
                            val nameOffset = 215 - (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1)
                            val nameLength = 5 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                            val first: Byte = -1
                            val second = (first + 1).toByte()
                            method = ReflectionCache.resolve(key, nameOffset, nameLength, -2080310863, false,
                                decodeChunk(first.toShort(), second.toInt(), second.toShort()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!,
                                    Any::class.java))
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (cause: Throwable) {
                        throw cause.cause ?: cause
                    }

                    // When the result equals colTwo, the first index comes from a second
                    // reflective helper and the second is computed directly: width 5, rowTwo 2 and
                    // colTwo 3 give index 13.
                    if (position == state.colTwo) {
                        tokenIndex = (tokenCounter + 35) % 128
                        val index1 = try {
                            val args = arrayOf<Any?>(state, state, width, width, state, state, width, width,
                                state, width, state)
                            var method = ReflectionCache.find(-863649263)
                            if (method == null) {
                                val key = (ViewConfiguration.getTapTimeout() shr 16).toChar()
                                val nameOffset = 255 - TextUtils.getOffsetBefore("", 0)
                                val nameLength = Color.argb(0, 0, 0, 0) + 5
                                val first: Byte = -1
                                val second = (first + 1).toByte()
                                method = ReflectionCache.resolve(key, nameOffset, nameLength, -7466760, false,
                                    decodeChunk(first.toShort(), second.toInt(), (second + 1).toShort()),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!,
                                        Int::class.javaPrimitiveType!!, Any::class.java,
                                        Int::class.javaPrimitiveType!!, Any::class.java))
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (cause: Throwable) {
                            throw cause.cause ?: cause
                        }
                        val index2 = state.rowTwo * width + state.colTwo
                        result[state.index] = table!![index1]
                        result[state.index + 1] = table!![index2]
                    } else if (state.rowOne == state.rowTwo) {
                        tokenCounter = (tokenIndex + 105) % 128
                        state.colOne = (state.colOne + width - 1) % width
                        state.colTwo = (state.colTwo + width - 1) % width

                        val index1 = state.rowOne * width + state.colOne
                        val index2 = state.rowTwo * width + state.colTwo

                        result[state.index] = table!![index1]
                        result[state.index + 1] = table!![index2]
                    } else {
                        val index1 = state.rowOne * width + state.colTwo
                        val index2 = state.rowTwo * width + state.colOne
                        result[state.index] = table!![index1]
                        result[state.index + 1] = table!![index2]
                    }

                    // Each table-based pair advances by two, matching the two result slots just
                    // written.
                    state.index += 2
                }
            }

            // A final pass XORs every character with one constant, including the odd tail and the
            // equal-character pairs.
            for (v in 0 until length) {
                result[v] = (result[v].code xor 0x359A).toChar()
            }

            // The caller reads this slot and casts it to String.
            output[0] = String(result)
        }
    }
}

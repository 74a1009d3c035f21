/*
 * Checks text input against a regular expression built at runtime and forwards accepted text,
 * capped at 255 chars, to onInput; rejected text shows an error toast instead. invoke calls
 * sanitize, which gets the pattern from decodeString. That method steps a DecodeState through
 * reflected methods from MethodRegistry and xors the evolving key with each encoded char.
 * decodeLiteral supplies short strings for those lookups, and cursor and cursorStep are companion
 * state shared by every instance.
 */
package app.network

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.text.AndroidCharacter
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

import java.lang.reflect.Method

/**
 * Fits anywhere a (String) -> Unit callback is expected, wrapping onInput so only checked text
 * reaches it.
 */
internal class SanitizingInputHandler(
    private val onInput: (String) -> Unit
) : (String) -> Unit {

    override fun invoke(value: String) {

        cursorStep = (cursor + 39) % 128

        sanitize(value)

        cursorStep = (cursor + 21) % 128

    }

    private fun sanitize(value: String) {

        val seed = KeyEvent.keyCodeFromString("") + 214829440
        val keyChars = charArrayOf()
        val mixChars = charArrayOf()
        val pointLength = PointF.length(0.0f, 0.0f)
        val firstMask = (23141 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)).toChar()
        val encodedData = charArrayOf('\u8c06')
        val result = arrayOfNulls<Any>(1)
        // The pattern is rebuilt on each call: decodeString writes it into result[0] from the
        // seed, masks and one-char payload.
        decodeString(seed, keyChars, mixChars, firstMask, encodedData, result)
        val pattern = (result[0] as String).intern()

        // Accepted only when deleting every match leaves the value unchanged, meaning no non-empty
        // match of the pattern occurs in it.
        if (value == Regex(pattern).replace(value, "")) {

            // take(255) keeps at most the first 255 chars; shorter values pass through whole.
            onInput(value.take(255))    // 값이 정상일 시, 해당 값을 returning

            val step = cursorStep + 109
            cursor = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }

        } else {

            cursor = (cursorStep + 11) % 128

            // onInput is not called for a rejected value; only the error message is shown.
            ToastUtil.showError(StringIds.loc_text_458)

            cursor = (cursorStep + 77) % 128

        }

    }

    companion object {

        private val decodeTable: ByteArray = byteArrayOf()

        private const val decodeLength: Int = 8

        private var stepCounter: Int = 0

        private var nextStep: Int = 1

        private var cursor: Int = 0

        private var cursorStep: Int = 1

        /**
         * Each of these three fields is xored with KEY_MASK inside decodeString; the Int and Char
         * results are then narrowed, so only their low 32 or 16 bits count.
         */
        private var xorKeyLong: Long = -8822227027110147789L

        private var xorKeyInt: Int = -395702901

        private var xorKeyChar: Char = '\uc933'

        // Equals 0x85912742d13fc933 as an unsigned value
        private const val KEY_MASK: Long = -0x7a6ed8bd2ec036cdL

        /**
         * Builds lengthSeed * 3 + 1 bytes, starting from 106 - valueSeed and subtracting the next
         * decodeTable entry for each later byte, beginning at index indexSeed * 4 + 4. With
         * lengthSeed 0 only one byte is stored and no entry is read.
         */
        private fun decodeLiteral(lengthSeed: Byte, indexSeed: Int, valueSeed: Int): String {

            var index = indexSeed * 4 + 4

            val size = lengthSeed * 3 + 1

            val table: ByteArray? = decodeTable

            var value = 106 - valueSeed

            val resultBytes = ByteArray(size)

            var position = 0

            if (table == null) {

                val next = index + 1

                value = -index + size

                index = next

            }

            while (true) {

                resultBytes[position] = value.toByte()

                // The pre-increment means size bytes are written before returning, and the table
                // is read only between bytes.
                if (++position == size) {

                    // Each byte becomes the low half of a char
                    return String(resultBytes, Charsets.ISO_8859_1)

                }

                val delta = table!![index]

                index++

                value = -delta + value

            }

        }

        /**
         * Decodes encodedData one char per step into result[0]. keyChars needs at least four
         * entries, since keys[index % 4] is read, and mixChars needs at least three, since mix[2]
         * is written.
         */
        private fun decodeString(seed: Int, keyChars: CharArray, mixChars: CharArray, firstMask: Char, encodedData: CharArray, result: Array<Any?>) {

            val state = DecodeState()

            val keyLength: Int = keyChars.size

            val keys: CharArray = CharArray(keyLength)

            val mixLength: Int = mixChars.size

            val mix: CharArray = CharArray(mixLength)

            // Works on copies, so the key and mix updates below leave the caller's arrays
            // untouched.
            System.arraycopy(keyChars, 0, keys, 0, keyLength)

            System.arraycopy(mixChars, 0, mix, 0, mixLength)

            // Only the first key char is masked and only mix[2] is offset by seed, both before any
            // output is produced.
            keys[0] = (keys[0].code xor firstMask.code).toChar()

            mix[2] = (mix[2].code + seed).toChar()

            val outLength: Int = encodedData.size

            val output: CharArray = CharArray(outLength)

            state.index = 0

            nextStep = (stepCounter + 45) % 128

            while (state.index < outLength) {

                stepCounter = (nextStep + 99) % 128

                // Two reflected reads of state give, in turn, an index into mix and the key slot
                // to replace in this step.
                val mixIndex: Int = try {
                    var method: Any? = MethodRegistry.find(1954374505)
                    if (method == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val pointLength = PointF.length(0.0f, 0.0f)
                        method = MethodRegistry.load(
                            ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 41583).toChar(),
                            (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 40,
                            AndroidCharacter.getMirror('0').code - 43, 1198961024, false, "",
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val slot: Int = try {
                    var method: Any? = MethodRegistry.find(852409275)
                    if (method == null) {
                        val pointLength = PointF.length(0.0f, 0.0f)
                        method = MethodRegistry.load(
                            (android.os.Process.myPid() shr 22).toChar(),
                            82 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
                            5 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                            29714770, false, decodeLiteral(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // The key char times 32718 and the chosen mix char go to a reflected call that
                // updates state; the next call builds the new mix char from keys[slot] and the
                // same mix index.
                val scaledKey = keys[state.index % 4].code * 32718
                val mixChar = mix[mixIndex]
                try {
                    var method: Any? = MethodRegistry.find(-1895476707)
                    if (method == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        method = MethodRegistry.load(
                            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar(),
                            (ViewConfiguration.getEdgeSlop() shr 16) + 94,
                            Color.alpha(0) + 5,
                            -1139900172, false, decodeLiteral(0, 0, 1),
                            arrayOf<Class<*>>(Any::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                        )
                    }
                    (method as Method).invoke(null, state, scaledKey, mixChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val scaledSlotKey = keys[slot].code * 32718
                val slotMixChar = mix[mixIndex]
                val mixed: Char = try {
                    var method: Any? = MethodRegistry.find(-2005756997)
                    if (method == null) {
                        method = MethodRegistry.load(
                            (View.resolveSizeAndState(0, 0, 0) + 38522).toChar(),
                            198 - View.combineMeasuredStates(0, 0),
                            Gravity.getAbsoluteGravity(0, 0) + 5,
                            -1149681326, false, decodeLiteral(0, 0, 3),
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                        )
                    }
                    (method as Method).invoke(null, scaledSlotKey, slotMixChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                mix[slot] = mixed

                // state.value, as left by the reflected calls, replaces the key at slot, and that
                // new key is the one xored with the encoded char.
                keys[slot] = state.value

                val position = state.index

                val encodedChar: Char = encodedData[state.index]

                // Each output char is the new key xor the encoded char xor each key field unmasked
                // by KEY_MASK; the Int and Char parts are narrowed after unmasking, and the total
                // is cut to 16 bits.
                output[position] = ((keys[slot].code xor encodedChar.code).toLong()
                        xor (xorKeyLong xor KEY_MASK)
                        xor (xorKeyInt.toLong() xor KEY_MASK).toInt().toLong()
                        xor (xorKeyChar.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()

                state.index++

            }

            result[0] = String(output)

        }

    }

}

/*
 * Response model for a validation result with two status checks that both require a successful
 * meta first. checkStatusPartial compares validationStatus with a literal, while
 * checkStatusExpected compares it with a string built at run time by decode. decode turns a key
 * table into a character grid through a method resolved by reflection, converts the input two
 * characters at a time against that grid, then XORs every character with a fixed mask.
 * decodeString supplies the method names that ReflectionCache.resolve receives whenever
 * ReflectionCache.find returns null for an id.
 */
package app.network

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method

data class ValidationState(
    @SerializedName("content") val content: ValidationResult = ValidationResult()
) : ApiResponse2() {
    /**
     * Returns false without decoding anything when meta reports failure.
     */
    fun checkStatusExpected(): Boolean {
        if (meta.isSuccess()) {
            val status = content.validationStatus
            val length = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 3
            val input = charArrayOf()
            val key = (TextUtils.indexOf("", '0', 0) + 80).toByte()
            val output = arrayOfNulls<Any>(1)
            // decode returns its string through the one-slot output array rather than a return
            // value.
            decode(length, input, key, output)
            // Kotlin == on strings calls equals, so the comparison is by content whether or not
            // intern returns a pooled instance.
            if (status == (output[0] as String).intern()) {
                return true
            }
        }
        return false
    }

    /**
     * The && short-circuits, so validationStatus is not read when meta reports failure.
     */
    fun checkStatusPartial(): Boolean {
        return meta.isSuccess() && content.validationStatus == "partial"
    }

    /**
     * Both fields default to empty values, so a response without them yields an empty status that
     * neither check treats as a match for "partial".
     */
    data class ValidationResult(
        @SerializedName("validationStatus") val validationStatus: String = "",
        @SerializedName("invalidWsIdxs") val invalidWsIdxs: List<Long> = emptyList()
    )

    /**
     * Holds the tables and the two decoders; private, so only checkStatusExpected reaches decode.
     */
    private companion object {
        // Source bytes for the names of the reflectively resolved helper methods
        private val encodedBytes = byteArrayOf()

        // Substitution table and table width used by the string decoder
        private val keyChars = charArrayOf()
        /**
         * Mapped through the same resolved char method as keyChars; the code of the resulting char
         * is the grid width used for every row and column calculation in decode.
         */
        private val keyChar = '\u1078'

        // Decodes a reflective method name from encodedBytes
        private fun decodeString(lengthSeed: Byte, offsetSeed: Byte, startSeed: Byte): String {
            var current = startSeed + 112
            val bytes = encodedBytes
            // The result holds 1 - 2 * lengthSeed bytes, so lengthSeed 0 gives one byte and
            // lengthSeed -2 gives five, with last as the final index (0 or 4).
            val doubled = lengthSeed * 2
            // Reading starts at offsetSeed * 3 + 4, so offsetSeed 0 starts at offset 4.
            var offset = offsetSeed * 3 + 4
            val result = ByteArray(1 - doubled)
            val last = 0 - doubled
            var index = -1
            if (bytes == null) {
                offset++
                current = -current + last
                index = -1
            }
            // Each pass stores the running value and then subtracts the next source byte; with
            // lengthSeed 0 the loop returns after the first store and never reads encodedBytes.
            while (true) {
                index++
                result[index] = current.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the string length equals
                    // the array length.
                    return String(result, Charsets.ISO_8859_1)
                }
                val delta = bytes[offset]
                offset++
                current = -delta + current
            }
        }

        // Decodes an obfuscated string with a pairwise table cipher followed by an XOR mask
        private fun decode(decodeArg: Int, input: CharArray, extraKey: Byte, output: Array<Any?>) {
            // The same CipherState instance goes to both reflective index calls, and the row and
            // column fields read after them are not assigned anywhere in this method.
            val cipher = CipherState()
            var table = keyChars
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                var index = 0
                // Each table char is passed as its Int code to the resolved method, and the
                // returned Char replaces it in a new array of the same size.
                while (index < length) {
                    val c = table[index]
                    val mappedChar = try {
                        val args = arrayOf<Any?>(c.code)
                        // When find returns null for the id, the name is decoded and resolve is
                        // called with the single Int parameter type, so invoke must receive
                        // exactly one Int argument.
                        var method = ReflectionCache.find(38851467)
                        if (method == null) {
                            val seed = (32615 - TextUtils.lastIndexOf("", '0')).toChar()
                            val offset = -16777088 - Color.rgb(0, 0, 0)
                            val count = (ViewConfiguration.getTouchSlop() shr 8) + 5
                            val nameByte: Byte = 0
                            method = ReflectionCache.resolve(
                                seed, offset, count, 828047714, false,
                                decodeString(nameByte, nameByte, (nameByte + 3).toByte()),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target, so the cause is
                        // rethrown to surface the original error.
                        throw e.cause ?: e
                    }
                    mapped[index] = mappedChar
                    index++
                }
                table = mapped
            }
            val width = try {
                val args = arrayOf<Any?>(keyChar.code)
                var method = ReflectionCache.find(38851467)
                if (method == null) {
                    val seed = (View.MeasureSpec.getSize(0) + 32616).toChar()
                    val offset = View.MeasureSpec.makeMeasureSpec(0, 0) + 128
                    val pointLength = PointF.length(0.0f, 0.0f)
                    val count = 5 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)
                    val nameByte: Byte = 0
                    method = ReflectionCache.resolve(
                        seed, offset, count, 828047714, false,
                        decodeString(nameByte, nameByte, (nameByte + 3).toByte()),
                        arrayOf<Class<*>>(Int::class.java)
                    )
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // An odd length reserves the last slot for a single character: with decodeArg 7, limit
            // is 6, result[6] is input[6] minus extraKey, and pairs start at 0, 2 and 4.
            val result = CharArray(decodeArg)
            val limit: Int
            if (decodeArg % 2 != 0) {
                limit = decodeArg - 1
                result[limit] = (input[limit].code - extraKey).toChar()
            } else {
                limit = decodeArg
            }
            // A length under 2 has no pairs, so only the single-character path and the XOR step
            // apply.
            if (limit > 1) {
                cipher.pos = 0
                while (cipher.pos < limit) {
                    cipher.first = input[cipher.pos]
                    cipher.second = input[cipher.pos + 1]
                    // A pair of equal characters is not looked up in the grid; both only have
                    // extraKey subtracted.
                    if (cipher.first == cipher.second) {
                        result[cipher.pos] = (cipher.first.code - extraKey).toChar()
                        result[cipher.pos + 1] = (cipher.second.code - extraKey).toChar()
                    } else {
                        val index0 = try {
                            // Argument order must match the thirteen parameter types given to
                            // resolve, or invoke fails with an IllegalArgumentException.
                            val args = arrayOfNulls<Any>(13)
                            args[12] = cipher
                            args[11] = width.code
                            args[10] = cipher
                            args[9] = cipher
                            args[8] = width.code
                            args[7] = cipher
                            args[6] = cipher
                            args[5] = width.code
                            args[4] = cipher
                            args[3] = cipher
                            args[2] = width.code
                            args[1] = cipher
                            args[0] = cipher
                            var method = ReflectionCache.find(-1224004776)
                            if (method == null) {
                                val seed = (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
                                val maxVolume = AudioTrack.getMaxVolume()
                                val offset = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 214
                                val count = 4 - TextUtils.lastIndexOf("", '0')
                                val nameByte: Byte = 0
                                method = ReflectionCache.resolve(
                                    seed, offset, count, -2080310863, false,
                                    decodeString(nameByte, nameByte, nameByte),
                                    arrayOf<Class<*>>(
                                        Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                        Any::class.java, Int::class.java, Any::class.java, Any::class.java,
                                        Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                        Any::class.java
                                    )
                                )
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // The first call's result picks the branch: when it equals colB, a second
                        // call gives the first output index, and the second index is read straight
                        // from rowB and colB.
                        if (index0 == cipher.colB) {
                            val index1 = try {
                                val args = arrayOfNulls<Any>(11)
                                args[10] = cipher
                                args[9] = width.code
                                args[8] = cipher
                                args[7] = width.code
                                args[6] = width.code
                                args[5] = cipher
                                args[4] = cipher
                                args[3] = width.code
                                args[2] = width.code
                                args[1] = cipher
                                args[0] = cipher
                                var method = ReflectionCache.find(-863649263)
                                if (method == null) {
                                    val seed = Color.alpha(0).toChar()
                                    val offset = KeyEvent.getDeadChar(0, 0) + 255
                                    val count = ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 5
                                    val nameByte: Byte = 0
                                    method = ReflectionCache.resolve(
                                        seed, offset, count, -7466760, false,
                                        decodeString(nameByte, nameByte, (nameByte + 1).toByte()),
                                        arrayOf<Class<*>>(
                                            Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                            Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                            Any::class.java, Int::class.java, Any::class.java
                                        )
                                    )
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Row-major grid indexing: with width 5, rowB 2 and colB 3 give index
                            // 13.
                            val index2 = cipher.rowB * width.code + cipher.colB
                            result[cipher.pos] = table[index1]
                            result[cipher.pos + 1] = table[index2]
                        } else if (cipher.rowA == cipher.rowB) {
                            cipher.colA = (cipher.colA + width.code - 1) % width.code
                            cipher.colB = (cipher.colB + width.code - 1) % width.code
                            val index1 = cipher.rowA * width.code + cipher.colA
                            val index2 = cipher.rowB * width.code + cipher.colB
                            result[cipher.pos] = table[index1]
                            result[cipher.pos + 1] = table[index2]
                        } else {
                            // Different rows: the columns are swapped; with width 5, rowA 1, colA
                            // 2, rowB 3, colB 0 give indexes 1*5+0 = 5 and 3*5+2 = 17.
                            val index1 = cipher.rowA * width.code + cipher.colB
                            val index2 = cipher.rowB * width.code + cipher.colA
                            result[cipher.pos] = table[index1]
                            result[cipher.pos + 1] = table[index2]
                        }
                    }
                    // Steps by two because each pass fills two result slots.
                    cipher.pos += 2
                }
            }
            // The mask covers every slot, including the odd tail and equal pairs, so it is applied
            // after all the grid work.
            for (i in 0 until decodeArg) {
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            output[0] = String(result)
        }
    }
}

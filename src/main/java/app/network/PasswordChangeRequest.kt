/*
 * Holds an old and a new password as a request body, with value equality over both fields and a
 * toString that places the two passwords between three pieces of text produced by decodeChars.
 * decodeChars takes a slice of the companion's charTable and maps each character through a
 * reflectively obtained method. It then chains each character with the previous output, rotates
 * the slice left, reverses it and lowers every code by a shift, depending on its arguments, and
 * writes the string into output[0]. decodeLiteral builds short strings from decodeBytes that
 * become arguments to ReflectionCache.load. The companion counters are shared mutable state
 * updated modulo 128 along the way.
 */
package app.network

import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import java.lang.reflect.Method

/**
 * Both fields default to empty strings, so a no-argument construction yields two empty passwords;
 * the serialized names match the property names.
 */
class PasswordChangeRequest(
    @field:SerializedName("oldPassword")
    val oldPassword: String = "",
    @field:SerializedName("newPassword")
    val newPassword: String = ""
) {
    /**
     * The identity check short-circuits; otherwise both fields must match. The class is final, so
     * the is-check keeps equals symmetric.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) true
        else if (other !is PasswordChangeRequest) false else {
            oldPassword == other.oldPassword && newPassword == other.newPassword
        }
    }

    override fun hashCode(): Int {
        // Equal requests get equal hashes because both are built from the same two strings;
        // swapping old and new usually changes the hash.
        return oldPassword.hashCode() * 31 + newPassword.hashCode()
    }

    /**
     * The result is piece one, then oldPassword, then piece two, then newPassword, then piece
     * three, each piece taken from a fresh one-element output array.
     */
    override fun toString(): String {
        val output = arrayOfNulls<Any>(1)
        // Only the first piece is built with reverse set to true.
        decodeChars(byteArrayOf(), intArrayOf(), true, output)
        // intern returns the string pool's canonical instance of the decoded text before it is
        // appended.
        val builder = StringBuilder((output[0] as String).intern()).append(oldPassword)
        val output1 = arrayOfNulls<Any>(1)
        decodeChars(byteArrayOf(), intArrayOf(), false, output1)
        val builder1 = builder.append((output1[0] as String).intern()).append(newPassword)
        val output2 = arrayOfNulls<Any>(1)
        decodeChars(byteArrayOf(1), intArrayOf(), false, output2)
        return builder1.append((output2[0] as String).intern()).toString()
    }

    companion object {
        private const val decodeKey = 207
        private val decodeBytes = byteArrayOf()
        /**
         * Source table that decodeChars slices by offset and length; each character is first
         * mapped reflectively.
         */
        private var charTable = charArrayOf()
        /**
         * counterA changes only in the rotation step of decodeChars, and counterB is recomputed
         * from it; both stay within 0 to 127 once set.
         */
        private var counterA = 0
        private var counterB = 1

        @JvmStatic
        private fun decodeLiteral(i: Byte, j: Short, k: Int): String {
            val bytes = decodeBytes
            var decoded = 110 - k * 3
            var position = 4 + j * 3
            val length = i * 4
            
            // The array is one longer than length because slot 0 holds the starting value.
            val result = ByteArray(length + 1)
            result[0] = decoded.toByte()
            var index = 1
            
            if (0 != length) {
                var byteVal = bytes[position]
                while (true) {
                    position++
                    decoded = decoded + -byteVal
                    result[index] = decoded.toByte()
                    // The break comes after a write, so exactly length bytes are consumed;
                    // decodeBytes needs at least 4 + 3j + length entries.
                    if (index++ == length) break
                    byteVal = bytes[position]
                }
            }
            // Each byte becomes one char with a zero high byte
            return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
        }

        @JvmStatic
        private fun decodeChars(mask: ByteArray?, intArray: IntArray, reverse: Boolean, output: Array<Any?>) {
            // The holder keeps the loop index in an object so the reflective advance call can
            // change it.
            val indexRef = IndexHolder2()
            val offset = intArray[0]
            val length = intArray[1]
            val shift = intArray[2]
            val key = intArray[3]
            
            // The block returns the first Throwable caught or null on success, so a failure skips
            // every later step and leaves output untouched.
            val failure = run {
                val shifted = charTable
                val decodedTable = CharArray(shifted.size)
                for (k in shifted.indices) {
                    try {
                        val m = arrayOf(shifted[k].code)
                        val intMethod = (ReflectionCache.lookup(468139777)
                          ?: run {
                            val keyChar = KeyEvent.keyCodeFromString("").toChar()
                            val uptime = SystemClock.uptimeMillis()
                            val base = (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 192
                            val floatVal = PointF.length(0f, 0f)
                            val keyVal = 5 - (if (floatVal > 0f) 1 else if (floatVal == 0f) 0 else -1)
                            val byteVal = 0.toByte()
                            ReflectionCache.load(
                                keyChar, base, keyVal, 686616040, false,
                                decodeLiteral(byteVal, byteVal.toShort(), byteVal.toInt()),
                                arrayOf(Int::class.javaPrimitiveType!!)
                            )
                        }) as Method
                        // A null receiver means a static method is invoked; its result must be a
                        // Char or the cast throws.
                        val decodedChar = intMethod.invoke(null, *m) as Char
                        decodedTable[k] = decodedChar
                    } catch (e: Throwable) {
                        return@run e
                    }
                }
                var result = CharArray(length)
                // The slice needs offset + length within the table: for example, offset 2 and
                // length 3 copies elements 2 to 4.
                System.arraycopy(decodedTable, offset, result, 0, length)
                
                // Combine each character with the previous result
                if (mask != null) {
                    counterB = (counterA + 65) % 128
                    val xorResult = CharArray(length)
                    indexRef.index = 0
                    // keyChar starts at code 0 and then holds the previous output character, so
                    // each output depends on every earlier one.
                    var keyChar = 0.toChar()
                    while (indexRef.index < length) {
                        counterB = (counterA + 21) % 128
                        // A mask byte of 1 selects the method stored under one key, and any other
                        // value selects the other; both receive the current character code and the
                        // previous output code.
                        if (mask[indexRef.index] == 1.toByte()) {
                            val currentIndex = indexRef.index
                            val currentChar = result[indexRef.index]
                            try {
                                val r = arrayOfNulls<Any>(2)
                                r[1] = keyChar.code
                                r[0] = currentChar.code
                                val xorMethod = (ReflectionCache.lookup(213176364)
                                    ?: ReflectionCache.load(
                                        (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                                        225 - (Process.myPid() shr 22),
                                        Color.green(0) + 5, 1069482693, false, "",
                                        arrayOf(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                                    )) as Method
                                val xorResult2 = xorMethod.invoke(null, *r) as Char
                                xorResult[currentIndex] = xorResult2
                            } catch (e: Throwable) {
                                return@run e
                            }
                        } else {
                            val currentIndex = indexRef.index
                            val currentChar = result[indexRef.index]
                            try {
                                val r = arrayOfNulls<Any>(2)
                                r[1] = keyChar.code
                                r[0] = currentChar.code
                                val xorMethod = (ReflectionCache.lookup(-281300307)
                                    ?: run {
                                        val repeatChar = (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()
                                        val threadTime = SystemClock.currentThreadTimeMillis()
                                        val base = (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 76
                                        val count = 5 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                                        val byteVal = 0.toByte()
                                        ReflectionCache.load(
                                            repeatChar, base, count, -600809404, false,
                                            decodeLiteral(byteVal, byteVal.toShort(), byteVal + 1),
                                            arrayOf(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                                        )
                                    }) as Method
                                val xorResult2 = xorMethod.invoke(null, *r) as Char
                                xorResult[currentIndex] = xorResult2
                            } catch (e: Throwable) {
                                return@run e
                            }
                        }
                        keyChar = xorResult[indexRef.index]
                        // Advance the index
                        try {
                            // The loop has no other increment, so it ends only if this call raises
                            // indexRef.index; both arguments are the same holder.
                            val c: Array<Any> = arrayOf(indexRef, indexRef)
                            var methodRef = ReflectionCache.lookup(-2065653792)
                            if (methodRef == null) {
                                val elapsed = SystemClock.elapsedRealtime()
                                val seconds = (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) - 1
                                methodRef = ReflectionCache.load(
                                    seconds.toChar(),
                                    25 + (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                    4 - TextUtils.lastIndexOf("", 48.toChar(), 0),
                                    -1209316087, false, "",
                                    arrayOf(Any::class.java, Any::class.java)
                                )
                            }
                            (methodRef as Method).invoke(null, *c)
                        } catch (e: Throwable) {
                            return@run e
                        }
                    }
                    result = xorResult
                }
                
                // Rotate characters
                if (key > 0) {
                    counterB = (counterA + 43) % 128
                    val rotated = CharArray(length)
                    System.arraycopy(result, 0, rotated, 0, length)
                    val split = length - key
                    System.arraycopy(rotated, 0, result, split, key)
                    System.arraycopy(rotated, key, result, 0, split)
                    val temp = counterB + 115
                    counterA = temp % 128
                }
                
                // Reverse
                if (reverse) {
                    val reversed = CharArray(length)
                    indexRef.index = 0
                    counterB = (counterA + 125) % 128
                    while (indexRef.index < length) {
                        reversed[indexRef.index] = result[length - indexRef.index - 1]
                        indexRef.index++
                    }
                    result = reversed
                }
                
                // Apply shift
                if (shift > 0) {
                    counterB = (counterA + 7) % 128
                    indexRef.index = 0
                    while (indexRef.index < length) {
                        counterB = (counterA + 89) % 128
                        result[indexRef.index] = (result[indexRef.index] - shift).toChar()
                        indexRef.index++
                    }
                }
                
                // output[0] is written only when every step succeeded.
                output[0] = String(result)
                null
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // the cause is rethrown to surface the original error; a throwable without a cause is
            // thrown as is.
            failure?.also { throw it.cause ?: it }
        }
    }
}

/*
 * Maps a status string to a StatusCode by comparing it with text that decode builds at runtime
 * from a length, a character array and a key byte. resolve chooses a branch by the input's
 * hashCode, asks decode for that branch's text, and returns the branch's code only when the text
 * is equal; otherwise the result is EMPTY. decode maps the shared keyChars table through reflected
 * methods into a grid, walks the input two characters at a time by row and column rules, and then
 * XORs every character. Reflected Method objects come from ReflectionCache by an integer key, with
 * a factory as fallback, and unwrapped strips the wrapper from their failures. The counter fields
 * are shared mutable state that both methods advance modulo 128.
 */
package app.network

import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

object StatusResolver {
    /**
     * Round counters shared by resolve and decode; each update takes a sum modulo 128, so they
     * stay in 0..127, and decode uses the parity of counterB + 93 to choose where its key loop
     * starts.
     */
    private var counterA = 0
    private var rotorA = 0
    private var counterB = 1
    private var rotorB = 1
    /**
     * Table that decode maps into a grid indexed as row * columns + col; keyChar is mapped the
     * same way to give the grid width.
     */
    private var keyChars = CharArray(0)
    private var keyChar = '\u107e'
    private val keyBytes = ByteArray(0)
    private val keySeed = 140

    // Matches the status string against values decoded at runtime
    @JvmStatic
    fun resolve(state: String): StatusCode {
        // The hash only preselects a branch; each branch still checks full equality, so a string
        // with a colliding hash but different text leaves the when and gets EMPTY.
        when (state.hashCode()) {
            2688405 -> {
                val maxVolume = AudioTrack.getMaxVolume()
                val obj = arrayOfNulls<Any>(1)
                // With a positive maximum volume and a positive action-key timeout this asks for 4
                // characters with key byte 17.
                decode(
                    5 - (if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1),
                    CharArray(0),
                    (18 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)).toByte(),
                    obj
                )
                // Kotlin == on strings calls equals, so intern does not change the outcome.
                if (state == (obj[0] as String).intern()) {
                    return StatusCode.WAIT
                }
            }

            435174918 -> {
                val objArr6 = arrayOfNulls<Any>(1)
                decode(
                    ExpandableListView.getPackedPositionType(0L) + 11,
                    CharArray(0),
                    (SystemClock.elapsedRealtime().compareTo(0L) + 73).toByte(),
                    objArr6
                )
                if (state == (objArr6[0] as String).intern()) {
                    val step = rotorA + 59
                    rotorB = step % 128
                    if (step % 2 == 0) {
                        null!!
                    }
                    return StatusCode.INFO_CHANGED
                }
            }

            1199858495 -> {
                val obj2 = arrayOfNulls<Any>(1)
                // currentThreadTimeMillis is non-negative, so compareTo(-1L) is 1 and the length
                // is 9; a scroll bar size under 256 shifts to 0, giving key byte 35.
                decode(
                    SystemClock.currentThreadTimeMillis().compareTo(-1L) + 8,
                    CharArray(0),
                    ((ViewConfiguration.getScrollBarSize() shr 8) + 35).toByte(),
                    obj2
                )
                if (state == (obj2[0] as String).intern()) {
                    val step = rotorA + 73
                    rotorB = step % 128
                    if (step % 2 == 0) {
                        null!!
                    }
                    return StatusCode.CONFIRMED
                }
            }

            2043439035 -> {
                val objArr9 = arrayOfNulls<Any>(1)
                // These values shift to 0 while they stay under 65536, which makes the length 6
                // and the key byte 54.
                decode(
                    6 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                    CharArray(0),
                    ((ViewConfiguration.getEdgeSlop() shr 16) + 54).toByte(),
                    objArr9
                )
                if (state == (objArr9[0] as String).intern()) {
                    // Only this branch writes rotorA, deriving it from rotorB.
                    rotorA = (rotorB + 9) % 128
                    return StatusCode.DENIED
                }
            }

            else -> {}
        }
        // Reached for an unknown hash, or for a known hash whose decoded text differs.
        return StatusCode.EMPTY
    }

    /**
     * Returns the Method cached under key when ReflectionCache has one, otherwise the factory's
     * result; a null or non-Method result makes the cast throw.
     */
    private fun method(key: Int, factory: () -> Any?): Method {
        val method = ReflectionCache.cached(key)
            ?: factory()

        return method as Method
    }

    // Rethrows the cause of a failed reflective call instead of its wrapper
    private inline fun <T> unwrapped(block: () -> T): T =
        try {
            block()
        } catch (e: Throwable) {
            // Method.invoke wraps a thrown exception in InvocationTargetException, so rethrowing
            // cause surfaces the original; a Throwable without a cause is rethrown as is.
            throw e.cause ?: e
        }

    /**
     * Builds a Latin-1 string of 1 - 4 * length bytes: the first is base + 112 and each later one
     * adds the next keyBytes entry from index 4 - offset * 4. Every caller passes length 0, so
     * count is 1 and the loop returns after one byte without reading keyBytes; base 3 gives byte
     * 115.
     */
    private fun buildKey(offset: Int, length: Byte, base: Int): String {
        val count = 1 - 4 * length
        var value = (base + 112)
        var keyIndex = 4 - offset * 4
        val buffer = keyBytes
        val chars = ByteArray(count)
        var index = 0

        while (true) {
            val nextIndex = index + 1
            chars[index] = value.toByte()
            if (nextIndex == count) {
                return String(chars, Charsets.ISO_8859_1)
            }
            val next = buffer[keyIndex++]
            index = nextIndex

            value = (value + next)
        }
    }

    // Decodes [offset] chars of [data] into out[0]
    private fun decode(offset: Int, data: CharArray, key: Byte, out: Array<Any?>) {
        val cipher = CipherState()
        var keys = keyChars
        // counterB itself changes only when at least one pair is processed.
        val step = counterB + 93
        counterA = step % 128
        val keysLen = keys.size
        val decodedKeys = CharArray(keysLen)
        // An odd step starts the loop at 1, leaving slot 0 of decodedKeys as the zero char.
        var keyIndex = if (step % 2 != 0) 1 else 0
        while (keyIndex < keysLen) {
            val code = keys[keyIndex]
            decodedKeys[keyIndex] = unwrapped {
                // Each table character goes as its Int code to a single-Int method found under
                // cache key 38851467 and is replaced by the Char it returns.
                method(38851467) {
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    ReflectionCache.find(
                        (TextUtils.indexOf("", '0', 0) + 32617).toChar(),
                        129 - elapsedRealtimeNanos.compareTo(0L),
                        6 - (if (scrollFriction > 0f) 1 else if (scrollFriction == 0f) 0 else -1),
                        828047714,
                        false,
                        buildKey(0, 0, 3),
                        arrayOf(Int::class.javaPrimitiveType!!)
                    )
                }.invoke(null, code.code) as Char
            }
            keyIndex++
        }
        keys = decodedKeys

        // The same method maps keyChar; its code becomes columns, the divisor for every row and
        // column wrap below.
        val keyValue = unwrapped {
            method(38851467) {
                ReflectionCache.find(
                    (32616 - View.combineMeasuredStates(0, 0)).toChar(),
                    ExpandableListView.getPackedPositionType(0L) + 128,
                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 5,
                    828047714,
                    false,
                    buildKey(0, 0, 3),
                    arrayOf(Int::class.javaPrimitiveType!!)
                )
            }.invoke(null, keyChar.code) as Char
        }
        val columns = keyValue.code

        // An odd offset leaves a final unpaired character that is only shifted down by key, and
        // len then counts the paired part; for offset 5, index 4 is shifted and pairs 0-1 and 2-3
        // go through the grid.
        val decoded = CharArray(offset)
        var len = offset
        if (offset % 2 != 0) {
            len -= 1
            decoded[len] = (data[len].code - key).toChar()
        }
        if (len > 1) {
            counterB = (counterA + 17) % 128
            cipher.pos = 0
            while (cipher.pos < len) {
                cipher.first = data[cipher.pos]
                cipher.second = data[cipher.pos + 1]
                // Two equal characters skip the grid and are each shifted down by key.
                if (cipher.first == cipher.second) {
                    decoded[cipher.pos] = (cipher.first.code - key).toChar()
                    decoded[cipher.pos + 1] = (cipher.second.code - key).toChar()
                } else {
                    // A 13-argument method found under -1224004776 receives the cipher state and
                    // columns; its Int result is compared with cipher.col1 as it stands after the
                    // call to choose the case.
                    val resolveTemp = unwrapped {
                        method(
                            -1224004776
                        ) {
                            ReflectionCache.find(
                                (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                                (ViewConfiguration.getLongPressTimeout() shr 16) + 215,
                                Drawable.resolveOpacity(0, 0) + 5,
                                -2080310863,
                                false,
                                buildKey(0, 0, 0),
                                arrayOf(
                                    Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType!!, Any::class.java,
                                    Any::class.java, Int::class.javaPrimitiveType!!,
                                    Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType!!, Any::class.java,
                                    Any::class.java, Int::class.javaPrimitiveType!!,
                                    Any::class.java
                                )
                            )
                        }.invoke(
                            null,
                            cipher,
                            cipher,
                            columns,
                            cipher,
                            cipher,
                            columns,
                            cipher,
                            cipher,
                            columns,
                            cipher,
                            cipher,
                            columns,
                            cipher
                        ) as Int
                    }
                    // Here the first character's grid index comes from a second reflected method,
                    // while the second uses row2 with col1.
                    if (resolveTemp == cipher.col1) {
                        val findTemp = unwrapped {
                            method(
                                -863649263
                            ) {
                                ReflectionCache.find(
                                    Drawable.resolveOpacity(0, 0).toChar(),
                                    255 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                    (ViewConfiguration.getPressedStateDuration() shr 16) + 5,
                                    -7466760,
                                    false,
                                    buildKey(0, 0, 1),
                                    arrayOf(
                                        Any::class.java,
                                        Any::class.java,
                                        Int::class.javaPrimitiveType!!,
                                        Int::class.javaPrimitiveType!!,
                                        Any::class.java,
                                        Any::class.java,
                                        Int::class.javaPrimitiveType!!,
                                        Int::class.javaPrimitiveType!!,
                                        Any::class.java,
                                        Int::class.javaPrimitiveType!!,
                                        Any::class.java
                                    )
                                )
                            }.invoke(
                                null,
                                cipher,
                                cipher,
                                columns,
                                columns,
                                cipher,
                                cipher,
                                columns,
                                columns,
                                cipher,
                                columns,
                                cipher
                            ) as Int
                        }
                        val secondIndex = cipher.row2 * columns + cipher.col1
                        decoded[cipher.pos] =
                            keys[findTemp]
                        decoded[cipher.pos + 1] =
                            keys[secondIndex]
                    } else if (cipher.row1 == cipher.row2) {
                        // Same row: both columns step one to the left with wrap-around; with 5
                        // columns, column 0 becomes 4 and column 3 becomes 2.
                        cipher.col2 = (cipher.col2 + columns - 1) % columns
                        cipher.col1 = (cipher.col1 + columns - 1) % columns
                        decoded[cipher.pos] =
                            keys[cipher.row1 * columns + cipher.col2]
                        decoded[cipher.pos + 1] =
                            keys[cipher.row2 * columns + cipher.col1]
                    } else {
                        // Different rows and no earlier match: each character is read at its own
                        // row and column.
                        decoded[cipher.pos] =
                            keys[cipher.row1 * columns + cipher.col1]
                        decoded[cipher.pos + 1] =
                            keys[cipher.row2 * columns + cipher.col2]
                    }
                }
                cipher.pos += 2
            }
        }
        var index = 0
        // Every character, including the unpaired tail and equal pairs, is XORed with the same
        // constant after the grid step, and counterA is reset from counterB on each pass.
        while (index < offset) {
            decoded[index] =
                (((decoded[index]).code) xor 13722).toChar()
            index++
            counterA = (counterB + 101) % 128
        }
        // resolve reads this slot back as a String.
        out[0] = String(decoded)
    }
}

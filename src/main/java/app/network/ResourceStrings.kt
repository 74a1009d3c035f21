/*
 * Decodes four strings once, when the object is first used, and hands them out through the
 * TypeSelector getters. Each getter also advances the 0..127 counters flagConstA and flagConstB.
 * decodeChars first passes every char of charTable, and then charKey, through a method that
 * MethodRegistry finds or loads. It then rebuilds text two chars at a time, using the key as the
 * row width of that table, and XORs every result char with xorMask. Property initializers and init
 * blocks run top to bottom, so initTable must run before the string fields that call decodeChars.
 */
package app.network

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

import java.lang.reflect.Method

/**
 * Kotlin creates this singleton lazily, so every field below is set up on first access to any
 * member.
 */
object ResourceStrings : TypeSelector {
    /**
     * Delegates to the interface's own default and updates the counters around the call: from the
     * starting values, flagConstA becomes (1 + 33) % 128 = 34.
     */
    override fun defaultValue(): String {
        val entry = flagConstB + 33
        flagConstA = entry % 128
        val value = super.defaultValue()
        val exit = flagConstA + 91
        flagConstB = exit % 128
        if (exit % 2 == 0) {
            80 / 0
        }
        return value
    }

    /**
     * Returns the value cached at init; the only extra work is moving flagConstB to (flagConstA +
     * 35) % 128.
     */
    override fun primaryValue(): String {
        val entry = flagConstA + 35
        flagConstB = entry % 128
        val value = primary
        if (entry % 2 == 0) {
            56 / 0
        }
        return value
    }

    /**
     * Updates both counters in sequence: flagConstA comes from flagConstB, and flagConstB then
     * comes from the new flagConstA plus 73, each kept below 128 by % 128.
     */
    override fun secondaryValue(): String {
        val entry = flagConstB + 115
        var next = entry % 128
        flagConstA = next
        val value = secondary
        if (entry % 2 != 0) {
            78 / 0
        }
        next += 73
        flagConstB = next % 128
        return value
    }

    override fun tertiaryValue(): String {
        val entry = flagConstB + 17
        flagConstA = entry % 128
        val value = tertiary
        if (entry % 2 != 0) {
            34 / 0
        }
        return value
    }

    /**
     * Has no parity check: it always updates both counters and returns the cached alternate
     * string.
     */
    override fun alternateValue(): String {
        val entry = flagConstA + 95
        val next = entry % 128
        flagConstB = next
        val value = alternate
        val exit = next + 43
        flagConstA = exit % 128
        return value
    }

    private val emptyBytes: ByteArray = byteArrayOf()
    private const val xorMask: Int = 0x359a
    private var cursorA = 0
    private var cursorB = 1
    /**
     * These pairs start at 0 and 1 and are only set to sums taken % 128, so they always stay in
     * 0..127.
     */
    private var flagConstA = 0
    private var flagConstB = 1
    private var flagA = 0
    private var flagB = 1
    /**
     * decodeChars uses the code of this char as the row width of charTable, so it must be set
     * before any string field is decoded.
     */
    private var charKey: Char = '\u0000'
    private var charTable: CharArray? = null

    /**
     * This runs before primary and the other three string fields, because Kotlin initializes
     * members in the order they are written.
     */
    init {
        initTable()
    }

    /**
     * The length argument comes from a constant minus a platform value, and intern() hands back
     * the pooled copy of the decoded text.
     */
    private val primary: String = decodeChars(
        38 - (ViewConfiguration.getLongPressTimeout() shr 16),
        charArrayOf(),
        ((Process.myPid() shr 22) + 25).toByte()
    ).intern()

    private val secondary: String = decodeChars(
        43 - SystemClock.uptimeMillis().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 },
        charArrayOf(),
        (81 - View.combineMeasuredStates(0, 0)).toByte()
    ).intern()

    private val tertiary: String = decodeChars(
        44 - Drawable.resolveOpacity(0, 0),
        charArrayOf(),
        View.combineMeasuredStates(0, 0).toByte()
    ).intern()

    private val alternate: String = decodeChars(
        41 - TextUtils.getCapsMode("", 0, 0),
        charArrayOf(),
        (AudioTrack.getMaxVolume().let { if (it > 0f) 1 else if (it == 0f) 0 else -1 } + 41).toByte()
    ).intern()

    /**
     * Runs after the four strings are decoded: with flagA still 0, flagB becomes 81 % 128 = 81.
     */
    init {
        val next = flagA + 81
        flagB = next % 128
    }

    /**
     * Sets the table to an empty array and the key to a fixed char, and these are the values
     * decodeChars reads next.
     */
    internal fun initTable() {
        charTable = charArrayOf()
        charKey = '\u107f'
    }

    /**
     * The result has exactly length chars. Chars are taken from encoded in pairs, and the XOR pass
     * at the end touches every slot.
     */
    private fun decodeChars(length: Int, encoded: CharArray, shift: Byte): String {
        val state = DecodeState4()
        var table = charTable
        // Builds a mapped copy of the table by running each char through a method found or loaded
        // by reflection. When step is odd the loop starts at index 1, so mapped[0] keeps the zero
        // char.
        if (table != null) {
            val step = cursorB + 117
            cursorA = step % 128
            val size = table.size
            val mapped = CharArray(size)
            var index = if (step % 2 != 0) 1 else 0
            while (index < size) {
                val loopStep = cursorA + 121
                cursorB = loopStep % 128
                val mappedChar: Char = try {
                    val args = arrayOf<Any?>(table[index].code)
                    var method: Any? = MethodRegistry.find(38851467)
                    if (method == null) {
                        method = MethodRegistry.load(
                            (32616 - View.MeasureSpec.getSize(0)).toChar(),
                            -16777088 - Color.rgb(0, 0, 0),
                            5 - View.getDefaultSize(0, 0),
                            828047714,
                            false,
                            decodeString(0, 0, 0),
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions from the target method, so rethrowing the
                    // cause brings the underlying exception up to the caller.
                    throw e.cause ?: e
                }
                mapped[index] = mappedChar
                index++
            }
            table = mapped
        }

        // The same reflective method used for the table chars turns charKey into the key that sets
        // the table's row width.
        val key: Char = try {
            val args = arrayOf<Any?>(charKey.code)
            var method: Any? = MethodRegistry.find(38851467)
            if (method == null) {
                val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                method = MethodRegistry.load(
                    (32615 - MotionEvent.axisFromString("")).toChar(),
                    (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 127,
                    View.getDefaultSize(0, 0) + 5,
                    828047714,
                    false,
                    decodeString(0, 0, 0),
                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                )
            }
            (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        val result = CharArray(length)
        val count: Int
        // For odd lengths the last char is decoded on its own. In the length - 1 branch it is the
        // encoded char minus shift, which leaves an even count for the pair loop.
        if (length % 2 != 0) {
            var outer = cursorA
            val inner = outer + 81
            cursorB = inner % 128
            if (inner % 2 == 0) {
                count = length + 63
                result[count] = (encoded[count].code ushr shift.toInt()).toChar()
            } else {
                count = length - 1
                result[count] = (encoded[count].code - shift).toChar()
            }
            outer += 99
            cursorB = outer % 128
        } else {
            count = length
        }

        if (count > 1) {
            state.pos = 0
            while (state.pos < count) {
                state.firstChar = encoded[state.pos]
                state.secondChar = encoded[state.pos + 1]
                // When both chars in a pair are the same, each is only moved down by shift and no
                // table lookup is done.
                if (state.firstChar == state.secondChar) {
                    result[state.pos] = (state.firstChar.code - shift).toChar()
                    result[state.pos + 1] = (state.secondChar.code - shift).toChar()
                } else {
                    // Fills the row and column fields of the state for the current pair.
                    val columnCheck: Int = try {
                        val args = arrayOf<Any?>(
                            state, state, key.code, state, state, key.code, state,
                            state, key.code, state, state, key.code, state
                        )
                        var method: Any? = MethodRegistry.find(-1224004776)
                        if (method == null) {
                            val friction = ViewConfiguration.getScrollFriction()
                            method = MethodRegistry.load(
                                ((Process.getThreadPriority(0) + 20) shr 6).toChar(),
                                (if (friction > 0f) 1 else if (friction == 0f) 0 else -1) + 214,
                                TextUtils.lastIndexOf("", '0') + 6,
                                -2080310863,
                                false,
                                decodeString(0, 3, 0),
                                arrayOf<Class<*>?>(
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // This branch runs when the reflective call's result equals the second column.
                    // The first index comes from one more reflective call, and the second is row *
                    // key + column.
                    if (columnCheck == state.secondColumn) {
                        val firstIndex: Int = try {
                            val args = arrayOf<Any?>(
                                state, state, key.code, key.code, state, state,
                                key.code, key.code, state, key.code, state
                            )
                            var method: Any? = MethodRegistry.find(-863649263)
                            if (method == null) {
                                method = MethodRegistry.load(
                                    Color.green(0).toChar(),
                                    View.resolveSize(0, 0) + 255,
                                    5 - ((Process.getThreadPriority(0) + 20) shr 6),
                                    -7466760,
                                    false,
                                    decodeString(0, 2, 0),
                                    arrayOf<Class<*>?>(
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java
                                    )
                                )
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val secondIndex = state.secondRow * key.code + state.secondColumn
                        result[state.pos] = table!![firstIndex]
                        result[state.pos + 1] = table[secondIndex]
                        val step = cursorA + 11
                        cursorB = step % 128
                    } else if (state.firstRow == state.secondRow) {
                        // Moves each column one step left with wrap-around: with a key of 5,
                        // column 0 becomes (0 + 5 - 1) % 5 = 4 and column 3 becomes 2.
                        state.firstColumn = (state.firstColumn + key.code - 1) % key.code
                        state.secondColumn = (state.secondColumn + key.code - 1) % key.code
                        val firstIndex = state.firstRow * key.code + state.firstColumn
                        val secondIndex = state.secondRow * key.code + state.secondColumn
                        result[state.pos] = table!![firstIndex]
                        result[state.pos + 1] = table[secondIndex]
                    } else {
                        // When the rows differ, the two chars trade columns: each keeps its own
                        // row but takes the other's column.
                        val firstIndex = state.firstRow * key.code + state.secondColumn
                        val secondIndex = state.secondRow * key.code + state.firstColumn
                        result[state.pos] = table!![firstIndex]
                        result[state.pos + 1] = table[secondIndex]
                    }
                }
                state.pos += 2
                val step = cursorB + 11
                cursorA = step % 128
            }
        }

        // XOR with the same mask undoes itself, so running this pass a second time would give back
        // the pre-mask chars.
        for (index in 0 until length) {
            result[index] = (result[index].code xor xorMask).toChar()
        }
        return String(result)
    }

    /**
     * Creates a byte array of 1 - 2 * lengthSeed bytes, which is one byte for the calls here with
     * lengthSeed 0. The first byte is 115 - valueSeed, and each later byte adds an entry of
     * emptyBytes to the one before.
     */
    private fun decodeString(lengthSeed: Short, valueSeed: Short, indexSeed: Byte): String {
        val arr = emptyBytes
        var value = 115 - valueSeed
        val doubled = lengthSeed * 2
        var k = 4 - indexSeed * 2
        val array = ByteArray(1 - doubled)
        val last = 0 - doubled
        var idx = -1
        if (arr == null) {
            value += last
            k++
        }
        while (true) {
            idx++
            array[idx] = value.toByte()
            // When lengthSeed is 0, last is 0, so the loop returns on its first pass before it
            // reads arr. ISO_8859_1 maps each byte to the char with the same code, 0 to 255.
            if (idx == last) {
                return String(array, Charsets.ISO_8859_1)
            }
            value += arr[k]
            k++
        }
    }
}

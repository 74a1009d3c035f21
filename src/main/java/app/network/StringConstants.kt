/*
 * Supplies four decoded strings through TypeSelector, building each once when the object is first
 * used and interning it. The first init block loads the character grid and the character that sets
 * its width, and the second turns a length and key into text for each value through decodeChars.
 * decodeChars maps the grid through a reflected method, walks the input in pairs placed on that
 * grid, with reflected calls sharing one CipherState, then XORs every character. decodeString
 * builds the string argument that ReflectionCache.find receives when a cache lookup misses.
 */
package app.network

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

object StringConstants : TypeSelector {
    /**
     * Source bytes for decodeString, which reads them from position offset*2+4 onward.
     */
    private val encodedSeed = byteArrayOf(

    )

    /**
     * Character grid laid out row by row, replaced by initTables and mapped entry by entry through
     * a reflected method before decodeChars uses it.
     */
    private var charTable: CharArray = charArrayOf(

    )

    /**
     * After mapping, its code gives the grid width, which decodeChars uses both as the row length
     * and as the modulus for column shifts.
     */
    private var firstChar: Char = '\u0000'
    private const val seedLength: Int = 26
    /**
     * This block must come before the one that decodes the values, because Kotlin runs object
     * initializers in textual order and decodeChars reads charTable and firstChar.
     */
    init {
        initTables()
    }
    private val valueA: String
    private val valueB: String
    private val valueC: String
    private val valueD: String
    init {
        // Each value's length and key come from platform calls on fixed arguments, and each pair
        // feeds one decodeChars call.
        val byteLength: Int = 30 - ExpandableListView.getPackedPositionChild(0L)
        val key: Byte = (18 - SystemClock.uptimeMillis().compareTo(0L)).toByte()
        val decoded = CharArray(0).decodeChars(byteLength, key)
        // intern returns the pooled canonical instance, so equal strings from elsewhere share this
        // object.
        valueA = decoded.intern()
        val byteLength2: Int = 31 - View.MeasureSpec.getSize(0)
        val key2: Byte = (17 - Drawable.resolveOpacity(0, 0)).toByte()
        val decoded2 = CharArray(0).decodeChars(byteLength2, key2)
        valueB = decoded2.intern()
        val byteLength3: Int = SystemClock.currentThreadTimeMillis().compareTo(-1L) + 30
        val key3: Byte = (TextUtils.lastIndexOf("", '0') + 18).toByte()
        val decoded3 = CharArray(0).decodeChars(byteLength3, key3)
        valueC = decoded3.intern()
        val byteLength4: Int = TextUtils.getCapsMode("", 0, 0) + 31
        val key4: Byte = (16 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L)).toByte()
        val decoded4 = CharArray(0).decodeChars(byteLength4, key4)
        valueD = decoded4.intern()
    }
    /**
     * Defers to the interface's own implementation instead of a decoded value.
     */
    override fun stringA(): String = super<TypeSelector>.stringA()
    override fun stringB(): String = valueA
    override fun stringC(): String = valueB
    override fun stringD(): String = valueC
    override fun stringE(): String = valueD

    // Decodes an obfuscated string: a digraph substitution over charTable, then an XOR mask.
    private fun CharArray.decodeChars(byteLength: Int, key: Byte): String {
        // Passed to the reflected calls; its row and column fields are read after those calls
        // return.
        val state = CipherState()
        val localTable = charTable
        val decodedTable = CharArray(localTable.size)
        for (i in localTable.indices) {
            decodedTable[i] = try {
                // The cache is checked first, and find runs only on a miss, with the same key each
                // time.
                var method: Any? = ReflectionCache.lookup(38851467)
                if (method == null) {
                    method = ReflectionCache.find((32617 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L)).toChar(), Color.argb(0, 0, 0, 0) + 128, ExpandableListView.getPackedPositionChild(0L) + 6, 828047714, false, decodeString(3.toByte(), 0.toByte(), 0.toShort()), arrayOf<Class<*>>(Int::class.javaPrimitiveType!!))
                }
                ((method as Method).invoke(null, localTable[i].code) as Char)
            } catch (e: Throwable) {
                // Method.invoke wraps a thrown exception in InvocationTargetException, so the
                // cause is rethrown to surface the original failure.
                throw e.cause ?: e
            }
        }

        val localFirstChar = firstChar
        // Serves as the grid width: a cell at row r and column c sits at index r * width + c.
        val decodedFirstChar = try {
            var method: Any? = ReflectionCache.lookup(38851467)
            if (method == null) {
                method = ReflectionCache.find((32616 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(), (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 128, 5 - View.getDefaultSize(0, 0), 828047714, false, decodeString(3.toByte(), 0.toByte(), 0.toShort()), arrayOf<Class<*>>(Int::class.javaPrimitiveType!!))
            }
            ((method as Method).invoke(null, localFirstChar.code) as Char).code
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        val result = CharArray(byteLength)
        val count: Int
        // An odd length leaves the last character unpaired, so it is only shifted by the key; for
        // byteLength 7, count is 6, result[6] comes from this[6], and pairs cover 0-1, 2-3 and
        // 4-5.
        if (byteLength % 2 != 0) {
            count = byteLength - 1
            result[count] = (this[count].code - key).toChar()
        } else {
            count = byteLength
        }
        if (count > 1) {
            state.index = 0
            while (state.index < count) {
                state.firstChar = this[state.index]
                state.secondChar = this[state.index + 1]
                // A pair of identical characters skips the grid, and both are shifted down by the
                // key.
                if (state.firstChar == state.secondChar) {
                    result[state.index] = (state.firstChar.code - key).toChar()
                    result[state.index + 1] = (state.secondChar.code - key).toChar()
                } else {
                    val firstColumn = try {
                        var method: Any? = ReflectionCache.lookup(-1224004776)
                        if (method == null) {
                            method = ReflectionCache.find(ExpandableListView.getPackedPositionType(0L).toChar(), 215 - (ViewConfiguration.getFadingEdgeLength() shr 16), Color.alpha(0) + 5, -2080310863, false, decodeString(0.toByte(), 0.toByte(), 0.toShort()), arrayOf<Class<*>>(Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java))
                        }
                        ((method as Method).invoke(null, state, state, decodedFirstChar, state, state, decodedFirstChar, state, state, decodedFirstChar, state, state, decodedFirstChar, state) as Int)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Same column: the first index comes from a reflected call, and the second
                    // from the second cell's row and column.
                    if (firstColumn == state.secondColumn) {
                        val firstIndex = try {
                            var method: Any? = ReflectionCache.lookup(-863649263)
                            if (method == null) {
                                method = ReflectionCache.find(TextUtils.indexOf("", "", 0).toChar(), View.MeasureSpec.makeMeasureSpec(0, 0) + 255, Color.argb(0, 0, 0, 0) + 5, -7466760, false, decodeString(1.toByte(), 0.toByte(), 0.toShort()), arrayOf<Class<*>>(Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java))
                            }
                            ((method as Method).invoke(null, state, state, decodedFirstChar, decodedFirstChar, state, state, decodedFirstChar, decodedFirstChar, state, decodedFirstChar, state) as Int)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val secondIndex = state.secondRow * decodedFirstChar + state.secondColumn
                        result[state.index] = decodedTable[firstIndex]
                        result[state.index + 1] = decodedTable[secondIndex]
                    } else if (state.firstRow == state.secondRow) {
                        state.firstColumn = (state.firstColumn + decodedFirstChar - 1) % decodedFirstChar
                        state.secondColumn = (state.secondColumn + decodedFirstChar - 1) % decodedFirstChar
                        val firstIndex = state.firstRow * decodedFirstChar + state.firstColumn
                        val secondIndex = state.secondRow * decodedFirstChar + state.secondColumn
                        result[state.index] = decodedTable[firstIndex]
                        result[state.index + 1] = decodedTable[secondIndex]
                    } else {
                        val firstIndex = state.firstRow * decodedFirstChar + state.secondColumn
                        val secondIndex = state.secondRow * decodedFirstChar + state.firstColumn
                        result[state.index] = decodedTable[firstIndex]
                        result[state.index + 1] = decodedTable[secondIndex]
                    }
                }
                state.index += 2
            }
        }
        // The fixed mask is applied to every character after substitution, including the unpaired
        // last one and key-shifted pairs.
        for (i in 0 until byteLength) {
            result[i] = (result[i].code xor 0x359a).toChar()
        }
        return result.concatToString()
    }

    /**
     * Called from the first init block, so the grid and width character are in place before any
     * decoding.
     */
    private fun initTables() {
        charTable = charArrayOf(

        )

        firstChar = '\u107f'
    }

    /**
     * Produces a Latin-1 string of length*3+1 bytes: the first byte is limit+112, and each later
     * byte is the previous one minus the next seed byte. Each call in this object passes length 0,
     * so the buffer holds one byte and the method returns after writing it, without reading
     * encodedSeed.
     */
    private fun decodeString(limit: Byte, offset: Byte, length: Short): String {
        val totalLength = length * 3
        var value = limit + 112
        var index = offset * 2 + 4
        val buffer = ByteArray(totalLength + 1)
        var bufferIndex = 0
        var step: Int
        if (encodedSeed == null) {
            value = index
            step = totalLength
        } else {
            buffer[bufferIndex] = value.toByte()
            // Post-increment compares the old position, so the method stops right after writing
            // the byte at position totalLength.
            if (bufferIndex++ == totalLength) {
                return String(buffer, Charsets.ISO_8859_1)
            }
            step = encodedSeed[index].toInt()
        }

        while (true) {
            index++
            value -= step
            buffer[bufferIndex] = value.toByte()
            if (bufferIndex++ == totalLength) {
                break
            }
            // Each step reads the seed byte one past the previous read, since index advances at
            // the top of the loop.
            step = encodedSeed[index].toInt()
        }

        return String(buffer, Charsets.ISO_8859_1)
    }
}

/*
 * Builds a one-argument function reference bound to a JoinStep2ViewModel; invoke passes its
 * Boolean on to the view model's read. The name and signature come from decodeNames, which runs
 * decodeString twice at each construction. decodeString maps a character table and a sentinel
 * through a helper from ReflectionCache and takes the table width from the sentinel. It then turns
 * the encoded input into table entries two characters at a time and XORs every character with
 * 0x359a. The companion's counters are static, shared by all instances and rewritten on each
 * invoke, read and decode.
 */
package app.network

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.common.join.presentation.local.step2.JoinStep2ViewModel

/**
 * Arity 1 matches the (Boolean) -> Unit interface; names[0] and names[1] become the reference's
 * name and signature.
 */
internal class JoinStep2ReadRef private constructor(receiver: Any?, names: Array<String>) : FunctionReferenceImpl(
    1, receiver, JoinStep2ViewModel::class.java, names[0], names[1], 0
), (Boolean) -> Unit {

    constructor(receiver: Any?) : this(receiver, decodeNames())

    /**
     * Delegates to read and then returns Unit. From stateB 1: step is 32, so stateA is 32; read
     * moves stateB to 11 and stateA to 104; next is 171, which leaves stateB at 43.
     */
    override fun invoke(p1: Boolean): kotlin.Unit {
        val step = stateB + 31
        stateA = step % 128
        read(p1)
        val next = stateA + 67
        stateB = next % 128
        return kotlin.Unit
    }

    /**
     * The receiver must be a JoinStep2ViewModel, or the cast throws ClassCastException before
     * read(z) is reached.
     */
    fun read(z: Boolean) {
        val step = stateA + 107
        stateB = step % 128
        (this.receiver as JoinStep2ViewModel).read(z)
        val next = stateB + 93
        stateA = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    private companion object {
        private val ENCODED_BYTES = byteArrayOf()
        private val KEY_LENGTH = 37

        // Rolling counters updated alongside each call.
        private var counterA = 0
        private var counterB = 1
        private var stateA = 0
        private var stateB = 1
        private val charTable = charArrayOf()
        private val sentinelChar = '\u107e'

        /**
         * Each decodeString call gets a length, an empty char array and a byte offset, each built
         * from a constant plus a platform call. Both results are interned, so repeated
         * constructions share the same string instances.
         */
        private fun decodeNames(): Array<String> {
            val first = decodeString(
                TextUtils.lastIndexOf("", '0', 0, 0) + 21,
                charArrayOf(),
                (80 - ExpandableListView.getPackedPositionType(0L)).toByte()
            ).intern()
            val minVolume = AudioTrack.getMinVolume()
            val second = decodeString(
                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 24,
                charArrayOf(),
                (TextUtils.indexOf("", '0', 0, 0) + 111).toByte()
            ).intern()
            return arrayOf(first, second)
        }

        /**
         * With base 3 and both factors 0, as most callers pass, value is 115, the array size is 1
         * and last is 0. The first pass therefore stores one byte and returns without reading
         * ENCODED_BYTES. When the size is larger, each later byte subtracts the next table entry
         * from value.
         */
        private fun buildString(base: Byte, sizeFactor: Short, startFactor: Int): String {
            var value = base + 112
            var index = 3 - startFactor * 3
            val scaled = sizeFactor * 3
            val bytes = ENCODED_BYTES
            val bArr = ByteArray(1 - scaled)
            val last = 0 - scaled
            var count = -1
            if (bytes == null) {
                value = -value + index
                count = -1
            }
            while (true) {
                count++
                bArr[count] = value.toByte()
                index++
                if (count == last) {
                    // Each byte becomes a char with high byte 0 through the String(byte[], hibyte)
                    // constructor.
                    return java.lang.String(bArr, 0).toString()
                }
                value = -bytes[index] + value
            }
        }

        /**
         * The output has length characters, and encoded is read at indexes below length. The table
         * is laid out row by row with tableWidth columns, so a row and column address index row *
         * tableWidth + column. With width 5, row 2 and column 3 give index 13.
         */
        private fun decodeString(length: Int, encoded: CharArray, offset: Byte): String {
            val state = DecodeState3()
            var table = charTable
            // Maps every table char through the cached reflective mapper.
            if (table != null) {
                // The mapped copy replaces table only inside this call; charTable itself is left
                // unchanged.
                val mapped = CharArray(table.size)
                for (index in table.indices) {
                    val step = counterA + 77
                    counterB = step % 128
                    val mappedChar: Char = try {
                        val args = arrayOf<Any?>(table[index].code)
                        var method = ReflectionCache.lookup(38851467)
                        if (method == null) {
                            val c = (KeyEvent.getModifierMetaStateMask().toByte() + 32617).toChar()
                            val sizeArg = View.resolveSizeAndState(0, 0, 0) + 128
                            val deadCharArg = KeyEvent.getDeadChar(0, 0) + 5
                            val base: Byte = 3
                            val factor = (base - 3).toByte()
                            method = ReflectionCache.resolve(
                                c, sizeArg, deadCharArg, 828047714, false,
                                buildString(base, factor.toShort(), factor.toInt()),
                                arrayOf<Class<*>>(Integer.TYPE)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[index] = mappedChar
                }
                table = mapped
            }
            // The width is the code of the sentinel after mapping through the helper stored under
            // the same key, 38851467, that the table characters use above.
            val tableWidth: Int = try {
                val args = arrayOf<Any?>(sentinelChar.code)
                var method = ReflectionCache.lookup(38851467)
                if (method == null) {
                    val pointLength = PointF.length(0.0f, 0.0f)
                    val c = (32616 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)).toChar()
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    val sizeArg = 128 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
                    val mirrorArg = 53 - AndroidCharacter.getMirror('0').code
                    val base: Byte = 3
                    val factor = (base - 3).toByte()
                    method = ReflectionCache.resolve(
                        c, sizeArg, mirrorArg, 828047714, false,
                        buildString(base, factor.toShort(), factor.toInt()),
                        arrayOf<Class<*>>(Integer.TYPE)
                    )
                }
                ((method as Method).invoke(null, *args) as Char).code
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val out = CharArray(length)
            val pairEnd: Int
            // An odd length leaves one trailing character outside the pairs, which is decoded
            // alone by subtracting offset. For example, length 5 gives pairEnd 4 and out[4] =
            // encoded[4] - offset.
            if (length % 2 != 0) {
                pairEnd = length - 1
                out[pairEnd] = (encoded[pairEnd].code - offset).toChar()
            } else {
                pairEnd = length
            }
            // pairEnd is always even, so the pair loop is skipped only for length 0 or 1, where at
            // most the lone trailing character is set.
            if (pairEnd > 1) {
                val step = counterA + 77
                counterB = step % 128
                state.pos = 0
                // Each pass fills out[pos] and out[pos + 1] and then moves pos on by 2, so pos
                // stays even and never passes pairEnd.
                while (state.pos < pairEnd) {
                    val pairStep = counterB + 13
                    counterA = pairStep % 128
                    if (pairStep % 2 != 0) {
                        state.rowA = encoded[state.pos].code
                        state.rowB = encoded[state.pos % 1].code
                    } else {
                        state.rowA = encoded[state.pos].code
                        state.rowB = encoded[state.pos + 1].code
                    }
                    // A pair of two equal characters bypasses the table lookup.
                    if (state.rowA == state.rowB) {
                        val sameStep = counterA + 91
                        counterB = sameStep % 128
                        if (sameStep % 2 == 0) {
                            out[state.pos] = (state.rowA / offset).toChar()
                            out[state.pos] = (state.rowB ushr offset.toInt()).toChar()
                        } else {
                            out[state.pos] = (state.rowA - offset).toChar()
                            out[state.pos + 1] = (state.rowB - offset).toChar()
                        }
                    } else {
                        // The helper's result is compared with state.secondColumn to choose one of
                        // the three table rules below.
                        val pairColumn: Int = try {
                            val args = arrayOf<Any?>(
                                state, state, tableWidth, state, state, tableWidth, state,
                                state, tableWidth, state, state, tableWidth, state
                            )
                            var method = ReflectionCache.lookup(-1224004776)
                            if (method == null) {
                                val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                val c = (1 - (if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1)).toChar()
                                val tapArg = 215 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                val timeArg = (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 4
                                val base: Byte = 0
                                val factor: Byte = base
                                method = ReflectionCache.resolve(
                                    c, tapArg, timeArg, -2080310863, false,
                                    buildString(base, factor.toShort(), factor.toInt()),
                                    arrayOf<Class<*>>(
                                        Any::class.java, Any::class.java, Integer.TYPE, Any::class.java,
                                        Any::class.java, Integer.TYPE, Any::class.java, Any::class.java, Integer.TYPE,
                                        Any::class.java, Any::class.java, Integer.TYPE, Any::class.java
                                    )
                                )
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (pairColumn == state.secondColumn) {
                            val firstIndex: Int = try {
                                val args = arrayOf<Any?>(
                                    state, state, tableWidth, tableWidth, state, state,
                                    tableWidth, tableWidth, state, tableWidth, state
                                )
                                var method = ReflectionCache.lookup(-863649263)
                                if (method == null) {
                                    val c = (ViewConfiguration.getScrollBarSize() shr 8).toChar()
                                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                    val zoomArg = 256 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                                    val colorArg = Color.green(0) + 5
                                    // KEY_LENGTH 37 and 3 gives base 1 and factor 0, so
                                    // buildString starts from value 113 and returns a single byte.
                                    val base = (KEY_LENGTH and 3).toByte()
                                    val factor = (base - 1).toByte()
                                    method = ReflectionCache.resolve(
                                        c, zoomArg, colorArg, -7466760, false,
                                        buildString(base, factor.toShort(), factor.toInt()),
                                        arrayOf<Class<*>>(
                                            Any::class.java, Any::class.java, Integer.TYPE, Integer.TYPE,
                                            Any::class.java, Any::class.java, Integer.TYPE, Integer.TYPE, Any::class.java,
                                            Integer.TYPE, Any::class.java
                                        )
                                    )
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // The second index uses the second character's row and column
                            // unchanged; firstIndex comes from the helper call above.
                            val secondIndex = state.secondRow * tableWidth + state.secondColumn
                            out[state.pos] = table[firstIndex]
                            out[state.pos + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + tableWidth - 1) % tableWidth
                            state.secondColumn = (state.secondColumn + tableWidth - 1) % tableWidth
                            val firstIndex = state.firstRow * tableWidth + state.firstColumn
                            val secondIndex = state.secondRow * tableWidth + state.secondColumn
                            out[state.pos] = table[firstIndex]
                            out[state.pos + 1] = table[secondIndex]
                        } else {
                            val firstIndex = state.firstRow * tableWidth + state.secondColumn
                            val secondIndex = state.secondRow * tableWidth + state.firstColumn
                            out[state.pos] = table[firstIndex]
                            out[state.pos + 1] = table[secondIndex]
                        }
                    }
                    state.pos += 2
                }
            }
            // The XOR pass covers every output character, including the odd trailing one. XOR with
            // 0x359a is its own inverse, so applying it twice gives back the original character.
            for (index in 0 until length) {
                out[index] = (out[index].code xor 0x359a).toChar()
            }
            return String(out)
        }
    }
}

/*
 * Supplies a NetworkCanceller built from an okhttp Dispatcher and a tag string that is produced at
 * run time rather than stored as text. provideNetworkCanceller passes a key byte and two encoded
 * chars to decode. decode maps a character table and a width through a method looked up via
 * MethodResolver, undoes a pair-wise row and column substitution on that table, subtracts the key
 * where a pair repeats and XORs every char with a fixed constant. The init block must run
 * initTables before any decode, because decode reads encodedTable and encodedWidth. Several
 * counters are stepped modulo 128 along each path and are shared by all callers of the object.
 */
package net.dravonix.ssmarket.core.datasource.network.domain.ai.di

import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import okhttp3.Dispatcher
import app.network.DecodeState
import x.MethodResolver
import shared.NetworkCanceller

object NetworkCancellerModule {

    /**
     * Char whose code, passed through the resolved int-to-Char method in decode, gives the table
     * width; set by initTables.
     */
    private var encodedWidth: Char = '\u0000'
    /**
     * Lookup table read as rows of tableWidth chars at index row * width + column, after each char
     * is mapped through the same method; set by initTables and read on every decode.
     */
    private var encodedTable: CharArray? = null
    /**
     * Byte deltas that methodName adds to a running value, one per output byte after the first.
     */
    private val nameBytes: ByteArray? = byteArrayOf()
    private const val NAME_SEED = 246
    /**
     * This and the neighbouring seed and state counters are stepped by a constant and kept in
     * 0..127 with % 128 on each path; as object fields they are shared across all calls.
     */
    private var decodeSeed = 0
    private var decodeState = 1
    private var provideState = 0
    private var provideSeed = 1
    private var initSeed = 0
    private var initState = 1

    /**
     * Runs once when the object is first used. initSeed is still 0 here, so counter is 21,
     * initState becomes 21 and 21 % 2 is 1, so the NullPointerException is not thrown. initTables
     * must come first because decode dereferences the fields it sets.
     */
    init {
        initTables()
        val counter = initSeed + 21
        initState = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Derives a decode key and a length from framework values, decodes the two encoded chars into
     * a tag and wraps dispatcher with that tag.
     */
    fun provideNetworkCanceller(dispatcher: Dispatcher): NetworkCanceller {
        2 % 2
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        // Maps the sign of the packed position to -1, 0 or 1 and adds 106, giving a key of 105,
        // 106 or 107.
        val key = ((if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 106).toByte()
        val encoded = charArrayOf('\u0003', '\u0000')
        // shr 16 drops the low 16 bits, so any jump tap timeout below 65536 leaves length at 2,
        // matching the two encoded chars.
        val length = 2 - (ViewConfiguration.getJumpTapTimeout() shr 16)
        val result = arrayOfNulls<Any>(1)
        decode(key, encoded, length, result)
        // intern returns the canonical String instance for equal text, so repeated calls hand the
        // same tag object to each canceller.
        val tag = (result[0] as String).intern()
        val canceller = NetworkCanceller(dispatcher, tag)
        // Steps provideState from provideSeed by 91 modulo 128; the result does not affect the
        // canceller returned.
        val counter = provideSeed + 91
        provideState = counter % 128
        counter % 2
        return canceller
    }

    /**
     * Decodes a pair-ciphered string and stores it in out[0].
     */
    private fun decode(key: Byte, encoded: CharArray, length: Int, out: Array<Any?>) {
        // Writes its result into out[0] rather than returning it. If encoded holds fewer chars
        // than length, the array reads throw, and a negative length makes CharArray(length) throw.
        2 % 2
        // Holds the current pair's index, both chars and their rows and columns; the resolved
        // methods receive it, and the branches below read its row and column fields afterwards.
        val state = DecodeState()
        var table = encodedTable
        // When the table is null the mapping is skipped and table stays null, so any pair of
        // differing chars then fails at table!!.
        if (table != null) {
            val counter = decodeSeed + 123
            decodeState = counter % 128
            val size: Int
            val converted: CharArray
            if (counter % 2 == 0) {
                size = table.size
                converted = CharArray(size)
            } else {
                size = table.size
                converted = CharArray(size)
            }
            for (position in 0 until size) {
                val source = table[position]
                val charValue = try {
                    val args = arrayOf<Any?>(source.code)
                    // Looks up a cached Method by id first and resolves it through MethodResolver
                    // only on a miss; that method takes an int and returns a Char.
                    var method = MethodResolver.cachedMethod(525159751)
                    if (method == null) {
                        val nameLength = 5 - TextUtils.getTrimmedLength("")
                        val nameKey = (4581 - TextUtils.indexOf("", '0', 0)).toChar()
                        val nameOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 188
                        val zero: Byte = 0
                        val zeroCopy: Byte = zero
                        method = MethodResolver.resolveMethod(
                            nameLength,
                            nameKey,
                            nameOffset,
                            878801767,
                            false,
                            methodName(zero.toInt(), zeroCopy, zeroCopy.toShort()),
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps errors thrown inside the invoked method, so rethrowing the
                    // cause lets the original exception reach the caller; the Throwable itself is
                    // rethrown when it has no cause.
                    throw e.cause ?: e
                }
                converted[position] = charValue
            }
            // From here table refers to the mapped copy; encodedTable itself is left unchanged, so
            // every call maps it again.
            table = converted
        }
        // Width of one table row, obtained by applying the same int-to-Char method to
        // encodedWidth.
        val tableWidth = try {
            val args = arrayOf<Any?>(encodedWidth.code)
            var method = MethodResolver.cachedMethod(525159751)
            if (method == null) {
                val nameLength = 4 - TextUtils.lastIndexOf("", '0')
                val nameKey = (TextUtils.lastIndexOf("", '0') + 4583).toChar()
                val nameOffset = 188 - Gravity.getAbsoluteGravity(0, 0)
                val zero: Byte = 0
                val zeroCopy: Byte = zero
                method = MethodResolver.resolveMethod(
                    nameLength,
                    nameKey,
                    nameOffset,
                    878801767,
                    false,
                    methodName(zero.toInt(), zeroCopy, zeroCopy.toShort()),
                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                )
            }
            (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val decoded = CharArray(length)
        val pairLength: Int
        // An odd length leaves one trailing char outside the pairs, and it is decoded alone by
        // subtracting key. For length 3, pairLength is 2, decoded[2] = encoded[2] - key, and the
        // pair loop covers indexes 0 and 1.
        if (length % 2 != 0) {
            val counter = decodeSeed + 73
            decodeState = counter % 128
            counter % 2
            pairLength = length - 1
            decoded[pairLength] = (encoded[pairLength].code - key).toChar()
        } else {
            pairLength = length
        }
        // Pairs are consumed two chars at a time. With length 2, as provideNetworkCanceller
        // passes, the loop runs once with index 0.
        if (pairLength > 1) {
            val counter = decodeState + 49
            decodeSeed = counter % 128
            counter % 2
            state.index = 0
            while (state.index < pairLength) {
                state.first = encoded[state.index]
                state.second = encoded[state.index + 1]
                // A pair of equal chars is not looked up in the table; each char just has key
                // subtracted.
                if (state.first == state.second) {
                    val equalCounter = decodeSeed + 97
                    decodeState = equalCounter % 128
                    equalCounter % 2
                    decoded[state.index] = (state.first.code - key).toChar()
                    decoded[state.index + 1] = (state.second.code - key).toChar()
                } else {
                    // Resolved method that takes state and the width; its result is compared with
                    // state.secondColumn to choose one of the three cases below.
                    val locatedColumn = try {
                        val args = arrayOf<Any?>(
                            state, state, tableWidth.code, state, state, tableWidth.code, state,
                            state, tableWidth.code, state, state, tableWidth.code, state
                        )
                        var method = MethodResolver.cachedMethod(1839242099)
                        if (method == null) {
                            method = MethodResolver.resolveMethod(
                                TextUtils.indexOf("", '0', 0, 0) + 6,
                                (16697 - (ViewConfiguration.getTapTimeout() shr 16)).toChar(),
                                TextUtils.getOffsetBefore("", 0) + 45,
                                1183622483,
                                false,
                                "",
                                arrayOf<Class<*>>(
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType!!,
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType!!,
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType!!,
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType!!,
                                    Any::class.java
                                )
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // When the returned value equals the second column, the first char comes from
                    // an index computed by another resolved method, and the second from secondRow
                    // * width + secondColumn.
                    if (locatedColumn == state.secondColumn) {
                        val shiftedIndex = try {
                            val args = arrayOf<Any?>(
                                state, state, tableWidth.code, tableWidth.code, state, state,
                                tableWidth.code, tableWidth.code, state, tableWidth.code, state
                            )
                            var method = MethodResolver.cachedMethod(-318000378)
                            if (method == null) {
                                method = MethodResolver.resolveMethod(
                                    Color.argb(0, 0, 0, 0) + 5,
                                    (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                                    30 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                                    -970486490,
                                    false,
                                    "",
                                    arrayOf<Class<*>>(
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
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val secondIndex = state.secondRow * tableWidth.code + state.secondColumn
                        decoded[state.index] = table!![shiftedIndex]
                        decoded[state.index + 1] = table[secondIndex]
                    } else if (state.firstRow == state.secondRow) {
                        // Same row: both columns move one step left with wraparound, so with width
                        // 5, column 0 becomes (0 + 5 - 1) % 5 = 4 and column 3 becomes 2.
                        val rowCounter = decodeState + 13
                        decodeSeed = rowCounter % 128
                        rowCounter % 2
                        state.firstColumn = (state.firstColumn + tableWidth.code - 1) % tableWidth.code
                        state.secondColumn = (state.secondColumn + tableWidth.code - 1) % tableWidth.code
                        val firstIndex = state.firstRow * tableWidth.code + state.firstColumn
                        val secondIndex = state.secondRow * tableWidth.code + state.secondColumn
                        decoded[state.index] = table!![firstIndex]
                        decoded[state.index + 1] = table[secondIndex]
                    } else {
                        // Different rows and columns: each char keeps its own row and takes the
                        // other char's column. With width 5, first (1, 2) and second (3, 4) read
                        // indexes 1 * 5 + 4 = 9 and 3 * 5 + 2 = 17.
                        val firstIndex = state.firstRow * tableWidth.code + state.secondColumn
                        val secondIndex = state.secondRow * tableWidth.code + state.firstColumn
                        decoded[state.index] = table!![firstIndex]
                        decoded[state.index + 1] = table[secondIndex]
                    }
                }
                // Advances past both chars of the pair; pairLength is even, so index lands exactly
                // on pairLength and the loop ends.
                state.index += 2
            }
        }
        var position = 0
        while (position < length) {
            // Every output char, including an odd trailing one, is XORed with the same constant
            // after the pair step, so this is the last transformation before the String is built.
            decoded[position] = (decoded[position].code xor 0x359a).toChar()
            position++
            val counter = decodeSeed + 61
            decodeState = counter % 128
            counter % 2
        }
        out[0] = String(decoded)
    }

    /**
     * Sets the table and width that decode reads; init calls it, and it is internal so it can be
     * run again to reset them.
     */
    internal fun initTables() {
        encodedTable = charArrayOf()
        encodedWidth = '\u986e'
    }

    /**
     * Builds a reflective method name from [nameBytes].
     */
    private fun methodName(count: Int, offset: Byte, seed: Short): String {
        // Builds last + 1 bytes. The first is seed * 3 + 102, and each later byte is the previous
        // value plus the next nameBytes entry, read from position 4 - offset * 4 onward. toByte
        // keeps only the low 8 bits.
        var value = seed * 3 + 102
        val last = count * 4
        var position = 4 - offset * 4
        val source = nameBytes
        val result = ByteArray(last + 1)
        var index: Int
        // With nameBytes null, the start value becomes position + last and reading would begin one
        // entry further on.
        if (source == null) {
            var next = position
            index = 0
            next++
            value = position + last
            position = next
        } else {
            index = 0
        }
        while (true) {
            result[index] = value.toByte()
            // Returns once the byte at index last is written. With count 0, as decode passes it,
            // the result has one byte and nameBytes is never indexed.
            if (index == last) {
                // The hibyte constructor turns each byte into a char whose high byte is 0 and
                // whose low 8 bits are the byte.
                return java.lang.String(result, 0).toString()
            }
            index++
            val delta = source!![position]
            position++
            value += delta
        }
    }
}

/*
 * Binds an AgencyDialogFragment receiver as a zero-argument Kotlin function reference whose invoke
 * runs AgencyDialogFragment.handleAction on that receiver through callAction. When the class
 * loads, nameOf and signatureOf build the reference's name and signature with decodePairs.
 * decodePairs performs a pairwise substitution over a lookup table decoded from keyChars, with a
 * table width derived from seedChar. Several of its values come from helpers resolved by
 * MethodCache and called reflectively, and all of them share one PairState that they read and
 * update. Companion counters stepped modulo 128 choose branches by their parity.
 */
package app.network

import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 0 matches Function0. The bound receiver is cast to AgencyDialogFragment only inside
 * callAction.
 */
internal class ReadActionRef(o: Any?) : FunctionReferenceImpl(
    0,
    o,
    AgencyDialogFragment::class.java,
    nameOf(),
    signatureOf(),
    0
), Function0<Any?> {
    /**
     * First call: stateWrite 1 + 87 = 88 sets stateA to 88. callAction leaves stateA unchanged, so
     * the final step gives 88 + 51 = 139 and stateWrite ends at 11.
     */
    override fun invoke(): Any? {
        val zero = 2 % 2
        val step = stateWrite + 87
        stateA = step % 128
        val branch = step % 2
        callAction()
        val unit = Unit
        val nextStep = stateA + 51
        stateWrite = nextStep % 128
        val nextBranch = nextStep % 2
        return unit
    }

    /**
     * Calls the static handleAction with the receiver. First call: stateA 88 + 31 = 119 is written
     * to stateWrite, but the second write replaces it before anything reads it. After the handler
     * runs, 88 + 35 = 123 is odd, so no exception is thrown.
     */
    fun callAction() {
        val zero = 2 % 2
        val step = stateA + 31
        stateWrite = step % 128
        val branch = step % 2
        AgencyDialogFragment.handleAction(this.receiver as AgencyDialogFragment)
        val nextStep = stateA + 35
        stateWrite = nextStep % 128
        if (nextStep % 2 == 0) {
            throw NullPointerException()
        }
    }

    companion object {
        private val keyBytes: ByteArray? = byteArrayOf()
        private val keyOffset: Int = 127
        private var cursor: Int = 0
        private var stateB: Int = 1
        private var stateA: Int = 0
        private var stateWrite: Int = 1
        /**
         * keyChars is the raw lookup table and seedChar the raw table width; decodePairs
         * transforms both before using them.
         */
        private var keyChars: CharArray? = CharArray(0)
        private var seedChar: Char = '\u107e'

        /**
         * length is 20 plus a shifted thread id, and key is 52 minus the sign of a converted
         * coordinate, so both follow from platform calls made when the class loads.
         */
        private fun nameOf(): String {
            val length = (Process.myTid() shr 22) + 20
            val source = charArrayOf()
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val key = (52 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toByte()
            val out = arrayOfNulls<Any>(1)
            decodePairs(length, source, key, out)
            return (out[0] as String).intern()
        }

        private fun signatureOf(): String {
            val length = 22 - TextUtils.lastIndexOf("", '0', 0, 0)
            val source = charArrayOf()
            val key = (View.resolveSizeAndState(0, 0, 0) + 21).toByte()
            val out = arrayOfNulls<Any>(1)
            decodePairs(length, source, key, out)
            return (out[0] as String).intern()
        }

        // Decodes the source two chars at a time against a square lookup table, then unmasks each char.
        private fun decodePairs(length: Int, source: CharArray, key: Byte, out: Array<Any?>) {
            val zero = 2 % 2
            val state = PairState()
            // When keyChars is null the table stays null, and any pair that reaches a table lookup
            // then throws NullPointerException at table!!. Otherwise every table char first passes
            // through the reflected single-Int transform.
            var table = keyChars
            if (table != null) {
                val tableLength = table.size
                val decodedTable = CharArray(tableLength)
                for (position in 0 until tableLength) {
                    val c = table[position]
                    val charValue: Char = try {
                        val args = arrayOf<Any?>(c.code)
                        var method = MethodCache.cached(38851467)
                        if (method == null) {
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val c1 = (32617 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar()
                            val nameLength = (KeyEvent.getMaxKeyCode() shr 16) + 128
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val nameOffset = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 4
                            val b1: Byte = 0
                            val b2: Byte = b1
                            method = MethodCache.resolve(
                                c1, nameLength, nameOffset, 828047714, false,
                                decryptString(b1.toInt(), b2.toInt(), (b2 + 3).toByte().toInt()),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decodedTable[position] = charValue
                }
                table = decodedTable
            }
            // seedChar goes through the same transform. Its code, charValue, is the table width,
            // so the cell at row r and column c sits at r * width + c. Example with width 5: row
            // 2, column 3 is index 13.
            val seed = seedChar
            val charValue: Char = try {
                val args = arrayOf<Any?>(seed.code)
                var method = MethodCache.cached(38851467)
                if (method == null) {
                    val c1 = (View.MeasureSpec.getSize(0) + 32616).toChar()
                    val nameLength = TextUtils.lastIndexOf("", '0', 0) + 129
                    val nameOffset = 5 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                    val b1: Byte = 0
                    val b2: Byte = b1
                    method = MethodCache.resolve(
                        c1, nameLength, nameOffset, 828047714, false,
                        decryptString(b1.toInt(), b2.toInt(), (b2 + 3).toByte().toInt()),
                        arrayOf<Class<*>>(Int::class.java)
                    )
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val chars = CharArray(length)
            val pairEnd: Int
            // An odd length leaves the last char unpaired, and it is decoded by subtracting key
            // alone. Example with length 5: indices 0 to 3 form two pairs and index 4 is handled
            // here.
            if (length % 2 != 0) {
                pairEnd = length - 1
                chars[pairEnd] = (source[pairEnd].code - key).toChar()
            } else {
                pairEnd = length
            }
            if (pairEnd > 1) {
                val step = cursor + 113
                stateB = step % 128
                val branch = step % 2
                state.index = 0
                // Unlike the loops in decodeChars, this loop advances state.index itself, by two
                // per pass. source must hold at least pairEnd chars.
                while (state.index < pairEnd) {
                    state.first = source[state.index]
                    state.second = source[state.index + 1]
                    // Two equal chars skip the table, and each is shifted down by key.
                    if (state.first == state.second) {
                        chars[state.index] = (state.first.code - key).toChar()
                        chars[state.index + 1] = (state.second.code - key).toChar()
                    } else {
                        // The thirteen-argument helper receives state and the width, and its Int
                        // result decides which case applies. Nothing in this method writes the row
                        // and column fields of state before this call, so the values the branches
                        // read come from the helpers.
                        val intValue: Int = try {
                            val args = arrayOfNulls<Any>(13)
                            args[12] = state
                            args[11] = charValue.code
                            args[10] = state
                            args[9] = state
                            args[8] = charValue.code
                            args[7] = state
                            args[6] = state
                            args[5] = charValue.code
                            args[4] = state
                            args[3] = state
                            args[2] = charValue.code
                            args[1] = state
                            args[0] = state
                            var method = MethodCache.cached(-1224004776)
                            if (method == null) {
                                val c1 = KeyEvent.normalizeMetaState(0).toChar()
                                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                val nameLength = 214 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
                                val nameOffset = 5 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                                val b1: Byte = 0
                                val b2: Byte = b1
                                method = MethodCache.resolve(
                                    c1, nameLength, nameOffset, -2080310863, false,
                                    decryptString(b1.toInt(), b2.toInt(), b2.toInt()),
                                    arrayOf<Class<*>>(
                                        Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                        Any::class.java, Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                        Any::class.java, Any::class.java, Int::class.java, Any::class.java
                                    )
                                )
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the result equals secondColumn, the first index comes from another
                        // reflected helper. The second index is computed directly as row * width +
                        // column.
                        if (intValue == state.secondColumn) {
                            val firstIndex: Int = try {
                                val args = arrayOfNulls<Any>(11)
                                args[10] = state
                                args[9] = charValue.code
                                args[8] = state
                                args[7] = charValue.code
                                args[6] = charValue.code
                                args[5] = state
                                args[4] = state
                                args[3] = charValue.code
                                args[2] = charValue.code
                                args[1] = state
                                args[0] = state
                                var method = MethodCache.cached(-863649263)
                                if (method == null) {
                                    val c1 = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
                                    val nameLength = (ViewConfiguration.getPressedStateDuration() shr 16) + 255
                                    val nameOffset = Process.getGidForName("") + 6
                                    val b1: Byte = 0
                                    val b2: Byte = b1
                                    method = MethodCache.resolve(
                                        c1, nameLength, nameOffset, -7466760, false,
                                        decryptString(b1.toInt(), b2.toInt(), (b2 + 1).toByte().toInt()),
                                        arrayOf<Class<*>>(
                                            Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                            Any::class.java, Any::class.java, Int::class.java, Int::class.java, Any::class.java,
                                            Int::class.java, Any::class.java
                                        )
                                    )
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * charValue.code + state.secondColumn
                            chars[state.index] = table!![firstIndex]
                            chars[state.index + 1] = table!![secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            val rowStep = stateB + 91
                            cursor = rowStep % 128
                            val rowBranch = rowStep % 2
                            state.firstColumn = (state.firstColumn + charValue.code - 1) % charValue.code
                            state.secondColumn = (state.secondColumn + charValue.code - 1) % charValue.code
                            val firstIndex = state.firstRow * charValue.code + state.firstColumn
                            val secondIndex = state.secondRow * charValue.code + state.secondColumn
                            chars[state.index] = table!![firstIndex]
                            chars[state.index + 1] = table!![secondIndex]
                        } else {
                            val firstIndex = state.firstRow * charValue.code + state.secondColumn
                            val secondIndex = state.secondRow * charValue.code + state.firstColumn
                            chars[state.index] = table!![firstIndex]
                            chars[state.index + 1] = table!![secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            // The mask is applied to every position after all pair work is done, including equal
            // pairs and the odd tail.
            for (position in 0 until length) {
                val step = stateB + 117
                cursor = step % 128
                val branch = step % 2
                chars[position] = (chars[position].code xor 0x359a).toChar()
            }
            out[0] = String(chars)
        }

        /**
         * Returns last + 1 bytes, where last is 3 * lengthSeed, read as ISO-8859-1. value starts
         * at valueSeed + 112, and each later byte subtracts the next keyBytes entry. Every call
         * here passes lengthSeed 0, so one byte is produced and keyBytes is never indexed; only
         * valueSeed differs between callers.
         */
        private fun decryptString(lengthSeed: Int, indexSeed: Int, valueSeed: Int): String {
            val bytes = keyBytes
            val last = lengthSeed * 3
            var keyIndex = indexSeed * 3 + 4
            var value = valueSeed + 112
            val result = ByteArray(last + 1)
            var position: Int
            // With null keyBytes the starting value is reduced by keyIndex and keyIndex moves one
            // ahead; otherwise both stay as computed.
            if (bytes == null) {
                var nextIndex = keyIndex
                nextIndex++
                position = 0
                value = -keyIndex + value
                keyIndex = nextIndex
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                val b = bytes!![keyIndex]
                keyIndex++
                position = next
                value = -b + value
            }
        }
    }
}

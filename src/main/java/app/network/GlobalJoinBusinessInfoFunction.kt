/*
 * Adapts a one-argument Kotlin function reference so that invoking it with a String calls
 * submitBusinessInfo on a GlobalJoinBusinessInfoViewModel receiver. invoke() delegates to
 * submitBusinessInfo(), and both step the shared companion counters toggleA and toggleB modulo
 * 128. The reference name and signature come from decode. It first maps a character table and a
 * width character through a reflected helper, then converts the input two characters at a time
 * using row and column positions in that table, and finally XORs every character with a constant.
 * Helpers are looked up by id in ReflectionCache and built through MethodInvoke when the lookup
 * returns null.
 */
package app.network

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.common.join.presentation.global.businessinfo.GlobalJoinBusinessInfoViewModel

/** Function reference that passes a String to GlobalJoinBusinessInfoViewModel. */
internal class GlobalJoinBusinessInfoFunction(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    GlobalJoinBusinessInfoViewModel::class.java,
    decodeFirstName(),
    decodeSecondName(),
    0,
), Function1<String, Unit> {
    /**
     * Receives the String argument and forwards it unchanged. On a first call from toggleA 0 and
     * toggleB 1, toggleB becomes 79.
     */
    override fun invoke(p1: String) {
        val i = 2 % 2
        val i1 = toggleA + 79
        toggleB = i1 % 128
        val i2 = i1 % 2
        submitBusinessInfo(p1)
        val `object` = Unit
        // With toggleB at 79 the sum is 114, which is even, so toggleA becomes 114 and the branch
        // below is skipped.
        val i3 = toggleB + 35
        toggleA = i3 % 128
        if (i3 % 2 != 0) {
            val i4 = 27 / 0
        }
        return `object`
    }

    /**
     * Casts the bound receiver to GlobalJoinBusinessInfoViewModel and passes p1 on; a receiver of
     * any other type raises ClassCastException. Both counter updates read toggleB, so on a first
     * call toggleA becomes (79 + 47) % 128 = 126 and then 80.
     */
    fun submitBusinessInfo(p1: String) {
        val i = 2 % 2
        val i1 = toggleB + 47
        toggleA = i1 % 128
        val i2 = i1 % 2
        (receiver as GlobalJoinBusinessInfoViewModel).submitBusinessInfo(p1)
        val i3 = toggleB + 1
        toggleA = i3 % 128
        val i4 = i3 % 2
    }

    companion object {
        /**
         * Read by decodeString, and indexed at position 1 wherever decode builds a helper's name.
         */
        private val encodedBytes: ByteArray = byteArrayOf()
        private const val seed = 50
        /**
         * Stepped during decode. stateB is rewritten after the table pass and in the same-row
         * case, so its parity, which selects the odd-length branch, depends on earlier work.
         */
        private var stateA = 0
        private var stateB = 1
        private var toggleA = 0
        private var toggleB = 1
        /**
         * Character grid stored row by row, with tableWidth characters per row. decode maps it
         * into a fresh local copy on each call and never reassigns this field.
         */
        private var table: CharArray? = charArrayOf()
        /**
         * Its helper-mapped code becomes tableWidth, the row length of the grid.
         */
        private var mask = '\u107f'

        /**
         * The first argument to decode sets the length of the produced string, so chars must hold
         * at least that many characters.
         */
        private fun decodeFirstName(): String {
            var `object`: Any?
            val chars = charArrayOf()
            val shift = (KeyEvent.getMaxKeyCode() shr 16) + 19
            val local = ((KeyEvent.getModifierMetaStateMask()
                .toByte()) + 23).toByte()
            val buffer = arrayOfNulls<Any>(1)
            decode(shift, chars, local, buffer)
            `object` = buffer[0]
            return (`object` as String?)!!.intern()
        }

        /**
         * Builds the signature string in the same way as decodeFirstName, with its own length and
         * key.
         */
        private fun decodeSecondName(): String {
            var `object`: Any?
            val chars = charArrayOf()
            val shift = 40 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
            val local = ((39 - View.resolveSizeAndState(0, 0, 0)).toByte())
            val buffer = arrayOfNulls<Any>(1)
            decode(shift, chars, local, buffer)
            `object` = buffer[0]
            return (`object` as String?)!!.intern()
        }

        /** Decodes an obfuscated string of the given length into output[0]. */
        private fun decode(length: Int, chars: CharArray, key: Byte, output: Array<Any?>) {
            val i = 2 % 2
            // Carries the pair index and the row and column fields that the branches below read
            // for each pair.
            val state = CipherState()
            var tbl = table
            // When table is set, every grid character is mapped through the (int) -> char helper
            // into decodedTable, and tbl then refers to that copy. A null table leaves tbl null.
            if (tbl != null) {
                val size = tbl.size
                val decodedTable = CharArray(size)
                for (index in 0 until size) {
                    val i3 = stateB + 71
                    stateA = i3 % 128
                    val i4 = i3 % 2
                    val c = tbl[index]
                    val decoded = try {
                        val args = arrayOf<Any?>(c.code)
                        var `object` = ReflectionCache.ListAppendInPlace(38851467)
                        if (`object` == null) {
                            val c1 = (32616 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()
                            val i5 = 127 - TextUtils.indexOf("", '0')
                            val i6 = TextUtils.indexOf("", "", 0) + 5
                            val b2: Byte = 3
                            `object` = ReflectionCache.MethodInvoke(
                                c1,
                                i5,
                                i6,
                                828047714,
                                false,
                                decodeString(
                                    b2.toShort(),
                                    (b2 - 3).toByte(),
                                    (-encodedBytes[1]).toByte().toShort(),
                                ),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
                            )
                        }
                        (`object` as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decodedTable[index] = decoded
                }
                val i5 = stateA + 43
                stateB = i5 % 128
                val i6 = i5 % 2
                tbl = decodedTable
            }
            val c = mask
            // tableWidth is the code of mask after the same mapping. It is used both as the row
            // length and as the modulus for column wrap-around.
            val tableWidth = (try {
                val args = arrayOf<Any?>(c.code)
                var `object` = ReflectionCache.ListAppendInPlace(38851467)
                if (`object` == null) {
                    val c1 = (TextUtils.indexOf("", '0') + 32617).toChar()
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val i2 = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 127
                    val i3 = (ViewConfiguration.getEdgeSlop() shr 16) + 5
                    val b2: Byte = 3
                    `object` = ReflectionCache.MethodInvoke(
                        c1,
                        i2,
                        i3,
                        828047714,
                        false,
                        decodeString(
                            b2.toShort(),
                            (b2 - 3).toByte(),
                            (-encodedBytes[1]).toByte().toShort(),
                        ),
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
                    )
                }
                (`object` as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }).code
            // result has exactly length chars, and the final XOR pass covers all of them.
            val result = CharArray(length)
            val count: Int
            // An odd length leaves one unpaired last character. In the else branch that character
            // is reduced by key and count becomes length - 1; for example, length 7 gives count 6,
            // so the pairs cover indices 0 to 5.
            if (length % 2 != 0) {
                val i3 = stateB + 3
                stateA = i3 % 128
                if (i3 % 2 != 0) {
                    count = length + 88
                    result[count] = (chars[count].code shl key.toInt()).toChar()
                } else {
                    count = length - 1
                    result[count] = (chars[count].code - key).toChar()
                }
            } else {
                // An even length is processed entirely in pairs.
                count = length
            }
            // A count of 0 or 1 skips pairing, so only the single-character step and the XOR pass
            // apply. For example, length 1 gives count 0.
            if (count > 1) {
                state.index = 0
                while (state.index < count) {
                    state.first = chars[state.index].code
                    state.second = chars[state.index + 1].code
                    // A pair of identical characters bypasses the grid, and each character is
                    // reduced by key. With key 3, code 100 becomes 97.
                    if (state.first == state.second) {
                        result[state.index] = (state.first - key).toChar()
                        result[state.index + 1] = (state.second - key).toChar()
                    } else {
                        // The 13-argument helper receives state and tableWidth and returns an
                        // index. The branches below read rowA, colA, rowB and colB from state,
                        // which this loop never sets itself.
                        val firstIndex = try {
                            val args = arrayOf<Any?>(
                                state,
                                state,
                                tableWidth,
                                state,
                                state,
                                tableWidth,
                                state,
                                state,
                                tableWidth,
                                state,
                                state,
                                tableWidth,
                                state,
                            )
                            var `object` = ReflectionCache.ListAppendInPlace(-1224004776)
                            if (`object` == null) {
                                val c1 = (Process.getGidForName("") + 1).toChar()
                                val i3 = KeyEvent.getModifierMetaStateMask().toByte() + 216
                                val i4 = Color.alpha(0) + 5
                                val b2 = encodedBytes[1]
                                val b3 = (b2 - 1).toByte()
                                `object` = ReflectionCache.MethodInvoke(
                                    c1,
                                    i3,
                                    i4,
                                    -2080310863,
                                    false,
                                    decodeString(b3.toShort(), b3, (-b2).toByte().toShort()),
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
                                        Any::class.java,
                                    ),
                                )
                            }
                            (`object` as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the returned index equals colA, a second helper supplies the grid
                        // index for the first output. The second output takes the cell at rowA *
                        // tableWidth + colA.
                        if (firstIndex == state.colA) {
                            val secondIndex = try {
                                val args = arrayOf<Any?>(
                                    state,
                                    state,
                                    tableWidth,
                                    tableWidth,
                                    state,
                                    state,
                                    tableWidth,
                                    tableWidth,
                                    state,
                                    tableWidth,
                                    state,
                                )
                                var `object` = ReflectionCache.ListAppendInPlace(-863649263)
                                if (`object` == null) {
                                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                                    val c1 = (1 - currentThreadTimeMillis.compareTo(-1L)).toChar()
                                    val i3 = 255 - ((Process.getThreadPriority(0) + 20) shr 6)
                                    val i4 = TextUtils.getCapsMode("", 0, 0) + 5
                                    val b2 = encodedBytes[1]
                                    val b3 = b2
                                    `object` = ReflectionCache.MethodInvoke(
                                        c1,
                                        i3,
                                        i4,
                                        -7466760,
                                        false,
                                        decodeString(b3.toShort(), (b3 - 1).toByte(), (-b2).toByte().toShort()),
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
                                            Any::class.java,
                                        ),
                                    )
                                }
                                (`object` as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val code = state.rowA * tableWidth + state.colA
                            result[state.index] = tbl!![secondIndex]
                            result[state.index + 1] = tbl!![code]
                        } else if (state.rowB == state.rowA) {
                            val i6 = stateA + 33
                            stateB = i6 % 128
                            val i7 = i6 % 2
                            state.colB = (state.colB + tableWidth - 1) % tableWidth
                            state.colA = (state.colA + tableWidth - 1) % tableWidth
                            val firstPosition = state.rowB * tableWidth + state.colB
                            val secondPosition = state.rowA * tableWidth + state.colA
                            result[state.index] = tbl!![firstPosition]
                            result[state.index + 1] = tbl!![secondPosition]
                        } else {
                            val firstPosition = state.rowB * tableWidth + state.colA
                            val secondPosition = state.rowA * tableWidth + state.colB
                            result[state.index] = tbl!![firstPosition]
                            result[state.index + 1] = tbl!![secondPosition]
                        }
                    }
                    // Moves to the next pair. When count is length or length - 1 it is even, so
                    // index + 1 stays below count.
                    state.index += 2
                }
            }
            // Every produced character, including the unpaired last one, is XORed with 13722
            // before the String is built.
            var index = 0
            while (index < length) {
                result[index] = (result[index].code xor 13722).toChar()
                index++
            }
            output[0] = String(result)
        }

        /**
         * Builds a Latin-1 string of length * 4 + 1 bytes. The first byte is from + 112, and each
         * later byte subtracts the next encodedBytes entry, read from index offset + 5 onward.
         */
        private fun decodeString(from: Short, length: Byte, offset: Short): String {
            val bytes = encodedBytes
            val size = length * 4 + 1
            var index = offset + 4
            var value = from + 112
            val buffer = ByteArray(size)
            var position: Int
            if (bytes == null) {
                value = index + -size
                position = 0
            } else {
                position = 0
            }
            while (true) {
                index++
                val next = position + 1
                buffer[position] = value.toByte()
                if (next == size) {
                    // Latin-1 gives one char per byte, so the returned String's length equals
                    // size.
                    return String(buffer, Charsets.ISO_8859_1)
                }
                value += -bytes[index]
                position = next
            }
        }
    }
}

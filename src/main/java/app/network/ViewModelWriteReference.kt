/*
 * Wraps a one-argument function reference bound to a GlobalJoinBusinessInfoViewModel receiver, so
 * that calling it with a String forwards the text to the receiver's write method. The name and
 * signature strings handed to FunctionReferenceImpl are built when the class loads: the companion
 * runs decodeString over a char table, a shift byte and a key char, then interns the text. Inside
 * decodeString, chars are mapped through methods fetched from ReflectionCache by numeric id, and
 * on a cache miss those methods are resolved with a name built by decodeName. The companion
 * counters stateA, stateB, counterA and counterB are shared by every instance and are rewritten
 * modulo 128 on each call.
 */
package app.network

import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.common.join.presentation.global.businessinfo.GlobalJoinBusinessInfoViewModel

/**
 * Passes arity 1, the bound receiver, the ViewModel class as owner, the two decoded strings and a
 * flag of 0 to FunctionReferenceImpl; read later casts the receiver to the ViewModel, so a
 * receiver of any other type fails there with ClassCastException.
 */
internal class ViewModelWriteReference(receiver: Any?) :
    FunctionReferenceImpl(
        1,
        receiver,
        GlobalJoinBusinessInfoViewModel::class.java,
        nameFirst(),
        nameSecond(),
        0
    ),
    Function1<String, Unit> {
    /**
     * Sets stateA to stateB plus 87, taken mod 128, and keeps that sum's parity before delegating
     * to read; for example, stateB 1 gives 88, so stateA becomes 88 and the parity is 0.
     */
    override fun invoke(p1: String): Unit {
        val first = stateB + 87
        stateA = first % 128
        val firstFlag = first % 2
        read(p1)
        val unit = Unit
        if (firstFlag != 0) {
            throw NullPointerException()
        }
        // Runs after read has rewritten stateB, so this second stateA value comes from read's
        // update rather than from the value seen at entry.
        val second = stateB + 33
        stateA = second % 128
        if (second % 2 != 0) {
            throw NullPointerException()
        }
        return unit
    }

    /**
     * Both branches pass s to the receiver's write method, and the branch chosen depends only on
     * the parity of stateA plus 119; with stateA 88 the step is 207, so stateB becomes 79 and the
     * odd branch runs.
     */
    fun read(s: String) {
        val step = stateA + 119
        stateB = step % 128
        if (step % 2 == 0) {
            (receiver as GlobalJoinBusinessInfoViewModel).write(s)
            val unused = 37 / 0
        } else {
            (receiver as GlobalJoinBusinessInfoViewModel).write(s)
        }
        // Recomputes stateB from stateA rather than from step; with stateA 88 this gives 209 mod
        // 128, which is 81.
        stateB = (stateA + 121) % 128
    }

    private companion object {
        /**
         * The length and shift start from fixed constants adjusted by platform values, and
         * interning makes the result the same instance as any equal interned string.
         */
        fun nameFirst(): String {
            val length = TextUtils.getOffsetAfter("", 0) + 14
            val shift = (95 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toByte()
            val out = arrayOfNulls<Any>(1)
            decodeString(length, charArrayOf(), shift, out)
            return (out[0] as String).intern()
        }

        fun nameSecond(): String {
            val packed = ExpandableListView.getPackedPositionForGroup(0)
            // The sign of the packed position, as -1, 0 or 1, is subtracted from 35, so the length
            // is 34, 35 or 36.
            val length = 35 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1)
            val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
            // The shift is 36 plus the sign of the global action key timeout, so it is 35, 36 or
            // 37.
            val shift = ((if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 36).toByte()
            val out = arrayOfNulls<Any>(1)
            decodeString(length, charArrayOf(), shift, out)
            return (out[0] as String).intern()
        }

        // Decodes `length` chars of `input` with the char table and key; the result is stored in out[0].
        private fun decodeString(length: Int, input: CharArray, shift: Byte, out: Array<Any?>) {
            // The same CipherState object is passed many times in the reflective argument arrays
            // below, so the helpers can read and set its position, char and key fields in place.
            val state = CipherState()
            var alphabet = encodedChars
            // When encodedChars is non-null, each of its chars is mapped through the single-int
            // helper with id 38851467, and the mapped copy replaces the local alphabet; the
            // encodedChars field itself keeps its contents.
            if (alphabet != null) {
                counterA = (counterB + 113) % 128
                val size = alphabet.size
                val mapped = CharArray(size)
                for (index in 0 until size) {
                    val ch = alphabet[index]
                    val converted = try {
                        val args = arrayOf<Any?>(ch.code)
                        var method = ReflectionCache.lookup(38851467)
                        // On a cache miss, the helper is resolved from three derived values, a
                        // numeric id, a false flag, a name from decodeName and a single int
                        // parameter type.
                        if (method == null) {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val first = ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 32616).toChar()
                            val second = 128 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                            val third = 5 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                            val nameStart = (keyOffset - 3).toByte()
                            val nameCount = nameStart
                            method = ReflectionCache.resolve(
                                first, second, third, 828047714, false,
                                decodeName(nameStart.toInt(), nameCount.toInt(), nameCount),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps a helper's exception in InvocationTargetException,
                        // so rethrowing the cause surfaces the helper's own exception; a throwable
                        // with no cause is rethrown as it is.
                        throw e.cause ?: e
                    }
                    mapped[index] = converted
                }
                alphabet = mapped
            }
            // The key char goes through the same single-int helper as the table, and the code of
            // the char it returns becomes key, the row width used in all index arithmetic below.
            val keyValue = try {
                val args = arrayOf<Any?>(keyChar.code)
                var method = ReflectionCache.lookup(38851467)
                if (method == null) {
                    val value = TypedValue.complexToFloat(0)
                    val first = ((if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1) + 32616).toChar()
                    val second = (ViewConfiguration.getTapTimeout() shr 16) + 128
                    val third = 5 - TextUtils.getOffsetAfter("", 0)
                    val nameStart = (keyOffset - 3).toByte()
                    val nameCount = nameStart
                    method = ReflectionCache.resolve(
                        first, second, third, 828047714, false,
                        decodeName(nameStart.toInt(), nameCount.toInt(), nameCount),
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                    )
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val key = keyValue.code
            val result = CharArray(length)
            val pairLength: Int
            // An odd length leaves the last char without a partner, so it is decoded alone by
            // subtracting shift and the pair loop stops one slot earlier; for length 35,
            // pairLength is 34 and index 34 is filled here.
            if (length % 2 != 0) {
                pairLength = length - 1
                result[pairLength] = (input[pairLength].code - shift).toChar()
            } else {
                pairLength = length
            }
            if (pairLength > 1) {
                state.position = 0
                while (state.position < pairLength) {
                    state.charA = input[state.position].code
                    state.charB = input[state.position + 1].code
                    // Equal chars in a pair skip the table entirely, and each is just shifted back
                    // by shift.
                    if (state.charA == state.charB) {
                        result[state.position] = (state.charA - shift).toChar()
                        result[state.position + 1] = (state.charB - shift).toChar()
                    } else {
                        // For unequal chars, the thirteen-argument helper fills state fields from
                        // the pair and key and returns a value; comparing that value with
                        // state.keyA picks one of three ways to compute the two table indexes.
                        val rowIndex = try {
                            val args = arrayOf<Any?>(
                                state, state, key, state, state, key, state,
                                state, key, state, state, key, state
                            )
                            var method = ReflectionCache.lookup(-1224004776)
                            if (method == null) {
                                val first = (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()
                                val second = KeyEvent.getDeadChar(0, 0) + 215
                                val third = 5 - (ViewConfiguration.getTapTimeout() shr 16)
                                val nameStart = keyOffset.toByte()
                                val nameCount = (nameStart - 3).toByte()
                                method = ReflectionCache.resolve(
                                    first, second, third, -2080310863, false,
                                    decodeName(nameStart.toInt(), nameCount.toInt(), nameCount),
                                    arrayOf<Class<*>>(
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!,
                                        Any::class.java
                                    )
                                )
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (rowIndex == state.keyA) {
                            counterA = (counterB + 15) % 128
                            val firstIndex = try {
                                val args = arrayOf<Any?>(
                                    state, state, key, key, state, state,
                                    key, key, state, key, state
                                )
                                var method = ReflectionCache.lookup(-863649263)
                                if (method == null) {
                                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                    val first = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar()
                                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                    val second = 255 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                                    val third = TextUtils.getOffsetBefore("", 0) + 5
                                    val nameStart = (keyOffset - 1).toByte()
                                    val nameCount = (nameStart - 2).toByte()
                                    method = ReflectionCache.resolve(
                                        first, second, third, -7466760, false,
                                        decodeName(nameStart.toInt(), nameCount.toInt(), nameCount),
                                        arrayOf<Class<*>>(
                                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!,
                                            Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!,
                                            Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java
                                        )
                                    )
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Indexes are row times key plus column; for example, with key 10,
                            // baseA 2 and keyA 7, the second char is alphabet[27].
                            val secondIndex = state.baseA * key + state.keyA
                            result[state.position] = alphabet!![firstIndex]
                            result[state.position + 1] = alphabet[secondIndex]
                        } else if (state.keyB == state.baseA) {
                            counterB = (counterA + 117) % 128
                            // Each column moves back one place with wraparound, because adding key
                            // minus 1 and taking mod key subtracts one; with key 10, column 0
                            // becomes 9 and column 4 becomes 3.
                            state.baseB = (state.baseB + key - 1) % key
                            state.keyA = (state.keyA + key - 1) % key
                            val firstIndex = state.keyB * key + state.baseB
                            val secondIndex = state.baseA * key + state.keyA
                            result[state.position] = alphabet!![firstIndex]
                            result[state.position + 1] = alphabet[secondIndex]
                            counterA = (counterB + 31) % 128
                        } else {
                            // In this case the columns are exchanged between the two rows: the
                            // first char uses row keyB with column keyA, and the second uses row
                            // baseA with column baseB.
                            val firstIndex = state.keyB * key + state.keyA
                            val secondIndex = state.baseA * key + state.baseB
                            result[state.position] = alphabet!![firstIndex]
                            result[state.position + 1] = alphabet[secondIndex]
                        }
                    }
                    // Advances by two because each pass writes two result chars.
                    state.position += 2
                }
            }
            for (index in 0 until length) {
                // Every decoded char, including an odd last one, is XORed with the same mask
                // before the String is built.
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        // Builds a short name from the byte table; each byte becomes one Latin-1 char.
        private fun decodeName(start: Int, count: Int, offset: Byte): String {
            // The first byte is 115 minus start, and each later byte is the previous value plus
            // the next entry of encodedBytes, read from offset times 4 plus 4.
            var value = 115 - start
            val extra = count * 4
            val table = encodedBytes
            var position = offset * 4 + 4
            // The array holds 1 minus count times 4 bytes, so a count of 0 gives a single byte,
            // and the loop returns right after writing it.
            val bytes = ByteArray(1 - extra)
            val last = 0 - extra
            var index: Int
            if (table == null) {
                var nextPosition = position
                nextPosition++
                index = 0
                value = position + last
                position = nextPosition
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                val next = index + 1
                // The loop returns once index reaches last; because last equals minus extra, the
                // string has exactly as many bytes as the array.
                if (index == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val step = table!![position]
                position++
                index = next
                value += step
            }
        }

        /**
         * The char table that decodeString maps and then indexes by row times key plus column.
         */
        private var encodedChars: CharArray? = charArrayOf()
        /**
         * Counter updated mod 128 alongside counterA inside decodeString.
         */
        private var counterB = 1

        /**
         * Step values that decodeName adds one by one to build each byte.
         */
        private val encodedBytes: ByteArray? = byteArrayOf()

        /**
         * Source of nameStart and nameCount; subtracting 3 from it gives 0 for both arguments in
         * the single-int helper lookups.
         */
        private const val keyOffset = 3

        /**
         * Shared with invoke and read, and set there to values in 0 to 127.
         */
        private var stateA = 0

        /**
         * Mapped through the single-int helper to produce key.
         */
        private var keyChar = '\u107f'

        /**
         * Written by read and read by invoke.
         */
        private var stateB = 1

        /**
         * Counter paired with counterB and updated mod 128 during decoding.
         */
        private var counterA = 0

    }


}

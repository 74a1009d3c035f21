/*
 * Wraps a SomeStaffCertViewModel instance as a no-argument Kotlin function reference whose name
 * and signature strings are produced while the object is constructed, by the companion's decoder
 * rather than taken from literals. Calling invoke runs callReceiver, which hands the receiver to
 * SomeStaffCertViewModel.dispatch with a fixed pair of integer selectors and the receiver's
 * identity hash, then returns Unit. The companion keeps two pairs of counters, callStep/callTurn
 * and decodeStep/decodeTurn, each stored modulo 128 and used by parity to pick branches. decode
 * rebuilds a string by undoing a two-character table substitution and an xor mask, using a table
 * and a width it gets through reflectively loaded methods cached in ReflectionCache, whose names
 * decodeBytes rebuilds.
 */
package net.dravonix.ssmarket.feature.common.certification.presentation.some.staff

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import app.network.DecodeState4
import app.network.ReflectionCache
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound function reference to a SomeStaffCertViewModel member; its name and signature are stored encrypted.
internal class SomeStaffCertViewModelFunction(receiver: Any?) : FunctionReferenceImpl(
    0,
    receiver,
    SomeStaffCertViewModel::class.java,
    functionName(),
    functionSignature(),
    0
), Function0<Any?> {

    /**
     * Sends the bound receiver to SomeStaffCertViewModel.dispatch; args[0] is filled inside also
     * before identityHashCode is evaluated, so dispatch gets the receiver both in the array and
     * through its hash. The cast throws ClassCastException if the receiver is some other type.
     */
    fun callReceiver() {
        val i = 2 % 2
        // Example: with callTurn 1, step is 54 and callStep becomes 54; 54 is even, so the branch
        // is skipped and the dispatch below runs.
        val step = callTurn + 53
        callStep = step % 128
        if (step % 2 != 0) {
            val args = arrayOfNulls<Any>(1)
            SomeStaffCertViewModel.dispatch(
                args, 1028992852, -1028992851,
                System.identityHashCode((receiver as SomeStaffCertViewModel).also { args[0] = it })
            )
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        }
        val args = arrayOfNulls<Any>(1)
        SomeStaffCertViewModel.dispatch(
            args, 1028992852, -1028992851,
            System.identityHashCode((receiver as SomeStaffCertViewModel).also { args[0] = it })
        )
    }

    /**
     * Satisfies Function0 by running callReceiver and returning Unit, advancing callStep before
     * and callTurn after.
     */
    override fun invoke(): Any? {
        val i = 2 % 2
        val step = callTurn + 27
        callStep = step % 128
        val parity = step % 2
        callReceiver()
        val unit = Unit
        val next = callStep + 61
        callTurn = next % 128
        if (next % 2 == 0) {
            val divided = 64 / 0
        }
        return unit
    }

    companion object {
        /**
         * Source of the bytes that decodeBytes subtracts, one per output byte after the first.
         */
        private val byteTable = byteArrayOf()
        private const val byteKey = 241
        private var decodeStep = 0
        private var decodeTurn = 1
        private var callStep = 0
        private var callTurn = 1
        /**
         * Character table that decode maps entry by entry through the reflective method before it
         * looks up pairs.
         */
        private var cipherTable = charArrayOf()
        /**
         * Passed through the same reflective method as the table entries to give the table's row
         * width.
         */
        private var tableWidth = '\uc6b7'

        /**
         * Builds the reference name handed to FunctionReferenceImpl; key and length come from
         * framework calls on constant inputs, and the result is interned so equal names share one
         * String instance.
         */
        private fun functionName(): String {
            val key = (View.MeasureSpec.makeMeasureSpec(0, 0) + 88).toByte()
            val chars = charArrayOf()
            val length = (ViewConfiguration.getFadingEdgeLength() shr 16) + 26
            val out = arrayOfNulls<Any>(1)
            decode(key, chars, length, out)
            return (out[0] as String).intern()
        }

        /**
         * Builds the signature string the same way; since the superclass constructor call needs
         * it, any failure in decode surfaces from this class's constructor.
         */
        private fun functionSignature(): String {
            val key = (43 - TextUtils.getOffsetBefore("", 0)).toByte()
            val chars = charArrayOf()
            val length = 28 - MotionEvent.axisFromString("")
            val out = arrayOfNulls<Any>(1)
            decode(key, chars, length, out)
            return (out[0] as String).intern()
        }

        // Decodes a string encrypted pairwise over a character table, then xor-masked.
        private fun decode(key: Byte, chars: CharArray, length: Int, out: Array<Any?>) {
            val i = 2 % 2
            val state = DecodeState4()
            // When cipherTable is non-null, its entries are mapped into a new local array and
            // table points at that copy, so cipherTable itself is left unchanged.
            var table = cipherTable
            if (table != null) {
                val step = decodeStep + 31
                decodeTurn = step % 128
                val size: Int
                val decoded: CharArray
                var index: Int
                // Parity of step chooses whether mapping starts at entry 1 or entry 0; with
                // decodeStep 0, step is 31, which is odd, so it starts at 0.
                if (step % 2 == 0) {
                    size = table.size
                    decoded = CharArray(size)
                    index = 1
                } else {
                    size = table.size
                    decoded = CharArray(size)
                    index = 0
                }
                while (index < size) {
                    val turn = decodeTurn + 113
                    decodeStep = turn % 128
                    if (turn % 2 != 0) {
                        val c = table[index]
                        val value = try {
                            val args = arrayOf<Any?>(c.code)
                            // The mapping method is resolved once per cache key: on a miss its
                            // class is loaded through ReflectionCache.loadClass, its name is
                            // rebuilt by decodeBytes and it is stored, so later characters reuse
                            // the cached Method.
                            var method = ReflectionCache.cache.get(349311696)
                            if (method == null) {
                                val typeChar = ExpandableListView.getPackedPositionType(0L).toChar()
                                val pointLength = PointF.length(0.0f, 0.0f)
                                val owner = ReflectionCache.loadClass(
                                    typeChar,
                                    5 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
                                    311 - MotionEvent.axisFromString("")
                                ) as Class<*>
                                val zero: Byte = 0
                                val same: Byte = zero
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeBytes(zero.toInt(), same.toInt(), same, nameOut)
                                method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.cache.put(349311696, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            // Method.invoke wraps the callee's exception in
                            // InvocationTargetException; rethrowing the cause passes the original
                            // exception to the caller instead of the wrapper.
                            throw e.cause ?: e
                        }
                        decoded[index] = value
                        index = index shr 1
                        continue
                    }
                    val c = table[index]
                    val value = try {
                        val args = arrayOf<Any?>(c.code)
                        var method = ReflectionCache.cache.get(349311696)
                        if (method == null) {
                            val typeChar = (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val owner = ReflectionCache.loadClass(
                                typeChar,
                                (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 4,
                                ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 312
                            ) as Class<*>
                            val zero: Byte = 0
                            val same: Byte = zero
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeBytes(zero.toInt(), same.toInt(), same, nameOut)
                            method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.cache.put(349311696, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[index] = value
                    index++
                }
                table = decoded
            }
            // Table cells are addressed as row * width + column, so width is the column count used
            // by every lookup below.
            val width = try {
                val args = arrayOf<Any?>(tableWidth.code)
                var method = ReflectionCache.cache.get(349311696)
                if (method == null) {
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val owner = ReflectionCache.loadClass(
                        (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar(),
                        View.MeasureSpec.getSize(0) + 5,
                        312 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                    ) as Class<*>
                    val zero: Byte = 0
                    val same: Byte = zero
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeBytes(zero.toInt(), same.toInt(), same, nameOut)
                    method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.cache.put(349311696, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // For an odd length the last character has no partner, so it is only shifted down by
            // key and pairs run up to pairEnd; for example, length 5 gives pairEnd 4, result[4] =
            // chars[4] - key, then the pairs (0,1) and (2,3).
            val result = CharArray(length)
            val pairEnd: Int
            if (length % 2 != 0) {
                pairEnd = length - 1
                result[pairEnd] = (chars[pairEnd].code - key).toChar()
                val turn = decodeStep + 13
                decodeTurn = turn % 128
                val parity = turn % 2
            } else {
                pairEnd = length
            }
            // Pair decoding needs at least one full pair; state.index walks the input two
            // characters at a time, reading positions index and index + 1.
            if (pairEnd > 1) {
                state.index = 0
                while (state.index < pairEnd) {
                    state.first = chars[state.index]
                    state.second = chars[state.index + 1]
                    // A pair of equal characters bypasses the table; in the even-turn branch each
                    // character is simply shifted down by key.
                    if (state.first == state.second) {
                        val turn = decodeTurn + 121
                        decodeStep = turn % 128
                        if (turn % 2 != 0) {
                            result[state.index] = (state.first.code shl key.toInt()).toChar()
                            result[state.index] = (state.second.code * key).toChar()
                        } else {
                            result[state.index] = (state.first.code - key).toChar()
                            result[state.index + 1] = (state.second.code - key).toChar()
                        }
                    } else {
                        // Otherwise the method cached under 165720032 receives the shared state
                        // object and the width several times; its result is compared with
                        // state.col2 to choose one of three ways of mapping the pair back through
                        // the table.
                        val column = try {
                            val args = arrayOf<Any?>(
                                state, state, width.code, state, state, width.code, state,
                                state, width.code, state, state, width.code, state
                            )
                            var method = ReflectionCache.cache.get(165720032)
                            if (method == null) {
                                val typeChar = (ViewConfiguration.getTouchSlop() shr 8).toChar()
                                val size = 5 - KeyEvent.normalizeMetaState(0)
                                val pointLength = PointF.length(0.0f, 0.0f)
                                method = (ReflectionCache.loadClass(
                                    typeChar, size,
                                    (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 20
                                ) as Class<*>).getMethod(
                                    "", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.cache.put(165720032, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the result equals col2, the first cell comes from another
                        // reflective method, whose name decodeBytes builds with seed 1, and the
                        // second is read directly; for example, width 5, row2 2 and col2 3 give
                        // cell 13.
                        if (column == state.col2) {
                            val turn = decodeTurn + 107
                            decodeStep = turn % 128
                            val parity = turn % 2
                            val firstCell = try {
                                val args = arrayOf<Any?>(
                                    state, state, width.code, width.code, state, state,
                                    width.code, width.code, state, width.code, state
                                )
                                var method = ReflectionCache.cache.get(-1935366355)
                                if (method == null) {
                                    val typeChar = (Drawable.resolveOpacity(0, 0) + 28269).toChar()
                                    val complexFloat = TypedValue.complexToFloat(0)
                                    val owner = ReflectionCache.loadClass(
                                        typeChar,
                                        5 - (if (complexFloat > 0.0f) 1 else if (complexFloat == 0.0f) 0 else -1),
                                        -16776948 - Color.rgb(0, 0, 0)
                                    ) as Class<*>
                                    val zero: Byte = 0
                                    val same: Byte = zero
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeBytes(zero.toInt(), same.toInt(), (same + 1).toByte(), nameOut)
                                    method = owner.getMethod(
                                        nameOut[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.cache.put(-1935366355, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondCell = state.row2 * width.code + state.col2
                            result[state.index] = table[firstCell]
                            result[state.index + 1] = table[secondCell]
                        } else if (state.row1 == state.row2) {
                            state.col1 = (state.col1 + width.code - 1) % width.code
                            state.col2 = (state.col2 + width.code - 1) % width.code
                            val firstCell = state.row1 * width.code + state.col1
                            val secondCell = state.row2 * width.code + state.col2
                            result[state.index] = table[firstCell]
                            result[state.index + 1] = table[secondCell]
                        } else {
                            val firstCell = state.row1 * width.code + state.col2
                            val secondCell = state.row2 * width.code + state.col1
                            result[state.index] = table[firstCell]
                            result[state.index + 1] = table[secondCell]
                        }
                    }
                    state.index += 2
                }
            }
            // Every output character, including a lone last one and equal pairs, gets the same xor
            // mask before the string is put in out[0] for the caller to intern.
            for (index in 0 until length) {
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        // Rebuilds a reflective member name from the byte table.
        private fun decodeBytes(offset: Int, count: Int, seed: Byte, out: Array<Any?>) {
            // The first output byte is seed * 6 + 105 truncated to a byte, and each later byte is
            // the previous value minus the table byte at the next position; offset moves the start
            // by four table bytes per unit.
            var value = seed * 6 + 105
            val bytes = byteTable
            // count * 4 + 1 bytes are produced; with count 0, as every caller here passes, one
            // byte is written and the loop returns before reading byteTable.
            val last = count * 4
            var position = 3 - offset * 4
            val decoded = ByteArray(last + 1)
            var index = -1
            if (bytes == null) {
                value = position + -value
            }
            while (true) {
                index++
                position++
                decoded[index] = value.toByte()
                if (index == last) {
                    // The String constructor taking a high byte of 0 widens each byte to a char
                    // with a zero high byte, so the bytes are not decoded under any charset.
                    out[0] = java.lang.String(decoded, 0).toString()
                    return
                }
                value += -bytes[position]
            }
        }
    }
}

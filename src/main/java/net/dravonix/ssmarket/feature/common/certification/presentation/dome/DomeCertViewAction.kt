/*
 * Wraps DomeCertViewModel.handleAction as a zero-argument Kotlin function reference, so the view
 * model's action handler can be passed as a () -> Unit. invoke delegates to invokeTarget, which
 * casts the bound receiver and calls handleAction, while both methods step the shared stateA and
 * stateB counters. The reference's name and signature are built once by decodeAt. decodeAt runs
 * decodeString, which maps a key alphabet and a width char through reflective helpers. It then
 * decodes the input two chars at a time against that grid and XORs every char with a fixed mask.
 */
package net.dravonix.ssmarket.feature.common.certification.presentation.dome

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import app.network.CipherState
import app.network.ReflectionCache
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 0 matches the no-argument action. The name and signature use lengths 15 and 18 and offsets
 * 90 and 95. TextUtils.indexOf of an empty string in an empty string and View.resolveSize(0, 0)
 * both give 0. The double-tap shift gives 0 for timeouts under 65536 ms, and getOffsetBefore on an
 * empty string gives 0.
 */
internal class DomeCertViewAction(p0: Any?) :
    FunctionReferenceImpl(0, p0, DomeCertViewModel::class.java, decodeAt(TextUtils.indexOf("", "", 0) + 15, charArrayOf(), (90 + (ViewConfiguration.getDoubleTapTimeout() shr 16)).toByte()), decodeAt(View.resolveSize(0, 0) + 18, charArrayOf(), (95 - TextUtils.getOffsetBefore("", 0)).toByte()), 0),
    () -> Unit {

    override fun invoke() {
        // stateA starts at 0 and is only set below to an even value, so next here is always odd
        // and branch is 1; the first throw is not reached.
        val next = stateA + 105
        stateB = next % 128
        val branch = next % 2
        invokeTarget()
        if (branch == 0) {
            throw NullPointerException()
        }
        // invokeTarget leaves stateB at (stateA + 29) % 128, which is odd when stateA is even, so
        // next2 is even and this throw is skipped too. Starting from stateA = 0, stateB ends at
        // 29, next2 is 58 and stateA becomes 58.
        val next2 = stateB + 29
        stateA = next2 % 128
        if (next2 % 2 != 0) {
            throw NullPointerException()
        }
    }

    fun invokeTarget() {
        // Only stateB is written here; stateA still holds the value left by the previous invoke.
        val next = stateA + 27
        stateB = next % 128
        (receiver as DomeCertViewModel).handleAction()
        val next2 = stateA + 29
        stateB = next2 % 128
    }

    companion object {
        private val stringBytes: ByteArray = byteArrayOf()
        private val keyMask: Int = 165
        private var counterA: Int = 0
        private var counterB: Int = 1
        private var stateA: Int = 0
        private var stateB: Int = 1
        private var keyChars: CharArray? = charArrayOf()
        private var keyChar: Char = '\u107e'

        /**
         * decodeString returns through a one-slot array; the string is interned so repeated names
         * share one instance.
         */
        private fun decodeAt(p0: Int, p1: CharArray, p2: Byte): String {
            val objArr = arrayOfNulls<Any>(1)
            decodeString(p0, p1, p2, objArr)
            val obj = objArr[0] as String
            return obj.intern()
        }

        // Decodes pairs of chars through a substitution table, then XORs each char with a fixed mask.
        private fun decodeString(p0: Int, p1: CharArray, p2: Byte, p3: Array<Any?>) {
            val cipherState = CipherState()
            // A non-null keyChars is replaced, for this call only, by a mapped copy. Each char
            // goes through the helper with id 38851467, and the copy becomes the lookup grid,
            // while keyChars itself is never written.
            var alphabet: CharArray? = keyChars
            if (alphabet != null) {
                val alphabetLength = alphabet.size
                val mapped = CharArray(alphabetLength)
                for (i in 0 until alphabetLength) {
                    counterB = (counterA + 29) % 128
                    val c = alphabet[i]
                    val mappedChar: Char = try {
                        val obj = arrayOf<Any?>(c.code)
                        var method: Any? = ReflectionCache.find(38851467)
                        if (method == null) {
                            method = ReflectionCache.load((32616 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(), 128 - Color.alpha(0), 5 - TypedValue.complexToFloat(0).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }, 828047714, false, decodeText(0, 0, 0), arrayOf<Class<*>>(Int::class.javaPrimitiveType!!))
                        }
                        (method as Method).invoke(null, *obj) as Char
                    } catch (th: Throwable) {
                        throw th.cause ?: th
                    }
                    mapped[i] = mappedChar
                }
                alphabet = mapped
            }
            // keyChar goes through the same helper, and its code becomes the grid width used in
            // every row * width + col index below.
            val read = keyChar
            val charValue: Char = try {
                val obj = arrayOf<Any?>(read.code)
                var method: Any? = ReflectionCache.find(38851467)
                if (method == null) {
                    // These arguments evaluate to the same 32616, 128 and 5 as the earlier load of
                    // id 38851467, given a drawing cache size under 2^24 and a max key code under
                    // 65536.
                    method = ReflectionCache.load((View.MeasureSpec.getMode(0) + 32616).toChar(), (KeyEvent.getMaxKeyCode() shr 16) + 128, 5 - TextUtils.getCapsMode("", 0, 0), 828047714, false, decodeText(0, 0, 0), arrayOf<Class<*>>(Int::class.javaPrimitiveType!!))
                }
                (method as Method).invoke(null, *obj) as Char
            } catch (th: Throwable) {
                throw th.cause ?: th
            }
            // The output has p0 chars. An odd p0 decodes its last char alone by subtracting p2, so
            // with p0 = 15 index 14 is handled here and the pairs cover indexes 0 to 13.
            val result = CharArray(p0)
            val pairLength: Int
            if (p0 % 2 != 0) {
                pairLength = p0 - 1
                result[pairLength] = (p1[pairLength].code - p2).toChar()
            } else {
                pairLength = p0
            }
            if (pairLength > 1) {
                cipherState.index = 0
                while (cipherState.index < pairLength) {
                    cipherState.first = p1[cipherState.index].code
                    cipherState.second = p1[cipherState.index + 1].code
                    // A pair of equal chars skips the grid; on the path where counterA + 23 is
                    // odd, p2 is subtracted from both chars of the pair.
                    if (cipherState.first == cipherState.second) {
                        val next = counterA + 23
                        counterB = next % 128
                        if (next % 2 == 0) {
                            result[cipherState.index] = (cipherState.first + p2).toChar()
                            result[cipherState.index] = (cipherState.second / p2).toChar()
                        } else {
                            result[cipherState.index] = (cipherState.first - p2).toChar()
                            result[cipherState.index + 1] = (cipherState.second - p2).toChar()
                        }
                    } else {
                        // For two distinct chars, the helper is given cipherState and the width
                        // several times and returns a column. That column is compared with
                        // cipherState.col2 to pick one of three placements.
                        val column: Int = try {
                            val obj = arrayOfNulls<Any>(13)
                            obj[12] = cipherState
                            obj[11] = charValue.code
                            obj[10] = cipherState
                            obj[9] = cipherState
                            obj[8] = charValue.code
                            obj[7] = cipherState
                            obj[6] = cipherState
                            obj[5] = charValue.code
                            obj[4] = cipherState
                            obj[3] = cipherState
                            obj[2] = charValue.code
                            obj[1] = cipherState
                            obj[0] = cipherState
                            var method: Any? = ReflectionCache.find(-1224004776)
                            if (method == null) {
                                method = ReflectionCache.load((1 - SystemClock.elapsedRealtime().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 }).toChar(), 215 - (ViewConfiguration.getScrollBarSize() shr 8), TextUtils.getOffsetBefore("", 0) + 5, -2080310863, false, decodeText(0, 3, 0), arrayOf<Class<*>>(Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java))
                            }
                            (method as Method).invoke(null, *obj) as Int
                        } catch (th: Throwable) {
                            throw th.cause ?: th
                        }
                        if (column == cipherState.col2) {
                            // In this case the first index comes from a further helper, while the
                            // second is computed directly from row2 and col2.
                            val firstIndex: Int = try {
                                val obj2 = arrayOfNulls<Any>(11)
                                obj2[10] = cipherState
                                obj2[9] = charValue.code
                                obj2[8] = cipherState
                                obj2[7] = charValue.code
                                obj2[6] = charValue.code
                                obj2[5] = cipherState
                                obj2[4] = cipherState
                                obj2[3] = charValue.code
                                obj2[2] = charValue.code
                                obj2[1] = cipherState
                                obj2[0] = cipherState
                                var method: Any? = ReflectionCache.find(-863649263)
                                if (method == null) {
                                    method = ReflectionCache.load(ExpandableListView.getPackedPositionType(0L).toChar(), 254 - TextUtils.lastIndexOf("", '0', 0, 0), Drawable.resolveOpacity(0, 0) + 5, -7466760, false, decodeText(0, 2, 0), arrayOf<Class<*>>(Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java))
                                }
                                (method as Method).invoke(null, *obj2) as Int
                            } catch (th: Throwable) {
                                throw th.cause ?: th
                            }
                            val secondIndex = cipherState.row2 * charValue.code + cipherState.col2
                            result[cipherState.index] = alphabet!![firstIndex]
                            result[cipherState.index + 1] = alphabet[secondIndex]
                        } else if (cipherState.row1 == cipherState.row2) {
                            // Chars in the same row each shift one column left with wrap-around,
                            // (col + width - 1) % width. With width 5, column 0 becomes 4 and
                            // column 3 becomes 2.
                            counterB = (counterA + 103) % 128
                            cipherState.col1 = (cipherState.col1 + charValue.code - 1) % charValue.code
                            cipherState.col2 = (cipherState.col2 + charValue.code - 1) % charValue.code
                            val firstIndex = cipherState.row1 * charValue.code + cipherState.col1
                            val secondIndex = cipherState.row2 * charValue.code + cipherState.col2
                            result[cipherState.index] = alphabet!![firstIndex]
                            result[cipherState.index + 1] = alphabet[secondIndex]
                        } else {
                            // Otherwise each char keeps its own row and takes the other char's
                            // column, which gives the opposite corners of the rectangle the pair
                            // spans. With width 5, row1 1, col1 2, row2 3 and col2 0, the indexes
                            // are 5 and 17.
                            val firstIndex = cipherState.row1 * charValue.code + cipherState.col2
                            val secondIndex = cipherState.row2 * charValue.code + cipherState.col1
                            result[cipherState.index] = alphabet!![firstIndex]
                            result[cipherState.index + 1] = alphabet[secondIndex]
                        }
                    }
                    // Each pass consumes two chars, which is why an odd length was trimmed to
                    // pairLength before the loop.
                    cipherState.index += 2
                }
            }
            // counterA is rebuilt from counterB, which the loops above rewrite, so its value
            // carries over into the next decode.
            counterA = (counterB + 9) % 128
            for (i in 0 until p0) {
                // The XOR covers all p0 chars, including a trailing odd one; a char with code
                // 0x359b, for example, becomes code 1.
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            p3[0] = String(result)
        }

        private fun decodeText(p0: Short, p1: Short, p2: Short): String {
            // With p2 of 0 the array holds one byte and the loop returns at once, so the byte is
            // 115 - p1. That gives 115, 113 and 112 for the calls with p1 of 0, 2 and 3.
            val scaled = p2 * 4
            var value = 115 - p1
            val immutableBytes: ByteArray? = stringBytes
            var offset = 4 - p0 * 3
            val byteArray = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index: Int
            if (immutableBytes == null) {
                index = 0
                var next = offset
                next++
                value = offset + value
                offset = next
            } else {
                index = 0
            }
            while (true) {
                byteArray[index] = value.toByte()
                if (index == last) {
                    return String(byteArray, Charsets.ISO_8859_1)
                }
                val b = immutableBytes!![offset]
                index++
                offset++
                value += b
            }
        }
    }
}

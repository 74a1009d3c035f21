/*
 * Adapts a one-argument event callback that forwards each JoinEvent to handleEvent on its bound
 * JoinStartViewModel. As in its sibling reference, the name and signature strings given to
 * FunctionReferenceImpl come from decodeFirst and decodeSecond at construction. Both run
 * decodeString, which shifts each char by an offset, maps it through a helper found by
 * MethodCache, and can then rotate and reverse the result. The companion's counters and cursors
 * are shared by all instances and are updated on each call.
 */
package app.network

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.common.join.presentation.start.JoinStartViewModel

/**
 * Arity 1 and the (JoinEvent) -> Unit interface let the object serve as a UI event handler whose
 * calls reach the view model.
 */
internal class JoinStartTransactionRef(receiver: Any?) : FunctionReferenceImpl(
    1, receiver, JoinStartViewModel::class.java, decodeFirst(), decodeSecond(), 0
), (JoinEvent) -> Unit {

    /**
     * Casting the receiver fails if it is not a JoinStartViewModel, so the reference must be bound
     * to one.
     */
    fun onEvent(event: JoinEvent) {
        counterB = (counterA + 53) % 128
        (receiver as JoinStartViewModel).handleEvent(event)
        counterA = (counterB + 111) % 128
    }

    /**
     * Starting from counterA 0, counterB becomes 109, then onEvent sets counterB to 53 and
     * counterA to (53 + 111) % 128 = 36, and finally counterB ends at (36 + 57) % 128 = 93.
     */
    override fun invoke(event: JoinEvent) {
        counterB = (counterA + 109) % 128
        onEvent(event)
        counterB = (counterA + 57) % 128
    }

    companion object {
        private val encodedBytes = ByteArray(0)
        private val seed: Int = 72
        private var cursorA = 0
        private var cursorB = 1
        private var counterA = 0
        private var counterB = 1
        /**
         * The same key is the second argument of the char-mapping helper for every char.
         */
        private var key = 30751642

        private fun decodeFirst(): String {
            val fraction = TypedValue.complexToFraction(0, 0f, 0f)
            // One minus the sign of the fraction gives a rotation of 0, 1 or 2.
            val rotation = 1 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
            val offset = 106 - KeyEvent.normalizeMetaState(0)
            val length = View.resolveSize(0, 0) + 10
            val result = arrayOfNulls<Any>(1)
            decodeString(rotation, offset, false, length, CharArray(0), result)
            return (result[0] as String).intern()
        }

        private fun decodeSecond(): String {
            // For any fling velocity below 65536 the shift is 0, so the rotation is 19.
            val rotation = 19 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
            val offset = 97 - Drawable.resolveOpacity(0, 0)
            val length = 103 - TextUtils.indexOf("", "", 0)
            val result = arrayOfNulls<Any>(1)
            decodeString(rotation, offset, false, length, CharArray(0), result)
            return (result[0] as String).intern()
        }

        // Shifts each char by the offset, maps it through a reflectively resolved helper,
        // then optionally rotates and reverses the result.
        private fun decodeString(rotation: Int, offset: Int, reverse: Boolean, length: Int, encoded: CharArray, out: Array<Any?>) {
            val cursor = RotateState()
            var chars = CharArray(length)
            cursor.index = 0
            // Nothing in this loop body increments cursor.index, so the loop only ends if the
            // helper at -890660369 advances it.
            while (cursor.index < length) {
                cursorB = (cursorA + 11) % 128
                cursor.current = encoded[cursor.index]
                // Adding the offset and converting to Char keeps the low 16 bits of the sum.
                chars[cursor.index] = (offset + cursor.current.code).toChar()
                val position = cursor.index
                val encodedChar = chars[position]
                val currentKey = key
                val decoded = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = currentKey
                    args[0] = encodedChar.code
                    var method = MethodCache.lookup(1004919567)
                    if (method == null) {
                        method = MethodCache.resolve(
                            (Process.myPid() shr 22).toChar(), 5 - Color.blue(0),
                            5 - (ViewConfiguration.getEdgeSlop() shr 16), 149817830, false, "",
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The helper's char replaces the shifted char, so the shift is only an input to
                // the mapping.
                chars[position] = decoded
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = MethodCache.lookup(-890660369)
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val flag = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar()
                        val nameOffset = 157 - MotionEvent.axisFromString("")
                        val nameLength = Color.alpha(0) + 5
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        method = MethodCache.resolve(
                            flag, nameOffset, nameLength, -102610170, false,
                            decodeBytes(zero.toShort(), minusOne, (minusOne + 1).toByte()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // This step rotates left by rotation places: with length 5 and rotation 2, ABCDE
            // becomes CDEAB; a rotation above length makes arraycopy throw
            // IndexOutOfBoundsException.
            if (rotation > 0) {
                cursorB = (cursorA + 43) % 128
                cursor.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - cursor.shift, cursor.shift)
                System.arraycopy(copy, cursor.shift, chars, 0, length - cursor.shift)
            }
            // Reversal writes chars from the end into reversed, so ABC becomes CBA once the helper
            // has stepped cursor.index through each position.
            if (reverse) {
                cursorA = (cursorB + 67) % 128
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = MethodCache.lookup(-890660369)
                        if (method == null) {
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            val flag = (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1).toChar()
                            val nameOffset = MotionEvent.axisFromString("") + 159
                            val nameLength = TextUtils.indexOf("", "", 0, 0) + 5
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            method = MethodCache.resolve(
                                flag, nameOffset, nameLength, -102610170, false,
                                decodeBytes(zero.toShort(), minusOne, (minusOne + 1).toByte()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            // The final string has exactly length chars.
            out[0] = String(chars)
        }

        /**
         * Unlike the sibling file, this version starts from base*2 + 99 and subtracts each
         * following source byte; with start -1 and count 0 it writes one byte and returns before
         * any source read.
         */
        private fun decodeBytes(base: Short, start: Byte, count: Byte): String {
            var value = base * 2 + 99
            val scaled = count * 3
            val source = encodedBytes
            var position = start + 4
            val out = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index: Int
            if (source == null) {
                value = -value + last
                index = 0
            } else {
                index = 0
            }
            while (true) {
                out[index] = value.toByte()
                position++
                if (index == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                val next = source[position]
                index++
                value = -next + value
            }
        }
    }
}

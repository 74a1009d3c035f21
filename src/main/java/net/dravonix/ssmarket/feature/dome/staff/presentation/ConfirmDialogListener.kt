/*
 * Runs the staff action when the right button of a confirmation dialog is pressed, passing the
 * chosen staff item's srIdx and a string built at runtime to
 * DomeStaffListActivity.confirmStaffAction. The string comes from decodeString, which maps a
 * shared char table through methods resolved by reflection via ReflectionCache, copies a window,
 * and then may run a chained per-char transform, a rotation, a reversal and a shift. Counters in
 * the companion object are stepped modulo 128 along the way, and their parity picks between
 * branches.
 */
package net.dravonix.ssmarket.feature.dome.staff.presentation

import android.graphics.Color
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import app.network.IndexHolder2
import app.network.ReflectionCache
import app.network.StaffListResponse
import java.lang.reflect.Method

/**
 * One instance is bound to the activity and the staff item the dialog was opened for, so the
 * callback knows which srIdx to act on.
 */
class ConfirmDialogListener internal constructor(
    private val activity: DomeStaffListActivity,
    private val item: StaffListResponse.StaffItem
) : CommonAlertDialogFragment.CommonAlertDialogListener() {
    /**
     * Both branches take the same srIdx; they differ only in the reverse flag handed to
     * decodeString, so the counter's parity decides whether the built string is reversed.
     */
    override fun onRightButtonClicked() {
        // Advances the click counter, kept in 0..127 by the modulo; for example seed 1 gives 28,
        // which is even, so the else branch runs.
        val next = clickSeed + 27
        clickState = next % 128
        val staffId: Long
        val results = arrayOfNulls<Any>(1)
        if (next % 2 != 0) {
            staffId = item.srIdx
            decodeString(byteArrayOf(), intArrayOf(), false, results)
        } else {
            staffId = item.srIdx
            decodeString(byteArrayOf(), intArrayOf(), true, results)
        }
        // decodeString always writes results[0] as a String; interning returns the canonical
        // instance for equal contents.
        DomeStaffListActivity.confirmStaffAction(activity, staffId, (results[0] as String).intern())
    }

    companion object {
        private val EMPTY_BYTES = ByteArray(0)
        /**
         * Only the low bit of this value is used, to build a byte argument for decodeName.
         */
        private const val END = 183
        /**
         * Process-wide counters shared by all calls, each kept in 0..127 by modulo; only their
         * parity is used for branching.
         */
        private var decodeState = 0
        private var decodeSeed = 1
        private var clickState = 0
        private var clickSeed = 1
        /**
         * Source table for every decoded string; when it is non-null each call maps it afresh
         * rather than changing the stored array.
         */
        private var encodedChars: CharArray? = CharArray(0)

        // Decodes an obfuscated string and stores it in results[0].
        private fun decodeString(
            bytes: ByteArray?,
            params: IntArray,
            reverse: Boolean,
            results: Array<Any?>,
        ) {
            // Shared mutable index; the loops below read it, and the reflective advance call
            // receives it by reference.
            val holder = IndexHolder2()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            // Each char of the table is mapped through a reflectively resolved one-int method into
            // a fresh array of the same size.
            var source = encodedChars
            if (source != null) {
                val size = source.size
                val decoded = CharArray(size)
                for (i in 0 until size) {
                    val c = source[i]
                    val value = try {
                        // The cache is checked first, so the Method is resolved only when no entry
                        // exists under this key.
                        var method = ReflectionCache.lookup(468139777)
                        if (method == null) {
                            val first = (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                            val second = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 193
                            val third = 5 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                            val b: Byte = 0
                            val b1: Byte = b
                            method = ReflectionCache.resolve(
                                first, second, third, 686616040, false,
                                decodeName(b, b1.toShort(), b1),
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                            )
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps a thrown exception in InvocationTargetException;
                        // rethrowing its cause surfaces the original error, or the wrapper itself
                        // when there is no cause.
                        throw e.cause ?: e
                    }
                    decoded[i] = value
                }
                source = decoded
            }
            var chars = CharArray(length)
            // Takes length chars starting at offset; offset plus length must fit within the mapped
            // table or arraycopy throws.
            System.arraycopy(source, offset, chars, 0, length)
            if (bytes != null) {
                val next = decodeSeed + 73
                decodeState = next % 128
                val transformed: CharArray
                var previous: Char
                // Parity of the stepped counter picks both the start index and the seed for the
                // previous char, 1 and 1 or 0 and 0.
                if (next % 2 != 0) {
                    transformed = CharArray(length)
                    holder.index = 1
                    previous = '\u0001'
                } else {
                    transformed = CharArray(length)
                    holder.index = 0
                    previous = '\u0000'
                }
                while (holder.index < length) {
                    // A flag byte of 1 at this index picks one two-int method, and any other value
                    // picks a different one; both get the current char and the previous output
                    // char.
                    if (bytes[holder.index] == 1.toByte()) {
                        val position = holder.index
                        val current = chars[holder.index]
                        val value = try {
                            var method = ReflectionCache.lookup(213176364)
                            if (method == null) {
                                val first = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()
                                val complexToFloat = TypedValue.complexToFloat(0)
                                method = ReflectionCache.resolve(
                                    first,
                                    225 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                                    Color.rgb(0, 0, 0) + 16777221, 1069482693, false, "",
                                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                )
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        transformed[position] = value
                        val step = decodeState + 57
                        decodeSeed = step % 128
                    } else {
                        val position = holder.index
                        val current = chars[holder.index]
                        val value = try {
                            var method = ReflectionCache.lookup(-281300307)
                            if (method == null) {
                                val first = KeyEvent.normalizeMetaState(0).toChar()
                                val second = 77 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                                val third = 5 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                                val b = (END and 1).toByte()
                                val b1 = (b - 1).toByte()
                                method = ReflectionCache.resolve(
                                    first, second, third, -600809404, false,
                                    decodeName(b, b1.toShort(), b1),
                                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                )
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        transformed[position] = value
                    }
                    // Each output char seeds the next step, so every position depends on all
                    // earlier outputs.
                    previous = transformed[holder.index]
                    try {
                        // The index advance is done by a reflective call that receives the holder,
                        // not by an increment here, so the loop ends only when that call moves
                        // holder.index to length or beyond.
                        var method = ReflectionCache.lookup(-2065653792)
                        if (method == null) {
                            method = ReflectionCache.resolve(
                                (Color.rgb(0, 0, 0) + 16777216).toChar(),
                                25 - View.MeasureSpec.getMode(0),
                                5 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                -1209316087, false, "",
                                arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, holder, holder)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = transformed
            }
            // Rotates left by rotation places: for length 5 and rotation 2, "abcde" becomes
            // "cdeab", as copy[2..5) lands at 0 and copy[0..2) at 3.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Writes chars back to front into a new array; the counter updates inside do not
            // change the output.
            if (reverse) {
                val reversed = CharArray(length)
                holder.index = 0
                val next = decodeState + 105
                decodeSeed = next % 128
                while (holder.index < length) {
                    val step = decodeState + 57
                    decodeSeed = step % 128
                    reversed[holder.index] = chars[length - holder.index - 1]
                    holder.index++
                }
                chars = reversed
            }
            // Counter parity sets the start index; at each step an even counter adds params[5] and
            // moves back one place, an odd one subtracts params[2] and moves forward.
            if (shift > 0) {
                val next = decodeState + 19
                decodeSeed = next % 128
                if (next % 2 == 0) {
                    holder.index = 1
                } else {
                    holder.index = 0
                }
                while (holder.index < length) {
                    val step = decodeState + 69
                    decodeSeed = step % 128
                    val nextIndex: Int
                    if (step % 2 == 0) {
                        chars[holder.index] = chars[holder.index] + params[5]
                        nextIndex = holder.index - 1
                    } else {
                        chars[holder.index] = chars[holder.index] - params[2]
                        nextIndex = holder.index + 1
                    }
                    holder.index = nextIndex
                }
            }
            // The result goes out through the array slot because the function returns nothing.
            results[0] = String(chars)
        }

        /**
         * Builds a short name string byte by byte; the byte count is 1 - 2 * s, so s = 0 gives one
         * byte.
         */
        private fun decodeName(b: Byte, s: Short, b1: Byte): String {
            var index = 4 - b1 * 3
            val source = EMPTY_BYTES
            val size = 1 - s * 2
            var value = 110 - b * 3
            val out = ByteArray(size)
            var position: Int
            // EMPTY_BYTES is never null, so the else branch always runs here and value keeps its
            // starting value.
            if (source == null) {
                value = -value + size
                index++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                out[position] = value.toByte()
                if (++position == size) {
                    // The hibyte constructor makes each char (0 << 8) | the byte's low eight bits,
                    // one char per byte.
                    return java.lang.String(out, 0).toString()
                }
                // Later bytes subtract table entries from the running value; with one byte the
                // loop returns first and the table is never read.
                value = -source[index] + value
                index++
            }
        }
    }
}

/*
 * Wraps a JoinStep2ViewModel receiver as a zero-argument Kotlin function reference whose name and
 * signature strings come from the companion's decoder at construction. The decoder passes an
 * alphabet through a reflectively loaded helper to build a square table. It then reads the input
 * two characters at a time against that table and XORs every output character with a fixed mask.
 * Reflective helpers come from MethodCache by integer key, and buildName supplies a generated
 * method name when the cache has no entry. The companion's counters are mutable state shared by
 * all instances; invoke advances them and hands the receiver to JoinStep2ViewModel.dispatch
 * through invokeTarget.
 */
package app.network

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.google.firebase.perf.config.ConfigurationConstants
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.common.join.presentation.local.step2.JoinStep2ViewModel

/**
 * Arity 0 and flags 0 go to FunctionReferenceImpl with the receiver and owner class. decodeName
 * and decodeSignature run on every construction because they are called in the superclass argument
 * list.
 */
internal class JoinStep2Dispatcher(receiver: Any?) : FunctionReferenceImpl(
    0,
    receiver,
    JoinStep2ViewModel::class.java,
    decodeName(),
    decodeSignature(),
    0
), Function0<Any?> {
    companion object {
        private val encodedBytes: ByteArray = byteArrayOf()

        private val seed: Int = 144

        /**
         * cursorA and cursorB are shared counters kept in 0..127 by the % 128 updates in decode.
         * The parity of cursorB + 23 chooses how identical pairs are decoded, so these values can
         * affect the output.
         */
        private var cursorA: Int = 0

        private var cursorB: Int = 1

        /**
         * stateA and stateB stay in 0..127 and carry state between invoke and invokeTarget. The
         * parity of stateB + 19 picks the branch in invokeTarget.
         */
        private var stateA: Int = 0

        private var stateB: Int = 1

        /**
         * Source of the substitution table; decode passes each of its characters through the
         * reflective helper before using it.
         */
        private var alphabet: CharArray = charArrayOf()

        /**
         * Passed through the same helper as the alphabet to obtain the table width.
         */
        private var markerChar: Char = '\u107e'

        /**
         * Builds the reference's method name. The length is 17 minus the sign of elapsedRealtime,
         * and the shift is 39 minus the sign of complexToFraction(0, 0, 0), so both depend on
         * those runtime values only through their sign. The decoded text is interned before it is
         * returned.
         */
        private fun decodeName(): String {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val length = 17 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
            val input = charArrayOf()
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val shift = (39 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)).toByte()
            val result = arrayOfNulls<Any>(1)
            decode(length, input, shift, result)
            return (result[0] as String).intern()
        }

        /**
         * Builds the reference's signature the same way, with a length of 19 plus Color.blue(0)
         * and a shift of 77 plus the minimum fling velocity shifted right by 16.
         */
        private fun decodeSignature(): String {
            val length = Color.blue(0) + 19
            val input = charArrayOf()
            val shift = ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 77).toByte()
            val result = arrayOfNulls<Any>(1)
            decode(length, input, shift, result)
            return (result[0] as String).intern()
        }

        // Decodes character pairs of the input against a square table built from the alphabet.
        private fun decode(length: Int, input: CharArray, shift: Byte, result: Array<Any?>) {
            // result is an out-parameter: the decoded String goes into result[0], which both
            // callers read and cast. cipherState holds the current pair index i, the pair
            // characters c and d, and the row and column values used by the table lookups.
            val cipherState = CipherState()
            var table: CharArray = alphabet
            // Each alphabet character becomes the Char returned by the cached helper for its code,
            // so the mapped table keeps the alphabet's size.
            if (table != null) {
                val tableSize = table.size
                val mapped = CharArray(tableSize)
                for (index in 0 until tableSize) {
                    val entry = table[index]
                    val mappedChar: Char = try {
                        // Helpers are fetched from MethodCache by key. When none is found,
                        // MethodCache.load is called with lookup values, a name from buildName and
                        // the parameter types. Helpers are invoked with a null receiver, so they
                        // are static methods.
                        var method: Any? = MethodCache.get(38851467)
                        if (method == null) {
                            val lookupChar = (32616 - (android.os.Process.myPid() shr 22)).toChar()
                            val lookupStart = 127 - ImageFormat.getBitsPerPixel(0)
                            val lookupLength = 5 - KeyEvent.keyCodeFromString("")
                            val nameByte: Byte = 0
                            val nameByte2: Byte = nameByte
                            method = MethodCache.load(
                                lookupChar, lookupStart, lookupLength, 828047714, false,
                                buildName(nameByte.toShort(), nameByte2, nameByte2),
                                arrayOf<Class<*>>(Integer.TYPE)
                            )
                        }
                        (method as Method).invoke(null, entry.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps a helper's exception in InvocationTargetException;
                        // rethrowing the cause lets callers see the helper's own exception.
                        throw e.cause ?: e
                    }
                    mapped[index] = mappedChar
                }
                table = mapped
            }
            val marker = markerChar
            // Width of the substitution table.
            val width: Char = try {
                var method: Any? = MethodCache.get(38851467)
                if (method == null) {
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val lookupChar = ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 32616).toChar()
                    val lookupStart = 128 - View.MeasureSpec.makeMeasureSpec(0, 0)
                    val lookupLength = (ViewConfiguration.getPressedStateDuration() shr 16) + 5
                    val nameByte: Byte = 0
                    val nameByte2: Byte = nameByte
                    method = MethodCache.load(
                        lookupChar, lookupStart, lookupLength, 828047714, false,
                        buildName(nameByte.toShort(), nameByte2, nameByte2),
                        arrayOf<Class<*>>(Integer.TYPE)
                    )
                }
                (method as Method).invoke(null, marker.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // output holds exactly length characters; the pairs cover the indices below pairEnd.
            val output = CharArray(length)
            val pairEnd: Int
            // An odd length leaves a trailing character outside every pair, and it is recovered by
            // subtracting shift. For length 17, the pairs cover indices 0 to 15 and index 16 is
            // handled here.
            if (length % 2 != 0) {
                cursorB = (cursorA + 53) % 128
                pairEnd = length - 1
                output[pairEnd] = (input[pairEnd].code - shift).toChar()
            } else {
                pairEnd = length
            }
            if (pairEnd > 1) {
                cipherState.i = 0
                cursorB = (cursorA + 71) % 128
                // The loop steps two at a time and pairEnd is even, so i + 1 always stays below
                // pairEnd.
                while (cipherState.i < pairEnd) {
                    cursorA = (cursorB + 31) % 128
                    cipherState.c = input[cipherState.i]
                    cipherState.d = input[cipherState.i + 1]
                    // A pair of identical characters bypasses the table and is shifted back by the
                    // key instead. The parity of cursorB + 23 picks which form of the shift is
                    // applied.
                    if (cipherState.c == cipherState.d) {
                        val counter = cursorB + 23
                        cursorA = counter % 128
                        if (counter % 2 != 0) {
                            output[cipherState.i] = (cipherState.c.code shr shift.toInt()).toChar()
                            output[0] = (cipherState.d.code - shift).toChar()
                        } else {
                            output[cipherState.i] = (cipherState.c.code - shift).toChar()
                            output[cipherState.i + 1] = (cipherState.d.code - shift).toChar()
                        }
                    } else {
                        // The first helper receives cipherState and the width in a fixed argument
                        // pattern and returns an index. That index is compared with cipherState.e,
                        // and equality selects the helper-based branch below.
                        val firstIndex: Int = try {
                            val args = arrayOf<Any?>(
                                cipherState, cipherState, width.code, cipherState, cipherState, width.code, cipherState,
                                cipherState, width.code, cipherState, cipherState, width.code, cipherState
                            )
                            var method: Any? = MethodCache.get(-1224004776)
                            if (method == null) {
                                val lookupChar = KeyEvent.getDeadChar(0, 0).toChar()
                                val lookupStart = TextUtils.indexOf("", '0', 0, 0) + 216
                                val lookupLength = Color.green(0) + 5
                                val nameByte: Byte = 0
                                val nameByte2 = (nameByte + 3).toByte()
                                method = MethodCache.load(
                                    lookupChar, lookupStart, lookupLength, -2080310863, false,
                                    buildName(nameByte.toShort(), nameByte2, (nameByte2 - 3).toByte()),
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
                        // Here the first character comes from the index returned by a second
                        // helper, and the second from row2 * width + e. With width 5, row2 = 3 and
                        // e = 2, that is table[17].
                        if (firstIndex == cipherState.e) {
                            cursorB = (cursorA + 83) % 128
                            val sourceIndex: Int = try {
                                val args = arrayOf<Any?>(
                                    cipherState, cipherState, width.code, width.code, cipherState, cipherState,
                                    width.code, width.code, cipherState, width.code, cipherState
                                )
                                var method: Any? = MethodCache.get(-863649263)
                                if (method == null) {
                                    val lookupChar = (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                                    val lookupStart = 255 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                                    val lookupLength = 5 - TextUtils.getOffsetBefore("", 0)
                                    val nameByte: Byte = 0
                                    val nameByte2 = (nameByte + 2).toByte()
                                    method = MethodCache.load(
                                        lookupChar, lookupStart, lookupLength, -7466760, false,
                                        buildName(nameByte.toShort(), nameByte2, (nameByte2 - 2).toByte()),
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
                            val secondIndex = cipherState.row2 * width.code + cipherState.e
                            output[cipherState.i] = table[sourceIndex]
                            output[cipherState.i + 1] = table[secondIndex]
                        } else if (cipherState.row1 == cipherState.row2) {
                            // Same row: step both columns back by one.
                            cipherState.col1 = (cipherState.col1 + width.code - 1) % width.code
                            // Adding width - 1 instead of subtracting 1 keeps the value
                            // non-negative before %, since Kotlin's % keeps the dividend's sign.
                            // With width 5, a column of 0 wraps to 4.
                            cipherState.e = (cipherState.e + width.code - 1) % width.code
                            // Positions index the flat table as row * width + column; with width
                            // 5, row 2 and column 4 give index 14.
                            val firstPosition = cipherState.row1 * width.code + cipherState.col1
                            val secondPosition = cipherState.row2 * width.code + cipherState.e
                            output[cipherState.i] = table[firstPosition]
                            output[cipherState.i + 1] = table[secondPosition]
                        } else {
                            // Different rows: swap the columns.
                            val firstPosition = cipherState.row1 * width.code + cipherState.e
                            // Swapping columns with width 5, row1 = 1, col1 = 3, row2 = 2 and e =
                            // 0 takes the first character from index 5 and the second from index
                            // 13.
                            val secondPosition = cipherState.row2 * width.code + cipherState.col1
                            output[cipherState.i] = table[firstPosition]
                            output[cipherState.i + 1] = table[secondPosition]
                        }
                    }
                    cipherState.i += 2
                }
            }
            // The XOR with 0x359a runs after all table work and covers every character, including
            // the unpaired trailing one.
            for (index in 0 until length) {
                output[index] = (output[index].code xor 0x359a).toChar()
            }
            result[0] = String(output)
        }

        /**
         * Starts at 115 - valueSeed and subtracts each successive encodedBytes entry, reading from
         * index offsetSeed * 2 + 4. The result holds 1 - 4 * sizeSeed bytes, so a zero sizeSeed
         * yields one byte and the loop returns before reading encodedBytes.
         */
        private fun buildName(sizeSeed: Short, valueSeed: Byte, offsetSeed: Byte): String {
            val bytes = encodedBytes
            var index = offsetSeed * 2 + 4
            val scaled = sizeSeed * 4
            var value = 115 - valueSeed
            val out = ByteArray(1 - scaled)
            val last = 0 - scaled
            var position: Int
            if (bytes == null) {
                val previous = index
                position = 0
                index++
                value = last + -previous
            } else {
                position = 0
            }
            while (true) {
                out[position] = value.toByte()
                if (position == last) {
                    // The String(byte[], int) constructor uses 0 as the high byte, so each byte's
                    // unsigned value becomes exactly one char.
                    return java.lang.String(out, 0).toString()
                }
                val next = bytes[index]
                position++
                index++
                value += -next
            }
        }
    }

    /**
     * Casts the bound receiver to JoinStep2ViewModel, so a receiver of any other type fails with
     * ClassCastException. The receiver is passed in a one-element array to
     * JoinStep2ViewModel.dispatch with two fixed integer codes. Both branches make the same call,
     * and the parity of stateB + 19 chooses between them.
     */
    fun invokeTarget() {
        val counter = stateB + 19
        stateA = counter % 128
        val viewModel = this.receiver as JoinStep2ViewModel
        if (counter % 2 != 0) {
            val args = arrayOf<Any?>(viewModel)
            val first = ConfigurationConstants.asInterface()
            val second = ConfigurationConstants.asInterface()
            JoinStep2ViewModel.dispatch(
                args, ConfigurationConstants.asInterface(), first, -2071716438,
                ConfigurationConstants.asInterface(), 2071716445, second
            )
            throw ArithmeticException("/ by zero")
        } else {
            val args = arrayOf<Any?>(viewModel)
            val first = ConfigurationConstants.asInterface()
            val second = ConfigurationConstants.asInterface()
            JoinStep2ViewModel.dispatch(
                args, ConfigurationConstants.asInterface(), first, -2071716438,
                ConfigurationConstants.asInterface(), 2071716445, second
            )
        }
    }

    /**
     * With stateA at 0, stateB becomes 93. invokeTarget then computes 112, which is even, and sets
     * stateA to 112. The last step sets stateA to (93 + 109) % 128 = 74, and Unit is returned to
     * satisfy Function0.
     */
    override fun invoke(): Any? {
        stateB = (stateA + 93) % 128
        invokeTarget()
        val unit = Unit
        stateA = (stateB + 109) % 128
        return unit
    }
}

/*
 * Wraps a bound reference to an AgencyDialogFragment so that calling it as a no-argument function
 * dismisses that fragment with dismissAllowingStateLoss. The reference's name and signature are
 * built at construction by decode. decode turns a char array into a string through a pair-based
 * grid lookup, a per-character subtraction and a final XOR, calling helper methods fetched by
 * reflection from MethodCache. invoke and callDismiss share the companion counters callSeed and
 * callState, and decode updates decodeSeed and decodeState. methodName supplies the names passed
 * to MethodCache when a reflective helper has to be resolved.
 */
package app.network

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function-reference object with arity 0 whose receiver is owner; callDismiss casts the receiver
 * to AgencyDialogFragment, so owner must be one at call time. referenceName and referenceSignature
 * run for every construction, so each new instance performs two decode calls.
 */
internal class DismissFunction internal constructor(owner: Any?) :
    FunctionReferenceImpl(0, owner, AgencyDialogFragment::class.java, referenceName(), referenceSignature(), 0),
    Function0<Unit> {

    /**
     * Runs callDismiss between two counter updates. Starting from callSeed = 1, next is 54,
     * callDismiss sets callState to 22, and callSeed then becomes 25. Each call adds 24 to
     * callSeed modulo 128, which keeps it odd, so next and callSeed + 21 stay even and neither
     * throw is reached through this class's own updates.
     */
    override fun invoke() {
        val unused = 2 % 2
        val next = callSeed + 53
        callState = next % 128
        val parity = next % 2
        callDismiss()
        if (parity != 0) {
            throw NullPointerException()
        }
        // callState here is the value written inside callDismiss, not the one set above, so the
        // order of these steps decides the new callSeed.
        val step = callState + 3
        callSeed = step % 128
        val stepParity = step % 2
    }

    /**
     * Can also be called on its own; it advances callState but leaves callSeed unchanged.
     * dismissAllowingStateLoss lets the dismissal go ahead even after the fragment's state has
     * been saved.
     */
    fun callDismiss() {
        val unused = 2 % 2
        val next = callSeed + 21
        callState = next % 128
        val parity = next % 2
        (receiver as AgencyDialogFragment).dismissAllowingStateLoss()
        if (parity != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Shared by every instance: invoke and callDismiss use the call counters, decode uses the
     * decode counters, cipherTable and cipherWidth, and methodName uses nameBytes.
     */
    companion object {
        private val nameBytes = byteArrayOf()
        private val nameSeed = 83
        private var decodeSeed = 0
        private var decodeState = 1
        private var callState = 0
        private var callSeed = 1
        /**
         * Raw grid characters. decode converts each one into a fresh local array on every call and
         * never writes that copy back here.
         */
        private var cipherTable: CharArray? = charArrayOf()
        /**
         * Converted by the same reflective helper as the table chars to give the key whose code is
         * the grid's row width.
         */
        private var cipherWidth = '\u107f'

        /**
         * Length and shift come from platform calls on fixed arguments. decode fills out[0], and
         * the interned string becomes the reference name passed to FunctionReferenceImpl.
         */
        private fun referenceName(): String {
            val length = 23 - MotionEvent.axisFromString("")
            val chars = charArrayOf()
            val minVolume = AudioTrack.getMinVolume()
            val shift = ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 52).toByte()
            val out = arrayOfNulls<Any>(1)
            decode(length, chars, shift, out)
            return (out[0] as String).intern()
        }

        /**
         * Follows the same pattern as referenceName and produces the signature string for the
         * function reference.
         */
        private fun referenceSignature(): String {
            val length = TextUtils.getOffsetAfter("", 0) + 27
            val chars = charArrayOf()
            val shift = (11 - TextUtils.lastIndexOf("", '0')).toByte()
            val out = arrayOfNulls<Any>(1)
            decode(length, chars, shift, out)
            return (out[0] as String).intern()
        }

        // Decodes an obfuscated string pairwise through the cipher table and stores it in out[0].
        private fun decode(length: Int, input: CharArray, shift: Byte, out: Array<Any?>) {
            val unused = 2 % 2
            // Passed to the reflective helpers below; the grid branches then read and update its
            // row and column fields for the current pair.
            val state = CipherState()
            var table = cipherTable
            if (table != null) {
                val next = decodeSeed + 25
                decodeState = next % 128
                val parity = next % 2
                val size = table.size
                val resolved = CharArray(size)
                // Each table char is run through the single-Int reflective helper into resolved,
                // so the grid indexed below is this converted copy, not cipherTable itself.
                for (position in 0 until size) {
                    val c = table[position]
                    val value: Char = try {
                        val args = arrayOf<Any?>(c.code)
                        // When lookup returns null, resolve is called with a name from methodName
                        // and one Int parameter type. The Method is then invoked statically, with
                        // a null receiver, on the char code.
                        var method = MethodCache.lookup(38851467)
                        if (method == null) {
                            val id = (32615 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                            val start = 128 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                            val count = 5 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                            val zero: Byte = 0
                            val zeroCopy: Byte = zero
                            method = MethodCache.resolve(
                                id, start, count, 828047714, false,
                                methodName(zero, zeroCopy, (zeroCopy + 3).toByte().toInt()),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps an exception thrown by the helper in
                        // InvocationTargetException; rethrowing its cause surfaces the helper's
                        // own exception, and an exception with no cause is rethrown unchanged.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    resolved[position] = value
                }
                table = resolved
            }
            val width = cipherWidth
            // The key's code is the grid's row width, so every cell index below is row * key.code
            // + column.
            val key: Char = try {
                val args = arrayOf<Any?>(width.code)
                var method = MethodCache.lookup(38851467)
                if (method == null) {
                    val id = (32616 - Color.alpha(0)).toChar()
                    val start = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 128
                    val count = 5 - (ViewConfiguration.getPressedStateDuration() shr 16)
                    val zero: Byte = 0
                    val zeroCopy: Byte = zero
                    method = MethodCache.resolve(
                        id, start, count, 828047714, false,
                        methodName(zero, zeroCopy, (zeroCopy + 3).toByte().toInt()),
                        arrayOf<Class<*>>(Int::class.java)
                    )
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val output = CharArray(length)
            val pairEnd: Int
            // Example: length 7 gives pairEnd 6, so output[6] is input[6] minus shift and pairs
            // start at 0, 2 and 4; length 1 gives pairEnd 0 and no pairs are processed.
            if (length % 2 != 0) {
                pairEnd = length - 1
                output[pairEnd] = (input[pairEnd].code - shift).toChar()
            } else {
                pairEnd = length
            }
            if (pairEnd > 1) {
                val next = decodeState + 1
                decodeSeed = next % 128
                val parity = next % 2
                state.index = 0
                // pairEnd is even, so index + 1 always stays below length while index < pairEnd.
                while (state.index < pairEnd) {
                    state.first = input[state.index]
                    state.second = input[state.index + 1]
                    // Identical chars skip the grid and are only shifted down by shift, the same
                    // as an odd trailing char.
                    if (state.first == state.second) {
                        output[state.index] = (state.first.code - shift).toChar()
                        output[state.index + 1] = (state.second.code - shift).toChar()
                    } else {
                        // The 13-argument helper receives the state and the key and returns an
                        // Int; comparing it with state.secondColumn selects one of three grid
                        // rules.
                        val column: Int = try {
                            val args = arrayOfNulls<Any>(13)
                            args[12] = state
                            args[11] = key.code
                            args[10] = state
                            args[9] = state
                            args[8] = key.code
                            args[7] = state
                            args[6] = state
                            args[5] = key.code
                            args[4] = state
                            args[3] = state
                            args[2] = key.code
                            args[1] = state
                            args[0] = state
                            var method = MethodCache.lookup(-1224004776)
                            if (method == null) {
                                val id = (Process.myTid() shr 22).toChar()
                                val start = 215 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val count = 5 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
                                val zero: Byte = 0
                                val zeroCopy: Byte = zero
                                method = MethodCache.resolve(
                                    id, start, count, -2080310863, false,
                                    methodName(zero, zeroCopy, zeroCopy.toInt()),
                                    arrayOf<Class<*>>(
                                        Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                        Any::class.java, Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                        Any::class.java, Any::class.java, Int::class.java, Any::class.java
                                    )
                                )
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        // Equal-column case: a further reflective helper gives the first cell
                        // index, while the second is computed directly from secondRow and
                        // secondColumn.
                        if (column == state.secondColumn) {
                            val step = decodeSeed + 87
                            decodeState = step % 128
                            val stepParity = step % 2
                            val firstIndex: Int = try {
                                val args = arrayOfNulls<Any>(11)
                                args[10] = state
                                args[9] = key.code
                                args[8] = state
                                args[7] = key.code
                                args[6] = key.code
                                args[5] = state
                                args[4] = state
                                args[3] = key.code
                                args[2] = key.code
                                args[1] = state
                                args[0] = state
                                var method = MethodCache.lookup(-863649263)
                                if (method == null) {
                                    val cpuTime = Process.getElapsedCpuTime()
                                    val id = ((if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) - 1).toChar()
                                    val start = ExpandableListView.getPackedPositionType(0L) + 255
                                    val count = 5 - TextUtils.indexOf("", "", 0, 0)
                                    val zero: Byte = 0
                                    val zeroCopy: Byte = zero
                                    method = MethodCache.resolve(
                                        id, start, count, -7466760, false,
                                        methodName(zero, zeroCopy, (zeroCopy + 1).toByte().toInt()),
                                        arrayOf<Class<*>>(
                                            Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                            Any::class.java, Any::class.java, Int::class.java, Int::class.java, Any::class.java,
                                            Int::class.java, Any::class.java
                                        )
                                    )
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            val secondIndex = state.secondRow * key.code + state.secondColumn
                            output[state.index] = table!![firstIndex]
                            output[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same-row case: adding key.code - 1 modulo key.code moves each column
                            // one step left with wraparound; with key.code 5, column 0 becomes 4
                            // and column 3 becomes 2.
                            state.firstColumn = (state.firstColumn + key.code - 1) % key.code
                            state.secondColumn = (state.secondColumn + key.code - 1) % key.code
                            val firstIndex = state.firstRow * key.code + state.firstColumn
                            val secondIndex = state.secondRow * key.code + state.secondColumn
                            output[state.index] = table!![firstIndex]
                            output[state.index + 1] = table[secondIndex]
                            val step = decodeSeed + 9
                            decodeState = step % 128
                            val stepParity = step % 2
                        } else {
                            // Different rows and columns: each char keeps its own row and takes
                            // the other char's column. With key.code 5, rows 1 and 3 and columns 0
                            // and 2 give indices 1*5+2 = 7 and 3*5+0 = 15.
                            val firstIndex = state.firstRow * key.code + state.secondColumn
                            val secondIndex = state.secondRow * key.code + state.firstColumn
                            output[state.index] = table!![firstIndex]
                            output[state.index + 1] = table[secondIndex]
                        }
                    }
                    // Stepping by 2 keeps index on pair starts. The loop stops at pairEnd, so it
                    // never overwrites an odd trailing char set earlier.
                    state.index += 2
                }
            }
            // The XOR runs over all length chars, including the ones only shifted, and only after
            // every pair has been placed.
            for (position in 0 until length) {
                output[position] = (output[position].code xor 0x359a).toChar()
            }
            // The result goes back through out[0] instead of a return value, and callers cast it
            // to String.
            out[0] = String(output)
        }

        // Builds the name of a reflectively resolved method from nameBytes.
        private fun methodName(halfLength: Byte, start: Byte, seed: Int): String {
            // Writes last + 1 bytes. The first byte is seed + 112, and each later byte is the
            // running value minus the next nameBytes entry, read from index 4 - start * 2 onward.
            // Every call in decode passes halfLength 0, so last is 0 and the loop returns after
            // one byte without reading nameBytes.
            val last = halfLength * 2
            var current = seed + 112
            var position = 3 - start * 2
            val source = nameBytes
            val bytes = ByteArray(last + 1)
            var index: Int
            if (source == null) {
                index = 0
                current = position + -current
            } else {
                index = 0
            }
            while (true) {
                // toByte keeps only the low 8 bits of current, so the running value may wrap
                // without error.
                bytes[index] = current.toByte()
                position++
                if (index == last) {
                    // ISO_8859_1 maps each byte to exactly one char, so the name has last + 1
                    // chars.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val step = source[position]
                index++
                current += -step
            }
        }
    }
}

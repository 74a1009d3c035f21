/*
 * Builds a Kotlin function reference that calls JoinStep3CEOViewModel.read on a bound receiver and
 * takes no arguments. The secondary constructor decodes the reference's name and signature through
 * initNames. That method calls decodeChars twice, once with reversal turned on. decodeChars maps
 * each encoded char through a reflective static method, copies out a slice, and can then chain
 * each char to the one before, rotate the slice, reverse it and subtract a shift. The step
 * counters in the companion are shared across all instances with no synchronization.
 */
package app.network

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import net.dravonix.ssmarket.feature.common.join.presentation.local.step3.JoinStep3CEOViewModel
import java.lang.reflect.Method
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to JoinStep3CEOViewModel.read(); the reference's name and
 * signature are decoded when the object is created.
 */
internal class CeoViewModelReadBridge private constructor(
    receiver: Any,
    names: Array<String>,
) : FunctionReferenceImpl(
    0,
    receiver,
    JoinStep3CEOViewModel::class.java,
    /* name = */ names[0],
    /* signature = */ names[1],
    0,
), Function0<Unit> {

    /**
     * Both strings are decoded inside the constructor call on each construction, before
     * FunctionReferenceImpl receives them.
     */
    constructor(receiver: Any) : this(receiver, initNames())

    /**
     * Arity 0 matches Function0, and the call passes straight to readViewModel with no arguments.
     */
    override fun invoke() {
        val zero = 2 % 2
        val step = lastGuard + 105
        nextGuard = step % 128
        val parity = step % 2
        readViewModel()
        if (parity == 0) {
            throw NullPointerException()
        }
    }

    /**
     * The cast fails with ClassCastException if the bound receiver is not a JoinStep3CEOViewModel.
     */
    fun readViewModel() {
        val zero = 2 % 2
        val step = lastGuard + 85
        nextGuard = step % 128
        val parity = step % 2
        (receiver as JoinStep3CEOViewModel).read()
        val after = lastGuard + 49
        nextGuard = after % 128
        val afterParity = after % 2
    }

    companion object {
        // Encoded data and obfuscation counters.
        private val decodeTable = ByteArray(0)
        private const val decodeSeed = 74
        /**
         * Each counter update takes a sum modulo 128, so these values stay in 0..127 between
         * calls.
         */
        private var stepIndex = 0
        private var nextStep = 1
        private var lastGuard = 0
        private var nextGuard = 1
        /**
         * Source chars for decodeChars; a decoded copy is made on each call, and this array is
         * never replaced.
         */
        private var encodedChars: CharArray? = CharArray(0)

        /**
         * The second call sets reverse to true, so the signature string has its char order
         * reversed after masking and rotation.
         */
        private fun initNames(): Array<String> {
            val mask = byteArrayOf()
            val keys = intArrayOf()
            val w1 = arrayOfNulls<Any>(1)
            decodeChars(mask, keys, false, w1)
            val s = (w1[0] as String).intern()
            val mask2 = byteArrayOf()
            val keys2 = intArrayOf()
            val w2 = arrayOfNulls<Any>(1)
            decodeChars(mask2, keys2, true, w2)
            val s2 = (w2[0] as String).intern()
            return arrayOf(s, s2)
        }

        /**
         * Uses keys[0] as the start, keys[1] as the length, keys[2] as the shift and keys[3] as
         * the rotation, and the shift loop below also reads keys[5], so keys must hold at least
         * six entries for that path.
         */
        private fun decodeChars(mask: ByteArray?, keys: IntArray, reverse: Boolean, out: Array<Any?>) {
            val zero = 2 % 2
            val cursor = CharCursor()
            val start = keys[0]
            val length = keys[1]
            val shift = keys[2]
            val rotation = keys[3]
            // Each char goes through a one-int reflective method into a new array, and the decoded
            // copy is the one that gets sliced.
            var chars = encodedChars
            if (chars != null) {
                val size = chars.size
                val decoded = CharArray(size)
                for (index in 0 until size) {
                    val raw = chars[index]
                    val charValue = try {
                        val args = arrayOf<Any?>(raw.code)
                        var method = MethodRegistry.find(468139777)
                        if (method == null) {
                            val id = Color.red(0).toChar()
                            val position = View.MeasureSpec.getSize(0) + 193
                            val count = 5 - View.MeasureSpec.getMode(0)
                            val low: Byte = 0
                            val high = (low + 1).toByte()
                            method = MethodRegistry.load(
                                id, position, count, 686616040, false,
                                decodeName(low.toShort(), high.toShort(), (high - 1).toByte().toInt()),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[index] = charValue
                }
                chars = decoded
            }
            var result = CharArray(length)
            // System.arraycopy throws if start plus length runs past the decoded array.
            System.arraycopy(chars, start, result, 0, length)
            // With a mask, each output char comes from one of two reflective two-argument methods,
            // chosen by whether the mask byte at that position is 1.
            if (mask != null) {
                val step = nextStep + 83
                stepIndex = step % 128
                val output: CharArray
                var previous: Char
                if (step % 2 != 0) {
                    output = CharArray(length)
                    cursor.position = 1
                    previous = '\u0001'
                } else {
                    output = CharArray(length)
                    cursor.position = 0
                    previous = '\u0000'
                }
                val loopStep = stepIndex + 95
                nextStep = loopStep % 128
                val loopParity = loopStep % 2
                while (cursor.position < length) {
                    if (mask[cursor.position].toInt() == 1) {
                        val position = cursor.position
                        val current = result[cursor.position]
                        val charValue = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = MethodRegistry.find(213176364)
                            if (method == null) {
                                val elapsedCpuTime = Process.getElapsedCpuTime()
                                val id = (1 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar()
                                val offset = 225 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                method = MethodRegistry.load(
                                    id, offset,
                                    6 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                                    1069482693, false, "",
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!),
                                )
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        output[position] = charValue
                    } else {
                        val position = cursor.position
                        val current = result[cursor.position]
                        val charValue = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = MethodRegistry.find(-281300307)
                            if (method == null) {
                                val id = (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
                                val offset = Color.red(0) + 77
                                val count = TextUtils.indexOf("", "", 0) + 5
                                val low: Byte = 0
                                val same = low
                                method = MethodRegistry.load(
                                    id, offset, count, -600809404, false,
                                    decodeName(low.toShort(), same.toShort(), same.toInt()),
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!),
                                )
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        output[position] = charValue
                    }
                    // Every output char is passed as previous to the next position, so changing
                    // one char changes how every later char is computed.
                    previous = output[cursor.position]
                    // This loop never increments the position itself, so it only moves forward
                    // when the reflective call changes cursor.position.
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = MethodRegistry.find(-2065653792)
                        if (method == null) {
                            method = MethodRegistry.load(
                                (Process.getGidForName("") + 1).toChar(),
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 25,
                                5 - View.MeasureSpec.makeMeasureSpec(0, 0), -1209316087, false, "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java),
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = output
            }
            // A positive rotation moves the first rotation chars of the slice to its end.
            if (rotation > 0) {
                val step = stepIndex + 45
                nextStep = step % 128
                if (step % 2 == 0) {
                    val copy = CharArray(length)
                    System.arraycopy(result, 1, copy, 1, length)
                    System.arraycopy(copy, 0, result, length shr rotation, rotation)
                    System.arraycopy(copy, rotation, result, 0, length ushr rotation)
                } else {
                    // For example, with length 5 and rotation 2, "abcde" becomes "cdeab":
                    // copy[0..2) goes to result[3..5) and copy[2..5) goes to result[0..3).
                    val copy = CharArray(length)
                    System.arraycopy(result, 0, copy, 0, length)
                    val split = length - rotation
                    System.arraycopy(copy, 0, result, split, rotation)
                    System.arraycopy(copy, rotation, result, 0, split)
                }
            }
            // Reversal runs after rotation, so "cdeab" would become "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                cursor.position = 0
                while (cursor.position < length) {
                    reversed[cursor.position] = result[length - cursor.position - 1]
                    cursor.position++
                }
                result = reversed
            }
            // The position moves forward only on the branch that subtracts keys[2], so the loop
            // ends after that subtraction has run once at each index.
            if (shift > 0) {
                val step = stepIndex + 123
                nextStep = step % 128
                val parity = step % 2
                cursor.position = 0
                while (cursor.position < length) {
                    val innerStep = nextStep + 21
                    stepIndex = innerStep % 128
                    if (innerStep % 2 != 0) {
                        result[cursor.position] = (result[cursor.position].code * keys[5]).toChar()
                        cursor.position = cursor.position
                    } else {
                        result[cursor.position] = (result[cursor.position].code - keys[2]).toChar()
                        cursor.position++
                    }
                    val afterStep = stepIndex + 121
                    nextStep = afterStep % 128
                    val afterParity = afterStep % 2
                }
            }
            // The final chars are wrapped in a new String and written into the caller's one-slot
            // array.
            out[0] = String(result)
        }

        /**
         * Builds a byte array of length four times lengthKey plus one, with each later byte
         * subtracting the next decodeTable entry from the running value, and reads it as
         * ISO-8859-1.
         */
        private fun decodeName(offset: Short, seed: Short, lengthKey: Int): String {
            var index = 3 - offset * 4
            val last = lengthKey * 4
            val table = decodeTable
            var value = seed * 3 + 107
            val out = ByteArray(last + 1)
            var position: Int
            if (table == null) {
                value = index + -last
                position = 0
            } else {
                position = 0
            }
            while (true) {
                out[position] = value.toByte()
                val next = position + 1
                // With lengthKey 0, last is 0, so a single byte is stored and the method returns
                // without reading decodeTable.
                if (position == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                index++
                value += -table[index]
                position = next
            }
        }
    }
}

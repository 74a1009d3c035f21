/*
 * Builds the single function object that turns a LayoutInflater into an
 * ActivityCommonAlarmBinding. The companion initializer sets the decoding key first and then
 * constructs INSTANCE. That order matters because the constructor arguments for the reference's
 * name and signature are produced by decodeString, which reads that key. Each decoded character
 * comes from a static method looked up through ReflectionCache. Calls to invoke forward to
 * inflate, and both methods update a pair of shared counters modulo 128.
 */
package net.dravonix.ssmarket.feature.common.alarm.presentation

import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import app.network.DecodeState6
import app.network.ReflectionCache
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.math.sign
import net.dravonix.ssmarket.feature.common.alarm.databinding.ActivityCommonAlarmBinding

/**
 * Function reference to [ActivityCommonAlarmBinding.inflate]; its name and
 * signature are decoded at runtime.
 */
internal class BindingInflater internal constructor() : FunctionReferenceImpl(1, ActivityCommonAlarmBinding::class.java, run {
    /**
     * The name text is decoded from this array. A positive CPU-time reading has sign 1, which
     * gives offset 0.
     */
    val input = charArrayOf()
    val elapsedCpuTime = Process.getElapsedCpuTime()
    val offset = elapsedCpuTime.sign - 1
    val result = arrayOfNulls<Any>(1)
    decodeString(input, offset, result)
    (result[0] as String).intern()
}, run {
    // The signature is decoded the same way as the name. Here the offset comes from the sign of
    // the uptime.
    val input = charArrayOf()
    val uptimeMillis = SystemClock.uptimeMillis()
    val offset = uptimeMillis.sign - 1
    val result = arrayOfNulls<Any>(1)
    decodeString(input, offset, result)
    (result[0] as String).intern()
}, 0), Function1<LayoutInflater, Any?> {

    // Delegates to the generated binding. With inflateCounter at 0 the exit value is 41, which is
    // odd, so the binding is returned rather than the exception being thrown.
    fun inflate(inflater: LayoutInflater): ActivityCommonAlarmBinding {
        val entry = inflateCounter + 99
        invokeCounter = entry % 128
        val binding = ActivityCommonAlarmBinding.inflate(inflater)
        val exit = inflateCounter + 41
        invokeCounter = exit % 128
        if (exit % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return binding
    }

    // Starting from invokeCounter 1, entry is 50, which is even, so the direct path returns
    // inflate's result. An odd entry inflates once and then throws.
    override fun invoke(inflater: LayoutInflater): ActivityCommonAlarmBinding {
        val entry = invokeCounter + 49
        inflateCounter = entry % 128
        if (entry % 2 != 0) {
            inflate(inflater)
            throw NullPointerException()
        }
        return inflate(inflater)
    }

    companion object {
        /**
         * This must be set by initKey before any decodeString call. Otherwise the XOR in
         * decodeString would start from 0.
         */
        private var decodeKey: Long = 0

        private val decodeTable: ByteArray? = byteArrayOf()

        private val decodeTableSeed: Int = 130

        private var decodeStartCounter: Int = 0

        private var decodeLoopCounter: Int = 1

        private var inflateCounter: Int = 0

        private var invokeCounter: Int = 1

        private var initCounter: Int = 0

        private var initSeed: Int = 1

        @JvmField
        val INSTANCE: BindingInflater

        /**
         * With initSeed 1, check is 58, which is even, so the initializer finishes without
         * throwing.
         */
        init {
            initKey()
            INSTANCE = BindingInflater()
            val check = initSeed + 57
            initCounter = check % 128
            if (check % 2 != 0) {
                throw NullPointerException()
            }
        }

        internal fun initKey() {
            decodeKey = 777567658351098756L
        }

        /**
         * Decodes [input] into a string stored in `result[0]`; each character is
         * transformed by a method resolved through reflection.
         */
        private fun decodeString(input: CharArray, offset: Int, result: Array<Any?>) {
            // The first four decoded characters act as a repeating key. Only positions from 4
            // onward are rewritten and kept in the result.
            val state = DecodeState6()
            val decoded = DecodeState6.decode(decodeKey xor 0xd76f80549a1406a4uL.toLong(), input, offset)
            state.index = 4
            while (state.index < decoded.size) {
                val loopValue = decodeStartCounter + 35
                decodeLoopCounter = loopValue % 128
                state.offset = state.index - 4
                val position = state.index
                // Each character is XORed with the key character at index % 4. For example,
                // position 6 mixes with position 2.
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val relative = state.offset.toLong()
                val key = decodeKey
                val charValue = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = key
                    args[1] = relative
                    args[0] = mixed
                    // A cached Method is reused when present. Otherwise it is resolved once with
                    // three long parameters.
                    var method = ReflectionCache.lookup(-32949161)
                    if (method == null) {
                        // The packed group of 0L is 0, giving marker char 0. Trimming "" gives
                        // length 0, so first is 158. Any jump-tap timeout below 65536 shifts to 0,
                        // so second is 5.
                        val marker = ExpandableListView.getPackedPositionGroup(0L).toChar()
                        val first = 158 - TextUtils.getTrimmedLength("")
                        val second = (ViewConfiguration.getJumpTapTimeout() shr 16) + 5
                        val base: Byte = 1
                        val start = (-base).toByte()
                        method = ReflectionCache.resolve(marker, first, second, -855445826, false,
                            decodeName(base.toShort(), start.toInt(), (start + 1).toByte().toInt()),
                            arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java))
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps thrown exceptions, so the underlying cause is rethrown
                    // when one exists.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                decoded[position] = charValue
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.lookup(-275014553)
                    if (method == null) {
                        // lastIndexOf on "" returns -1, so marker becomes char 0. A positive
                        // elapsed realtime makes first 77.
                        val marker = (TextUtils.lastIndexOf("", '0') + 1).toChar()
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val first = elapsedRealtime.sign + 76
                        val second = (ViewConfiguration.getJumpTapTimeout() shr 16) + 5
                        val base: Byte = 0
                        val start = (base - 1).toByte()
                        method = ReflectionCache.resolve(marker, first, second, -594522482, false,
                            decodeName(base.toShort(), start.toInt(), (start + 1).toByte().toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    // Advances the decode state to the next character.
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // The four key characters are dropped, leaving decoded.size - 4 characters.
            val text = String(decoded, 4, decoded.size - 4)
            // decodeLoopCounter is 35 after the loop body, so exitValue is 110. That is even, so
            // no exception is thrown and the text is stored.
            val exitValue = decodeLoopCounter + 75
            decodeStartCounter = exitValue % 128
            if (exitValue % 2 != 0) {
                throw NullPointerException()
            }
            result[0] = text
        }

        /** Builds a short name from [decodeTable]; each byte becomes one character. */
        private fun decodeName(base: Short, start: Int, length: Int): String {
            // Both callers pass length 0, so count is 1. The loop then writes one byte and returns
            // before any table read.
            val count = length * 3 + 1
            val table = decodeTable
            // Base 1 starts value at 97 and base 0 starts it at 101.
            var value = 101 - base * 4
            var position = start + 4
            val output = ByteArray(count)
            var index: Int
            if (table == null) {
                value = count + position
                index = 0
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                output[index] = value.toByte()
                if (next == count) {
                    return String(output, Charsets.ISO_8859_1)
                }
                position++
                value += table!![position]
                index = next
            }
        }
    }
}

/*
 * Wraps SomeSinsangDeliveryCartFragment's static currentFocus as a no-argument Kotlin function
 * reference bound to the owner passed to the constructor. The reference's name and signature
 * strings come from decodeString. It feeds each char code to one reflected helper and combines the
 * returned long with keyMask, by addition or by XOR depending on a counter's parity, then advances
 * a shared DecodeState5 through a second helper. decodeName builds the helper names for
 * ReflectionCache.resolve on a cache miss. invoke and callTarget step companion counters whose
 * parity decides whether a NullPointerException follows the call.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.sinsangdelivery

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import app.network.DecodeState5
import app.network.ReflectionCache
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * referenceName and referenceSignature are evaluated as superclass constructor arguments, so both
 * decodes run on each construction.
 */
internal class SinsangDeliveryRefreshAction(owner: Any?) : FunctionReferenceImpl(0, owner, SomeSinsangDeliveryCartFragment::class.java, referenceName(), referenceSignature(), 0), Function0<Unit> {

    /**
     * Passes the bound receiver, cast to SomeSinsangDeliveryCartFragment, to currentFocus, then
     * throws NullPointerException when callCursorA + 111 is even.
     */
    fun callTarget() {
        val step = callCursorB + 31
        callCursorA = step % 128
        SomeSinsangDeliveryCartFragment.currentFocus(this.receiver as SomeSinsangDeliveryCartFragment)
        val next = callCursorA + 111
        callCursorB = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * With the starting counters, step is 1 + 121 = 122, so parity is 0 and callCursorA is 122.
     * callTarget then sets callCursorA to 32 and callCursorB to 143 % 128 = 15, returning because
     * 143 is odd. Back here, parity 0 skips the throw, and 15 + 23 leaves callCursorA at 38.
     */
    override fun invoke() {
        val step = callCursorB + 121
        callCursorA = step % 128
        // The parity is taken before callTarget runs, so the throw below depends on the counter
        // value from before the call.
        val parity = step % 2
        callTarget()
        if (parity != 0) {
            throw NullPointerException()
        }
        val next = callCursorB + 23
        callCursorA = next % 128
    }

    private companion object {
        private val encodedBytes = byteArrayOf()

        private val cipherKey = 233

        private var cursorA: Int = 0

        private var cursorB: Int = 1

        private var callCursorA: Int = 0

        private var callCursorB: Int = 1

        /**
         * Used in two ways in the first pass: XORed with the constant on the even-step path, and
         * ORed with it on the odd-step path.
         */
        private var keyMask: Long = 4307581740328674523L

        /**
         * makeMeasureSpec(0, 0) is 0, so the seed is the literal.
         */
        private fun referenceName(): String {
            val out = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 28297 - View.MeasureSpec.makeMeasureSpec(0, 0), out)
            return (out[0] as String).intern()
        }

        private fun referenceSignature(): String {
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            // The thread CPU clock in milliseconds is never negative, so the comparison yields 1
            // and the seed is the literal minus one.
            val seed = 55488 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)
            val out = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), seed, out)
            return (out[0] as String).intern()
        }

        // Decodes the characters through reflected helper methods and stores the result in out[0].
        private fun decodeString(chars: CharArray, seed: Int, out: Array<Any?>) {
            // The loops never increment state.index here; they finish only because the helper
            // keyed -820789072 advances it.
            val state = DecodeState5()
            state.seed = seed
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            val start = cursorB + 93
            cursorA = start % 128
            while (true) {
                // After the first pass, the second pass narrows each stored long to a char through
                // toInt().toChar(), keeping its low 16 bits, and returns the string through
                // out[0].
                if (state.index >= chars.size) {
                    val decoded = CharArray(length)
                    state.index = 0
                    while (true) {
                        if (state.index >= chars.size) {
                            out[0] = String(decoded)
                            return
                        }
                        val step = cursorA + 61
                        cursorB = step % 128
                        decoded[state.index] = values[state.index].toInt().toChar()
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method = ReflectionCache.cached(-820789072)
                            if (method == null) {
                                // Color.rgb(0, 0, 0) returns -16777216, opaque with no colour, so
                                // both this char and the next int come out as their literal plus
                                // 16777216.
                                val c = (-16728410 - Color.rgb(0, 0, 0)).toChar()
                                val second = -16776976 - Color.rgb(0, 0, 0)
                                val third = 5 - View.combineMeasuredStates(0, 0)
                                val b: Byte = 0
                                val b1 = (b + 1).toByte()
                                // The third argument is 0 here, so decodeName yields a single
                                // byte.
                                method = ReflectionCache.resolve(c, second, third, -65531303, false, decodeName(b, b1.toInt(), (b1 - 1).toByte()),
                                        arrayOf<Class<*>>(Any::class.java, Any::class.java))
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            // Rethrowing the cause unwraps the InvocationTargetException that
                            // Method.invoke adds around the helper's own exception.
                            throw e.cause ?: e
                        }
                    }
                }
                // cursorB is not updated in this loop, so one path serves every char of a given
                // call. With cursorB at its initial 1, step is 88, which is even, so the XOR path
                // runs.
                val step = cursorB + 87
                cursorA = step % 128
                if (step % 2 != 0) {
                    val position = state.index
                    val ch = chars[state.index]
                    val value = try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = state
                        args[1] = state
                        args[0] = ch.code
                        var method = ReflectionCache.cached(-425555394)
                        if (method == null) {
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val c = (21694 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)).toChar()
                            val second = 178 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                            val third = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 5
                            val b: Byte = 0
                            val b1 = b
                            method = ReflectionCache.resolve(c, second, third, -710321961, false, decodeName(b, b1.toInt(), b1),
                                    arrayOf<Class<*>>(Integer.TYPE, Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The odd path adds keyMask OR the constant, while the even path below XORs
                    // with keyMask XOR the constant. Both then advance the state through the same
                    // helper.
                    values[position] = value + (keyMask or 0x89740e5633840018uL.toLong())
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.cached(-820789072)
                        if (method == null) {
                            val c = (View.MeasureSpec.getMode(0) + 48806).toChar()
                            val second = View.MeasureSpec.makeMeasureSpec(0, 0) + 240
                            val third = TextUtils.getOffsetBefore("", 0) + 5
                            val b: Byte = 0
                            val b1 = (b + 1).toByte()
                            method = ReflectionCache.resolve(c, second, third, -65531303, false, decodeName(b, b1.toInt(), (b1 - 1).toByte()),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val position = state.index
                    val ch = chars[state.index]
                    val value = try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = state
                        args[1] = state
                        args[0] = ch.code
                        var method = ReflectionCache.cached(-425555394)
                        if (method == null) {
                            // View.MeasureSpec.getSize(0) and TextUtils.getCapsMode on an empty
                            // string are both 0, so the char and the third value are their
                            // literals plus zero.
                            val c = (View.MeasureSpec.getSize(0) + 21694).toChar()
                            val second = 178 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                            val third = TextUtils.getCapsMode("", 0, 0) + 5
                            val b: Byte = 0
                            val b1 = b
                            method = ReflectionCache.resolve(c, second, third, -710321961, false, decodeName(b, b1.toInt(), b1),
                                    arrayOf<Class<*>>(Integer.TYPE, Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The helper's long is XORed with the combined mask before being stored at the
                    // position read before the call.
                    values[position] = value xor (keyMask xor 0x89740e5633840018uL.toLong())
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.cached(-820789072)
                        if (method == null) {
                            val complexToFloat = TypedValue.complexToFloat(0)
                            // complexToFloat(0) is 0.0f, so the sign term adds nothing to the
                            // char.
                            val c = ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 48806).toChar()
                            val second = 240 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                            val third = 4 - TextUtils.indexOf("", '0', 0, 0)
                            val b: Byte = 0
                            val b1 = (b + 1).toByte()
                            method = ReflectionCache.resolve(c, second, third, -65531303, false, decodeName(b, b1.toInt(), (b1 - 1).toByte()),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
        }

        // Builds a helper method name from the encoded bytes.
        private fun decodeName(first: Byte, second: Int, third: Byte): String {
            val source = encodedBytes
            var offset = 4 - first * 4
            var value = 116 - second * 2
            val scaled = third * 3
            val result = ByteArray(1 - scaled)
            val last = 0 - scaled
            var position: Int
            if (source == null) {
                var next = offset
                next++
                position = 0
                value = -offset + value
                offset = next
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                val following = position + 1
                if (position == last) {
                    // String(byte[], 0) sets each char's high byte to zero and its low byte to the
                    // stored byte, read as unsigned.
                    return java.lang.String(result, 0).toString()
                }
                val delta = source[offset]
                offset++
                position = following
                value = -delta + value
            }
        }

    }
}

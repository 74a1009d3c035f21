/*
 * Wraps a call into SomeSinsangDeliveryCartFragment as a no-argument Kotlin function reference
 * whose bound receiver is the owner passed to the constructor. The reference's name and signature
 * strings come from decodeString. It turns each input char into a long through one reflected
 * helper, masks it with keyMask and advances a shared DecodeState5 through a second helper.
 * decodeName supplies the helper method names that ReflectionCache.resolve needs when its cache
 * misses. invoke runs callTarget, and both step counters held in the companion, whose parity picks
 * which branch runs.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.sinsangdelivery

import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import app.network.DecodeState5
import guard.OpaqueValues
import app.network.ReflectionCache
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Passes arity 0 and flags 0 to FunctionReferenceImpl; referenceName and referenceSignature are
 * evaluated as superclass constructor arguments, so both decodes run on every construction.
 */
internal class SinsangDeliveryLoadAction(owner: Any?) : FunctionReferenceImpl(0, owner, SomeSinsangDeliveryCartFragment::class.java, referenceName(), referenceSignature(), 0), Function0<Unit> {

    /**
     * Casts the bound receiver to SomeSinsangDeliveryCartFragment and hands it, in a one-element
     * array, to the fragment's static dispatch together with four OpaqueValues.next() results and
     * two fixed ints. With the starting counters the step is 0 + 107 = 107, odd, so the first
     * branch runs; then 107 + 43 = 150 sets callCursorA to 22, and since 150 is even it returns
     * normally.
     */
    fun callTarget() {
        val step = callCursorA + 107
        callCursorB = step % 128
        if (step % 2 != 0) {
            val args = arrayOf<Any?>(this.receiver as SomeSinsangDeliveryCartFragment)
            // Kotlin evaluates call arguments left to right, so these two reads happen first; the
            // third and fourth reads fill dispatch's first and third parameters, and these two go
            // last.
            val first = OpaqueValues.next()
            val second = OpaqueValues.next()
            SomeSinsangDeliveryCartFragment.dispatch(OpaqueValues.next(), args, OpaqueValues.next(), second, -1052929125, 1052929134,
                    first)
            val next = callCursorB + 43
            callCursorA = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return
        }
        // The even-step path makes the same dispatch call and then throws NullPointerException
        // unconditionally.
        val args = arrayOf<Any?>(this.receiver as SomeSinsangDeliveryCartFragment)
        val first = OpaqueValues.next()
        val second = OpaqueValues.next()
        SomeSinsangDeliveryCartFragment.dispatch(OpaqueValues.next(), args, OpaqueValues.next(), second, -1052929125, 1052929134,
                first)
        throw NullPointerException()
    }

    /**
     * With the starting counters, step is 7, so callCursorB becomes 7; callTarget leaves
     * callCursorB at 107, and 107 + 17 = 124 sets callCursorA to 124, whose even value skips the
     * ArithmeticException. The counters live in the companion, so every instance shares them and
     * each call's path depends on earlier calls.
     */
    override fun invoke() {
        val step = callCursorA + 7
        callCursorB = step % 128
        callTarget()
        val next = callCursorB + 17
        callCursorA = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    private companion object {
        private val encodedBytes = byteArrayOf()

        private val cipherKey = 70

        /**
         * Stepped modulo 128 inside decodeString; cursorB's value at the end of the first pass
         * fixes the parity test of the second pass.
         */
        private var cursorA: Int = 0

        private var cursorB: Int = 1

        /**
         * Used only by callTarget and invoke; each update adds a fixed step and reduces modulo
         * 128, keeping both in 0..127.
         */
        private var callCursorA: Int = 0

        private var callCursorB: Int = 1

        /**
         * XORed with a fixed 64-bit constant to form the mask applied to each helper result before
         * it is narrowed to a char.
         */
        private var keyMask: Long = -2111252468025262312L

        /**
         * TextUtils.indexOf finds nothing in an empty string and returns -1, so the seed is one
         * more than the literal; interning lets equal names share one String instance.
         */
        private fun referenceName(): String {
            val out = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 53068 - TextUtils.indexOf("", '0', 0, 0), out)
            return (out[0] as String).intern()
        }

        /**
         * View.MeasureSpec.getSize(0) is 0, so the seed equals the literal.
         */
        private fun referenceSignature(): String {
            val out = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), View.MeasureSpec.getSize(0) + 6367, out)
            return (out[0] as String).intern()
        }

        // Decodes the characters through reflected helper methods and stores the result in out[0].
        private fun decodeString(chars: CharArray, seed: Int, out: Array<Any?>) {
            // This method never increments state.index itself; both loops end only because the
            // helper keyed -820789072, which receives the state, moves it forward.
            val state = DecodeState5()
            state.seed = seed
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            while (true) {
                // First pass: each char code goes with the state, passed twice, to the helper
                // keyed -425555394, whose result is cast to Long.
                if (state.index < chars.size) {
                    val step = cursorA + 109
                    cursorB = step % 128
                    val position = state.index
                    val ch = chars[state.index]
                    val value = try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = state
                        args[1] = state
                        args[0] = ch.code
                        // A cached Method is used when present; otherwise ReflectionCache.resolve
                        // receives a char, two ints, the key, false, a name from decodeName and
                        // the parameter types int, Object, Object.
                        var method = ReflectionCache.cached(-425555394)
                        if (method == null) {
                            val complexToFloat = TypedValue.complexToFloat(0)
                            // TypedValue.complexToFloat(0) is 0.0f, so the sign term is 0 and the
                            // char equals the literal.
                            val c = (21694 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toChar()
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val second = 179 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
                            val third = 5 - TextUtils.getTrimmedLength("")
                            val b: Byte = 0
                            val b1 = (b - 1).toByte()
                            method = ReflectionCache.resolve(c, second, third, -710321961, false, decodeName(b, b1.toShort(), (b1 + 1).toByte().toInt()),
                                    arrayOf<Class<*>>(Integer.TYPE, Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        // Method.invoke wraps the helper's own exceptions in
                        // InvocationTargetException; rethrowing the cause surfaces the original,
                        // while failures without a cause pass through unchanged.
                        throw e.cause ?: e
                    }
                    // Only the low 16 bits of this masked long survive the later toInt().toChar()
                    // narrowing.
                    values[position] = value xor (keyMask xor 0x89740e5633840018uL.toLong())
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.cached(-820789072)
                        if (method == null) {
                            val c = ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 48806).toChar()
                            val second = TextUtils.getOffsetBefore("", 0) + 240
                            val minVolume = AudioTrack.getMinVolume()
                            val third = 5 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                            val b: Byte = 1
                            val b1 = (-b).toByte()
                            method = ReflectionCache.resolve(c, second, third, -65531303, false, decodeName(b, b1.toShort(), (b1 + 1).toByte().toInt()),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val next = cursorA + 21
                    cursorB = next % 128
                    continue
                }
                // Second pass: narrows each stored long to a char, again letting the helper
                // advance state.index.
                val decoded = CharArray(length)
                state.index = 0
                while (true) {
                    if (state.index < chars.size) {
                        val step = cursorB + 63
                        cursorA = step % 128
                        // cursorB does not change inside this loop, so every iteration takes the
                        // same branch. On a first call, with cursorA at 0, the first pass leaves
                        // cursorB at 21, so the step is 84, even, and the path that stores and
                        // advances without throwing runs.
                        if (step % 2 != 0) {
                            decoded[state.index] = values[state.index].toInt().toChar()
                            try {
                                val args = arrayOf<Any?>(state, state)
                                var method = ReflectionCache.cached(-820789072)
                                if (method == null) {
                                    val c = (48805 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                                    val second = 239 - MotionEvent.axisFromString("")
                                    val third = TextUtils.indexOf("", '0', 0, 0) + 6
                                    val b: Byte = 1
                                    val b1 = (-b).toByte()
                                    method = ReflectionCache.resolve(c, second, third, -65531303, false, decodeName(b, b1.toShort(), (b1 + 1).toByte().toInt()),
                                            arrayOf<Class<*>>(Any::class.java, Any::class.java))
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            throw NullPointerException()
                        }
                        decoded[state.index] = values[state.index].toInt().toChar()
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method = ReflectionCache.cached(-820789072)
                            if (method == null) {
                                val c = (48806 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()
                                val second = (KeyEvent.getMaxKeyCode() shr 16) + 240
                                val third = KeyEvent.getModifierMetaStateMask().toByte() + 6
                                val b: Byte = 1
                                val b1 = (-b).toByte()
                                method = ReflectionCache.resolve(c, second, third, -65531303, false, decodeName(b, b1.toShort(), (b1 + 1).toByte().toInt()),
                                        arrayOf<Class<*>>(Any::class.java, Any::class.java))
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        continue
                    }
                    // The decoded string is handed back through out[0], not as a return value.
                    out[0] = String(decoded)
                    return
                }
            }
        }

        // Builds a helper method name from the encoded bytes.
        private fun decodeName(first: Byte, second: Short, third: Int): String {
            val source = encodedBytes
            var value = 116 - first * 2
            val length = 1 - third * 3
            var offset = second + 4
            val result = ByteArray(length)
            var position: Int
            if (source == null) {
                position = 0
                value = offset + -length
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                if (next == length) {
                    // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte to
                    // the char with the same unsigned low 8 bits.
                    return java.lang.String(result, 0).toString()
                }
                offset++
                val delta = source[offset]
                position = next
                value += -delta
            }
        }

    }
}

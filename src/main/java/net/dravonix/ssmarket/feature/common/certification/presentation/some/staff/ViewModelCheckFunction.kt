/*
 * Wraps SomeStaffCertViewModel.check as a zero-argument Kotlin function bound to a receiver, so
 * the check can be passed wherever a () -> Unit is expected. The name and signature given to
 * FunctionReferenceImpl come from decodeString, called with a different integer key for each.
 * decodeString makes two passes. The first turns each character into a Long through a reflectively
 * found method and XORs it with a fixed mask, and the second turns those Longs into characters. A
 * second found method, shared through ReflectionCache, advances the DecodeState3 index after every
 * character in both passes. Calling the function goes invoke, then callTarget, then check on the
 * receiver.
 */
package net.dravonix.ssmarket.feature.common.certification.presentation.some.staff

import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import x.DecodeState3
import app.network.ReflectionCache
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to a [SomeStaffCertViewModel] method; its name and signature are decoded on construction.
 */
internal class ViewModelCheckFunction(boundReceiver: Any?) :
    () -> Unit, FunctionReferenceImpl(0, boundReceiver, SomeStaffCertViewModel::class.java, decodeName(), decodeSignature(), 0) {

    companion object {
        private val decodeTable = ByteArray(0)

        private var decodeCounter: Int = 0

        private var decodeToggle: Int = 1

        private var callCounter: Int = 0

        /**
         * callSeed is only read, never written, so with value 1 every parity test in callTarget
         * and invoke sees an even sum (26, 62, 22, 26) and their throwing branches are not taken.
         */
        private var callSeed: Int = 1

        /**
         * XORed with a constant mask to give the value applied to every decoded Long.
         */
        private var stringKey: Long = 3208455054057333726L

        private fun decodeName(): String {
            // The key is a constant shifted by a platform query; decodeString stores it in the
            // state so the reflective methods can use it.
            val key = MotionEvent.axisFromString("") + 37398
            val chars = charArrayOf()
            val out = arrayOfNulls<Any>(1)
            decodeString(key, chars, out)
            return (out[0] as String).intern()
        }

        private fun decodeSignature(): String {
            val key = 29173 - KeyEvent.normalizeMetaState(0)
            val chars = charArrayOf()
            val out = arrayOfNulls<Any>(1)
            decodeString(key, chars, out)
            return (out[0] as String).intern()
        }

        // Each character is decoded through reflectively resolved methods that also move the state to the next index
        private fun decodeString(key: Int, chars: CharArray, out: Array<Any?>) {
            // The state carries both the key and the index; the loops rely on the reflective calls
            // to move state.index forward.
            val state = DecodeState3()
            state.key = key
            val length = chars.size
            // Holds every intermediate Long so that the whole first pass finishes before any
            // character is built.
            val values = LongArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val position = state.index
                val c = chars[state.index]
                val decoded = try {
                    // The character code plus the same state object twice, matching the (int,
                    // Object, Object) lookup below.
                    val args = arrayOf<Any?>(c.code, state, state)
                    var method: Any? = ReflectionCache.methods.get(-235612300)
                    if (method == null) {
                        val decoderClass = ReflectionCache.resolveClass(
                            (45198 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar(),
                            Color.red(0) + 5,
                            70 - TextUtils.getCapsMode("", 0, 0)
                        ) as Class<*>
                        val zero: Byte = 0
                        val base: Byte = zero
                        val nameOut = arrayOfNulls<Any>(1)
                        // count 0 makes decodeMethodName write one byte from seed 0 and return
                        // without reading decodeTable.
                        decodeMethodName(zero.toShort(), base.toInt(), base.toInt(), nameOut)
                        method = decoderClass.getMethod(
                            nameOut[0] as String,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(-235612300, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // XOR is associative, so every character is XORed with the same combined value
                // stringKey xor mask.
                values[position] = decoded xor (stringKey xor 0xe992c0a1d6adbc50uL.toLong())
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = ReflectionCache.methods.get(2142882517)
                    if (method == null) {
                        val decoderClass = ReflectionCache.resolveClass(
                            (Color.argb(0, 0, 0, 0) + 32375).toChar(),
                            ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 5,
                            View.MeasureSpec.getMode(0) + 332
                        ) as Class<*>
                        val zero: Byte = 0
                        val base: Byte = zero
                        val nameOut = arrayOfNulls<Any>(1)
                        // Seed 1 instead of 0 gives a different single-byte name for the method
                        // that advances the state.
                        decodeMethodName(zero.toShort(), base.toInt(), (base + 1).toByte().toInt(), nameOut)
                        method = decoderClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(2142882517, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = CharArray(length)
            state.index = 0
            // decodeToggle starts odd and is only ever set to turn % 128 with turn odd, so
            // decodeCounter is even and turn is odd; on the first call decodeCounter is 64 and
            // turn 141, so the even branch below is not taken.
            val step = decodeToggle + 63
            decodeCounter = step % 128
            while (state.index < chars.size) {
                val turn = decodeCounter + 77
                decodeToggle = turn % 128
                if (turn % 2 == 0) {
                    result[state.index] = values[state.index].toInt().toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method: Any? = ReflectionCache.methods.get(2142882517)
                        if (method == null) {
                            val decoderClass = ReflectionCache.resolveClass(
                                ((ViewConfiguration.getWindowTouchSlop() shr 8) + 32375).toChar(),
                                4 - TextUtils.indexOf("", '0', 0),
                                (android.os.Process.myPid() shr 22) + 332
                            ) as Class<*>
                            val zero: Byte = 0
                            val base: Byte = zero
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeMethodName(zero.toShort(), base.toInt(), (base + 1).toByte().toInt(), nameOut)
                            method = decoderClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(2142882517, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    throw NullPointerException()
                }
                // toInt then toChar keeps the low 16 bits, e.g. a value of 65601 (0x10041) becomes
                // the char with code 65.
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = ReflectionCache.methods.get(2142882517)
                    if (method == null) {
                        val decoderClass = ReflectionCache.resolveClass(
                            (Gravity.getAbsoluteGravity(0, 0) + 32375).toChar(),
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 5,
                            Color.green(0) + 332
                        ) as Class<*>
                        val zero: Byte = 0
                        val base: Byte = zero
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(zero.toShort(), base.toInt(), (base + 1).toByte().toInt(), nameOut)
                        method = decoderClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(2142882517, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Both passes cover chars.size entries, so the resulting string has the same length as
            // the input array.
            out[0] = String(result)
        }

        /**
         * Builds count * 4 + 1 bytes starting from seed * 3 + 97; each later byte subtracts the
         * next decodeTable entry, read from position 4 - start * 4 onward.
         */
        private fun decodeMethodName(count: Short, start: Int, seed: Int, out: Array<Any?>) {
            var value = seed * 3 + 97
            var position = 4 - start * 4
            val table = decodeTable
            val last = count * 4
            val bytes = ByteArray(last + 1)
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val b = table[position]
                position++
                index = next
                value = -b + value
            }
        }
    }

    /**
     * Calls check on the receiver cast to SomeStaffCertViewModel; a receiver of another type
     * throws ClassCastException first.
     */
    fun callTarget() {
        val step = callSeed + 25
        callCounter = step % 128
        if (step % 2 != 0) {
            (receiver as SomeStaffCertViewModel).check()
            throw NullPointerException()
        }
        (receiver as SomeStaffCertViewModel).check()
        val next = callSeed + 61
        callCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Entry point required by () -> Unit; with callSeed at 1, both parity tests here see even
     * values and the call simply runs callTarget.
     */
    override fun invoke() {
        val step = callSeed + 21
        callCounter = step % 128
        val parity = step % 2
        callTarget()
        if (parity != 0) {
            // Throws ArithmeticException on this branch
            val unused = 29 / 0
        }
        val next = callSeed + 25
        callCounter = next % 128
        if (next % 2 != 0) {
            // Throws ArithmeticException on this branch
            val unused = 46 / 0
        }
    }
}

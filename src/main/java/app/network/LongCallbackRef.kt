/*
 * Adapts a StoreOrderCartFragment receiver into a one-argument Kotlin function whose argument is
 * converted to Long and passed to StoreOrderCartFragment.handleLongValue. invoke narrows the
 * untyped argument and delegates to onValue, which casts the bound receiver and forwards the
 * value. The companion builds the reference name and signature for FunctionReferenceImpl on each
 * construction. It decodes characters through two reflected methods from MethodCache, then rotates
 * and reverses them, with decodeBytes supplying the name string for the MethodCache fallback. The
 * companion's counters are shared by all instances.
 */
package app.network

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.math.sign

/**
 * referenceName and referenceSignature are evaluated in the constructor arguments, so each
 * instance decodes both strings again.
 */
internal class LongCallbackRef(receiver: Any?) : FunctionReferenceImpl(1, receiver, StoreOrderCartFragment::class.java, referenceName(), referenceSignature(), 0), Function1<Any?, Unit> {
    override fun invoke(p0: Any?) {
        // Parity rule: callTock starts at 0 and is only set to callTick plus an odd step, while
        // callTick is only set to callTock plus 1, so callTick stays odd and callTock even. On the
        // first call callTick becomes 1, callTock becomes 22 and then 82 in onValue, then 62 here.
        val entry = callTock + 1
        callTick = entry % 128
        // A null argument fails the cast with NullPointerException, and a non-Number fails with
        // ClassCastException. Any Number is narrowed with toLong, so a Double such as 2.9 arrives
        // as 2.
        onValue((p0 as Number).toLong())
        val exit = callTick + 61
        callTock = exit % 128
        if (exit % 2 != 0) {
            throw NullPointerException()
        }
    }

    fun onValue(p0: Long) {
        val entry = callTick + 21
        callTock = entry % 128
        // Casting receiver fails with ClassCastException when the instance holds a receiver of
        // another type.
        StoreOrderCartFragment.handleLongValue(
            receiver as StoreOrderCartFragment, p0
        )
        val exit = callTick + 81
        callTock = exit % 128
        if (exit % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    private companion object {
        // Byte table read by decodeBytes
        private val stringBytes = byteArrayOf()
        private const val stringSalt: Int = 172
        // Counters stepped along the decoding path
        private var decodeTick: Int = 0
        private var decodeTock: Int = 1
        // Counters stepped on every call
        private var callTock = 0
        private var callTick: Int = 1
        // Key passed to the per-character transform
        private var charKey: Int = 30751674

        /**
         * Interns the decoded string, so each construction yields the same String object for equal
         * content. Both call sites pass reverse as true.
         */
        private fun referenceName(): kotlin.String {
            val result = arrayOfNulls<Any>(1)
            decode(35 - SystemClock.uptimeMillis().sign, Process.getGidForName("") + 136, true, SystemClock.elapsedRealtime().sign + 33, charArrayOf(), result)
            val decoded = result[0] as kotlin.String
            return decoded.intern()
        }

        private fun referenceSignature(): kotlin.String {
            val result = arrayOfNulls<Any>(1)
            decode(18 - (ViewConfiguration.getScrollBarSize() shr 8), TextUtils.indexOf("", "", 0) + 130, true, (ViewConfiguration.getFadingEdgeLength() shr 16) + 38, charArrayOf(), result)
            val decoded = result[0] as kotlin.String
            return decoded.intern()
        }

        // Shifts each char by base, transforms it through a looked-up method,
        // then optionally rotates by offset and reverses the result.
        private fun decode(offset: Int, base: Int, reverse: Boolean, length: Int, data: CharArray, result: Array<Any?>) {
            // data must hold at least length chars and offset must not exceed length, since the
            // arrays are indexed by position. The decoded String is written to result[0].
            val state = CipherState()
            var chars: CharArray = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val step = decodeTick + 35
                decodeTock = step % 128
                state.current = data[state.index].code
                // Each char starts as base plus the input code, then the reflected call with id
                // 1004919567 replaces it with a char computed from that code and charKey. For
                // example, base 130 and 'A' (65) give 195 before the replacement.
                chars[state.index] = (base + state.current).toChar()
                val pos = state.index
                val c = chars[pos]
                val key = charKey
                val transformed: Char
                try {
                    var method = MethodCache.lookup(1004919567)
                    if (method == null) {
                        method = MethodCache.resolve(Color.argb(0, 0, 0, 0).toChar(), 5 - KeyEvent.getDeadChar(0, 0),
                            (Process.myPid() shr 22) + 5, 149817830, false, "",
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!))
                    }
                    transformed = (method as Method).invoke(null, c.code, key) as Char
                } catch (e: Throwable) {
                    // Unwraps InvocationTargetException so the target's own exception reaches the
                    // caller, falling back to the wrapper when it has no cause.
                    throw e.cause ?: e
                }
                chars[pos] = transformed
                try {
                    // Only this call can move state.index forward, since nothing else in the loop
                    // changes it.
                    var method = MethodCache.lookup(-890660369)
                    if (method == null) {
                        val c1 = TextUtils.getOffsetBefore("", 0).toChar()
                        val i6 = 158 - Color.blue(0)
                        val i7 = 5 - TextUtils.getTrimmedLength("")
                        method = MethodCache.resolve(c1, i6, i7, -102610170, false, decodeBytes(0, 0.toShort(), 0.toByte()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Left rotation: length 4 and offset 1 turn "abcd" into "bcda".
            if (offset > 0) {
                state.offset = offset
                val copy: CharArray = CharArray(length)
                java.lang.System.arraycopy(chars, 0, copy, 0, length)
                java.lang.System.arraycopy(copy, 0, chars, length - (state.offset), state.offset)
                java.lang.System.arraycopy(copy, state.offset, chars, 0, length - (state.offset))
            }
            if (reverse) {
                val step = decodeTock + 9
                decodeTick = step % 128
                val charArray = CharArray(length)
                state.index = 0
                // Every slot gets its mirrored char; with length 4, slot 0 takes chars[3].
                // Advancing state.index again relies on the reflected call below.
                while (state.index < length) {
                    charArray[state.index] = chars[length - state.index - 1]
                    try {
                        var method = MethodCache.lookup(-890660369)
                        if (method == null) {
                            val c = View.resolveSize(0, 0).toChar()
                            val i6 = KeyEvent.normalizeMetaState(0) + 158
                            val i7 = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 5
                            method = MethodCache.resolve(c, i6, i7, -102610170, false, decodeBytes(0, 0.toShort(), 0.toByte()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = charArray
            }
            result[0] = String(chars)
        }

        // Builds a string from a running difference over stringBytes
        private fun decodeBytes(seed: Int, length: Short, start: Byte): kotlin.String {
            // Returns 2*length + 1 bytes: the first is 99 - 3*seed, and each next one is the
            // previous minus the table entry read from index 4 - 2*start onward. Every call site
            // passes length 0, so one byte is returned and the table is never read.
            var pos = 3 - start * 2
            val last = length * 2
            val bytes = stringBytes
            var value = 99 - seed * 3
            val out = ByteArray(last + 1)
            var i: Int
            if (bytes == null) {
                value = -value + last
                i = 0
            } else {
                i = 0
            }
            while (true) {
                pos++
                out[i] = value.toByte()
                val next = i + 1
                if (i == last) {
                    // ISO_8859_1 turns each byte into the char with the same unsigned code, from 0
                    // to 255.
                    return String(out, Charsets.ISO_8859_1)
                }
                value = -bytes[pos] + value
                i = next
            }
        }
    }
}

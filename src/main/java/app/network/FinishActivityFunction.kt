/*
 * Adapts a no-argument Kotlin function reference into a call of finish() on a ComponentInjector
 * receiver. The reference's name and signature strings are built when the companion initializes,
 * by decodeFirstName and decodeSecondName. invoke() delegates to finishActivity(), which casts the
 * bound receiver and calls finish(). Both methods step a shared pair of companion counters,
 * toggleA and toggleB, each writing one from the other modulo 128. The decoder passes each input
 * character through helper methods that it looks up by id in ReflectionCache, builds them through
 * MethodInvoke when the lookup returns null, and collects the results into a String.
 */
package app.network

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl

/** Function reference to ComponentInjector.finish(). */
internal class FinishActivityFunction(receiver: Any?) : FunctionReferenceImpl(
    0,
    receiver,
    ComponentInjector::class.java,
    decodeFirstName(),
    decodeSecondName(),
    0,
), Function0<Unit> {
    /**
     * Runs with no arguments, forwards to finishActivity() and returns Unit. Trace of a first call
     * from toggleA 0 and toggleB 1: toggleA becomes (1 + 99) % 128 = 100, so i2 is 0 and the else
     * branch below runs.
     */
    override fun invoke(): Unit {
        val i = 2 % 2
        val i1 = toggleB + 99
        toggleA = i1 % 128
        val i2 = i1 % 2
        finishActivity()
        val `object`: Unit
        if (i2 != 0) {
            `object` = Unit
            val i4 = 33 / 0
        } else {
            `object` = Unit
        }
        // After finishActivity has left toggleB at 69, the sum is 78, so toggleA becomes 78 and,
        // being even, skips the following branch.
        val i3 = toggleB + 9
        toggleA = i3 % 128
        if (i3 % 2 != 0) {
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        }
        return `object`
    }

    /**
     * Casts the bound receiver to ComponentInjector and calls finish(); a receiver of any other
     * type raises ClassCastException. With toggleA at 100, toggleB becomes 157 % 128 = 29 before
     * the call and 197 % 128 = 69 after it; 197 is odd, so no exception is thrown.
     */
    fun finishActivity(): Unit {
        val i = 2 % 2
        val i1 = toggleA + 57
        toggleB = i1 % 128
        val i2 = i1 % 2
        (receiver as ComponentInjector).finish()
        val i3 = toggleA + 97
        toggleB = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
    }

    companion object {
        /**
         * Read only by decodeString, and only when the requested size is more than one byte.
         */
        private val encodedBytes: ByteArray = byteArrayOf()
        private const val seed = 127
        /**
         * Written by decode on every loop pass, with stateA taken from stateB; nothing in this
         * class assigns stateB, so it keeps its initial 1.
         */
        private var stateA = 0
        private var stateB = 1
        /**
         * Shared by invoke and finishActivity, which alternately derive one from the other modulo
         * 128.
         */
        private var toggleA = 0
        private var toggleB = 1
        /**
         * XORed with a fixed constant to form the mask that decode applies to every value returned
         * for a character.
         */
        private var mixKey = -8650731467113584783L

        /**
         * Produces the reference name passed to the superclass constructor by running decode and
         * interning the String left in buffer[0]. elapsedRealtime() is never negative, so
         * compareTo(0L) adds 0 or 1 to 42766.
         */
        private fun decodeFirstName(): String {
            var `object`: Any?
            val chars = charArrayOf()
            val shift = 42766 + SystemClock.elapsedRealtime().compareTo(0L)
            val buffer = arrayOfNulls<Any>(1)
            decode(chars, shift, buffer)
            `object` = buffer[0]
            return (`object` as String?)!!.intern()
        }

        /**
         * Produces the signature string in the same way as decodeFirstName, with its own key.
         */
        private fun decodeSecondName(): String {
            var `object`: Any?
            val chars = charArrayOf()
            val shift = 47086 - (TextUtils.lastIndexOf("", '0', 0, 0))
            val buffer = arrayOfNulls<Any>(1)
            decode(chars, shift, buffer)
            `object` = buffer[0]
            return (`object` as String?)!!.intern()
        }

        /** Decodes an obfuscated string into output[0]. */
        private fun decode(chars: CharArray, offset: Int, output: Array<Any?>) {
            val i = 2 % 2
            // state carries the key and the current index between this method and the reflected
            // helpers. Neither loop below increments state.index itself, so each loop ends only if
            // a helper call changes it.
            val state = DecodeState5()
            state.key = offset
            val length = chars.size
            // Holds one Long per input character. If chars is empty, both loops are skipped and a
            // zero-length String is stored in output[0].
            val values = LongArray(length)
            state.index = 0
            while (state.index < chars.size) {
                // stateA becomes stateB + 83 modulo 128, and the parity of that sum picks how the
                // helper's value is combined with the mask. With stateB at 1 the sum is 84, which
                // is even, so the else branch runs.
                val i2 = stateB + 83
                stateA = i2 % 128
                if (i2 % 2 != 0) {
                    val position = state.index
                    val c = chars[state.index]
                    val value = try {
                        val args = arrayOf<Any?>(c.code, state, state)
                        // Fetches the per-character helper by id. When the lookup gives null, the
                        // helper is built through MethodInvoke from computed arguments, a name
                        // from decodeString and the parameter types (int, Object, Object). It is
                        // then invoked statically with the character code and state, and it
                        // returns a Long.
                        var `object` = ReflectionCache.ListAppendInPlace(-425555394)
                        if (`object` == null) {
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val c2 = (21694 - (if (complexToFloat > 0.0f) 1
                                else if (complexToFloat == 0.0f) 0 else -1)).toChar()
                            val i3 = View.MeasureSpec.makeMeasureSpec(0, 0) + 178
                            val i4 = (ViewConfiguration.getEdgeSlop() shr 16) + 5
                            val b: Byte = 0
                            val b1 = (b + 1).toByte()
                            `object` = ReflectionCache.MethodInvoke(
                                c2,
                                i3,
                                i4,
                                -710321961,
                                false,
                                decodeString(b.toShort(), b1.toShort(), (b1 - 1).toByte().toInt()),
                                arrayOf<Class<*>>(
                                    Int::class.javaPrimitiveType!!,
                                    Any::class.java,
                                    Any::class.java,
                                ),
                            )
                        }
                        (`object` as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        // Unwraps reflective failures so that an exception raised inside the
                        // helper reaches the caller as itself, not wrapped in
                        // InvocationTargetException.
                        throw e.cause ?: e
                    }
                    values[position] = value and (mixKey xor 0x89740e5633840018uL.toLong())
                    try {
                        // Second helper, with parameters (Object, Object): it receives only state
                        // and its return value is ignored. Because the loop never changes
                        // state.index, the loop ends only if this call does.
                        val args = arrayOf<Any?>(state, state)
                        var `object` = ReflectionCache.ListAppendInPlace(-820789072)
                        if (`object` == null) {
                            val c2 = (KeyEvent.keyCodeFromString("") + 48806).toChar()
                            val i3 = 239 - TextUtils.indexOf("", '0', 0)
                            val i4 = 5 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                            val b: Byte = 0
                            val b1 = b
                            `object` = ReflectionCache.MethodInvoke(
                                c2,
                                i3,
                                i4,
                                -65531303,
                                false,
                                decodeString(b.toShort(), b1.toShort(), b1.toInt()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java),
                            )
                        }
                        (`object` as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val position = state.index
                    val c = chars[state.index]
                    val value = try {
                        val args = arrayOf<Any?>(c.code, state, state)
                        var `object` = ReflectionCache.ListAppendInPlace(-425555394)
                        if (`object` == null) {
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val c2 = (21694 - (if (complexToFraction > 0.0f) 1
                                else if (complexToFraction == 0.0f) 0 else -1)).toChar()
                            val i3 = 178 - (Process.myTid() shr 22)
                            val i4 = 6 - SystemClock.uptimeMillis().compareTo(0L)
                            val b: Byte = 0
                            val b1 = (b + 1).toByte()
                            `object` = ReflectionCache.MethodInvoke(
                                c2,
                                i3,
                                i4,
                                -710321961,
                                false,
                                decodeString(b.toShort(), b1.toShort(), (b1 - 1).toByte().toInt()),
                                arrayOf<Class<*>>(
                                    Int::class.javaPrimitiveType!!,
                                    Any::class.java,
                                    Any::class.java,
                                ),
                            )
                        }
                        (`object` as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Stores the helper's value XORed with the mask, at the index that was read
                    // before either helper ran.
                    values[position] = value xor (mixKey xor 0x89740e5633840018uL.toLong())
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var `object` = ReflectionCache.ListAppendInPlace(-820789072)
                        if (`object` == null) {
                            val c2 = (48806 - View.resolveSizeAndState(0, 0, 0)).toChar()
                            val i3 = 241 - SystemClock.elapsedRealtime().compareTo(0L)
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val i4 = (if (scrollFriction > 0.0f) 1
                                else if (scrollFriction == 0.0f) 0 else -1) + 4
                            val b: Byte = 0
                            val b1 = b
                            `object` = ReflectionCache.MethodInvoke(
                                c2,
                                i3,
                                i4,
                                -65531303,
                                false,
                                decodeString(b.toShort(), b1.toShort(), b1.toInt()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java),
                            )
                        }
                        (`object` as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // The second pass keeps the low 16 bits of each Long as a Char. For example, 0x10041
            // becomes char code 0x41.
            val result = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val i2 = stateB + 107
                stateA = i2 % 128
                val i4 = i2 % 2
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    // Uses the same stepping helper as the first loop, which again is the only
                    // thing that can move state.index forward.
                    var `object` = ReflectionCache.ListAppendInPlace(-820789072)
                    if (`object` == null) {
                        val c1 = (-16728410 - Color.rgb(0, 0, 0)).toChar()
                        val i6 = 239 - TextUtils.indexOf("", '0', 0)
                        val i7 = 5 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                        val b: Byte = 0
                        val b1 = b
                        `object` = ReflectionCache.MethodInvoke(
                            c1,
                            i6,
                            i7,
                            -65531303,
                            false,
                            decodeString(b.toShort(), b1.toShort(), b1.toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java),
                        )
                    }
                    (`object` as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The decoder's result is delivered through output[0], not as a return value.
            output[0] = String(result)
        }

        /**
         * Builds a Latin-1 string of length * 2 + 1 bytes. The first byte is from * 2 + 114, and
         * each later byte adds the next encodedBytes entry, starting at index 4 - offset * 4.
         * Every call in this class passes length 0, so size is 1, the loop returns after writing
         * the first byte, and encodedBytes is never indexed.
         */
        private fun decodeString(length: Short, from: Short, offset: Int): String {
            var value = from * 2 + 114
            val size = length * 2 + 1
            var index = 3 - offset * 4
            val bytes = encodedBytes
            val buffer = ByteArray(size)
            var position: Int
            if (bytes == null) {
                value = size + index
                position = 0
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                buffer[position] = value.toByte()
                index++
                if (next == size) {
                    // ISO_8859_1 maps each byte to the char with the same unsigned value, so the
                    // String has exactly size chars.
                    return String(buffer, Charsets.ISO_8859_1)
                }
                value += bytes[index]
                position = next
            }
        }
    }
}

/*
 * Wraps a call to SomeSinsangDeliveryCartViewModel.onRefresh on a bound receiver as a
 * zero-argument function reference. The name and signature passed to FunctionReferenceImpl come
 * from firstName and secondName, and both run decode over the shared keyChars. decode moves text
 * through a fixed order of stages: a per-char mapping through a looked-up method, slicing,
 * optional chaining of each char to the previous output char, left rotation, optional reversal,
 * and a downward shift of char codes. invoke hands off to invokeOnRefresh, and the companion
 * counters are stepped modulo 128 around that call.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.sinsangdelivery

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import app.network.IndexHolder2
import app.network.ReflectionCache
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnRefreshFunction(receiver: Any?) :
    FunctionReferenceImpl(0, receiver, SomeSinsangDeliveryCartViewModel::class.java, firstName(), secondName(), 0),
    Function0<Unit> {

    companion object {
        private val encodedBytes: ByteArray = byteArrayOf()

        private const val seed = 213

        /**
         * savedIndex and savedIndexMod are only stepped modulo 128 inside decode and never reach
         * its output.
         */
        private var savedIndex: Int = 0

        private var savedIndexMod: Int = 1

        private var stateInt: Int = 0

        /**
         * invoke and invokeOnRefresh read stateIndex to choose their paths, but nothing in this
         * class assigns it, so it stays 1; stateInt is only written.
         */
        private var stateIndex: Int = 1

        /**
         * decode takes this as its source, and the mapping stage is skipped when it is null.
         */
        private var keyChars: CharArray? = charArrayOf()

        // Decodes a slice of the key characters, controlled by flags and params, and stores the result in out[0].
        private fun decode(flags: ByteArray?, params: IntArray, reverse: Boolean, out: Array<Any?>) {
            // params holds start, length, shift and rotation in that order, so it needs four
            // entries. holder.index is the loop position that is shared with the looked-up step
            // method.
            val holder = IndexHolder2()
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = keyChars
            // Each char is mapped through a one-int method into a new array, so keyChars itself is
            // left unchanged.
            if (source != null) {
                savedIndex = (savedIndexMod + 23) % 128
                val decoded = CharArray(source.size)
                for (i in source.indices) {
                    val c = source[i]
                    val decodedChar: Char
                    try {
                        var method = ReflectionCache.getCached(468139777)
                        if (method == null) {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            method = ReflectionCache.resolve(
                                ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar(),
                                194 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 5, 686616040, false,
                                bytesToString(0, -1, 1),
                                arrayOf(Int::class.javaPrimitiveType)
                            )
                        }
                        decodedChar = (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[i] = decodedChar
                }
                source = decoded
            }
            // Copies the chars from start up to start + length of the possibly mapped source; that
            // range must lie inside it, or arraycopy throws IndexOutOfBoundsException.
            var chars = CharArray(length)
            System.arraycopy(source, start, chars, 0, length)
            // Combines each char with the previous output char, which is the NUL char for the
            // first one, through one of two methods. A flag of 1 picks the first method and any
            // other value picks the second, so flags needs at least length entries.
            if (flags != null) {
                savedIndexMod = (savedIndex + 31) % 128
                val mixed = CharArray(length)
                holder.index = 0
                var previous = '\u0000'
                while (holder.index < length) {
                    if (flags[holder.index].toInt() == 1) {
                        val position = holder.index
                        val c = chars[holder.index]
                        val mixedChar: Char
                        try {
                            var method = ReflectionCache.getCached(213176364)
                            if (method == null) {
                                method = ReflectionCache.resolve(
                                    TextUtils.getTrimmedLength("").toChar(),
                                    TextUtils.indexOf("", "", 0, 0) + 225, 5 - Color.red(0), 1069482693, false,
                                    "", arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                )
                            }
                            mixedChar = (method as Method).invoke(null, c.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mixed[position] = mixedChar
                    } else {
                        val position = holder.index
                        val c = chars[holder.index]
                        val mixedChar: Char
                        try {
                            var method = ReflectionCache.getCached(-281300307)
                            if (method == null) {
                                val maxVolume = AudioTrack.getMaxVolume()
                                method = ReflectionCache.resolve(
                                    (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                                    77 - Color.red(0),
                                    View.MeasureSpec.getSize(0) + 5, -600809404, false, bytesToString(0, -1, 0),
                                    arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                )
                            }
                            mixedChar = (method as Method).invoke(null, c.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mixed[position] = mixedChar
                    }
                    // The output char, not the input char, is carried forward, so each result
                    // depends on every earlier one.
                    previous = mixed[holder.index]
                    // This call receives holder twice. Nothing else in the loop changes
                    // holder.index, so the loop relies on this call to move it toward length.
                    try {
                        var method = ReflectionCache.getCached(-2065653792)
                        if (method == null) {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            method = ReflectionCache.resolve(
                                ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 1).toChar(),
                                24 - android.os.Process.getGidForName(""),
                                5 - View.MeasureSpec.makeMeasureSpec(0, 0), -1209316087, false, "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, holder, holder)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = mixed
            }
            var index = 0
            // Rotates left by rotation, which must not exceed length. With length 5 and rotation
            // 2, abcde becomes cdeab, because the last length - rotation chars move to the front.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reversal runs after rotation, so the example above ends as baedc.
            if (reverse) {
                val reversed = CharArray(length)
                while (true) {
                    holder.index = index
                    if (holder.index >= length) {
                        break
                    }
                    reversed[holder.index] = chars[length - holder.index - 1]
                    index = holder.index + 1
                }
                savedIndex = (savedIndexMod + 51) % 128
                chars = reversed
            }
            // Subtracts params[2] from each code, so 'd' (100) with shift 3 becomes 'a' (97); a
            // shift of 0 or less leaves the chars as they are.
            if (shift > 0) {
                holder.index = 0
                savedIndex = (savedIndexMod + 123) % 128
                while (holder.index < length) {
                    chars[holder.index] = (chars[holder.index].code - params[2]).toChar()
                    holder.index++
                }
            }
            // The result goes into out[0] instead of being returned, and callers cast it to String
            // and intern it.
            out[0] = String(chars)
        }

        // Builds a short string from the encoded byte table.
        private fun bytesToString(arg1Hi: Short, arg1Lo: Int, arg2Hi: Byte): String {
            val bytes = encodedBytes
            // Produces 2 * arg1Hi + 1 bytes, so arg1Hi 0 gives one byte and returns before
            // encodedBytes is read. Otherwise each later byte adds encodedBytes[index] to a
            // running value, with index starting at arg1Lo + 4 and rising before each read.
            var index = arg1Lo + 4
            var value = arg2Hi * 3 + 107
            val multHi = arg1Hi * 2 + 1
            val result = ByteArray(multHi)
            if (bytes == null) {
                value = multHi + value
            }
            var currentResultIndex = 0
            while (true) {
                result[currentResultIndex] = value.toByte()
                currentResultIndex++
                index++
                if (currentResultIndex == multHi) return String(result, Charsets.ISO_8859_1)
                value += bytes[index]
            }
        }

        private fun firstName(): String {
            val out = arrayOfNulls<Any>(1)
            decode(null, intArrayOf(), true, out)
            return (out[0] as String).intern()
        }

        private fun secondName(): String {
            // decode reads one flag per slice char to choose which combining method handles that
            // char.
            val flags = byteArrayOf(0, 1, 0, 1, 1, 1, 1, 1, 1, 1, 0, 0, 1)
            val out = arrayOfNulls<Any>(1)
            decode(flags, intArrayOf(), true, out)
            return (out[0] as String).intern()
        }
    }

    override fun invoke() {
        // With stateIndex at 1, next is 74, so odd is 0 and invoke returns normally once the
        // delegated call finishes.
        val next = stateIndex + 73
        stateInt = next % 128
        val odd = next % 2
        invokeOnRefresh()
        if (odd != 0) {
            throw NullPointerException()
        }
    }

    fun invokeOnRefresh() {
        // With stateIndex at 1, next is 66 and after is 126, both even, so onRefresh runs once on
        // the receiver and the method returns normally; the cast throws ClassCastException if the
        // receiver is of another type.
        val next = stateIndex + 65
        stateInt = next % 128
        if (next % 2 != 0) {
            (receiver as SomeSinsangDeliveryCartViewModel).onRefresh()
            throw NullPointerException()
        }
        (receiver as SomeSinsangDeliveryCartViewModel).onRefresh()
        val after = stateIndex + 125
        stateInt = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
    }
}

/*
 * Wraps a bound reference to a mutable String property so that calling it as a one-argument
 * function writes the given text into that property. invoke forwards to setProperty, which casts
 * the bound receiver to KMutableProperty0<String> and calls set on it. The reference's name and
 * signature strings are built during construction by the companion's decryptToString.
 * decryptToString runs decryptString and interns its result, and decryptString rebuilds the text
 * by calling helper methods that it finds through MethodResolver and invokes by reflection. The
 * counters in the companion are static, so all instances and all calls read and write the same
 * values.
 */
package net.dravonix.ssmarket.feature.common.login.presentation.main

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.reflect.KMutableProperty0
import x.IndexHolder2
import x.MethodResolver

/**
 * Arity 1 tells Kotlin's reference machinery that this callable takes one argument. The passed
 * target becomes the receiver that setProperty later casts, so it must be a
 * KMutableProperty0<String> or the cast throws ClassCastException.
 */
internal class LoginActivityPropertySetter(target: Any?) :
    FunctionReferenceImpl(
        1,
        target,
        KMutableProperty0::class.java,
        decryptToString(true, intArrayOf(), byteArrayOf(1, 1, 1)),
        decryptToString(true, intArrayOf(), byteArrayOf()),
        0
    ),
    (String) -> Unit {
    /**
     * Entry point for callers that use this object as (String) -> Unit. The counter updates around
     * the call only change the shared companion fields and do not affect what gets written.
     */
    override fun invoke(p1: String) {
        val zero = 2 % 2
        val counter = nextIndex + 125
        lastIndex = counter % 128
        val parity = counter % 2
        this.setProperty(p1)
        val nextCounter = lastIndex + 59
        nextIndex = nextCounter % 128
        val nextParity = nextCounter % 2
    }

    /**
     * Both branches perform the same set on the receiver. The branch is chosen by the parity of
     * lastIndex + 49: for example, lastIndex 0 gives 49, which is odd, so the else branch runs.
     */
    @Suppress("UNCHECKED_CAST")
    fun setProperty(s: String) {
        val zero = 2 % 2
        val counter = lastIndex + 49
        nextIndex = counter % 128
        if (counter % 2 == 0) {
            (receiver as KMutableProperty0<String>).set(s)
            val trap = 91 / 0
        } else {
            (receiver as KMutableProperty0<String>).set(s)
        }

        val nextCounter = nextIndex + 15
        lastIndex = nextCounter % 128
        val parity = nextCounter % 2
    }

    companion object {
        private val emptyBytes: ByteArray = byteArrayOf()
        private const val seedValue = 182
        private var stateCounter = 0
        private var stateIndex = 1
        /**
         * lastIndex and nextIndex are updated in turn by invoke and setProperty, and the modulo
         * 128 keeps each of them in the range 0..127.
         */
        private var lastIndex = 0
        private var nextIndex = 1
        /**
         * When this table is non-null, decryptString maps each of its entries through a reflected
         * method before it slices characters from the table.
         */
        private var charTable: CharArray? = charArrayOf()

        /**
         * Turns decryptString's out-parameter into a return value and interns the text, so equal
         * results share one pooled String instance.
         */
        private fun decryptToString(reverse: Boolean, params: IntArray, mask: ByteArray?): String {
            val out = arrayOfNulls<Any>(1)
            decryptString(reverse, params, mask, out)
            return (out[0] as String).intern()
        }

        // 리플렉션으로 얻은 메서드를 거쳐 숨겨진 문자열을 복원한다
        private fun decryptString(
            reverse: Boolean,
            params: IntArray,
            mask: ByteArray?,
            out: Array<Any?>
        ) {
            val zero = 2 % 2
            // The mask loop never increments state.index itself. It passes state to a reflected
            // method, so moving through that loop depends on that call.
            val state = IndexHolder2()
            // params needs at least four entries. offset and length pick the slice, rotation
            // rotates the slice left, and shift is subtracted from every char.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = charTable
            if (table != null) {
                val size = table.size
                val decoded = CharArray(size)
                for (position in 0 until size) {
                    val source = table[position]
                    val decodedChar = try {
                        val args = arrayOf<Any?>(source.code)
                        // Each table char is passed as its Int code to a one-argument static
                        // method found by cache id. The method is resolved and cached only on a
                        // cache miss. Its result replaces the char at the same position.
                        var method: Any? = MethodResolver.findCached(525666198)
                        if (method == null) {
                            val first = (android.os.Process.myTid() shr 22) + 5
                            val second = (4582 - TextUtils.getTrimmedLength("")).toChar()
                            val third = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 188
                            val b: Byte = 1
                            val b1 = (b - 1).toByte()
                            method = MethodResolver.resolve(
                                first, second, third, 880359862, false,
                                decodeString(b, b1.toInt(), b1.toShort()), arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps errors from the invoked method in
                        // InvocationTargetException. Rethrowing the cause passes the method's own
                        // exception to the caller, and the wrapper itself is thrown when there is
                        // no cause.
                        throw e.cause ?: e
                    }
                    decoded[position] = decodedChar
                }
                table = decoded
            }

            var chars = CharArray(length)
            // Copies length chars starting at offset. If offset + length goes past the table size,
            // arraycopy throws IndexOutOfBoundsException.
            System.arraycopy(table, offset, chars, 0, length)

            // mask must be at least length bytes long. For each position, its byte chooses which
            // reflected two-argument transform decodes that char.
            if (mask != null) {
                val result = CharArray(length)
                state.index = 0
                // previous starts as the zero char and afterwards holds the last decoded char, so
                // each position's output depends on the one before it.
                var previous = '\u0000'

                while (state.index < length) {
                    // A mask byte of exactly 1 selects the method cached under one id. Any other
                    // value, including 0, goes to the else branch's method under a different id.
                    if (mask[state.index] == 1.toByte()) {
                        val counter = stateCounter + 45
                        stateIndex = counter % 128
                        // Both sub-branches call the same cached method with the same arguments.
                        // They differ only in how they compute the resolve arguments on a cache
                        // miss and in what follows the store.
                        if (counter % 2 == 0) {
                            val position = state.index
                            val current = chars[state.index]
                            val decodedChar = try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = previous.code
                                // The current char code goes first and the previous decoded char
                                // second, matching the Int, Int parameter list given to resolve.
                                args[0] = current.code
                                var method: Any? = MethodResolver.findCached(1538916861)
                                if (method == null) {
                                    val first = 5 - TextUtils.getTrimmedLength("")
                                    val second = (56925 - android.os.Process.getGidForName("")).toChar()
                                    val third = (ViewConfiguration.getTouchSlop() shr 8) + 133
                                    val b: Byte = 0
                                    val b1 = b
                                    method = MethodResolver.resolve(
                                        first, second, third, 1888894941, false,
                                        decodeString(b, b1.toInt(), b1.toShort()),
                                        arrayOf<Class<*>>(Int::class.java, Int::class.java)
                                    )
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            result[position] = decodedChar
                            val trap = 95 / 0
                        } else {
                            val position = state.index
                            val current = chars[state.index]
                            val decodedChar = try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = previous.code
                                args[0] = current.code
                                var method: Any? = MethodResolver.findCached(1538916861)
                                if (method == null) {
                                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                    val first = packedPositionForChild.compareTo(0L) + 6
                                    val second = (Color.argb(0, 0, 0, 0) + 56926).toChar()
                                    val third = TextUtils.getOffsetAfter("", 0) + 133
                                    val b: Byte = 0
                                    val b1 = b
                                    method = MethodResolver.resolve(
                                        first, second, third, 1888894941, false,
                                        decodeString(b, b1.toInt(), b1.toShort()),
                                        arrayOf<Class<*>>(Int::class.java, Int::class.java)
                                    )
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            result[position] = decodedChar
                        }
                    } else {
                        val position = state.index
                        val current = chars[state.index]
                        val decodedChar = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method: Any? = MethodResolver.findCached(-2065060259)
                            if (method == null) {
                                val first = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 5
                                val maxVolume = AudioTrack.getMaxVolume()
                                method = MethodResolver.resolve(
                                    first,
                                    (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                                    532 - TextUtils.getTrimmedLength(""), -1346006915, false, "",
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        result[position] = decodedChar
                    }

                    // Captured before state advances, so the next position sees this position's
                    // output as its previous char.
                    previous = result[state.index]
                    try {
                        // state is passed as both arguments. Because this loop never increments
                        // state.index directly, this call is what moves decoding to the next
                        // position.
                        val args = arrayOf<Any?>(state, state)
                        var method: Any? = MethodResolver.findCached(2088590582)
                        if (method == null) {
                            method = MethodResolver.resolve(
                                4 - KeyEvent.getModifierMetaStateMask().toByte(),
                                (android.os.Process.myTid() shr 22).toChar(),
                                -16777191 - Color.rgb(0, 0, 0),
                                1464951510, false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val counter = stateCounter + 23
                    stateIndex = counter % 128
                    val parity = counter % 2
                }

                val counter = stateCounter + 49
                stateIndex = counter % 128
                val parity = counter % 2
                chars = result
            }

            // Rotates the slice left by rotation. For abcde with rotation 2, split is 3: the first
            // two chars move to positions 3..4 and the rest move to 0..2, giving cdeab. rotation
            // must not exceed length.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }

            // Runs after the rotation, so the two steps compose: abcde rotated by 2 and then
            // reversed becomes baedc.
            if (reverse) {
                val counter = stateIndex + 11
                stateCounter = counter % 128
                val parity = counter % 2
                val reversed = CharArray(length)
                var next = 0
                while (true) {
                    state.index = next
                    if (state.index >= length) {
                        break
                    }
                    // Mirror index: with length 5, position 0 takes chars[4] and position 4 takes
                    // chars[0].
                    reversed[state.index] = chars[length - state.index - 1]
                    next = state.index + 1
                }
                chars = reversed
            }

            // The shift is applied last, to chars that are already rotated and reversed. For
            // example, with shift 3 a char with code 100 becomes 97. Char minus Int wraps within
            // 16 bits.
            if (shift > 0) {
                state.index = 0
                while (state.index < length) {
                    chars[state.index] = chars[state.index] - params[2]
                    state.index++
                    val counter = stateIndex + 11
                    stateCounter = counter % 128
                    val parity = counter % 2
                }
            }

            // Stores the result in the caller's array instead of returning it, and decryptToString
            // reads it back from index 0.
            out[0] = String(chars)
        }

        // 바이트 테이블에서 짧은 문자열을 만든다
        private fun decodeString(b: Byte, i: Int, s: Short): String {
            // The byte array has size 1 - 2*i, so i must be 0 or negative. With i = 0 there is one
            // byte, 120 - b, and the loop returns on its first pass because position already
            // equals last.
            var index = 4 - s * 2
            val doubled = i * 2
            val source: ByteArray? = emptyBytes
            var value = 120 - b
            val bytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            var position: Int
            if (source == null) {
                val previous = index
                index++
                value = previous + -last
                position = 0
            } else {
                position = 0
            }

            while (true) {
                bytes[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    // The two-argument java.lang.String constructor uses 0 as the high byte of
                    // each char, so each char equals its byte's unsigned value.
                    return java.lang.String(bytes, 0).toString()
                }
                // Each later byte subtracts the next source entry, starting at index 4 - 2*s. This
                // line is reached only when more than one byte is built.
                val delta = source!![index]
                index++
                value += -delta
                position = next
            }
        }
    }
}

/*
 * Wraps a bound `GlobalJoinUserInfoViewModel` as a one-argument `String` callback that sends the
 * string through the static `dispatch` entry point instead of a direct member call. The
 * constructor gives `FunctionReferenceImpl` arity 1, the bound target, and a name and signature
 * string. `referenceName` and `byteName` rebuild those strings in `init` by offsetting and mapping
 * each char, rotating the array and optionally reversing it. `invoke` and `submit` step the
 * companion counters `recordByte` and `recordByte2` modulo 128, and the parity of `submit`'s step
 * picks its branch.
 */
package app.network

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.random.read
import net.dravonix.ssmarket.feature.common.join.presentation.global.userinfo.GlobalJoinUserInfoViewModel

/**
 * The target is kept as `receiver` and cast to `GlobalJoinUserInfoViewModel` on every `submit`.
 */
internal class UserInfoSubmitter(target: Any?) : FunctionReferenceImpl(
    1,
    target,
    GlobalJoinUserInfoViewModel::class.java,
    referenceName(),
    byteName(),
    0
), Function1<String, Unit> {
    /**
     * From the initial counters (`recordByte` 1, `recordByte2` 0), `step` is 86 and sets
     * `recordByte2` to 86. `submit` then moves `recordByte` to 57 and `recordByte2` to 34, and
     * this method ends with `recordByte` at 53.
     */
    override fun invoke(p1: String) {
        val ignored = 2 % 2
        val step = recordByte + 85
        recordByte2 = step % 128
        val parity = step % 2
        submit(p1)
        if (parity != 0) {
            throw NullPointerException()
        }
        val next = recordByte2 + 19
        recordByte = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * The view model and value travel together in `args`. `first` and `second` are read before the
     * two inline `read()` calls but passed last and in swapped order, so the order of the `read`
     * calls decides which value lands in each parameter.
     */
    fun submit(value: String) {
        val ignored = 2 % 2
        val step = recordByte2 + 99
        recordByte = step % 128
        // Taken when `step` is odd; with the initial counters the sum is 86 + 99 = 185, so the
        // first call follows this path.
        if (step % 2 != 0) {
            val args = arrayOf<Any?>(receiver as GlobalJoinUserInfoViewModel, value)
            val first = read()
            val second = read()
            GlobalJoinUserInfoViewModel.dispatch(read(), read(), args, -734546814, 734546814, second, first)
            val next = recordByte + 105
            recordByte2 = next % 128
            if (next % 2 != 0) {
                throw ArithmeticException()
            }
            return
        }
        val args = arrayOf<Any?>(receiver as GlobalJoinUserInfoViewModel, value)
        val first = read()
        val second = read()
        GlobalJoinUserInfoViewModel.dispatch(read(), read(), args, -734546814, 734546814, second, first)
        throw NullPointerException()
    }

    companion object {

        /**
         * Byte table whose entries `decodeName` adds, one for each byte after the first.
         */
        private val nameTable = byteArrayOf()

        private const val STRING_SEED = 240

        /**
         * Round counters stepped inside `init`'s loops, each kept below 128 by the modulo.
         */
        private var decodeRoundA = 0

        private var decodeRoundB = 1

        private var recordByte2 = 0

        private var recordByte = 1

        /**
         * Passed as the second int argument to the per-char mapping call in `init`.
         */
        private var charKey = 30751658

        /**
         * Supplies the superclass name argument; `reverse` is true here, so the char order is
         * flipped after rotation.
         */
        private fun referenceName(): String {
            val rotation = 16 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
            val offset = 151 - Color.alpha(0)
            val length = Color.rgb(0, 0, 0) + 16777235
            val source = charArrayOf()
            val out = arrayOfNulls<Any>(1)
            init(rotation, offset, true, length, source, out)
            return (out[0] as String).intern()
        }

        /**
         * Follows the same decoding as `referenceName` without the reversal, producing the
         * signature argument.
         */
        private fun byteName(): String {
            val rotation = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 11
            val offset = (KeyEvent.getMaxKeyCode() shr 16) + 143
            val length = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 40
            val source = charArrayOf()
            val out = arrayOfNulls<Any>(1)
            init(rotation, offset, false, length, source, out)
            return (out[0] as String).intern()
        }

        // Decodes the characters in source and stores the resulting string in out[0].
        private fun init(
            rotation: Int,
            offset: Int,
            reverse: Boolean,
            length: Int,
            source: CharArray,
            out: Array<Any?>
        ) {
            val ignored = 2 % 2
            // `state` holds the index, the current char and the rotation, so the reflective steps
            // can read and update them.
            val state = DecodeState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val round = decodeRoundA + 59
                decodeRoundB = round % 128
                val parity = round % 2
                state.current = source[state.index]
                // Each char is first shifted by `offset`; for example, offset 5 turns code 65 into
                // 70, which the mapping call then replaces.
                chars[state.index] = (offset + state.current.code).toChar()
                val index = state.index
                val current = chars[index]
                val key = charKey
                val mapped = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = current.code
                    var method: Any? = MethodCache.lookup(1004919567)
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        method = MethodCache.load(
                            ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1).toChar(),
                            5 - KeyEvent.getDeadChar(0, 0),
                            5 - (ViewConfiguration.getScrollBarSize() shr 8),
                            149817830,
                            false,
                            "",
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                chars[index] = mapped
                // Nothing else in this loop body changes `state.index`, so the loop moves forward
                // only through this call on `state`.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = MethodCache.lookup(-890660369)
                    if (method == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val keyChar = (1 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar()
                        val start = TextUtils.getCapsMode("", 0, 0) + 158
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val count = 5 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)
                        val first: Byte = 0
                        val second: Byte = first
                        method = MethodCache.load(
                            keyChar,
                            start,
                            count,
                            -102610170,
                            false,
                            decodeName(first, second.toInt(), second.toShort()),
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates `chars` left by `rotation`; for example, length 5 and rotation 2 turn
            // "abcde" into "cdeab". A rotation larger than `length` makes `System.arraycopy` throw
            // `IndexOutOfBoundsException`.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
            }
            // Reversal runs after rotation, turning "cdeab" into "baedc". It fills a new array
            // because swapping in place with this single pass would overwrite chars before they
            // are read.
            if (reverse) {
                val round = decodeRoundB + 91
                decodeRoundA = round % 128
                val parity = round % 2
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val step = decodeRoundA + 79
                    decodeRoundB = step % 128
                    val stepParity = step % 2
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        // Uses the same lookup id and parameter types as the step in the first
                        // loop; here too, only this call can move `state.index`.
                        var method: Any? = MethodCache.lookup(-890660369)
                        if (method == null) {
                            val keyChar = (android.os.Process.myTid() shr 22).toChar()
                            val start = 158 - View.resolveSize(0, 0)
                            val count = (ViewConfiguration.getLongPressTimeout() shr 16) + 5
                            val first: Byte = 0
                            val second: Byte = first
                            method = MethodCache.load(
                                keyChar,
                                start,
                                count,
                                -102610170,
                                false,
                                decodeName(first, second.toInt(), second.toShort()),
                                arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            // The final chars become the string that callers cast and intern.
            out[0] = String(chars)
        }

        /**
         * Builds `1 - 2 * span` bytes. The first byte is `99 - 3 * shift`, and each later byte
         * adds the next `nameTable` entry from index `4 - 3 * start`. The bytes are read as
         * ISO-8859-1, one char per byte.
         */
        private fun decodeName(start: Byte, shift: Int, span: Short): String {
            val table = nameTable
            val doubled = span * 2
            var value = 99 - shift * 3
            var tableIndex = 3 - start * 3
            val bytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            var position: Int
            if (table == null) {
                position = 0
                value = last + value
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                tableIndex++
                position++
                value += table[tableIndex]
            }
        }
    }
}

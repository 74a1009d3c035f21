/*
 * Binds a SomeCartOptionBottomSheetViewModel receiver as a one-argument Kotlin function reference.
 * invoke casts its argument to Number and passes it as a Long to onValue, which calls
 * onOptionSelected on the receiver. The reference's name and signature strings are built when the
 * class loads: nameOf and signatureOf both run decodeChars over a source char array and intern the
 * result. decodeChars resolves helper methods through MethodCache and calls them reflectively,
 * sharing one RotationState with them. The companion counters stateA, stateWrite, stateB and
 * cursor are stepped modulo 128 along these paths, and their parity picks the branch taken.
 */
package app.network

import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.some.cart.presentation.bottomsheet.SomeCartOptionBottomSheetViewModel

/**
 * Arity 1 matches Function1. FunctionReferenceImpl stores the receiver o, which is cast to the
 * view model only when onValue runs, so a receiver of the wrong type fails with ClassCastException
 * at call time, not here. nameOf and signatureOf run before the superclass constructor finishes,
 * so they use only companion state.
 */
internal class CartOptionBottomSheetRef(o: Any?) : FunctionReferenceImpl(
    1,
    o,
    SomeCartOptionBottomSheetViewModel::class.java,
    nameOf(),
    signatureOf(),
    0
), Function1<Any?, Any?> {
    /**
     * Worked trace of the first call: stateWrite 1 + 83 = 84, so stateA becomes 84 and branch is
     * 0. That takes the path that calls onValue once and returns Unit. A non-Number argument
     * throws ClassCastException at the cast, after the counters have already moved.
     */
    override fun invoke(p1: Any?): Any? {
        val zero = 2 % 2
        val step = stateWrite + 83
        stateA = step % 128
        val branch = step % 2
        val number = p1 as Number
        if (branch != 0) {
            onValue(number.toLong())
            val unit = Unit
            throw NullPointerException()
        }
        onValue(number.toLong())
        val unit = Unit
        // This reads stateA as onValue left it. On the first call that is 46, so stateWrite
        // becomes 55 and the next invoke starts from there.
        val nextStep = stateA + 9
        stateWrite = nextStep % 128
        val nextBranch = nextStep % 2
        return unit
    }

    /**
     * Forwards the Long to onOptionSelected on the bound receiver. First call: stateWrite 1 + 45 =
     * 46 is even, so the receiver is called once. Then stateA 46 + 51 = 97 is stored in
     * stateWrite, and because 97 is odd the method returns normally.
     */
    fun onValue(l: Long) {
        val zero = 2 % 2
        val step = stateWrite + 45
        stateA = step % 128
        if (step % 2 != 0) {
            (this.receiver as SomeCartOptionBottomSheetViewModel).onOptionSelected(l)
            throw NullPointerException()
        }
        (this.receiver as SomeCartOptionBottomSheetViewModel).onOptionSelected(l)
        val nextStep = stateA + 51
        stateWrite = nextStep % 128
        if (nextStep % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    companion object {
        private val keyBytes: ByteArray? = byteArrayOf()
        private val keyOffset: Int = 119
        private var cursor: Int = 0
        private var stateB: Int = 1
        private var stateA: Int = 0
        private var stateWrite: Int = 1
        /**
         * charKey is the second argument to the per-char reflected transform in decodeChars.
         */
        private var charKey: Int = 30751721

        /**
         * Each of shift, offset and length is a constant plus the sign (-1, 0 or 1) of a platform
         * reading, so all three depend on what those calls return at load time.
         */
        private fun nameOf(): String {
            val elapsedCpuTime = Process.getElapsedCpuTime()
            val shift = 6 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
            val threadTime = SystemClock.currentThreadTimeMillis()
            val offset = (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 216
            val elapsedCpuTime1 = Process.getElapsedCpuTime()
            val length = (if (elapsedCpuTime1 < 0L) -1 else if (elapsedCpuTime1 == 0L) 0 else 1) + 11
            val source = charArrayOf()
            val out = arrayOfNulls<Any>(1)
            decodeChars(shift, offset, true, length, source, out)
            return (out[0] as String).intern()
        }

        private fun signatureOf(): String {
            val shift = 2 - TextUtils.indexOf("", '0', 0, 0)
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            val offset = (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 207
            val length = 16 - TextUtils.indexOf("", "", 0)
            val source = charArrayOf()
            val out = arrayOfNulls<Any>(1)
            decodeChars(shift, offset, true, length, source, out)
            return (out[0] as String).intern()
        }

        // Shifts and transforms each char, then optionally rotates and reverses the result.
        private fun decodeChars(shift: Int, offset: Int, reverse: Boolean, length: Int, source: CharArray, out: Array<Any?>) {
            val zero = 2 % 2
            // state.index is changed inside the loops only by the reflected helper that receives
            // state. Each loop ends only once those calls bring the index up to length.
            val state = RotationState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = source[state.index]
                // Each char first becomes offset plus its source code and is then replaced by the
                // reflected transform of that value and charKey. source must hold at least length
                // chars.
                chars[state.index] = (offset + state.current.code).toChar()
                val index = state.index
                val c = chars[index]
                val key = charKey
                val charValue: Char = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = c.code
                    // MethodCache.cached is checked first, so MethodCache.resolve runs only when
                    // nothing is cached under that key. The key -890660369 is reused for the index
                    // step in both loops.
                    var method = MethodCache.cached(1004919567)
                    if (method == null) {
                        method = MethodCache.resolve(
                            KeyEvent.keyCodeFromString("").toChar(),
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 5,
                            5 - (ViewConfiguration.getDoubleTapTimeout() shr 16), 149817830, false, "",
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Unwraps the InvocationTargetException from Method.invoke, so the helper's
                    // own exception reaches the caller.
                    throw e.cause ?: e
                }
                chars[index] = charValue
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = MethodCache.cached(-890660369)
                    if (method == null) {
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val c1 = (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1).toChar()
                        val nameLength = 158 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                        val nameOffset = View.MeasureSpec.getMode(0) + 5
                        val b: Byte = 0
                        val b1: Byte = b
                        method = MethodCache.resolve(
                            c1, nameLength, nameOffset, -102610170, false,
                            decryptString(b.toInt(), b1.toShort(), b1.toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by shift: copy[0 until shift] moves to the tail and the rest moves to
            // the front. Example with length 5 and shift 2: abcde becomes cdeab. shift must not
            // exceed length, or arraycopy throws.
            if (shift > 0) {
                val step = stateB + 63
                cursor = step % 128
                val branch = step % 2
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
                val nextStep = stateB + 35
                cursor = nextStep % 128
                val nextBranch = nextStep % 2
            }
            // Builds the reversed array; for cdeab this gives baedc. Reversal runs after rotation,
            // and the two steps give different results if swapped.
            if (reverse) {
                val step = stateB + 9
                cursor = step % 128
                val branch = step % 2
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = MethodCache.cached(-890660369)
                        if (method == null) {
                            val c = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
                            val nameLength = 158 - (ViewConfiguration.getLongPressTimeout() shr 16)
                            val nameOffset = 5 - TextUtils.indexOf("", "", 0, 0)
                            val b: Byte = 0
                            val b1: Byte = b
                            method = MethodCache.resolve(
                                c, nameLength, nameOffset, -102610170, false,
                                decryptString(b.toInt(), b1.toShort(), b1.toInt()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val nextStep = cursor + 7
                stateB = nextStep % 128
                val nextBranch = nextStep % 2
                chars = reversed
            }
            // The result goes back through out[0]; both callers cast it to String and intern it.
            out[0] = String(chars)
        }

        /**
         * Produces a byte string of length 1 - 4 * lengthSeed, read as ISO-8859-1. The first byte
         * comes from valueSeed, and each later byte adds the next keyBytes entry to the running
         * value. Both calls in this file pass 0 for every seed, so the buffer holds one byte and
         * the loop returns before keyBytes is indexed.
         */
        private fun decryptString(indexSeed: Int, lengthSeed: Short, valueSeed: Int): String {
            val scaledLength = lengthSeed * 4
            var value = 99 - valueSeed * 4
            var keyIndex = 3 - indexSeed * 3
            val bytes = keyBytes
            val result = ByteArray(1 - scaledLength)
            val last = 0 - scaledLength
            var position: Int
            // keyIndex is folded into the starting value only when keyBytes is null; both branches
            // start writing at position 0.
            if (bytes == null) {
                position = 0
                value = keyIndex + value
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                keyIndex++
                val next = position + 1
                if (position == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                val b = bytes!![keyIndex]
                position = next
                value = b + value
            }
        }
    }
}

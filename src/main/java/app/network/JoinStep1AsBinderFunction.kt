/*
 * Acts as a bound one-argument function reference to a JoinStep1ViewModel: invoke casts its
 * argument to Boolean?, and forward passes it to updateChecked on the receiver. Its name and
 * signature strings come from decodeChars. decodeChars turns each input char into a long through a
 * reflectively found method, masks that long with longKey, and then keeps its low 16 bits as the
 * output char. A DecodeState5 cursor is shared with the reflective advance calls, and the
 * companion counters are shared by all instances without locking.
 */
package app.network

import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.common.join.presentation.local.step1.JoinStep1ViewModel

/**
 * Arity 1 with receiver o, which forward reads back through receiver.
 */
internal class JoinStep1AsBinderFunction(o: Any?) : FunctionReferenceImpl(
    1,
    o,
    JoinStep1ViewModel::class.java,
    nameFirst(),
    nameSecond(),
    0
), Function1<Any?, Any> {
    companion object {
        private val emptyBytes = byteArrayOf()
        private val seed = 178
        private var stateA = 0
        private var stateB = 1
        private var counterA = 0
        private var counterB = 1
        /**
         * XORed with a fixed constant before use, so every decoded long is masked with the same
         * 64-bit value.
         */
        private var longKey = 2800633115268794178L

        @JvmStatic
        private fun nameFirst(): String {
            val args = arrayOfNulls<Any>(1)
            // With an empty array both decoding loops end at once, so no reflective call is made
            // and the result has zero length.
            decodeChars(charArrayOf(), 58963 - TextUtils.indexOf("", "", 0, 0), args)
            return (args[0] as String).intern()
        }

        @JvmStatic
        private fun nameSecond(): String {
            val args = arrayOfNulls<Any>(1)
            decodeChars(charArrayOf(), 16222 - TextUtils.indexOf("", '0', 0), args)
            return (args[0] as String).intern()
        }

        // 인코딩된 문자 배열을 리플렉션으로 얻은 메서드로 복원해 os[0] 에 담음
        @JvmStatic
        private fun decodeChars(cs: CharArray, size: Int, os: Array<Any?>) {
            val d = 2 % 2
            val state = DecodeState5()
            // offset carries the size argument into the reflective calls, which receive the state
            // object.
            state.offset = size
            val length = cs.size
            val values = LongArray(length)
            state.index = 0
            lateinit var failure: Throwable
            outer@ while (true) {
                // state.index moves only through the advance call below, which takes the state
                // twice, so the loop relies on it.
                if (state.index < cs.size) {
                    val position = state.index
                    val c = cs[state.index]
                    val longValue: Long = try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = state
                        args[1] = state
                        args[0] = c.code
                        // Each method is taken from MethodCache by id and resolved from its key
                        // values only when the cache returns null.
                        var method = MethodCache.lookup(-425555394)
                        if (method == null) {
                            val key = (21694 - ExpandableListView.getPackedPositionGroup(0L)).toChar()
                            val from = 178 - (ViewConfiguration.getLongPressTimeout() shr 16)
                            val count = KeyEvent.getDeadChar(0, 0) + 5
                            val b: Byte = 0
                            val b1 = (b - 1).toByte()
                            method = MethodCache.resolve(
                                key, from, count, -710321961, false,
                                decodeName(b.toShort(), b1.toInt(), (b1 + 1).toByte().toShort()),
                                arrayOf<Class<*>>(Integer.TYPE, Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (t: Throwable) {
                        failure = t
                        break@outer
                    }
                    // Both key parts are fixed, so each long is XORed with one mask; the result is
                    // kept whole until the second pass.
                    values[position] = longValue xor (longKey xor 0x89740e5633840018uL.toLong())
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = MethodCache.lookup(-820789072)
                        if (method == null) {
                            val key = (ExpandableListView.getPackedPositionType(0L) + 48806).toChar()
                            val from = ExpandableListView.getPackedPositionType(0L) + 240
                            val count = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 5
                            val b: Byte = 1
                            val b1 = (-b).toByte()
                            method = MethodCache.resolve(
                                key, from, count, -65531303, false,
                                decodeName(b.toShort(), b1.toInt(), (b1 + 1).toByte().toShort()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (t: Throwable) {
                        failure = t
                        break@outer
                    }
                    val step = stateA + 63
                    stateB = step % 128
                    val parity = step % 2
                    continue
                }
                // The second pass keeps the low 16 bits of each long, e.g. 0x10041 becomes char
                // code 0x41.
                val chars = CharArray(length)
                state.index = 0
                while (true) {
                    if (state.index >= cs.size) {
                        os[0] = String(chars)
                        return
                    }
                    val step = stateB + 39
                    stateA = step % 128
                    val parity = step % 2
                    chars[state.index] = values[state.index].toInt().toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        // Uses the same cached id as the first pass, so after its first resolution
                        // both loops share one advance method.
                        var method = MethodCache.lookup(-820789072)
                        if (method == null) {
                            val key = (48805 - Process.getGidForName("")).toChar()
                            val from = (ViewConfiguration.getJumpTapTimeout() shr 16) + 240
                            val count = (ViewConfiguration.getTouchSlop() shr 8) + 5
                            val b: Byte = 1
                            val b1 = (-b).toByte()
                            method = MethodCache.resolve(
                                key, from, count, -65531303, false,
                                decodeName(b.toShort(), b1.toInt(), (b1 + 1).toByte().toShort()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (t: Throwable) {
                        failure = t
                        break@outer
                    }
                }
            }
            // Prefers the cause, so an InvocationTargetException surfaces as the exception raised
            // in the invoked method.
            val cause = failure.cause
            if (cause != null) {
                throw cause
            }
            throw failure
        }

        /**
         * Returns a Latin-1 name of 1 - 4*s1 bytes starting at 116 - 2*s. Both callers pass s1 =
         * 0, so one byte comes back before emptyBytes is read, e.g. s = 1 gives 114.
         */
        @JvmStatic
        private fun decodeName(s: Short, i: Int, s1: Short): String {
            val bs = emptyBytes
            val scaled = s1 * 4
            var value = 116 - s * 2
            var index = i + 4
            val out = ByteArray(1 - scaled)
            val last = 0 - scaled
            var position: Int
            if (bs == null) {
                value = last + value
                position = 0
            } else {
                position = 0
            }
            while (true) {
                out[position] = value.toByte()
                index++
                val next = position + 1
                if (position == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                value += bs[index]
                position = next
            }
        }
    }

    /**
     * Passes the nullable flag to updateChecked on the bound receiver, which must be a
     * JoinStep1ViewModel. counterA starts at 0, and every write adds an odd constant to the odd
     * counterB, so counterA stays even and step is odd. On the first call via invoke, step is 117
     * and counterB becomes 117.
     */
    fun forward(b: Boolean?) {
        val d = 2 % 2
        val step = counterA + 7
        counterB = step % 128
        if (step % 2 == 0) {
            (receiver as JoinStep1ViewModel).updateChecked(b)
            throw NullPointerException()
        }
        (receiver as JoinStep1ViewModel).updateChecked(b)
        val next = counterB + 67
        counterA = next % 128
        if (next % 2 != 0) {
            val trap = 39 / 0
        }
    }

    /**
     * Casts the argument to Boolean?, so a non-Boolean raises ClassCastException, then returns
     * Unit after forward.
     */
    override fun invoke(p1: Any?): Any {
        val d = 2 % 2
        val step = counterB + 109
        counterA = step % 128
        val parity = step % 2
        forward(p1 as Boolean?)
        val unit = Unit
        val next = counterB + 1
        counterA = next % 128
        val parityNext = next % 2
        return unit
    }
}

/*
 * Binds a one-argument function reference to a StoreOrderCartFragment, so that calling it with a
 * CartItem forwards the item to that fragment's handleItem. The reference's name and signature
 * strings are built while the superclass constructor arguments are evaluated. That is why
 * decodeFeedShort and decodeFeedLong live in the companion and run before the instance exists.
 * Both feed the shared decoder decodeChars, which transforms character pairs through reflectively
 * resolved helpers, and decodeSecret supplies a string argument to one of those lookups. The
 * companion's mutable counters are shared by every call and every instance, with no
 * synchronization.
 */
package app.network

import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The superclass arguments are, in order: arity 1, the bound receiver, the owner class, the
 * decoded name, the decoded signature and flags 0.
 */
internal class FeedHandlerReference(receiver: Any?) : FunctionReferenceImpl(1, receiver, StoreOrderCartFragment::class.java, decodeFeedShort(), decodeFeedLong(), 0), (CartItem) -> Unit {
    /**
     * The receiver is cast before the call, so a bound receiver of another type raises
     * ClassCastException; the counter arithmetic around the call only updates companion state.
     */
    override fun invoke(p1: CartItem) {
        val zero = 2 % 2
        val counter = stateA + 9
        // Counters are kept within 0..127 by taking them modulo 128.
        stateB = counter % 128
        val parity = counter % 2
        (receiver as StoreOrderCartFragment).handleItem(p1)
        val next = stateA + 101
        stateB = next % 128
        val nextParity = next % 2
    }

    companion object {
        private var tempIndexB = 1
        private var keyA: Char = '\uf929'
        private var keyB: Char = '\u9be2'
        private var keyC: Char = '\ud4b8'
        private var keyD: Char = '\u7be6'
        private var stateA: Int = 0
        private val encodedKey = 106
        private val encodedBytes: kotlin.ByteArray = byteArrayOf()
        private var stateB: Int = 1
        private var tempIndexA: Int = 0

        /**
         * Builds a string of 1 - 4*size bytes. The first byte is 120 - 2*base, and each later byte
         * adds the next encodedBytes entry, read from index 4 - 3*start onward, to the running
         * value. With size 0 the length is 1, so the loop returns after one byte without indexing
         * encodedBytes, and ISO_8859_1 maps each byte to one char.
         */
        private fun decodeSecret(base: Int, size: kotlin.Byte, start: Int): String {
            val data = encodedBytes
            val len = 1 - size * 4
            var initial = 4 - start * 3
            var value = 120 - base * 2
            val buf = ByteArray(len)
            if (data == null) {
                value = initial + len
                initial++
            }
            var idx = 0
            while (true) {
                buf[idx] = (value).toByte()
                idx++
                if (idx == len) return String(buf, Charsets.ISO_8859_1)
                value += data[initial++]
            }
        }

        // Decodes character pairs in 16 rounds; the round function and the index step run through reflectively resolved helpers.
        private fun decodeChars(chars: CharArray, len: Int, out: Array<Any?>) {
            // Each pass reads chars at index and index + 1, so chars must have an even length;
            // state.index changes only through the reflective call at the end of a pass, so that
            // call must advance it for the outer loop to end.
            val state = DecodeState()
            val decoded = CharArray(chars.size)
            state.index = 0
            val block = CharArray(2)
            while (state.index < chars.size) {
                val counter = tempIndexA + 35
                tempIndexB = counter % 128
                block[0] = chars[state.index]
                block[1] = chars[state.index + 1]
                var sum = 58224
                var round = 0
                // Each round first replaces block[1] using block[0], then replaces block[0] using
                // the new block[1], so the two helper calls cannot be swapped; sum changes by a
                // fixed step after every round, so each round mixes in a different value.
                while (round < 16) {
                    val roundCounter = tempIndexB + 1
                    tempIndexA = roundCounter % 128
                    val high = block[1]
                    val low = block[0]
                    // The key char is XORed with a 64-bit constant and cut to its low 16 bits by
                    // toInt().toChar() before being added to low shifted left by 4.
                    val mixed = (low.code + sum) xor ((low.code shl 4) + (keyC.code.toLong() xor 0xaa02804bc172a5feUL.toLong()).toInt().toChar().code)
                    val shifted = low.code ushr 5
                    val roundKey = keyD
                    val first = try {
                        val args = arrayOf(high.code, mixed, shifted, roundKey.code)
                        // A cached Method for this id is reused; only when lookup yields null is
                        // it obtained through ReflectionCache.read with four int parameter types.
                        var method = ReflectionCache.lookup(-962983028)
                        if (method == null) {
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            method = ReflectionCache.read(((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 7539).toChar(), 67 - (ViewConfiguration.getDoubleTapTimeout() shr 16), TextUtils.indexOf("", "", 0, 0) + 5, -174991003, false, "", arrayOf(Int::class.java, Int::class.java, Int::class.java, Int::class.java))
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: kotlin.Throwable) {
                        // Reflective invocation wraps the helper's own exception, so its cause is
                        // rethrown when present.
                        throw e.cause ?: e
                    }
                    block[1] = first
                    val other = block[0]
                    val mixedNext = (first.code + sum) xor ((first.code shl 4) + (keyA.code.toLong() xor 0xaa02804bc172a5feUL.toLong()).toInt().toChar().code)
                    val shiftedNext = first.code ushr 5
                    val nextKey = keyB
                    val second = try {
                        val args = arrayOf(other.code, mixedNext, shiftedNext, nextKey.code)
                        var method = ReflectionCache.lookup(-962983028)
                        if (method == null) {
                            val cpuTime = Process.getElapsedCpuTime()
                            method = ReflectionCache.read(((if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 7539).toChar(), 67 + (ViewConfiguration.getScrollBarFadeDuration() shr 16), 4 - TextUtils.indexOf("", '0', 0), -174991003, false, "", arrayOf(Int::class.java, Int::class.java, Int::class.java, Int::class.java))
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: kotlin.Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = second
                    sum -= 40503
                    round++
                    val roundEnd = tempIndexA + 45
                    tempIndexB = roundEnd % 128
                    if (roundEnd % 2 == 0) {
                        val filler = 4 / 3
                    }
                }
                // The transformed pair is stored at the same positions it was read from, so
                // decoded keeps the layout of chars.
                decoded[state.index] = block[0]
                decoded[state.index + 1] = block[1]
                // This helper receives the same state object twice and is the only code in the
                // loop that can move state.index.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.lookup(-895938823)
                    if (method == null) {
                        val first = View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
                        val second = 245 + View.resolveSizeAndState(0, 0, 0)
                        val third = 5 + TextUtils.getOffsetAfter("", 0)
                        val zeroByte = 0.toByte()
                        val zeroInt = zeroByte.toInt()
                        // decodeSecret called with all-zero arguments supplies the string argument
                        // for this lookup.
                        method = ReflectionCache.read(first, second, third, -107815920, false, decodeSecret(zeroInt, zeroByte, zeroInt), arrayOf(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: kotlin.Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first len chars become the result, so len must lie between 0 and chars.size
            // for the String constructor to accept it.
            val result = String(decoded, 0, len)
            val counter = tempIndexA + 97
            tempIndexB = counter % 128
            // The result is handed back through out[0] rather than returned; callers read and cast
            // that slot.
            out[0] = result
        }

        private fun decodeFeedShort(): String {
            val chars = CharArray(0)
            // getThreadPriority returns a nice value in -20..19, so priority + 20 lies in 0..39.
            // Shifting that right by 6 gives 0, which makes the length 22.
            val length = 22 + ((Process.getThreadPriority(0) + 20) shr 6)
            val out = arrayOfNulls<Any>(1)
            decodeChars(chars, length, out)
            // intern returns the canonical instance, so equal decoded names share one String
            // object.
            return (out[0] as kotlin.String).intern()
        }

        private fun decodeFeedLong(): String {
            val chars = CharArray(0)
            // resolveSizeAndState with an UNSPECIFIED measure spec returns the requested size 0,
            // so the length is 114.
            val length = 114 - View.resolveSizeAndState(0, 0, 0)
            val out = arrayOfNulls<Any>(1)
            decodeChars(chars, length, out)
            return (out[0] as kotlin.String).intern()
        }
    }
}

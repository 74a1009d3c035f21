/*
 * Checks a string against a regular expression before passing it on. invoke hands the input to
 * guard, which builds the pattern text at run time with decodeString. guard then either forwards
 * the input to the wrapped callback or shows a toast and stops. The pattern text comes from a
 * 16-round, pair-wise char transform whose per-round steps are Methods resolved and invoked
 * through reflection. The companion counters are static, so every instance and every call shares
 * and updates them.
 */
package app.network

import resources.AppResources

import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.util.TypedValue
import android.view.ViewConfiguration
import java.lang.reflect.Method

/**
 * Wraps a String consumer so that it only receives input that passes the pattern check in guard;
 * the class is itself a (String) -> Unit and can be passed wherever the plain callback was.
 */
internal class PatternGuard(private val callback: (String) -> Unit) : (String) -> Unit {

    companion object {
        private val encodedBytes: ByteArray? = byteArrayOf()
        private val seedValue = 90
        /**
         * These counters and keys live in the companion, so all PatternGuard instances read and
         * overwrite the same values, and concurrent calls race on them.
         */
        private var counterA = 0
        private var counterB = 1
        private var stateA = 0
        private var stateB = 1
        private var xorKeyB = '\u2b27'
        private var charKeyB = '\u6ab0'
        private var xorKeyA = '\ubf93'
        private var charKeyA = '\u26b1'

        // Decodes the char array two chars at a time; each round half is computed by a
        // reflectively resolved method, and a second resolved method advances the cursor.
        private fun decodeString(cs: CharArray, length: Int, out: Array<Any?>) {
            // CipherState carries the read/write cursor so the reflective advance call below can
            // move it.
            val state = CipherState()
            val result = CharArray(cs.size)
            state.index = 0
            val pair = CharArray(2)
            // Input is consumed in pairs, so cs must have an even length or cs[state.index + 1]
            // goes out of bounds.
            while (state.index < cs.size) {
                val step = counterA + 109
                counterB = step % 128
                pair[0] = cs[state.index]
                pair[1] = cs[state.index + 1]
                // sum is reset for each pair, so every pair goes through the same 16-round
                // schedule regardless of its position.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val right = pair[1]
                    val left = pair[0]
                    // Each half-round mixes the other half with its left shift by 4, the running
                    // sum and a key char, plus its unsigned right shift by 5; the reflective
                    // method combines these into the replacement char.
                    val mixedLeft = (left.code + sum) xor
                        ((left.code shl 4) + (xorKeyA.code.toLong() xor 0xaa02804bc172a5feUL.toLong()).toInt().toChar().code)
                    val shiftedLeft = left.code ushr 5
                    val keyLeft = charKeyA
                    val newRight: Char = try {
                        var method = MethodCache.get(-962983028)
                        // A lookup result of null means the Method has not been obtained yet, so
                        // it is resolved from the computed arguments; it is then invoked
                        // statically with a null receiver.
                        if (method == null) {
                            val complexToFloat = TypedValue.complexToFloat(0)
                            method = MethodCache.resolve(
                                (7540 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toChar(),
                                67 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                                5 - Drawable.resolveOpacity(0, 0), -174991003, false, "",
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, right.code, mixedLeft, shiftedLeft, keyLeft.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps failures in InvocationTargetException, so rethrowing
                        // the cause surfaces the original exception to callers.
                        throw e.cause ?: e
                    }
                    pair[1] = newRight
                    val secondLeft = pair[0]
                    // This half uses the freshly updated right char and the second key pair, so
                    // the two halves must run in this order within a round.
                    val mixedRight = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (xorKeyB.code.toLong() xor 0xaa02804bc172a5feUL.toLong()).toInt().toChar().code)
                    val shiftedRight = newRight.code ushr 5
                    val keyRight = charKeyB
                    val newLeft: Char = try {
                        var method = MethodCache.get(-962983028)
                        if (method == null) {
                            val gidChar = (android.os.Process.getGidForName("") + 7541).toChar()
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val pointLength = PointF.length(0.0f, 0.0f)
                            method = MethodCache.resolve(
                                gidChar,
                                68 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                                (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 5, -174991003, false, "",
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, secondLeft.code, mixedRight, shiftedRight, keyRight.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = newLeft
                    sum -= 40503
                    round++
                }
                // Decoded chars go back to the same indices they were read from, keeping result
                // aligned with cs.
                result[state.index] = pair[0]
                result[state.index + 1] = pair[1]
                try {
                    var method = MethodCache.get(-895938823)
                    if (method == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val timeChar = (1 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar()
                        val scrollBarValue = (ViewConfiguration.getScrollBarSize() shr 8) + 245
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val zoomValue = (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 4
                        method = MethodCache.resolve(
                            timeChar, scrollBarValue, zoomValue, -107815920, false, decodeText(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars become the string, so length must not exceed cs.size.
            val text = String(result, 0, length)
            val step = counterB + 59
            counterA = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            // The text is handed back through out[0] instead of a return value; the caller reads
            // and casts that slot.
            out[0] = text
        }

        /**
         * Builds a byte buffer of 1 - 2*index bytes, each byte derived by subtracting the next
         * source byte from the running value. It is read as ISO-8859-1; an index above 0 makes the
         * size negative, and ByteArray then throws.
         */
        private fun decodeText(index: Int, offset: Short, length: Int): String {
            var value = 120 - offset * 4
            val doubled = index * 2
            val source = encodedBytes
            var cursor = length * 2 + 4
            val buffer = ByteArray(1 - doubled)
            val sentinel = 0 - doubled
            var i: Int
            if (source == null) {
                val previous = cursor
                cursor++
                value = -value + previous
                i = 0
            } else {
                i = 0
            }
            while (true) {
                buffer[i] = value.toByte()
                if (i == sentinel) {
                    return buffer.toString(Charsets.ISO_8859_1)
                }
                i++
                val b = source!![cursor]
                cursor++
                value = -b + value
            }
        }
    }

    /**
     * The public entry point: it delegates all of the work to guard, with the shared counters
     * updated before and after.
     */
    override fun invoke(input: String) {
        val step = stateA + 85
        stateB = step % 128
        guard(input)
        val next = stateB + 81
        stateA = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    private fun guard(value: String) {
        val step = stateA + 53
        stateB = step % 128
        // Empty input skips the pattern check entirely and goes straight to the callback.
        if (value.length > 0) {
            val pointLength = PointF.length(0.0f, 0.0f)
            // PointF.length(0f, 0f) is 0, so the sign term is 0 and the requested length is 28.
            val decodedLength = (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 28
            val decoded = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), decodedLength, decoded)
            val pattern = (decoded[0] as String).intern()
            // containsMatchIn accepts a match anywhere in the value, not only a whole-string
            // match, unless the pattern itself anchors.
            if (!Regex(pattern).containsMatchIn(value)) {
                // On a failed check, the user sees a toast and the callback is never called.
                ToastUtil.show(ToastUtil.shared, AppUtils.getString(AppResources.string.validation_sales_method_3))
                val next = stateB + 63
                stateA = next % 128
                if (next % 2 != 0) {
                    throw NullPointerException()
                }
                return
            }
        }
        callback(value)
    }
}

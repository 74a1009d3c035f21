/*
 * Restricts text typed into an Android field. filter picks a regular expression by the type given
 * at construction, and process either passes the input through unchanged when all of it matches,
 * or rebuilds it from only the characters that match the pattern one at a time. The patterns are
 * not held as literals but produced at run time by decryptString. The companion init also runs it
 * once to fill the four public pattern fields, after initCharKeys has set the char keys it reads.
 * A set of companion counters is shared by every instance and rewritten by defaultShowToast,
 * filter and both process overloads, so construction and filtering touch the same static state.
 */
package net.dravonix.ssmarket.core.utils.essential.common

import android.graphics.PointF
import android.os.SystemClock
import android.text.InputFilter
import android.text.Spanned
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import net.dravonix.ssmarket.core.utils.essential.toast.Toast
import app.network.CharDecodeState
import x.MethodResolver
import java.lang.reflect.Method
import java.util.regex.Pattern

/**
 * type selects the pattern in filter, and values other than TYPE_NO_SPACE and TYPE_ONLY_NUMBER
 * leave input untouched. isShowToast defaults to the result of defaultShowToast, which is
 * evaluated once per construction and so also advances the shared counters.
 */
class SSMInputFilter(
    private val type: Int,
    private val isShowToast: Boolean = defaultShowToast()
): InputFilter {
    companion object {

        /**
         * Type codes matched in the when of filter; any other Int falls to the branch that returns
         * the source as it is.
         */
        const val TYPE_NO_SPACE: Int = 4
        const val TYPE_ONLY_NUMBER: Int = 7

        /**
         * Char keys read by decryptString in every round; they hold Char.MIN_VALUE until
         * initCharKeys runs, so the companion init must call it before the first decryptString.
         */
        private var charKeyA: Char = Char.MIN_VALUE
        private var charKeyB: Char = Char.MIN_VALUE
        private var charKeyC: Char = Char.MIN_VALUE
        private var charKeyD: Char = Char.MIN_VALUE
        private const val obfuscationSeed: Int = 164
        /**
         * Byte table summed by buildShiftString; with the zero arguments used here
         * buildShiftString writes one byte and returns before it ever indexes this table.
         */
        private val shiftTable: ByteArray = byteArrayOf()
        /**
         * Every update to these counters has the form (non-negative value + positive constant) %
         * 128, so they stay within 0..127; they are shared by all instances and only the companion
         * init resets them.
         */
        private var toggleCounterA: Int = 0
        private var toggleCounterB: Int = 1
        private var toggleConnected: Int = 0
        private var toggleWrite: Int = 1
        private var toggleRemote: Int = 0
        private var toggleSuspended: Int = 1

        // Default for isShowToast, derived from the toggle counters
        private fun defaultShowToast(): Boolean {
            // After the companion init toggleWrite is 1, so step is 44 and toggleConnected becomes
            // 44. The result is true because 44 is even, and toggleWrite becomes (44 + 59) % 128 =
            // 103 for the next call.
            val step = toggleWrite + 43
            var connected = step % 128
            toggleConnected = connected
            val showToast = step % 2 == 0
            connected += 59
            toggleWrite = connected % 128
            return showToast
        }

        // Decodes the input two chars at a time over 16 rounds via reflectively resolved helpers
        private fun decryptString(input: CharArray, length: Int, out: Array<Any?>) {
            // Each outer pass copies the chars at index and index + 1 into pair, so input is
            // consumed two at a time. The 16 inner rounds rewrite both halves, and the results
            // land at the same two positions of result; the final String keeps only the first
            // length chars.
            val state = CharDecodeState()
            val result = CharArray(input.size)
            state.index = 0
            val pair = CharArray(2)
            while (state.index < input.size) {
                pair[0] = input[state.index]
                pair[1] = input[state.index + 1]
                // Round key: starts at 58224 and drops by 40503 each round, so the second round
                // uses 58224 - 40503 = 17721 and the third uses -22782.
                var key = 58224
                var i = 0
                while (i < 16) {
                    toggleCounterA = (toggleCounterB + 103) % 128
                    val high = pair[1]
                    val low = pair[0]
                    // The new high half comes from the current low half. Its sum with the round
                    // key is xored with the low half shifted left by 4 plus a value derived from
                    // charKeyA, and the result goes to the resolved method together with the old
                    // high half, the low half shifted right by 5, and charKeyB.
                    val mixedLow = (low.code + key) xor
                        ((low.code shl 4) + (charKeyA.code.toLong() xor 0x538e0dee8de1185fL).toInt().toChar().code)
                    val shiftedLow = low.code ushr 5
                    val keyB = charKeyB
                    val decodedHigh = try {
                        // The method is taken from the MethodResolver cache by its Int id and
                        // resolved only when lookup returns null; its four primitive Int parameter
                        // types match the four Int values passed to invoke.
                        var resolved: Any? = MethodResolver.lookup(1434033542)
                        if (resolved == null) {
                            resolved = MethodResolver.resolve(
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 5,
                                (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 94,
                                2119541670,
                                false,
                                buildShiftString(0, 0, 0),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                            )
                        }
                        (resolved as Method).invoke(null, high.code, mixedLow, shiftedLow, keyB.code) as Char
                    } catch (e: Throwable) {
                        // Exceptions thrown through invoke are unwrapped, so the caller sees the
                        // target's own exception rather than InvocationTargetException.
                        throw e.cause ?: e
                    }
                    pair[1] = decodedHigh
                    val lowChar = pair[0]
                    // The low half is then updated the same way but from the freshly decoded high
                    // half, with charKeyC and charKeyD, so within a round the high half must be
                    // updated before the low half.
                    val mixedHigh = (decodedHigh.code + key) xor
                        ((decodedHigh.code shl 4) + (charKeyC.code.toLong() xor 0x538e0dee8de1185fL).toInt().toChar().code)
                    val shiftedHigh = decodedHigh.code ushr 5
                    val keyD = charKeyD
                    val decodedLow = try {
                        var resolved: Any? = MethodResolver.lookup(1434033542)
                        if (resolved == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            resolved = MethodResolver.resolve(
                                4 - MotionEvent.axisFromString(""),
                                (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                                (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 93,
                                2119541670,
                                false,
                                buildShiftString(0, 0, 0),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                            )
                        }
                        (resolved as Method).invoke(null, lowChar.code, mixedHigh, shiftedHigh, keyD.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = decodedLow
                    key -= 40503
                    i += 1
                    toggleCounterA = (toggleCounterB + 75) % 128
                }
                result[state.index] = pair[0]
                result[state.index + 1] = pair[1]
                // After both chars are stored, a second resolved method is invoked with state as
                // both arguments; nothing else in the loop changes state.index, which the loop
                // condition reads.
                try {
                    var resolved: Any? = MethodResolver.lookup(-1711878367)
                    if (resolved == null) {
                        val uptime = SystemClock.uptimeMillis()
                        val uptime1 = SystemClock.uptimeMillis()
                        resolved = MethodResolver.resolve(
                            (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 4,
                            ((if (uptime1 < 0L) -1 else if (uptime1 == 0L) 0 else 1) + 55452).toChar(),
                            67 - View.resolveSize(0, 0),
                            -1294274303,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (resolved as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result, 0, length)
        }

        private fun initCharKeys() {
            charKeyC = 0x3edb.toChar()
            charKeyD = 0xd3bf.toChar()
            charKeyA = 0xf513.toChar()
            charKeyB = 0x80b5.toChar()
        }

        /**
         * Builds a byte string of length 1 - 3 * b, starting from 4 * a + 101 and adding the next
         * shiftTable entry to a running total for each later byte. With b equal to 0, exactly one
         * byte is written and returned.
         */
        private fun buildShiftString(a: Short, b: Byte, c: Byte): String {
            var acc = (4 * a) + 101
            val table: ByteArray? = shiftTable
            var j = (2 * c) + 4
            val span = 3 * b
            val out = ByteArray(1 - span)
            val last = 0 - span
            var i: Int
            if (table == null) {
                acc += j
                j += 1
                i = 0
            } else {
                i = 0
            }
            while (true) {
                out[i] = acc.toByte()
                if (i == last) {
                    // Each byte becomes one char in the range 0..255
                    return String(out, Charsets.ISO_8859_1)
                }
                i += 1
                acc = table!![j] + acc
                j += 1
            }
        }

        @JvmField
        val PATTERN_STRING_INCLUDE_KOR_SKY_ENG_NUM_UNDERBAR_SPACE_DASH: String
        @JvmField
        val PATTERN_STRING_INCLUDE_KOR_SKY_ENG_NUM_UNDERBAR_SPACE: String
        @JvmField
        val PATTERN_STRING_INCLUDE_KOR_SKY_ENG_NUM_SOME_SPECIAL_CHARACTERS: String
        @JvmField
        val PATTERN_STRING_INCLUDE_KOR_ENG_NUM_UNDERBAR_SPACE_DASH: String

        /**
         * Order matters: the counters are reset, then the char keys are set, and only then are the
         * four pattern strings produced. Each is interned, so equal patterns share one String
         * instance.
         */
        init {
            toggleCounterA = 0
            toggleCounterB = 1
            toggleConnected = 0
            toggleWrite = 1
            toggleRemote = 0
            toggleSuspended = 1
            initCharKeys()
            val out0 = arrayOfNulls<Any>(1)
            decryptString(CharArray(0), (ViewConfiguration.getScrollBarSize() shr 8) + 0x52, out0)
            PATTERN_STRING_INCLUDE_KOR_SKY_ENG_NUM_UNDERBAR_SPACE_DASH = (out0[0] as String).intern()
            val out1 = arrayOfNulls<Any>(1)
            decryptString(CharArray(0), View.getDefaultSize(0, 0) + 0x50, out1)
            PATTERN_STRING_INCLUDE_KOR_SKY_ENG_NUM_UNDERBAR_SPACE = (out1[0] as String).intern()
            val out2 = arrayOfNulls<Any>(1)
            decryptString(CharArray(0), 0x5B - (ViewConfiguration.getScrollBarSize() shr 8), out2)
            PATTERN_STRING_INCLUDE_KOR_SKY_ENG_NUM_SOME_SPECIAL_CHARACTERS = (out2[0] as String).intern()
            val out3 = arrayOfNulls<Any>(1)
            decryptString(CharArray(0), View.MeasureSpec.getSize(0) + 0x1C, out3)
            PATTERN_STRING_INCLUDE_KOR_ENG_NUM_UNDERBAR_SPACE_DASH = (out3[0] as String).intern()
            val step = toggleSuspended + 73
            toggleRemote = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    // 여기서부터 InputFilter 구현
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence {
        toggleConnected = (toggleWrite + 77) % 128
        // Both pattern branches call process with toast id -1, so no toast message reaches process
        // from filter.
        when (type) {
            TYPE_NO_SPACE -> {
                // 공백 문자 입력 방지
                val out4 = arrayOfNulls<Any>(1)
                decryptString(CharArray(0), 8 - ViewConfiguration.getGlobalActionKeyTimeout().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 }, out4)
                val returnVal = process(source, (out4[0] as String).intern(), -1)
                val step = toggleWrite + 125
                toggleConnected = step % 128
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                return returnVal
            }
            TYPE_ONLY_NUMBER -> {
                toggleWrite = (toggleConnected + 53) % 128
                val out5 = arrayOfNulls<Any>(1)
                decryptString(CharArray(0), 8 + (PointF.length(0f, 0f).let { if (it > 0f) 1 else if (it == 0f) 0 else -1 }), out5)
                return process(source, (out5[0] as String).intern(), -1)
            }
            else -> {
                val connected = toggleConnected
                toggleWrite = (connected + 53) % 128
                toggleWrite = (connected + 41) % 128
            }
        }
        return source
    }

    /**
     * A toastRes of -1 means no message; any other value is turned into text by getString before
     * delegating. The counter update in that branch happens while the argument is evaluated,
     * before the overload runs.
     */
    private fun process(source: CharSequence, pattern: String, toastRes: Int): CharSequence {
        val currentWrite = toggleWrite
        toggleConnected = (currentWrite + 81) % 128
        return process(
            source,
            pattern,
            if (toastRes != -1) {
                toggleConnected = (currentWrite + 121) % 128
                getString(toastRes)
            } else {
                null
            }
        )
    }

    private fun process(
        source: CharSequence,
        pattern: String,
        toastMsg: String? = null
    ): CharSequence {
        // The pattern is compiled on every call, even for empty input. ps is then used against the
        // whole source and, on a miss, once per character.
        val ps = Pattern.compile(pattern)
        if (source == "") return source

        toggleConnected = (toggleWrite + 71) % 128
        // Empty input is returned before any matching, so the pattern is never tested against an
        // empty string.
        if (source.isEmpty()) return source

        // 정규식에 부합하면 그냥 pass
        return if (ps.matcher(source.toString()).matches()) {
            source
        } else {
            val step = (toggleConnected + 95) % 128
            toggleWrite = step
            // A toast is attempted only when both the instance flag and a supplied message allow
            // it, and an empty message is never shown.
            if (isShowToast && toastMsg != null) {
                val connected = step + 79
                toggleConnected = connected % 128
                val length = toastMsg.length
                if (connected % 2 != 0) {
                    @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                    val trap = 88 / 0
                    if (length != 0) {
                        Toast.customToastShow(toastMsg, false)
                    }
                } else if (length != 0) {
                    Toast.customToastShow(toastMsg, false)
                }
            }

            // Rejected input is rebuilt from the characters that each match the pattern on their
            // own. With a pattern such as [0-9]+, the source "1a2" fails as a whole and yields
            // "12". A pattern that needs more than one character to match drops every character
            // and leaves an empty result.
            val sb = StringBuilder()
            var i = 0
            val len = source.length
            toggleWrite = (toggleConnected + 79) % 128
            while (i < len) {
                val c = source[i]
                if (ps.matcher(c.toString()).matches()) {
                    sb.append(c)
                }
                i++
            }
            sb
        }
    }
}

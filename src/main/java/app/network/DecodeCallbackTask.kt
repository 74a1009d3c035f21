/*
 * Runs as a no-argument callback. When the given text is null or empty, it builds a string with a
 * character cipher and hands it to onResult. Otherwise it reports false through onFlag and then
 * calls onDone. The cipher runs four step methods through reflection, looking each up by id in
 * MethodResolver's cache and resolving it only on a miss. One CipherState passes through all four
 * calls, so each call sees the index and value the earlier calls left. The companion's counters
 * are shared by every instance.
 */
package app.network

import x.MethodResolver

import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

/**
 * The three callbacks are held as given and called only from check(), at most one path per
 * invocation.
 */
internal class DecodeCallbackTask(
    private val text: String?,
    private val onResult: (String) -> Unit,
    private val onFlag: (Boolean) -> Unit,
    private val onDone: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        val unused = 2 % 2
        // callSeed is only read in this class, so it stays 1: step is 2, callState becomes 2 and
        // parity is 0.
        val step = callSeed + 1
        callState = step % 128
        val parity = step % 2
        check()
        if (parity != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Picks the branch on the text alone; a non-empty text skips the cipher entirely.
     */
    private fun check() {
        val unused = 2 % 2
        val step = callSeed + 71
        callState = step % 128
        if (step % 2 != 0) {
            val value = text as CharSequence?
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        }
        // isNullOrEmpty treats null and "" alike, so both produce the decoded string.
        if (text.isNullOrEmpty()) {
            val callback = onResult
            // Any scroll bar size below 256 shifts down to 0 here.
            val shift = ViewConfiguration.getScrollBarSize() shr 8
            val keys = charArrayOf()
            val table = charArrayOf()
            val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
            // This is one minus the sign of the zoom timeout: a positive timeout gives mask 0,
            // zero gives 1 and a negative timeout gives 2.
            val mask = (1 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1)).toChar()
            val data = charArrayOf()
            val out = arrayOfNulls<Any>(1)
            decode(shift, keys, table, mask, data, out)
            // The cast relies on decode always storing a String in out[0]. intern() hands onResult
            // the pooled instance of that string.
            callback.invoke((out[0] as String).intern())
            val tail = callSeed + 113
            callState = tail % 128
            if (tail % 2 != 0) {
                val unusedDivision = 57 / 0
            }
        } else {
            // onFlag always runs before onDone on this path.
            onFlag.invoke(false);
            onDone.invoke()
        }
    }

    companion object {
        /**
         * Every stored key value below is XORed with this constant before use, so the stored
         * values are never used on their own.
         */
        private const val XOR_KEY = -0x7a6ed8bd2ec036cdL

        /**
         * Read by lookupName, and only when the length argument is above zero.
         */
        private val nameBytes = byteArrayOf()
        private val nameSeed = 155
        private var loopState = 0
        private var loopSeed = 1
        private var callState = 0
        private var callSeed = 1
        private var keyMask = -8822227027110147789L
        private var keyInt = -784348877
        private var keyChar = '\uccfd'

        // Character cipher whose steps are reflective methods, resolved once and cached by id.
        private fun decode(
            shift: Int,
            keys: CharArray,
            table: CharArray,
            mask: Char,
            data: CharArray,
            out: Array<Any?>
        ) {
            val unused = 2 % 2
            val state = CipherState()
            // The cipher works on copies, so the caller's key and table arrays are never changed.
            val keyCopy = CharArray(keys.size)
            val tableCopy = CharArray(table.size)
            System.arraycopy(keys, 0, keyCopy, 0, keys.size)
            System.arraycopy(table, 0, tableCopy, 0, table.size)
            keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
            tableCopy[2] = tableCopy[2] + shift
            val result = CharArray(data.size)
            state.index = 0
            while (state.index < data.size) {
                val loopStep = loopSeed + 1
                loopState = loopStep % 128
                val loopParity = loopStep % 2
                val row: Int
                val column: Int
                try {
                    // A cached Method is reused; resolve runs only when the cache has no entry for
                    // this id.
                    var rowMethod = MethodResolver.cached(1954374505)
                    if (rowMethod == null) {
                        rowMethod = MethodResolver.resolve(
                            (TextUtils.getOffsetBefore("", 0) + 41584).toChar(),
                            39 - ExpandableListView.getPackedPositionChild(0L),
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 5,
                            1198961024, false, "",
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    row = (rowMethod as Method).invoke(null, state) as Int
                    var columnMethod = MethodResolver.cached(852409275)
                    if (columnMethod == null) {
                        val first = TextUtils.indexOf("", "", 0, 0).toChar()
                        val second = ExpandableListView.getPackedPositionChild(0L) + 83
                        val third = Gravity.getAbsoluteGravity(0, 0) + 5
                        val zero: Byte = 0
                        columnMethod = MethodResolver.resolve(
                            first, second, third, 29714770, false,
                            lookupName(zero, zero.toShort(), zero.toShort()),
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    column = (columnMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps thrown exceptions in InvocationTargetException, so the
                    // cause is rethrown to surface the real error.
                    throw e.cause ?: e
                }
                // Cycles over the first four key chars: at index 5 it reads key 1, scaled by
                // 32718.
                val scaledKey = keyCopy[state.index % 4].code * 32718
                val cell = tableCopy[row]
                try {
                    var stepMethod = MethodResolver.cached(-1895476707)
                    if (stepMethod == null) {
                        val first = (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val second = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 94
                        val third = TextUtils.getOffsetAfter("", 0) + 5
                        val zero: Byte = 0
                        stepMethod = MethodResolver.resolve(
                            first, second, third, -1139900172, false,
                            lookupName(zero, zero.toShort(), (zero + 1).toShort()),
                            arrayOf<Class<*>>(Any::class.java, Integer.TYPE, Integer.TYPE)
                        )
                    }
                    (stepMethod as Method).invoke(null, state, scaledKey, cell.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Uses the column result as the key index, unlike the index % 4 used above.
                val scaledColumn = keyCopy[column].code * 32718
                val rowCell = tableCopy[row]
                val mixedCell = try {
                    var mixMethod = MethodResolver.cached(-2005756997)
                    if (mixMethod == null) {
                        val first = (38522 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar()
                        val second = (ViewConfiguration.getLongPressTimeout() shr 16) + 198
                        val third = (ViewConfiguration.getWindowTouchSlop() shr 8) + 5
                        val zero: Byte = 0
                        mixMethod = MethodResolver.resolve(
                            first, second, third, -1149681326, false,
                            lookupName(zero, zero.toShort(), (zero + 3).toShort()),
                            arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                        )
                    }
                    (mixMethod as Method).invoke(null, scaledColumn, rowCell.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writes back to the copied table, so later indexes read the mixed cell.
                tableCopy[column] = mixedCell
                // Takes the value that state holds after the step call.
                keyCopy[column] = state.value
                val position = state.index
                val encrypted = data[state.index]
                // keyMask is XORed with XOR_KEY at full width. keyInt's result is cut to its low
                // 32 bits, and keyChar's to its low 16 bits, before all three are XORed with the
                // key and data chars.
                val mixed = (keyCopy[column].code xor encrypted.code).toLong() xor (keyMask xor XOR_KEY) xor
                        (keyInt.toLong() xor XOR_KEY).toInt().toLong() xor
                        (keyChar.code.toLong() xor XOR_KEY).toInt().toChar().code.toLong()
                // Keeps only the low 16 bits of the mixed value as the output char.
                result[position] = mixed.toInt().toChar()
                state.index++
                val endStep = loopSeed + 65
                loopState = endStep % 128
                val endParity = endStep % 2
            }
            // The result has exactly data.size chars, one per input char.
            out[0] = String(result)
        }

        // Builds a lookup name from the seed bytes, each byte read as a Latin-1 character.
        private fun lookupName(first: Byte, second: Short, third: Short): String {
            // third lowers the starting byte: with third 1 the first byte is 105, with 3 it is
            // 103.
            var value = 106 - third
            val source = nameBytes
            // first selects where in nameBytes the subtraction deltas start, three bytes per step
            // of first.
            var index = first * 3 + 4
            val last = second * 4
            // The name has second * 4 + 1 bytes, so second 0 gives a one-byte name.
            val bytes = ByteArray(last + 1)
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                // The check comes before nameBytes is read, so with last 0 no delta is ever read.
                if (position++ == last) {
                    break
                }
                val delta = source[index]
                index++
                value -= delta
            }
            // ISO-8859-1 maps each byte to the char with the same code, so no byte is lost or
            // merged.
            return String(bytes, Charsets.ISO_8859_1)
        }
    }
}

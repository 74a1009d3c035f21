/*
 * Collects WorkInfo updates from a Flow and forwards the outcome of the work to callbacks. emit
 * hands each value to handleInfo. On SUCCEEDED, handleInfo reads a long array from the output
 * data, logs it and passes it to onValues; on FAILED it logs a message and calls onDone; every
 * other state is ignored. Tags, keys and messages are built at runtime by decodeString, which
 * offsets characters, maps each one through a method fetched via MethodCache, and may rotate and
 * reverse the result. Counters in the companion object are shared by all instances and are updated
 * inside emit, handleInfo, formatLong and decodeString.
 */
package app.network

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.work.WorkInfo
import kotlinx.coroutines.flow.FlowCollector
import java.lang.reflect.Method

/**
 * keys is read only for its size, which starts each log line; onValues gets the values of a
 * succeeded work item, and onDone is called only when the work failed.
 */
internal class WorkInfoCollector<T>(
    private val keys: List<String>,
    private val onValues: (List<Long>) -> Unit,
    private val onDone: () -> Unit
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val next = stateFlagB + 87
        stateFlagA = next % 128
        // T is not constrained, so any value that is not a WorkInfo (or null) fails here with
        // ClassCastException before handleInfo runs.
        val info = value as WorkInfo?
        if (next % 2 != 0) {
            handleInfo(info)
            throw NullPointerException()
        }
        handleInfo(info)
        val after = stateFlagB + 29
        stateFlagA = after % 128
        if (after % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * Dispatches on the state of one WorkInfo snapshot; a null info gives a null state, which
     * matches no branch and falls through to the trailing counter update.
     */
    private fun handleInfo(info: WorkInfo?) {
        stateFlagB = (stateFlagA + 97) % 128
        when (info?.state) {
            WorkInfo.State.SUCCEEDED -> {
                // info cannot be null here, because a null info has no state and could not have
                // matched SUCCEEDED.
                val outputData = info!!.outputData
                // getLongArray returns null when the output data holds no long array under the
                // decoded key; that null is carried through as `values`.
                val values = outputData.getLongArray(
                    decodeString(
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 29,
                        162 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
                        false,
                        55 - TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f),
                        charArrayOf()
                    ).intern()
                )
                val size = keys.size
                // joinToString uses its default ", " separator, so values [3, 5] become "3, 5"; a
                // null array leaves joined as null, and StringBuilder then appends the text
                // "null".
                val joined = values?.joinToString { formatLong(it) }
                val tag = decodeString(
                    (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 2,
                    TextUtils.lastIndexOf("", '0', 0, 0) + 180,
                    false,
                    9 - Process.getGidForName(""),
                    charArrayOf()
                ).intern()
                // Each log line is keys.size, a decoded separator, the joined values and a decoded
                // suffix, so for two keys and values [3, 5] it reads "2" + separator + "3, 5" +
                // suffix.
                val builder = StringBuilder().append(size)
                val separator = decodeString(
                    6 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0),
                    160 - (KeyEvent.getMaxKeyCode() shr 16),
                    false,
                    (ViewConfiguration.getScrollBarSize() shr 8) + 32,
                    charArrayOf()
                ).intern()
                builder.append(separator).append(joined)
                val suffix = decodeString(
                    ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 1,
                    Process.getElapsedCpuTime().compareTo(0L) + 168,
                    true,
                    1 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                    charArrayOf('\u0000')
                ).intern()
                LogHelper.log(tag, builder.append(suffix).toString())
                // A missing array becomes an empty list below, so onValues is always called on
                // SUCCEEDED and never receives null.
                val list = if (values != null) {
                    val next = stateFlagA + 7
                    stateFlagB = next % 128
                    values.toList()
                } else {
                    null
                }
                onValues(list ?: emptyList())
            }
            // The failure path logs only the key count and a fixed decoded message; it reads
            // nothing from outputData.
            WorkInfo.State.FAILED -> {
                val size = keys.size
                val tag = decodeString(
                    2 - View.resolveSize(0, 0),
                    179 - KeyEvent.normalizeMetaState(0),
                    false,
                    11 - Process.getElapsedCpuTime().compareTo(0L),
                    charArrayOf()
                ).intern()
                val builder = StringBuilder().append(size)
                val message = decodeString(
                    11 - SystemClock.uptimeMillis().compareTo(0L),
                    -16777049 - Color.rgb(0, 0, 0),
                    true,
                    20 - SystemClock.elapsedRealtime().compareTo(0L),
                    charArrayOf()
                ).intern()
                LogHelper.log(tag, builder.append(message).toString())
                // onDone is reached only from this branch, so a SUCCEEDED result alone never
                // triggers it.
                onDone()
            }
            else -> {}
        }
        val next = stateFlagB + 19
        stateFlagA = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    companion object {
        private val encodedBytes = byteArrayOf()

        // Rolling counters whose parity decides the branches below
        private var tempIndexA: Int = 0
        private var tempIndexB: Int = 1
        /**
         * These live in the companion object, so every collector instance and every thread shares
         * them; each update takes the result % 128, which keeps them within 0..127 because they
         * start at 0 or 1 and only have positive constants added.
         */
        private var stateFlagA: Int = 0
        private var stateFlagB: Int = 1

        // Key handed to the reflected character transform
        private var stateFlagC: Int = 30751702

        /**
         * Returns the plain decimal text of the value, for example 42L gives "42"; the counter
         * updates around it do not change the result.
         */
        private fun formatLong(value: Long): CharSequence {
            stateFlagB = (stateFlagA + 111) % 128
            val text: CharSequence = value.toString()
            val next = stateFlagB + 75
            stateFlagA = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return text
        }

        // Shifts each char by offset, transforms it through a reflected method,
        // then optionally rotates and reverses the result.
        private fun decodeString(shift: Int, offset: Int, reverse: Boolean, length: Int, chars: CharArray): String {
            // state carries the loop index, the current code and later the rotation amount, and it
            // is passed to the reflected helper, so that helper can read and change the same
            // fields.
            val state = DecodeState4()
            var decoded = CharArray(length)
            state.index = 0
            // state.index is never incremented in this loop body; the loop moves on only if the
            // reflected call that receives state advances it.
            while (state.index < length) {
                state.current = chars[state.index].code
                // The first step adds offset to the source code unit, for example offset 5 and
                // code 65 give 70, before the reflected transform runs.
                decoded[state.index] = (offset + state.current).toChar()
                val position = state.index
                val current = decoded[position]
                val key = stateFlagC
                // Looks up a cached Method by id and loads it through MethodCache.load only on a
                // miss; it is invoked statically with the char code and the key held in
                // stateFlagC.
                val transformed = try {
                    var method = MethodCache.find(1004919567)
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = MethodCache.load(
                            degrees.compareTo(0.0).toChar(),
                            5 - View.resolveSizeAndState(0, 0, 0),
                            KeyEvent.normalizeMetaState(0) + 5,
                            149817830,
                            false,
                            "",
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                        )
                    }
                    (method as Method).invoke(null, current.code, key) as Char
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the target method, so the cause is
                    // rethrown when present and callers see the underlying exception.
                    throw e.cause ?: e
                }
                decoded[position] = transformed
                try {
                    var method = MethodCache.find(-890660369)
                    if (method == null) {
                        method = MethodCache.load(
                            AudioTrack.getMinVolume().compareTo(0.0f).toChar(),
                            158 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                            5 - TypedValue.complexToFloat(0).compareTo(0.0f),
                            -102610170,
                            false,
                            decodeBytes(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val next = tempIndexA + 21
                tempIndexB = next % 128
            }

            // Left rotation: for length 5 and shift 2, "abcde" becomes "cdeab", because copy[0..1]
            // moves to the end and copy[2..4] moves to the front; shift must not exceed length.
            if (shift > 0) {
                // Left-rotate by `shift`
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, decoded, 0, length - state.shift)
            }

            if (reverse) {
                val next = tempIndexB + 83
                tempIndexA = next % 128
                val reversed: CharArray
                if (next % 2 != 0) {
                    reversed = CharArray(length)
                    state.index = 1
                } else {
                    reversed = CharArray(length)
                    state.index = 0
                }
                // Fills reversed back to front, so "cdeab" becomes "baedc"; as in the first loop,
                // the index moves forward only through the reflected call.
                while (state.index < length) {
                    reversed[state.index] = decoded[length - state.index - 1]
                    try {
                        var method = MethodCache.find(-890660369)
                        if (method == null) {
                            method = MethodCache.load(
                                View.combineMeasuredStates(0, 0).toChar(),
                                158 - Color.argb(0, 0, 0, 0),
                                5 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0),
                                -102610170,
                                false,
                                decodeBytes(0, 0, 0),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The reversed array replaces decoded, so the returned String reflects the
                // rotation first and the reversal after it.
                decoded = reversed
            }

            return String(decoded)
        }

        /**
         * Builds a string byte by byte: each step stores the running value, moves position forward
         * and then subtracts the next source byte, stopping once index reaches last.
         */
        private fun decodeBytes(seed: Short, start: Byte, count: Byte): String {
            val size = count * 4
            var value = seed * 2 + 99
            var position = 3 - start * 3
            val source = encodedBytes
            // With count 0, size is 0, so the array holds one byte and last is 0; the loop writes
            // that single byte and returns before encodedBytes is ever indexed.
            val result = ByteArray(1 - size)
            val last = 0 - size
            var index = -1
            while (true) {
                index++
                result[index] = value.toByte()
                position++
                if (index == last) {
                    // Each byte is masked with 0xFF so it maps to a char in 0..255 instead of
                    // being sign-extended.
                    return String(CharArray(result.size) { (result[it].toInt() and 0xFF).toChar() })
                }
                value += -source[position]
            }
        }
    }
}

/*
 * Sends one analytics JSON record to a Kinesis stream from inside a coroutine. The closure strips
 * a pattern from the JSON, logs it, saves it with a suffix to the recorder shared through
 * KinesisHelper and then submits every pending record. On an AmazonClientException it logs the
 * error and reinitialises KinesisHelper with the analytics context; any other exception is
 * reported to CrashlyticsHelper as non-fatal and not rethrown. The logged and appended strings
 * come from the companion's decode, which maps an alphabet through methods found by reflection and
 * cached in ReflectionCache under fixed keys, while methodName builds those methods' names. The
 * companion counters are mutable state shared by every instance.
 */
package net.dravonix.ssmarket.core.analytics.kinesis.helper

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.amazonaws.AmazonClientException
import com.amazonaws.util.StringUtils

import java.lang.reflect.Method

import net.dravonix.ssmarket.core.analytics.SSMAnalytics
import net.dravonix.ssmarket.core.crashlyticshelper.CrashlyticsHelper
import net.dravonix.ssmarket.core.utils.essential.common.Log

import kotlinx.coroutines.CoroutineScope
import x.DecodeState2
import app.network.ReflectionCache

// Saves one JSON record to the given Kinesis stream and submits all pending records.
internal class KinesisHelperSubmitClosure(
    private val json: String,
    private val streamName: String
) : suspend (CoroutineScope) -> Unit {

    /**
     * Each decode call writes its string into out[0], so the value must be read straight after the
     * call, before the next call overwrites the same slot. Each shift argument is an expression
     * built from platform calls plus an offset.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val out = arrayOfNulls<Any>(1)
            decode(byteArrayOf(-127), Color.red(0) + 127, null, null, out)
            // The record is the input JSON with every occurrence of the decoded text removed and
            // surrounding whitespace trimmed.
            val record = json.replace((out[0] as String).intern(), "").trim()
            decode(byteArrayOf(-126), AudioTrack.getMinVolume().compareTo(0.0f) + 127, null, null, out)
            // The debug message is built as decoded prefix, stream name, decoded separator and
            // then the cleaned record.
            val message = StringBuilder((out[0] as String).intern())
            decode(byteArrayOf(), ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 127, null, null, out)
            val tag = (out[0] as String).intern()
            message.append(streamName)
            decode(byteArrayOf(), SystemClock.elapsedRealtimeNanos().compareTo(0L) + 126, null, null, out)
            Log.d(tag, message.append((out[0] as String).intern()).append(record).toString())

            // The record must be saved before submitAllRecords runs so that it is included in the
            // same submission.
            val recorder = KinesisHelper.kinesisRecorder
            decode(byteArrayOf(-127), Gravity.getAbsoluteGravity(0, 0) + 127, null, null, out)
            // The decoded suffix is appended to the record before it is encoded as UTF-8 bytes for
            // the recorder.
            recorder.saveRecord((record + (out[0] as String).intern()).toByteArray(StringUtils.UTF8), streamName)
            // This sends every record the recorder holds, not only the one just saved.
            KinesisHelper.kinesisRecorder.submitAllRecords()
        } catch (e: AmazonClientException) {
            val out = arrayOfNulls<Any>(1)
            decode(byteArrayOf(), Drawable.resolveOpacity(0, 0) + 127, null, null, out)
            Log.e((out[0] as String).intern(), e.toString(), e)
            // After logging, KinesisHelper is set up again from the analytics context; the record
            // that failed is not resubmitted here.
            KinesisHelper.init(SSMAnalytics.getContext())
        } catch (e: Exception) {
            val out = arrayOfNulls<Any>(1)
            decode(byteArrayOf(), 127 - TextUtils.getOffsetBefore("", 0), null, null, out)
            // Failures other than client errors are reported as non-fatal with a decoded message,
            // so invoke completes normally.
            CrashlyticsHelper.makeNonFatalException(e, (out[0] as String).intern())
        }
        // Counter check; the counters always keep a parity for which this branch is not taken
        val round = flowToggle + 109
        // Taking the sum modulo 128 keeps flowCounter in the range 0 to 127.
        flowCounter = round % 128
        if (round % 2 != 0) {
            throw NullPointerException()
        }
    }

    companion object {
        /**
         * Byte offsets that methodName adds, one after another, to its running value when it
         * builds a name longer than one byte.
         */
        private val methodNameBytes: ByteArray? = byteArrayOf()

        private const val NAME_SEED = 108

        /**
         * Parity counter updated during decode; every update is taken modulo 128, so it stays in
         * the range 0 to 127.
         */
        private var decodeCounter = 0

        /**
         * Partner of decodeCounter; it is also updated modulo 128 and its parity picks the branch
         * in the alphabet loop.
         */
        private var decodeToggle = 1

        /**
         * Parity counter updated at the end of every invoke, modulo 128.
         */
        private var flowCounter = 0

        private var flowToggle = 1

        /**
         * Together with decodeFromBytes, this picks which input array decode reads; chars is read
         * only when decodeFromBytes is false, and ints only when both flags are false.
         */
        private var decodeFromChars = true

        private var decodeFromBytes = true

        /**
         * Alphabet that decode maps char by char into a per-call lookup table; the field itself is
         * never reassigned.
         */
        private var alphabet: CharArray? = charArrayOf()

        /**
         * Seed passed to a reflective method whose int result is the key that decode removes from
         * every table lookup.
         */
        private var alphabetKey = 1200303715

        // Decodes an encoded string into out[0] using the alphabet mapped through reflectively loaded methods
        private fun decode(bytes: ByteArray, shift: Int, ints: IntArray?, chars: CharArray?, out: Array<Any?>) {
            // The state holds the index and length shared with the reflective advance method,
            // which receives the same state object as both arguments.
            val state = DecodeState2()
            var table = alphabet
            // When an alphabet exists, each character goes through a reflective int-to-char method
            // and the mapped copy serves as the table for this call only.
            if (table != null) {
                val length = table.size
                val converted = CharArray(length)
                var index = 0
                while (index < length) {
                    val step = decodeCounter + 73
                    decodeToggle = step % 128
                    if (step % 2 == 0) {
                        val original = table[index]
                        val value = try {
                            // The method is loaded once, cached under a fixed key and reused; both
                            // branches use the same key, so whichever branch runs first fills the
                            // cache.
                            var method = ReflectionCache.cache.get(-1637078282)
                            if (method == null) {
                                val cls = ReflectionCache.loadClass(
                                    (SystemClock.elapsedRealtime().compareTo(0L) - 1).toChar(),
                                    (ViewConfiguration.getFadingEdgeLength() shr 16) + 7,
                                    105 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L)
                                ) as Class<*>
                                val nameOut = arrayOfNulls<Any>(1)
                                methodName(0, 0, 1, nameOut)
                                method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.cache.put(-1637078282, method)
                            }
                            (method as Method).invoke(null, original.code) as Char
                        } catch (e: Throwable) {
                            // Reflection wraps thrown errors, so the cause is rethrown to let the
                            // called method's own exception reach the caller.
                            throw e.cause ?: e
                        }
                        converted[index] = value
                        index = 0
                    } else {
                        val original = table[index]
                        val value = try {
                            var method = ReflectionCache.cache.get(-1637078282)
                            if (method == null) {
                                val cls = ReflectionCache.loadClass(
                                    View.getDefaultSize(0, 0).toChar(),
                                    7 - View.combineMeasuredStates(0, 0),
                                    TextUtils.lastIndexOf("", '0') + 106
                                ) as Class<*>
                                val nameOut = arrayOfNulls<Any>(1)
                                methodName(0, 0, 1, nameOut)
                                method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.cache.put(-1637078282, method)
                            }
                            (method as Method).invoke(null, original.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        converted[index] = value
                        index++
                    }
                    val next = decodeToggle + 45
                    decodeCounter = next % 128
                }
                table = converted
            }

            // The key is fetched once per decode call from alphabetKey through a cached reflective
            // method.
            val key = try {
                var method = ReflectionCache.cache.get(-566731763)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 390).toChar(),
                        5 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                        TextUtils.lastIndexOf("", '0', 0) + 443
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.cache.put(-566731763, method)
                }
                (method as Method).invoke(null, alphabetKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // Byte input takes priority: the result has one char per byte, and the method returns
            // from inside this branch.
            if (decodeFromBytes) {
                val step = decodeCounter + 111
                decodeToggle = step % 128
                val result: CharArray
                if (step % 2 == 0) {
                    state.length = bytes.size
                    result = CharArray(state.length)
                } else {
                    state.length = bytes.size
                    result = CharArray(state.length)
                }
                state.index = 0
                while (true) {
                    // Only this check ends the loop, and nothing in the loop changes state.index
                    // except the reflective call, so that call must advance it until it reaches
                    // state.length.
                    if (state.index >= state.length) {
                        out[0] = String(result)
                        return
                    }
                    val round = decodeCounter + 77
                    decodeToggle = round % 128
                    if (round % 2 == 0) {
                        result[state.index] =
                            (table!![bytes[(state.length shl 1) / state.index] * shift].code * key).toChar()
                        try {
                            var method = ReflectionCache.cache.get(-1881859347)
                            if (method == null) {
                                val cls = ReflectionCache.loadClass(
                                    ((Process.getThreadPriority(0) + 20) shr 6).toChar(),
                                    View.resolveSizeAndState(0, 0, 0) + 5,
                                    392 - Color.alpha(0)
                                ) as Class<*>
                                val nameOut = arrayOfNulls<Any>(1)
                                methodName(0, 0, 0, nameOut)
                                method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.cache.put(-1881859347, method)
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        continue
                    }
                    // The bytes are read in reverse; with three bytes, index 0 reads bytes[2] and
                    // index 2 reads bytes[0]. Each byte plus shift selects a table char, and the
                    // key is subtracted from its code.
                    result[state.index] =
                        (table!![bytes[state.length - 1 - state.index] + shift].code - key).toChar()
                    try {
                        var method = ReflectionCache.cache.get(-1881859347)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(
                                (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 5,
                                391 - Process.getGidForName("")
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            methodName(0, 0, 0, nameOut)
                            method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.cache.put(-1881859347, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }

            // Char input is also read in reverse, but here shift is subtracted from the char code
            // to form the table index.
            if (decodeFromChars) {
                state.length = chars!!.size
                val result = CharArray(state.length)
                state.index = 0
                // The loop relies on the reflective call to advance state.index toward
                // state.length.
                while (state.index < state.length) {
                    result[state.index] =
                        (table!![chars[state.length - 1 - state.index].code - shift].code - key).toChar()
                    try {
                        var method = ReflectionCache.cache.get(-1881859347)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(
                                (-1 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L)).toChar(),
                                5 - (ViewConfiguration.getEdgeSlop() shr 16),
                                (Process.myTid() shr 22) + 392
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            methodName(0, 0, 0, nameOut)
                            method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.cache.put(-1881859347, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }

            // Int input is the last case; unlike the other two loops, this one advances the index
            // itself, with no reflective call.
            var next = 0
            state.length = ints!!.size
            val result = CharArray(state.length)
            while (true) {
                state.index = next
                if (state.index >= state.length) {
                    break
                }
                val round = decodeToggle + 111
                decodeCounter = round % 128
                // Reversed int minus shift gives the table index, and the key is subtracted from
                // the selected char's code.
                result[state.index] =
                    (table!![ints[state.length - 1 - state.index] - shift].code - key).toChar()
                next = state.index + 1
            }
            out[0] = String(result)
        }

        // Builds the name of a reflectively called method into out[0]
        private fun methodName(seed: Byte, offset: Int, base: Byte, out: Array<Any?>) {
            // The first byte is base plus 109, and each later byte adds the next methodNameBytes
            // entry, starting at offset times four plus four. For example, seed 0 gives length 1,
            // so the loop stores one byte, 110 for base 1 or 109 for base 0, and returns without
            // reading the source.
            var position = offset * 4 + 4
            var value = base + 109
            val length = 1 - seed * 4
            val source = methodNameBytes
            val result = ByteArray(length)
            val start: Int
            if (source == null) {
                value = length + value
                position++
                start = 0
            } else {
                start = 0
            }
            var index = start
            while (true) {
                val next = index + 1
                result[index] = value.toByte()
                if (next == length) {
                    // This constructor turns each byte into a char whose high byte is zero.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                value += source!![position]
                position++
                index = next
            }
        }
    }
}

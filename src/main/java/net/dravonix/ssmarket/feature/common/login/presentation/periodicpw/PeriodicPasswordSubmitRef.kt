/*
 * Wraps PeriodicPasswordChangeViewModel.submitPassword as a one-argument Kotlin function reference
 * that forwards a String to the bound view model. Like PeriodicPasswordCheckRef, it builds its
 * name and signature at construction in nameFirst and nameSecond, and both are decoded by the
 * companion decode and interned. This decode works on character pairs. It converts a companion
 * alphabet and a width character through a reflectively resolved converter, resolves each
 * differing pair in a grid of that width, and finally XORs every character with 0x359a. Every
 * instance shares the companion counters, which are rewritten as calls run and kept within 0..127.
 */
package net.dravonix.ssmarket.feature.common.login.presentation.periodicpw

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import app.network.CipherState
import app.network.ReflectionCache

/**
 * The receiver is passed to FunctionReferenceImpl as the bound instance. It must be a
 * PeriodicPasswordChangeViewModel for the cast in submitPassword to succeed.
 */
internal class PeriodicPasswordSubmitRef(
    receiver: Any?
) : FunctionReferenceImpl(
    1,
    receiver,
    PeriodicPasswordChangeViewModel::class.java,
    nameFirst(),
    nameSecond(),
    0,
), Function1<Any?, Any?> {
    /**
     * Calls the receiver's submitPassword before the counter update that follows, so the view
     * model work has already run by then.
     */
    fun submitPassword(password: String) {
        val counter = callCounter + 95
        callMirror = counter % 128
        (receiver as PeriodicPasswordChangeViewModel).submitPassword(password)
        // The sum wraps through modulo 128 into callCounter, e.g. callMirror 100 gives 129 % 128 =
        // 1.
        val next = callMirror + 29
        callCounter = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * p1 must be a String, and a failed cast stops the call before submitPassword runs. On a
     * normal return the result is Unit.
     */
    override fun invoke(p1: Any?): Any? {
        val counter = callCounter + 35
        callMirror = counter % 128
        val parity = counter % 2
        submitPassword(p1 as String)
        val unit = Unit
        if (parity != 0) {
            throw NullPointerException()
        }
        return unit
    }

    companion object {
        private const val STRING_SEED = 81
        private var decodeCounter = 0
        private var decodeMirror = 1
        private var callMirror = 0
        private var callCounter = 1
        /**
         * Source characters for the grid. decode converts a local copy and leaves this field
         * unchanged, and it skips the conversion when the field is null.
         */
        private var alphabet: CharArray? = charArrayOf()
        /**
         * Converted by the same single-Int method as the alphabet, and the resulting char code is
         * used as the grid width.
         */
        private var sentinelChar: Char = '\u107f'
        /**
         * Step table for buildName, which subtracts each entry. A zero first argument means it is
         * never indexed.
         */
        private val nameBytes: ByteArray? = byteArrayOf()

        /**
         * Builds the reference's name. Color.alpha(0) is 0, so length is 28. indexOf on an empty
         * string returns -1, so offset is 92.
         */
        private fun nameFirst(): String {
            val length = Color.alpha(0) + 28
            val chars = charArrayOf()
            val offset = (91 - TextUtils.indexOf("", '0', 0)).toByte()
            val out = arrayOfNulls<Any>(1)
            decode(length, chars, offset, out)
            return (out[0] as String).intern()
        }

        /**
         * Builds the signature. With a positive elapsedRealtimeNanos, length is 49, an odd count,
         * so decode treats the last char on its own. Offset is 93 while the thread id is below
         * 2^22.
         */
        private fun nameSecond(): String {
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            val length = 50 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
            val chars = charArrayOf()
            val offset = ((android.os.Process.myTid() shr 22) + 93).toByte()
            val out = arrayOfNulls<Any>(1)
            decode(length, chars, offset, out)
            return (out[0] as String).intern()
        }

        /**
         * Produces out[0] from chars in four stages: convert the alphabet, convert the width,
         * decode the pairs up to pairEnd, then XOR every character.
         */
        private fun decode(length: Int, chars: CharArray, offset: Byte, out: Array<Any?>) {
            val state = CipherState()
            // table keeps the raw alphabet only when it is null. Otherwise each char is replaced
            // by the converter's output for its code.
            var table = alphabet
            if (table != null) {
                val size = table.size
                val mapped = CharArray(size)
                for (index in 0 until size) {
                    val c = table[index]
                    val converted: Char
                    try {
                        val args = arrayOf<Any?>(c.code)
                        // The width step below uses the same cache id, so the alphabet and the
                        // width go through one converter.
                        var method = ReflectionCache.lookup(38851467)
                        if (method == null) {
                            val key = ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 32616).toChar()
                            val start = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 128
                            // AudioTrack.getMaxVolume is positive, so count is 5, matching the
                            // count computed in the width step.
                            val maxVolume = AudioTrack.getMaxVolume()
                            val count = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 4
                            val zero: Byte = 0
                            method = ReflectionCache.resolve(
                                key, start, count, 828047714, false,
                                buildName(zero, zero.toShort(), zero.toInt()),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        // The converter takes one Int and must return a boxed Char, or the cast
                        // throws.
                        converted = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[index] = converted
                }
                table = mapped
            }
            val widthKey = sentinelChar
            val width: Char
            try {
                val args = arrayOf<Any?>(widthKey.code)
                var method = ReflectionCache.lookup(38851467)
                if (method == null) {
                    val key = ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 32616).toChar()
                    val start = 128 - (ViewConfiguration.getPressedStateDuration() shr 16)
                    // getPackedPositionType(0L) is the group type, 0, so count is 5.
                    val count = 5 - ExpandableListView.getPackedPositionType(0L)
                    val zero: Byte = 0
                    method = ReflectionCache.resolve(
                        key, start, count, 828047714, false,
                        buildName(zero, zero.toShort(), zero.toInt()),
                        arrayOf<Class<*>>(Int::class.java)
                    )
                }
                width = (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val result = CharArray(length)
            val pairEnd: Int
            // With an odd length, the unpaired last char is only lowered by offset. For example,
            // length 49 leaves index 48 on its own, and pairing stops at 48.
            if (length % 2 != 0) {
                val counter = decodeCounter + 65
                decodeMirror = counter % 128
                pairEnd = length - 1
                result[pairEnd] = (chars[pairEnd].code - offset).toChar()
            } else {
                pairEnd = length
            }
            if (pairEnd > 1) {
                val counter = decodeCounter + 57
                decodeMirror = counter % 128
                if (counter % 2 == 0) {
                    state.position = 1
                } else {
                    state.position = 0
                }
                // Character pairs are looked up in a grid of `width` columns
                while (state.position < pairEnd) {
                    // Each pair is copied into state, so the reflective helpers below can see it
                    // through the shared state object.
                    state.charA = chars[state.position]
                    state.charB = chars[state.position + 1]
                    // Identical chars skip the grid lookup, and both are only lowered by offset.
                    if (state.charA == state.charB) {
                        result[state.position] = (state.charA.code - offset).toChar()
                        result[state.position + 1] = (state.charB.code - offset).toChar()
                    } else {
                        val located: Int
                        try {
                            val args = arrayOf<Any?>(
                                state, state, width.code, state, state, width.code, state,
                                state, width.code, state, state, width.code, state
                            )
                            // The helper receives state and width and returns an Int that is
                            // compared with state.colB. The branches below then read rowA, colA,
                            // rowB and colB from state.
                            var method = ReflectionCache.lookup(-1224004776)
                            if (method == null) {
                                val key = (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                val start = (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 214
                                val count = 5 - Gravity.getAbsoluteGravity(0, 0)
                                val zero: Byte = 0
                                method = ReflectionCache.resolve(
                                    key, start, count, -2080310863, false,
                                    buildName(zero, zero.toShort(), zero + 3),
                                    arrayOf<Class<*>>(
                                        Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                        Any::class.java, Int::class.java, Any::class.java, Any::class.java,
                                        Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                        Any::class.java
                                    )
                                )
                            }
                            located = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the result equals colB, the first char comes from the second
                        // helper's index and the second from rowB * width + colB, e.g. width 5,
                        // row 2, column 3 gives index 13.
                        if (located == state.colB) {
                            val next = decodeCounter + 63
                            decodeMirror = next % 128
                            val firstIndex: Int
                            try {
                                val args = arrayOf<Any?>(
                                    state, state, width.code, width.code, state, state,
                                    width.code, width.code, state, width.code, state
                                )
                                var method = ReflectionCache.lookup(-863649263)
                                if (method == null) {
                                    val scrollFriction = ViewConfiguration.getScrollFriction()
                                    val key = ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1).toChar()
                                    val start = TextUtils.getTrimmedLength("") + 255
                                    val count = View.MeasureSpec.getSize(0) + 5
                                    val zero: Byte = 0
                                    method = ReflectionCache.resolve(
                                        key, start, count, -7466760, false,
                                        buildName(zero, zero.toShort(), zero + 2),
                                        arrayOf<Class<*>>(
                                            Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                            Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                            Any::class.java, Int::class.java, Any::class.java
                                        )
                                    )
                                }
                                firstIndex = (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.rowB * width.code + state.colB
                            result[state.position] = table!![firstIndex]
                            result[state.position + 1] = table[secondIndex]
                        } else if (state.rowA == state.rowB) {
                            // Same row: both columns move one step left and wrap around. For
                            // example, with width 5, column 0 becomes (0 + 5 - 1) % 5 = 4 and
                            // column 3 becomes 2.
                            state.colA = (state.colA + width.code - 1) % width.code
                            state.colB = (state.colB + width.code - 1) % width.code
                            val idx = state.rowA * width.code + state.colA
                            val idy = state.rowB * width.code + state.colB
                            result[state.position] = table!![idx]
                            result[state.position + 1] = table[idy]
                        } else {
                            // Different rows: the two columns are swapped. For example, with width
                            // 5, A at (1, 0) and B at (3, 4) read indices 1 * 5 + 4 = 9 and 3 * 5
                            // + 0 = 15.
                            val idx = state.rowA * width.code + state.colB
                            val idy = state.rowB * width.code + state.colA
                            result[state.position] = table!![idx]
                            result[state.position + 1] = table[idy]
                        }
                    }
                    // Steps past the whole pair, and the loop ends once position reaches pairEnd.
                    state.position += 2
                }
            }
            // The XOR covers every index, including the odd trailing char and equal-pair chars.
            // Applying the same XOR twice restores a value.
            for (index in 0 until length) {
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        /**
         * Builds last + 1 bytes, where last is b * 2. The first byte is 115 - i, and each later
         * one subtracts the next nameBytes entry, starting at index 4. decode always passes b = 0,
         * so the result is one byte: 115, or 112 for i = 3, or 113 for i = 2.
         */
        private fun buildName(b: Byte, s: Short, i: Int): String {
            var index = 3 - s * 3
            val source = nameBytes
            val last = b * 2
            var value = 115 - i
            val result = ByteArray(last + 1)
            var pos: Int
            if (source == null) {
                pos = 0
                value = -index + last
            } else {
                pos = 0
            }
            while (true) {
                index++
                result[pos] = value.toByte()
                val next = pos + 1
                if (pos == last) {
                    // Each byte becomes one char in the range U+0000..U+00FF
                    return String(result, Charsets.ISO_8859_1)
                }
                val step = source!![index]
                pos = next
                value = -step + value
            }
        }
    }
}

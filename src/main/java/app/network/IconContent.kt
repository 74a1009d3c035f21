/*
 * Draws a Compose check-mark image when the given text is non-null but empty, and otherwise emits
 * only empty replace groups. The class acts as a two-argument composable lambda: invoke forwards
 * to content, which wraps its work in composer groups and, while tracing is on, in trace events.
 * The trace name and the image's content description come from decodeString in the companion.
 * decodeString reads masked keys and byte or short tables, calls methods looked up through
 * ReflectionCache, and writes its result into a one-element array. The companion's counters,
 * sequence fields and tables are mutable state shared by every instance and every call.
 */
package app.network

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import java.lang.reflect.Method
import net.dravonix.designsystem.R

/**
 * Implementing Function2<Composer, Int, Unit> lets an instance be passed where composable content
 * is expected; the Int is Compose's $changed bitmask for this call.
 */
internal class IconContent(
        private val text: String?,
) : Function2<Composer, Int, Unit> {
    /**
     * Composable body; it must be called with the Composer currently composing, because it opens
     * and closes groups in that composer's slot table.
     */
    private fun content(
            `$composer`: Composer,
            `$changed`: Int,
    ) {
        TextUtils.getTrimmedLength("")
        TypedValue.complexToFloat(0)
        Gravity.getAbsoluteGravity(0, 0)
        Process.getElapsedCpuTime()
        View.MeasureSpec.makeMeasureSpec(0, 0)
        // The body runs unless the low two bits of $changed equal 0b10 (inputs unchanged) and the
        // composer agrees to skip; in that case the else branch below reuses the previous output.
        if (`$composer`.shouldExecute((`$changed` and 0x3) != 0x2, `$changed` and 0x1)) {
            if (isTraceInProgress()) {
                counterA = (counterB + 3) % 128
                val minVolume = AudioTrack.getMinVolume()
                val xorKey = ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) - 83).toByte()
                val lookupKey = -1981515353 - TextUtils.indexOf("", '0', 0, 0)
                val mode = Process.getElapsedCpuTime().compareTo(0L) - 2025473737
                val shift = (Color.rgb(0, 0, 0) + 16777199).toShort()
                val start = -1709526229 - TextUtils.getCapsMode("", 0, 0)
                // decodeString returns Unit, so its result comes back through this one-element
                // array and is cast to String in the next call.
                val out = arrayOfNulls<Any>(1)
                decodeString(xorKey, lookupKey, mode, shift, start, out)
                // The event opened here is closed by traceEventEnd only when isTraceInProgress is
                // true again at the end of the body.
                traceEventStart(929954702,
                        `$changed`,
                        -1,
                        (out[0] as String).intern())
            }

            // Every startReplaceGroup in this block is matched by an endReplaceGroup in the same
            // branch, so the group stack stays balanced whatever text holds.
            if (this.text != null) {
                `$composer`.startReplaceGroup(1741541058)
                val it: CharSequence? = this.text

                // Branch outcomes: text "abc" gives an empty group and draws nothing; text ""
                // falls to the else branch and draws the check icon; a null text is handled by the
                // outer else at the bottom.
                if (!(it == null || it.length == 0)) {
                    `$composer`.startReplaceGroup(1741747828)

                    `$composer`.endReplaceGroup()
                } else {
                    `$composer`.startReplaceGroup(1741615210)
                    View.resolveSizeAndState(0, 0, 0)
                    View.resolveSizeAndState(0, 0, 0)
                    TextUtils.getCapsMode("", 0, 0)
                    TextUtils.getCapsMode("", 0, 0)
                    ViewConfiguration.getScrollBarSize()
                    // painterResource loads the design-system drawable through the composer so the
                    // painter is remembered across recompositions.
                    val painter = painterResource(R.drawable.ic_check, `$composer`, 0)
                    val stable = Painter.`$stable`
                    val xorKey = (SystemClock.currentThreadTimeMillis().compareTo(-1L) - 110).toByte()
                    val lookupKey = (ViewConfiguration.getMinimumFlingVelocity() shr 16) - 1981515512
                    val mode = -2025473734 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L)
                    val shift = (96 - KeyEvent.keyCodeFromString("")).toShort()
                    val start = -1709526042 - TextUtils.getTrimmedLength("")
                    val out = arrayOfNulls<Any>(1)
                    decodeString(xorKey, lookupKey, mode, shift, start, out)
                    // The default mask 0x7c sets bits 2 to 6, so modifier, alignment,
                    // contentScale, alpha and colorFilter take their defaults; the 0.0f alpha and
                    // the null values passed here are ignored.
                    Image(
                            painter,
                            (out[0] as String).intern(),
                            null,
                            null,
                            null,
                            0.0f,
                            null,
                            `$composer`,
                            stable or 0x30,
                            0x7c,
                    )

                    `$composer`.endReplaceGroup()
                    counterA = (counterB + 81) % 128
                }

                // This closes the outer group opened for a non-null text, after whichever inner
                // group ran.
                `$composer`.endReplaceGroup()
                counterA = (counterB + 51) % 128
            } else {
                `$composer`.startReplaceGroup(1741773620)

                `$composer`.endReplaceGroup()
            }

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping keeps the slots written in the last composition instead of emitting new
            // ones.
            `$composer`.skipToGroupEnd()
            counterA = (counterB + 53) % 128
        }
    }

    /**
     * Entry point used by Compose; it updates the shared modulo-128 counters around the call to
     * content.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val step = counterA + 85
        counterB = step % 128
        val parity = step % 2
        this.content(composer, changed)
        if (parity == 0) {
            throw NullPointerException()
        }
        val next = counterB + 95
        counterA = next % 128
        if (next % 2 != 0) {
            90 / 0
        }
    }

    companion object {
        /**
         * Masks key and table values by xor, then truncation to Int, Byte or Short, before they
         * are used in decodeString.
         */
        private const val XOR_MASK: Long = -0x620400ef317cb515L

        /**
         * Counters kept in the range 0 to 127 by the % 128 updates in content and invoke.
         */
        private var counterA: Int
        private var counterB: Int
        private var keyA: Int
        private var keyB: Int
        private var keyC: Int
        /**
         * Short table used in place of dataBytes whenever dataBytes is null.
         */
        private var shortTable: ShortArray? = null
        private var sequenceA: Int
        private var sequenceB: Int
        private var dataBytes: ByteArray?
        private val emptyBytes: ByteArray = byteArrayOf()
        private val key: Int = 213

        init {
            sequenceB = 1
            sequenceA = 0
            counterA = 0
            counterB = 1
            keyA = -1419377127
            keyB = -1197945833
            keyC = -1237774883
            dataBytes = byteArrayOf()
        }

        // Rebuilds an encoded string from the key tables and stores it in out[0].
        private fun decodeString(
                xorKey: Byte,
                lookupKey: Int,
                mode: Int,
                shift: Short,
                start: Int,
                out: Array<Any?>,
        ) {
            // Holds the read position, loop index and the current and previous characters, shared
            // with the reflected method called below.
            val state = DecodeState()
            val builder = StringBuilder()
            val firstKey = keyB
            // The first reflected method maps lookupKey and keyB to a length; the value -1 selects
            // the table-driven path below.
            var length: Int = try {
                // Methods are looked up by an int id in ReflectionCache, and resolve is called
                // only when nothing is cached yet.
                var method: Any? = ReflectionCache.cached(-1118253316)
                if (method == null) {
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val tag: Byte = 0
                    val previous = (tag - 1).toByte()
                    method = ReflectionCache.resolve(
                            (38523 - uptimeMillis.compareTo(0L)).toChar(),
                            198 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                            6 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                            -1907155947,
                            false,
                            decodeTag(tag.toInt(), previous.toShort(), (previous + 1).toByte()),
                            arrayOf<Class<*>>(Int::class.java, Int::class.java))
                }
                (method as Method).invoke(null, lookupKey, firstKey) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps the callee's exception in InvocationTargetException;
                // rethrowing the cause surfaces the callee's own exception, or the original one if
                // there is no cause.
                throw e.cause ?: e
            }
            val marker: Int
            if (length == -1) {
                sequenceB = (sequenceA + 83) % 128
                marker = 1
            } else {
                marker = 0
            }
            if (marker != 0) {
                sequenceB = (sequenceA + 75) % 128
                // Each byte of the data table is passed through a reflected one-argument method
                // into a fresh copy; the shared dataBytes array is not modified.
                var data: ByteArray? = dataBytes
                if (data != null) {
                    val size = data.size
                    val copy = ByteArray(size)
                    var i = 0

                    while (i < size) {
                        val step = sequenceB + 17
                        sequenceA = step % 128
                        if (step % 2 != 0) {
                            val value = data[i]
                            copy[i] = try {
                                var method: Any? = ReflectionCache.cached(983226167)
                                if (method == null) {
                                    val maxVolume = AudioTrack.getMaxVolume()
                                    method = ReflectionCache.resolve(
                                            (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                                            ImageFormat.getBitsPerPixel(0) + 560,
                                            5 - ((Process.getThreadPriority(0) + 20) shr 6),
                                            160499166,
                                            false,
                                            "",
                                            arrayOf<Class<*>>(Int::class.java))
                                }
                                (method as Method).invoke(null, value.toInt()) as Byte
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            continue
                        }
                        val value = data[i]
                        copy[i] = try {
                            var method: Any? = ReflectionCache.cached(983226167)
                            if (method == null) {
                                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                method = ReflectionCache.resolve(
                                        TextUtils.getOffsetAfter("", 0).toChar(),
                                        558 - TextUtils.indexOf("", '0', 0),
                                        5 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                                        160499166,
                                        false,
                                        "",
                                        arrayOf<Class<*>>(Int::class.java))
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        i++
                    }
                    data = copy
                }
                // On this path the length is read from the table: an index is computed from start
                // and keyA, and the unmasked entry plus the unmasked keyB is truncated to a byte.
                if (data != null) {
                    val table = dataBytes
                    val secondKey = keyA
                    val index = try {
                        var method: Any? = ReflectionCache.cached(-1118253316)
                        if (method == null) {
                            val tag: Byte = 0
                            val previous = (tag - 1).toByte()
                            method = ReflectionCache.resolve(
                                    (38522 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
                                    198 - TextUtils.getTrimmedLength(""),
                                    ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 4,
                                    -1907155947,
                                    false,
                                    decodeTag(tag.toInt(), previous.toShort(), (previous + 1).toByte()),
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java))
                        }
                        (method as Method).invoke(null, start, secondKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    length = ((table!![index].toLong() xor XOR_MASK).toInt().toByte()
                            + (keyB.toLong() xor XOR_MASK).toInt()).toByte().toInt()
                } else {
                    // With no byte table the same length comes from shortTable, indexed at start
                    // plus the unmasked keyA and truncated to a short.
                    length = ((shortTable!![start + (keyA.toLong() xor XOR_MASK).toInt()].toLong() xor XOR_MASK)
                            .toInt().toShort() + (keyB.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                }
            }
            // A length of zero or below skips decoding, so out[0] receives an empty string.
            if (length > 0) {
                sequenceB = (sequenceA + 55) % 128
                // The position starts at start + length - 2 plus the unmasked keyA, with one more
                // added on the table-driven path; the loop below then walks it downward.
                state.position = start + length - 2 + (keyA.toLong() xor XOR_MASK).toInt() + if (marker != 1) 0 else 1
                val thirdKey = keyC
                // The third reflected method receives the state, mode, keyC and the builder, and
                // returns the builder that the first character is appended to.
                val target: Any? = try {
                    var method: Any? = ReflectionCache.cached(472781643)
                    if (method == null) {
                        val tag: Byte = 0
                        val previous = (tag - 1).toByte()
                        method = ReflectionCache.resolve(
                                (48805 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                                TextUtils.getOffsetAfter("", 0) + 240,
                                View.combineMeasuredStates(0, 0) + 5,
                                791003554,
                                false,
                                decodeTag(tag.toInt(), previous.toShort(), (-previous).toByte()),
                                arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, state, mode, thirdKey, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(state.outChar)
                state.prevChar = state.outChar
                var data: ByteArray? = dataBytes
                if (data != null) {
                    val size = data.size
                    val copy = ByteArray(size)

                    // This unmasked copy only decides whether hasData is set; the loop below reads
                    // dataBytes directly and unmasks each value itself.
                    for (i in 0 until size) {
                        copy[i] = (data[i].toLong() xor XOR_MASK).toInt().toByte()
                    }
                    data = copy
                }
                val hasData: Int
                if (data != null) {
                    sequenceB = (sequenceA + 57) % 128
                    hasData = 1
                } else {
                    hasData = 0
                }
                state.index = 1

                // Each later character is the previous character plus ((table value + shift),
                // truncated, xor xorKey); the post-decrement means characters are read from the
                // table in reverse order.
                while (state.index < length) {
                    if (hasData != 0) {
                        sequenceA = (sequenceB + 13) % 128
                        val value = (dataBytes!![state.position--].toLong() xor XOR_MASK).toInt().toByte()
                        state.outChar = (state.prevChar.code
                                + ((value + shift).toByte().toInt() xor xorKey.toInt())).toChar()
                    } else {
                        val value = (shortTable!![state.position--].toLong() xor XOR_MASK).toInt().toShort()
                        state.outChar = (state.prevChar.code
                                + ((value + shift).toShort().toInt() xor xorKey.toInt())).toChar()
                    }
                    builder.append(state.outChar)
                    state.prevChar = state.outChar
                    state.index++
                }
            }
            // The result is written even when nothing was decoded, so callers can always cast
            // out[0] to String.
            out[0] = builder.toString()
        }

        // Builds a short name from the embedded byte table.
        private fun decodeTag(seed: Int, offset: Short, base: Byte): String {
            // Every call in this class passes seed 0, so extra and last are 0 and result has
            // length 1; the first pass stores value and returns at once, and source is never
            // indexed.
            var value = base * 5 + 104
            var index = offset + 4
            val extra = seed * 2
            val source = emptyBytes
            val result = ByteArray(1 - extra)
            val last = 0 - extra
            var position: Int
            if (source == null) {
                value += last
                position = 0
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                index++
                val next = position + 1
                if (position == last) {
                    // The String(byte[], int hibyte) constructor builds each char as (hibyte << 8)
                    // | (byte & 0xff); with hibyte 0 each byte becomes one char in the range 0 to
                    // 255.
                    return java.lang.String(result, 0).toString()
                }
                value += source[index]
                position = next
            }
        }
    }
}

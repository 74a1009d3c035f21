/*
 * Renders one row of a lazy list. The lazy layout calls this `Function4` with the item scope, the
 * index, the composer and the change bits. It looks up `items[index]` and passes it, with the two
 * callbacks, to `ComposeDispatch.ItemRow` inside a replace group. It follows Compose's
 * changed-bits convention, so the row is skipped when neither scope nor index changed. When
 * tracing is on, the work is bracketed by `traceEventStart` and `traceEventEnd`, and the label
 * comes from `readStatus`. `readStatus` builds a string from `charBuffer` using reflective methods
 * cached in `MethodCache`, and `decodeName` supplies method names from `encodedBytes`; the
 * companion counters are shared mutable state stepped on every call.
 */
package app.network

import android.graphics.PointF
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import java.lang.reflect.Method

/**
 * `items` is indexed directly by the index the layout passes in, while `itemContent` and
 * `onAction` reach `ItemRow` unchanged.
 */
class LazyItemContent(
    private val items: List<CartListItem>,
    private val itemContent: Function1<CartOption, Unit>,
    private val onAction: Function1<CartItem2, Unit>
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    /**
     * Steps `iconCounter` into `readCounter` modulo 128 and then delegates all rendering to
     * `content`.
     */
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val n = iconCounter + 111
        readCounter = n % 128
        val parity = n % 2
        content(scope, index, composer, changed)
        if (parity != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Builds the dirty mask. The scope bits (`changed and 6`) and the index bits (`changed and
     * 48`) are checked against the composer only when the caller left them unset: 4 or 32 mark a
     * changed value, 2 or 16 an unchanged one. Example: `changed` 0, same scope, new index gives
     * `dirty` = 2 or 32 = 34.
     */
    private fun content(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty: Int
        if ((changed and 6) == 0) {
            val n3 = readCounter + 55
            iconCounter = n3 % 128
            dirty = (if (composer.changed(scope)) 4 else 2) or changed
        } else {
            dirty = changed
        }

        if ((changed and 48) == 0) {
            val n3 = iconCounter + 83
            readCounter = n3 % 128
            val flag: Int
            if (composer.changed(index)) {
                val n4 = iconCounter + 31
                readCounter = n4 % 128
                flag = 32
            } else {
                flag = 16
            }
            dirty = dirty or flag
        }

        // The row executes unless `dirty and 147` equals 146. Example: `dirty` 34 masks to 2, not
        // 146, so the row runs; otherwise the branch falls through to `skipToGroupEnd` below.
        if (composer.shouldExecute((dirty and 147) != 146, dirty and 1)) {
            // Both branches start the same trace section under key 802480018, with the interned
            // string from `out[0]` as its label; `readStatus` must have filled `out[0]` with a
            // `String`, or the cast fails.
            if (isTraceInProgress()) {
                val n3 = readCounter + 59
                iconCounter = n3 % 128
                if (n3 % 2 == 0) {
                    val out = arrayOfNulls<Any>(1)
                    readStatus(byteArrayOf(), intArrayOf(), false, out)
                    traceEventStart(802480018, dirty, -1, (out[0] as String).intern())
                } else {
                    val out = arrayOfNulls<Any>(1)
                    readStatus(byteArrayOf(), intArrayOf(), false, out)
                    traceEventStart(802480018, dirty, -1, (out[0] as String).intern())
                }
            }

            // `index` must lie within `items`, or the lookup throws before any group is started.
            val item = items[index]
            // The fixed-key replace group keeps `ItemRow`'s slots apart from the surrounding
            // content, so `startReplaceGroup` and `endReplaceGroup` must stay paired around the
            // call.
            composer.startReplaceGroup(-784326865)
            // 6 is the changed-bit value passed for the `Modifier` argument and 0 the defaults
            // mask, following the Compose calling convention.
            ComposeDispatch.ItemRow(Modifier, item, itemContent, onAction, composer, 6, 0)
            composer.endReplaceGroup()
            // Closes the trace section opened above when tracing is still in progress.
            if (isTraceInProgress()) {
                val n3 = readCounter + 63
                iconCounter = n3 % 128
                val parity = n3 % 2
                traceEventEnd()
                if (parity == 0) {
                    throw NullPointerException()
                }
            }

            return
        }

        // Reached only when the mask allows skipping; the composer reuses the group's previous
        // output.
        composer.skipToGroupEnd()
    }

    /**
     * Companion state is shared by every instance. The counters are plain vars updated modulo 128
     * with no locking.
     */
    companion object {
        private const val encodedMask = 240
        /**
         * Byte source that `decodeName` sums into method names; a null value limits `decodeName`
         * to a single byte.
         */
        private val encodedBytes: ByteArray? = byteArrayOf()
        /**
         * `sequenceA` and `sequenceB` are stepped alternately inside `readStatus`, each kept in
         * 0..127 by the modulo.
         */
        private var sequenceA = 0
        private var sequenceB = 1
        /**
         * `readCounter` and `iconCounter` feed each other in `invoke` and `content`, each kept in
         * 0..127.
         */
        private var readCounter = 0
        private var iconCounter = 1
        /**
         * Char table that `readStatus` maps char by char and then slices with `params[0]` and
         * `params[1]`.
         */
        private var charBuffer: CharArray? = charArrayOf()

        // Decodes an obfuscated string and stores it in out[0].
        private fun readStatus(bytes: ByteArray?, params: IntArray, reverse: Boolean, out: Array<Any?>) {
            // `state` carries the loop index. The loop at the `bytes` step never increments
            // `state.index` itself and relies on the reflective call that receives `state` twice.
            val state = IndexHolder2()
            // `params` is read as offset, length, shift and rotation, in that order; fewer than
            // four entries throws.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            // When `charBuffer` is non-null, every char goes through a one-int reflective method
            // before slicing, so `source` becomes a mapped copy and the table itself is left as
            // is.
            var source = charBuffer
            if (source != null) {
                val size = source.size
                val mapped = CharArray(size)
                for (position in 0 until size) {
                    val c = source[position]
                    val charValue: Char
                    try {
                        val args = arrayOf<Any?>(c.code)
                        // `MethodCache.lookup` is tried first. On a miss the method is loaded by
                        // key with arguments computed from platform calls and a name from
                        // `decodeName`, so the load happens only while the cache lacks the key.
                        var method = MethodCache.lookup(468139777)
                        if (method == null) {
                            val c1 = (ExpandableListView.getPackedPositionChild(0L) + 1).toChar()
                            val i6 = (Process.myPid() shr 22) + 193
                            val i7 = TextUtils.getTrimmedLength("") + 5
                            val b1: Byte = 0
                            val b2: Byte = b1
                            method = MethodCache.load(
                                c1, i6, i7, 686616040, false, decodeName(b1.toInt(), b2, b2.toShort()),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                            )
                        }
                        charValue = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    mapped[position] = charValue
                }
                source = mapped
            }

            // Copies `length` chars starting at `offset`; a range past the end of `source` throws.
            var chars = CharArray(length)
            System.arraycopy(source, offset, chars, 0, length)
            // With `bytes` given, each char is combined with the previously decoded char. The
            // method used is chosen by whether `bytes[i]` equals 1. Because each result feeds the
            // next step, the order of decoding matters.
            if (bytes != null) {
                val decoded = CharArray(length)
                state.index = 0
                var previous = '\u0000'
                while (state.index < length) {
                    val n = sequenceB + 19
                    sequenceA = n % 128
                    try {
                        if (bytes[state.index].toInt() == 1) {
                            val position = state.index
                            val current = chars[state.index]
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = MethodCache.lookup(213176364)
                            if (method == null) {
                                method = MethodCache.load(
                                    TextUtils.getOffsetAfter("", 0).toChar(),
                                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 225,
                                    TextUtils.getTrimmedLength("") + 5, 1069482693, false, "",
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                                )
                            }
                            decoded[position] = (method as Method).invoke(null, *args) as Char
                        } else {
                            val position = state.index
                            val current = chars[state.index]
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = MethodCache.lookup(-281300307)
                            if (method == null) {
                                val distance = PointF.length(0.0f, 0.0f)
                                val c2 = (if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1).toChar()
                                val i7 = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 77
                                val i8 = 5 - View.getDefaultSize(0, 0)
                                val b1: Byte = 0
                                val b2 = (b1 + 1).toByte()
                                method = MethodCache.load(
                                    c2, i7, i8, -600809404, false, decodeName(b1.toInt(), b2, (b2 - 1).toShort()),
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                                )
                            }
                            decoded[position] = (method as Method).invoke(null, *args) as Char
                        }
                        // `previous` carries the char just decoded into the next step of the
                        // chain.
                        previous = decoded[state.index]
                        val args = arrayOf<Any?>(state, state)
                        var method = MethodCache.lookup(-2065653792)
                        if (method == null) {
                            val distance = PointF.length(0.0f, 0.0f)
                            val c1 = (if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1).toChar()
                            val i7 = 25 - TextUtils.indexOf("", "", 0, 0)
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            method = MethodCache.load(
                                c1, i7,
                                5 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                                -1209316087, false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    val n2 = sequenceA + 103
                    sequenceB = n2 % 128
                }
                chars = decoded
            }

            // Rotates left by `rotation`. Example: length 5, rotation 2, `abcde` gives split 3, so
            // `ab` moves to the end and the result is `cdeab`. A rotation larger than `length`
            // throws.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }

            // Reverses the chars in place order. Example: `abc` becomes `cba`.
            if (reverse) {
                val n = sequenceB + 63
                sequenceA = n % 128
                val reversed = CharArray(length)
                var next = 0
                while (true) {
                    state.index = next
                    if (state.index >= length) {
                        break
                    }
                    reversed[state.index] = chars[length - state.index - 1]
                    next = state.index + 1
                }
                chars = reversed
            }

            // When the counter `n` is odd, the char at `state.index` is lowered by `params[2]` and
            // the outer loop resumes at the next index.
            if (shift > 0) {
                var next = 0
                outer@ while (true) {
                    state.index = next
                    while (state.index < length) {
                        val n = sequenceA + 101
                        sequenceB = n % 128
                        if (n % 2 != 0) {
                            chars[state.index] = chars[state.index] - params[2]
                            next = state.index + 1
                            continue@outer
                        }
                        chars[state.index] = (chars[state.index].code % params[3]).toChar()
                        state.index = state.index
                    }
                    break
                }
            }

            // The result goes to `out[0]`, where callers read it back as a `String`.
            out[0] = String(chars)
        }

        /**
         * Builds a byte array of size `1 - count * 3`, filling indices 0 through `-count * 3`. The
         * first byte is `110 - step * 3`. Each later byte is the running sum plus the next
         * `encodedBytes` entry, read from position `start * 4 + 4` onward. Example: `count` 0
         * gives one byte and reads no source entry.
         */
        private fun decodeName(start: Int, step: Byte, count: Short): String {
            var value = 110 - step * 3
            val source = encodedBytes
            val scaled = count * 3
            var position = start * 4 + 4
            val result = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index: Int
            // With a null source, only index 0 can be written; reaching the source read below
            // would throw.
            if (source == null) {
                index = 0
                position++
                value = last + value
            } else {
                index = 0
            }
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    // Each byte becomes one char with a zero high byte.
                    return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                }
                // Each step adds the next source byte to the running value; `toByte` at the write
                // keeps only the low eight bits.
                val next = source!![position]
                index++
                position++
                value += next
            }
        }
    }
}

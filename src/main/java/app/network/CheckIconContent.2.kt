/*
 * Renders a composable body that draws a check image only when textA is non-empty and textB is
 * null or empty, and otherwise emits an empty replace group. invoke forwards to content, which
 * asks the Composer whether to run or skip, then brackets the work with trace events while tracing
 * is on. The trace label and the image's content description both come from decodeString.
 * decodeString gets a start index through a reflectively resolved method cached in
 * ReflectionCache, then rebuilds characters from the companion's arrays, each one the previous
 * character plus a masked difference. The guard and cursor counters are shared companion state,
 * stepped modulo 128 on several paths.
 */
package app.network

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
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
import androidx.compose.ui.res.painterResource
import java.lang.reflect.Method

// Shows a check icon when the first text is set and the second one is empty.
internal class CheckIconContent internal constructor(
    private val textA: String?,
    private val textB: String?,
) : (Composer, Int) -> Unit {

    /**
     * Lets an instance be passed wherever a composable lambda of shape (Composer, Int) -> Unit is
     * expected. It steps guardB from guardA modulo 128, then hands the same composer and changed
     * bits to content.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val unusedRemainder = 2 % 2
        val next = guardA + 37
        guardB = next % 128
        val parity = next % 2
        content(composer, changed)
        if (parity == 0) {
            val unusedQuotient = 28 / 0
        }
    }

    /**
     * Runs the body inside the caller's group. Every replace group opened here is closed on the
     * same path, so the Composer's slot table stays balanced on each branch.
     */
    private fun content(composer: Composer, changed: Int) {
        val unusedRemainder = 2 % 2
        Gravity.getAbsoluteGravity(0, 0)
        TextUtils.lastIndexOf("", '0', 0)
        SystemClock.elapsedRealtimeNanos()
        Process.getThreadPriority(0)
        ViewConfiguration.getTouchSlop()
        val shouldRun: Boolean
        // Kotlin binds the infix and more tightly than !=, so this tests (changed and 3) != 2.
        // Example: changed = 6 gives 6 and 3 = 2, so shouldRun is false and the skip decision
        // passes to the Composer. changed = 5 gives 1, which forces execution.
        if (changed and 3 != 2) {
            shouldRun = true
        } else {
            val next = guardA + 45
            guardB = next % 128
            if (next % 2 == 0) {
                val unusedQuotient = 3 / 4
            }
            shouldRun = false
        }

        // The low bit of changed goes through as the force flag. When the Composer declines,
        // skipToGroupEnd moves past this group's stored content, so the previous output is kept
        // without running the body again.
        if (!composer.shouldExecute(shouldRun, changed and 1)) {
            composer.skipToGroupEnd()
            return
        }

        // The arguments to decodeString come from platform queries combined with fixed offsets.
        // The decoded text is interned and used as the trace section name for this group's key.
        if (isTraceInProgress()) {
            val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val seed = (1 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1)).toByte()
            val start = 949940999 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
            val length = Color.alpha(0) - 567295962
            val shift = (Process.myPid() shr 22).toShort()
            val entry = View.resolveSizeAndState(0, 0, 0) + 712066351
            val out = arrayOfNulls<Any>(1)
            decodeString(seed, start, length, shift, entry, out)
            traceEventStart(-1113782916, changed, -1, (out[0] as String).intern())
        }

        // Each of the three outcomes uses its own group key, so Compose can tell which branch was
        // emitted on the previous pass and replace its content when the branch changes.
        if (!textA.isNullOrEmpty()) {
            val next = guardB + 13
            guardA = next % 128
            val parity = next % 2
            composer.startReplaceGroup(-2084420630)
            // If both texts are set, an empty group is emitted and nothing is drawn.
            if (!textB.isNullOrEmpty()) {
                val nextInner = guardB + 99
                guardA = nextInner % 128
                val parityInner = nextInner % 2
                composer.startReplaceGroup(-2084208218)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-2084348524)
                ViewConfiguration.getKeyRepeatTimeout()
                View.getDefaultSize(0, 0)
                TextUtils.getOffsetAfter("", 0)
                SystemClock.elapsedRealtimeNanos()
                Color.blue(0)
                // painterResource is read during composition, so the drawable is resolved for the
                // current configuration each time this branch runs.
                val painter = painterResource(id = net.dravonix.designsystem.R.drawable.ic_check)
                val seed = (Process.myTid() shr 22).toByte()
                val start = 949940839 - (KeyEvent.getMaxKeyCode() shr 16)
                val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                val length = (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) - 567295960
                val shift = (TextUtils.indexOf("", '0', 0) + 1).toShort()
                val entry = View.combineMeasuredStates(0, 0) + 712066538
                val out = arrayOfNulls<Any>(1)
                // The content description is produced by the same routine as the trace label, with
                // its own argument set.
                decodeString(seed, start, length, shift, entry, out)

                // Image lays out the painter at its intrinsic size. The decoded string becomes the
                // accessibility description.
                Image(
                    painter = painter,
                    contentDescription = (out[0] as String).intern(),
                )

                composer.endReplaceGroup()
            }
            // Closes the outer group opened for the non-empty textA case. It runs after either
            // inner branch has closed its own group.
            composer.endReplaceGroup()
        } else {
            // If textA is null or empty, an empty group under a third key keeps the group
            // structure consistent with the other branches.
            composer.startReplaceGroup(-2084178458)
            composer.endReplaceGroup()
        }

        // Closes the trace section opened above, under the same isTraceInProgress check.
        if (isTraceInProgress()) {
            val next = guardB + 27
            guardA = next % 128
            val parity = next % 2
            traceEventEnd()
        }
    }

    /**
     * Holds the key material and data arrays used by decodeString and decodeName, plus counters
     * shared by every instance.
     */
    companion object {
        /**
         * It starts as an empty array, not null, so decodeName takes its non-null branch.
         */
        private val dataBytes: ByteArray? = byteArrayOf()
        /**
         * It stays null unless assigned elsewhere. The short-based paths in decodeString read it
         * only when encodedBytes is null.
         */
        private var shortData: ShortArray? = null
        private val keySeed: Int = 226
        /**
         * It is XORed with values that are then narrowed to Int, Byte or Short, so each use keeps
         * only the low bits of this mask.
         */
        private val keyMask: Long = 0x9DFBFF10CE834AEBuL.toLong()
        /**
         * Because this starts non-null, decodeString takes its byte-based paths rather than the
         * shortData ones.
         */
        private var encodedBytes: ByteArray? = byteArrayOf()
        private var keyBase: Int = 453898245
        private var keyOffset: Int = 165824374
        private var keyTail: Int = -279770461
        private var cursor: Int = 0
        private var cursorNext: Int = 1
        private var guardA: Int = 0
        private var guardB: Int = 1

        // Decodes an obfuscated string and stores it in out[0].
        private fun decodeString(
            seed: Byte,
            start: Int,
            length: Int,
            shift: Short,
            entry: Int,
            out: Array<Any?>,
        ) {
            val unusedRemainder = 2 % 2
            // state carries idx, cur, prev and i across the reflective call below and the loop
            // that follows it.
            val state = DecodeState()
            val sb = StringBuilder()

            // The first count comes from a method resolved once and cached under an integer key,
            // called with start and keyOffset.
            val offset = keyOffset
            var count: Int = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = offset
                args[0] = start
                var method = ReflectionCache.lookup(-1118253316)
                if (method == null) {
                    val nameChar = ((ViewConfiguration.getTouchSlop() shr 8) + 38522).toChar()
                    val nameLength = 198 - View.resolveSize(0, 0)
                    val nameShift = 5 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                    val low: Byte = 0
                    val high = (low - 1).toByte()
                    method = ReflectionCache.resolve(
                        nameChar, nameLength, nameShift, -1907155947, false,
                        decodeName(low, high.toInt(), (high + 1).toByte().toInt()),
                        arrayOf<Class<*>>(Int::class.java, Int::class.java),
                    )
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Reflection wraps errors thrown by the target method. Rethrowing the cause
                // surfaces the original exception to the caller.
                throw e.cause ?: e
            }

            // A count of -1 sends decoding to the stored data for its length. missing then becomes
            // 1, which shifts the starting index in the first-character step by one.
            val missing = if (count == -1) 1 else 0
            if (missing != 0) {
                // Each byte is passed through a second cached method into a fresh buffer, so
                // encodedBytes itself is not modified here.
                var stream = encodedBytes
                if (stream != null) {
                    val next = cursor + 97
                    cursorNext = next % 128
                    val parity = next % 2
                    val limit = stream.size
                    val buffer = ByteArray(limit)
                    for (index in 0 until limit) {
                        val raw = stream[index]
                        val unpacked: Byte = try {
                            val args = arrayOf<Any?>(raw.toInt())
                            var method = ReflectionCache.lookup(983226167)
                            if (method == null) {
                                val friction = ViewConfiguration.getScrollFriction()
                                val nameChar =
                                    (1 - (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1)).toChar()
                                val nameLength = 558 - Process.getGidForName("")
                                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                method = ReflectionCache.resolve(
                                    nameChar, nameLength,
                                    5 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                                    160499166, false, "", arrayOf<Class<*>>(Int::class.java),
                                )
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        buffer[index] = unpacked
                    }
                    stream = buffer
                }

                if (stream != null) {
                    val source = encodedBytes
                    val base = keyBase
                    val position: Int = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = base
                        args[0] = entry
                        var method = ReflectionCache.lookup(-1118253316)
                        if (method == null) {
                            val nameChar = (ExpandableListView.getPackedPositionGroup(0L) + 38522).toChar()
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            val nameLength =
                                198 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val nameShift = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 5
                            val low: Byte = 0
                            val high = (low - 1).toByte()
                            method = ReflectionCache.resolve(
                                nameChar, nameLength, nameShift, -1907155947, false,
                                decodeName(low, high.toInt(), (high + 1).toByte().toInt()),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java),
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The count is a masked byte plus the masked keyOffset, truncated back to a
                    // byte, so it falls in -128..127. A value of zero or below yields an empty
                    // result.
                    count = ((source!![position].toLong() xor keyMask).toInt().toByte() +
                        (keyOffset.toLong() xor keyMask).toInt()).toByte().toInt()
                } else {
                    // This is the short-array form of the same computation, indexed from entry
                    // plus the masked keyBase.
                    count = ((shortData!![entry + (keyBase.toLong() xor keyMask).toInt()].toLong() xor keyMask)
                        .toInt().toShort() + (keyOffset.toLong() xor keyMask).toInt()).toShort().toInt()
                }
            }

            // If count is not positive, sb stays empty and out[0] receives an empty string.
            if (count > 0) {
                // This is the highest index to read. The loop below decrements idx, so the data is
                // consumed from high positions toward low ones.
                state.idx = entry + count - 2 + (keyBase.toLong() xor keyMask).toInt() + missing
                val tail = keyTail
                // The call receives state, length, keyTail and sb. Its result is cast to
                // StringBuilder, and state.cur is appended to it as the first character.
                val result: Any? = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = sb
                    args[2] = tail
                    args[1] = length
                    args[0] = state
                    var method = ReflectionCache.lookup(472781643)
                    if (method == null) {
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val nameChar =
                            ((if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 48805).toChar()
                        val nameLength = Color.rgb(0, 0, 0) + 16777456
                        val nameShift = 5 - (ViewConfiguration.getLongPressTimeout() shr 16)
                        val low: Byte = 1
                        val high = (-low).toByte()
                        method = ReflectionCache.resolve(
                            nameChar, nameLength, nameShift, 791003554, false,
                            decodeName(low, high.toInt(), (high + 1).toByte().toInt()),
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java, Any::class.java),
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.cur)
                state.prev = state.cur

                // The XOR-masked copy is used below only for its nullness, which picks the byte or
                // short path.
                var bytes = encodedBytes
                if (bytes != null) {
                    val limit = bytes.size
                    val buffer = ByteArray(limit)
                    for (index in 0 until limit) {
                        buffer[index] = (bytes[index].toLong() xor keyMask).toInt().toByte()
                    }
                    bytes = buffer
                }

                val hasEncodedBytes = if (bytes != null) 1 else 0
                state.i = 1
                // Starting i at 1 counts the first character, so exactly count characters are
                // built in total.
                while (state.i < count) {
                    if (hasEncodedBytes != 0) {
                        val next = cursor + 59
                        cursorNext = next % 128
                        val parity = next % 2
                        val unpackedByte = (encodedBytes!![state.idx--].toLong() xor keyMask).toInt().toByte()
                        // Each character is the previous code plus a signed difference. Example:
                        // prev 'a' (97), difference byte 3, shift 0, seed 0 gives 100, which is
                        // 'd'.
                        state.cur =
                            (state.prev.code + ((unpackedByte + shift).toByte().toInt() xor seed.toInt())).toChar()
                    } else {
                        val diffShort = (shortData!![state.idx--].toLong() xor keyMask).toInt().toShort()
                        state.cur =
                            (state.prev.code + ((diffShort + shift).toShort().toInt() xor seed.toInt())).toChar()
                        val next = cursor + 101
                        cursorNext = next % 128
                        val parity = next % 2
                    }
                    sb.append(state.cur)
                    state.prev = state.cur
                    state.i++
                }
            }
            // The result is handed back through out rather than returned, and the callers cast it
            // to String.
            out[0] = sb.toString()
        }

        // Builds a short name from dataBytes; each byte becomes the char with the same low eight bits.
        private fun decodeName(seed: Byte, start: Int, offset: Int): String {
            val doubled = offset * 2
            var value = seed * 5 + 104
            var index = start + 4
            val source = dataBytes
            val buffer = ByteArray(1 - doubled)
            val last = 0 - doubled
            var position: Int
            // With no source array, value is reset from the index and last position instead of the
            // seed.
            if (source == null) {
                position = 0
                value = index + last
            } else {
                position = 0
            }
            while (true) {
                buffer[position] = value.toByte()
                index++
                if (position == last) {
                    return String(buffer, Charsets.ISO_8859_1)
                }
                // For longer names, each later byte adds a step to the running value, so every
                // character is the sum of the initial value and all steps so far.
                val step = source!![index]
                position++
                value += step
            }
        }
    }
}

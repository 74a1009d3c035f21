/*
 * Receives KeyedRequest values as a flow collector and opens an alarm dialog when a request's key
 * equals one of two strings rebuilt at run time. The dialog link is built from three parts: a base
 * name chosen by the release-build toggle, a decoded path segment and the request's Long value. An
 * optional extra string is added only when a pending request exists. Both companion decoders pass
 * each character through helper methods that ReflectionCache fetches and caches, so the order of
 * those calls inside each loop matters. The companion counters are shared by every instance and
 * are rewritten by the decoders and the event handlers.
 */
package net.dravonix.ssmarket.feature.common.alarm.presentation

import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import app.network.AppUtils
import app.network.DecodeState4
import app.network.DecodeState7
import app.network.AlarmLinks as DialogHelper3
import app.network.AlarmLinks as FeatureToggles
import app.network.FlowCollector
import app.network.KeyedRequest
import app.network.ReflectionCache
import app.network.ResourceIds2
import app.network.AlarmLinks as ResourceNames
import app.network.AlarmLinks as StringDecoder3
import java.lang.reflect.Method

/**
 * Collects alarm events and opens the matching alarm dialog on [alarmActivity].
 */
internal class AlarmActivityEClosure4x2 internal constructor(
    private val alarmActivity: AlarmActivity,
) : FlowCollector<KeyedRequest> {
    /**
     * Fields here belong to the class rather than to one collector, so every instance reads and
     * writes the same counters. Each counter update adds a constant to one field and stores the
     * sum modulo 128 in its partner, which keeps the stored values in 0..127.
     */
    companion object {
        private val keyBytes: ByteArray = byteArrayOf()
        private val magicKey: Int = 116
        private var counterA: Int = 0
        private var counterB: Int = 1
        private var connectedState: Int = 0
        private var failedState: Int = 1
        /**
         * These four values are inputs to the decoders. transactCode is passed to the character
         * mapper in decodeFirst, and the other three are each XORed with one shared 64-bit mask
         * before being mixed into every char that decodeSecond produces.
         */
        private var transactCode: Int = 30751680
        private var longKey: Long = -8822227027110147789L
        private var intKey: Int = -784348877
        private var charKey: Char = '\u9a3e'

        /**
         * Rebuilds a string from [input] through reflectively loaded helpers, rotates it by [shift]
         * and optionally reverses it. The result is stored in `out[0]`.
         */
        private fun decodeFirst(shift: Int, offset: Int, reverse: Boolean, length: Int, input: CharArray, out: Array<Any?>) {
            val remainder = 2 % 2
            val state = DecodeState4()
            // result always has exactly length slots, so the rotation and reversal below work on
            // the whole output rather than on input.size.
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = input[state.index]
                // Each char is first shifted by offset; the 16-bit truncation of toChar() wraps
                // any sum above 65535 back into the char range.
                result[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val ch = result[position]
                val mapped: Char = try {
                    // find returns the cached helper for this id, and load is used only on a cache
                    // miss. The invoked helper takes the shifted code and transactCode and returns
                    // the char that replaces it.
                    val mapper = ReflectionCache.find(1004919567) ?: ReflectionCache.load(
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                        TextUtils.getCapsMode("", 0, 0) + 5,
                        5 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                        149817830,
                        false,
                        "",
                        arrayOf<Class<*>>(Int::class.java, Int::class.java),
                    )
                    (mapper as Method).invoke(null, ch.code, transactCode) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's own exception in InvocationTargetException;
                    // rethrowing the cause lets callers see the helper's exception directly.
                    throw e.cause ?: e
                }
                result[position] = mapped
                // The loop body never changes state.index itself. Only this call receives state,
                // so it is what moves the loop forward, and it must run after the char at the
                // current position is stored.
                try {
                    val advance = ReflectionCache.find(-890660369) ?: ReflectionCache.load(
                        Color.red(0).toChar(),
                        ((Process.getThreadPriority(0) + 20) shr 6) + 158,
                        View.MeasureSpec.getSize(0) + 5,
                        -102610170,
                        false,
                        decodeConstant(7, 0, 0),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java),
                    )
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The rotation needs 0 < shift <= length for the array copies to stay in bounds.
            if (shift > 0) {
                val counter = counterB + 107
                counterA = counter % 128
                val parity = counter % 2
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                // The first shift chars are moved to the end and the rest are moved to the front.
                // For example, with length 5, shift 2 and "abcde", the result is "cdeab", a left
                // rotation by shift.
                System.arraycopy(copy, 0, result, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, result, 0, length - state.shift)
                val counterNext = counterA + 77
                counterB = counterNext % 128
                val parityNext = counterNext % 2
            }
            // Reversal runs after the rotation, so a caller that asks for both gets the rotated
            // text reversed.
            if (reverse) {
                val counter = counterA + 109
                counterB = counter % 128
                val parity = counter % 2
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val step = counterA + 53
                    counterB = step % 128
                    if (step % 2 == 0) {
                        reversed[state.index] = result[length ushr state.index]
                        try {
                            val advance = ReflectionCache.find(-890660369) ?: ReflectionCache.load(
                                (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                                158 - View.getDefaultSize(0, 0),
                                5 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
                                -102610170,
                                false,
                                decodeConstant(7, 0, 0),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java),
                            )
                            (advance as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        // Mirrors the index, so for length 3 the positions 0, 1, 2 read from 2, 1,
                        // 0.
                        reversed[state.index] = result[length - state.index - 1]
                        try {
                            val advance = ReflectionCache.find(-890660369) ?: ReflectionCache.load(
                                View.getDefaultSize(0, 0).toChar(),
                                158 - View.resolveSize(0, 0),
                                5 - (ViewConfiguration.getTapTimeout() shr 16),
                                -102610170,
                                false,
                                decodeConstant(7, 0, 0),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java),
                            )
                            (advance as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                // result is replaced only after the loop, so every read in the loop comes from the
                // unreversed chars.
                result = reversed
            }
            // Output goes through a one-slot array because the caller reads out[0] after the call;
            // the caller then casts it to String.
            out[0] = String(result)
        }

        /** Builds a short name from [keyBytes]; each byte becomes a char with a zero high byte. */
        private fun decodeConstant(first: Byte, second: Short, third: Int): String {
            // The first output byte is 106 - first. For example, first = 7 gives code 99.
            var value = 106 - first
            val span = second * 3
            val bytes = keyBytes
            var position = 3 - third * 3
            // With second = 0, as at every call here, span is 0, the array holds one byte and last
            // is 0. The loop therefore returns after writing that first byte and never reads
            // keyBytes.
            val result = ByteArray(1 - span)
            val last = 0 - span
            var index = 0
            if (bytes == null) {
                value = -value + position
            }
            while (true) {
                result[index] = value.toByte()
                val next = index + 1
                position++
                if (index == last) {
                    // Masking with 0xFF maps each signed byte to a code from 0 to 255. Without it,
                    // a negative byte such as -1 would widen to char 65535.
                    return String(CharArray(result.size) { (result[it].toInt() and 0xFF).toChar() })
                }
                value = -bytes[position] + value
                index = next
            }
        }

        /**
         * Decodes [input] with a key and a table derived from [keySource] and [tableSource],
         * mixing them through reflectively loaded helpers. The result is stored in `out[0]`.
         */
        private fun decodeSecond(seed: Char, keySource: CharArray, adjustment: Int, input: CharArray, tableSource: CharArray, out: Array<Any?>) {
            val remainder = 2 % 2
            val state = DecodeState7()
            val keyLength = keySource.size
            val key = CharArray(keyLength)
            val tableLength = tableSource.size
            val table = CharArray(tableLength)
            // The key and table are worked on as copies, so the caller's keySource and tableSource
            // arrays are never changed. keySource needs at least four entries because of the % 4
            // index below, and tableSource needs at least three because of the adjustment.
            System.arraycopy(keySource, 0, key, 0, keyLength)
            System.arraycopy(tableSource, 0, table, 0, tableLength)
            // The seed is mixed only into the first key char before any output is produced.
            key[0] = (key[0].code xor seed.code).toChar()
            // adjustment is cut to its low 16 bits before it is added. For example, 70000
            // contributes 70000 - 65536 = 4464 to table[2].
            table[2] = (table[2].code + adjustment.toChar().code).toChar()
            val inputLength = input.size
            val result = CharArray(inputLength)
            state.index = 0
            while (state.index < inputLength) {
                val counter = counterB + 67
                counterA = counter % 128
                val parity = counter % 2
                // first and second come from helpers that read state; they are used unchecked as
                // indices into table and key, so they must stay within those arrays' sizes.
                val first: Int = try {
                    val method = ReflectionCache.find(1954374505) ?: ReflectionCache.load(
                        (41584 - TextUtils.getOffsetAfter("", 0)).toChar(),
                        40 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                        5 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                        1198961024,
                        false,
                        "",
                        arrayOf<Class<*>>(Any::class.java),
                    )
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val second: Int = try {
                    val method = ReflectionCache.find(852409275) ?: ReflectionCache.load(
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 82,
                        Color.alpha(0) + 5,
                        29714770,
                        false,
                        decodeConstant(0, 0, 0),
                        arrayOf<Class<*>>(Any::class.java),
                    )
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Only the first four key slots take part here, cycling as the index grows:
                // indices 0, 4 and 8 all use key[0].
                val product = key[state.index % 4].code * 32718
                val tableChar = table[first]
                try {
                    val method = ReflectionCache.find(-1895476707) ?: ReflectionCache.load(
                        (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                        TextUtils.indexOf("", "", 0) + 94,
                        Color.rgb(0, 0, 0) + 16777221,
                        -1139900172,
                        false,
                        decodeConstant(1, 0, 0),
                        arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java),
                    )
                    (method as Method).invoke(null, state, product, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // This call uses key[second] rather than the cycling slot, and table[first] is
                // read again after the earlier helper call had state to work on.
                val productNext = key[second].code * 32718
                val tableCharNext = table[first]
                val mixed: Char = try {
                    val method = ReflectionCache.find(-2005756997) ?: ReflectionCache.load(
                        (Process.getGidForName("") + 38523).toChar(),
                        198 - KeyEvent.normalizeMetaState(0),
                        5 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                        -1149681326,
                        false,
                        decodeConstant(3, 0, 0),
                        arrayOf<Class<*>>(Int::class.java, Int::class.java),
                    )
                    (method as Method).invoke(null, productNext, tableCharNext.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The mixed char is written back into the table, and key[second] takes whatever
                // the helpers left in state.current. Later iterations therefore see a table and
                // key changed by earlier ones.
                table[second] = mixed
                key[second] = state.current
                val position = state.index
                val inputChar = input[state.index]
                // The output char XORs the updated key char with the input char and with the three
                // companion keys, each unmasked with the same 64-bit constant. The intKey and
                // charKey parts are narrowed to Int, and charKey's further to char, before mixing.
                // The whole value is then cut to 16 bits.
                result[position] = (key[second].code.toLong() xor inputChar.code.toLong() xor
                        (longKey xor 0x85912742d13fc933UL.toLong()) xor
                        (intKey.toLong() xor 0x85912742d13fc933UL.toLong()).toInt().toLong() xor
                        (charKey.code.toLong() xor 0x85912742d13fc933UL.toLong()).toInt().toChar().code.toLong()
                        ).toInt().toChar()
                // Unlike decodeFirst, this loop advances the index itself, once per input char.
                state.index++
            }
            val decoded = String(result)
            val counter = counterA + 7
            counterB = counter % 128
            val parity = counter % 2
            out[0] = decoded
        }
    }

    /**
     * handleEvent runs synchronously and does not suspend, so emit returns only after any dialog
     * call has been made. The counter updates before and after it change only the shared companion
     * fields.
     */
    override suspend fun emit(value: KeyedRequest) {
        val remainder = 2 % 2
        val counter = connectedState + 77
        failedState = counter % 128
        val parity = counter % 2
        handleEvent(value)
        val counterNext = connectedState + 105
        failedState = counterNext % 128
        val parityNext = counterNext % 2
    }

    /**
     * Decodes a comparison string, checks it against event.key, and if they match builds and shows
     * the first kind of dialog; otherwise it checks a second decoded string for the second kind.
     * When neither matches, nothing is shown and nothing is thrown.
     */
    private fun handleEvent(event: KeyedRequest) {
        val remainder = 2 % 2
        val counter = connectedState + 85
        failedState = counter % 128
        val key: String?
        val isFirstEvent: Boolean
        // The parity of the shared counter picks which decoder parameters build the comparison
        // string. The two branches differ only in those parameters; both compare against the same
        // event.key.
        if (counter % 2 == 0) {
            key = event.key
            val out = arrayOfNulls<Any>(1)
            decodeFirst(
                ViewConfiguration.getEdgeSlop() * 6862,
                24830 ushr View.combineMeasuredStates(1, 0),
                false,
                TextUtils.lastIndexOf("", '`', 0, 0) + 54,
                charArrayOf(),
                out,
            )
            // In Kotlin, == on strings compares contents, so intern() only returns a canonical
            // instance and does not affect whether they match.
            isFirstEvent = key == (out[0] as String).intern()
        } else {
            key = event.key
            val out = arrayOfNulls<Any>(1)
            decodeFirst(
                (ViewConfiguration.getEdgeSlop() shr 16) + 11,
                View.combineMeasuredStates(0, 0) + 168,
                true,
                23 - TextUtils.lastIndexOf("", '0', 0, 0),
                charArrayOf(),
                out,
            )
            isFirstEvent = key == (out[0] as String).intern()
        }
        if (isFirstEvent) {
            val step = failedState + 75
            connectedState = step % 128
            if (step % 2 == 0) {
                // event.value must be a Long; any other value fails this cast with
                // ClassCastException before the dialog is built.
                val id = event.value as Long
                // The base name depends on the release-build toggle, and the same toggle later
                // decides which decoder produces the extra string.
                val base = if (FeatureToggles.isReleaseBuild()) ResourceNames.name() else StringDecoder3.fallbackName()
                val activity = alarmActivity.requireActivity()
                val title = AppUtils.getString(ResourceIds2.StringIds.loc_text_463)
                val builder = StringBuilder().append(base)
                val friction = ViewConfiguration.getScrollFriction()
                val pathOut = arrayOfNulls<Any>(1)
                decodeSecond(
                    (28185 - friction.compareTo(0.0f)).toChar(),
                    charArrayOf(),
                    ViewConfiguration.getMaximumDrawingCacheSize() shr 24,
                    charArrayOf(),
                    charArrayOf(),
                    pathOut,
                )
                // The link is the base name, then the decoded path, then the numeric id. For
                // example, id 42 is appended as its decimal digits "42".
                val link = builder.append((pathOut[0] as String).intern()).append(id).toString()
                // The extra string is computed only when a pending request exists; otherwise
                // showDialog gets null.
                val extra: String? = if (!FeatureToggles.hasPendingRequest()) {
                    null
                } else if (FeatureToggles.isReleaseBuild()) {
                    val extraStep = failedState + 125
                    connectedState = extraStep % 128
                    val extraParity = extraStep % 2
                    val extraOut = arrayOfNulls<Any>(1)
                    decodeSecond(
                        View.MeasureSpec.getSize(0).toChar(),
                        charArrayOf(),
                        PointF.length(0.0f, 0.0f).compareTo(0.0f),
                        charArrayOf(),
                        charArrayOf(),
                        extraOut,
                    )
                    val decoded = (extraOut[0] as String).intern()
                    val extraStepNext = failedState + 49
                    connectedState = extraStepNext % 128
                    val extraParityNext = extraStepNext % 2
                    decoded
                } else {
                    // In a non-release build the extra comes from decodeFirst, and the uptime
                    // comparison gives a shift of 1 whenever uptime is positive.
                    val uptime = SystemClock.uptimeMillis()
                    val extraOut = arrayOfNulls<Any>(1)
                    decodeFirst(
                        uptime.compareTo(0L),
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 39692,
                        false,
                        10 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                        charArrayOf(),
                        extraOut,
                    )
                    (extraOut[0] as String).intern()
                }
                // Unlike the second kind, this dialog's title comes from a string resource, not a
                // decoder.
                DialogHelper3.showDialog(activity, title, link, extra, false, 16)
                return
            }
            event.value as Long
            FeatureToggles.isReleaseBuild()
            throw NullPointerException()
        }
        // Reached only when the first comparison fails. The comparison string here is rebuilt on
        // every event rather than cached.
        val elapsed = SystemClock.elapsedRealtimeNanos()
        val eventOut = arrayOfNulls<Any>(1)
        decodeFirst(
            16 - Color.alpha(0),
            AndroidCharacter.getMirror('0').code + 121,
            false,
            25 - elapsed.compareTo(0L),
            charArrayOf(),
            eventOut,
        )
        // key is the event key read earlier, so both checks test the same value.
        if (key == (eventOut[0] as String).intern()) {
            // Again requires event.value to be a Long, as in the first dialog path.
            val id = event.value as Long
            val base: String
            // Both release branches read the same ResourceNames.name(); only the counter update
            // depends on the parity.
            if (FeatureToggles.isReleaseBuild()) {
                val step = failedState + 63
                connectedState = step % 128
                if (step % 2 != 0) {
                    base = ResourceNames.name()
                    val trap = 92 / 0
                } else {
                    base = ResourceNames.name()
                }
            } else {
                base = StringDecoder3.fallbackName()
            }
            val activity = alarmActivity.requireActivity()
            // Link assembly follows the same base, path, id order as the first dialog, but uses
            // its own decoder parameters.
            val builder = StringBuilder().append(base)
            val pathOut = arrayOfNulls<Any>(1)
            decodeSecond(
                (56989 - Gravity.getAbsoluteGravity(0, 0)).toChar(),
                charArrayOf(),
                -22828362 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                charArrayOf(),
                charArrayOf(),
                pathOut,
            )
            val link = builder.append((pathOut[0] as String).intern()).append(id).toString()
            // Same rule as before: no pending request means no extra; otherwise the release toggle
            // chooses decodeSecond or decodeFirst.
            val extra: String? = if (!FeatureToggles.hasPendingRequest()) {
                null
            } else if (FeatureToggles.isReleaseBuild()) {
                val extraOut = arrayOfNulls<Any>(1)
                decodeSecond(
                    (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                    charArrayOf(),
                    452644892 - TextUtils.getTrimmedLength(""),
                    charArrayOf(),
                    charArrayOf(),
                    extraOut,
                )
                (extraOut[0] as String).intern()
            } else {
                val extraOut = arrayOfNulls<Any>(1)
                decodeFirst(
                    TextUtils.getCapsMode("", 0, 0) + 2,
                    TextUtils.getOffsetAfter("", 0) + 38915,
                    false,
                    9 - View.resolveSize(0, 0),
                    charArrayOf(),
                    extraOut,
                )
                (extraOut[0] as String).intern()
            }
            // The title for this kind of dialog is decoded with both rotation and reversal turned
            // on.
            val titleOut = arrayOfNulls<Any>(1)
            decodeFirst(
                3 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                Process.getGidForName("") + 51189,
                true,
                3 - View.combineMeasuredStates(0, 0),
                charArrayOf(),
                titleOut,
            )
            // Both dialog calls pass false and 16 as the last two arguments, so the two kinds
            // differ only in title, link and extra.
            DialogHelper3.showDialog(activity, (titleOut[0] as String).intern(), link, extra, false, 16)
            // This update runs only after the second dialog is shown; the first dialog path
            // returns before reaching it.
            val counterNext = connectedState + 107
            failedState = counterNext % 128
            val parityNext = counterNext % 2
        }
    }
}

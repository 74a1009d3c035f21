/*
 * Builds page-view records for a Kinesis stream and logs them. uploadActionEvent fills an
 * ActionContent with four entries (an AppFlags value and three index numbers) whose keys are
 * decoded at call time, then passes it to sendResult. sendResult wraps the current and previous
 * screen names and codes in a KSMeta on a KSPageView, serializes it with
 * KinesisHelper.gsonForStream, submits it to the page-view stream and calls printLog. Every
 * literal string comes from decodeString or decodeChars at run time, and these read the key fields
 * that initTables sets, so the init block runs initTables before decoding TAG. The decoders and
 * the public path also read and advance the shared counters declared below.
 */
package net.dravonix.ssmarket.core.utils.analytics.kinesis.stream

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import net.dravonix.ssmarket.core.utils.analytics.ScreenEvent
import net.dravonix.ssmarket.core.utils.analytics.kinesis.helper.KinesisHelper
import net.dravonix.ssmarket.core.analytics.model.KSMeta
import net.dravonix.ssmarket.core.utils.analytics.model.KSPageView
import net.dravonix.ssmarket.core.utils.essential.common.Log
import x.ActionContent
import x.AppFlags
import x.DecodeState2
import app.network.DecodeState4
import x.MethodResolver

object KinesisPageView {

    // 0xef2ea84b0b0be85c as a signed long
    private const val CHAR_KEY_MASK: Long = -0x10d157b4f4f417a4L

    /**
     * Mask that decodeString XORs with table entries and with offsetA and offsetB before using
     * them as lengths and positions.
     */
    private const val TABLE_KEY_MASK: Long = 0x408965615c4db259L

    /**
     * Byte table for decodeString. Only whether it is null picks between the byte path and the
     * shortTable path.
     */
    private var sourceBytes: ByteArray? = null
    /**
     * Passed to the position helper in decodeString and, combined with TABLE_KEY_MASK, added to
     * the start position of each decoded run.
     */
    private var offsetA = 0
    /**
     * Passed to the length helper in decodeString and, masked, added to a length read from a
     * table.
     */
    private var offsetB = 0
    /**
     * This field, intKey and charKey are each combined with CHAR_KEY_MASK and XORed into every
     * character that decodeChars produces.
     */
    private var longKey: Long = 0
    private var intKey: Int = 0
    /**
     * Passed as the third argument of the helper that yields the first character in decodeString.
     */
    private var offsetC = 0
    /**
     * Fallback table that decodeString reads when sourceBytes is null.
     */
    private var shortTable: ShortArray? = null
    private var charKey: Char = '\u0000'
    /**
     * Source of the byte deltas that decodeName adds up, starting from its computed index.
     */
    private val encodedBytes: ByteArray? = byteArrayOf()
    private val keyMask: Int = 209

    // Rolling counters whose parity picks between the alternate branches below
    private var stateIndex: Int = 0
    /**
     * Every update to these counters takes a non-negative sum modulo 128, so each stays within
     * 0..127.
     */
    private var nextState: Int = 1
    private var counterB: Int = 0
    private var counterA: Int = 1
    private var counterD: Int = 0
    private var counterC: Int = 1

    /**
     * Assigned once in init from the decoded output and interned.
     */
    private val TAG: String

    /**
     * initTables must come first, because decodeString reads offsetA, offsetB, offsetC and
     * sourceBytes and would otherwise see their zero or null defaults.
     */
    init {
        initTables()
        val tagOut = arrayOfNulls<Any>(1)
        decodeString(
            462542449 - TextUtils.getTrimmedLength(""),
            ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 94).toByte(),
            signOf(TypedValue.complexToFraction(0, 0.0f, 0.0f)) - 1747586715,
            ((ViewConfiguration.getJumpTapTimeout() shr 16) - 103).toShort(),
            -28 - ExpandableListView.getPackedPositionType(0L),
            tagOut
        )
        // decodeString always stores a String in out[0] unless a helper throws, so this cast
        // holds.
        TAG = (tagOut[0] as String).intern()
        counterD = (counterC + 37) % 128
    }

    /**
     * Builds the action content and sends it together with both screens. The platform calls in
     * each decoder argument take part in the value; for example TextUtils.getTrimmedLength("") is
     * 0, which leaves the seed for the first key at 462542488 minus the shifted touch slop.
     */
    fun uploadActionEvent(screenCurrent: ScreenEvent?, screenPast: ScreenEvent?, wgIdx: Long, wsIdx: Long, cdIdx: Long) {
        val content = ActionContent()
        val appKeyOut = arrayOfNulls<Any>(1)
        decodeString(
            462542488 - (ViewConfiguration.getWindowTouchSlop() shr 8),
            (-17 - signOf(CdmaCellLocation.convertQuartSecToDecDegrees(0))).toByte(),
            MotionEvent.axisFromString("") - 1747586690,
            ((ViewConfiguration.getMinimumFlingVelocity() shr 16) - 119).toShort(),
            -38 - signOf(AudioTrack.getMinVolume()),
            appKeyOut
        )
        // The value is the text form of AppFlags.currentValue(), paired with the first decoded
        // key.
        content.put(
            (appKeyOut[0] as String).intern(),
            AppFlags.currentValue().toString()
        )
        val wsKeyOut = arrayOfNulls<Any>(1)
        decodeChars(
            charArrayOf(),
            -1066015533 - signOf(ViewConfiguration.getScrollFriction()),
            charArrayOf(),
            ((ViewConfiguration.getWindowTouchSlop() shr 8) + 5531).toChar(),
            charArrayOf(),
            wsKeyOut
        )
        // Long values go in as decimal text, so a wsIdx of 42 is stored as "42". The same holds
        // for wgIdx and cdIdx below.
        content.put(
            (wsKeyOut[0] as String).intern(),
            wsIdx.toString()
        )
        val wgKeyOut = arrayOfNulls<Any>(1)
        decodeString(
            462542493 - (ViewConfiguration.getWindowTouchSlop() shr 8),
            ((ViewConfiguration.getTapTimeout() shr 16) - 120).toByte(),
            (ViewConfiguration.getKeyRepeatTimeout() shr 16) - 1747586687,
            (42 - Color.green(0)).toShort(),
            -38 - (ViewConfiguration.getTapTimeout() shr 16),
            wgKeyOut
        )
        content.put(
            (wgKeyOut[0] as String).intern(),
            wgIdx.toString()
        )
        val cdKeyOut = arrayOfNulls<Any>(1)
        decodeString(
            462542472 - KeyEvent.getModifierMetaStateMask().toByte(),
            (-22 - KeyEvent.getDeadChar(0, 0)).toByte(),
            TextUtils.lastIndexOf("", '0', 0, 0) - 1747586682,
            (ImageFormat.getBitsPerPixel(0) + 70).toShort(),
            SystemClock.elapsedRealtimeNanos().compareTo(0L) - 39,
            cdKeyOut
        )
        content.put(
            (cdKeyOut[0] as String).intern(),
            cdIdx.toString()
        )

        // Sending happens only after all four entries are in place, because sendResult attaches
        // this same content object to the record.
        sendResult(screenCurrent, screenPast, content)
        counterB = (counterA + 77) % 128
    }

    /**
     * Builds the record and sends it. A null screenCurrent leaves screenName and screenCode null,
     * and a null screenPast leaves both past fields null. The metadata is assembled before
     * serialization, so the submitted payload and the logged payload describe the same KSPageView.
     */
    private fun sendResult(screenCurrent: ScreenEvent?, screenPast: ScreenEvent?, content: ActionContent) {
        val result = KSPageView()
        val screenName: String?
        if (screenCurrent != null) {
            val step = counterB + 65
            counterA = step % 128
            if (step % 2 == 0) {
                screenCurrent.screenName
                throw NullPointerException()
            }
            screenName = screenCurrent.screenName
        } else {
            screenName = null
        }
        val screenCode: String?
        if (screenCurrent != null) {
            screenCode = screenCurrent.screenCode
        } else {
            counterA = (counterB + 55) % 128
            screenCode = null
        }
        val screenNamePast: String?
        if (screenPast != null) {
            val step = counterA + 19
            counterB = step % 128
            if (step % 2 != 0) {
                screenNamePast = screenPast.screenName
                98 / 0
            } else {
                screenNamePast = screenPast.screenName
            }
        } else {
            counterB = (counterA + 55) % 128
            screenNamePast = null
        }
        val screenCodePast: String?
        if (screenPast != null) {
            val step = counterB + 11
            counterA = step % 128
            if (step % 2 == 0) {
                screenPast.screenCode
                throw NullPointerException()
            }
            screenCodePast = screenPast.screenCode
        } else {
            screenCodePast = null
        }
        // The past code goes into the parameter named screeNameCodePast.
        result.meta = KSMeta(
            screenName = screenName,
            screenCode = screenCode,
            screenNamePast = screenNamePast,
            screeNameCodePast = screenCodePast,
        )
        result.content = content

        // The stream form comes from gsonForStream, and printLog serializes the same object
        // separately through gsonForLog.
        val submit = KinesisHelper.gsonForStream.read(result)
        // The payload goes to the page-view stream, the same stream name that printLog writes into
        // both log lines.
        KinesisHelper.submit(KinesisHelper.KINESIS_STREAM_NAME_PAGE_VIEW, submit)
        // Only the current screen name is logged. It is null when screenCurrent is null.
        printLog(screenCurrent?.screenName, result)
    }

    /**
     * Writes two error-level log lines. The first is a decoded prefix, the stream name, a decoded
     * separator and the log-form JSON, under a decoded tag. The second is another prefix, the
     * stream name, a separator and the screen name, under a tag that decodeChars produces.
     */
    private fun printLog(screenName: String?, ksResult: KSPageView) {
        val log = KinesisHelper.gsonForLog.read(ksResult)
        val streamName = KinesisHelper.KINESIS_STREAM_NAME_PAGE_VIEW
        val tagOut = arrayOfNulls<Any>(1)
        // The platform calls here return 0 for these inputs, and elapsedRealtimeNanos compared
        // with 0 gives 1. The arguments therefore equal the ones init uses for TAG, but the output
        // also depends on the shared counters.
        decodeString(
            462542449 - ExpandableListView.getPackedPositionType(0L),
            ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 94).toByte(),
            -1747586714 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
            (-103 - View.resolveSizeAndState(0, 0, 0)).toShort(),
            TextUtils.indexOf("", "", 0, 0) - 28,
            tagOut
        )
        val tag = (tagOut[0] as String).intern()
        val prefixOut = arrayOfNulls<Any>(1)
        decodeString(
            462542457 - View.combineMeasuredStates(0, 0),
            (-107 - TextUtils.lastIndexOf("", '0')).toByte(),
            -1747586702 - TextUtils.lastIndexOf("", '0', 0),
            (22 - Color.green(0)).toShort(),
            -33 - TextUtils.indexOf("", ""),
            prefixOut
        )
        // The stream name follows the decoded prefix directly, with no separator between them.
        val builder = StringBuilder((prefixOut[0] as String).intern()).append(streamName)
        val separatorOut = arrayOfNulls<Any>(1)
        decodeString(
            462542467 - Color.alpha(0),
            (TextUtils.lastIndexOf("", '0', 0) - 45).toByte(),
            TextUtils.getOffsetBefore("", 0) - 1747586692,
            (-108 - View.MeasureSpec.getMode(0)).toShort(),
            -40 - SystemClock.elapsedRealtime().compareTo(0L),
            separatorOut
        )
        // Log.e is used for this trace, so the line appears at error level.
        Log.e(
            tag, builder.append((separatorOut[0] as String).intern()).append(log).toString()
        )

        val streamNameForScreen = KinesisHelper.KINESIS_STREAM_NAME_PAGE_VIEW
        val screenPrefixOut = arrayOfNulls<Any>(1)
        // decodeChars returns a string as long as its input array, so this prefix comes from the
        // single input character.
        decodeChars(
            charArrayOf('\ud042'),
            -994494782 - KeyEvent.getModifierMetaStateMask().toByte(),
            charArrayOf(),
            (TextUtils.lastIndexOf("", '0') + 21920).toChar(),
            charArrayOf(),
            screenPrefixOut
        )
        val screenBuilder = StringBuilder((screenPrefixOut[0] as String).intern()).append(streamNameForScreen)
        val screenSeparatorOut = arrayOfNulls<Any>(1)
        decodeChars(
            charArrayOf(),
            -1 - TextUtils.indexOf("", '0'),
            charArrayOf(),
            (Color.alpha(0) + 22592).toChar(),
            charArrayOf(),
            screenSeparatorOut
        )
        // StringBuilder.append writes a null screenName as the four letters "null".
        val screenLine = screenBuilder.append((screenSeparatorOut[0] as String).intern()).append(screenName).toString()
        val screenTagOut = arrayOfNulls<Any>(1)
        decodeChars(
            charArrayOf(),
            ViewConfiguration.getFadingEdgeLength() shr 16,
            charArrayOf(),
            (46053 - android.os.Process.getGidForName("")).toChar(),
            charArrayOf(),
            screenTagOut
        )
        Log.e(
            (screenTagOut[0] as String).intern(),
            screenLine
        )
        val step = counterB + 63
        counterA = step % 128
        if (step % 2 == 0) {
            91 / 0
        }
    }

    /** Sets the keys and tables used by the string decoders. */
    private fun initTables() {
        // decodeString and decodeChars combine these values with TABLE_KEY_MASK or CHAR_KEY_MASK.
        // Changing any of them changes every decoded string, TAG included.
        offsetA = 879213762
        offsetB = 1548595826
        offsetC = -1205625981
        sourceBytes = byteArrayOf()
        longKey = -1211846209454741412L
        intKey = -123395080
        charKey = '\ue85c'
    }

    /** Result of comparing [value] with zero; NaN counts as below zero. */
    private fun signOf(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

    /** Result of comparing [value] with zero; NaN counts as below zero. */
    private fun signOf(value: Double): Int = if (value > 0.0) 1 else if (value == 0.0) 0 else -1

    /**
     * Decodes a string from the byte or short table, with the length, start position and
     * first character supplied through reflectively resolved helpers. The result goes to out[0].
     */
    private fun decodeString(seed: Int, xorKey: Byte, offset: Int, addend: Short, lengthKey: Int, out: Array<Any?>) {
        // State that the helpers share. decodeString sets position, and the helpers and the loop
        // below read and update current, previous and index.
        val state = DecodeState2()
        val builder = StringBuilder()
        val lengthOffset = offsetB
        var length: Int
        try {
            // Each helper is first looked up by id in the resolver cache and resolved only if that
            // lookup returns null.
            var method = MethodResolver.cached(-1136356887)
            if (method == null) {
                method = MethodResolver.resolve(
                    5 - TextUtils.getCapsMode("", 0, 0),
                    View.resolveSize(0, 0).toChar(),
                    Drawable.resolveOpacity(0, 0) + 94,
                    -1754746935,
                    false,
                    decodeName(0, 0, 7),
                    arrayOf<Class<*>>(Int::class.java, Int::class.java)
                )
            }
            // The helper turns lengthKey and offsetB into the string length. A result of -1 means
            // the length is instead read from a table below.
            length = (method as Method).invoke(null, lengthKey, lengthOffset) as Int
        } catch (e: Throwable) {
            // Unwraps the reflective call so that the helper's own exception is the one thrown,
            // falling back to the wrapper when there is no cause.
            throw e.cause ?: e
        }
        // Records whether the length came from a table. The flag later decides whether the start
        // position may gain an extra 1.
        val fromTable = if (length == -1) 1 else 0
        if (fromTable != 0) {
            // Each byte is passed through a helper into a new array, and the loop leaves
            // sourceBytes unchanged.
            var bytes = sourceBytes
            if (bytes != null) {
                val decoded = ByteArray(bytes.size)
                for (i in bytes.indices) {
                    val raw = bytes[i]
                    val value: Byte
                    try {
                        var method = MethodResolver.cached(1069232784)
                        if (method == null) {
                            method = MethodResolver.resolve(
                                TextUtils.indexOf("", '0') + 6,
                                (63745 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(),
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 10,
                                345443504,
                                false,
                                "",
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        value = (method as Method).invoke(null, raw.toInt()) as Byte
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[i] = value
                }
                nextState = (stateIndex + 121) % 128
                bytes = decoded
            }
            // Only the null check of bytes matters here. Indexing reads sourceBytes itself when it
            // is non-null and shortTable otherwise.
            if (bytes != null) {
                val table = sourceBytes
                val positionOffset = offsetA
                val index: Int
                try {
                    var method = MethodResolver.cached(-1136356887)
                    if (method == null) {
                        method = MethodResolver.resolve(
                            5 - Color.blue(0),
                            signOf(CdmaCellLocation.convertQuartSecToDecDegrees(0)).toChar(),
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 94,
                            -1754746935,
                            false,
                            decodeName(0, 0, 7),
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    // The helper turns the caller's offset and offsetA into the index of the
                    // length entry.
                    index = (method as Method).invoke(null, offset, positionOffset) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Truncating to Byte keeps the length in -128..127. For example, a masked entry of
                // 5 plus a masked offsetB whose low byte is 3 gives 8.
                length = ((table!![index].toLong() xor TABLE_KEY_MASK).toInt().toByte() +
                        (offsetB.toLong() xor TABLE_KEY_MASK).toInt()).toByte().toInt()
            } else {
                // The short path truncates to Short, so the length ranges over -32768..32767.
                length = ((shortTable!![offset + (offsetA.toLong() xor TABLE_KEY_MASK).toInt()].toLong() xor TABLE_KEY_MASK)
                    .toInt().toShort() + (offsetB.toLong() xor TABLE_KEY_MASK).toInt()).toShort().toInt()
            }
        }
        // A length of zero or less skips decoding, and out[0] then holds an empty builder's text.
        if (length > 0) {
            val step = stateIndex + 117
            nextState = step % 128
            // The counter's parity picks one of two formulas for where reading starts in the
            // table.
            val base = if (step % 2 == 0) {
                (offset - length) * 4 + (offsetA.toLong() or TABLE_KEY_MASK).toInt()
            } else {
                offset + length - 2 + (offsetA.toLong() xor TABLE_KEY_MASK).toInt()
            }
            val extra: Int
            // The condition holds when the length did not come from a table, and then extra is 0.
            // A table-derived length adds 1 when the next counter value is even.
            if ((fromTable xor 1) == 1) {
                extra = 0
            } else {
                val next = nextState + 61
                stateIndex = next % 128
                extra = if (next % 2 == 0) 1 else 0
            }
            state.position = base + extra
            val charOffset = offsetC
            val target: Any?
            try {
                var method = MethodResolver.cached(1446693840)
                if (method == null) {
                    method = MethodResolver.resolve(
                        6 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                        (TextUtils.indexOf("", '0') + 1).toChar(),
                        Color.rgb(0, 0, 0) + 16777496,
                        2098656752,
                        false,
                        decodeName(0, 0, 6),
                        arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java, Any::class.java)
                    )
                }
                // The helper receives the state, the seed, offsetC and the builder. Its returned
                // builder gets state.current as the first character.
                target = (method as Method).invoke(null, state, seed, charOffset, builder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (target as StringBuilder).append(state.current)
            state.previous = state.current
            // A masked copy is built, but only whether it is null is used afterwards, to choose
            // the byte or short table.
            var keyBytes = sourceBytes
            if (keyBytes != null) {
                val decoded = ByteArray(keyBytes.size)
                for (i in keyBytes.indices) {
                    decoded[i] = (keyBytes[i].toLong() xor TABLE_KEY_MASK).toInt().toByte()
                }
                keyBytes = decoded
            }
            val useBytes = if (keyBytes != null) 1 else 0
            state.index = 1
            // The loop starts at 1 because the first character is already appended, so the result
            // has length characters. Reads move backward because position is decremented.
            while (state.index < length) {
                if (useBytes != 0) {
                    val raw = (sourceBytes!![state.position--].toLong() xor TABLE_KEY_MASK).toInt().toByte()
                    // Each character is the previous code plus ((entry + addend) truncated, XOR
                    // xorKey). For example, with previous 'a' (97), entry plus addend 3 and xorKey
                    // 1, the result is 97 + 2 = 'c'.
                    state.current = (state.previous.code + ((raw + addend).toByte().toInt() xor xorKey.toInt())).toChar()
                } else {
                    val raw = (shortTable!![state.position--].toLong() xor TABLE_KEY_MASK).toInt().toShort()
                    state.current = (state.previous.code + ((raw + addend).toShort().toInt() xor xorKey.toInt())).toChar()
                }
                builder.append(state.current)
                state.previous = state.current
                state.index++
            }
        }
        out[0] = builder.toString()
    }

    /**
     * Decodes [input] character by character, mixing it with the key and table arrays through
     * reflectively resolved helpers. The result goes to out[0].
     */
    private fun decodeChars(
        input: CharArray,
        shift: Int,
        keyChars: CharArray,
        keyChar: Char,
        tableChars: CharArray,
        out: Array<Any?>
    ) {
        // The key and table arrays are copied first so the caller's arrays stay unchanged while
        // they are mutated below.
        val state = DecodeState4()
        val keys = CharArray(keyChars.size)
        val table = CharArray(tableChars.size)
        System.arraycopy(keyChars, 0, keys, 0, keyChars.size)
        System.arraycopy(tableChars, 0, table, 0, tableChars.size)
        // Only the first key slot is mixed with keyChar, and only the third table slot is offset
        // by shift.
        keys[0] = (keys[0].code xor keyChar.code).toChar()
        table[2] = (table[2].code + shift).toChar()
        // One output character per input character, so the result length equals input.size.
        val result = CharArray(input.size)
        state.index = 0
        nextState = (stateIndex + 25) % 128
        while (state.index < input.size) {
            stateIndex = (nextState + 17) % 128
            val tableIndex: Int
            val keyIndex: Int
            try {
                var method = MethodResolver.cached(134380919)
                if (method == null) {
                    method = MethodResolver.resolve(
                        4 - KeyEvent.getModifierMetaStateMask().toByte(),
                        Drawable.resolveOpacity(0, 0).toChar(),
                        271 - SystemClock.uptimeMillis().compareTo(0L),
                        590234455,
                        false,
                        decodeName(0, 0, 3),
                        arrayOf<Class<*>>(Any::class.java)
                    )
                }
                // Two helpers read the state and return the table slot and the key slot for this
                // step.
                tableIndex = (method as Method).invoke(null, state) as Int
                var nextMethod = MethodResolver.cached(-1060345673)
                if (nextMethod == null) {
                    nextMethod = MethodResolver.resolve(
                        4 - TextUtils.lastIndexOf("", '0', 0, 0),
                        View.resolveSizeAndState(0, 0, 0).toChar(),
                        View.resolveSizeAndState(0, 0, 0) + 255,
                        -337619305,
                        false,
                        decodeName(0, 0, 0),
                        arrayOf<Class<*>>(Any::class.java)
                    )
                }
                keyIndex = (nextMethod as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The step cycles through key slots 0..3 by taking index modulo 4.
            val scaledKey = keys[state.index % 4].code * 32718
            val tableChar = table[tableIndex]
            try {
                var method = MethodResolver.cached(-1427245536)
                if (method == null) {
                    method = MethodResolver.resolve(
                        View.MeasureSpec.getMode(0) + 5,
                        (49043 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)).toChar(),
                        (ViewConfiguration.getTouchSlop() shr 8) + 153,
                        -2118006784,
                        false,
                        decodeName(0, 0, 2),
                        arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java)
                    )
                }
                (method as Method).invoke(null, state, scaledKey, tableChar.code)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // keys and table are rewritten during the loop, so each step reads values that earlier
            // steps changed.
            val scaledNext = keys[keyIndex].code * 32718
            val tableNext = table[tableIndex]
            val mixed: Char
            try {
                var method = MethodResolver.cached(1380191323)
                if (method == null) {
                    method = MethodResolver.resolve(
                        android.os.Process.getElapsedCpuTime().compareTo(0L) + 4,
                        ExpandableListView.getPackedPositionForGroup(0).compareTo(0L).toChar(),
                        35 - TextUtils.getOffsetBefore("", 0),
                        2036871803,
                        false,
                        "",
                        arrayOf<Class<*>>(Int::class.java, Int::class.java)
                    )
                }
                mixed = (method as Method).invoke(null, scaledNext, tableNext.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // This slot is updated after the mixing call, so a later step that lands on the same
            // slot sees the new value.
            table[keyIndex] = mixed
            keys[keyIndex] = state.current
            // The output character is the updated key character XOR the input character XOR the
            // masked longKey, intKey and charKey. The final toChar keeps the low 16 bits.
            result[state.index] = (keys[keyIndex].code.toLong()
                    xor input[state.index].code.toLong()
                    xor (longKey xor CHAR_KEY_MASK)
                    xor (intKey.toLong() xor CHAR_KEY_MASK).toInt().toLong()
                    xor (charKey.code.toLong() xor CHAR_KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
            state.index++
        }
        // Written into out[0] so callers read it the same way as decodeString's output.
        out[0] = String(result)
    }

    /** Builds a method name by accumulating deltas from [encodedBytes]. */
    private fun decodeName(first: Short, second: Byte, third: Byte): String {
        // The name has second * 3 + 1 bytes. With second 0 the loop writes only the starting
        // value, third + 97, and returns without reading encodedBytes.
        val last = second * 3
        var index = 4 - first * 3
        val bytes = encodedBytes
        var value = third + 97
        val out = ByteArray(last + 1)
        var position: Int
        // When encodedBytes is null, the starting value becomes index + last and index moves ahead
        // by one.
        if (bytes == null) {
            position = 0
            value = index + last
            index++
        } else {
            position = 0
        }
        while (true) {
            // toByte keeps the low eight bits of the running sum, so the sum may run past 255
            // between steps.
            out[position] = value.toByte()
            if (position == last) {
                // Each byte becomes the character with the same low eight bits
                return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
            }
            position++
            value += bytes!![index]
            index++
        }
    }
}

/*
 * Reports how long a screen was shown. uploadAction puts the duration into a JSON object under a
 * key built by decryptString. sendResult wraps that object, together with the current and previous
 * screens' names and codes, in a KSAction, submits it to the page-view Kinesis stream through
 * KinesisHelper and then logs it. Every log tag and text piece is rebuilt at run time by
 * decryptString, which runs reflectively resolved helpers over a shared DecodeState4 and XORs in
 * secrets that the init block sets through initSecrets. The guard, step and sequence counters are
 * shared object state, kept in 0..127 by taking each sum modulo 128.
 */
package net.dravonix.ssmarket.core.utils.analytics.kinesis.stream

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import net.dravonix.ssmarket.core.utils.analytics.ScreenEvent
import net.dravonix.ssmarket.core.analytics.kinesis.helper.KinesisHelper
import net.dravonix.ssmarket.core.analytics.model.KSAction
import net.dravonix.ssmarket.core.analytics.model.KSMeta
import net.dravonix.ssmarket.core.utils.essential.common.Log

import app.network.DecodeState4
import com.google.gson.JsonObject
import x.MethodResolver

/**
 * Holds its state in one process-wide instance, so the counters and secrets below are shared by
 * every call.
 */
object KinesisDravonixPageView {
    /**
     * Either screen may be null; sendResult turns a null screen into null meta fields. The
     * duration is sent as its decimal text, so 1500 becomes "1500".
     */
    fun uploadAction(screenCurrent: ScreenEvent?, screenPast: ScreenEvent?, duration: Long) {
        // Only the sign of this value is used: it is folded to -1, 0 or 1 and passed to
        // decryptString as keyPart1.
        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
        JsonObject().apply {
            addProperty(
                decryptString(
                    charArrayOf(),
                    if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1,
                    charArrayOf(),
                    KeyEvent.getDeadChar(0, 0).toChar(),
                    charArrayOf()
                ).intern(),
                duration.toString()
            )
        }.run {
            // run passes the finished JsonObject on as content, so the upload starts only after
            // the duration property has been added.
            sendResult(
                screenCurrent = screenCurrent,
                screenPast = screenPast,
                content = this
            )
        }
        // The sum is reduced modulo 128 before it is stored. An odd sum ends the call with a
        // NullPointerException after the action has already been submitted.
        val next = guardB + 103
        guardA = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    private fun sendResult(screenCurrent: ScreenEvent?, screenPast: ScreenEvent?, content: JsonObject) {
        // Either the current screen's name or null; the null branch also advances guardA.
        val currentName = if (screenCurrent != null) {
            screenCurrent.screenName
        } else {
            val next = guardB + 19
            guardA = next % 128
            null
        }
        KSAction().apply {
            // The current screen fills screenName and screenLabel, and the previous one fills
            // referrer and referrerLabel; a null screen leaves its pair null.
            meta = KSMeta(
                screenName = currentName,
                screenLabel = screenCurrent?.screenCode,
                referrer = screenPast?.screenName,
                referrerLabel = screenPast?.screenCode
            )
            this.content = content
        }.run {
            // The uploaded JSON comes from gsonForStream, while printLog serializes the same
            // action with the separate gsonForLog instance.
            KinesisHelper.submit(
                streamName = KinesisHelper.KINESIS_STREAM_NAME_DRAVONIX_PAGE_VIEW,
                json = KinesisHelper.gsonForStream.toJson(this)
            )
            // Logging runs only after submit returns, so an exception from submit skips it.
            printLog(this)
        }
        val next = guardB + 45
        guardA = next % 128
    }

    private fun printLog(ksResult: KSAction) {
        val logJson = KinesisHelper.gsonForLog.toJson(ksResult)
        val streamName = KinesisHelper.KINESIS_STREAM_NAME_DRAVONIX_PAGE_VIEW
        val logTag = decryptString(
            charArrayOf(),
            Color.alpha(0),
            charArrayOf(),
            ExpandableListView.getPackedPositionGroup(0L).toChar(),
            charArrayOf()
        ).intern()
        val streamNamePrefix = decryptString(
            charArrayOf(),
            -1 - TextUtils.indexOf("", '0'),
            charArrayOf(),
            KeyEvent.normalizeMetaState(0).toChar(),
            charArrayOf()
        ).intern()
        // Logs at error level: a prefix, the stream name, a decoded separator and then the whole
        // action as JSON.
        Log.e(
            logTag,
            streamNamePrefix + streamName + decryptString(
                charArrayOf(),
                ViewConfiguration.getMaximumFlingVelocity() shr 16,
                charArrayOf('\u5fc0', '\u1326'),
                (15576 - TextUtils.getOffsetBefore("", 0)).toChar(),
                charArrayOf()
            ).intern() + logJson
        )
        // Inside with, referrer, referrerLabel, screenName and screenLabel resolve to the meta
        // fields. The string template writes a null field as the text null.
        with(ksResult.meta) {
            // complexToFloat(0) is folded to its sign, -1, 0 or 1, and added to a constant to form
            // keyPart1.
            val complexToFloat = TypedValue.complexToFloat(0)
            val metaTag = decryptString(
                charArrayOf(),
                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) - 32994412,
                charArrayOf(),
                (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                charArrayOf()
            ).intern()
            val referrerSuffix = decryptString(
                charArrayOf(),
                -65704677 - TextUtils.indexOf("", '0', 0, 0),
                charArrayOf('\uf500'),
                (KeyEvent.normalizeMetaState(0) + 52796).toChar(),
                charArrayOf()
            ).intern()
            val referrerLabelSuffix = decryptString(
                charArrayOf(),
                -744535375 - (KeyEvent.getMaxKeyCode() shr 16),
                charArrayOf(),
                ((ViewConfiguration.getJumpTapTimeout() shr 16) + 54272).toChar(),
                charArrayOf()
            ).intern()
            val screenNameSuffix = decryptString(
                charArrayOf(),
                ((android.os.Process.getThreadPriority(0) + 20) shr 6) - 65704676,
                charArrayOf('\uf500'),
                (ExpandableListView.getPackedPositionGroup(0L) + 52796).toChar(),
                charArrayOf()
            ).intern()
            val screenLabelSuffix = decryptString(
                charArrayOf(),
                (ViewConfiguration.getKeyRepeatTimeout() shr 16) - 838515910,
                charArrayOf('\u672d'),
                (View.getDefaultSize(0, 0) + 5501).toChar(),
                charArrayOf()
            ).intern()
            // The order is referrer, referrerLabel, screenName, screenLabel, each followed by its
            // own decoded suffix.
            Log.e(metaTag, "$referrer$referrerSuffix$referrerLabel$referrerLabelSuffix$screenName$screenNameSuffix$screenLabel$screenLabelSuffix")
        }
        val next = guardA + 91
        guardB = next % 128
    }

    /**
     * Filled by initSecrets. decryptString XORs each of these with KEY_MASK before mixing it into
     * every output char.
     */
    private var secretChar = '\u0000'
    private var secretLong = 0L
    private var secretInt = 0
    /**
     * The byte source that decodeName sums over, starting from an offset derived from its start
     * argument.
     */
    private val encodedBytes = byteArrayOf()
    private const val encodedSeed = 185
    /**
     * Rewritten on each pass of the decryptString loop.
     */
    private var sequenceA = 0
    private var sequenceB = 1
    /**
     * Advanced after uploads, in the null branch of sendResult and after logging, each time modulo
     * 128.
     */
    private var guardA = 0
    private var guardB = 1
    /**
     * Used only by the init block's check.
     */
    private var stepA = 0
    private var stepB = 1

    // 0xEF2EA84B0B0BE85C as a signed Long
    private const val KEY_MASK = -0x10D157B4F4F417A4L

    /**
     * Assigned once in init, after the secrets are in place.
     */
    private val TAG: String

    init {
        // Must run before any decryptString call, because the output XORs in secretLong, secretInt
        // and secretChar; with the zero defaults every decoded char would differ.
        initSecrets()
        TAG = decryptString(
            charArrayOf(),
            ViewConfiguration.getFadingEdgeLength() shr 16,
            charArrayOf(),
            (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
            charArrayOf()
        ).intern()
        // stepA is 0 here, so next is 1 and stepB becomes 1. Since 1 is odd, no exception is
        // thrown.
        val next = stepA + 1
        stepB = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    private fun decryptString(
        keys: CharArray,
        keyPart1: Int,
        keys2: CharArray,
        keyPart2: Char,
        encoded: CharArray
    ): String {
        val ctx = DecodeState4()
        // Copies are made so that the writes below leave the caller's arrays unchanged.
        val gammaKey = encoded.copyOf()
        val deltaKey = keys.copyOf()
        // keyPart2 is XORed only into slot 0 of gammaKey, one of the slots later reached through
        // ctx.index % 4.
        gammaKey[0] = (gammaKey[0].code xor keyPart2.code).toChar()
        // keyPart1 is added to the char code in the third slot of deltaKey.
        deltaKey[2] = deltaKey[2] + keyPart1

        // There is one output char per char of keys2, so an empty keys2 returns an empty string
        // without resolving any helper.
        val out = CharArray(keys2.size)
        // ctx.index drives the loop and is passed to each helper inside ctx.
        ctx.index = 0
        while (ctx.index < keys2.size) {
            sequenceB = (sequenceA + 117) % 128
            // Reflective helpers are resolved once and cached by id; failures surface their cause
            val idx0Executor = try {
                var method: Any? = MethodResolver.getCached(134380919)
                if (method == null) {
                    // With length 0, decodeName returns a one-character name built from seed + 97
                    // and never reads encodedBytes.
                    val start: Byte = 0
                    val seed = (start + 3).toByte()
                    method = MethodResolver.resolve(
                        ExpandableListView.getPackedPositionChild(0L) + 6,
                        View.MeasureSpec.getMode(0).toChar(),
                        270 - KeyEvent.getDeadChar(0, 0),
                        590234455,
                        false,
                        decodeName(start, seed, (seed - 3).toByte()),
                        arrayOf<Class<*>>(Any::class.java)
                    )
                }
                (method as Method).invoke(null, ctx) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val idx1Executor = try {
                var method: Any? = MethodResolver.getCached(-1060345673)
                if (method == null) {
                    val start: Byte = 0
                    val seed = start
                    method = MethodResolver.resolve(
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 5,
                        TextUtils.getOffsetBefore("", 0).toChar(),
                        ImageFormat.getBitsPerPixel(0) + 256,
                        -337619305,
                        false,
                        decodeName(start, seed, seed),
                        arrayOf<Class<*>>(Any::class.java)
                    )
                }
                (method as Method).invoke(null, ctx) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // These are the two int arguments of the third helper: a gammaKey slot picked by
            // ctx.index % 4 scaled by 32718, and the deltaKey char at idx0Executor.
            val unmix = gammaKey[ctx.index % 4].code * 32718
            val current = deltaKey[idx0Executor]
            // The result of this call is not used here.
            try {
                var method: Any? = MethodResolver.getCached(-1427245536)
                if (method == null) {
                    val pressedOffset = 5 - (ViewConfiguration.getPressedStateDuration() shr 16)
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val start: Byte = 0
                    val seed = (start + 2).toByte()
                    method = MethodResolver.resolve(
                        pressedOffset,
                        (49043 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                        153 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                        -2118006784,
                        false,
                        decodeName(start, seed, (seed - 2).toByte()),
                        arrayOf<Class<*>?>(Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    )
                }
                (method as Method).invoke(null, ctx, unmix, current.code)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // idx0Executor and idx1Executor must be valid indices into deltaKey and gammaKey, or
            // these reads throw.
            val unmix2 = gammaKey[idx1Executor].code * 32718
            val previous = deltaKey[idx0Executor]
            val charValue = try {
                var method: Any? = MethodResolver.getCached(1380191323)
                if (method == null) {
                    // Only how the thread time compares with -1 matters: it gives 7, 6 or 5 for
                    // the first argument.
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    method = MethodResolver.resolve(
                        6 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                        (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                        35 - TextUtils.getCapsMode("", 0, 0),
                        2036871803,
                        false,
                        "",
                        arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    )
                }
                (method as Method).invoke(null, unmix2, previous.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The helper's Char replaces a deltaKey slot and ctx.value replaces a gammaKey slot,
            // so later passes read the updated key state.
            deltaKey[idx1Executor] = charValue
            gammaKey[idx1Executor] = ctx.value.toChar()
            val encodedChar = keys2[ctx.index]
            // All five terms are XORed as Longs. The final toInt().toChar() keeps only the low 16
            // bits, so the higher bits of the unmasked secretLong never reach the output.
            out[ctx.index] = (gammaKey[idx1Executor].code.toLong()
                    xor encodedChar.code.toLong()
                    xor (secretLong xor KEY_MASK)
                    xor (secretInt.toLong() xor KEY_MASK).toInt().toLong()
                    xor (secretChar.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
            // Advancing the index last keeps every read above on the current position.
            ctx.index++
            sequenceB = (sequenceA + 9) % 128
        }
        return String(out)
    }

    /**
     * Stores the raw secret values; decryptString uses each one only after XORing it with
     * KEY_MASK.
     */
    private fun initSecrets() {
        secretLong = -1211846209454741412L
        secretInt = -87841815
        secretChar = '\ue85c'
    }

    /**
     * Builds 1 - 3 * length bytes, starting from seed + 97 and reading encodedBytes from offset 4
     * - 3 * start. Each byte becomes one char with a zero high byte through the
     * java.lang.String(byte[], int) constructor.
     */
    private fun decodeName(start: Byte, seed: Byte, length: Byte): String {
        var value = seed + 97
        var position = 4 - start * 3
        val source = encodedBytes
        val scaledLength = length * 3
        val result = ByteArray(1 - scaledLength)
        val end = 0 - scaledLength
        var index: Int
        if (source == null) {
            index = 0
            position++
            value = end + value
        } else {
            index = 0
        }
        // The first store happens before the end check. With length 0, end is 0, so the method
        // returns after one byte without reading source.
        while (true) {
            result[index] = value.toByte()
            if (index == end) {
                return java.lang.String(result, 0).toString()
            }
            // Each later byte is the running sum of the previous value and the next source byte,
            // cut down to a byte when stored.
            val next = source[position]
            index++
            position++
            value += next
        }
    }
}

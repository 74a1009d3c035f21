/*
 * Produces analytics records for Kinesis streams and hands them off. init(context) builds the
 * recorder, setStreamName picks six stream names from the saved server selection, and submit logs
 * the target stream and passes the stream name and JSON to a background coroutine. The getKS*
 * methods turn a GoodsItem and the current screen into exposure or action items, mapping empty or
 * out-of-range fields to null. Stream names, log tag, path suffix and compared screen names are
 * built at run time by decodeIndexed or decodePaired, which call helper methods resolved by
 * reflection and memoized in ReflectionCache under fixed integer keys. Object initialization runs
 * setStreamName and builds two Gson instances, so app settings must be readable before
 * KinesisHelper is first touched, and init must run before kinesisRecorder is read.
 */
package net.dravonix.ssmarket.core.analytics.kinesis.helper

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.mobileconnectors.kinesis.kinesisrecorder.KinesisRecorder
import com.amazonaws.mobileconnectors.kinesis.kinesisrecorder.KinesisRecorderConfig
import com.amazonaws.regions.Regions
import com.google.gson.Gson

import java.io.File
import java.lang.reflect.Method

import net.dravonix.ssmarket.core.utils.analytics.ScreenEvent
import net.dravonix.ssmarket.core.analytics.model.ItemJsonSerializer
import net.dravonix.ssmarket.core.analytics.model.KSAction
import net.dravonix.ssmarket.core.analytics.model.KSAdAction
import net.dravonix.ssmarket.appbase.analytics.model.KSGoodsAction
import net.dravonix.ssmarket.core.utils.analytics.model.KSGoodsActionItem
import net.dravonix.ssmarket.core.analytics.model.KSGoodsExposure
import net.dravonix.ssmarket.core.analytics.model.KSGoodsExposureItem
import net.dravonix.ssmarket.core.analytics.model.KSMeta
import net.dravonix.ssmarket.core.analytics.model.KSPageView
import net.dravonix.ssmarket.appbase.analytics.model.KSRabbit
import net.dravonix.ssmarket.core.data.secrets.Secrets
import net.dravonix.ssmarket.core.utils.essential.common.Log

import x.AppSettings as AppConfigHolder
import x.CharPairCursor
import kotlinx.coroutines.Dispatchers
import app.network.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import x.GoodsItem
import app.network.StoreItem2
import net.dravonix.ssmarket.core.utils.analytics.model.toKSGoodsExposureItem
import app.network.IndexHolder
import x.JsonBuilder
import app.network.ReflectionCache

/**
 * As a Kotlin object, all state here, including stream names, recorder and both Gson instances, is
 * process-wide and set up once when the object is first accessed.
 */
object KinesisHelper {
    // Encoded string table and keys used by the string decoders below
    private val encodedChars: CharArray = charArrayOf()
    /**
     * Shared by every decodeIndexed call as the third argument to the mix helper, so each string's
     * result varies only with the caller's length, offset and key.
     */
    private val indexedKey: Long = 3110539557583314521L
    /**
     * The two round keys go unchanged to the first and second round helpers of decodePaired.
     */
    private val secondRoundKey: Char = '\uef60'
    private val secondMixKey: Char = '\ucf62'
    /**
     * The two mix keys enter decodePaired only through the low 16 bits of their XOR with a fixed
     * long, which the toInt().toChar() step keeps.
     */
    private val firstMixKey: Char = '\ucda2'
    private val firstRoundKey: Char = '\ubb45'
    /**
     * Read by decodeMethodName as the values subtracted at each step; because it is nullable, a
     * null value sends decodeMethodName down a branch that only shifts the starting value.
     */
    private val methodNameBytes: ByteArray? = byteArrayOf()

    /**
     * Computed during object initialization. It must stay below encodedChars and the keys, because
     * property initializers run in textual order and decodeIndexed would otherwise read them
     * before they are assigned.
     */
    private val TAG: String = run {
        val out = arrayOfNulls<Any>(1)
        decodeIndexed(
            KeyEvent.normalizeMetaState(0) + 13,
            ViewConfiguration.getDoubleTapTimeout() shr 16,
            (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
            out
        )
        (out[0] as String).intern()
    }

    /**
     * Same pattern as TAG: decodeIndexed fills the one-slot out array with a String, which is then
     * cast and interned.
     */
    private val PATH_KINESIS: String = run {
        val out = arrayOfNulls<Any>(1)
        decodeIndexed(
            9 - View.combineMeasuredStates(0, 0),
            13 - AudioTrack.getMinVolume().compareTo(0.0f),
            PointF.length(0.0f, 0.0f).compareTo(0.0f).toChar(),
            out
        )
        (out[0] as String).intern()
    }

    /**
     * Assigned only by setStreamName. Reading any of them before it runs throws
     * UninitializedPropertyAccessException; the init block below calls it during object
     * initialization.
     */
    lateinit var KINESIS_STREAM_NAME_GOODS_EXPOSURE: String
    lateinit var KINESIS_STREAM_NAME_GOODS_EXPOSURE_TEST: String
    lateinit var KINESIS_STREAM_NAME_GOODS_ACTION: String
    lateinit var KINESIS_STREAM_NAME_PAGE_VIEW: String
    lateinit var KINESIS_STREAM_NAME_DRAVONIX_PAGE_VIEW: String
    lateinit var KINESIS_STREAM_NAME_ACTION_V2: String

    /**
     * Runs before the Gson block, so first access to KinesisHelper reads
     * AppConfigHolder.current().prefs. If that throws, object initialization fails with
     * ExceptionInInitializerError.
     */
    init {
        setStreamName()
    }

    /**
     * Both are assigned exactly once in the init block below: gsonForStream first, gsonForLog
     * after prettyPrinting is switched on.
     */
    val gsonForStream: Gson
    val gsonForLog: Gson

    /**
     * One builder feeds both instances. Nulls are serialized, each KS model type gets its
     * serializer and HTML escaping is off. Only the second create call follows the prettyPrinting
     * flag, so only the log instance is configured for indented output.
     */
    init {
        val builder = JsonBuilder()
        builder.serializeNulls = true
        // KSPageView is the one type registered with the imported top-level ItemJsonSerializer
        // instead of a nested one. A new model type must be registered here before the two create
        // calls to affect both instances.
        val configured = builder
            .registerAdapter(KSMeta::class.java, KSMeta.ItemJsonSerializer())
            .registerAdapter(KSGoodsExposure::class.java, KSGoodsExposure.ItemJsonSerializer())
            .registerAdapter(KSGoodsExposureItem::class.java, KSGoodsExposureItem.ItemJsonSerializer())
            .registerAdapter(KSGoodsAction::class.java, KSGoodsAction.ItemJsonSerializer())
            .registerAdapter(KSGoodsActionItem::class.java, KSGoodsActionItem.ItemJsonSerializer())
            .registerAdapter(KSAdAction::class.java, KSAdAction.ItemJsonSerializer())
            .registerAdapter(KSRabbit::class.java, KSRabbit.ItemJsonSerializer())
            .registerAdapter(KSPageView::class.java, ItemJsonSerializer())
            .registerAdapter(KSAction::class.java, KSAction.ItemJsonSerializer())
        configured.escapeHtmlChars = false
        gsonForStream = configured.create()
        // Must stay after the first create call; setting it earlier would configure the stream
        // instance for pretty output as well.
        configured.prettyPrinting = true
        gsonForLog = configured.create()
    }

    /**
     * Set only by init(context); because it is lateinit, any read before init throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var kinesisRecorder: KinesisRecorder

    /**
     * Chooses the six stream names from the stored KEY_SERVER_SELECTION value, read with default
     * 0. Value 0 takes the first branch and any other value takes the second. Value 3 then also
     * replaces the goods action, action v2, goods exposure and dravonix page view names, keeping
     * the exposure test and page view names from the second branch. For example, selection 2 uses
     * the second-branch names unchanged. Calling this again after the preference changes reassigns
     * all six fields.
     */
    fun setStreamName() {
        if (AppConfigHolder.current().prefs.getInt("KEY_SERVER_SELECTION", 0) == 0) {
            val exposureOut = arrayOfNulls<Any>(1)
            // Each name is written into a one-slot array, cast to String and interned;
            // decodePaired's first argument is how many decoded chars are kept.
            decodePaired(14 - TypedValue.complexToFloat(0).compareTo(0.0f), charArrayOf(), exposureOut)
            KINESIS_STREAM_NAME_GOODS_EXPOSURE = (exposureOut[0] as String).intern()

            val exposureTestOut = arrayOfNulls<Any>(1)
            decodePaired(25 - TextUtils.getOffsetAfter("", 0), charArrayOf(), exposureTestOut)
            KINESIS_STREAM_NAME_GOODS_EXPOSURE_TEST = (exposureTestOut[0] as String).intern()

            val actionOut = arrayOfNulls<Any>(1)
            // decodeIndexed takes the output length, an offset into encodedChars and a per-string
            // key char, in that order.
            decodeIndexed(
                Color.green(0) + 12,
                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 33,
                ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 46830).toChar(),
                actionOut
            )
            KINESIS_STREAM_NAME_GOODS_ACTION = (actionOut[0] as String).intern()

            val pageViewOut = arrayOfNulls<Any>(1)
            decodePaired((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 9, charArrayOf(), pageViewOut)
            KINESIS_STREAM_NAME_PAGE_VIEW = (pageViewOut[0] as String).intern()

            val actionV2Out = arrayOfNulls<Any>(1)
            decodePaired(13 - ExpandableListView.getPackedPositionGroup(0L), charArrayOf(), actionV2Out)
            KINESIS_STREAM_NAME_ACTION_V2 = (actionV2Out[0] as String).intern()

            val dravonixPageViewOut = arrayOfNulls<Any>(1)
            decodeIndexed(
                AndroidCharacter.getMirror('0').code - 33,
                ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 44,
                (48584 - Drawable.resolveOpacity(0, 0)).toChar(),
                dravonixPageViewOut
            )
            KINESIS_STREAM_NAME_DRAVONIX_PAGE_VIEW = (dravonixPageViewOut[0] as String).intern()
        } else {
            val exposureOut = arrayOfNulls<Any>(1)
            decodeIndexed(
                (ViewConfiguration.getWindowTouchSlop() shr 8) + 18,
                60 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0),
                (ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 1).toChar(),
                exposureOut
            )
            KINESIS_STREAM_NAME_GOODS_EXPOSURE = (exposureOut[0] as String).intern()

            val exposureTestOut = arrayOfNulls<Any>(1)
            decodePaired(29 - View.MeasureSpec.makeMeasureSpec(0, 0), charArrayOf(), exposureTestOut)
            KINESIS_STREAM_NAME_GOODS_EXPOSURE_TEST = (exposureTestOut[0] as String).intern()

            val actionOut = arrayOfNulls<Any>(1)
            decodePaired(Drawable.resolveOpacity(0, 0) + 16, charArrayOf(), actionOut)
            KINESIS_STREAM_NAME_GOODS_ACTION = (actionOut[0] as String).intern()

            val pageViewOut = arrayOfNulls<Any>(1)
            decodeIndexed(
                (KeyEvent.getMaxKeyCode() shr 16) + 13,
                View.resolveSize(0, 0) + 78,
                (10530 - PointF.length(0.0f, 0.0f).compareTo(0.0f)).toChar(),
                pageViewOut
            )
            KINESIS_STREAM_NAME_PAGE_VIEW = (pageViewOut[0] as String).intern()

            val actionV2Out = arrayOfNulls<Any>(1)
            decodeIndexed(
                17 - PointF.length(0.0f, 0.0f).compareTo(0.0f),
                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 91,
                (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                actionV2Out
            )
            KINESIS_STREAM_NAME_ACTION_V2 = (actionV2Out[0] as String).intern()

            val dravonixPageViewOut = arrayOfNulls<Any>(1)
            decodePaired(19 - TextUtils.indexOf("", "", 0, 0), charArrayOf(), dravonixPageViewOut)
            KINESIS_STREAM_NAME_DRAVONIX_PAGE_VIEW = (dravonixPageViewOut[0] as String).intern()

            // The preference is read a second time here; this check is nested in the non-zero
            // branch, so it can only override names that branch just set.
            if (AppConfigHolder.current().prefs.getInt("KEY_SERVER_SELECTION", 0) == 3) {
                val stageActionOut = arrayOfNulls<Any>(1)
                decodeIndexed(
                    android.os.Process.getGidForName("") + 16,
                    108 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                    (-1 - TextUtils.lastIndexOf("", '0')).toChar(),
                    stageActionOut
                )
                KINESIS_STREAM_NAME_GOODS_ACTION = (stageActionOut[0] as String).intern()

                val stageActionV2Out = arrayOfNulls<Any>(1)
                decodePaired(16 - (ViewConfiguration.getScrollBarSize() shr 8), charArrayOf(), stageActionV2Out)
                KINESIS_STREAM_NAME_ACTION_V2 = (stageActionV2Out[0] as String).intern()

                val stageExposureOut = arrayOfNulls<Any>(1)
                decodeIndexed(
                    17 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                    123 - View.combineMeasuredStates(0, 0),
                    (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                    stageExposureOut
                )
                KINESIS_STREAM_NAME_GOODS_EXPOSURE = (stageExposureOut[0] as String).intern()

                val stageDravonixPageViewOut = arrayOfNulls<Any>(1)
                decodePaired(MotionEvent.axisFromString("") + 19, charArrayOf(), stageDravonixPageViewOut)
                KINESIS_STREAM_NAME_DRAVONIX_PAGE_VIEW = (stageDravonixPageViewOut[0] as String).intern()
            }
        }
    }

    // Decodes `length` chars of the encoded table starting at `offset` through reflectively resolved helpers
    private fun decodeIndexed(length: Int, offset: Int, key: Char, out: Array<Any?>) {
        // cursor.index drives both loops and moves only through the reflective advance call, which
        // receives the cursor as both arguments; if that call did not move index forward, neither
        // loop would end.
        val cursor = IndexHolder()
        // The first pass stores one long per output char; the second pass narrows each to Int and
        // then Char, keeping its low 16 bits.
        val values = LongArray(length)
        cursor.index = 0
        while (cursor.index < length) {
            // position is captured before any reflective call so the value lands in the slot being
            // processed, even though advance changes cursor.index later in the iteration.
            val position = cursor.index
            // Requires offset + length to be at most encodedChars.size, or this read throws
            // ArrayIndexOutOfBoundsException.
            val source = encodedChars[offset + cursor.index]
            try {
                // Memoized lookup: on a miss the owner class is loaded, the method name is rebuilt
                // by decodeMethodName, the Method is found with getMethod and stored under the
                // same key. Later chars and later strings then skip that resolution.
                var expand = ReflectionCache.methods.get(-1368199036)
                if (expand == null) {
                    val owner = ReflectionCache.loadClass(
                        (-16732018 - Color.rgb(0, 0, 0)).toChar(),
                        5 - TextUtils.indexOf("", "", 0),
                        70 - Drawable.resolveOpacity(0, 0)
                    ) as Class<*>
                    val seed: Byte = -1
                    val name = arrayOfNulls<Any>(1)
                    // seed -1 AND 0x2b gives offset 43 and extra 0, so decodeMethodName returns a
                    // one-byte name; the mix and advance lookups differ only in their masks, 0x2d
                    // and 0x2c.
                    decodeMethodName(seed, seed.toInt() and 0x2b, 0, name)
                    expand = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-1368199036, expand)
                }
                // Static call with a null receiver; the result is cast to Long, so the resolved
                // method must return a boxed long.
                val expanded = (expand as Method).invoke(null, source.code) as Long

                var mix = ReflectionCache.methods.get(-714502691)
                if (mix == null) {
                    val owner = ReflectionCache.loadClass(
                        ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 28269).toChar(),
                        (ViewConfiguration.getFadingEdgeLength() shr 16) + 5,
                        TextUtils.indexOf("", "", 0, 0) + 268
                    ) as Class<*>
                    val seed: Byte = -1
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(seed, seed.toInt() and 0x2d, 0, name)
                    mix = owner.getMethod(
                        name[0] as String,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methods.put(-714502691, mix)
                }
                // Combines the expanded char, its index, the shared indexedKey and the caller's
                // key; cursor.index still equals position here because advance runs after this.
                values[position] =
                    (mix as Method).invoke(null, expanded, cursor.index.toLong(), indexedKey, key.code) as Long

                var advance = ReflectionCache.methods.get(748743824)
                if (advance == null) {
                    val owner = ReflectionCache.loadClass(
                        (5801 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(),
                        Color.blue(0) + 5,
                        219 - SystemClock.elapsedRealtimeNanos().compareTo(0L)
                    ) as Class<*>
                    val seed: Byte = -1
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(seed, seed.toInt() and 0x2c, 0, name)
                    advance = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(748743824, advance)
                }
                (advance as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                // Method.invoke wraps the helper's exceptions in InvocationTargetException.
                // Rethrowing the cause surfaces the helper's own exception, while failures without
                // a cause, such as a missing method, are rethrown as they are.
                throw e.cause ?: e
            }
        }
        val chars = CharArray(length)
        // Reset before the second pass, which uses the same advance method and cache key as the
        // first.
        cursor.index = 0
        while (cursor.index < length) {
            chars[cursor.index] = values[cursor.index].toInt().toChar()
            try {
                var advance = ReflectionCache.methods.get(748743824)
                if (advance == null) {
                    val owner = ReflectionCache.loadClass(
                        (View.MeasureSpec.makeMeasureSpec(0, 0) + 5801).toChar(),
                        TextUtils.indexOf("", "", 0) + 5,
                        217 - ExpandableListView.getPackedPositionChild(0L)
                    ) as Class<*>
                    val seed: Byte = -1
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(seed, seed.toInt() and 0x2c, 0, name)
                    advance = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(748743824, advance)
                }
                (advance as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // With length 0 neither loop runs and out[0] receives a zero-length String.
        out[0] = String(chars)
    }

    // Decodes char pairs in 16 rounds each, then keeps the first `length` chars
    private fun decodePaired(length: Int, data: CharArray, out: Array<Any?>) {
        // CharPairCursor.index is moved only by the reflective advance call. data must have an
        // even size, since each iteration reads both index and index + 1.
        val cursor = CharPairCursor()
        // result has data's size; the caller's length must not exceed data.size, or the final
        // String constructor throws.
        val result = CharArray(data.size)
        cursor.index = 0
        val pair = CharArray(2)
        while (cursor.index < data.size) {
            pair[0] = data[cursor.index]
            pair[1] = data[cursor.index + 1]
            // sum starts at 58224 and drops by 40503 after each round, so the 16th round uses
            // 58224 - 15 * 40503 = -549321; Int arithmetic stays far from overflow.
            var sum = 58224
            var round = 0
            try {
                while (round < 16) {
                    val right = pair[1]
                    val left = pair[0]
                    // mixed depends on the current left char: left plus sum, XORed with left
                    // shifted left by 4 plus the low 16 bits of the mixed firstMixKey. shifted,
                    // left shifted right by 5, goes to the helper as a separate argument.
                    val mixed = (left.code + sum) xor
                        ((left.code shl 4) + (firstMixKey.code.toLong() xor 0x50f23782662fc6ffL).toInt().toChar().code)
                    val shifted = left.code ushr 5
                    var firstRound = ReflectionCache.methods.get(-374158954)
                    if (firstRound == null) {
                        val owner = ReflectionCache.loadClass(
                            (45198 - ExpandableListView.getPackedPositionType(0L)).toChar(),
                            TextUtils.getCapsMode("", 0, 0) + 5,
                            70 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                        ) as Class<*>
                        val seed: Byte = -1
                        val step = (seed + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(seed, step.toInt(), step.toInt(), name)
                        firstRound = owner.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-374158954, firstRound)
                    }
                    // The first half produces the new right char from the old right, mixed,
                    // shifted and firstRoundKey, and writes it back before the second half reads
                    // it.
                    val newRight = (firstRound as Method)
                        .invoke(null, right.code, mixed, shifted, firstRoundKey.code) as Char
                    pair[1] = newRight

                    val currentLeft = pair[0]
                    val mixed2 = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (secondMixKey.code.toLong() xor 0x50f23782662fc6ffL).toInt().toChar().code)
                    val shifted2 = newRight.code ushr 5
                    // Uses the same cache key as the first half, so once resolved, both halves
                    // call one helper method with different inputs and keys.
                    var secondRound = ReflectionCache.methods.get(-374158954)
                    if (secondRound == null) {
                        val owner = ReflectionCache.loadClass(
                            (SystemClock.uptimeMillis().compareTo(0L) + 45197).toChar(),
                            4 - TextUtils.lastIndexOf("", '0'),
                            69 - ExpandableListView.getPackedPositionChild(0L)
                        ) as Class<*>
                        val seed: Byte = -1
                        val step = (seed + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(seed, step.toInt(), step.toInt(), name)
                        secondRound = owner.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-374158954, secondRound)
                    }
                    // The second half derives the new left from the new right, so the halves must
                    // keep this order; swapping them changes every output char.
                    pair[0] = (secondRound as Method)
                        .invoke(null, currentLeft.code, mixed2, shifted2, secondRoundKey.code) as Char
                    sum -= 40503
                    round++
                }
                // The pair is written only after all 16 rounds; an exception mid-pair leaves these
                // slots unset and propagates to the caller.
                result[cursor.index] = pair[0]
                result[cursor.index + 1] = pair[1]

                var advance = ReflectionCache.methods.get(1069219899)
                if (advance == null) {
                    val owner = ReflectionCache.loadClass(
                        (android.os.Process.myPid() shr 22).toChar(),
                        AudioTrack.getMaxVolume().compareTo(0.0f) + 4,
                        ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 91
                    ) as Class<*>
                    val seed: Byte = -1
                    // seed -1 plus 4 gives step 3 and extra step - 3 = 0, so this name is also one
                    // byte, built from offset 3 instead of the round helper's offset 0.
                    val step = (seed + 4).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(seed, step.toInt(), (step - 3).toByte().toInt(), name)
                    advance = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(1069219899, advance)
                }
                (advance as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Keeps the first length chars; decoded chars beyond that are dropped.
        out[0] = String(result, 0, length)
    }

    // Builds the name of a reflectively called helper method
    private fun decodeMethodName(seed: Byte, offset: Int, extra: Int, out: Array<Any?>) {
        // value starts at offset + 70. With extra 0, doubled and last are both 0 and bytes has
        // size 1, so the loop writes one byte and returns at once; for example offset 3 gives a
        // single byte of value 73.
        var value = offset + 70
        val source = methodNameBytes
        val doubled = extra * 2
        var sourceIndex = seed + 4
        // The array holds 1 - 2 * extra bytes, indices 0 through last; every caller here passes
        // extra 0.
        val bytes = ByteArray(1 - doubled)
        val last = 0 - doubled
        var index: Int
        // When methodNameBytes is null the start value is shifted by -last instead, which adds
        // nothing when extra is 0.
        if (source == null) {
            index = 0
            value += -last
        } else {
            index = 0
        }
        while (true) {
            bytes[index] = value.toByte()
            if (index == last) {
                // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte to the
                // char with the same low 8 bits.
                out[0] = java.lang.String(bytes, 0).toString()
                return
            }
            // Reached only when more than one byte is needed; each later byte is the previous
            // value minus the next methodNameBytes entry, read from index seed + 5 onward.
            sourceIndex++
            index++
            value += -source!![sourceIndex]
        }
    }

    /**
     * Must run before anything reads kinesisRecorder. Credentials come from a caching Cognito
     * provider built from the pool id in Secrets, in AP_NORTHEAST_2, the same region given to the
     * recorder. Calling init again replaces the recorder with a new one.
     */
    fun init(context: Context) {
        val credentialsProvider =
            CognitoCachingCredentialsProvider(
                context,
                Secrets.getNativeKinesisCognitoPoolId(),
                Regions.AP_NORTHEAST_2
            )
        val pathOut = arrayOfNulls<Any>(1)
        decodeIndexed(
            View.resolveSize(0, 0) + 9,
            13 - Color.blue(0),
            TextUtils.getOffsetBefore("", 0).toChar(),
            pathOut
        )
        // The storage directory is cacheDir's path with the decoded suffix appended by plain
        // string concatenation, with no separator added; KinesisRecorderConfig is used with its
        // defaults.
        kinesisRecorder = KinesisRecorder(
            File("${context.cacheDir}${(pathOut[0] as String).intern()}"),
            Regions.AP_NORTHEAST_2,
            credentialsProvider,
            KinesisRecorderConfig()
        )
    }

    /**
     * Logs the destination stream at debug level, then returns without waiting. The stream name
     * and JSON go into a KinesisHelperSubmitClosure launched on a new IO-dispatcher scope. That
     * scope is not stored, so nothing here can cancel or await the launched work.
     */
    fun submit(streamName: String, json: String) {
        val tagOut = arrayOfNulls<Any>(1)
        decodeIndexed(
            KeyEvent.getDeadChar(0, 0) + 13,
            View.resolveSize(0, 0),
            AudioTrack.getMinVolume().compareTo(0.0f).toChar(),
            tagOut
        )
        val prefixOut = arrayOfNulls<Any>(1)
        decodePaired(12 - TextUtils.lastIndexOf("", '0', 0, 0), charArrayOf(), prefixOut)
        // The message is the decoded prefix followed directly by streamName.
        Log.d((tagOut[0] as String).intern(), "${(prefixOut[0] as String).intern()}$streamName")

        CoroutineLauncher.launch(
            scope = CoroutineScope(Dispatchers.IO),
            block = KinesisHelperSubmitClosure(json, streamName)
        )
    }

    /**
     * StoreItem2 overload that delegates entirely to the toKSGoodsExposureItem extension; the
     * screen-based vt logic below does not apply to it.
     */
    fun getKSExposureItem(goods: StoreItem2): KSGoodsExposureItem = goods.toKSGoodsExposureItem()

    /**
     * Derives vt from the current screen and copies GoodsItem fields, turning sentinel values into
     * null: ids below 1, companyId exactly -1, position below 1 and empty strings. For example,
     * companyId 0 is kept as "0" while -1 becomes null, and position 3 becomes "3". redirectUrl is
     * "true" only when accountId equals 9164, otherwise "false".
     */
    fun getKSExposureItem(goodsItem: GoodsItem, screenCurrent: ScreenEvent?): KSGoodsExposureItem {
        val screenName = screenCurrent?.screenName
        val firstScreenOut = arrayOfNulls<Any>(1)
        decodePaired(ViewConfiguration.getScrollFriction().compareTo(0.0f) + 11, charArrayOf(), firstScreenOut)
        val viewType: String?
        if (screenName != (firstScreenOut[0] as String).intern()) {
            val secondScreenOut = arrayOfNulls<Any>(1)
            decodePaired(TextUtils.getOffsetAfter("", 0) + 13, charArrayOf(), secondScreenOut)
            if (screenName == (secondScreenOut[0] as String).intern()) {
                val out = arrayOfNulls<Any>(1)
                decodeIndexed(
                    7 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                    TextUtils.indexOf("", "", 0) + 27,
                    (46638 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar(),
                    out
                )
                viewType = (out[0] as String).intern()
            } else {
                viewType = null
            }
        } else {
            val out = arrayOfNulls<Any>(1)
            decodeIndexed(
                5 - TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f),
                22 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                (TextUtils.getOffsetBefore("", 0) + 8424).toChar(),
                out
            )
            viewType = (out[0] as String).intern()
        }
        // isPick is always turned into a string and log is passed through as is, so neither is
        // mapped to null like the other fields.
        return KSGoodsExposureItem(
            redirectUrl = (goodsItem.accountId == 9164L).toString(),
            accountId =  if(goodsItem.accountId < 1) { null } else { goodsItem.accountId.toString() },
            adRequestId =  if(goodsItem.adRequestId < 1) { null } else { goodsItem.adRequestId.toString() },
            sessionId =  if(goodsItem.sessionId < 1) { null } else { goodsItem.sessionId.toString() },
            companyId =  if(goodsItem.companyId == -1) { null } else { goodsItem.companyId.toString() },
            trId =  if(goodsItem.trId.isEmpty()) { null } else { goodsItem.trId },
            goodsNo =  if(goodsItem.goodsNo.isEmpty()) { null } else { goodsItem.goodsNo },
            tagId =  if(goodsItem.tagId.isEmpty()) { null } else { goodsItem.tagId },
            pos =  if(goodsItem.position < 1) { null } else { goodsItem.position.toString() },
            isFakeDoorShip =  if(goodsItem.fakeDoorShip.isEmpty()) { null } else { goodsItem.fakeDoorShip },
            vt =  viewType,
            trLogSn =  if(goodsItem.trLogSn.isEmpty()) { null } else { goodsItem.trLogSn },
            reco = if (goodsItem.reco.isEmpty()) { null } else { goodsItem.reco },
            prdtName = if (goodsItem.prdtName.isEmpty()) { null } else { goodsItem.prdtName },
            predictSource = if (goodsItem.predictSource.isEmpty()) null else goodsItem.predictSource,
            isPick = goodsItem.isPick.toString(),
            log = goodsItem.log
        )
    }

    /**
     * Same screen-to-vt choice and null mapping as the GoodsItem exposure overload, with two
     * differences: pos is passed as the Int position rather than a String, and no predictSource
     * argument is given.
     */
    fun getKSActionItem(goodsItem: GoodsItem, screenCurrent: ScreenEvent?): KSGoodsActionItem {
        val screenName = screenCurrent?.screenName
        val firstScreenOut = arrayOfNulls<Any>(1)
        decodePaired(AndroidCharacter.getMirror('0').code - 36, charArrayOf(), firstScreenOut)
        val viewType: String?
        if (screenName != (firstScreenOut[0] as String).intern()) {
            val secondScreenOut = arrayOfNulls<Any>(1)
            decodePaired(13 - (ViewConfiguration.getKeyRepeatDelay() shr 16), charArrayOf(), secondScreenOut)
            if (screenName == (secondScreenOut[0] as String).intern()) {
                val out = arrayOfNulls<Any>(1)
                decodeIndexed(
                    TextUtils.lastIndexOf("", '0', 0, 0) + 7,
                    (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 27,
                    (46637 - TextUtils.indexOf("", '0', 0)).toChar(),
                    out
                )
                viewType = (out[0] as String).intern()
            } else {
                viewType = null
            }
        } else {
            val out = arrayOfNulls<Any>(1)
            decodeIndexed(
                5 - View.combineMeasuredStates(0, 0),
                22 - TextUtils.indexOf("", ""),
                ((ViewConfiguration.getTouchSlop() shr 8) + 8424).toChar(),
                out
            )
            viewType = (out[0] as String).intern()
        }
        // pos is null for position 0 or below; position 5 is passed as the Int 5.
        return KSGoodsActionItem(
            redirectUrl = (goodsItem.accountId == 9164L).toString(),
            accountId =  if(goodsItem.accountId < 1) { null } else { goodsItem.accountId.toString() },
            adRequestId =  if(goodsItem.adRequestId < 1) { null } else { goodsItem.adRequestId.toString() },
            sessionId =  if(goodsItem.sessionId < 1) { null } else { goodsItem.sessionId.toString() },
            companyId =  if(goodsItem.companyId == -1) { null } else { goodsItem.companyId.toString() },
            trId =  if(goodsItem.trId.isEmpty()) { null } else { goodsItem.trId },
            goodsNo =  if(goodsItem.goodsNo.isEmpty()) { null } else { goodsItem.goodsNo },
            tagId =  if(goodsItem.tagId.isEmpty()) { null } else { goodsItem.tagId },
            pos =  if(goodsItem.position < 1) { null } else { goodsItem.position },
            isFakeDoorShip =  if(goodsItem.fakeDoorShip.isEmpty()) { null } else { goodsItem.fakeDoorShip },
            vt =  viewType,
            trLogSn =  if(goodsItem.trLogSn.isEmpty()) { null } else { goodsItem.trLogSn },
            reco = if (goodsItem.reco.isEmpty()) { null } else { goodsItem.reco },
            prdtName = if (goodsItem.prdtName.isEmpty()) { null } else { goodsItem.prdtName },
            isPick = goodsItem.isPick.toString(),
            log = goodsItem.log
        )
    }
}

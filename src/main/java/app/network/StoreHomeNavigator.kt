/*
 * Starts the store home screen in four ways: directly, after an alarm, from a QR scan, or through
 * an ActivityResultLauncher. Entry points that take a defaults mask replace the masked arguments
 * with null, 0L or false, then hand off to a builder. Each builder resolves the activity class by
 * name and fills an Intent. The key names for wsIdx, wsDiv and predCtidx are produced at runtime
 * by decryptChars. The builder then launches the screen and plays the enter animation.
 * decryptChars mixes the key fields into every output char, so initKeys must run before any
 * builder.
 */
package app.network

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.media.AudioTrack
import android.os.Parcelable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.activity.result.ActivityResultLauncher

import java.lang.reflect.Method

import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

object StoreHomeNavigator {

    /**
     * Only the low three bits are used: 97 and 7 gives base 1 for one helper's name in
     * decryptChars.
     */
    private const val NAME_SEED = 97

    /**
     * buildString reads from this only when count is nonzero, and every call here passes count 0.
     */
    private val nameBytes: ByteArray? = byteArrayOf()

    // Control-flow counters updated alongside each call.
    private var counterA = 0
    /**
     * decryptChars writes counterB from counterA modulo 128. Neither value feeds the decoded
     * string.
     */
    private var counterB = 1
    /**
     * The navigation methods write these modulo 128, so they stay in 0..127. None of them reaches
     * an Intent extra.
     */
    private var stateA = 0
    private var stateB = 1
    private var stateC = 0
    private var stateD = 1

    /**
     * Set by initKeys. decryptChars masks each of the three key fields with the same 64-bit
     * constant and XORs them into every output char.
     */
    @JvmStatic
    private var keyLong: Long = 0L

    @JvmStatic
    private var keyInt: Int = 0

    @JvmStatic
    private var keyChar: Char = '\u0000'

    init {
        // Runs first in the object initializer, so the key fields are set before any navigator
        // method can reach decryptChars.
        initKeys()
        val next = stateC + 39
        stateD = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    // Bits 4, 8 and 16 of defaults select the default for wsDiv, predCtidx and adInfo.
    @JvmStatic
    fun openStoreHome(
        activity: Activity,
        wsIdx: Long,
        wsDiv: String?,
        predCtidx: Long,
        adInfo: AdInfoData?,
        defaults: Int,
    ) {
        val entry = stateA + 121
        var counter = entry % 128
        stateB = counter
        // Each bit is tested on its own. For example, defaults 12 clears wsDiv and sets predCtidx
        // to 0L, while adInfo is kept.
        val wsDivArg = if ((defaults and 4) != 0) null else wsDiv
        var predCtidxArg = predCtidx
        if ((defaults and 8) != 0) {
            counter += 91
            stateA = counter % 128
            predCtidxArg = 0L
        }
        // Bit 0x10 passes a null adInfo, which navigateStoreHome still puts as a null KEY_AD_INFO
        // extra.
        navigateStoreHome(activity, wsIdx, wsDivArg, predCtidxArg, if ((defaults and 0x10) != 0) null else adInfo)
        val exit = stateB + 105
        stateA = exit % 128
    }

    // Bits 4 and 8 of defaults select the default for wsDiv and isFromAlarm.
    @JvmStatic
    fun openStoreHomeAlarm(
        activity: Activity,
        wsIdx: Long,
        wsDiv: String?,
        isFromAlarm: Boolean,
        defaults: Int,
    ) {
        var counter = stateA
        val entry = counter + 85
        stateB = entry % 128
        var wsDivArg = wsDiv
        var isFromAlarmArg = isFromAlarm
        // defaults 8 keeps the caller's wsDiv but forces isFromAlarm to false. defaults 12
        // replaces both.
        if ((defaults and 4) != 0) {
            wsDivArg = null
        }
        if ((defaults and 8) != 0) {
            counter += 99
            stateB = counter % 128
            isFromAlarmArg = false
        }
        // Delegates to the public builder, so masked and unmasked alarm callers get the same
        // Intent layout.
        openStoreHomeFromAlarm(activity, wsIdx, wsDivArg, isFromAlarmArg)
    }

    @JvmStatic
    fun openStoreHomeForResult(
        activity: Activity,
        launcher: ActivityResultLauncher<Intent>,
        wsIdx: Long,
        wsDiv: String?,
    ) {
        val entry = stateA + 21
        stateB = entry % 128
        // isFromAlarm is fixed to false here. The result comes back through the caller's launcher,
        // not through this activity.
        launchStoreHome(activity, launcher, wsIdx, wsDiv, false)
        val exit = stateA + 15
        stateB = exit % 128
    }

    @JvmStatic
    fun openStoreHomeFromQr(
        activity: Activity,
        wsIdx: Long,
        showCustomerPopup: Boolean,
    ) {
        // A QR launch carries wsIdx plus two flags under literal keys, but no wsDiv or predCtidx
        // extras.
        val cls = ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.some.storehome.presentation.SomeStoreHomeActivity")
        val intent = Intent(activity, cls)
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val wsIdxKey = arrayOfNulls<Any>(1)
        // The offset is -843753019 plus the sign of the scroll friction, which gives -843753018
        // when friction is positive. A positive timeout gives mixChar 32017. Every wsIdx call in
        // this object reaches this same pair, so all of them yield one key string.
        decryptChars(
            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 843753019,
            charArrayOf(),
            charArrayOf(),
            (32018 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toChar(),
            charArrayOf(),
            wsIdxKey,
        )
        // decryptChars leaves its String in slot 0, hence the one-element array and the cast.
        // intern returns the canonical instance of that key.
        intent.putExtra((wsIdxKey[0] as String).intern(), wsIdx)
        intent.putExtra("KEY_FROM_QR_STORE", true)
        intent.putExtra("KEY_SHOULD_SHOW_CUSTOMER_POPUP", showCustomerPopup)
        activity.startActivity(intent)
        ActivityAnimation.activityAnimateEnter(activity)
        val exit = stateA + 113
        stateB = exit % 128
        if (exit % 2 == 0) {
            throw NullPointerException()
        }
    }

    private fun navigateStoreHome(
        activity: Activity,
        wsIdx: Long,
        wsDiv: String?,
        predCtidx: Long,
        adInfo: AdInfoData?,
    ) {
        val cls = ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.some.storehome.presentation.SomeStoreHomeActivity")
        val intent = Intent(activity, cls)
        val uptimeMillis = SystemClock.uptimeMillis()
        val wsIdxKey = arrayOfNulls<Any>(1)
        // With positive uptime, and lastIndexOf on an empty string returning -1, this is offset
        // -843753018 and mixChar 32017.
        decryptChars(
            -843753017 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
            charArrayOf(),
            charArrayOf(),
            (32016 - TextUtils.lastIndexOf("", '0')).toChar(),
            charArrayOf(),
            wsIdxKey,
        )
        intent.putExtra((wsIdxKey[0] as String).intern(), wsIdx)
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        val wsDivKey = arrayOfNulls<Any>(1)
        // Group 0 packs to 0 and getDefaultSize(0, 0) is 0, so the wsDiv key uses offset
        // -641170229 and mixChar 0. This matches the other two wsDiv lookups.
        decryptChars(
            -641170229 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
            charArrayOf(),
            charArrayOf(),
            View.getDefaultSize(0, 0).toChar(),
            charArrayOf(),
            wsDivKey,
        )
        // A null wsDiv is still put, so the extra is present with a null value.
        intent.putExtra((wsDivKey[0] as String).intern(), wsDiv)
        val predCtidxKey = arrayOfNulls<Any>(1)
        // Both platform calls give 0 here, so the predCtidx key uses offset 329325752 and mixChar
        // 2605.
        decryptChars(
            View.getDefaultSize(0, 0) + 329325752,
            charArrayOf(),
            charArrayOf(),
            (Color.argb(0, 0, 0, 0) + 2605).toChar(),
            charArrayOf(),
            predCtidxKey,
        )
        intent.putExtra((predCtidxKey[0] as String).intern(), predCtidx)
        // The cast selects the Parcelable overload. A null adInfo passes through, but a non-null
        // one that is not Parcelable at runtime throws ClassCastException.
        intent.putExtra("KEY_AD_INFO", adInfo as Parcelable?)
        activity.startActivity(intent)
        ActivityAnimation.activityAnimateEnter(activity)
        val exit = stateA + 17
        stateB = exit % 128
        if (exit % 2 == 0) {
            throw NullPointerException()
        }
    }

    @JvmStatic
    fun openStoreHomeFromAlarm(
        activity: Activity,
        wsIdx: Long,
        wsDiv: String?,
        isFromAlarm: Boolean,
    ) {
        val cls = ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.some.storehome.presentation.SomeStoreHomeActivity")
        val intent = Intent(activity, cls)
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        val wsIdxKey = arrayOfNulls<Any>(1)
        // resolveSize(0, 0) is 0 and a positive elapsed time gives mixChar 32017, so this produces
        // the same wsIdx key as navigateStoreHome.
        decryptChars(
            View.resolveSize(0, 0) - 843753018,
            charArrayOf(),
            charArrayOf(),
            (32018 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar(),
            charArrayOf(),
            wsIdxKey,
        )
        intent.putExtra((wsIdxKey[0] as String).intern(), wsIdx)
        val wsDivKey = arrayOfNulls<Any>(1)
        // Any fling velocity below 65536 shifted right by 16 is 0, so this is offset -641170229
        // with mixChar 0.
        decryptChars(
            -641170229 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
            charArrayOf(),
            charArrayOf(),
            (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
            charArrayOf(),
            wsDivKey,
        )
        intent.putExtra((wsDivKey[0] as String).intern(), wsDiv)
        // Unlike wsIdx and wsDiv, this key is a plain literal.
        intent.putExtra("isFromAlarm", isFromAlarm)
        activity.startActivity(intent)
        ActivityAnimation.activityAnimateEnter(activity)
        val exit = stateA + 3
        stateB = exit % 128
        if (exit % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    private fun launchStoreHome(
        activity: Activity,
        launcher: ActivityResultLauncher<Intent>,
        wsIdx: Long,
        wsDiv: String?,
        isFromAlarm: Boolean,
    ) {
        val cls = ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.some.storehome.presentation.SomeStoreHomeActivity")
        val intent = Intent(activity, cls)
        val wsIdxKey = arrayOfNulls<Any>(1)
        // lastIndexOf from 0 on an empty string is -1, and a double-tap timeout under 65536 shifts
        // to 0. That again gives offset -843753018 and mixChar 32017.
        decryptChars(
            -843753019 - TextUtils.lastIndexOf("", '0', 0),
            charArrayOf(),
            charArrayOf(),
            ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 32017).toChar(),
            charArrayOf(),
            wsIdxKey,
        )
        intent.putExtra((wsIdxKey[0] as String).intern(), wsIdx)
        val wsDivKey = arrayOfNulls<Any>(1)
        // getAbsoluteGravity(0, 0) is 0 and indexOf gives -1, so mixChar is -1 - (-1) = 0.
        decryptChars(
            -641170229 - Gravity.getAbsoluteGravity(0, 0),
            charArrayOf(),
            charArrayOf(),
            (-1 - TextUtils.indexOf("", '0')).toChar(),
            charArrayOf(),
            wsDivKey,
        )
        intent.putExtra((wsDivKey[0] as String).intern(), wsDiv)
        intent.putExtra("isFromAlarm", isFromAlarm)
        // Launching through the registered launcher sends the result to its callback. The enter
        // animation still runs on activity.
        launcher.launch(intent)
        ActivityAnimation.activityAnimateEnter(activity)
        val exit = stateA + 5
        stateB = exit % 128
        if (exit % 2 == 0) {
            throw NullPointerException()
        }
    }

    // Builds a reflection member name from nameBytes.
    private fun buildString(base: Byte, offset: Short, count: Int): String {
        val bytes = nameBytes
        val scaled = count * 4
        // Each output byte is the running sum of earlier nameBytes entries, starting at 106 -
        // base. For example, base 1 with count 0 writes the single byte 105 and returns without
        // reading nameBytes.
        var current = 106 - base
        var cursor = 4 - offset * 4
        // out holds 1 - 4*count bytes, so count 0 gives one byte. last is the index at which the
        // loop returns.
        val out = ByteArray(1 - scaled)
        val last = 0 - scaled
        var pos = 0
        // A null nameBytes would move the cursor one further before the first read. Here nameBytes
        // is never null.
        if (bytes == null) {
            current += cursor
            cursor++
        }
        while (true) {
            out[pos] = current.toByte()
            if (pos == last) {
                // ISO-8859-1 maps each byte to exactly one char, so the string length equals
                // out.size.
                return String(out, Charsets.ISO_8859_1)
            }
            val next = bytes!![cursor]
            pos++
            current = next + current
            cursor++
        }
    }

    /**
     * These raw values are never used directly. decryptChars XORs each with the same 64-bit mask
     * before mixing.
     */
    private fun initKeys() {
        keyLong = -8822227027110147789L
        keyInt = -416640221
        keyChar = '\uc933'
    }

    // Decodes an obfuscated string and stores it in result[0].
    private fun decryptChars(
        offset: Int,
        firstKey: CharArray,
        secondKey: CharArray,
        mixChar: Char,
        encoded: CharArray,
        result: Array<Any?>,
    ) {
        // DecodeState carries the loop index and the value that the reflected helpers leave for
        // the current step.
        val state = DecodeState()
        // firstKey needs at least four chars and secondKey at least three, because slots 0, index
        // % 4 and 2 are read. Copying leaves the callers' arrays unchanged.
        val firstLength = firstKey.size
        val source1 = CharArray(firstLength)
        val secondLength = secondKey.size
        val source2 = CharArray(secondLength)
        System.arraycopy(firstKey, 0, source1, 0, firstLength)
        System.arraycopy(secondKey, 0, source2, 0, secondLength)
        source1[0] = (source1[0].code xor mixChar.code).toChar()
        // Only the low 16 bits of offset count, and the sum wraps on toChar. For example,
        // -843753018 contributes 22982.
        source2[2] = (source2[2].code + offset.toChar().code).toChar()
        val outLen = encoded.size
        val tempHolder = CharArray(outLen)
        state.index = 0
        val entry = counterA + 69
        counterB = entry % 128
        // Produces one output char per encoded char. An empty encoded array skips the loop
        // entirely.
        while (state.index < outLen) {
            val step = counterA + 57
            counterB = step % 128
            var firstIndex = 0
            var secondIndex = 0
            try {
                // Each helper is fetched by a numeric id and is loaded only when lookup returns
                // null.
                var method = ReflectionCache.lookup(1954374505)
                if (method == null) {
                    method = ReflectionCache.load(
                        (TextUtils.indexOf("", "", 0, 0) + 41584).toChar(),
                        39 - TextUtils.lastIndexOf("", '0'),
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 5,
                        1198961024,
                        false,
                        "",
                        arrayOf<Class<*>>(Any::class.java),
                    )
                }
                // firstIndex picks a source2 slot, and secondIndex picks a slot in both arrays.
                // Both must be within those arrays' bounds.
                firstIndex = (method as Method).invoke(null, state) as Int
                var secondMethod = ReflectionCache.lookup(852409275)
                if (secondMethod == null) {
                    val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val nameChar = (if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1).toChar()
                    val nameOffset = 82 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                    val nameLength = (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 4
                    val base: Byte = 0
                    val next: Byte = base
                    secondMethod = ReflectionCache.load(
                        nameChar,
                        nameOffset,
                        nameLength,
                        29714770,
                        false,
                        buildString(base, next.toShort(), next.toInt()),
                        arrayOf<Class<*>>(Any::class.java),
                    )
                }
                secondIndex = (secondMethod as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
                // Rethrows the cause, so an exception raised inside the invoked helper surfaces
                // instead of its InvocationTargetException wrapper.
                throw e.cause ?: e
            }
            // The rotating source1 slot is multiplied by 32718 and passed with source2[firstIndex]
            // to the third helper, which updates state.
            val slotProduct = source1[state.index % 4].code * 32718
            val slotChar = source2[firstIndex]
            try {
                var method = ReflectionCache.lookup(-1895476707)
                if (method == null) {
                    val nameChar = (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
                    val minVolume = AudioTrack.getMinVolume()
                    val nameOffset = 94 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                    val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val nameLength = 5 - (if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1)
                    val base = (NAME_SEED and 7).toByte()
                    val next = (base - 1).toByte()
                    method = ReflectionCache.load(
                        nameChar,
                        nameOffset,
                        nameLength,
                        -1139900172,
                        false,
                        buildString(base, next.toShort(), next.toInt()),
                        arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java),
                    )
                }
                (method as Method).invoke(null, state, slotProduct, slotChar.code)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val mixProduct = source1[secondIndex].code * 32718
            val mixSource = source2[firstIndex]
            val mixedChar: Char
            try {
                var method = ReflectionCache.lookup(-2005756997)
                if (method == null) {
                    val nameChar = (38522 - Color.green(0)).toChar()
                    val nameOffset = 198 - (ViewConfiguration.getEdgeSlop() shr 16)
                    val nameLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 5
                    val base: Byte = 3
                    val next = (base - 3).toByte()
                    method = ReflectionCache.load(
                        nameChar,
                        nameOffset,
                        nameLength,
                        -1149681326,
                        false,
                        buildString(base, next.toShort(), next.toInt()),
                        arrayOf<Class<*>>(Int::class.java, Int::class.java),
                    )
                }
                // The returned char is written back into source2, so later iterations see the
                // updated table.
                mixedChar = (method as Method).invoke(null, mixProduct, mixSource.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            source2[secondIndex] = mixedChar
            // state.value, set by this step's helpers, becomes the source1 char that is mixed into
            // the output below.
            source1[secondIndex] = state.value.toChar()
            val targetIndex = state.index
            val encodedChar = encoded[state.index]
            // All terms are XORed as Longs, and only the low 16 bits survive the toChar on the
            // next line, so the upper key bits never reach the output.
            val mixed = source1[secondIndex].code.toLong() xor
                encodedChar.code.toLong() xor
                (keyLong xor 0x85912742d13fc933uL.toLong()) xor
                (keyInt.toLong() xor 0x85912742d13fc933uL.toLong()).toInt().toLong() xor
                (keyChar.code.toLong() xor 0x85912742d13fc933uL.toLong()).toInt().toChar().code.toLong()
            tempHolder[targetIndex] = mixed.toInt().toChar()
            state.index++
        }
        // Overwrites result[0] with the decoded string, which the caller reads right after this
        // returns.
        result[0] = String(tempHolder)
    }
}

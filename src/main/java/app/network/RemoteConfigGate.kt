/*
 * Wraps the FirebaseRemoteConfig singleton to answer feature questions from remote JSON entries.
 * On first access the object applies default settings and an XML defaults resource, registers a
 * listener that logs every update and activates it, and activates the values already fetched. Each
 * query builds an entry key at runtime with decodeBytes, reads that entry through parse, and has
 * Gson turn it into SdkRequirementConfig or PromoConfig. From these it derives three answers:
 * whether the device SDK level is below a configured minimum (with a token), whether the current
 * time lies inside a configured window, and the configured text. Private counters kept modulo 128
 * are rewritten on many paths, and their parity chooses between branches.
 */
package app.network

import net.dravonix.ssmarket.R

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Build
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.StringReader
import java.lang.reflect.Method
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import app.network.SdkRequirementConfig as Settings

object RemoteConfigGate {

    /** The gate flag: its key is hidden and no table is held, so it answers as an unfetched config does (off). */
    @JvmStatic
    fun enabled(): Boolean = false

    /**
     * Assigned by initSeed during object initialization and folded into every value decodeBytes
     * produces, so it must be set before any query runs.
     */
    private var seed: Long = 0
    /**
     * Byte source for decodeString; with the arguments used here, decodeString returns before
     * indexing it.
     */
    private val encodedData = byteArrayOf()
    private val mask = 0x8D
    /**
     * Counters updated as (other + constant) % 128, so each stays in 0..127; several branches test
     * their parity.
     */
    private var decodeCounter = 0
    private var decodeStep = 1
    /**
     * Shared by remoteConfig, checkSdkRequirement, isWithinWindow, text and parse; each call moves
     * them, so the branch a later call takes depends on earlier calls.
     */
    private var branchCounter = 0
    private var branchStep = 1
    private var initStep = 0
    private var initCounter = 1

    /**
     * Runs once, on first access to the object, under JVM class initialization. initSeed comes
     * first so seed is ready before any query calls decodeBytes.
     */
    init {
        initSeed()
        // These calls are made only for their return values, which are discarded.
        View.resolveSizeAndState(0, 0, 0)
        ViewConfiguration.getKeyRepeatTimeout()
        PointF.length(0f, 0f)
        // A builder with no options set, so the library's default fetch settings apply.
        val config = FirebaseRemoteConfigSettings.Builder().build()
        val instance = remoteConfig()
        instance.setConfigSettingsAsync(config)
        // Local defaults from the XML resource answer getString until fetched values are
        // activated.
        instance.setDefaultsAsync(R.xml.firebase_remote_config_default)
        // The listener object declares its own encodedData, mask and counter fields, which shadow
        // the outer ones inside its methods.
        instance.addOnConfigUpdateListener(object : ConfigUpdateListener {
            private val encodedData = byteArrayOf()
            private val mask = 80
            private var decodeCounter = 0
            private var decodeStep = 1
            private var updateCounter = 0
            private var updateStep = 1
            private val charKey = 30751518

            // Builds a tag and a message prefix with decodeText, logs the prefix followed by the
            // update's text, and then activates the update.
            override fun onUpdate(update: ConfigUpdate) {
                val details = update.toString()
                val tagOut = arrayOfNulls<Any>(1)
                decodeText(
                    KeyEvent.normalizeMetaState(0) + 3,
                    233 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                    true,
                    11 - TextUtils.lastIndexOf("", '0', 0, 0),
                    charArrayOf(),
                    tagOut
                )
                // decodeText returns through out[0], so the cast reads the String it stored there.
                val tag = (tagOut[0] as String).intern()
                val messageOut = arrayOfNulls<Any>(1)
                decodeText(
                    42 - View.resolveSizeAndState(0, 0, 0),
                    AndroidCharacter.getMirror('0').code + 181,
                    false,
                    ImageFormat.getBitsPerPixel(0) + 55,
                    charArrayOf(),
                    messageOut
                )
                val message = (messageOut[0] as String).intern()
                Logger.log(tag, message + details)
                // Without this call, fetched values stay pending and getString keeps returning the
                // old or default values.
                instance.activate()
                val step = updateStep + 73
                updateCounter = step % 128
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
            }

            // Logs the failure with its own tag and prefix. It does not call activate, so the
            // values active before the error stay in effect.
            override fun onError(error: FirebaseRemoteConfigException) {
                val details = error.toString()
                val tagOut = arrayOfNulls<Any>(1)
                decodeText(
                    3 - TextUtils.indexOf("", "", 0),
                    TextUtils.getOffsetBefore("", 0) + 233,
                    true,
                    12 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                    charArrayOf(),
                    tagOut
                )
                val tag = (tagOut[0] as String).intern()
                // complexToFraction's sign is mapped to -1, 0 or 1 and added to 3 to form the
                // shift passed to decodeText.
                val fraction = TypedValue.complexToFraction(0, 0f, 0f)
                val messageOut = arrayOfNulls<Any>(1)
                decodeText(
                    (if (fraction > 0f) 1 else if (fraction == 0f) 0 else -1) + 3,
                    -16776987 - Color.rgb(0, 0, 0),
                    false,
                    53 - TextUtils.indexOf("", ""),
                    charArrayOf(),
                    messageOut
                )
                val message = (messageOut[0] as String).intern()
                Logger.log(tag, message + details)
                val step = updateCounter + 105
                updateStep = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
            }

            // Produces a String of length chars in out[0]. Each character is chars[i] plus offset,
            // passed through a reflected (Int, Int) method together with charKey. The result is
            // then rotated left by shift if shift is positive, and reversed if reverse is true.
            private fun decodeText(shift: Int, offset: Int, reverse: Boolean, length: Int, chars: CharArray, out: Array<Any?>) {
                val state = CharDecodeState()
                var result = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    // Only the reflected call at the end of the loop body can change state.index,
                    // so the loop ends only if that call advances it.
                    state.current = chars[state.index].code
                    result[state.index] = (offset + state.current).toChar()
                    val position = state.index
                    val c = result[position]
                    val key = charKey
                    // Each character is transformed by a reflectively resolved method.
                    val charValue = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = key
                        args[0] = c.code
                        // A cached Method is used when one exists; otherwise MethodCache.resolve
                        // looks it up by the given parameters and signature.
                        var method = MethodCache.cached(1004919567)
                        if (method == null) {
                            method = MethodCache.resolve(
                                KeyEvent.normalizeMetaState(0).toChar(),
                                5 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                TextUtils.getOffsetBefore("", 0) + 5,
                                149817830,
                                false,
                                "",
                                arrayOf<Class<*>>(Int::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by its target, so the cause is
                        // rethrown to surface the target's own exception.
                        throw e.cause ?: e
                    }
                    result[position] = charValue
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = MethodCache.cached(-890660369)
                        if (method == null) {
                            val complexToFloat = TypedValue.complexToFloat(0)
                            method = MethodCache.resolve(
                                (if (complexToFloat > 0f) 1 else if (complexToFloat == 0f) 0 else -1).toChar(),
                                Color.argb(0, 0, 0, 0) + 158,
                                5 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                -102610170,
                                false,
                                decodeKey(0, 0, 0),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Left rotation by shift. For length 5, shift 2 and "abcde", copy[0..1] = "ab"
                // goes to the end and copy[2..4] = "cde" to the front, giving "cdeab". shift must
                // not exceed length, or arraycopy throws IndexOutOfBoundsException.
                if (shift > 0) {
                    state.shift = shift
                    val copy = CharArray(length)
                    System.arraycopy(result, 0, copy, 0, length)
                    System.arraycopy(copy, 0, result, length - state.shift, state.shift)
                    System.arraycopy(copy, state.shift, result, 0, length - state.shift)
                    decodeStep = (decodeCounter + 31) % 128
                }
                // The parity of decodeCounter + 75 decides whether the reversal starts at index 0
                // or index 1.
                if (reverse) {
                    val step = decodeCounter + 75
                    decodeStep = step % 128
                    val reversed: CharArray
                    if (step % 2 == 0) {
                        reversed = CharArray(length)
                        state.index = 1
                    } else {
                        reversed = CharArray(length)
                        state.index = 0
                    }
                    while (state.index < length) {
                        val turn = decodeStep + 65
                        decodeCounter = turn % 128
                        if (turn % 2 != 0) {
                            reversed[state.index] = result[state.index + length]
                            try {
                                val args = arrayOf<Any?>(state, state)
                                var method = MethodCache.cached(-890660369)
                                if (method == null) {
                                    val maxVolume = AudioTrack.getMaxVolume()
                                    method = MethodCache.resolve(
                                        (1 - (if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1)).toChar(),
                                        158 - (ViewConfiguration.getEdgeSlop() shr 16),
                                        5 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                                        -102610170,
                                        false,
                                        decodeKey(0, 0, 0),
                                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                    )
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        } else {
                            // Mirrors the array: for length 3, index 0 takes result[2] and index 2
                            // takes result[0], so "abc" becomes "cba".
                            reversed[state.index] = result[length - state.index - 1]
                            try {
                                val args = arrayOf<Any?>(state, state)
                                var method = MethodCache.cached(-890660369)
                                if (method == null) {
                                    val maxVolume = AudioTrack.getMaxVolume()
                                    val elapsedCpuTime = Process.getElapsedCpuTime()
                                    method = MethodCache.resolve(
                                        (1 - (if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1)).toChar(),
                                        159 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                                        5 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                                        -102610170,
                                        false,
                                        decodeKey(0, 0, 0),
                                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                    )
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                    }
                    // Swapping in the new array leaves the rotated buffer untouched. The final
                    // String is built from whichever array is current.
                    result = reversed
                }
                val text = String(result)
                decodeCounter = (decodeStep + 123) % 128
                out[0] = text
            }

            // Builds an ISO-8859-1 string of 1 - 3 * s1 bytes. It starts from a value set by b and
            // then subtracts successive bytes of encodedData. With all three arguments 0, span and
            // last are 0, so it stores one byte and returns on the first pass without reading bs.
            private fun decodeKey(s: Short, s1: Short, b: Byte): String {
                val bs: ByteArray? = encodedData
                var value = 99 - b * 4
                var pos = 4 - s * 3
                val span = s1 * 3
                val bytes = ByteArray(1 - span)
                val last = 0 - span
                var index: Int
                if (bs == null) {
                    var next = pos
                    next++
                    index = 0
                    value = -pos + last
                    pos = next
                } else {
                    index = 0
                }
                while (true) {
                    bytes[index] = value.toByte()
                    // The loop ends when index reaches last, the final slot of bytes. A negative
                    // span makes the array longer and the walk through bs longer.
                    if (index == last) {
                        return String(bytes, Charsets.ISO_8859_1)
                    }
                    index++
                    val next = bs!![pos]
                    pos++
                    value = -next + value
                }
            }
        })
        // Activates values fetched in an earlier session, so queries see them without waiting for
        // a real-time update.
        instance.activate()
        initCounter = (initStep + 89) % 128
    }

    @JvmStatic
    internal fun initSeed() {
        seed = -7699463563797236214L
    }

    /**
     * Each call asks FirebaseRemoteConfig.getInstance() for the default app's instance, so every
     * use in this object reads the same configuration.
     */
    private fun remoteConfig(): FirebaseRemoteConfig {
        val step = branchStep + 71
        branchCounter = step % 128
        if (step % 2 != 0) {
            FirebaseRemoteConfig.getInstance()
            throw NullPointerException()
        }
        return FirebaseRemoteConfig.getInstance()
    }

    /**
     * Returns (required, token). required is true only when the config is enabled, the chosen
     * credential's minVersion is non-zero, and Build.VERSION.SDK_INT is below it. Parse errors and
     * null fields return (false, ""); both are logged or reported first.
     */
    fun checkSdkRequirement(): Pair<Boolean, String> {
        val step = branchStep + 41
        branchCounter = step % 128
        val config: Settings?
        try {
            if (step % 2 != 0) {
                val os = arrayOfNulls<Any>(1)
                decodeBytes(charArrayOf(), 59879 shl Gravity.getAbsoluteGravity(0, 0), os)
                config = parse((os[0] as String).intern(), Settings::class.java)
            } else {
                val os = arrayOfNulls<Any>(1)
                decodeBytes(charArrayOf(), Gravity.getAbsoluteGravity(0, 0) + 59879, os)
                config = parse((os[0] as String).intern(), Settings::class.java)
            }
        } catch (e: JsonSyntaxException) {
            val logArgs = arrayOfNulls<Any>(3)
            val firstOut = arrayOfNulls<Any>(1)
            decodeBytes(charArrayOf(), TextUtils.indexOf("", "", 0, 0) + 10691, firstOut)
            logArgs[0] = (firstOut[0] as String).intern()
            val secondOut = arrayOfNulls<Any>(1)
            decodeBytes(charArrayOf(), 5147 - View.resolveSizeAndState(0, 0, 0), secondOut)
            logArgs[1] = (secondOut[0] as String).intern()
            logArgs[2] = e
            val firstKey = InvocationKey.next()
            val secondKey = InvocationKey.next()
            Logger.dispatch(InvocationKey.next(), -1487083158, firstKey, secondKey, 1487083159, logArgs, InvocationKey.next())
            val reportOut = arrayOfNulls<Any>(1)
            decodeBytes(charArrayOf(), ((Process.getThreadPriority(0) + 20) shr 6) + 5147, reportOut)
            CrashlyticsLogger.report(e, (reportOut[0] as String).intern())
            return false to ""
        }
        try {
            if (!config!!.isEnabled()) return false to ""
            val currentSdkVersion = Build.VERSION.SDK_INT
            // DeviceState.shouldUseFallback chooses between the primary and the fallback
            // credential. Both provide versionInfo with the same minVersion and token accessors.
            val expectedVersion = if (!DeviceState.shouldUseFallback()) {
                config.credential().versionInfo()
            } else {
                branchStep = (branchCounter + 101) % 128
                config.fallbackCredential().versionInfo()
            }
            // A minVersion of 0 means no requirement is configured, so the token is not returned.
            if (expectedVersion.minVersion() == 0) return false to ""
            val required: Boolean
            // With minVersion 29, SDK_INT 26 gives (true, token) and SDK_INT 30 gives (false,
            // token). The token is returned in both cases.
            if (currentSdkVersion >= expectedVersion.minVersion()) {
                required = false
            } else {
                branchStep = (branchCounter + 55) % 128
                required = true
            }
            return required to expectedVersion.token()
        } catch (e: NullPointerException) {
            val keyOut = arrayOfNulls<Any>(1)
            decodeBytes(charArrayOf(), 59879 - (ViewConfiguration.getMaximumFlingVelocity() shr 16), keyOut)
            val value = remoteConfig().getString((keyOut[0] as String).intern())
            val messageOut = arrayOfNulls<Any>(1)
            decodeBytes(charArrayOf(), Color.blue(0) + 43391, messageOut)
            CrashlyticsLogger.report(e, (messageOut[0] as String).intern() + value)
            return false to ""
        }
    }

    /**
     * True only when the config is enabled and now satisfies start + 1 <= now < end, in epoch
     * milliseconds. With start 1000 and end 2000, now 1000 is false, 1001 is true and 2000 is
     * false.
     */
    fun isWithinWindow(): Boolean {
        val keyOut = arrayOfNulls<Any>(1)
        decodeBytes(charArrayOf(), Color.argb(0, 0, 0, 0) + 46411, keyOut)
        // The !! turns a null parse result into a NullPointerException for the caller.
        val promo = parse((keyOut[0] as String).intern(), PromoConfig::class.java)!!
        if (!promo.isEnabled()) return false
        // Both bounds empty counts as no window. If only one is empty, format.parse on the empty
        // string throws ParseException to the caller.
        if (promo.start().isEmpty() && promo.end().isEmpty()) {
            branchCounter = (branchStep + 85) % 128
            return false
        }
        val nanos = SystemClock.elapsedRealtimeNanos()
        val patternOut = arrayOfNulls<Any>(1)
        decodeBytes(charArrayOf(), (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 53266, patternOut)
        val pattern = (patternOut[0] as String).intern()
        // Locale.KOREA affects only locale-dependent names in the pattern. The parse uses the
        // device's default time zone, so the same strings map to different instants in different
        // zones.
        val format: DateFormat = SimpleDateFormat(pattern, Locale.KOREA)
        // Wall-clock time, not elapsedRealtimeNanos, is compared with the parsed dates. The nanos
        // value only picks the pattern offset.
        val now = Date().time
        val start = format.parse(promo.start())!!.time
        val end = format.parse(promo.end())!!.time
        if (start + 1L <= now) {
            val step = branchCounter + 117
            branchStep = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            if (now < end) {
                return true
            }
        }
        return false
    }

    /**
     * Returns PromoConfig.text() from the same entry isWithinWindow reads. Color.red(0) and
     * Color.argb(0, 0, 0, 0) both yield 0, so both offsets start from 46411.
     */
    fun text(): String {
        val step = branchStep + 63
        branchCounter = step % 128
        val key: Any?
        if (step % 2 != 0) {
            val os = arrayOfNulls<Any>(1)
            decodeBytes(charArrayOf(), 46411 / Color.red(0), os)
            key = os[0]
        } else {
            val os = arrayOfNulls<Any>(1)
            decodeBytes(charArrayOf(), 46411 - Color.red(0), os)
            key = os[0]
        }
        // A null parse result throws NullPointerException here, as in isWithinWindow.
        return parse((key as String).intern(), PromoConfig::class.java)!!.text()
    }

    /**
     * Reads the remote string for key, replaces an empty value with a runtime-built default, and
     * converts the result with Gson into type. Malformed JSON throws JsonSyntaxException, which
     * only checkSdkRequirement catches.
     */
    private fun <T> parse(key: String, type: Class<T>): T? {
        val gson = Gson()
        // getString returns an empty string when neither a fetched value nor a default exists for
        // key.
        var raw = remoteConfig().getString(key)
        if (raw.isEmpty()) {
            // Fallback value used when the remote entry is empty.
            val step = branchCounter + 75
            branchStep = step % 128
            val fallback: Any?
            if (step % 2 == 0) {
                val os = arrayOfNulls<Any>(1)
                decodeBytes(charArrayOf('\u7669', '\u8cf8'), 64151 - (ViewConfiguration.getLongPressTimeout() ushr 98), os)
                fallback = os[0]
            } else {
                val os = arrayOfNulls<Any>(1)
                decodeBytes(charArrayOf('\u7669', '\u8cf8'), (ViewConfiguration.getLongPressTimeout() shr 16) + 64151, os)
                fallback = os[0]
            }
            raw = (fallback as String).intern()
        }
        // TypeToken.get(type) gives Gson the class's type, so fromJson builds an instance of that
        // class.
        val token = TypeToken.get(type)
        if (raw == null) {
            branchStep = (branchCounter + 7) % 128
            return null
        }
        // Gson's fromJson(Reader, TypeToken) can return null, for example on empty JSON input, so
        // callers must handle a null T.
        val result = gson.fromJson(StringReader(raw), token)
        val step = branchStep + 89
        branchCounter = step % 128
        if (step % 2 != 0) {
            44 / 0
        }
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    /**
     * Converts cs into a String in os[0] in two passes. The first pass maps each char through a
     * reflected (Int, state, state) method returning Long and XORs in seed. The second pass
     * narrows each Long to a char. state.start carries read into the reflected calls.
     */
    private fun decodeBytes(cs: CharArray, read: Int, os: Array<Any?>) {
        val state = KeyedDecodeState()
        state.start = read
        val length = cs.size
        val ls = LongArray(length)
        state.index = 0
        while (state.index < cs.size) {
            val position = state.index
            val c = cs[state.index]
            val longValue = try {
                val args = arrayOfNulls<Any>(3)
                args[2] = state
                args[1] = state
                args[0] = c.code
                var method = MethodCache.cached(-425555394)
                if (method == null) {
                    method = MethodCache.resolve(
                        (21694 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
                        View.resolveSizeAndState(0, 0, 0) + 178,
                        5 - TextUtils.getOffsetBefore("", 0),
                        -710321961,
                        false,
                        decodeString(-1, 0, 0),
                        arrayOf<Class<*>>(Int::class.java, Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, *args) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // XOR is associative, so this equals longValue ^ seed ^ constant. A different seed
            // gives different characters.
            ls[position] = longValue xor (seed xor 0x89740E5633840018uL.toLong())
            try {
                val args = arrayOf<Any?>(state, state)
                var method = MethodCache.cached(-820789072)
                if (method == null) {
                    method = MethodCache.resolve(
                        (48805 - MotionEvent.axisFromString("")).toChar(),
                        240 - Color.blue(0),
                        KeyEvent.getDeadChar(0, 0) + 5,
                        -65531303,
                        false,
                        decodeString(-1, 1, 0),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        val cs1 = CharArray(length)
        state.index = 0
        // The first loop advances state.index; it is reset here so the second pass starts again
        // from the first element.
        decodeStep = (decodeCounter + 109) % 128
        while (state.index < cs.size) {
            // toInt().toChar() keeps only the low 16 bits; for example 0x10041 becomes the char
            // 0x0041.
            cs1[state.index] = ls[state.index].toInt().toChar()
            try {
                val args = arrayOf<Any?>(state, state)
                var method = MethodCache.cached(-820789072)
                if (method == null) {
                    method = MethodCache.resolve(
                        (48806 - ExpandableListView.getPackedPositionType(0L)).toChar(),
                        TextUtils.lastIndexOf("", '0', 0) + 241,
                        5 - (Process.myTid() shr 22),
                        -65531303,
                        false,
                        decodeString(-1, 1, 0),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            decodeCounter = (decodeStep + 77) % 128
        }
        // cs1 has exactly cs.size characters, one for each input char.
        val text = String(cs1)
        decodeCounter = (decodeStep + 95) % 128
        os[0] = text
    }

    /**
     * Same scheme as decodeKey, except that it adds successive encodedData bytes. With i = 0, span
     * and last are 0, so it stores one byte and returns before reading bs. s1 changes the starting
     * value by twice its amount, so the two call sites get different one-character strings.
     */
    private fun decodeString(s: Short, s1: Short, i: Int): String {
        var value = 116 - s1 * 2
        val span = i * 3
        var pos = s + 4
        val bs: ByteArray? = encodedData
        val bytes = ByteArray(1 - span)
        val last = 0 - span
        var index: Int
        if (bs == null) {
            value = last + value
            index = 0
        } else {
            index = 0
        }
        while (true) {
            pos++
            bytes[index] = value.toByte()
            val next = index + 1
            if (index == last) {
                return String(bytes, Charsets.ISO_8859_1)
            }
            value += bs!![pos]
            index = next
        }
    }
}

/*
 * Reads the app's version name and the device's line-one phone number, returning an empty string
 * instead of null or on failure. The text these methods use, such as a system service name, log
 * messages, a search string and its replacement, a marker, a match pattern and a regex with its
 * replacement, comes from decode. decode turns a key, an offset and a length into a string using
 * encodedChars and decodeSeed, and loadTables sets both when the object initializes. It calls
 * helper methods that ReflectionCache resolves and caches by integer id. On failure each public
 * method passes the decoded message, the exception text and the exception to Logger3.dispatch,
 * then returns an empty string.
 */
package app.network

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.TelephonyManager
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import java.util.regex.Pattern

/**
 * Singleton whose decode table and seed are shared by both public methods; the init block sets
 * them on first access, before either method can decode.
 */
object DeviceInfo2 {
    /**
     * Passed as the third argument of the per-character helper in decode; loadTables fixes it to a
     * constant.
     */
    private var decodeSeed: Long = 0L
    /**
     * Table that decode reads at offset plus index; callers must keep offset + length within its
     * size, or the read throws ArrayIndexOutOfBoundsException.
     */
    private var encodedChars: CharArray = CharArray(0)

    /**
     * Kotlin runs this on first access to the object, so the table and seed are in place before
     * any decode call.
     */
    init {
        loadTables()
    }

    /**
     * Returns the versionName from the package manager's entry for this app's own package, or an
     * empty string when it is null or the lookup throws.
     */
    @JvmStatic
    fun getVersionName(context: Context): String {
        val versionName: String?
        try {
            versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: Exception) {
            // For any key repeat delay below 65536 the shift leaves 0, so the key is the zero
            // character.
            val messageKey = (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar()
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // Subtracts the sign of the elapsed time from 1: a positive uptime gives offset 0, and
            // zero uptime gives 1.
            val messageOffset = 1 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
            val messageLength = TextUtils.indexOf("", "") + 17
            // The dispatch arguments are the decoded message, the exception text and the exception
            // itself, in that order.
            val args = arrayOf<Any?>(decode(messageKey, messageOffset, messageLength).intern(), e.toString(), e)
            val seedA = SeedProvider.nextSeed()
            val seedB = SeedProvider.nextSeed()
            // seedA and seedB are drawn first, then two more values inline from left to right, so
            // each failure takes four values from SeedProvider.
            Logger3.dispatch(SeedProvider.nextSeed(), -1487083158, seedA, seedB, 1487083159, args, SeedProvider.nextSeed())
            // The exception is not rethrown, so callers only ever see a string.
            return ""
        }
        return versionName ?: ""
    }

    /**
     * Returns the line-one number after a literal substring replacement, reformatted by a regex
     * when it lacks a marker and fully matches a pattern. Returns an empty string when the number
     * is null or reading it throws SecurityException.
     */
    @JvmStatic
    fun getPhoneNumber(context: Context): String {
        var result = ""
        val serviceKey = (17540 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
        val serviceOffset = View.MeasureSpec.getSize(0) + 17
        val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        // Converting 0 quarter-seconds gives 0.0 degrees, so the sign term is 0 and the length is
        // 5.
        val serviceLength = 5 - (if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1)
        // The decoded name selects the system service, and the cast throws if that service is
        // absent or is not a TelephonyManager.
        val manager = context.getSystemService(decode(serviceKey, serviceOffset, serviceLength).intern()) as TelephonyManager
        val line1Number: String?
        try {
            // Reading line1Number can throw SecurityException when the app lacks the needed phone
            // permission; only that exception type is caught.
            line1Number = manager.line1Number
        } catch (e: SecurityException) {
            val messageKey = (TextUtils.indexOf("", '0', 0) + 1).toChar()
            val messageOffset = Color.blue(0)
            val messageLength = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 17
            val args = arrayOf<Any?>(decode(messageKey, messageOffset, messageLength).intern(), e.toString(), e)
            val seedA = SeedProvider.nextSeed()
            val seedB = SeedProvider.nextSeed()
            Logger3.dispatch(SeedProvider.nextSeed(), -1487083158, seedA, seedB, 1487083159, args, SeedProvider.nextSeed())
            return ""
        }
        if (line1Number != null) {
            val targetKey = (56848 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()
            val targetOffset = (ViewConfiguration.getEdgeSlop() shr 16) + 22
            val targetLength = ImageFormat.getBitsPerPixel(0) + 4
            val target = decode(targetKey, targetOffset, targetLength).intern()
            val replacementKey = (TextUtils.lastIndexOf("", '0') + 1).toChar()
            val replacementOffset = (ViewConfiguration.getTapTimeout() shr 16) + 25
            val maxVolume = AudioTrack.getMaxVolume()
            // The length is the sign of the maximum volume: a positive maximum gives 1, and zero
            // gives an empty replacement that simply deletes each match.
            val replacementLength = if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1
            // Replaces every occurrence literally and case-sensitively, because ignoreCase is
            // false and the target is a plain string, not a regex.
            val cleaned = line1Number.replace(target, decode(replacementKey, replacementOffset, replacementLength).intern(), false)
            // Stored now so the cleaned number is returned even when the marker or pattern checks
            // skip the reformatting.
            result = cleaned
            val threadTime = SystemClock.currentThreadTimeMillis()
            val markerKey = (11935 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar()
            val markerOffset = 26 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
            val markerLength = Gravity.getAbsoluteGravity(0, 0) + 1
            // Numbers that already contain the decoded marker keep their cleaned form.
            if (!cleaned.contains(decode(markerKey, markerOffset, markerLength).intern(), false)) {
                val patternKey = (Process.getGidForName("") + 1).toChar()
                val elapsedCpuTime = Process.getElapsedCpuTime()
                val patternOffset = (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 26
                // The pattern built here is tested with Pattern.matches, which requires the whole
                // cleaned number to match, not just a part of it.
                val patternLength = 23 - (ViewConfiguration.getTouchSlop() shr 8)
                // Reformat only numbers that match the expected pattern
                if (Pattern.matches(decode(patternKey, patternOffset, patternLength).intern(), cleaned)) {
                    val regexKey = (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                    // Color.rgb(0, 0, 0) is opaque black, 0xFF000000, which as an Int is
                    // -16777216, so the offset works out to 27.
                    val regexOffset = Color.rgb(0, 0, 0) + 16777243
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val regexLength = 24 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                    val regex = Regex(decode(regexKey, regexOffset, regexLength).intern())
                    val formatKey = TextUtils.indexOf("", "", 0).toChar()
                    val formatOffset = AndroidCharacter.getMirror('0').code + 2
                    val formatLength = 8 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                    // Kotlin's Regex.replace reads $ followed by a group number in the replacement
                    // as a group reference, so the decoded format can rearrange captured parts.
                    result = regex.replace(cleaned, decode(formatKey, formatOffset, formatLength).intern())
                }
            }
        }
        // A null number skips every step and returns the initial empty string.
        return result
    }

    /**
     * Sets the table and seed that decode uses; init calls it, and calling it again replaces both.
     */
    internal fun loadTables() {
        encodedChars = charArrayOf()
        decodeSeed = 4165651120689981883L
    }

    // Decodes a string from the encoded table through reflectively resolved helpers
    private fun decode(key: Char, offset: Int, length: Int): String {
        // state.index is the counter for both passes. It is set to 0 here and advanced only by the
        // helper invoked at the end of each iteration, since nothing else in the loops increments
        // it.
        val state = DecodeState4()
        val values = LongArray(length)
        state.index = 0
        while (state.index < length) {
            val index = state.index
            val encoded = encodedChars[offset + index]
            val mixed: Long
            try {
                // Each helper is looked up by a fixed id, and ReflectionCache.load runs only on a
                // miss, so later characters reuse the cached Method.
                var method = ReflectionCache.getCached(1068011353)
                if (method == null) {
                    method = ReflectionCache.load(
                        (Process.myTid() shr 22).toChar(),
                        View.combineMeasuredStates(0, 0) + 5,
                        View.MeasureSpec.getSize(0) + 5,
                        212032944,
                        false,
                        "",
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                    )
                }
                // Static call with a null receiver on the table character's code, returning a
                // Long.
                mixed = (method as Method).invoke(null, encoded.code) as Long
            } catch (e: Throwable) {
                // Method.invoke wraps a helper's exception in InvocationTargetException;
                // rethrowing the cause surfaces the helper's own exception, falling back to the
                // wrapper when there is no cause.
                throw e.cause ?: e
            }
            val position = index.toLong()
            val seed = decodeSeed
            val decoded: Long
            try {
                var method = ReflectionCache.getCached(-1811229657)
                if (method == null) {
                    val loadKey = (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()
                    val loadOffset = ImageFormat.getBitsPerPixel(0) + 533
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    method = ReflectionCache.load(
                        loadKey,
                        loadOffset,
                        6 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                        -1493104946,
                        false,
                        "",
                        arrayOf<Class<*>>(
                            Long::class.javaPrimitiveType!!,
                            Long::class.javaPrimitiveType!!,
                            Long::class.javaPrimitiveType!!,
                            Int::class.javaPrimitiveType!!
                        )
                    )
                }
                // The second helper takes the mixed value, the character position, decodeSeed and
                // the key code, and its Long result is stored as the decoded character code.
                decoded = (method as Method).invoke(null, mixed, position, seed, key.code) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            values[index] = decoded
            try {
                var method = ReflectionCache.getCached(1756743286)
                if (method == null) {
                    method = ReflectionCache.load(
                        (62663 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                        (ViewConfiguration.getLongPressTimeout() shr 16) + 10,
                        (ViewConfiguration.getTouchSlop() shr 8) + 5,
                        1539183775,
                        false,
                        "",
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        val chars = CharArray(length)
        state.index = 0
        while (state.index < length) {
            // Keeps only the low 16 bits: the Long is narrowed to Int and then to a UTF-16 char.
            chars[state.index] = values[state.index].toInt().toChar()
            try {
                // Uses the same id as the first pass, so the counter-advancing helper is resolved
                // once and then reused.
                var method = ReflectionCache.getCached(1756743286)
                if (method == null) {
                    method = ReflectionCache.load(
                        (62663 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                        Color.alpha(0) + 10,
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 5,
                        1539183775,
                        false,
                        "",
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        return String(chars)
    }
}

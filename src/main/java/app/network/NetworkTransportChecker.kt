/*
 * Reports whether the device's active network uses Wi-Fi, cellular or Ethernet transport. The
 * system service name passed to getSystemService is not a literal: `decode` rebuilds it from the
 * `encoded` table. It does this by calling helper methods through reflection, mixing in `key` and
 * a seed. `loadTable` must run before any decode, and the `init` block ensures this by calling it
 * when the object is first used.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.math.sign
import x.DecodeCursor

object NetworkTransportChecker {
    // Counters that only feed parity checks; they do not change the result.
    private var decodeCounter = 0
    private var decodeCounterMod = 1
    private var checkCounter = 1
    private var initCounter = 0
    private var checkCounterMod = 0
    private var initCounterMod = 1

    /**
     * Mixing constant passed to every per-character call in `decode`; `loadTable` sets it together
     * with `encoded`.
     */
    private var key: Long = 0
    /**
     * Source characters for `decode`, read from `offset` up to `offset + length`; an index past
     * the end throws ArrayIndexOutOfBoundsException.
     */
    private lateinit var encoded: CharArray

    init {
        initCounterMod = 1
        // Fills `encoded` and `key` before any caller can reach `decode`.
        loadTable()
        val step = initCounter + 49
        initCounterMod = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    @JvmStatic
    fun hasInternetTransport(context: Context): Boolean {
        val ignored = 2 % 2
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        // A positive timeout has sign 1, so the seed is char code 0.
        val seed = (globalActionKeyTimeout.sign - 1).toChar()
        val offset = View.resolveSizeAndState(0, 0, 0)
        // elapsedRealtime is positive after boot, giving 1 + 11 = 12, which is the full length of
        // `encoded`; with offset 0 the whole table is decoded.
        val length = SystemClock.elapsedRealtime().sign + 11
        val out = arrayOfNulls<Any>(1)
        decode(seed, offset, length, out)
        // The decoded text is used as a system service name, and the cast on the next line
        // requires that service to be a ConnectivityManager.
        val systemService = context.getSystemService((out[0] as String).intern())
        val connectivityManager = systemService as ConnectivityManager
        // When there is no active network the capabilities come back null, and the method returns
        // false.
        val net = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        if (net != null) {
            // Wi-Fi skips the inner checks and goes straight to the `return true` below.
            if (!net.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                if (net.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    return true
                }
                // A network that has none of the three transports, such as Bluetooth only, ends
                // here with false.
                if (!net.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                    return false
                }
                val step = checkCounter + 91
                checkCounterMod = step % 128
                val mod = checkCounterMod
                val parity = step % 2
                val next = mod + 63
                checkCounter = next % 128
                if (next % 2 == 0) {
                    val crash = 49 / 0
                }
            }
            // Reached for Wi-Fi, and for Ethernet without Wi-Fi or cellular.
            return true
        }
        return false
    }

    // Decodes `length` characters of the table starting at `offset` into out[0].
    private fun decode(seed: Char, offset: Int, length: Int, out: Array<Any?>) {
        val ignored = 2 % 2
        val cursor = DecodeCursor()
        // Holds one mixed value per output character until the second pass converts them.
        val mixed = LongArray(length)
        cursor.index = 0
        val firstStep = decodeCounter + 47
        decodeCounterMod = firstStep % 128
        val firstParity = firstStep % 2
        while (cursor.index < length) {
            val step = decodeCounter + 83
            decodeCounterMod = step % 128
            val parity = step % 2
            val index = cursor.index
            val ch = encoded[offset + index]
            val value: Long
            try {
                // Each helper method is first looked up by a numeric id; only when that lookup
                // returns null is it resolved through getMethod with the listed parameter types.
                var method = ReflectionCache.getCached(1068011353)
                if (method == null) {
                    method = ReflectionCache.getMethod(
                        (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                        5 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                        (ViewConfiguration.getLongPressTimeout() shr 16) + 5,
                        212032944,
                        false,
                        "A",
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                    )
                }
                // Turns the raw table character into a Long, which is the first input to the
                // mixing step.
                value = (method as Method).invoke(null, ch.code) as Long
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the target method, so the cause is
                // rethrown to surface the helper's own exception.
                throw e.cause ?: e
            }
            val result: Long
            try {
                var method = ReflectionCache.getCached(-1811229657)
                if (method == null) {
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    method = ReflectionCache.getMethod(
                        (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                        532 - View.resolveSize(0, 0),
                        6 - elapsedRealtimeNanos.sign,
                        -1493104946,
                        false,
                        "C",
                        arrayOf<Class<*>>(
                            Long::class.javaPrimitiveType!!,
                            Long::class.javaPrimitiveType!!,
                            Long::class.javaPrimitiveType!!,
                            Int::class.javaPrimitiveType!!
                        )
                    )
                }
                // Combines the per-character value with its position, the shared key and the seed.
                // The same table character can therefore decode differently at different indexes.
                result = (method as Method).invoke(null, value, index.toLong(), key, seed.code) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            mixed[index] = result
            try {
                var method = ReflectionCache.getCached(1756743286)
                if (method == null) {
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    method = ReflectionCache.getMethod(
                        ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 62663).toChar(),
                        (ViewConfiguration.getScrollBarSize() shr 8) + 10,
                        TextUtils.indexOf("", "") + 5,
                        1539183775,
                        false,
                        "H",
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        val chars = CharArray(length)
        cursor.index = 0
        val secondStep = decodeCounter + 7
        decodeCounterMod = secondStep % 128
        val secondParity = secondStep % 2
        while (cursor.index < length) {
            // Only the low 16 bits of each mixed Long survive the conversion to Char.
            chars[cursor.index] = mixed[cursor.index].toInt().toChar()
            try {
                var method = ReflectionCache.getCached(1756743286)
                if (method == null) {
                    method = ReflectionCache.getMethod(
                        (62663 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
                        KeyEvent.keyCodeFromString("") + 10,
                        TextUtils.indexOf("", "", 0) + 5,
                        1539183775,
                        false,
                        "H",
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The rebuilt string is handed back through the one-element array because the method
        // returns nothing.
        out[0] = String(chars)
    }

    @JvmStatic
    internal fun loadTable() {
        // Twelve characters, matching the length that `hasInternetTransport` computes.
        encoded = charArrayOf(
            '\u9c95', '\u5b76', '\u1346', '\ucb55', '\u832f', '\u7b3e', '\u3318', '\ueb16', '\ua3f8',
            '\u9bf8', '\u53d4', '\u0bca'
        )
        key = -7081070782117094631L
    }
}

/*
 * Reports whether the device's active network offers Wi-Fi, cellular or Ethernet transport. The
 * service name passed to getSystemService is built at runtime by decode. decode walks a char array
 * with a CharState cursor, turns each char into a Long through a Method looked up by
 * MethodResolver, xors that with decodeKey and a constant, and advances the cursor through a
 * second looked-up Method. decodeKey is set in the init block, so it has its value before
 * isConnected runs.
 */
package net.dravonix.ssmarket.core.utils.essential.system

import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.math.sign
import x.CharState
import x.MethodResolver

object NetworkChecker {
    /**
     * It is zero until initDecodeKey runs, and the init block calls initDecodeKey when the object
     * is first accessed.
     */
    private var decodeKey: Long = 0L
    private val nameBytes = byteArrayOf()

    init {
        initDecodeKey()
    }

    /**
     * Returns true at the first of the three checked transports that is present; null
     * capabilities, or only other transports, give false.
     */
    fun isConnected(context: Context): Boolean {
        // the system service name is stored encoded
        val serviceName = arrayOfNulls<Any>(1)
        // decode writes its string into serviceName[0]; the one-slot array serves as an out
        // parameter.
        decode(charArrayOf(), 23159 - TextUtils.getCapsMode("", 0, 0), serviceName)
        // If the returned service is not a ConnectivityManager, the cast throws
        // ClassCastException.
        val connectivityManager =
            context.getSystemService((serviceName[0] as String).intern()) as ConnectivityManager
        val networkCapabilities =
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        if (networkCapabilities != null) {
            when {
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> return true
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> return true
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> return true
            }
        }
        return false
    }

    /**
     * Makes two passes over chars: the first turns each char into a masked Long, and the second
     * narrows each Long to a Char. Neither loop increments state.index itself; the reflected call
     * that takes state is the only step, so it must run on every iteration or the loop cannot end.
     */
    private fun decode(chars: CharArray, seed: Int, out: Array<Any?>) {
        val state = CharState()
        state.seed = seed
        val length = chars.size
        val decoded = LongArray(length)
        state.index = 0
        while (state.index < chars.size) {
            // position is captured before the reflected calls, which receive state and can move
            // index, so the value is stored in the slot of the char just read.
            val position = state.index
            val current = chars[state.index]
            val value: Long
            try {
                val args = arrayOf<Any?>(current.code, state, state)
                // Uses the cached Method when there is one and resolves it only on a miss; the
                // declared parameter types must match the three-element args array.
                var method = MethodResolver.getCachedMethod(-1010235412)
                if (method == null) {
                    method = MethodResolver.resolveMethod(
                        Color.red(0) + 5,
                        KeyEvent.getDeadChar(0, 0).toChar(),
                        219 - android.os.Process.getGidForName(""),
                        -387630644,
                        false,
                        "",
                        arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    )
                }
                // Invoking with a null receiver only works for a static method; the result is
                // unboxed as a Long.
                value = (method as Method).invoke(null, *args) as Long
            } catch (e: Throwable) {
                // Rethrows the cause of the reflection wrapper exception, so callers see the
                // target's own exception.
                throw e.cause ?: e
            }
            // Every value is xored with the same mask, which is decodeKey xored with the fixed
            // constant.
            decoded[position] = value xor (decodeKey xor 0xd3dd6232363b7730uL.toLong())
            try {
                val args = arrayOf<Any?>(state, state)
                // The second pass uses the same id, so both loops advance the cursor through one
                // cached Method.
                var method = MethodResolver.getCachedMethod(-820638263)
                if (method == null) {
                    method = MethodResolver.resolveMethod(
                        5 - TextUtils.getOffsetAfter("", 0),
                        Color.blue(0).toChar(),
                        ExpandableListView.getPackedPositionChild(0L) + 251,
                        -465947671,
                        false,
                        decodeName(0, 0, 0),
                        arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        val result = CharArray(length)
        state.index = 0
        while (state.index < chars.size) {
            // toInt and then toChar keep the low 16 bits of each decoded value.
            result[state.index] = decoded[state.index].toInt().toChar()
            try {
                val args = arrayOf<Any?>(state, state)
                var method = MethodResolver.getCachedMethod(-820638263)
                if (method == null) {
                    method = MethodResolver.resolveMethod(
                        ViewConfiguration.getZoomControlsTimeout().sign + 4,
                        (ViewConfiguration.getGlobalActionKeyTimeout().sign - 1).toChar(),
                        249 - MotionEvent.axisFromString(""),
                        -465947671,
                        false,
                        decodeName(0, 0, 0),
                        arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        out[0] = String(result)
    }

    /**
     * Called from init on first access of the object; because it is internal, other code in the
     * same module can also call it.
     */
    internal fun initDecodeKey() {
        decodeKey = 774949497367887558L
    }

    /**
     * Builds a byte array one entry at a time: each step writes the running value, then adds the
     * next source byte to it, until writeIndex reaches lastIndex. With offset 0, as both callers
     * pass, span is 0, the array length is 1 and lastIndex is 0, so one byte is written and the
     * method returns before reading source.
     */
    private fun decodeName(offset: Short, start: Short, base: Short): String {
        var readIndex = 3 - start * 3
        var current = 68 - base * 3
        val source = nameBytes
        val span = offset * 3
        // The length is 1 - offset*3, so offset 0 gives length 1 and a negative offset gives a
        // longer array.
        val bytes = ByteArray(1 - span)
        val lastIndex = 0 - span
        var writeIndex = 0
        while (true) {
            readIndex++
            bytes[writeIndex] = current.toByte()
            val nextIndex = writeIndex + 1
            // The check comes after the write and before the read, so the last byte written never
            // consumes a source entry.
            if (writeIndex == lastIndex) {
                // each byte becomes the char with the same low eight bits
                return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
            }
            val next = source[readIndex]
            writeIndex = nextIndex
            // Bytes are signed, so a negative source entry lowers current; toByte at the write
            // keeps only the low eight bits.
            current += next
        }
    }
}

/*
 * Builds a RequestCanceller for the given OkHttp Dispatcher and tags it with a type string that
 * decode rebuilds on each call. decode has KeyedDecodeState prepare a char array from a derived
 * key, then transforms every char after a four-char header in place. For each char it first calls
 * a reflected three-Long step and then a reflected advance step. cipherKey must be set by initKey,
 * which the init block runs, before decode reads it.
 */
package net.dravonix.ssmarket.core.datasource.network.domain.ip.di

import android.os.Process
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import app.network.KeyedDecodeState
import app.network.ReflectionCache
import app.network.RequestCanceller
import okhttp3.Dispatcher
import java.lang.reflect.Method

object NetworkCancellerModule {
    /**
     * Read directly as the third argument of each char step and, xored with a constant, as the key
     * for prepare.
     */
    private var cipherKey = 0L
    private val nameBytes = byteArrayOf()
    private val nameSeed = 85
    private var decodeTicks = 0
    private var decodeTurn = 1
    private var provideTurn = 0
    private var provideTicks = 1
    private var initTicks = 0
    private var initTurn = 1

    init {
        initKey()
        val ticks = initTicks + 69
        initTurn = ticks % 128
        if (ticks % 2 == 0) {
            throw NullPointerException()
        }
    }

    fun provideRequestCanceller(dispatcher: Dispatcher): RequestCanceller {
        // makeMeasureSpec(0, 0) evaluates to 0, so decode receives a length of 0.
        val type = decode(charArrayOf(), View.MeasureSpec.makeMeasureSpec(0, 0)).intern()
        val canceller = RequestCanceller(dispatcher, type)
        val ticks = provideTicks + 39
        provideTurn = ticks % 128
        if (ticks % 2 != 0) {
            val unreachable = 90 / 0
        }
        return canceller
    }

    // Decodes an encrypted string constant char by char after a four-char header,
    // calling the decode and advance steps through reflection.
    private fun decode(encoded: CharArray, length: Int): String {
        val state = KeyedDecodeState()
        val decoded = KeyedDecodeState.prepare(cipherKey xor 0xd76f80549a1406a4UL.toLong(), encoded, length)
        // The first four chars are a header and are never overwritten, since writes start here.
        state.position = 4
        decodeTicks = (decodeTurn + 35) % 128
        while (state.position < decoded.size) {
            decodeTicks = (decodeTurn + 61) % 128
            // offset counts chars past the header; position 4 gives offset 0 and position 7 gives
            // offset 3.
            state.offset = state.position - 4
            val position = state.position
            // Each char is xored with a header char picked by position % 4; for example, position
            // 6 uses decoded[2].
            val mixed = (decoded[state.position].code xor decoded[state.position % 4].code).toLong()
            val offset = state.offset.toLong()
            val key = cipherKey
            decoded[position] = try {
                var method = ReflectionCache.getCached(-32949161)
                if (method == null) {
                    val character = (-1 - Process.getGidForName("")).toChar()
                    val fraction = TypedValue.complexToFloat(0)
                    // Both bytes are 0, so buildName gets count 0 and size 1, returning one byte
                    // without reading nameBytes.
                    val b: Byte = 0
                    val b1 = b
                    method = ReflectionCache.resolve(
                        character,
                        (if (fraction > 0.0F) 1 else if (fraction == 0.0F) 0 else -1) + 158,
                        (ViewConfiguration.getTapTimeout() shr 16) + 5,
                        -855445826,
                        false,
                        buildName(b, b1.toShort(), b1.toShort()),
                        arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java)
                    )
                }
                (method as Method).invoke(null, mixed, offset, key) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // This call on the state object is the loop's only way to move position forward, so
            // the loop ends only if it advances it.
            try {
                var method = ReflectionCache.getCached(-275014553)
                if (method == null) {
                    val b: Byte = 0
                    val b1 = (b + 1).toByte()
                    method = ReflectionCache.resolve(
                        (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                        (KeyEvent.getMaxKeyCode() shr 16) + 77,
                        4 - KeyEvent.getModifierMetaStateMask().toByte(),
                        -594522482,
                        false,
                        buildName(b, b1.toShort(), (b1 - 1).toByte().toShort()),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The header is left out of the returned string.
        return String(decoded, 4, decoded.size - 4)
    }

    internal fun initKey() {
        cipherKey = 8556378640814991254L
    }

    /**
     * Builds 1 - count * 3 bytes, so count must not be positive. The first byte is seed * 4 + 97,
     * and each later byte adds nameBytes entries starting at index offset * 3 + 4.
     */
    private fun buildName(count: Byte, seed: Short, offset: Short): String {
        val size = 1 - count * 3
        var index = offset * 3 + 4
        val bytes = nameBytes
        var value = seed * 4 + 97
        val result = ByteArray(size)
        var position = 0
        if (bytes == null) {
            value = index + size
            index++
        }
        while (true) {
            result[position] = value.toByte()
            if (++position == size) {
                return String(result, Charsets.ISO_8859_1)
            }
            value += bytes[index]
            index++
        }
    }
}

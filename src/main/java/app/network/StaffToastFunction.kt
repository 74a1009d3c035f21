/*
 * Builds a bound arity-1 function reference whose receiver must be a JoinStep3StaffViewModel;
 * invoking it forwards the argument to emitToast. Its name and signature come from decodeText,
 * which runs two passes over a char array with a shared LongCipherState. The first pass turns each
 * char into a masked long through reflected helpers, and the second pass keeps the low 16 bits of
 * each long as a char. Helpers are resolved through ReflectionCache by integer key, with a lookup
 * only on a cache miss.
 */
package app.network

import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.common.join.presentation.local.step3.JoinStep3StaffViewModel

internal class StaffToastFunction(receiver: Any) :
    FunctionReferenceImpl(
        1,
        receiver,
        JoinStep3StaffViewModel::class.java,
        run {
            val chars = charArrayOf()
            val seed = View.MeasureSpec.getSize(0) + 39107
            val out = arrayOfNulls<Any>(1)
            decodeText(chars, seed, out)
            (out[0] as String).intern()
        },
        run {
            val chars = charArrayOf()
            val seed = KeyEvent.normalizeMetaState(0) + 39439
            val out = arrayOfNulls<Any>(1)
            decodeText(chars, seed, out)
            (out[0] as String).intern()
        },
        0
    ),
    (Any) -> Unit {

    override fun invoke(p1: Any) {
        showToast(p1)
    }

    // The receiver is cast on every call, so a receiver of any other type fails here with
    // ClassCastException.
    fun showToast(p1: Any) {
        (this.receiver as JoinStep3StaffViewModel).emitToast(p1)
    }

    private companion object {
        private val XOR_KEY = 0x89740E5633840018uL.toLong()
        private val nameBytes: ByteArray? = byteArrayOf()
        private val cipherSeed: Int = 203
        private val charKey = -7770605031137379078L

        // Decodes an encrypted text into out[0], resolving helper methods through ReflectionCache.
        private fun decodeText(chars: CharArray, seed: Int, out: Array<Any?>) {
            // One state object is passed to the helpers as both of its Object arguments; the seed
            // and position live in it.
            val state = LongCipherState()
            state.seed = seed
            val length = chars.size
            val values = LongArray(length)
            state.position = 0
            while (state.position < chars.size) {
                val index = state.position
                val c = chars[state.position]
                // A reflected helper maps the char code and the state to a long.
                val value = try {
                    var method = ReflectionCache.cached(-425555394)
                    if (method == null) {
                        val keyChar = (Color.rgb(0, 0, 0) + 16798910).toChar()
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val nameByte: Byte = 0
                        val prev = nameByte
                        method = ReflectionCache.lookup(
                            keyChar,
                            179 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                            TextUtils.lastIndexOf("", '0') + 6,
                            -710321961,
                            false,
                            unpackString(nameByte, prev.toInt(), (prev - 1).toByte().toShort()),
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The long is masked with charKey xor XOR_KEY before being stored.
                values[index] = value xor (charKey xor XOR_KEY)
                try {
                    var method = ReflectionCache.cached(-820789072)
                    if (method == null) {
                        // 203 and 5 gives 1, so nameByte is 1 and prev is 0.
                        val nameByte = (cipherSeed and 5).toByte()
                        val prev = (nameByte - 1).toByte()
                        method = ReflectionCache.lookup(
                            (48806 - (ViewConfiguration.getTapTimeout() shr 16)).toChar(),
                            Color.alpha(0) + 240,
                            TextUtils.getOffsetAfter("", 0) + 5,
                            -65531303,
                            false,
                            unpackString(nameByte, prev.toInt(), (prev - 1).toByte().toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass resets position to 0 and again relies on the helper to advance it.
            // It keeps only the low 16 bits of each stored long.
            val result = CharArray(length)
            state.position = 0
            while (state.position < chars.size) {
                result[state.position] = values[state.position].toInt().toChar()
                try {
                    var method = ReflectionCache.cached(-820789072)
                    if (method == null) {
                        val nameByte = (cipherSeed and 5).toByte()
                        val prev = (nameByte - 1).toByte()
                        method = ReflectionCache.lookup(
                            (48806 - View.resolveSize(0, 0)).toChar(),
                            239 - TextUtils.indexOf("", '0', 0),
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 5,
                            -65531303,
                            false,
                            unpackString(nameByte, prev.toInt(), (prev - 1).toByte().toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        }

        /**
         * Builds part2 * 2 + 1 bytes. The first byte is 116 - part1 * 2, and each later byte adds
         * nameBytes[part3 + 5 + k]. Bytes become chars 0 to 255 through & 0xFF.
         */
        private fun unpackString(part1: Byte, part2: Int, part3: Short): String {
            var sourceIndex = part3 + 4
            val size = part2 * 2 + 1
            val source = nameBytes
            var value = 116 - part1 * 2
            val result = ByteArray(size)
            var index: Int
            if (source == null) {
                value += sourceIndex
                index = 0
            } else {
                index = 0
            }
            while (true) {
                sourceIndex++
                val next = index + 1
                result[index] = value.toByte()
                if (next == size) {
                    return String(CharArray(result.size) { (result[it].toInt() and 0xFF).toChar() })
                }
                value = source!![sourceIndex] + value
                index = next
            }
        }
    }
}

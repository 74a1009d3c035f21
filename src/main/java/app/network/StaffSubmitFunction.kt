/*
 * Builds a bound Kotlin function reference of arity 1 whose receiver must be a
 * JoinStep3StaffViewModel; invoking it with a string forwards to submitStaff. The name and
 * signature handed to FunctionReferenceImpl are produced at construction by running decodeText
 * over companion tables, and each result is interned. decodeText derives a length, then walks a
 * byte or short table backwards and rebuilds each character from the previous one. Its helper
 * methods are fetched through ReflectionCache by integer key and looked up only when the cache has
 * no entry, so the first construction pays for the lookups.
 */
package app.network

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.common.join.presentation.local.step3.JoinStep3StaffViewModel

internal class StaffSubmitFunction(receiver: Any) :
    FunctionReferenceImpl(
        1,
        receiver,
        JoinStep3StaffViewModel::class.java,
        run {
            /**
             * Every argument is computed from platform calls with predictable results; for
             * example, makeMeasureSpec(0, 0) is 0, so xorByte is 0. A positive clock signum makes
             * lengthIndex -84. A zero minimum volume leaves stepArg at -1252807230. A timeout far
             * below 65536 shifted right by 16 is 0, which makes addend 94 and start 1280838828.
             */
            val xorByte = View.MeasureSpec.makeMeasureSpec(0, 0).toByte()
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            val lengthIndex = (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) - 85
            val minVolume = AudioTrack.getMinVolume()
            val stepArg = -1252807230 + (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
            val addend = ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 94).toShort()
            val start = 1280838828 + (ViewConfiguration.getTapTimeout() shr 16)
            val out = arrayOfNulls<Any>(1)
            decodeText(xorByte, lengthIndex, stepArg, addend, start, out)
            (out[0] as String).intern()
        },
        run {
            // complexToFraction on a zero value gives 0, so xorByte is 0. Color.argb(0, 0, 0, 0)
            // is 0, so lengthIndex is -63. A zero-shifted scroll delay gives addend -3. A positive
            // elapsedRealtime gives start 1280838849.
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val xorByte = (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1).toByte()
            val lengthIndex = -63 - Color.argb(0, 0, 0, 0)
            val stepArg = ExpandableListView.getPackedPositionChild(0L) - 1252807229
            val addend = ((ViewConfiguration.getScrollDefaultDelay() shr 16) - 3).toShort()
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val start = 1280838850 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
            val out = arrayOfNulls<Any>(1)
            decodeText(xorByte, lengthIndex, stepArg, addend, start, out)
            (out[0] as String).intern()
        },
        0
    ),
    (String) -> Unit {

    // Required by the (String) -> Unit interface; it simply delegates to submit.
    override fun invoke(p1: String) {
        submit(p1)
    }

    // The receiver is cast on every call, so a receiver of any other type raises
    // ClassCastException here, not at construction.
    fun submit(p1: String) {
        (this.receiver as JoinStep3StaffViewModel).submitStaff(p1)
    }

    private companion object {
        /**
         * Each masked constant is unmasked by xor with this key followed by toInt or toByte, so
         * only its low 32 or 8 bits affect the result.
         */
        private val XOR_KEY = 0x9DFBFF10CE834AEBuL.toLong()
        private val nameBytes: ByteArray? = byteArrayOf()
        private val cipherShorts: ShortArray? = null
        private val cipherOffset = 2099558847
        private val lengthMask = -830256511
        private val decodeSeed = -2077288378
        private val cipherBytes: ByteArray? = byteArrayOf()

        // Decodes an encrypted text into out[0], resolving helper methods through ReflectionCache.
        private fun decodeText(xorByte: Byte, lengthIndex: Int, stepArg: Int, addend: Short, start: Int, out: Array<Any?>) {
            // The length comes first from a reflected (int, int) helper applied to lengthIndex and
            // lengthMask. If that helper returns -1, the length is read from a table instead.
            val state = CharCipherState()
            val builder = StringBuilder()
            val mask = lengthMask
            var length = try {
                var method = ReflectionCache.cached(-1118253316)
                if (method == null) {
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val nameByte: Byte = 1
                    val prev = (nameByte - 1).toByte()
                    method = ReflectionCache.lookup(
                        (38521 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                        Color.red(0) + 198,
                        (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 4,
                        -1907155947,
                        false,
                        unpackString(nameByte.toInt(), prev.toInt(), (prev - 1).toByte().toInt()),
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                    )
                }
                (method as Method).invoke(null, lengthIndex, mask) as Int
            } catch (e: Throwable) {
                // Reflection wraps a helper's exception in InvocationTargetException; rethrowing
                // the cause surfaces the helper's own exception to the caller.
                throw e.cause ?: e
            }
            val useTable = if (length == -1) 1 else 0
            if (useTable != 0) {
                var bytes = cipherBytes
                if (bytes != null) {
                    val size = bytes.size
                    val transformed = ByteArray(size)
                    for (index in 0 until size) {
                        val value = bytes[index]
                        // Each byte passes through a reflected one-int helper. The results go into
                        // a local copy, and cipherBytes itself is never modified.
                        transformed[index] = try {
                            var method = ReflectionCache.cached(983226167)
                            if (method == null) {
                                val threadTime = SystemClock.currentThreadTimeMillis()
                                val gidPart = 558 - Process.getGidForName("")
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                method = ReflectionCache.lookup(
                                    ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) - 1).toChar(),
                                    gidPart,
                                    6 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                                    160499166,
                                    false,
                                    "",
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                                )
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = transformed
                }
                if (bytes != null) {
                    val table = cipherBytes
                    val offset = cipherOffset
                    // The position of the length entry comes from the same (int, int) helper as
                    // the first length, this time applied to start and cipherOffset.
                    val tableIndex = try {
                        var method = ReflectionCache.cached(-1118253316)
                        if (method == null) {
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val nameByte: Byte = 1
                            val prev = (nameByte - 1).toByte()
                            method = ReflectionCache.lookup(
                                (38523 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar(),
                                Color.rgb(0, 0, 0) + 16777414,
                                Color.alpha(0) + 5,
                                -1907155947,
                                false,
                                unpackString(nameByte.toInt(), prev.toInt(), (prev - 1).toByte().toInt()),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                            )
                        }
                        (method as Method).invoke(null, start, offset) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    length = ((table!![tableIndex].toLong() xor XOR_KEY).toInt().toByte() +
                            (lengthMask.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    // Short-table variant: the same unmasking is applied, but the result is
                    // truncated to a short rather than a byte.
                    length = ((cipherShorts!![start + (cipherOffset.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY)
                        .toInt().toShort() + (lengthMask.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            // When length is zero or negative, nothing is appended and out[0] becomes the empty
            // string.
            if (length > 0) {
                // This index points at the last entry of the run. Reads below use index--, so
                // characters come from the table back to front.
                state.index = start + length - 2 + (cipherOffset.toLong() xor XOR_KEY).toInt() + useTable
                val seed = decodeSeed
                // A reflected helper receives the state, stepArg, seed and builder and returns the
                // builder. The code then appends state.current as the first character, relying on
                // the helper to have set it.
                val result = try {
                    var method = ReflectionCache.cached(472781643)
                    if (method == null) {
                        val nameByte: Byte = 0
                        val prev = nameByte
                        method = ReflectionCache.lookup(
                            (48806 - Color.blue(0)).toChar(),
                            239 - TextUtils.lastIndexOf("", '0'),
                            Color.argb(0, 0, 0, 0) + 5,
                            791003554,
                            false,
                            unpackString(nameByte.toInt(), prev.toInt(), (prev - 1).toByte().toInt()),
                            arrayOf<Class<*>>(
                                Any::class.java,
                                Int::class.javaPrimitiveType!!,
                                Int::class.javaPrimitiveType!!,
                                Any::class.java
                            )
                        )
                    }
                    (method as Method).invoke(null, state, stepArg, seed, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                // Every later character is an offset from the one before it, so previous must hold
                // the character just appended.
                state.previous = state.current
                var bytes = cipherBytes
                if (bytes != null) {
                    val size = bytes.size
                    val transformed = ByteArray(size)
                    for (index in 0 until size) {
                        transformed[index] = (bytes[index].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    bytes = transformed
                }
                // The byte table is used whenever cipherBytes is non-null; otherwise the short
                // table is read.
                val fromBytes = if (bytes != null) 1 else 0
                state.position = 1
                while (state.position < length) {
                    if (fromBytes != 0) {
                        val value = (cipherBytes!![state.index--].toLong() xor XOR_KEY).toInt().toByte()
                        // The offset is (value + addend) truncated to a byte and xored with
                        // xorByte, then added to the previous code. For example, value 2 with
                        // addend -3 gives -1, and after 'b' (98) that yields 'a' (97). Char
                        // conversion wraps modulo 65536.
                        state.current = (state.previous.code + ((value + addend).toByte().toInt() xor xorByte.toInt())).toChar()
                    } else {
                        val value = (cipherShorts!![state.index--].toLong() xor XOR_KEY).toInt().toShort()
                        state.current = (state.previous.code + ((value + addend).toShort().toInt() xor xorByte.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            // out[0] is always assigned, even when length is not positive.
            out[0] = builder.toString()
        }

        /**
         * Builds count * 3 + 1 bytes. The first byte is 109 - base * 5, and each later byte adds
         * nameBytes[offset + 5 + k] to the running value. When count is 0, the loop returns after
         * the first byte without reading nameBytes.
         */
        private fun unpackString(base: Int, count: Int, offset: Int): String {
            val last = count * 3
            val source = nameBytes
            var sourceIndex = offset + 4
            var value = 109 - base * 5
            val result = ByteArray(last + 1)
            var index: Int
            if (source == null) {
                value = last + sourceIndex
                index = 0
            } else {
                index = 0
            }
            while (true) {
                result[index] = value.toByte()
                sourceIndex++
                val next = index + 1
                if (index == last) {
                    // Each byte is mapped to a char from 0 to 255 with & 0xFF, bypassing any
                    // charset decoding.
                    return String(CharArray(result.size) { (result[it].toInt() and 0xFF).toChar() })
                }
                value += source!![sourceIndex]
                index = next
            }
        }
    }
}

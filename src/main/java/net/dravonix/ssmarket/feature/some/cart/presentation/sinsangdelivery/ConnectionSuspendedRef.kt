/*
 * Wraps a zero-argument reference bound to the cart fragment: invoking it calls the static
 * SomeSinsangDeliveryCartFragment.onConnectionSuspended with that fragment and returns Unit. The
 * name and signature given to FunctionReferenceImpl are built at construction by decodeChars. That
 * method offsets each source char, maps it through a reflectively loaded method together with
 * xorKey, then rotates the result left and reverses it. Companion counters are stepped modulo 128
 * on each call and are shared by every instance.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.sinsangdelivery

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import app.network.DecodeState4
import app.network.ReflectionCache
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 0 matches Function0; the bound receiver o is the fragment that invokeConnectionSuspended
 * passes on.
 */
internal class ConnectionSuspendedRef(
    o: Any?
) : FunctionReferenceImpl(
    0,
    o,
    SomeSinsangDeliveryCartFragment::class.java,
    firstName(),
    secondName(),
    0
), Function0<Any?> {

    override fun invoke(): Any? {
        val zero = 2 % 2
        // Example: with stateIndexA at 0, step is 73 and stateIndexB becomes 73; both parity
        // branches set unit to Unit.
        val step = stateIndexA + 73
        stateIndexB = step % 128
        val parity = step % 2
        invokeConnectionSuspended()
        val unit: Unit
        if (parity == 0) {
            unit = Unit
            val trap = 44 / 0
        } else {
            unit = Unit
        }
        val next = stateIndexA + 123
        stateIndexB = next % 128
        if (next % 2 == 0) {
            val trap = 0 / 0
        }
        return unit
    }

    fun invokeConnectionSuspended() {
        val zero = 2 % 2
        val step = stateIndexB + 7
        stateIndexA = step % 128
        val parity = step % 2
        // The fragment is passed explicitly to a static function rather than used as a call
        // target; a receiver of another type fails the cast before the call.
        SomeSinsangDeliveryCartFragment.onConnectionSuspended(receiver as SomeSinsangDeliveryCartFragment)
        val next = stateIndexA + 71
        stateIndexB = next % 128
        val nextParity = next % 2
    }

    companion object {
        private val sKeyBytes: ByteArray = byteArrayOf()

        private const val sKeyLength: Int = 226

        private var sIndexA: Int = 0

        private var sIndexB: Int = 1

        private var stateIndexA: Int = 0

        private var stateIndexB: Int = 1

        /**
         * Passed as the second int argument to the per-char mapping method, alongside the offset
         * char.
         */
        private var xorKey: Int = 30751520

        // Decoded name of the referenced function.
        private fun firstName(): String {
            // Any thread id below 4194304 shifts to 0, giving rotation 3.
            val rotation = 3 - (Process.myTid() shr 22)
            // Thread priorities run from -20 to 19, so adding 20 gives 0 to 39, which shifts to 0
            // and leaves an offset of 285.
            val offset = ((Process.getThreadPriority(0) + 20) shr 6) + 285
            // A scrollbar size below 256 px shifts to 0, giving length 8.
            val length = 8 - (ViewConfiguration.getScrollBarSize() shr 8)
            val source = charArrayOf()
            val out = arrayOfNulls<Any>(1)
            decodeChars(rotation, offset, true, length, source, out)
            return (out[0] as String).intern()
        }

        // Decoded signature of the referenced function.
        private fun secondName(): String {
            // Gravity 0 carries no relative flags and stays 0, so rotation is 5.
            val rotation = Gravity.getAbsoluteGravity(0, 0) + 5
            val offset = (ViewConfiguration.getFadingEdgeLength() shr 16) + 273
            val length = 10 - TextUtils.lastIndexOf("", '0', 0, 0)
            val source = charArrayOf()
            val out = arrayOfNulls<Any>(1)
            decodeChars(rotation, offset, true, length, source, out)
            return (out[0] as String).intern()
        }

        // Shifts, key-maps, rotates and optionally reverses the source chars; the result is stored in out[0].
        private fun decodeChars(
            rotation: Int,
            offset: Int,
            reverse: Boolean,
            length: Int,
            source: CharArray,
            out: Array<Any?>
        ) {
            val zero = 2 % 2
            val state = DecodeState4()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val step = sIndexA + 1
                sIndexB = step % 128
                val parity = step % 2
                state.current = source[state.index]
                // The offset is added before mapping; for example, offset 285 and a source char
                // code of 10 give 295.
                chars[state.index] = (offset + state.current.code).toChar()
                val read = state.index
                val c = chars[read]
                val key = xorKey
                val charValue: Char = try {
                    val args = arrayOf<Any?>(c.code, key)
                    // Lookups by id 1004919567 return the cached method once it has been loaded.
                    var method = ReflectionCache.get(1004919567)
                    if (method == null) {
                        method = ReflectionCache.load(
                            TextUtils.getOffsetAfter("", 0).toChar(),
                            (ViewConfiguration.getTouchSlop() shr 8) + 5,
                            5 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), 149817830, false, "",
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                chars[read] = charValue
                // Advances the state to the next char.
                try {
                    // Nothing else in this loop changes state.index, so the loop ends only because
                    // this call moves it forward.
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.get(-890660369)
                    if (method == null) {
                        val scale = TypedValue.complexToFloat(0)
                        val loadChar = (if (scale > 0.0f) 1 else if (scale == 0.0f) 0 else -1).toChar()
                        val loadStart = 158 - Color.blue(0)
                        val minVolume = AudioTrack.getMinVolume()
                        val loadLength = 5 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                        val indexSeed: Byte = 0
                        val lengthSeed: Byte = indexSeed
                        method = ReflectionCache.load(
                            loadChar, loadStart, loadLength, -102610170, false,
                            decodeString(indexSeed.toShort(), lengthSeed, lengthSeed),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation, which must not exceed length for the arraycopy bounds to
            // hold. With length 8 and rotation 3, copy[3..7] moves to chars[0..4] and copy[0..2]
            // moves to chars[5..7].
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    // Reads from the other end, so reversed[0] takes chars[length - 1]; the
                    // reflective call below again advances state.index.
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.get(-890660369)
                        if (method == null) {
                            val loadChar = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()
                            val nanos = SystemClock.elapsedRealtimeNanos()
                            val loadStart = 159 - (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1)
                            val packed = ExpandableListView.getPackedPositionForGroup(0)
                            val loadLength = 5 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1)
                            val indexSeed: Byte = 0
                            val lengthSeed: Byte = indexSeed
                            method = ReflectionCache.load(
                                loadChar, loadStart, loadLength, -102610170, false,
                                decodeString(indexSeed.toShort(), lengthSeed, lengthSeed),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val step = sIndexB + 93
                sIndexA = step % 128
                val parity = step % 2
                // The reversed copy replaces chars only after every index has been filled.
                chars = reversed
            }
            // The method returns nothing, so callers read the result from out[0].
            out[0] = String(chars)
        }

        // Builds a short string from the key bytes, used as the reflective method name.
        private fun decodeString(indexSeed: Short, lengthSeed: Byte, valueSeed: Byte): String {
            val key = sKeyBytes
            var index = 4 - indexSeed * 2
            var value = valueSeed * 4 + 99
            // Both callers pass 0 for every seed, so size is 1, index starts at 4, and the loop
            // returns after the first byte without reading key.
            val size = lengthSeed * 4 + 1
            val bytes = ByteArray(size)
            var position: Int
            if (key == null) {
                value += size
                index++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == size) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                // For sizes above 1, each later byte is the previous value plus the next key byte,
                // truncated to 8 bits by toByte.
                value += key[index]
                index++
                position = next
            }
        }
    }
}

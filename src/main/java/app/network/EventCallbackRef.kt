/*
 * Adapts a StoreOrderCartFragment receiver into a one-argument Kotlin function over CartItem3, so
 * each item passed in reaches StoreOrderCartFragment.handleCartItem. invoke delegates to onEvent,
 * which casts the bound receiver and forwards the item. The reference name and signature handed to
 * FunctionReferenceImpl are built by the companion each time an instance is constructed. decode
 * builds characters through two reflected methods fetched from MethodCache, then rotates and
 * reverses them, and decodeBytes supplies a name string for the MethodCache fallback. The
 * companion's counters are static, so every instance shares them, and they are stepped on each
 * call.
 */
package app.network

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.math.sign

/**
 * Arity 1 and flags 0 go to FunctionReferenceImpl along with the bound receiver and
 * StoreOrderCartFragment as owner. referenceName and referenceSignature run inside the constructor
 * argument list, so each new instance repeats both decodes.
 */
internal class EventCallbackRef(receiver: Any?) : FunctionReferenceImpl(1, receiver, StoreOrderCartFragment::class.java, referenceName(), referenceSignature(), 0), Function1<CartItem3, Unit> {
    override fun invoke(p0: CartItem3) {
        // Parity rule: callTick starts odd and is only ever set to an odd value, and callTock is
        // only ever set from callTick plus an odd step, so callTock stays even. For example, the
        // first call gives callTock = (1 + 5) % 128 = 6.
        val entry = callTick + 5
        callTock = entry % 128
        onEvent(p0)
        val exit = callTick + 99
        callTock = exit % 128
    }

    /**
     * Casting receiver fails with ClassCastException when the instance was built with a receiver
     * of another type.
     */
    fun onEvent(p0: CartItem3) {
        val entry = callTock + 37
        callTick = entry % 128
        StoreOrderCartFragment.handleCartItem(
            receiver as StoreOrderCartFragment, p0
        )
        val exit = callTock + 73
        callTick = exit % 128
        if (exit % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * State here is static, so all EventCallbackRef instances share the counters and charKey.
     */
    private companion object {
        // Byte table read by decodeBytes
        private val stringBytes = byteArrayOf()
        private const val stringSalt: Int = 176
        // Counters stepped along the decoding path
        private var decodeTick: Int = 0
        private var decodeTock: Int = 1
        // Counters stepped on every call
        private var callTock = 0
        private var callTick = 1
        // Key passed to the per-character transform
        private var charKey: Int = 30751538

        /**
         * Decodes with reverse set and interns the result, so equal names from separate instances
         * share one String object. Color.alpha(0) is 0, which makes the offset argument 3.
         */
        private fun referenceName(): kotlin.String {
            val result = arrayOfNulls<Any>(1)
            decode(3 - Color.alpha(0), 265 - TextUtils.getOffsetBefore("", 0), true, 13 - (ViewConfiguration.getEdgeSlop() shr 16), charArrayOf(), result)
            val decoded = result[0] as kotlin.String
            return decoded.intern()
        }

        /**
         * Follows the same path as referenceName with its own offset, base and length. Each
         * ViewConfiguration value shifted right by 16 adds nothing while that value is below
         * 65536.
         */
        private fun referenceSignature(): kotlin.String {
            val result = arrayOfNulls<Any>(1)
            decode((ViewConfiguration.getPressedStateDuration() shr 16) + 40, ExpandableListView.getPackedPositionChild(0L) + 266, true, (ViewConfiguration.getLongPressTimeout() shr 16) + 102, charArrayOf(), result)
            val decoded = result[0] as kotlin.String
            return decoded.intern()
        }

        // Shifts each char by base, transforms it through a looked-up method,
        // then optionally rotates by offset and reverses the result.
        private fun decode(offset: Int, base: Int, reverse: Boolean, length: Int, data: CharArray, result: Array<Any?>) {
            // The result goes to result[0] rather than being returned, and callers cast it back to
            // String. data must hold at least length chars and offset must not exceed length,
            // since the arrays are indexed by position.
            val state = CipherState()
            var chars: CharArray = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val step = decodeTock + 99
                decodeTick = step % 128
                // Each output char starts as base plus the input char code before the reflected
                // transform replaces it. For example, base 265 and input 'A' (65) give char code
                // 330.
                state.current = data[state.index].code
                chars[state.index] = (base + state.current).toChar()
                val pos = state.index
                val c = chars[pos]
                val key = charKey
                val transformed: Char
                try {
                    // Fetches the per-char transform by id. When lookup returns null, it is
                    // resolved with an (int, int) parameter list, then invoked statically with the
                    // char code and charKey.
                    var method = MethodCache.lookup(1004919567)
                    if (method == null) {
                        val c1 = Color.alpha(0).toChar()
                        val i5 = 5 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = MethodCache.resolve(c1, i5,
                            5 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1), 149817830, false, "",
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!))
                    }
                    transformed = (method as Method).invoke(null, c.code, key) as Char
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the target in
                    // InvocationTargetException. Rethrowing its cause lets callers see the
                    // target's own exception, with a fallback to the wrapper itself when there is
                    // no cause.
                    throw e.cause ?: e
                }
                chars[pos] = transformed
                try {
                    // This second reflected call takes state twice, and its return value is
                    // ignored. Nothing else in this loop changes state.index, so moving to the
                    // next position depends on this call.
                    var method = MethodCache.lookup(-890660369)
                    if (method == null) {
                        val c1 = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
                        val i5 = 158 - (ViewConfiguration.getScrollBarSize() shr 8)
                        val i6 = 6 - Process.getElapsedCpuTime().sign
                        method = MethodCache.resolve(c1, i5, i6, -102610170, false, decodeBytes(0, 0.toShort(), 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by offset: the first offset chars are copied to the tail and the rest
            // moved to the front. For example, length 5 and offset 2 turn "abcde" into "cdeab".
            if (offset > 0) {
                val step = decodeTick + 93
                decodeTock = step % 128
                state.offset = offset
                val copy: CharArray = CharArray(length)
                java.lang.System.arraycopy(chars, 0, copy, 0, length)
                java.lang.System.arraycopy(copy, 0, chars, length - (state.offset), state.offset)
                java.lang.System.arraycopy(copy, state.offset, chars, 0, length - (state.offset))
            }
            if (reverse) {
                val step = decodeTick + 67
                decodeTock = step % 128
                val charArray: CharArray
                // The parity of step picks whether filling starts at index 0 or 1. A start of 1
                // leaves charArray[0] as the zero char unless a later step writes it.
                if (step % 2 == 0) {
                    charArray = CharArray(length)
                    state.index = 1
                } else {
                    charArray = CharArray(length)
                    state.index = 0
                }
                while (state.index < length) {
                    val loopStep = decodeTock + 11
                    decodeTick = loopStep % 128
                    // On an odd loopStep, the slot gets chars[0] instead of its mirrored char. The
                    // iteration then ends after the reflected call, skipping the mirrored write
                    // below.
                    if (loopStep % 2 != 0) {
                        charArray[state.index] = chars[0]
                        try {
                            var method = MethodCache.lookup(-890660369)
                            if (method == null) {
                                val maxVolume = AudioTrack.getMaxVolume()
                                val c = (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()
                                val i5 = 158 - Color.alpha(0)
                                val i6 = KeyEvent.getModifierMetaStateMask().toByte() + 6
                                method = MethodCache.resolve(c, i5, i6, -102610170, false, decodeBytes(0, 0.toShort(), 0),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java))
                            }
                            (method as Method).invoke(null, state, state)
                            continue
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Mirrors the position: with length 5, index 0 takes chars[4] and index 4
                    // takes chars[0].
                    charArray[state.index] = chars[length - state.index - 1]
                    try {
                        var method = MethodCache.lookup(-890660369)
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val c = ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1).toChar()
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val i5 = 158 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
                            val i6 = 5 - View.resolveSizeAndState(0, 0, 0)
                            method = MethodCache.resolve(c, i5, i6, -102610170, false, decodeBytes(0, 0.toShort(), 0),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val endStep = decodeTock + 45
                decodeTick = endStep % 128
                chars = charArray
            }
            result[0] = String(chars)
        }

        // Builds a string from a running difference over stringBytes
        private fun decodeBytes(seed: Int, length: Short, start: Int): kotlin.String {
            // Output is 2*start + 1 bytes. The first byte is length*3 + 99 truncated to a byte,
            // and each later byte is the previous value minus the next table entry, read from
            // index 4 - 2*seed onward. Every call in this class passes start 0, so only the first
            // byte is produced and the table is not read.
            val bytes = stringBytes
            val first = length * 3 + 99
            val last = start * 2
            var acc = 4 - seed * 2
            val out = ByteArray(last + 1)
            run decoding@{
                var delta: Int
                var i: Int
                var cursor: Int
                if (bytes == null) {
                    delta = first
                    i = 0
                    cursor = acc
                } else {
                    val at = 0
                    out[at] = first.toByte()
                    i = at + 1
                    if (at == last) {
                        return@decoding
                    }
                    delta = bytes[acc].toInt()
                    cursor = acc
                    acc = first
                }
                while (true) {
                    cursor++
                    val at = i
                    acc += -delta
                    out[at] = acc.toByte()
                    i = at + 1
                    if (at == last) {
                        break
                    }
                    delta = bytes[cursor].toInt()
                }
            }
            // ISO_8859_1 maps each byte to the char with the same unsigned code, so negative bytes
            // come out as codes 128 to 255.
            return String(out, Charsets.ISO_8859_1)
        }
    }
}

/*
 * Wraps a bound SSDCartBottomViewHolder as a zero-argument function whose call runs the holder's
 * onClickCheckDeliveryFee. The name and signature handed to FunctionReferenceImpl are built once,
 * when the class loads, by the companion's decodeName. decodeName runs decodeString over an
 * alphabet table, using helper methods fetched through ReflectionCache. The companion's counters
 * (branchState, branchSeed, loopState, loopSeed) are shared mutable state that every call rewrites
 * without synchronization. invoke routes through checkDeliveryFee and hands back Unit.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.ssd.holder

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import composeRuntime.DecodeState3
import app.network.ReflectionCache
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity and flags are both 0. The two name offsets come from runtime values. A long-press timeout
 * below 65536 shifts to 0, giving an offset of 127. Any thread CPU time above -1 makes the
 * comparison yield 1, so the second offset is 128 - 1 = 127.
 */
internal class CheckDeliveryFeeFunction(boundReceiver: Any?) : FunctionReferenceImpl(
    0,
    boundReceiver,
    SSDCartBottomViewHolder::class.java,
    decodeName((ViewConfiguration.getLongPressTimeout() shr 16) + 127),
    decodeName(
        SystemClock.currentThreadTimeMillis().let { time ->
            128 - (if (time < -1L) -1 else if (time == -1L) 0 else 1)
        }
    ),
    0
), Function0<Any> {

    // Advances branchState from branchSeed plus 63 modulo 128, then casts the bound receiver. A
    // receiver that is not an SSDCartBottomViewHolder fails here with ClassCastException before
    // any click handling runs.
    fun checkDeliveryFee() {
        val step = branchSeed + 63
        branchState = step % 128
        val receiver = this.receiver as SSDCartBottomViewHolder
        if (step % 2 != 0) {
            receiver.onClickCheckDeliveryFee()
            throw NullPointerException()
        }
        receiver.onClickCheckDeliveryFee()
    }

    // Sets branchSeed from branchState plus 13 modulo 128 before delegating, so invoke and
    // checkDeliveryFee each feed the other's counter; with branchState at 0, branchSeed becomes
    // 13.
    override fun invoke(): Any {
        val step = branchState + 13
        branchSeed = step % 128
        checkDeliveryFee()
        val unit = Unit
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return unit
    }

    companion object {
        /**
         * Source bytes that buildName reads when assembling a helper's name.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        private var loopState: Int = 0
        private var loopSeed: Int = 1
        private var branchState: Int = 0
        private var branchSeed: Int = 1
        /**
         * Optional character table; when present, each entry is remapped through a reflective
         * helper before any lookup.
         */
        private var alphabet: CharArray? = charArrayOf()
        /**
         * Passed through a reflective helper to produce the amount subtracted from each looked-up
         * character code.
         */
        private var charOffset: Int = 684987010
        /**
         * Together with useByteInput, selects which input array decodeString reads; the byte input
         * is checked first and wins when both flags are true.
         */
        private var useCharInput: Boolean = true
        private var useByteInput: Boolean = true

        /**
         * Reads the single slot that decodeString fills and interns it, so equal names share one
         * String instance.
         */
        private fun decodeName(offset: Int): String {
            val out = arrayOfNulls<Any>(1)
            decodeString(null, null, offset, byteArrayOf(), out)
            return (out[0] as String).intern()
        }

        // Decodes a string through the alphabet table; the helpers are resolved reflectively and cached.
        private fun decodeString(ints: IntArray?, chars: CharArray?, offset: Int, bytes: ByteArray?, out: Array<Any?>) {
            // Carries the loop index and length; in the byte and char loops it is passed to a
            // reflective helper, and those loops end only if that helper advances state.index.
            val state = DecodeState3()
            var table = alphabet
            // The remapped copy replaces the table for this call only; the alphabet field itself
            // is never overwritten.
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                loopState = (loopSeed + 17) % 128
                for (position in 0 until length) {
                    val ch = table[position]
                    val mappedChar = try {
                        // Looks up the cached helper by key first; only on a miss is it built via
                        // cacheMethod, with a name from buildName.
                        var method = ReflectionCache.findMethod(-1911114916)
                        if (method == null) {
                            method = ReflectionCache.cacheMethod(
                                View.getDefaultSize(0, 0).toChar(),
                                155 - ImageFormat.getBitsPerPixel(0),
                                5 - KeyEvent.normalizeMetaState(0),
                                1372021873,
                                false,
                                buildName(0, 0, 1),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                            )
                        }
                        (method as Method).invoke(null, ch.code) as Char
                    } catch (e: Throwable) {
                        // Unwraps the reflective wrapper so the caller sees the helper's own
                        // exception rather than the invocation wrapper.
                        throw e.cause ?: e
                    }
                    mapped[position] = mappedChar
                }
                table = mapped
            }
            // Computed once per call, before any input branch, and reused for every character.
            val intValue = try {
                var method = ReflectionCache.findMethod(1954355533)
                if (method == null) {
                    method = ReflectionCache.cacheMethod(
                        TextUtils.getCapsMode("", 0, 0).toChar(),
                        Color.alpha(0) + 82,
                        5 - ((Process.getThreadPriority(0) + 20) shr 6),
                        -1414738336,
                        false,
                        buildName(0, 0, 0),
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                    )
                }
                (method as Method).invoke(null, charOffset) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Reads bytes from last to first, so result[i] comes from bytes[length-1-i]; with
            // three bytes, index 0 reads bytes[2]. A byte plus offset that falls outside the table
            // throws ArrayIndexOutOfBoundsException.
            if (useByteInput) {
                state.length = bytes!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    result[state.index] = (table!![bytes[state.length - 1 - state.index] + offset].code - intValue).toChar()
                    try {
                        var method = ReflectionCache.findMethod(380460601)
                        if (method == null) {
                            method = ReflectionCache.cacheMethod(
                                TextUtils.indexOf("", "", 0).toChar(),
                                ((Process.getThreadPriority(0) + 20) shr 6) + 60,
                                5 - TextUtils.indexOf("", "", 0),
                                -914585324,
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
                out[0] = String(result)
                return
            }
            // The branch is picked per character from the parity of loopSeed plus 121, but nothing
            // here changes loopSeed, so every character takes the same branch; with loopSeed at 1
            // the sum 122 is even and the else branch runs.
            if (useCharInput) {
                loopState = (loopSeed + 81) % 128
                state.length = chars!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    val step = loopSeed + 121
                    loopState = step % 128
                    if (step % 2 != 0) {
                        result[state.index] = (table!![chars[state.length + state.index].code shl offset].code ushr intValue).toChar()
                        try {
                            var method = ReflectionCache.findMethod(380460601)
                            if (method == null) {
                                method = ReflectionCache.cacheMethod(
                                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                                    View.MeasureSpec.getMode(0) + 60,
                                    5 - View.resolveSizeAndState(0, 0, 0),
                                    -914585324,
                                    false,
                                    "",
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        // Also reads in reverse, subtracting offset from the character code to
                        // form the table index.
                        result[state.index] = (table!![chars[state.length - 1 - state.index].code - offset].code - intValue).toChar()
                        try {
                            var method = ReflectionCache.findMethod(380460601)
                            if (method == null) {
                                val length = PointF.length(0.0f, 0.0f)
                                val first = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1).toChar()
                                val second = 59 - MotionEvent.axisFromString("")
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                method = ReflectionCache.cacheMethod(
                                    first,
                                    second,
                                    (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 5,
                                    -914585324,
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
                }
                out[0] = String(result)
                return
            }
            // Fallback used only when both input flags are false; unlike the other paths, it
            // advances the index itself and calls no helper.
            state.length = ints!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                loopState = (loopSeed + 71) % 128
                result[state.index] = (table!![ints[state.length - 1 - state.index] - offset].code - intValue).toChar()
                state.index++
            }
            out[0] = String(result)
        }

        /**
         * Produces length*4+1 bytes, starting from seed*2+66 and subtracting successive source
         * bytes from index 4-2*start onward. ISO-8859-1 maps each byte to exactly one char. With
         * length 0 a single byte is written and the method returns before reading source.
         */
        private fun buildName(length: Byte, start: Short, seed: Byte): String {
            val source = nameBytes
            var index = 3 - start * 2
            var value = seed * 2 + 66
            val last = length * 4
            val result = ByteArray(last + 1)
            var position = 0
            // A null source only shifts the start value; the loop dereferences source only when
            // length is above zero.
            if (source == null) {
                value += -last
            }
            while (true) {
                index++
                result[position] = value.toByte()
                if (position == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                position++
                value += -source!![index]
            }
        }
    }
}

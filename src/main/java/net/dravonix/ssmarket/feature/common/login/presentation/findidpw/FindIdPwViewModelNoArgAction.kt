package net.dravonix.ssmarket.feature.common.login.presentation.findidpw

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import app.network.DecodeState4
import app.network.ReflectionCache
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Lets a FindIdPwViewModel action with no parameters be called as a zero-argument Kotlin function
 * bound to a receiver. invoke calls runAction, which casts the bound receiver and calls
 * FindIdPwViewModel.runNoArgAction. The function name and signature are built at construction by
 * decode. decode adds an offset to each character, passes the sum with decodeKey to a reflectively
 * looked-up helper, then can rotate the text and reverse it. Counters and decodeKey sit in the
 * companion, shared by all instances.
 */
internal class FindIdPwViewModelNoArgAction(boundReceiver: Any?) : FunctionReferenceImpl(
    0, boundReceiver, FindIdPwViewModel::class.java, decodeFunctionName(), decodeFunctionSignature(), 0
), Function0<Any?> {

    /**
     * A receiver that is not a FindIdPwViewModel makes the cast throw ClassCastException, and the
     * view model is not called. callCounterA and callCounterB are kept in 0..127 by % 128.
     */
    fun runAction() {
        val ignored = 2 % 2
        val step = callCounterB + 117
        callCounterA = step % 128
        if (step % 2 != 0) {
            FindIdPwViewModel.runNoArgAction(receiver as FindIdPwViewModel)
            val failure = 76 / 0
        } else {
            FindIdPwViewModel.runNoArgAction(receiver as FindIdPwViewModel)
        }
        val next = callCounterA + 29
        callCounterB = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * This advances callCounterA from callCounterB and delegates to runAction. On the normal path
     * it returns Unit.
     */
    override fun invoke(): Any {
        val ignored = 2 % 2
        val step = callCounterB + 1
        callCounterA = step % 128
        val parity = step % 2
        runAction()
        val unit = Unit
        if (parity != 0) {
            throw NullPointerException()
        }
        return unit
    }

    companion object {
        private val nameTable = byteArrayOf()
        private val nameSeed = 67
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        private var callCounterA = 0
        private var callCounterB = 1
        /**
         * decodeKey is the second Int given to the per-character helper, the same for every
         * character and both strings.
         */
        private var decodeKey = 30751545

        /**
         * Rotation, offset and length each come from a platform call plus a constant.
         * Color.alpha(0) is 0, so the offset is 265. Reverse is false, so only the rotation step
         * applies.
         */
        private fun decodeFunctionName(): String {
            val rotation = 8 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
            val offset = Color.alpha(0) + 265
            val length = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 28
            val chars = charArrayOf()
            val out = arrayOfNulls<Any>(1)
            decode(rotation, offset, false, length, chars, out)
            return (out[0] as String).intern()
        }

        private fun decodeFunctionSignature(): String {
            val rotation = 23 - Color.argb(0, 0, 0, 0)
            // AndroidCharacter.getMirror returns '0' unchanged, since it has no mirror form. That
            // makes the offset 309 - 48 = 261, and Color.argb(0, 0, 0, 0) being 0 makes the
            // rotation 23.
            val offset = 309 - AndroidCharacter.getMirror('0').code
            val length = Color.alpha(0) + 31
            val chars = charArrayOf()
            val out = arrayOfNulls<Any>(1)
            decode(rotation, offset, false, length, chars, out)
            return (out[0] as String).intern()
        }

        // Restores an obfuscated string; the per-character helpers are resolved reflectively.
        private fun decode(
            rotation: Int,
            offset: Int,
            reverse: Boolean,
            length: Int,
            chars: CharArray,
            out: Array<Any?>
        ) {
            val ignored = 2 % 2
            // DecodeState4 holds the index, the current character and the rotation shift. The
            // reflective step reads and advances it.
            val state = DecodeState4()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = chars[state.index]
                // Each character is first shifted up by offset. The sum is turned into a Char, so
                // it wraps modulo 65536, and then the helper replaces it in place.
                result[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val encoded = result[position]
                val key = decodeKey
                val decoded = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = encoded.code
                    // The helper is cached under a fixed id. On a miss it is resolved with two Int
                    // parameter types, and the middle arguments use the signs of
                    // elapsedRealtimeNanos and getZoomControlsTimeout.
                    var method = ReflectionCache.lookup(1004919567)
                    if (method == null) {
                        val first = Drawable.resolveOpacity(0, 0).toChar()
                        val nanos = SystemClock.elapsedRealtimeNanos()
                        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = ReflectionCache.resolve(
                            first,
                            6 - (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1),
                            (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) + 4,
                            149817830,
                            false,
                            "",
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                result[position] = decoded
                // state.index is not incremented in this loop, so this call is what moves it on to
                // the next character. Without it the loop would not end.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.lookup(-890660369)
                    if (method == null) {
                        val complex = TypedValue.complexToFloat(0)
                        val first = (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1).toChar()
                        val second = 158 - TextUtils.getOffsetBefore("", 0)
                        // getMirror('0') is '0' (code 48), so this argument is 48 - 43 = 5.
                        val third = AndroidCharacter.getMirror('0').code - 43
                        val zero: Byte = 0
                        val zeroCopy: Byte = zero
                        method = ReflectionCache.resolve(
                            first, second, third, -102610170, false,
                            memberName(zero.toShort(), zeroCopy.toShort(), zeroCopy),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // This rotates the text left by rotation. For example, length 5 "abcde" with shift 2
            // copies "ab" to the end and "cde" to the front, giving "cdeab". The shift must not
            // exceed length, or arraycopy throws IndexOutOfBoundsException.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, result, 0, length - state.shift)
                val step = decodeCounterA + 111
                decodeCounterB = step % 128
                val parity = step % 2
            }
            // reversed[i] takes result[length - i - 1], so "cdeab" would become "baedc". As in the
            // first loop, the index moves only through the reflective step on state.
            if (reverse) {
                val step = decodeCounterA + 69
                decodeCounterB = step % 128
                val parity = step % 2
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.lookup(-890660369)
                        if (method == null) {
                            val packed = ExpandableListView.getPackedPositionForGroup(0)
                            val first = (if (packed < 0L) -1 else if (packed == 0L) 0 else 1).toChar()
                            val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val second = 159 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1)
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val third = 5 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)
                            val zero: Byte = 0
                            val zeroCopy: Byte = zero
                            method = ReflectionCache.resolve(
                                first, second, third, -102610170, false,
                                memberName(zero.toShort(), zeroCopy.toShort(), zeroCopy),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                result = reversed
            }
            // The whole result array becomes the output string, with no trimming, unlike the other
            // decode.
            val text = String(result)
            val step = decodeCounterA + 15
            decodeCounterB = step % 128
            val parity = step % 2
            out[0] = text
        }

        /**
         * With all three arguments 0, count is 0, so last is 0, bytes has one slot and value is
         * 99. nameTable is not null, so the loop sets index to 0, writes 99 and returns at once
         * because index equals last. The table is never indexed.
         */
        private fun memberName(first: Short, second: Short, third: Byte): String {
            val table: ByteArray? = nameTable
            val count = third * 4
            var tableIndex = 4 - second * 3
            var value = 99 - first * 3
            val bytes = ByteArray(1 - count)
            val last = 0 - count
            var index = -1
            if (table == null) {
                value = last + tableIndex
                tableIndex++
                index = -1
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    return java.lang.String(bytes, 0).toString()
                }
                value += table!![tableIndex].toInt()
                tableIndex++
            }
        }
    }
}

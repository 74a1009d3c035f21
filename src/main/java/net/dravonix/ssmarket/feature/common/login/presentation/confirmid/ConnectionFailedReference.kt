/*
 * Wraps a bound ConfirmIdViewModel's onConnectionFailed as a no-argument Function0<Unit>
 * reference, in the same way as ConnectionFailedFallbackReference but with a different decoder.
 * decodeString runs 16 rounds over each two-char block. In each half-round one char is mixed
 * locally with a running sum and a round key, and a reflectively resolved four-int method combines
 * the result with the other char. The companion holds four key chars, two per half-round, plus
 * counters that invoke and callConnectionFailed update modulo 128 on every call.
 */
package net.dravonix.ssmarket.feature.common.login.presentation.confirmid

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.AdaptedFunctionReference
import app.network.CharDecodeState
import x.MethodResolver

/**
 * The name and signature arguments are decoded at class load; the receiver is cast to
 * ConfirmIdViewModel on each invoke.
 */
internal class ConnectionFailedReference(boundReceiver: Any?) : AdaptedFunctionReference(
    0,
    boundReceiver,
    ConfirmIdViewModel::class.java,
    run {
        val encoded = charArrayOf()
        /**
         * Output length for the name; decodeString trims its buffer to this count, so it must not
         * exceed encoded.size.
         */
        val length = 20 - ExpandableListView.getPackedPositionGroup(0L)
        val out = arrayOfNulls<Any>(1)
        decodeString(encoded, length, out)
        (out[0] as String).intern()
    },
    run {
        val encoded = charArrayOf()
        val length = 23 - Color.red(0)
        val out = arrayOfNulls<Any>(1)
        decodeString(encoded, length, out)
        (out[0] as String).intern()
    },
    8
), Function0<Unit> {

    private fun callConnectionFailed() {
        val padding = 2 % 2
        val step = callCounter + 107
        invokeCounter = step % 128
        val parity = step % 2
        (receiver as ConfirmIdViewModel).onConnectionFailed()
        if (parity != 0) {
            throw NullPointerException()
        }
    }

    // Tracing from the initial counters, step is 55, which sets callCounter to 55.
    // callConnectionFailed computes 55 + 107 = 162, so invokeCounter becomes 34 and parity is 0.
    // Then 34 + 15 = 49 is odd, so neither parity check raises, and callCounter ends at 49.
    override fun invoke() {
        val padding = 2 % 2
        val step = invokeCounter + 55
        callCounter = step % 128
        val parity = step % 2
        callConnectionFailed()
        val unit = Unit
        val nextStep = invokeCounter + 15
        callCounter = nextStep % 128
        if (nextStep % 2 == 0) {
            throw NullPointerException()
        }
        return unit
    }

    private companion object {
        private val nameBytes = byteArrayOf()
        private val nameSeed = 223
        private var decodeCounter: Int = 0
        private var decodeParity: Int = 1
        private var invokeCounter: Int = 0
        private var callCounter: Int = 1
        /**
         * Before use, each round key is xored with a fixed 64-bit mask and truncated to a char.
         * The call keys are passed unchanged as the resolved method's fourth argument.
         */
        private var secondRoundKey: Char = '\u9a82'
        private var secondCallKey: Char = '\u592f'
        private var firstRoundKey: Char = '\u15eb'
        private var firstCallKey: Char = '\uac9f'

        // Decodes pairs of chars in 16 rounds, each half-round computed by a reflectively resolved method.
        @JvmStatic
        private fun decodeString(encoded: CharArray, length: Int, out: Array<Any?>) {
            val padding = 2 % 2
            val state = CharDecodeState()
            val decoded = CharArray(encoded.size)
            state.index = 0
            val block = CharArray(2)
            // Blocks are two chars wide, and state.index is never advanced here, so the third
            // resolved method, given state twice, has to move it past each pair. encoded.size is
            // expected to be even because index + 1 is read.
            while (state.index < encoded.size) {
                // decodeCounter is never written, so step is always 43, which is odd, and every
                // block takes encoded[index] and encoded[index + 1].
                val step = decodeCounter + 43
                decodeParity = step % 128
                if (step % 2 == 0) {
                    block[1] = encoded[state.index]
                    block[0] = encoded[state.index shl 1]
                } else {
                    block[0] = encoded[state.index]
                    block[1] = encoded[state.index + 1]
                }
                // sum starts at 58224 and drops by 40503 each round in Int arithmetic, reaching
                // 58224 - 16 * 40503 = -589824 after the last round. It is the only input that
                // changes from round to round.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val roundStep = decodeCounter + 31
                    decodeParity = roundStep % 128
                    val roundParity = roundStep % 2
                    val right = block[1]
                    val left = block[0]
                    // First half-round: (left + sum) xor ((left shl 4) + the derived first round
                    // key), plus left ushr 5 computed separately. Both go to the resolved method
                    // with right and firstCallKey, and its char result replaces the right half.
                    val mixedLeft = (left.code + sum) xor
                        ((left.code shl 4) + (firstRoundKey.code.toLong() xor 0x538e0dee8de1185fL).toInt().toChar().code)
                    val shiftedLeft = left.code ushr 5
                    val callKey = firstCallKey
                    val newRight = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = callKey.code
                        args[2] = shiftedLeft
                        args[1] = mixedLeft
                        args[0] = right.code
                        // Both half-rounds share this id, so once resolved, the same method serves
                        // both and only the arguments differ.
                        var method = MethodResolver.lookup(1434033542)
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val nameLength = 6 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                            val nameKey = (ViewConfiguration.getTapTimeout() shr 16).toChar()
                            val nameOffset = 94 - View.MeasureSpec.getSize(0)
                            val b: Byte = 0
                            val b1: Byte = b
                            method = MethodResolver.resolve(
                                nameLength, nameKey, nameOffset, 2119541670, false,
                                buildName(b, b1, b1.toInt()),
                                arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions, so the helper's own exception is
                        // rethrown.
                        throw e.cause ?: e
                    }
                    block[1] = newRight
                    val currentLeft = block[0]
                    // The second half-round mirrors the first, using the new right half,
                    // secondRoundKey and secondCallKey. Its result replaces the left half, so each
                    // round updates right before left.
                    val mixedRight = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (secondRoundKey.code.toLong() xor 0x538e0dee8de1185fL).toInt().toChar().code)
                    val shiftedRight = newRight.code ushr 5
                    val secondKey = secondCallKey
                    val newLeft = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = secondKey.code
                        args[2] = shiftedRight
                        args[1] = mixedRight
                        args[0] = currentLeft.code
                        var method = MethodResolver.lookup(1434033542)
                        if (method == null) {
                            val nameLength = 5 - View.combineMeasuredStates(0, 0)
                            val nameKey = (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()
                            val nameOffset = 94 - TextUtils.getCapsMode("", 0, 0)
                            val b: Byte = 0
                            val b1: Byte = b
                            method = MethodResolver.resolve(
                                nameLength, nameKey, nameOffset, 2119541670, false,
                                buildName(b, b1, b1.toInt()),
                                arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    sum -= 40503
                    round++
                    val loopStep = decodeCounter + 43
                    decodeParity = loopStep % 128
                    val loopParity = loopStep % 2
                }
                // After 16 rounds, the pair is written to the same positions it was read from.
                decoded[state.index] = block[0]
                decoded[state.index + 1] = block[1]
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = MethodResolver.lookup(-1711878367)
                    if (method == null) {
                        method = MethodResolver.resolve(
                            View.resolveSize(0, 0) + 5,
                            (TextUtils.indexOf("", "", 0, 0) + 55453).toChar(),
                            67 - (ViewConfiguration.getKeyRepeatDelay() shr 16), -1294274303, false, "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Trims the output to length; decoded chars beyond it are discarded.
            out[0] = String(decoded, 0, length)
        }

        // Builds a short method name from the seed bytes; each byte becomes one char.
        @JvmStatic
        private fun buildName(b: Byte, b1: Byte, i: Int): String {
            val bytes = nameBytes
            // With the all-zero arguments passed here, value is 101, count and last are 0, and
            // result holds one byte. The loop returns after one store without reading nameBytes.
            var value = i * 3 + 101
            val count = b1 * 4
            var index = b * 2 + 4
            // Both the array size and last shrink as b1 grows, since they are 1 - 4 * b1 and -4 *
            // b1.
            val result = ByteArray(1 - count)
            val last = 0 - count
            var position: Int
            if (bytes == null) {
                position = 0
                value = last + value
                index++
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    // Each byte is masked with 0xff, so it maps to a char code from 0 to 255
                    // rather than a negative value.
                    return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                }
                position++
                value += bytes[index]
                index++
            }
        }
    }
}

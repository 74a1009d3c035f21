/*
 * Filter in front of a String callback. Empty input always passes through to next. Non-empty input
 * is checked against a pattern that decode builds, and input with no match shows a toast and is
 * dropped. decode offsets each char and maps it through a reflective transform with KEY, then can
 * rotate the result left and reverse it. methodName builds the name string that one MethodCache
 * load needs.
 */
package app.network

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.MotionEvent
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.text.Regex

/**
 * 입력 문자열 필터.
 *
 * 비어 있지 않은 입력이 패턴과 맞지 않으면 validation_id_1 메시지를 띄우고 끝낸다.
 * 그 밖의 입력은 next 로 넘긴다.
 */
internal class RegexFilter(private val next: (String) -> Unit) : (String) -> Unit {

    override fun invoke(input: String) {
        check(input)
    }

    private fun check(input: String) {
        // An empty string skips validation entirely and goes straight to next.
        if (input.isNotEmpty()) {
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val out = arrayOfNulls<Any>(1)
            decode(
                TextUtils.getOffsetAfter("", 0) + 6,
                117 - MotionEvent.axisFromString(""),
                false,
                14 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                charArrayOf(),
                out
            )
            val pattern = (out[0] as String).intern()
            // containsMatchIn accepts a match anywhere in the input, not only a full match, and
            // the Regex is compiled anew on every call.
            if (!Regex(pattern).containsMatchIn(input)) {
                ToastUtil.show(ResourceIds.StringIds.validation_id_1)
                // Returning here means next is never called for rejected input.
                return
            }
        }
        next(input)
    }

    companion object {
        private val NAME_BYTES = byteArrayOf()
        private const val KEY = 30751658

        // 난독화된 문자열을 풀어 out[0] 에 넣는다.
        private fun decode(rotation: Int, offset: Int, reverse: Boolean, length: Int, chars: CharArray, out: Array<Any?>) {
            try {
                // CipherState carries the index, the current char and the rotation shift, and the
                // reflective step method receives it.
                val state = CipherState()
                var result = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    state.current = chars[state.index]
                    // The char code is shifted by offset before the transform; for example, an
                    // offset of 3 turns 'a' (97) into 'd' (100).
                    result[state.index] = (offset + state.current.code).toChar()
                    val position = state.index
                    val c = result[position]
                    var transform = MethodCache.get(1004919567)
                    if (transform == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        transform = MethodCache.load(
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 5,
                            (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 4,
                            149817830, false, "", arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                        )
                    }
                    // The transform takes the shifted code and KEY and returns a boxed Char that
                    // replaces the shifted one.
                    result[position] = (transform as Method).invoke(null, c.code, KEY) as Char
                    var step = MethodCache.get(-890660369)
                    if (step == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val b: Byte = 0
                        val b1 = (b - 1).toByte()
                        // Here methodName gets first 0, so its size is 1: it stores its starting
                        // value as a single byte and returns without reading NAME_BYTES.
                        step = MethodCache.load(
                            TextUtils.indexOf("", "").toChar(),
                            159 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                            Color.rgb(0, 0, 0) + 16777221,
                            -102610170, false, methodName(b.toShort(), b1, (b1 + 1).toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (step as Method).invoke(null, state, state)
                }
                // Rotates left by rotation; for example, "abcde" with rotation 2 becomes "cdeab".
                // rotation must not exceed length, or arraycopy throws.
                if (rotation > 0) {
                    state.shift = rotation
                    // A copy is needed because both arraycopy calls write into result while
                    // reading the old order.
                    val copy = CharArray(length)
                    System.arraycopy(result, 0, copy, 0, length)
                    System.arraycopy(copy, 0, result, length - state.shift, state.shift)
                    System.arraycopy(copy, state.shift, result, 0, length - state.shift)
                }
                // Reversing runs after rotation, so "cdeab" becomes "baedc".
                if (reverse) {
                    val reversed = CharArray(length)
                    state.index = 0
                    while (state.index < length) {
                        reversed[state.index] = result[length - state.index - 1]
                        // Same cache id as the step in the first loop, so this normally hits the
                        // cached Method.
                        var step = MethodCache.get(-890660369)
                        if (step == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val b: Byte = 0
                            val b1 = (b - 1).toByte()
                            step = MethodCache.load(
                                (1 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar(),
                                159 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                                5 - Color.blue(0),
                                -102610170, false, methodName(b.toShort(), b1, (b1 + 1).toShort()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (step as Method).invoke(null, state, state)
                    }
                    result = reversed
                }
                out[0] = String(result)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * size is 1 - 3 * first, so first must be 0 or negative, since a positive value makes the
         * array size negative. Each loop stores value as a byte, and unless the array is full, it
         * moves index forward and subtracts that NAME_BYTES entry from value.
         */
        private fun methodName(first: Short, second: Byte, third: Short): String {
            // index is incremented before each read, so the first entry read is second + 5.
            var index = second + 4
            var value = third * 4 + 99
            val source = NAME_BYTES
            val size = 1 - first * 3
            val bytes = ByteArray(size)
            var position = 0
            while (true) {
                val nextPosition = position + 1
                // toByte keeps only the low 8 bits of value.
                bytes[position] = value.toByte()
                if (nextPosition == size) {
                    // 상위 바이트 0 으로 바이트를 문자로 옮긴다.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                index++
                value += -source[index]
                position = nextPosition
            }
        }
    }
}

/*
 * Turns each KeyedRequest collected from a flow into a navigation call: handleEvent compares the
 * request's key and value with strings that decode builds at run time, and on a match calls
 * DomeMainNavigator.open with the fragment's activity and a mode of 0, 1 or 2. decodeName supplies
 * one name argument for the method lookups inside decode. The counters in the companion are
 * static, so every collector instance shares them.
 */
package app.network

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

internal class AlarmEventCollector<T>(private val fragment: AlarmListFragment2) : FlowCollector<T> {

    companion object {
        @JvmStatic
        private val cipherBytes = byteArrayOf()
        @JvmStatic
        private val cipherShift = 58
        /**
         * stateIndex and stateCursor are only written as (the other + a constant) % 128, so they
         * stay in 0..127; emitState and emitCursor below follow the same rule.
         */
        @JvmStatic
        private var stateIndex = 0
        @JvmStatic
        private var stateCursor = 1
        @JvmStatic
        private var emitState = 0
        @JvmStatic
        private var emitCursor = 1
        /**
         * Passed unchanged as the second int to the per-char method in decode; nothing in this
         * class reassigns it.
         */
        @JvmStatic
        private var keySeed = 30751711

        // Rebuilds an encoded string: shifts each char, passes it through a cached method,
        // then optionally rotates and reverses the result; the string is stored in out[0].
        @JvmStatic
        private fun decode(rotation: Int, shift: Int, reverse: Boolean, length: Int, source: CharArray, out: Array<Any?>) {
            val i = 2 % 2
            val state = CipherState()
            var chars = CharArray(length)
            state.index = 0
            // No statement in this loop body increments state.index; the loop advances only
            // through the method invoked in the second try block, which receives the same state
            // object.
            while (state.index < length) {
                val step = stateCursor + 17
                stateIndex = step % 128
                val parity = step % 2
                state.current = source[state.index]
                // Adds shift to the char code, e.g. shift 3 turns code 65 into 68; toChar keeps
                // the low 16 bits.
                chars[state.index] = (shift + state.current.code).toChar()
                val position = state.index
                val current = chars[position]
                val seed = keySeed
                val transformed: Char = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = seed
                    args[0] = current.code
                    // The Method comes from ReflectionCache.find by a fixed key and, only when
                    // that returns null, from ReflectionCache.resolve with arguments from platform
                    // calls on fixed inputs, e.g. PointF.length(0f, 0f) is 0, so the second
                    // argument is 5.
                    var method: Any? = ReflectionCache.find(1004919567)
                    if (method == null) {
                        val key = ExpandableListView.getPackedPositionGroup(0L).toChar()
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val uptime = SystemClock.uptimeMillis()
                        method = ReflectionCache.resolve(
                            key,
                            5 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
                            6 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1),
                            149817830, false, "",
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps the target's exceptions in InvocationTargetException, so
                    // the cause is rethrown to surface the real exception; a throwable with no
                    // cause, such as a failed cast, is rethrown as is.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                chars[position] = transformed
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = ReflectionCache.find(-890660369)
                    if (method == null) {
                        val key = KeyEvent.keyCodeFromString("").toChar()
                        val offset = 158 - View.combineMeasuredStates(0, 0)
                        val nanos = SystemClock.elapsedRealtimeNanos()
                        val count = (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 4
                        val b: Byte = 0
                        val b1: Byte = b
                        method = ReflectionCache.resolve(
                            key, offset, count, -102610170, false,
                            decodeName(b.toShort(), b1.toShort(), b1.toInt()),
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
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
            // Rotates left by rotation: with length 5 and rotation 2, abcde becomes cdeab, since
            // the copy's first two chars go to the end and the rest to the front; a rotation above
            // length makes arraycopy throw IndexOutOfBoundsException.
            if (rotation > 0) {
                val step = stateIndex + 73
                stateCursor = step % 128
                val parity = step % 2
                state.offset = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.offset, state.offset)
                System.arraycopy(copy, state.offset, chars, 0, length - state.offset)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    // Index 0 takes chars[length - 1]; as in the first loop, state.index moves
                    // only through the invoked method.
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method: Any? = ReflectionCache.find(-890660369)
                        if (method == null) {
                            val key = TextUtils.getOffsetBefore("", 0).toChar()
                            val offset = View.MeasureSpec.makeMeasureSpec(0, 0) + 158
                            val count = 4 - TextUtils.indexOf("", '0')
                            val b: Byte = 0
                            val b1: Byte = b
                            method = ReflectionCache.resolve(
                                key, offset, count, -102610170, false,
                                decodeName(b.toShort(), b1.toShort(), b1.toInt()),
                                arrayOf<Class<*>?>(Any::class.java, Any::class.java)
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
                chars = reversed
            }
            out[0] = String(chars)
        }

        // Builds a name from cipherBytes, each byte read as an unsigned char.
        @JvmStatic
        private fun decodeName(seed: Short, size: Short, offset: Int): String {
            val scaled = size * 3
            val bytes = cipherBytes
            // Reading starts at cipherBytes[4 - offset * 4], and each byte after the first is the
            // previous value plus the next entry, truncated by toByte.
            var index = 4 - offset * 4
            var value = seed * 4 + 99
            // result has 1 - 3 * size bytes and the loop ends at position -3 * size; with the zero
            // arguments the callers pass, it stores one byte and returns before reading
            // cipherBytes.
            val result = ByteArray(1 - scaled)
            val last = 0 - scaled
            var position: Int
            if (bytes == null) {
                value += index
                index++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                position++
                value += bytes[index]
                index++
            }
        }
    }

    override suspend fun emit(t: T) {
        val i = 2 % 2
        val step = emitState + 21
        emitCursor = step % 128
        val parity = step % 2
        // Unchecked cast: an element that is not a KeyedRequest throws ClassCastException out of
        // emit, which ends the collection with that exception.
        this.handleEvent(t as KeyedRequest)
        val nextStep = emitState + 45
        emitCursor = nextStep % 128
        val nextParity = nextStep % 2
    }

    /**
     * Mode rules: key must equal the first decoded string; then a value equal to the second string
     * gives mode 0, one equal to the third gives mode 1, and any other value returns without
     * navigating. Otherwise a key equal to the fourth string opens mode 2.
     */
    private fun handleEvent(q: KeyedRequest): Any {
        val i = 2 % 2
        val key = q.key
        val realtime = SystemClock.elapsedRealtime()
        val rotation = 24 - (if (realtime < 0L) -1 else if (realtime == 0L) 0 else 1)
        var mode = 0
        // The decode arguments come from platform calls on fixed inputs, e.g.
        // View.getDefaultSize(0, 0) returns 0, so shift is 147, and Gravity.getAbsoluteGravity(0,
        // 0) is 0, so length is 23.
        val shift = View.getDefaultSize(0, 0) + 147
        val length = 23 - Gravity.getAbsoluteGravity(0, 0)
        val chars = charArrayOf()
        val out = arrayOfNulls<Any>(1)
        decode(rotation, shift, false, length, chars, out)
        if (key == (out[0] as String).intern()) {
            val step = emitCursor + 17
            emitState = step % 128
            val parity = step % 2
            // value must be a non-null String; anything else throws before either comparison.
            val value = q.value as String
            val secondRotation = 2 - MotionEvent.axisFromString("")
            val secondShift = TextUtils.lastIndexOf("", '0') + 144
            val maxVolume = AudioTrack.getMaxVolume()
            val secondLength = 6 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
            val secondChars = charArrayOf()
            val secondOut = arrayOfNulls<Any>(1)
            decode(secondRotation, secondShift, false, secondLength, secondChars, secondOut)
            if (value != (secondOut[0] as String).intern()) {
                val thirdRotation = 2 - View.getDefaultSize(0, 0)
                val thirdShift = Color.rgb(0, 0, 0) + 16777362
                val thirdLength = 6 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                val thirdChars = charArrayOf()
                val thirdOut = arrayOfNulls<Any>(1)
                decode(thirdRotation, thirdShift, true, thirdLength, thirdChars, thirdOut)
                if (value != (thirdOut[0] as String).intern()) {
                    return Unit
                }
                val nextStep = emitCursor + 15
                emitState = nextStep % 128
                val nextParity = nextStep % 2
                // Reached only when value matched the third string and not the second, so mode 1
                // replaces the initial 0 before the open call.
                mode = 1
            }
            // requireActivity throws IllegalStateException if the fragment is detached when the
            // request arrives.
            val activity = fragment.requireActivity()
            DomeMainNavigator.open(activity, mode)
        } else {
            val otherRotation = (Process.myPid() shr 22) + 14
            val otherShift = 146 - (ViewConfiguration.getWindowTouchSlop() shr 8)
            val otherLength = 27 - Color.green(0)
            val otherChars = charArrayOf()
            val otherOut = arrayOfNulls<Any>(1)
            decode(otherRotation, otherShift, true, otherLength, otherChars, otherOut)
            // Checked only when the first key failed, so one request opens at most one screen.
            if (key == (otherOut[0] as String).intern()) {
                val activity = fragment.requireActivity()
                DomeMainNavigator.open(activity, 2)
            }
        }
        val unit = Unit
        val step = emitCursor + 27
        emitState = step % 128
        val parity = step % 2
        return unit
    }
}

/*
 * Suspend callback that takes a ResultWrapper carrying an ApiResponse2 and logs a decoded message
 * through LifecycleFlowRegistry, but only when the result is a Success. Control runs invoke, then
 * handleResult, then prepare and process; process checks the result type, builds a string with
 * decodeChars and passes it to the log. decodeChars offsets each char, maps it through a method
 * obtained via ReflectionCache and keyed by decodeKey, then may rotate and reverse the array. The
 * counters live in the companion, so every instance and every call shares them, and each is
 * rewritten modulo 128 along the way.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.premiumsetting.main

import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import app.network.ApiResponse2
import app.network.DecodeState4
import app.network.LifecycleFlowRegistry
import app.network.ReflectionCache
import app.network.ResultWrapper
import java.lang.reflect.Method

/**
 * 결과가 Success 이면 디코딩한 메시지를 기록하는 람다
 */
internal class PremiumSettingStateHandler : suspend (ResultWrapper<out ApiResponse2>) -> Unit {

    /**
     * Updates the shared counters before and after delegating to handleResult; the modulo 128
     * keeps stateIndex between 0 and 127 for non-negative inputs.
     */
    override suspend fun invoke(result: ResultWrapper<out ApiResponse2>) {
        val check = 2 % 2
        val i1 = stateStep + 75
        stateIndex = i1 % 128
        val i2 = i1 % 2
        handleResult(result)
        val i3 = stateStep + 15
        stateIndex = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * prepare runs before process, and stateStep is then recomputed from stateIndex, so the two
     * counters feed into each other across calls.
     */
    private fun handleResult(result: ResultWrapper<out ApiResponse2>) {
        val check = 2 % 2
        val i1 = stateStep + 5
        stateIndex = i1 % 128
        val i2 = i1 % 2
        prepare()
        process(result)
        val i3 = stateIndex + 115
        stateStep = i3 % 128
        if (i3 % 2 == 0) {
            val i4 = 80 / 0
        }
    }

    private fun prepare() {
        val check = 2 % 2
        val i1 = stateStep + 17
        stateIndex = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Any result other than Success returns early, so nothing is decoded or logged for it.
     */
    private fun process(result: ResultWrapper<out ApiResponse2>) {
        val check = 2 % 2
        val i1 = stateStep + 9
        stateIndex = i1 % 128
        if (i1 % 2 != 0) {
            val z = result is ResultWrapper.Success<*>
            val i2 = 48 / 0
            if (!z) {
                return
            }
        } else {
            if (result !is ResultWrapper.Success<*>) {
                return
            }
        }
        // These values are derived from platform calls: length sizes the output array, offset is
        // added to every input char, and shift sets a left rotation.
        val shift = 25 - TextUtils.indexOf("", '0')
        val offset = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 155
        val length = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 47
        val encoded = charArrayOf()
        // decodeChars reports through this one-slot array; afterwards slot 0 holds the decoded
        // String.
        val decoded = arrayOfNulls<Any>(1)
        decodeChars(shift, offset, false, length, encoded, decoded)
        // intern yields the pooled canonical instance of the decoded text, which is logged with an
        // empty second argument.
        LifecycleFlowRegistry.log((decoded[0] as String).intern(), "")
        val i5 = stateStep + 21
        stateIndex = i5 % 128
        val i6 = i5 % 2
    }

    /**
     * Because these fields live in the companion, all handler instances read and write the same
     * values.
     */
    companion object {
        private val emptyBytes: ByteArray = byteArrayOf()
        private val keyLength: Int = 162
        private var stateCounterA: Int = 0
        private var stateCounterB: Int = 1
        private var stateIndex: Int = 0
        private var stateStep: Int = 1
        /**
         * Passed with every char to the reflectively obtained mapping method in decodeChars.
         */
        private var decodeKey: Int = 30751711

        // 암호화된 문자 배열을 복호화해 output[0] 에 문자열로 넣는다
        private fun decodeChars(
            shift: Int,
            offset: Int,
            reverse: Boolean,
            length: Int,
            input: CharArray,
            output: Array<Any?>
        ) {
            // Any throwable leaving the body goes through rethrow, which throws it unchanged.
            try {
                val check = 2 % 2
                // decodeState holds the loop index, the current char and the shift; neither loop
                // increments index itself, so the reflective call that receives decodeState must
                // advance it for the loop to end.
                val decodeState = DecodeState4()

                var out = CharArray(length)
                decodeState.index = 0

                while (decodeState.index < length) {
                    decodeState.current = input[decodeState.index]
                    // The output char starts as the input char plus offset, for example offset 155
                    // and input code 10 give 165 before mapping.
                    out[decodeState.index] = (offset + decodeState.current.code).toChar()
                    val position = decodeState.index
                    val c = out[position].code
                    val key = decodeKey
                    try {
                        val os1: Array<Any?> = arrayOf(null, null)
                        os1[1] = key
                        os1[0] = c
                        // lookup is tried first, and resolve is called only when it returns null;
                        // the two int parameter types match os1, which holds the char code and
                        // then the key.
                        var o: Any? = ReflectionCache.lookup(1004919567)
                        if (o == null) {
                            val c1 = TextUtils.indexOf("", "").toChar()
                            val i3 = KeyEvent.normalizeMetaState(0) + 5
                            val i4 = android.os.Process.getElapsedCpuTime().compareTo(0L) + 4
                            o = ReflectionCache.resolve(
                                c1, i3, i4,
                                149817830, false, "",
                                arrayOf<Class<*>>(Int::class.java, Int::class.java)
                            )

                        }
                        // A null receiver means a static method; its Char result replaces the
                        // offset char at the same position.
                        val charValue = (o as Method).invoke(null, *os1) as Char
                        out[position] = charValue
                        val os2: Array<Any?> = arrayOf(decodeState, decodeState)
                        // Receives the same decodeState as both arguments; this call is what moves
                        // the loop forward.
                        var o1: Any? = ReflectionCache.lookup(-890660369)
                        if (o1 == null) {
                            val c1 = (1 - SystemClock.elapsedRealtime()
                                .compareTo(0L)).toChar()
                            val i3 = View.MeasureSpec.makeMeasureSpec(0, 0) + 158
                            val minVolume = AudioTrack.getMinVolume()
                            val i4 = 5 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                            val b: Byte = 0
                            val b1: Byte = b

                            o1 = ReflectionCache.resolve(
                                c1, i3, i4, -102610170, false
                                , decodeBytes(b, b1.toInt(), b1),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }

                        (o1 as Method).invoke(null, *os2)
                        val i3 = stateCounterA + 71
                        stateCounterB = i3 % 128

                        val i4 = i3 % 2

                    } catch (e1: Throwable) {
                        // Method.invoke wraps the target's exception in InvocationTargetException,
                        // so the cause is rethrown to surface the original; without a cause the
                        // caught throwable itself is thrown.
                        val cause = e1.cause

                        if (cause != null) {
                            throw cause
                        } else {
                            throw e1
                        }
                    }
                }
                // Left rotation through a copy: with length 5 and shift 2, abcde becomes cdeab.
                // shift must not exceed length, or arraycopy receives a negative length.
                if (shift > 0) {
                    val i3 = stateCounterB + 111
                    stateCounterA = i3 % 128
                    val i4 = i3 % 2
                    decodeState.shift = shift
                    val cs2 = CharArray(length)
                    System.arraycopy(out, 0, cs2, 0, length)
                    System.arraycopy(
                        cs2, 0, out, length - decodeState.shift, decodeState
                            .shift
                    )
                    System.arraycopy(
                        cs2,
                        decodeState.shift, out, 0, length - decodeState.shift
                    )
                }
                if (reverse) {
                    val i3 = stateCounterA + 103

                    stateCounterB = i3 % 128

                    val cs2: CharArray

                    if (i3 % 2 == 0) {
                        cs2 = CharArray(length)
                        decodeState.index = 1

                    } else {
                        cs2 = CharArray(length)
                        decodeState.index = 0
                    }

                    // Fills cs2 from the end of out, so with length 3, abc becomes cba; index
                    // advances only through the reflective call below.
                    while (decodeState.index < length) {

                        cs2[decodeState.index] = out[length - decodeState.index - 1]

                        try {
                            val os1: Array<Any?> = arrayOf(decodeState, decodeState)
                            // Uses the same lookup id and resolve arguments pattern as the
                            // advancing call in the first loop.
                            var o: Any? = ReflectionCache.lookup(-890660369)
                            if (o == null) {
                                val minVolume = AudioTrack.getMinVolume()
                                val c = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar()
                                val i4 = (ViewConfiguration.getKeyRepeatDelay() shr
                                    16) + 158
                                val i5 = TextUtils.indexOf(
                                    "",
                                    '0',
                                    0,
                                    0
                                ) + 6
                                val i6: Byte = 0
                                val b1: Byte = i6

                                o = ReflectionCache.resolve(
                                    c, i4, i5, -102610170,
                                    false, decodeBytes(i6, b1.toInt(), b1),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                )
                            }

                            (o as Method).invoke(null, *os1)

                        } catch (e1: Throwable) {
                            val cause = e1.cause

                            if (cause != null) {
                                throw cause
                            } else {
                                throw e1
                            }
                        }
                    }
                    // out is swapped only after the loop, so every read during reversal comes from
                    // the rotated array.
                    out = cs2
                }
                output[0] = String(out)
            } catch (undeclared: Throwable) {
                throw rethrow(undeclared)
            }
        }

        /**
         * Produces 3*b + 1 bytes: the first is 99 - 4*b1, and each later one subtracts the next
         * emptyBytes entry, starting after index 3 - 3*i, from the running value. With b of 0 the
         * loop writes one byte and returns at once. The String constructor used takes each byte as
         * a char with a zero high byte.
         */
        private fun decodeBytes(b: Byte, i: Int, b1: Byte): String {
            val bytes = emptyBytes
            val length = b * 3
            var value = 99 - b1 * 4
            var index = 3 - i * 3
            val result = ByteArray(length + 1)
            var pos = -1
            if (bytes == null) {
                value = -value + length
                pos = -1
            }
            while (true) {
                pos++
                index++
                result[pos] = value.toByte()
                if (pos == length) {
                    return java.lang.String(result, 0) as String
                }
                value = -bytes[index] + value
            }
        }

        /**
         * Never returns normally, because it throws its argument; the RuntimeException return type
         * only lets callers write throw rethrow(x).
         */
        private fun rethrow(thrown: Throwable): RuntimeException {
            throw thrown
        }
    }
}

/*
 * Adapts a LoginViewModel receiver into a no-argument function whose invoke runs handleAction
 * once. Its name and signature strings come from decode, which is seeded from Process values.
 * decode turns each input char into a long through a resolved method and combines that long with
 * keyMask. A second pass then narrows every long back to a char. A CharState object carries the
 * cursor and seed into each resolved method. The companion counters are updated around every call
 * and every decode step without synchronisation.
 */
package net.dravonix.ssmarket.feature.common.login.presentation.main

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.AdaptedFunctionReference
import x.CharState
import x.MethodResolver

internal class LoginActivityFunctionP(target: Any?) : AdaptedFunctionReference(
    0,
    target,
    LoginViewModel::class.java,
    run {
        /**
         * getThreadPriority returns a value in -20..19, so adding 20 gives 0..39, the shift by 6
         * gives 0, and the seed is 6473 for any valid priority.
         */
        val seed = 6473 - ((Process.getThreadPriority(0) + 20) shr 6)
        val out = arrayOfNulls<Any>(1)
        decode(charArrayOf(), seed, out)
        (out[0] as String).intern()
    },
    run {
        val elapsedCpuTime = Process.getElapsedCpuTime()
        // The seed is 47807 when the process has used CPU time, and 47806 when the reported time
        // is zero.
        val seed = (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 47806
        val out = arrayOfNulls<Any>(1)
        decode(charArrayOf(), seed, out)
        (out[0] as String).intern()
    },
    8
), () -> Unit {

    // Casts the bound receiver and calls handleAction once.
    private fun invokeTarget() {
        callCounterA = (callCounterB + 1) % 128
        (receiver as LoginViewModel).handleAction()
        // Overwrites the value set two lines above, so only this update survives the call.
        callCounterA = (callCounterB + 13) % 128
    }

    override fun invoke() {
        callCounterB = (callCounterA + 109) % 128
        invokeTarget()
        val step = callCounterA + 29
        callCounterB = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    // Counters and keyMask are shared by all instances and by both string builds.
    companion object {
        private val nameTable: ByteArray? = byteArrayOf()
        private const val SEED = 17
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        private var callCounterA = 0
        private var callCounterB = 1
        /**
         * Combined with fixed constants in the two conversion branches of decode.
         */
        private var keyMask = 7468857960822652526L

        // Decodes an obfuscated string and stores it in out[0].
        private fun decode(encoded: CharArray, seed: Int, out: Array<Any?>) {
            val state = CharState()
            state.seed = seed
            val length = encoded.size
            val values = LongArray(length)
            state.index = 0
            // The outer loop never increments state.index; only the method invoked with state
            // after each conversion can advance it, so termination depends on that call.
            while (true) {
                if (state.index >= encoded.size) {
                    val result = CharArray(length)
                    state.index = 0
                    while (state.index < encoded.size) {
                        val step = decodeCounterB + 101
                        decodeCounterA = step % 128
                        if (step % 2 != 0) {
                            result[state.index] = values[state.index].toInt().toChar()
                            try {
                                var method = MethodResolver.find(-820638263)
                                if (method == null) {
                                    val argument = Color.rgb(0, 0, 0) + 16777221
                                    val key = Color.green(0).toChar()
                                    val limit = 250 - (ViewConfiguration.getTouchSlop() shr 8)
                                    val zero: Byte = 0
                                    method = MethodResolver.resolve(
                                        argument, key, limit, -465947671, false,
                                        decodeName(zero.toShort(), zero.toShort(), (zero - 1).toByte()),
                                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                    )
                                }
                                (method as Method).invoke(null, state, state)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val overflow = 37 / 0
                            continue
                        }
                        result[state.index] = values[state.index].toInt().toChar()
                        try {
                            var method = MethodResolver.find(-820638263)
                            if (method == null) {
                                val argument = TextUtils.indexOf("", "", 0) + 5
                                val key = (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar()
                                val limit = TextUtils.indexOf("", '0', 0) + 251
                                val zero: Byte = 0
                                method = MethodResolver.resolve(
                                    argument, key, limit, -465947671, false,
                                    decodeName(zero.toShort(), zero.toShort(), (zero - 1).toByte()),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Reached only after the output loop has walked state.index across every
                    // position.
                    out[0] = String(result)
                    return
                }
                // The parity of the counter sum decides whether this position uses the remainder
                // or the xor combination.
                val step = decodeCounterA + 45
                decodeCounterB = step % 128
                if (step % 2 == 0) {
                    val position = state.index
                    val current = encoded[state.index]
                    val value: Long
                    try {
                        var method = MethodResolver.find(-1010235412)
                        if (method == null) {
                            val argument = 5 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                            val minVolume = AudioTrack.getMinVolume()
                            method = MethodResolver.resolve(
                                argument,
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                                220 - Drawable.resolveOpacity(0, 0), -387630644, false, "",
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java)
                            )
                        }
                        // One resolved method turns the char code into a long, using state as
                        // context.
                        value = (method as Method).invoke(null, current.code, state, state) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The divisor sum exceeds Long.MAX_VALUE and wraps to a negative number;
                    // Kotlin's % keeps the dividend's sign, so any value smaller in magnitude than
                    // the divisor passes through unchanged.
                    values[position] = value % (keyMask - (-3180277794055948496L))
                    try {
                        var method = MethodResolver.find(-820638263)
                        if (method == null) {
                            val argument = TextUtils.indexOf("", "") + 5
                            val key = (ViewConfiguration.getTouchSlop() shr 8).toChar()
                            val limit = (KeyEvent.getMaxKeyCode() shr 16) + 250
                            val zero: Byte = 0
                            method = MethodResolver.resolve(
                                argument, key, limit, -465947671, false,
                                decodeName(zero.toShort(), zero.toShort(), (zero - 1).toByte()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val position = state.index
                    val current = encoded[state.index]
                    val value: Long
                    try {
                        var method = MethodResolver.find(-1010235412)
                        if (method == null) {
                            val argument = 5 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                            val key = TextUtils.indexOf("", "", 0).toChar()
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            method = MethodResolver.resolve(
                                argument, key,
                                219 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
                                -387630644, false, "",
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java)
                            )
                        }
                        value = (method as Method).invoke(null, current.code, state, state) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // An xor with a constant derived from keyMask, which, unlike the remainder
                    // branch, changes every bit pattern and can be undone by repeating it.
                    values[position] = value xor (keyMask xor -0x2c229dcdc9c488d0L)
                    try {
                        var method = MethodResolver.find(-820638263)
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val argument = 6 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                            val minVolume = AudioTrack.getMinVolume()
                            val key = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar()
                            val limit = View.MeasureSpec.getSize(0) + 250
                            val zero: Byte = 0
                            method = MethodResolver.resolve(
                                argument, key, limit, -465947671, false,
                                decodeName(zero.toShort(), zero.toShort(), (zero - 1).toByte()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
        }

        /**
         * Builds 1 - 2·s1 bytes starting at 68 + 2·s and subtracts later table entries. The call
         * sites pass s = 0, s1 = 0 and b = -1, so one byte is written and the method returns
         * before the table is read.
         */
        private fun decodeName(s: Short, s1: Short, b: Byte): String {
            val doubled = s1 * 2
            val table = nameTable
            var tableIndex = b + 4
            var current = s * 2 + 68
            val bytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            var position: Int
            if (table == null) {
                position = 0
                // With a null table the start value moves by -last, which is 0 at the current call
                // sites.
                current += -last
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = current.toByte()
                tableIndex++
                if (position == last) {
                    return java.lang.String(bytes, 0).toString()
                }
                position++
                current += -table!![tableIndex]
            }
        }
    }
}

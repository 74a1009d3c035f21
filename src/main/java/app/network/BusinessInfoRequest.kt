/*
 * Wraps a no-argument call on a GlobalJoinBusinessInfoViewModel receiver as a Kotlin function
 * reference, so it can be used where a () -> Any? is expected. The reference's name and signature
 * are built during construction by nameOf and signatureOf. Both run decryptString over a char
 * array with a platform-derived key and read the result back from a one-element out array. invoke
 * delegates to invokeReceiver, which passes the receiver and values drawn from RuntimeSeed to a
 * static dispatch entry point. The companion counters are static, so every instance shares them,
 * and they stay in 0..127 through modulo 128.
 */
package app.network

import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.common.join.presentation.global.businessinfo.GlobalJoinBusinessInfoViewModel

/**
 * Arity 0 in the super call matches Function0. The receiver is taken as Any? here and is cast only
 * inside invokeReceiver, so a receiver of another type fails with ClassCastException when invoked,
 * not when constructed.
 */
internal class BusinessInfoRequest(
    feature: Any?,
) : FunctionReferenceImpl(0, feature, GlobalJoinBusinessInfoViewModel::class.java, nameOf(), signatureOf(), 0), Function0<Any?> {
    override fun invoke(): Any? {
        // The counter step wraps modulo 128; with callTick still at its initial 0, tick is 9 and
        // callTock becomes 9.
        val tick = callTick + 9
        callTock = tick % 128
        val parity = tick % 2
        invokeReceiver()
        val unit = Unit
        if (parity == 0) {
            throw NullPointerException()
        }
        return unit
    }

    fun invokeReceiver() {
        val tick = callTock + 79
        callTick = tick % 128
        // The receiver travels as the only element of an argument array, and the cast fails here
        // if it is not a GlobalJoinBusinessInfoViewModel.
        val args = arrayOf<Any?>(receiver as GlobalJoinBusinessInfoViewModel)
        val first = RuntimeSeed.value()
        val second = RuntimeSeed.value()
        val third = RuntimeSeed.value()
        // The inline RuntimeSeed.value() is evaluated after first, second and third, so dispatch
        // receives the fourth drawn value ahead of the three earlier ones.
        GlobalJoinBusinessInfoViewModel.dispatch(RuntimeSeed.value(), -1782439245, first, second, third, args, 1782439247)
        val endTick = callTock + 67
        callTick = endTick % 128
    }

    private companion object {
        /**
         * Every decodeLiteral call in this file passes count 0, which returns before this table is
         * indexed.
         */
        private val ENCODED_BYTES: ByteArray? = byteArrayOf()
        private val ENCODED_SEED: Int = 55

        /**
         * decodeTick is written in the first loop and at the end of decryptString, while
         * decodeTock is written only in the second loop.
         */
        private var decodeTick: Int = 0
        private var decodeTock: Int = 1
        private var callTick: Int = 0
        private var callTock: Int = 1

        /**
         * Source of the per-char mask; the two branches of decryptString derive the mask from it
         * differently, one by multiplying and one by xoring with a constant.
         */
        private var mixSeed: Long = 6560558155124698319L

        private fun nameOf(): String {
            val chars = charArrayOf()
            // For any process id below 2^22 the shift yields 0, so the key is 28393.
            val key = (Process.myPid() shr 22) + 28393
            val out = arrayOfNulls<Any>(1)
            decryptString(chars, key, out)
            // intern returns the pooled canonical instance, so repeated constructions share one
            // String object for an equal value.
            return (out[0] as String).intern()
        }

        private fun signatureOf(): String {
            val chars = charArrayOf()
            // For a scroll delay below 65536 ms the shift yields 0 and the key is 23911.
            val key = 23911 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
            val out = arrayOfNulls<Any>(1)
            decryptString(chars, key, out)
            return (out[0] as String).intern()
        }

        // Decodes the chars through reflectively loaded helpers and stores the result in out[0].
        private fun decryptString(chars: CharArray, key: Int, out: Array<Any?>) {
            // The same state instance is passed as both object arguments to each helper, so the
            // helpers read and update its key and index on one shared object.
            val state = CipherState()
            state.key = key
            val length = chars.size
            val mixed = LongArray(length)
            state.index = 0
            // Nothing in this method increments state.index, so the loop ends only because the
            // helper invoked after each char advances it.
            while (state.index < chars.size) {
                val tick = decodeTock + 73
                decodeTick = tick % 128
                // decodeTock does not change inside this loop, so every char of one call takes the
                // same branch; with decodeTock at its initial 1, tick is 74 and the else branch
                // runs.
                if (tick % 2 != 0) {
                    val position = state.index
                    val c = chars[state.index]
                    val value = try {
                        // Each helper is cached under a numeric id, and the loader arguments are
                        // computed only when the lookup returns null.
                        var method = ReflectionCache.find(-425555394)
                        if (method == null) {
                            val seed = (21694 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar()
                            val start = Color.argb(0, 0, 0, 0) + 178
                            val size = 5 - KeyEvent.keyCodeFromString("")
                            val zero: Byte = 0
                            val one = (zero + 1).toByte()
                            method = ReflectionCache.load(
                                seed, start, size, -710321961, false,
                                decodeLiteral(zero.toInt(), one, (one - 1).toByte()),
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Any::class.java, Any::class.java),
                            )
                        }
                        (method as Method).invoke(null, c.code, state, state) as Long
                    } catch (e: Throwable) {
                        // Method.invoke wraps a helper's exception in InvocationTargetException,
                        // so rethrowing the cause surfaces the helper's own exception; a failure
                        // with no cause is rethrown as is.
                        throw e.cause ?: e
                    }
                    // position was captured before the helper ran, so the masked value lands in
                    // the slot of the char just read even if the helper moved state.index.
                    mixed[position] = value xor (mixSeed * -8542186829820723176L)
                    try {
                        var method = ReflectionCache.find(-820789072)
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val seed = ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                                    + 48805).toChar()
                            val start = (ViewConfiguration.getFadingEdgeLength() shr 16) + 240
                            val size = TextUtils.lastIndexOf("", '0', 0, 0) + 6
                            val zero: Byte = 0
                            val same: Byte = zero
                            method = ReflectionCache.load(
                                seed, start, size, -65531303, false,
                                decodeLiteral(zero.toInt(), same, same),
                                arrayOf<Class<*>?>(Any::class.java, Any::class.java),
                            )
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val position = state.index
                    val c = chars[state.index]
                    val value = try {
                        var method = ReflectionCache.find(-425555394)
                        if (method == null) {
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            val seed = ((if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
                                    + 21694).toChar()
                            val start = (ViewConfiguration.getTapTimeout() shr 16) + 178
                            val size = 5 - (ViewConfiguration.getTouchSlop() shr 8)
                            val zero: Byte = 0
                            val one = (zero + 1).toByte()
                            method = ReflectionCache.load(
                                seed, start, size, -710321961, false,
                                decodeLiteral(zero.toInt(), one, (one - 1).toByte()),
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Any::class.java, Any::class.java),
                            )
                        }
                        (method as Method).invoke(null, c.code, state, state) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Same flow as the first branch, but the mask is mixSeed xored with a constant
                    // instead of multiplied.
                    mixed[position] = value xor (mixSeed xor 0x89740e5633840018UL.toLong())
                    try {
                        var method = ReflectionCache.find(-820789072)
                        if (method == null) {
                            val seed = ((ViewConfiguration.getWindowTouchSlop() shr 8) + 48806).toChar()
                            val start = ExpandableListView.getPackedPositionChild(0L) + 241
                            val size = View.combineMeasuredStates(0, 0) + 5
                            val zero: Byte = 0
                            val same: Byte = zero
                            method = ReflectionCache.load(
                                seed, start, size, -65531303, false,
                                decodeLiteral(zero.toInt(), same, same),
                                arrayOf<Class<*>?>(Any::class.java, Any::class.java),
                            )
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // In the second pass, toInt().toChar() keeps only the low 16 bits of each mixed long,
            // and the same index-advancing helper drives the loop.
            val decoded = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val tick = decodeTick + 37
                decodeTock = tick % 128
                decoded[state.index] = mixed[state.index].toInt().toChar()
                try {
                    var method = ReflectionCache.find(-820789072)
                    if (method == null) {
                        val seed = ((Process.myPid() shr 22) + 48806).toChar()
                        val start = 240 - (ViewConfiguration.getTouchSlop() shr 8)
                        val size = 5 - View.resolveSizeAndState(0, 0, 0)
                        val zero: Byte = 0
                        val same: Byte = zero
                        method = ReflectionCache.load(
                            seed, start, size, -65531303, false,
                            decodeLiteral(zero.toInt(), same, same),
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java),
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = String(decoded)
            // out[0] is written only after both passes finish, so an exception from any helper
            // propagates and leaves it null.
            val tick = decodeTock + 1
            decodeTick = tick % 128
            out[0] = result
        }

        // Builds a short Latin-1 string from the encoded byte table.
        private fun decodeLiteral(count: Int, start: Byte, offset: Byte): String {
            // The output has count*4 + 1 bytes. The first byte is start*2 + 114, and each later
            // byte adds the next table byte, read from position 4 - offset*3 onward, to a running
            // value. With count 0, last is 0 and a single byte is produced.
            var position = 4 - offset * 3
            var value = start * 2 + 114
            val source = ENCODED_BYTES
            val last = count * 4
            val bytes = ByteArray(last + 1)
            var index: Int
            if (source == null) {
                value = position + value
                position++
                index = 0
            } else {
                index = 0
            }
            while (true) {
                // toByte keeps the low 8 bits, so the running value wraps modulo 256, and
                // ISO_8859_1 maps each byte to exactly one char.
                bytes[index] = value.toByte()
                if (index == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val step = source!![position]
                index++
                value += step
                position++
            }
        }
    }
}

/*
 * Adapts a one-argument String callback into a call to write on the JoinStep3CEOViewModel held as
 * bound receiver, with the reference name and signature built by decodeString. invoke and
 * forwardWrite step readCounter and stepCounter, which the companion shares, around that single
 * call. decodeString makes two passes over its input. The first pass turns each char into a masked
 * Long through a reflected method, and the second narrows every Long back to a char. A reflected
 * advance method moves a StreamCipherState between positions.
 */
package app.network

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.common.join.presentation.local.step3.JoinStep3CEOViewModel

internal class CeoWriteForwarder(boundReceiver: Any?) :
    FunctionReferenceImpl(
        1,
        boundReceiver,
        JoinStep3CEOViewModel::class.java,
        decodeString(charArrayOf(), Color.blue(0) + 28643).intern(),
        decodeString(charArrayOf(), TextUtils.getTrimmedLength("") + 14621).intern(),
        0,
    ), Function1<String, Unit> {
    override fun invoke(p1: String) {
        // Traced from the start values: entry is 1+75, so readCounter is 76. forwardWrite computes
        // 76+53=129, giving stepCounter 1, then 1+119=120 for readCounter. exit here is
        // 120+97=217, which is odd, so stepCounter becomes 89 and nothing is thrown.
        val entry = stepCounter + 75
        readCounter = entry % 128
        this.forwardWrite(p1)
        val exit = readCounter + 97
        stepCounter = exit % 128
        if (exit % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * There is no branch here: write runs exactly once per call, between the two counter updates.
     */
    fun forwardWrite(p1: String) {
        val step = readCounter + 53
        stepCounter = step % 128
        (receiver as JoinStep3CEOViewModel).write(p1)
        val next = stepCounter + 119
        readCounter = next % 128
    }

    private companion object {
        private val ENCODED_BYTES: ByteArray = byteArrayOf()

        private const val SEED: Int = 201

        // Shared counters; their parity selects the failing branches.
        private var opSlotA: Int = 0

        private var opSlotB: Int = 1

        private var readCounter: Int = 0

        private var stepCounter: Int = 1

        private var seedLong: Long = -3999671061205757808L

        /**
         * state.index is reset to 0 between the two passes, and only the reflected advance method
         * moves it forward. buf keeps the whole first pass, so the second pass needs no further
         * mixing.
         */
        private fun decodeString(cs: CharArray, lenSeed: Int): String {
            val state = StreamCipherState()
            // lenSeed is kept only as the state's seed, which reaches the mixing method through
            // the state arguments.
            state.seed = lenSeed
            val length = cs.size
            val buf = LongArray(length)
            state.index = 0
            opSlotA = (opSlotB + 73) % 128
            try {
                while (state.index < cs.size) {
                    opSlotA = (opSlotB + 39) % 128
                    val slot = state.index
                    val value = cs[state.index]
                    var mixMethod: Any? = MethodCache.find(-425555394)
                    if (mixMethod == null) {
                        mixMethod = MethodCache.resolve(
                            (21694 - View.MeasureSpec.getMode(0)).toChar(),
                            View.MeasureSpec.getSize(0) + 178,
                            TextUtils.indexOf("", '0', 0, 0) + 6,
                            -710321961,
                            false,
                            decodeMethodName(-1, 0, 0),
                            arrayOf<Class<*>>(Integer.TYPE, Any::class.java, Any::class.java),
                        )
                    }
                    val mixed = (mixMethod as Method).invoke(null, value.code, state, state) as Long
                    // The mask is seedLong xored with a fixed constant, recomputed for each char
                    // but the same at every position.
                    buf[slot] = mixed xor (seedLong xor 0x89740e5633840018uL.toLong())

                    // Moves the cipher state on to the next position.
                    var advanceMethod: Any? = MethodCache.find(-820789072)
                    if (advanceMethod == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        advanceMethod = MethodCache.resolve(
                            (48807 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                            240 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                            5 - (ViewConfiguration.getTapTimeout() shr 16),
                            -65531303,
                            false,
                            decodeMethodName(-1, 1, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java),
                        )
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                }

                val out1 = CharArray(length)
                state.index = 0
                while (state.index < cs.size) {
                    opSlotB = (opSlotA + 87) % 128
                    // toInt() followed by toChar() keeps only the low 16 bits of each masked Long.
                    out1[state.index] = buf[state.index].toInt().toChar()
                    var advanceMethod: Any? = MethodCache.find(-820789072)
                    if (advanceMethod == null) {
                        advanceMethod = MethodCache.resolve(
                            (48805 - ImageFormat.getBitsPerPixel(0)).toChar(),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 241,
                            5 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                            -65531303,
                            false,
                            decodeMethodName(-1, 1, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java),
                        )
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                }
                return String(out1)
            } catch (e: Throwable) {
                // The catch covers both passes and rethrows the cause of a wrapped reflective
                // error when there is one.
                throw e.cause ?: e
            }
        }

        /**
         * The first byte is 116 - seed * 2, followed by length * 3 more bytes, each subtracting an
         * ENCODED_BYTES entry. pos is incremented before each write, so the first entry read is at
         * start + 5.
         */
        private fun decodeMethodName(start: Int, seed: Int, length: Int): String {
            val table = ENCODED_BYTES
            var value = 116 - seed * 2
            val last = length * 3
            var pos = start + 4
            val out = ByteArray(last + 1)
            var i = 0
            while (true) {
                pos++
                out[i] = value.toByte()
                if (i == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                i++
                value = -table[pos] + value
            }
        }
    }
}

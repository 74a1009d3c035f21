/*
 * Adapts a String and Long callback into a call to read on the JoinStep3CEOViewModel bound as
 * receiver, with the reference name and signature built by decodeString. invoke and forwardRead
 * step cursor and cursorStep, which the companion shares across all instances, and read runs once
 * per call in either branch. decodeString works on pairs of chars, putting each pair through 16
 * rounds of two half-updates. Each half-update is a reflected method fetched through MethodCache,
 * and a further reflected method advances the state between pairs.
 */
package app.network

import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.common.join.presentation.local.step3.JoinStep3CEOViewModel

internal class CeoReadForwarder(boundReceiver: Any?) :
    FunctionReferenceImpl(
        2,
        boundReceiver,
        JoinStep3CEOViewModel::class.java,
        decodeString(charArrayOf(), 14 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).intern(),
        decodeString(charArrayOf(), TextUtils.getOffsetAfter("", 0) + 36).intern(),
        0,
    ), Function2<String, Long, Unit> {
    override fun invoke(
        p1: String,
        p2: Long,
    ) {
        // Traced from the start values: entry is 0+39, so cursorStep is 39. forwardRead stores
        // 0+105=105 in cursorStep, which is odd, so read runs without a throw. exit here is then
        // 105+83=188, leaving cursor at 60.
        val entry = cursor + 39
        cursorStep = entry % 128
        this.forwardRead(p1, p2)
        val exit = cursorStep + 83
        cursor = exit % 128
        if (exit % 2 != 0) {
            throw NullPointerException()
        }
    }

    fun forwardRead(p1: String, p2: Long) {
        val step = cursor + 105
        cursorStep = step % 128
        // Both branches call read with the same arguments; only the even branch then throws
        // NullPointerException.
        if (step % 2 == 0) {
            (receiver as JoinStep3CEOViewModel).read(p1, p2)
            throw NullPointerException()
        }
        (receiver as JoinStep3CEOViewModel).read(p1, p2)
    }

    private companion object {
        private val ENCODED_BYTES: ByteArray = byteArrayOf()

        private const val SEED: Int = 120

        // Shared counters; their parity selects the failing branches.
        private var opSlotA: Int = 0

        private var opSlotB: Int = 1

        private var cursor: Int = 0

        private var cursorStep: Int = 1

        /**
         * These are per-half keys. Each shift key is xored with a fixed constant and cut to 16
         * bits before being added inside its half-round. The round keys go to the reflected method
         * unchanged.
         */
        private var secondShiftKey: Char = '\uEB18'

        private var secondRoundKey: Char = '\u5D7F'

        private var firstShiftKey: Char = '\u6B94'

        private var firstRoundKey: Char = '\u9A68'

        /**
         * Reads cs at index and index + 1, so cs is expected to hold an even number of chars. Each
         * decoded pair is written to the same two positions in out1, and lenSeed sets how many
         * leading chars form the result.
         */
        private fun decodeString(cs: CharArray, lenSeed: Int): String {
            val state = BlockCipherState()
            val out1 = CharArray(cs.size)
            state.index = 0
            val block = CharArray(2)
            while (state.index < cs.size) {
                opSlotA = (opSlotB + 9) % 128
                block[0] = cs[state.index]
                block[1] = cs[state.index + 1]
                opSlotB = (opSlotA + 61) % 128
                // sum starts at 58224 and drops by 40503 per round as an Int, so it is 17721 after
                // one round and -22782 after two. Both halves of a round use the same sum.
                var sum = 58224
                var round = 0
                try {
                    // 16 two-half rounds over the current character pair.
                    while (round < 16) {
                        val right = block[1]
                        val left = block[0]
                        // The right half is updated from the left. Left plus sum is xored with
                        // left shifted up by four plus the key char, shifted is left moved down by
                        // five, and the reflected method folds these with the round key into the
                        // new right char.
                        val mixed = (left.code + sum) xor
                            ((left.code shl 4) + (firstShiftKey.code.toLong() xor 0xaa02804bc172a5feuL.toLong()).toInt().toChar().code)
                        val shifted = left.code ushr 5
                        val roundKey = firstRoundKey
                        var firstMethod: Any? = MethodCache.find(-962983028)
                        if (firstMethod == null) {
                            firstMethod = MethodCache.resolve(
                                (7539 - TextUtils.indexOf("", '0', 0)).toChar(),
                                67 - ExpandableListView.getPackedPositionGroup(0L),
                                (Process.myTid() shr 22) + 5,
                                -174991003,
                                false,
                                "",
                                arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE),
                            )
                        }
                        val newRight = (firstMethod as Method).invoke(null, right.code, mixed, shifted, roundKey.code) as Char
                        block[1] = newRight

                        // The left half is computed from the right half just written, so the two
                        // halves must run in this order.
                        val left2 = block[0]
                        val mixed2 = (newRight.code + sum) xor
                            ((newRight.code shl 4) + (secondShiftKey.code.toLong() xor 0xaa02804bc172a5feuL.toLong()).toInt().toChar().code)
                        val shifted2 = newRight.code ushr 5
                        val roundKey2 = secondRoundKey
                        // This uses the same lookup key as the first half, so both halves share
                        // one method and differ only in the key chars passed in.
                        var secondMethod: Any? = MethodCache.find(-962983028)
                        if (secondMethod == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            secondMethod = MethodCache.resolve(
                                (View.getDefaultSize(0, 0) + 7540).toChar(),
                                (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 66,
                                5 - TextUtils.getOffsetAfter("", 0),
                                -174991003,
                                false,
                                "",
                                arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE),
                            )
                        }
                        block[0] = (secondMethod as Method).invoke(null, left2.code, mixed2, shifted2, roundKey2.code) as Char
                        sum -= 40503
                        round++
                    }
                    // Only the pair left after all 16 rounds is stored; out1 is a separate array,
                    // so cs itself is not changed.
                    out1[state.index] = block[0]
                    out1[state.index + 1] = block[1]

                    // Moves the cipher state on to the next pair.
                    var advanceMethod: Any? = MethodCache.find(-895938823)
                    if (advanceMethod == null) {
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        advanceMethod = MethodCache.resolve(
                            (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                            246 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
                            4 - TextUtils.indexOf("", '0'),
                            -107815920,
                            false,
                            decodeMethodName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java),
                        )
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Reflective calls wrap errors, so the underlying cause is rethrown when there
                    // is one, else the wrapper itself.
                    throw e.cause ?: e
                }
            }
            // String(chars, offset, count) requires lenSeed to be no larger than out1.size.
            val result = String(out1, 0, lenSeed)
            opSlotB = (opSlotA + 23) % 128
            return result
        }

        /**
         * Uses the same delta scheme with other factors. The first byte is seed * 3 + 120,
         * followed by length * 2 more bytes, each subtracting ENCODED_BYTES entries read from
         * index start * 3 + 4 onward.
         */
        private fun decodeMethodName(seed: Int, start: Int, length: Int): String {
            var pos = start * 3 + 4
            val last = length * 2
            var value = seed * 3 + 120
            val table = ENCODED_BYTES
            val out = ByteArray(last + 1)
            var i = -1
            while (true) {
                i++
                out[i] = value.toByte()
                if (i == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                value += -table[pos]
                pos++
            }
        }
    }
}

/*
 * Adapts a two-argument callback of String and Long into a call to bind on the
 * JoinStep3CEOViewModel held as the bound receiver. The Kotlin function-reference base class
 * stores that receiver together with a name and a signature that decodeString builds at
 * construction. invoke and forwardBind step readCounter and stepCounter, which the companion
 * shares across every instance. decodeString fetches its mixing and advancing steps as reflected
 * methods through MethodCache and gets their names from decodeMethodName.
 */
package app.network

import android.graphics.Color
import android.os.SystemClock
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.common.join.presentation.local.step3.JoinStep3CEOViewModel

internal class CeoBindForwarder(boundReceiver: Any?) :
    FunctionReferenceImpl(
        2,
        boundReceiver,
        JoinStep3CEOViewModel::class.java,
        decodeString(charArrayOf(), -ExpandableListView.getPackedPositionChild(0L)).intern(),
        decodeString(charArrayOf(), (ViewConfiguration.getJumpTapTimeout() shr 16) + 1).intern(),
        0,
    ), Function2<String, Long, Unit> {
    override fun invoke(
        p1: String,
        p2: Long,
    ) {
        // Traced from the start values: entry is 0+83, so stepCounter is 83. forwardBind computes
        // 83+57=140, sets readCounter to 12 and does not throw. It then sets stepCounter to
        // 12+31=43, and exit here is 43+37=80, which is even.
        val entry = readCounter + 83
        stepCounter = entry % 128
        this.forwardBind(p1, p2)
        val exit = stepCounter + 37
        readCounter = exit % 128
        if (exit % 2 != 0) {
            throw NullPointerException()
        }
    }

    fun forwardBind(p1: String, p2: Long) {
        val step = stepCounter + 57
        readCounter = step % 128
        // Both branches call bind with the same arguments; the odd branch then throws
        // NullPointerException instead of updating stepCounter.
        if (step % 2 != 0) {
            (receiver as JoinStep3CEOViewModel).bind(p1, p2)
            throw NullPointerException()
        }
        (receiver as JoinStep3CEOViewModel).bind(p1, p2)
        val next = readCounter + 31
        stepCounter = next % 128
    }

    private companion object {
        private val ENCODED_BYTES: ByteArray = byteArrayOf()

        private const val SEED: Int = 7

        // Shared counters; their parity selects the failing branches.
        private var opSlotA: Int = 0

        private var opSlotB: Int = 1

        private var readCounter: Int = 0

        private var stepCounter: Int = 1

        private var seedLong: Long = -2115635636902171845L

        /**
         * The first four chars of the expanded buffer act as a repeating key. Each later char at
         * position p is xored with the char at p % 4; for example p = 6 uses chars[2] and offset
         * 2. The reflected method then rewrites that char using seedLong.
         */
        private fun decodeString(cs: CharArray, count: Int): String {
            val state = PrefixCipherState()
            val chars = PrefixCipherState.expand(seedLong xor 0xd76f80549a1406a4uL.toLong(), cs, count)
            state.position = 4
            opSlotB = (opSlotA + 35) % 128
            while (state.position < chars.size) {
                opSlotB = (opSlotA + 121) % 128
                state.offset = state.position - 4
                val target = state.position
                val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = seedLong
                try {
                    var mixMethod: Any? = MethodCache.find(-32949161)
                    if (mixMethod == null) {
                        val uptime = SystemClock.uptimeMillis()
                        mixMethod = MethodCache.resolve(
                            ((if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) - 1).toChar(),
                            Color.argb(0, 0, 0, 0) + 158,
                            View.MeasureSpec.getSize(0) + 5,
                            -855445826,
                            false,
                            decodeMethodName(0, 0, 0),
                            arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE),
                        )
                    }
                    // target is at least 4, so this write never touches the four key chars that
                    // later positions read.
                    chars[target] = (mixMethod as Method).invoke(null, mixed, offset, key) as Char

                    // Moves the cipher state on to the next position.
                    var advanceMethod: Any? = MethodCache.find(-275014553)
                    if (advanceMethod == null) {
                        val elapsed = SystemClock.elapsedRealtime()
                        advanceMethod = MethodCache.resolve(
                            (1 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1)).toChar(),
                            77 - View.resolveSize(0, 0),
                            5 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                            -594522482,
                            false,
                            decodeMethodName(0, 1, 0),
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
            // Skips the four key chars, so the result has chars.size - 4 characters.
            return String(chars, 4, chars.size - 4)
        }

        /**
         * Produces length * 4 + 1 ISO-8859-1 bytes. The first byte is seed * 4 + 97, and each
         * following byte subtracts the next ENCODED_BYTES entry, starting at index start * 2 + 4.
         * With length 0 the table is not read.
         */
        private fun decodeMethodName(start: Int, seed: Int, length: Int): String {
            var pos = start * 2 + 4
            val table = ENCODED_BYTES
            var value = seed * 4 + 97
            val last = length * 4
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

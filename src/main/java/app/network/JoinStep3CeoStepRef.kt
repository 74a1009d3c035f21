/*
 * Wraps JoinStep3CEOViewModel's step selection as a one-argument function reference bound to the
 * view model passed to the constructor. The two name strings handed to FunctionReferenceImpl are
 * built by decodeString. decodeString runs a 16-round pairwise transform over key chars, using
 * round functions and a cursor step that are fetched from MethodCache and called reflectively.
 * invoke converts its argument to Int and passes it to invokeStep, which calls onStepSelected on
 * the bound receiver. The companion holds the key chars, the byte table read by lookupName and the
 * call counters that every instance shares.
 */
package app.network

import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.common.join.presentation.local.step3.JoinStep3CEOViewModel

/**
 * Both name arguments come from decodeString, with lengths worked out from platform calls. When
 * AudioTrack.getMaxVolume() is positive the first length is 15 - 1 = 14, and when uptimeMillis()
 * is positive the second is 1 + 17 = 18. Each decoded string is interned.
 */
internal class JoinStep3CeoStepRef(source: Any?) : FunctionReferenceImpl(
    1,
    source,
    JoinStep3CEOViewModel::class.java,
    decodeString(
        CharArray(0),
        15 - AudioTrack.getMaxVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }
    ).intern(),
    decodeString(
        CharArray(0),
        SystemClock.uptimeMillis().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } + 17
    ).intern(),
    0
), (Any?) -> Any? {

    // Casts the argument to Number and truncates it with toInt(), so 2.9 becomes 2 and a Long
    // outside Int range keeps only its low 32 bits. A null or non-numeric argument makes the cast
    // throw.
    override fun invoke(p1: Any?): Any? {
        val i = 2 % 2
        // The counters live in the companion, so every instance shares them, and the modulo keeps
        // callState in 0..127. For example, callSeed 1 gives step 34 and callState 34.
        val step = callSeed + 33
        callState = step % 128
        val parity = step % 2
        invokeStep((p1 as Number).toInt())
        val unit = Unit
        if (parity != 0) {
            val i3 = 17 / 0
        }
        return unit
    }

    // Casts the receiver bound in the constructor to JoinStep3CEOViewModel and forwards the index
    // to onStepSelected. A receiver of any other type makes the cast throw ClassCastException.
    fun invokeStep(i: Int) {
        val i1 = 2 % 2
        val step = callSeed + 25
        callState = step % 128
        val parity = step % 2
        (receiver as JoinStep3CEOViewModel).onStepSelected(i)
        if (parity != 0) {
            throw NullPointerException()
        }
    }

    companion object {
        /**
         * Byte table read by lookupName, starting at an offset derived from its third argument.
         */
        private val encodedData = ByteArray(0)
        private val dataLength = 147
        private var decodeSeed: Int = 0
        private var decodeState: Int = 1
        private var callState: Int = 0
        private var callSeed: Int = 1
        /**
         * These keys feed every round of decodeString. keyC and keyA are XORed with a 64-bit
         * constant and cut to 16 bits by toChar(), while keyD and keyB are passed unchanged as the
         * round function's last argument.
         */
        private var keyA: Char = '\uf656'
        private var keyB: Char = '\ucee6'
        private var keyC: Char = '\uad54'
        private var keyD: Char = '\uddc8'

        // Decodes the characters two at a time, running 16 rounds per pair; the round functions are looked up reflectively.
        private fun decodeString(keys: CharArray, length: Int): String {
            val i1 = 2 % 2
            // Only the reflective call after each pair moves the cursor, so the outer loop ends
            // only if that call advances cursor.index.
            val cursor = BlockCursor()
            val resultChars = CharArray(keys.size)
            cursor.index = 0
            val pair = CharArray(2)
            // keys must have even length, because for an odd size the last pass reads keys[index +
            // 1] past the end and throws ArrayIndexOutOfBoundsException.
            while (cursor.index < keys.size) {
                pair[0] = keys[cursor.index]
                pair[1] = keys[cursor.index + 1]
                // delta starts at 58224 and drops by 40503 each round. In Int arithmetic it
                // reaches 58224 - 16 * 40503 = -589824 after the sixteenth round.
                var delta = 58224
                var round = 0
                while (round < 16) {
                    val step = decodeSeed + 75
                    decodeState = step % 128
                    val parity = step % 2
                    val high = pair[1]
                    val low = pair[0]
                    // Mixes the low char with delta and with itself shifted left by 4 plus the
                    // transformed keyC. That value, low ushr 5, the high char and keyD go to the
                    // round function, whose Char result replaces pair[1].
                    val mixed = (low.code + delta) xor
                        ((low.code shl 4) + (keyC.code.toLong() xor -0x55fd7fb43e8d5a02L).toInt().toChar().code)
                    val shifted = low.code ushr 5
                    val roundKey = keyD
                    val first = try {
                        // The Method is looked up in MethodCache by a fixed key and resolved only
                        // on a miss. It is then invoked statically with four ints, and the cast to
                        // Char throws if it returns anything else.
                        val method = MethodCache.get(-962983028) ?: MethodCache.resolve(
                            ((ViewConfiguration.getLongPressTimeout() shr 16) + 7540).toChar(),
                            68 - ViewConfiguration.getScrollFriction().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
                            TextUtils.getOffsetBefore("", 0) + 5,
                            -174991003,
                            false,
                            "",
                            arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                        )
                        (method as Method).invoke(null, high.code, mixed, shifted, roundKey.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps failures in InvocationTargetException, so rethrowing
                        // the cause surfaces the callee's own exception. An exception with no
                        // cause is rethrown as is.
                        throw e.cause ?: e
                    }
                    // pair[1] must be written before the second half runs, because its new value,
                    // not the old high char, drives mixed2 and shifted2.
                    pair[1] = first
                    val low2 = pair[0]
                    val mixed2 = (first.code + delta) xor
                        ((first.code shl 4) + (keyA.code.toLong() xor -0x55fd7fb43e8d5a02L).toInt().toChar().code)
                    val shifted2 = first.code ushr 5
                    val roundKey2 = keyB
                    val second = try {
                        val method = MethodCache.get(-962983028) ?: MethodCache.resolve(
                            ((ViewConfiguration.getLongPressTimeout() shr 16) + 7540).toChar(),
                            ExpandableListView.getPackedPositionGroup(0L) + 67,
                            5 - (ViewConfiguration.getEdgeSlop() shr 16),
                            -174991003,
                            false,
                            "",
                            arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                        )
                        (method as Method).invoke(null, low2.code, mixed2, shifted2, roundKey2.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = second
                    delta -= 40503
                    round++
                }
                // After 16 rounds the pair goes back to the same two positions it was read from,
                // so the output order matches the input order.
                resultChars[cursor.index] = pair[0]
                resultChars[cursor.index + 1] = pair[1]
                // Advances the cursor to the next pair.
                try {
                    val method = MethodCache.get(-895938823) ?: MethodCache.resolve(
                        View.getDefaultSize(0, 0).toChar(),
                        TextUtils.indexOf("", "", 0, 0) + 245,
                        5 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                        -107815920,
                        false,
                        lookupName(0, 0, 0),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, and a length larger than keys.size makes the
            // String constructor throw.
            val s = String(resultChars, 0, length)
            val step = decodeSeed + 15
            decodeState = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return s
        }

        /**
         * Builds first * 3 + 1 bytes. The first byte is second * 4 + 120, and each later byte adds
         * the next byte of encodedData, read from offset third * 2 + 4, with toByte() keeping the
         * low 8 bits. For first = 0 it returns after one byte without reading the table.
         * ISO-8859-1 maps each byte to one char.
         */
        private fun lookupName(first: Int, second: Int, third: Int): String {
            var offset = third * 2 + 4
            val source = encodedData
            val last = first * 3
            var value = second * 4 + 120
            val out = ByteArray(last + 1)
            var pos = 0
            if (source == null) {
                value += offset
                offset++
            }
            while (true) {
                out[pos] = value.toByte()
                val next = pos + 1
                if (pos == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                // b is signed, so negative table bytes lower the running value instead of raising
                // it.
                val b = source[offset]
                offset++
                value += b
                pos = next
            }
        }
    }
}

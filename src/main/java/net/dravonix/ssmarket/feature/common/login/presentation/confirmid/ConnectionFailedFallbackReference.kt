/*
 * Adapts a bound ConfirmIdViewModel's onConnectionFailed into a no-argument Function0<Unit>
 * function reference. The name and signature passed to AdaptedFunctionReference are built at class
 * load by decodeString. decodeString strips a 4-char header from a decoded char buffer, using
 * helpers that MethodResolver finds by reflection. invoke delegates to callConnectionFailed, and
 * both step the shared companion counters invokeCounter and callCounter modulo 128 on each call.
 */
package net.dravonix.ssmarket.feature.common.login.presentation.confirmid

import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.AdaptedFunctionReference
import guard.CharDecoder
import x.MethodResolver

/**
 * Arity 0 with a bound receiver; the receiver must be a ConfirmIdViewModel, or the cast in
 * callConnectionFailed throws ClassCastException.
 */
internal class ConnectionFailedFallbackReference(boundReceiver: Any?) : AdaptedFunctionReference(
    0,
    boundReceiver,
    ConfirmIdViewModel::class.java,
    run {
        /**
         * Name of the referenced function, decoded into out[0] and interned; the next block
         * decodes the signature the same way.
         */
        val encoded = charArrayOf()
        val length = TextUtils.indexOf("", "", 0, 0)
        val out = arrayOfNulls<Any>(1)
        decodeString(encoded, length, out)
        (out[0] as String).intern()
    },
    run {
        val encoded = charArrayOf()
        val length = TextUtils.getOffsetBefore("", 0)
        val out = arrayOfNulls<Any>(1)
        decodeString(encoded, length, out)
        (out[0] as String).intern()
    },
    8
), Function0<Unit> {

    // Both branches call the receiver's onConnectionFailed; the parity of callCounter + 121 picks
    // between them.
    private fun callConnectionFailed() {
        val padding = 2 % 2
        val step = callCounter + 121
        invokeCounter = step % 128
        if (step % 2 != 0) {
            (receiver as ConfirmIdViewModel).onConnectionFailed()
            throw ArithmeticException("/ by zero")
        } else {
            (receiver as ConfirmIdViewModel).onConnectionFailed()
        }
        val nextStep = invokeCounter + 103
        callCounter = nextStep % 128
        if (nextStep % 2 == 0) {
            throw NullPointerException()
        }
    }

    // Tracing from the initial counters, the first call sets callCounter to 27.
    // callConnectionFailed then gets 148, which is even and takes the else branch, and sets
    // invokeCounter to 20. Next, 20 + 103 = 123 is odd, and back here 123 + 11 = 134 is even, so
    // no exception is raised and invokeCounter ends at 6.
    override fun invoke() {
        val padding = 2 % 2
        val step = invokeCounter + 27
        callCounter = step % 128
        val parity = step % 2
        callConnectionFailed()
        val unit = Unit
        val nextStep = callCounter + 11
        invokeCounter = nextStep % 128
        if (nextStep % 2 != 0) {
            throw NullPointerException()
        }
        return unit
    }

    private companion object {
        private val nameBytes = byteArrayOf()
        private val nameSeed = 82
        private var decodeCounter: Int = 0
        private var decodeParity: Int = 1
        private var invokeCounter: Int = 0
        private var callCounter: Int = 1
        private var decodeKey: Long = 6294284051860296255L

        // Decodes each char after the 4-char header through a reflectively resolved method.
        @JvmStatic
        private fun decodeString(encoded: CharArray, length: Int, out: Array<Any?>) {
            val padding = 2 % 2
            val state = CharDecoder()
            // CharDecoder.decode receives decodeKey xored with a fixed mask, plus the input and
            // length; the array it returns is edited in place below.
            val chars = CharDecoder.decode(decodeKey xor 0x662468fad0734cadL, encoded, length)
            state.index = 4
            val step = decodeParity + 79
            decodeCounter = step % 128
            val stepParity = step % 2
            // state.index is not advanced in this loop body; progress depends on the second
            // method, which is invoked with state after each char is stored.
            while (state.index < chars.size) {
                state.keyIndex = state.index - 4
                val position = state.index
                // Each char is xored with the header char at index % 4, so the header repeats
                // every four positions. The result goes to a three-long method together with
                // keyIndex (the zero-based position past the header) and decodeKey.
                val value = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val keyIndex = state.keyIndex.toLong()
                val key = decodeKey
                val decodedChar = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = key
                    args[1] = keyIndex
                    args[0] = value
                    var method = MethodResolver.lookup(-1006438881)
                    if (method == null) {
                        method = MethodResolver.resolve(
                            5 - KeyEvent.normalizeMetaState(0),
                            (16697 - Color.argb(0, 0, 0, 0)).toChar(),
                            45 - (Process.myTid() shr 22), -282146753, false, "",
                            arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps thrown exceptions, so the cause is rethrown to surface
                    // the helper's own.
                    throw e.cause ?: e
                }
                chars[position] = decodedChar
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = MethodResolver.lookup(2009142705)
                    if (method == null) {
                        val nameLength = TextUtils.lastIndexOf("", '0', 0) + 6
                        val nameKey = (56926 - KeyEvent.getDeadChar(0, 0)).toChar()
                        val nameOffset = ExpandableListView.getPackedPositionType(0L) + 133
                        val b: Byte = 0
                        val b1: Byte = b
                        method = MethodResolver.resolve(
                            nameLength, nameKey, nameOffset, 1559047057, false,
                            buildName(b.toInt(), b1.toInt(), b1.toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the 4-char header; with fewer than 4 chars the count would be negative and
            // String throws.
            val result = String(chars, 4, chars.size - 4)
            val endStep = decodeCounter + 49
            decodeParity = endStep % 128
            val endParity = endStep % 2
            out[0] = result
        }

        // Builds a short method name from the seed bytes; each byte becomes one char.
        @JvmStatic
        private fun buildName(i: Int, i1: Int, s: Short): String {
            // With the all-zero arguments passed here, value starts at 108, last is 0 and result
            // holds one byte. The loop stores that byte and returns without reading nameBytes.
            var value = s * 4 + 108
            val last = i1 * 4
            var index = i * 2 + 4
            val bytes = nameBytes
            val result = ByteArray(last + 1)
            var position: Int
            if (bytes == null) {
                value = -value + last
                index++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                }
                position++
                value = -bytes[index] + value
                index++
            }
        }
    }
}

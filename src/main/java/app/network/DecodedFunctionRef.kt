/*
 * Wraps a zero-argument function reference bound to a StoreOrderCartFragment: invoking it passes
 * the receiver to StoreOrderCartFragment.dispatchEvent along with four values from
 * IdGenerator3.nextValue and two fixed keys. The reference's name and signature are built at class
 * load by decryptString. decryptString asks DecodeState6.prepare for a char buffer derived from
 * decodeKey, then rewrites each char after the first four through a reflected helper that takes
 * the char, its offset and the key. decryptText supplies helper names to ReflectionCache.resolve.
 * All counters sit in the companion object and are shared across instances.
 */
package app.network

import android.media.AudioTrack
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl

internal class DecodedFunctionRef(
    o: Any?,
) : FunctionReferenceImpl(
    0,
    o,
    StoreOrderCartFragment::class.java,
    decryptString(charArrayOf(), 1 - TextUtils.indexOf("", "", 0)).intern(),
    decryptString(
        charArrayOf(),
        AudioTrack.getMinVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 1
    ).intern(),
    0
),
    Function0<Unit> {

    companion object {
        private val nameBytes: ByteArray? = byteArrayOf()

        private val nameSeed = 195

        // Flow counters advanced on every decode step
        private var decodeCounter = 0

        private var decodeCounterNext = 1

        // Flow counters advanced on every invocation
        private var invokeCounter = 0

        private var invokeCounterNext = 1

        /**
         * Key used twice: it is XORed with a fixed mask before buffer preparation, and it is
         * passed unchanged to every per-char helper call.
         */
        private var decodeKey: Long = 7489553725951102697L

        // Decodes a string, resolving each character and each step through reflectively looked-up helpers
        private fun decryptString(cs: CharArray, i: Int): String {
            val os = arrayOfNulls<Any?>(1)
            val fe = DecodeState6()
            val cs1 = DecodeState6.prepare(
                decodeKey xor 0xd76f80549a1406a4uL.toLong(),
                cs,
                i
            )
            // The first four chars act as a header. Each later char is XORed with header char
            // index % 4 before the helper sees it; for example, index 9 uses header char 1. The
            // header is dropped from the returned string.
            fe.index = 4
            val i2 = decodeCounterNext + 109
            decodeCounter = i2 % 128
            while (fe.index < cs1.size) {
                val i4 = decodeCounter + 33
                decodeCounterNext = i4 % 128
                // previous is the offset past the header, so index 4 passes 0 to the helper.
                fe.previous = fe.index - 4
                val current = fe.index
                val l = cs1[fe.index].code.toLong() xor cs1[fe.index % 4].code.toLong()
                val l1 = fe.previous.toLong()
                val l2 =
                    decodeKey
                try {
                    val os1 = arrayOf<Any?>(l, l1, l2)
                    var o = ReflectionCache.lookup(-32949161)
                    if (o == null) {
                        val c = (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
                        val i6 = 157 - KeyEvent.getModifierMetaStateMask().toByte()
                        val i7 = 5 - Gravity.getAbsoluteGravity(0, 0)
                        val b = 0.toByte()
                        val b1 = b
                        o = ReflectionCache.resolve(
                            c,
                            i6,
                            i7,
                            -855445826,
                            false,
                            decryptText(b.toInt(), b1, b1),
                            arrayOf<Class<*>?>(
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType)
                        )
                    }
                    cs1[current] = (o as Method).invoke(null, *os1) as Char
                } catch (e: Throwable) {
                    throw (e.cause ?: e)
                }
                // Advances the decode state
                try {
                    // Passes the same state object twice to the advance helper; the loop ends only
                    // once this call has moved index up to the buffer size.
                    val os1 = arrayOf<Any?>(fe, fe)
                    var o = ReflectionCache.lookup(-275014553)
                    if (o == null) {
                        val c = (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                        val i6 = (ViewConfiguration.getTapTimeout() shr 16) + 77
                        val i7 = 4 - TextUtils.lastIndexOf("", '0')
                        val b = 0.toByte()
                        val b1 = (b + 1).toByte()
                        o = ReflectionCache.resolve(
                            c,
                            i6,
                            i7,
                            -594522482,
                            false,
                            decryptText(b.toInt(), b1, (b1 - 1).toByte()),
                            arrayOf<Class<*>?>(
                                Any::class.java,
                                Any::class.java)
                        )
                    }
                    (o as Method).invoke(null, *os1)
                } catch (e: Throwable) {
                    throw (e.cause ?: e)
                }
            }
            os[0] = String(cs1, 4, cs1.size - 4)
            return os[0] as String
        }

        /**
         * Produces i * 2 + 1 Latin-1 bytes. The first byte is b * 4 + 97, and each later byte adds
         * the next nameBytes entry, starting at index b1 * 2 + 4. A null source raises the start
         * value by i * 2 and moves the read index one place further.
         */
        private fun decryptText(i: Int, b: Byte, b1: Byte): String {
            var i1 = b * 4 + 97
            var i2 = b1 * 2 + 4
            val bs = nameBytes
            val i3 = i * 2
            val bs1 = ByteArray(i3 + 1)
            var i4 = -1
            if (bs == null) {
                i2++
                i1 = i3 + i1
            }
            while (true) {
                i4++
                bs1[i4] = i1.toByte()
                if (i4 == i3) {
                    return String(bs1, Charsets.ISO_8859_1)
                }
                val b2 = bs!![i2]
                i2++
                i1 += b2
            }
        }
    }

    // Runs invokeTarget and then advances the shared counters modulo 128.
    override fun invoke() {
        val i1 = invokeCounter + 125
        invokeCounterNext = i1 % 128
        invokeTarget()
        val i3 = invokeCounter + 19
        invokeCounterNext = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
    }

    // Casts the bound receiver to StoreOrderCartFragment, so a receiver of any other type fails
    // here with ClassCastException.
    fun invokeTarget() {
        val i1 = invokeCounterNext + 11
        invokeCounter = i1 % 128
        val os = arrayOf<Any?>(
            receiver as StoreOrderCartFragment
        )

        // Three nextValue results are stored and then passed as i3, a fourth fresh value, i2 and
        // i4. The call order therefore fixes which argument each value fills.
        val i2 = IdGenerator3.nextValue()

        val i3 = IdGenerator3.nextValue()

        val i4 = IdGenerator3.nextValue()

        StoreOrderCartFragment.dispatchEvent(
            1791949222,
            -1791949221,
            i3,
            IdGenerator3.nextValue(),
            i2,
            i4,
            os
        )

        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
        val i5 = invokeCounter + 105
        invokeCounterNext = i5 % 128
    }
}

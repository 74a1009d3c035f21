/*
 * Wraps a SomeCertViewModel receiver as a one-argument String function reference whose name and
 * signature strings come from the companion's decode routine each time an instance is built.
 * invoke advances the shared counters and passes the value to handle. handle packs the receiver
 * and value into an argument array and hands it, with four ids from IdSource.nextId, to
 * SomeCertViewModel.dispatchEvent. The counters, decodeSeed and decodeKey live in the companion,
 * so every instance reads and writes the same values.
 */
package net.dravonix.ssmarket.feature.common.certification.presentation.some.ceo

import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import x.CharDecoder
import x.IdSource
import x.MethodResolver

/** Bound function reference that dispatches a value through [SomeCertViewModel]. */
internal class SomeCertDispatchFunction(
    receiver: Any?
) : FunctionReferenceImpl(
    1,
    receiver,
    SomeCertViewModel::class.java,
    internName(charArrayOf(), SystemClock.uptimeMillis().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 }),
    internName(charArrayOf(), 1 - View.MeasureSpec.makeMeasureSpec(0, 0)),
    0
), Function1<String, Unit> {

    // The parity of invokeCounter + 47 picks the branch, but both branches build the same
    // arguments and make the same dispatchEvent call; the odd branch also stores a further step
    // into invokeCounter.
    fun handle(value: String) {
        val step = invokeCounter + 47
        invokeToggle = step % 128
        if (step % 2 != 0) {
            val args = arrayOf<Any?>(receiver as SomeCertViewModel, value)
            // Three ids are drawn here and a fourth inline at the call, so by left-to-right
            // evaluation the sixth argument carries the last id produced.
            val first = IdSource.nextId()
            val second = IdSource.nextId()
            val third = IdSource.nextId()
            SomeCertViewModel.dispatchEvent(-2137126133, args, first, 2137126145, second, IdSource.nextId(), third)
            val next = invokeToggle + 69
            invokeCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return
        }
        val args = arrayOf<Any?>(receiver as SomeCertViewModel, value)
        val first = IdSource.nextId()
        val second = IdSource.nextId()
        val third = IdSource.nextId()
        SomeCertViewModel.dispatchEvent(-2137126133, args, first, 2137126145, second, IdSource.nextId(), third)
        throw NullPointerException()
    }

    // The step parity is taken before handle runs, so handle's own counter updates do not change
    // which branch is taken after it returns.
    override fun invoke(p1: String) {
        val step = invokeToggle + 79
        invokeCounter = step % 128
        val flag = step % 2
        handle(p1)
        if (flag != 0) {
            throw ArithmeticException("/ by zero")
        }
        val next = invokeCounter + 75
        invokeToggle = next % 128
    }

    companion object {
        private val nameBytes: ByteArray? = byteArrayOf()
        private const val NAME_SEED = 143
        private var decodeCounter = 0
        private var decodeSeed = 1
        private var invokeCounter = 0
        private var invokeToggle = 1
        private var decodeKey = -8389827987412833148L

        /**
         * Interns the decoded text, so instances built separately pass the same String object to
         * the superclass.
         */
        private fun internName(chars: CharArray, start: Int): String {
            val out = arrayOfNulls<Any>(1)
            decode(chars, start, out)
            return (out[0] as String).intern()
        }

        // Decodes the reference name; the helper methods are looked up reflectively.
        private fun decode(chars: CharArray, start: Int, out: Array<Any?>) {
            val cursor = CharDecoder()
            // CharDecoder.decode yields a char array whose first four chars act as a key for the
            // rest. Each later char is mixed, converted by a reflectively resolved method that
            // takes the mixed value, its offset from index 4 and decodeKey, and then written back.
            val decoded = CharDecoder.decode(decodeKey xor 0x662468fad0734cadL, chars, start)
            cursor.position = 4
            while (cursor.position < decoded.size) {
                val step = decodeCounter + 85
                decodeSeed = step % 128
                cursor.offset = cursor.position - 4
                val position = cursor.position
                // The key char is chosen by position % 4, so position 9 mixes with decoded[1];
                // positions below 4 are never overwritten, which keeps the key intact for later
                // steps.
                val mixed = (decoded[cursor.position].code xor decoded[cursor.position % 4].code).toLong()
                val relative = cursor.offset.toLong()
                val key = decodeKey
                val value = try {
                    var method = MethodResolver.cached(-1006438881)
                    if (method == null) {
                        method = MethodResolver.resolve(
                            5 - (ViewConfiguration.getEdgeSlop() shr 16),
                            (TextUtils.indexOf("", '0', 0) + 16698).toChar(),
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 45, -282146753, false, "",
                            arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        )
                    }
                    (method as Method).invoke(null, mixed, relative, key) as Char
                } catch (e: Throwable) {
                    rethrowCause(e)
                }
                decoded[position] = value
                // Nothing else in the loop changes cursor.position, so the loop moves forward only
                // through this call on cursor.
                try {
                    var method = MethodResolver.cached(2009142705)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val volumeSign = if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1
                        method = MethodResolver.resolve(
                            View.getDefaultSize(0, 0) + 5,
                            (56926 - volumeSign).toChar(),
                            133 - TextUtils.getTrimmedLength(""), 1559047057, false,
                            buildName(0, -1, 0), arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    rethrowCause(e)
                }
            }
            // The four key chars are dropped, so a 10-char array gives a 6-char name.
            val result = String(decoded, 4, decoded.size - 4)
            val step = decodeCounter + 13
            decodeSeed = step % 128
            out[0] = result
        }

        /**
         * Accumulates bytes from nameBytes into a count * 2 + 1 byte array; with count 0, as
         * called above, the loop writes the starting value and returns before any byte of
         * nameBytes is read.
         */
        private fun buildName(count: Byte, start: Int, seed: Int): String {
            val last = count * 2
            var pos = start + 4
            val source = nameBytes
            var value = 108 - seed * 3
            val out = ByteArray(last + 1)
            var i = 0
            if (source == null) {
                value = pos + last
            }
            while (true) {
                pos++
                out[i] = value.toByte()
                val next = i + 1
                if (i == last) {
                    return latin1(out)
                }
                val b = source!![pos]
                i = next
                value = b + value
            }
        }

        // Each byte becomes one char (high byte zero).
        private fun latin1(bytes: ByteArray): String =
            String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })

        /**
         * Reflective Method.invoke wraps a thrown exception in InvocationTargetException; throwing
         * its cause passes the original exception to the caller.
         */
        private fun rethrowCause(e: Throwable): Nothing {
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
    }
}

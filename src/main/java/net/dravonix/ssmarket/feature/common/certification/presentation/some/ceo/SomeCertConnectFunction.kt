/*
 * Wraps a SomeCertViewModel receiver as a no-argument Kotlin function, so invoking it calls the
 * view model's onConnected. The reference's name and signature strings are built when the object
 * is constructed: firstName and secondName each derive a shift from a platform query and pass it
 * to decodeChars. decodeChars decodes a character array with XorDecodeState, then replaces each
 * character using a static method found through reflection. Each such method is first looked up by
 * integer id in MethodResolver's cache and is only resolved on a miss. The companion counters and
 * indices are shared by every instance and change on each call.
 */
package net.dravonix.ssmarket.feature.common.certification.presentation.some.ceo

import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import x.MethodResolver
import x.XorDecodeState

// Name and signature of the referenced view model method are decoded at construction time.
internal class SomeCertConnectFunction(viewModel: Any?) : FunctionReferenceImpl(
    0,
    viewModel,
    SomeCertViewModel::class.java,
    firstName(),
    secondName(),
    0
), () -> Unit {
    /**
     * Casts the bound receiver to SomeCertViewModel, so any other receiver type fails with
     * ClassCastException, and also steps indexB and indexA modulo 128.
     */
    fun connect() {
        // With indexA at 0, indexB becomes 101.
        indexB = (indexA + 101) % 128
        (this.receiver as SomeCertViewModel).onConnected()
        // Continuing the example, 101 + 43 gives a step of 144, so indexA becomes 16.
        val step = indexB + 43
        indexA = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Function-type entry point; it delegates to connect between two updates of indexB.
     */
    override fun invoke() {
        indexB = (indexA + 45) % 128
        connect()
        indexB = (indexA + 43) % 128
    }

    companion object {
        /**
         * Byte source read by decodeBytes, one entry after each output byte.
         */
        private val dataBytes: ByteArray = byteArrayOf()
        private const val dataLength: Int = 161
        private var counterA: Int = 0
        private var counterB: Int = 1
        private var indexA: Int = 0
        private var indexB: Int = 1
        /**
         * XORed with a constant to form the decode key, and also passed on its own as the third
         * long argument for each character.
         */
        private var keyD: Long = -9076759739141300447L

        private fun firstName(): String {
            val source = charArrayOf()
            val shift = ViewConfiguration.getWindowTouchSlop() shr 8
            return decodeChars(source, shift).intern()
        }

        /**
         * Treats the first four decoded characters as a header that the result leaves out; every
         * later character is XORed with a header character and then rewritten by the resolved
         * method.
         */
        private fun decodeChars(source: CharArray, shift: Int): String {
            val bfc = XorDecodeState()
            val decode: CharArray = XorDecodeState.decode(keyD xor 0x662468FAD0734CADL, source, shift)
            // Starting at 4 skips the header; position 6, for example, is XORed with decode[6 %
            // 4], which is decode[2].
            bfc.position = 4
            while (bfc.position < decode.size) {
                counterB = (counterA + 105) % 128
                // Offset counts from the end of the header, so position 4 gives offset 0.
                bfc.offset = bfc.position - 4
                val pos: Int = bfc.position
                val code: Long = (decode[bfc.position].code xor decode[bfc.position % 4].code).toLong()
                val offset: Long = bfc.offset.toLong()
                val max: Long = keyD
                val r: Char = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = max
                    args[1] = offset
                    args[0] = code
                    var method = MethodResolver.getCachedMethod(-1006438881)
                    if (method == null) {
                        val first = 5 - KeyEvent.getDeadChar(0, 0)
                        val second = (TextUtils.getTrimmedLength("") + 16697).toChar()
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        method = MethodResolver.resolveMethod(
                            first,
                            second,
                            46 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                            -282146753,
                            false,
                            "",
                            arrayOf<Class<*>?>(
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType
                            )
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Rethrows the cause of the reflective call, so callers see the underlying
                    // exception rather than its wrapper.
                    throw e.cause ?: e
                }
                // Writes back at pos, which was captured before the call, so the slot is set even
                // if the call moves bfc.position.
                decode[pos] = r
                // Advances bfc.position
                try {
                    // The while loop only ends because this call moves the position forward.
                    val args = arrayOf<Any?>(bfc, bfc)
                    var method = MethodResolver.getCachedMethod(2009142705)
                    if (method == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        // A non-negative thread time gives 1 + 4 = 5.
                        val first = (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 4
                        val second = (Process.getGidForName("") + 56927).toChar()
                        val third = 133 - TextUtils.getOffsetBefore("", 0)
                        val zero: Byte = 0
                        method = MethodResolver.resolveMethod(
                            first,
                            second,
                            third,
                            1559047057,
                            false,
                            decodeBytes(zero.toShort(), zero.toShort(), (zero - 1).toShort()),
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Skips the four header characters; a four-character array yields an empty string.
            val str: String = String(decode, 4, decode.size - 4)
            counterA = (counterB + 47) % 128
            return str
        }

        private fun secondName(): String {
            val source = charArrayOf()
            val maxVolume = AudioTrack.getMaxVolume()
            // A positive maximum volume gives a shift of 1 - 1 = 0.
            val shift = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1
            return decodeChars(source, shift).intern()
        }

        /**
         * Makes 1 - size * 4 bytes, starting from start * 2 + 108 and subtracting the next
         * dataBytes entry for each later byte, then reads them as ISO-8859-1. The call with (0, 0,
         * -1) gives a count of 1, so it returns after one byte without reading dataBytes.
         */
        private fun decodeBytes(start: Short, size: Short, offset: Short): String {
            val bytes = dataBytes
            val count = 1 - size * 4
            var value = start * 2 + 108
            var index = offset + 4
            val out = ByteArray(count)
            var outIndex: Int
            if (bytes == null) {
                value += -index
                outIndex = 0
            } else {
                outIndex = 0
            }
            while (true) {
                val next = outIndex + 1
                out[outIndex] = value.toByte()
                index++
                if (next == count) {
                    return String(out, Charsets.ISO_8859_1)
                }
                value += -bytes[index]
                outIndex = next
            }
        }
    }
}

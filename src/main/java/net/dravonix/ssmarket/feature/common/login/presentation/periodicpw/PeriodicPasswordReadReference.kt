/*
 * Builds a bound, zero-argument function reference that calls read() on a
 * PeriodicPasswordChangeViewModel receiver. Its name and JVM signature come from companion
 * decoders that run while the superclass constructor arguments are built. decodeInto gets a
 * working char array from DecodeState6.prepare and rewrites each character after the first four
 * through a reflected method. It then returns everything past those four. The companion counters
 * are static, so every instance rewrites the same values on each call.
 */
package net.dravonix.ssmarket.feature.common.login.presentation.periodicpw

import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import app.network.DecodeState6
import app.network.ReflectionCache
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl

// PeriodicPasswordChangeViewModel.read() 를 가리키는 함수 참조다. 이름과 시그니처는 실행 시 복호화한다.
internal class PeriodicPasswordReadReference(boundReceiver: Any?) :
    FunctionReferenceImpl(
        0,
        boundReceiver,
        PeriodicPasswordChangeViewModel::class.java,
        decodeName(),
        decodeSignature(),
        0,
    ),
    Function0<Unit> {

    /**
     * Casts the receiver and calls read on it. A null receiver, or one that is not the view model,
     * makes the cast throw first.
     */
    fun callRead() {
        val unused = 2 % 2
        val step = invokeCounter + 49
        invokeState = step % 128
        val parity = step % 2
        (receiver as PeriodicPasswordChangeViewModel).read()
        val nextStep = invokeCounter + 1
        invokeState = nextStep % 128
        if (nextStep % 2 == 0) {
            val fault = 7 / 0
        }
    }

    override fun invoke() {
        val unused = 2 % 2
        val step = invokeCounter + 25
        invokeState = step % 128
        val parity = step % 2
        callRead()
        val nextStep = invokeCounter + 41
        invokeState = nextStep % 128
        if (nextStep % 2 == 0) {
            throw NullPointerException()
        }
    }

    companion object {
        private val dataTable = byteArrayOf()
        private val tableSize = 226
        private var slotIndexA = 0
        private var slotIndexB = 1
        private var invokeCounter = 0
        private var invokeState = 1
        /**
         * XORed with a fixed constant to form the first argument to DecodeState6.prepare. It is
         * also passed unchanged as the third argument of every per-character reflected call.
         */
        private var xorSeed = -8082095953816401123L

        // 앞 4글자를 키로 쓰는 XOR 복호화이며, 각 단계는 리플렉션으로 찾은 메서드가 수행한다.
        private fun decodeInto(encoded: CharArray, seed: Int, output: Array<Any?>) {
            val unused = 2 % 2
            val state = DecodeState6()
            val decoded =
                DecodeState6.prepare(
                    xorSeed xor 0xd76f80549a1406a4uL.toLong(),
                    encoded,
                    seed,
                )
            // Positions 0 to 3 act as the key and are never rewritten, so decoding starts at
            // position 4.
            state.position = 4
            val step = slotIndexB + 15
            slotIndexA = step % 128
            val parity = step % 2
            while (state.position < decoded.size) {
                val loopStep = slotIndexA + 11
                slotIndexB = loopStep % 128
                val loopParity = loopStep % 2
                // offset counts decoded characters from zero; for example, position 6 gives offset
                // 2. It is passed to the reflected method as depth.
                state.offset = state.position - 4
                val index = state.position
                // The key character is chosen by position % 4, so positions 4, 8 and 12 all XOR
                // against character 0.
                val value = (decoded[state.position].code xor decoded[state.position % 4].code).toLong()
                val depth = state.offset.toLong()
                val seedValue = xorSeed
                try {
                    var method = ReflectionCache.lookup(-32949161)
                    if (method == null) {
                        val owner = (MotionEvent.axisFromString("") + 1).toChar()
                        val offset = 157 - TextUtils.indexOf("", '0', 0, 0)
                        val maxVolume = AudioTrack.getMaxVolume()
                        val count = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 4
                        val nameSeed: Byte = 0
                        val nameKey = nameSeed
                        method =
                            ReflectionCache.resolve(
                                owner,
                                offset,
                                count,
                                -855445826,
                                false,
                                buildName(nameSeed, nameKey.toShort(), nameKey.toInt()),
                                arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java),
                            )
                    }
                    // The reflected method receives the XORed value, the depth and the seed as
                    // longs. Its Char result overwrites the character in place.
                    decoded[index] = (method as Method).invoke(null, value, depth, seedValue) as Char
                } catch (throwable: Throwable) {
                    throw (throwable.cause ?: throwable)
                }
                // The loop body never changes state.position itself. This reflected call on the
                // shared state is the only step that can move it toward decoded.size.
                try {
                    var method2 = ReflectionCache.lookup(-275014553)
                    if (method2 == null) {
                        val owner = (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()
                        val offset = MotionEvent.axisFromString("") + 78
                        val count = 4 - TextUtils.indexOf("", '0', 0, 0)
                        val nameSeed: Byte = 0
                        val nameKey = nameSeed
                        method2 =
                            ReflectionCache.resolve(
                                owner,
                                offset,
                                count,
                                -594522482,
                                false,
                                buildName(nameSeed, nameKey.toShort(), (nameKey + 1).toByte().toInt()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java),
                            )
                    }
                    (method2 as Method).invoke(null, state, state)
                } catch (throwable: Throwable) {
                    throw (throwable.cause ?: throwable)
                }
            }
            // Drops the four key characters, so a working array of 10 yields a 6-character string.
            output[0] = String(decoded, 4, decoded.size - 4)
        }

        /**
         * View.resolveSize(0, 0) returns 0 for a zero spec, so the seed passed here is 1.
         */
        @JvmStatic
        private fun decodeName(): String {
            val encoded = charArrayOf()
            val seed = View.resolveSize(0, 0) + 1
            val output = arrayOfNulls<Any>(1)
            decodeInto(encoded, seed, output)
            return (output[0] as String).intern()
        }

        /**
         * The seed is the sign of Process.getElapsedCpuTime(): -1, 0 or 1.
         */
        @JvmStatic
        private fun decodeSignature(): String {
            val encoded = charArrayOf()
            val elapsedCpuTime = Process.getElapsedCpuTime()
            val seed = if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1
            val output = arrayOfNulls<Any>(1)
            decodeInto(encoded, seed, output)
            return (output[0] as String).intern()
        }

        /**
         * Builds a Latin-1 string the same way as the connect reference, but with different
         * arithmetic. The length is first * 2 + 1, the start value is third * 4 + 97, and table
         * reads begin at 4 - 2 * second. A first of 0 yields one byte and never touches dataTable.
         */
        private fun buildName(first: Byte, second: Short, third: Int): String {
            val table = dataTable
            val length = first * 2 + 1
            var tableIndex = 4 - second * 2
            var value = third * 4 + 97
            val bytes = ByteArray(length)
            var position: Int
            if (table == null) {
                tableIndex++
                value = length + value
                position = 0
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                // The check comes before the delta read, so the final byte consumes no table
                // entry.
                if (next == length) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val delta = table[tableIndex]
                tableIndex++
                value += delta
                position = next
            }
        }
    }
}

/*
 * Wraps a JoinStep2ViewModel receiver as a zero-argument Kotlin function reference whose invoke
 * calls the view model's read method. The name and signature given to FunctionReferenceImpl are
 * decoded at construction. DecodeState6.expand derives characters from the key, the first four of
 * which act as a repeating mask. Each later character then passes through two reflectively loaded
 * helpers. Companion counters are shared by all instances and advance on each decode, invoke and
 * read.
 */
package app.network

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.common.join.presentation.local.step2.JoinStep2ViewModel

internal class JoinStep2Reader(receiver: Any?) : FunctionReferenceImpl(
    0,
    receiver,
    JoinStep2ViewModel::class.java,
    decodeName(),
    decodeSignature(),
    0
), Function0<Any?> {
    companion object {
        private val encodedBytes: ByteArray = byteArrayOf()

        private val seed: Int = 131

        private var cursorA: Int = 0

        private var cursorB: Int = 1

        private var stateA: Int = 0

        private var stateB: Int = 1

        private var key: Long = -2642821915468555161L

        /**
         * Each decoder passes a length derived from a runtime call. The name uses 1 minus the
         * key-repeat timeout shifted right by 16; the signature uses the negated last index of '0'
         * in an empty string.
         */
        private fun decodeName(): String {
            val input = charArrayOf()
            val length = 1 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
            val result = arrayOfNulls<Any>(1)
            decode(input, length, result)
            return (result[0] as String).intern()
        }

        private fun decodeSignature(): String {
            val input = charArrayOf()
            val length = -TextUtils.lastIndexOf("", '0')
            val result = arrayOfNulls<Any>(1)
            decode(input, length, result)
            return (result[0] as String).intern()
        }

        // Expands the input with the key and decodes every character after the first four.
        private fun decode(input: CharArray, length: Int, result: Array<Any?>) {
            // The key is XORed with a fixed constant before expansion. The expanded output starts
            // with four mask characters, followed by the characters to decode.
            val decodeState = DecodeState6()
            val output = DecodeState6.expand(key xor 0xd76f80549a1406a4uL.toLong(), input, length)
            decodeState.position = 4
            // For an output of 10 characters, positions 4 to 9 are decoded with offsets 0 to 5,
            // and position 5 is mixed with output[1].
            while (decodeState.position < output.size) {
                cursorB = (cursorA + 41) % 128
                decodeState.offset = decodeState.position - 4
                val position = decodeState.position
                val mixed = (output[decodeState.position].code xor output[decodeState.position % 4].code).toLong()
                val offset = decodeState.offset.toLong()
                val currentKey = key
                // The first helper turns the mixed code, the offset from the start of the payload
                // and the current key into the decoded Char. Its exceptions surface unwrapped.
                val decoded: Char = try {
                    val args = arrayOf<Any?>(mixed, offset, currentKey)
                    var method: Any? = MethodCache.get(-32949161)
                    if (method == null) {
                        val lookupChar = (android.os.Process.myTid() shr 22).toChar()
                        val lookupStart = TextUtils.indexOf("", "", 0) + 158
                        val lookupLength = TextUtils.indexOf("", '0') + 6
                        val nameByte: Byte = 0
                        val nameByte2: Byte = nameByte
                        method = MethodCache.load(
                            lookupChar, lookupStart, lookupLength, -855445826, false,
                            buildName(nameByte.toInt(), nameByte2.toShort(), nameByte2.toShort()),
                            arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                output[position] = decoded
                // Nothing else in the loop changes decodeState.position, so this helper, given
                // decodeState twice, is what moves the loop forward.
                try {
                    val args = arrayOf<Any?>(decodeState, decodeState)
                    var method: Any? = MethodCache.get(-275014553)
                    if (method == null) {
                        val lookupChar = Color.red(0).toChar()
                        val lookupStart = Drawable.resolveOpacity(0, 0) + 77
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val lookupLength = 6 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
                        val nameByte = (seed and 5).toByte()
                        val nameByte2 = (nameByte - 1).toByte()
                        method = MethodCache.load(
                            lookupChar, lookupStart, lookupLength, -594522482, false,
                            buildName(nameByte.toInt(), nameByte2.toShort(), nameByte2.toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The four mask characters are dropped, so the text holds output.size - 4 characters.
            val text = String(output, 4, output.size - 4)
            cursorB = (cursorA + 27) % 128
            result[0] = text
        }

        /**
         * Starts at valueSeed * 4 + 97 and subtracts each encodedBytes entry, reading from index 4
         * - offsetSeed * 3. It produces lengthSeed * 2 + 1 bytes, so zero seeds return after one
         * byte without reading encodedBytes.
         */
        private fun buildName(valueSeed: Int, offsetSeed: Short, lengthSeed: Short): String {
            val bytes = encodedBytes
            val last = lengthSeed * 2
            var index = 4 - offsetSeed * 3
            var value = valueSeed * 4 + 97
            val out = ByteArray(last + 1)
            var position: Int
            if (bytes == null) {
                position = 0
                value = index + -last
                index++
            } else {
                position = 0
            }
            while (true) {
                out[position] = value.toByte()
                if (position == last) {
                    return java.lang.String(out, 0).toString()
                }
                val next = bytes[index]
                position++
                value += -next
                index++
            }
        }
    }

    /**
     * Starting from stateB = 1, stateA becomes 48. read then sets stateA to 72 and afterwards to
     * 2. Here the counter is 41, which is odd, so stateB becomes 41 and Unit is returned.
     */
    override fun invoke(): Any? {
        stateA = (stateB + 47) % 128
        read()
        val unit = Unit
        val counter = stateA + 39
        stateB = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
        return unit
    }

    /**
     * Both branches call read on the receiver cast to JoinStep2ViewModel, and the parity of stateB
     * + 71 chooses between them. The later step sets stateA from stateB + 1.
     */
    fun read() {
        val counter = stateB + 71
        stateA = counter % 128
        if (counter % 2 != 0) {
            (this.receiver as JoinStep2ViewModel).read()
            throw ArithmeticException("/ by zero")
        } else {
            (this.receiver as JoinStep2ViewModel).read()
        }
        val next = stateB + 1
        stateA = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }
}

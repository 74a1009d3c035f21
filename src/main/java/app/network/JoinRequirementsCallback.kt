/*
 * Adapts a GlobalJoinRequirementsViewModel receiver into a one-argument Kotlin function reference
 * that forwards each AddressInfo to the view model's onAddressInfo. The reference name and
 * signature given to FunctionReferenceImpl come from firstName and secondName, which run
 * decryptName. There, DecodeState7.unpack expands the input with a key derived from mask. Each
 * character after the first four is then replaced by a reflectively loaded helper, while a second
 * helper steps the shared DecodeState7. decodeText builds the names of both helpers from
 * encodedData.
 */
package app.network

import android.media.AudioTrack
import android.text.AndroidCharacter
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.common.join.presentation.global.requirements.GlobalJoinRequirementsViewModel

internal class JoinRequirementsCallback(o: Any?) : FunctionReferenceImpl(1, o, GlobalJoinRequirementsViewModel::class.java, firstName(), secondName(), 0), Function1<AddressInfo, Unit> {

    /**
     * Forwards p1 to dispatch and returns Unit. The index updates only move the companion's
     * counters within 0..127.
     */
    override fun invoke(p1: AddressInfo): Unit {
        val helper = 2 % 2
        indexA = (indexB + 79) % 128
        val helper2 = indexA % 2
        dispatch(p1)
        val result = Unit
        indexB = (indexA + 65) % 128
        if (indexB % 2 == 0) throw NullPointerException()
        return result
    }

    /**
     * Both branches make the same onAddressInfo call on the receiver cast to
     * GlobalJoinRequirementsViewModel, which throws ClassCastException for a receiver of any other
     * type.
     */
    fun dispatch(info: AddressInfo) {
        val helper = 2 % 2
        indexB = (indexA + 87) % 128
        val helper2 = indexB % 2
        if (helper2 == 0) {
            (`receiver` as GlobalJoinRequirementsViewModel).onAddressInfo(info)
            val variable = 23
            val another = 0
            val result = variable / another
        } else {
            (`receiver` as GlobalJoinRequirementsViewModel).onAddressInfo(info)
        }
    }

    companion object {
        private val encodedData: ByteArray = byteArrayOf()
        private val seed: Int
        private var counter1: Int
        private var counter2: Int
        private var indexA: Int
        private var indexB: Int
        /**
         * mask is XORed with a fixed constant to key unpack, and it is also passed unchanged to
         * every per-character helper call.
         */
        private var mask: Long

        init {
            seed = 124
            counter1 = 0
            counter2 = 1
            indexA = 0
            indexB = 1
            mask = 2048262189807246821L
        }

        private fun firstName(): String {
            val input = charArrayOf()
            // firstName and secondName differ only in how the length limit is derived. Both decode
            // an empty input through decryptName and intern the result.
            val length = (ViewConfiguration.getPressedStateDuration() shr 16) + 1
            val result = arrayOfNulls<Any>(1)
            decryptName(input, length, result)
            return (result[0] as String).intern()
        }

        private fun secondName(): String {
            val input = charArrayOf()
            val len = (1 - KeyEvent.getDeadChar(0, 0))
            val res = arrayOfNulls<Any>(1)
            decryptName(input, len, res)
            return (res[0] as String).intern()
        }

        // Decodes an obfuscated string into output[0]; helper methods are resolved reflectively and cached.
        private fun decryptName(source: CharArray, limit: Int, output: Array<Any?>) {
            try {
                val guard = 2 % 2
                val state = DecodeState7()
                // The result of unpack is changed in place, and its first four characters act as a
                // repeating key. Each later character is XORed with decoded[offset % 4] before the
                // helper call, so offset 6 uses decoded[2] with i = 2.
                val decoded = DecodeState7.unpack(mask xor 0xd76f80549a1406a4uL.toLong(), source, limit)
                state.offset = 4
                while (state.offset < decoded.size) {
                    counter2 = (counter1 + 121) % 128
                    val helper2 = counter2 % 2
                    state.i = state.offset - 4
                    val position = state.offset
                    val mixed = (decoded[state.offset].code xor decoded[state.offset % 4].code).toLong()
                    val stateIndex = state.i.toLong()
                    val currentMask = mask
                    val decodedChar: Char = try {
                        val args = arrayOf<Any?>(mixed, stateIndex, currentMask)
                        var method: Any? = ReflectionCache.search(-32949161)
                        if (method == null) {
                            val id = (48 - AndroidCharacter.getMirror('0').code).toChar()
                            val maxVolume = AudioTrack.getMaxVolume()
                            val offset = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 157
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val count = (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 4
                            val first = encodedData[0]
                            val second = first
                            method = ReflectionCache.load(id, offset, count, -855445826, false,
                                decodeText(first.toShort(), second.toShort(), second),
                                arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java))
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Unwraps InvocationTargetException so that the helper's own exception
                        // reaches the outer catch.
                        throw e.cause ?: e
                    }
                    // The loop body never changes state.offset itself. The following helper call,
                    // which gets state as both arguments, must advance it for the loop to end.
                    decoded[position] = decodedChar
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method: Any? = ReflectionCache.search(-275014553)
                        if (method == null) {
                            val id = (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
                            val offset = 77 - Gravity.getAbsoluteGravity(0, 0)
                            val count = ExpandableListView.getPackedPositionGroup(0L) + 5
                            val first = encodedData[0]
                            val second = first
                            method = ReflectionCache.load(id, offset, count, -594522482, false,
                                decodeText(second.toShort(), (second + 1).toByte().toShort(), first),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    counter2 = (counter1 + 115) % 128
                    val helper3 = counter2 % 2
                }
                // The first four characters served only as key material and are left out of the
                // result.
                output[0] = String(decoded, 4, decoded.size - 4)
            } catch (vmuO: Throwable) {
                // The erased cast in rethrow throws the caught exception unchanged, even when it
                // is a checked exception.
                throw rethrow<RuntimeException>(vmuO)
            }
        }

        // Builds a lookup string from the embedded byte table.
        private fun decodeText(count: Short, start: Short, base: Byte): String {
            val source = encodedData
            // The first byte is 97 + 4 * start. Each later byte adds the next encodedData entry,
            // read from index 5 - 3 * base onward, so base 1 starts reading at index 2.
            var value = start * 4 + 97
            var position = 4 - base * 3
            // The length is 1 - 2 * count, so count 0 yields one byte and count -3 yields 7.
            val length = 1 - count * 2
            val result = ByteArray(length)
            var index: Int
            if (source == null) {
                value = length + value
                index = 0
            } else {
                index = 0
            }
            while (true) {
                position++
                val next = index + 1
                result[index] = value.toByte()
                if (next == length) {
                    // This constructor leaves each char's high byte at zero, so every byte maps to
                    // a char in 0..255.
                    return java.lang.String(result, 0).toString()
                }
                value += source[position]
                index = next
            }
        }

        @Suppress("UNCHECKED_CAST")
        private fun <T : Throwable> rethrow(e: Throwable): RuntimeException {
            throw e as T
        }
    }
}

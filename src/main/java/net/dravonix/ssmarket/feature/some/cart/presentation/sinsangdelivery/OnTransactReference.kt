/*
 * Wraps a call to SomeSinsangDeliveryCartViewModel.handleCartAction as a two-argument Kotlin
 * function reference bound to a view model receiver. When an instance is built, the companion
 * computes the reference's name and signature strings with a character-mixing routine. That
 * routine fetches its helper methods through ReflectionCache and keeps its running state in a
 * DecodeState7. Calls then flow from invoke, which casts the two arguments, to dispatch, which
 * forwards them to the receiver. Companion counters are shared by all instances and are updated
 * during decoding and on calls, each kept between 0 and 127 by modulo.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.sinsangdelivery

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import app.network.DecodeState7
import app.network.ReflectionCache
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 2 and the bound receiver go to FunctionReferenceImpl. The name and signature are evaluated
 * as constructor arguments before the superclass constructor runs, so they cannot depend on
 * instance state.
 */
internal class OnTransactReference(receiver: Any?) : FunctionReferenceImpl(2, receiver, SomeSinsangDeliveryCartViewModel::class.java, referenceName(), referenceSignature(), 0), Function2<Any?, Any?, Any?> {
    companion object{

        private val emptyBytes = byteArrayOf()
        /**
         * Each of these three keys is XORed with one shared 64-bit mask inside decrypt before it
         * touches a character, so changing either a key or the mask alters every decoded
         * character.
         */
        private var xorKeyLong = -8822227027110147789L
        private var xorKeyInt = 2098944540
        private var xorKeyChar = '\uc933'
        private var stateCounterA = 0
        private var stateCounterB = 1
        private var stateCounterC = 0
        private var stateCounterD = 1

        /**
         * Masked values feed decodeString inside decrypt: 51 and 0xf gives 3, so base is 3 and
         * shifted is 0, while 51 and 0xe gives 2, so shifted is again 0.
         */
        private val keyLength = 51

        /**
         * The offset is a fixed constant minus the key-repeat delay shifted right by 16, which
         * leaves the constant unchanged for any delay under 65536. The decoded text is interned so
         * that equal names share one String instance.
         */
        private fun referenceName(): String {
            val offset = 539940723 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
            val seed = KeyEvent.getDeadChar(0, 0).toChar()
            val out = arrayOfNulls<Any>(1)
            decrypt(offset, charArrayOf(), charArrayOf(), seed, charArrayOf(), out)
            return (out[0] as String).intern()
        }

        private fun referenceSignature(): String {
            val offset = (ViewConfiguration.getKeyRepeatDelay() shr 16) - 954979063
            val minVolume = AudioTrack.getMinVolume()
            // The seed subtracts the sign of the minimum volume from 35821: a volume of 0.0 gives
            // 35821, and a positive volume gives 35820.
            val seed = (35821 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar()
            val out = arrayOfNulls<Any>(1)
            decrypt(offset, charArrayOf(), charArrayOf(), seed, charArrayOf(), out)
            return (out[0] as String).intern()
        }

        // Decodes the obfuscated characters of input and stores the resulting string in out[0].
        private fun decrypt(offset: Int, key: CharArray, table: CharArray, seed: Char, input: CharArray, out: Array<Any?>) {
            // Both arrays are copied first so decrypt never writes into the caller's arrays. The
            // seed is folded into the first key slot and the offset into the third table slot
            // before the loop.
            val decodeState = DecodeState7()
            val keyCopy = CharArray(key.size)
            val tableCopy = CharArray(table.size)
            System.arraycopy(key, 0, keyCopy, 0, key.size)
            System.arraycopy(table, 0, tableCopy, 0, table.size)
            keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
            tableCopy[2] = (tableCopy[2].code + offset.toChar().code).toChar()
            val length = input.size
            val decoded = CharArray(length)
            decodeState.index = 0
            // Each pass produces one output character at decodeState.index. The four reflective
            // helpers share the state in decodeState, so their order within a pass matters.
            while (decodeState.index < length) {
                val firstIndex = try {
                    // A cached method is reused when lookup returns one. Otherwise load builds it
                    // with the listed parameter types, here a single Object.
                    val method = ReflectionCache.lookup(1954374505)
                        ?: ReflectionCache.load(
                            (TextUtils.indexOf("", '0') + 41585).toChar(),
                            40 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                            5 - View.getDefaultSize(0, 0), 1198961024, false,
                            "", arrayOf<Class<*>>(Any::class.java)
                        )
                    (method as Method).invoke(null, decodeState) as Int
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the target method. Rethrowing the
                    // cause surfaces the original exception, falling back to the wrapper when it
                    // has no cause.
                    throw e.cause ?: e
                }
                val secondIndex = try {
                    var method = ReflectionCache.lookup(852409275)
                    if (method == null) {
                        val code = Color.red(0).toChar()
                        val start = 81 - Process.getGidForName("")
                        val count = 5 - (ViewConfiguration.getTouchSlop() shr 8)
                        val base = (keyLength and 0xf).toByte()
                        val shifted = (base - 3).toByte()
                        method = ReflectionCache.load(
                            code, start, count, 29714770, false,
                            decodeString(base.toShort(), shifted.toInt(), shifted),
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, decodeState) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key slot is chosen by position modulo 4, so key positions repeat every four
                // characters.
                val mixedKey = keyCopy[decodeState.index % 4].code * 32718
                val tableChar = tableCopy[firstIndex]
                try {
                    var method = ReflectionCache.lookup(-1895476707)
                    if (method == null) {
                        val code = (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar()
                        val start = (ViewConfiguration.getScrollBarSize() shr 8) + 94
                        val count = 5 - (Process.myPid() shr 22)
                        val base = (keyLength and 0xe).toByte()
                        val shifted = (base - 2).toByte()
                        method = ReflectionCache.load(
                            code, start, count, -1139900172, false,
                            decodeString(base.toShort(), shifted.toInt(), shifted),
                            arrayOf<Class<*>>(Any::class.java, Integer.TYPE, Integer.TYPE)
                        )
                    }
                    (method as Method).invoke(null, decodeState, mixedKey, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixedSecond = keyCopy[secondIndex].code * 32718
                val secondTableChar = tableCopy[firstIndex]
                val swapped = try {
                    var method = ReflectionCache.lookup(-2005756997)
                    if (method == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val code = ((if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 38523).toChar()
                        val start = View.resolveSizeAndState(0, 0, 0) + 198
                        val count = (ViewConfiguration.getLongPressTimeout() shr 16) + 5
                        val base = 0.toByte()
                        val shifted = base
                        method = ReflectionCache.load(
                            code, start, count, -1149681326, false,
                            decodeString(base.toShort(), shifted.toInt(), shifted),
                            arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                        )
                    }
                    (method as Method).invoke(null, mixedSecond, secondTableChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The returned character goes into the table slot at the second index, and
                // decodeState.current goes into the key slot there, so later passes see the
                // updated values.
                tableCopy[secondIndex] = swapped
                keyCopy[secondIndex] = decodeState.current
                val position = decodeState.index
                val inputChar = input[decodeState.index]
                // The output XORs the updated key character with the input character and with each
                // stored key after masking. The int and char keys are narrowed before the final
                // XOR, and the final conversion to Char keeps only the low 16 bits.
                decoded[position] = (keyCopy[secondIndex].code.toLong() xor inputChar.code.toLong()
                        xor (xorKeyLong xor 0x85912742d13fc933uL.toLong())
                        xor (xorKeyInt.toLong() xor 0x85912742d13fc933uL.toLong()).toInt().toLong()
                        xor (xorKeyChar.code.toLong() xor 0x85912742d13fc933uL.toLong()).toInt().toChar().code.toLong()).toInt().toChar()
                decodeState.index++
                val counter = stateCounterB + 45
                // This counter update does not feed back into the decoded text.
                stateCounterA = counter % 128
            }
            // The string is built only after every position is filled, and then handed back
            // through out[0].
            val result = String(decoded)
            val counter = stateCounterA + 31
            stateCounterB = counter % 128
            out[0] = result
        }

        /**
         * The byte array has length 1 minus twice start, so a start of 0 gives a single byte. The
         * first byte is sOffset plus 103, and each later byte subtracts the next source byte from
         * the running value. Source bytes are read from index 4 minus three times end onward, and
         * the result is read as ISO-8859-1, one character per byte.
         */
        private fun decodeString(sOffset: Short, end: Int, start: Byte): String {
            var index = 3 - end * 3
            var result = sOffset + 103
            val length = 1 - start * 2
            val source = emptyBytes
            val bytes = ByteArray(length)
            var i: Int
            if (source == null) {
                result = -result + length
                i = 0
            } else {
                i = 0
            }
            while (true) {
                val next = i + 1
                bytes[i] = result.toByte()
                index++
                if (next == length) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                result = -source[index] + result
                i = next
            }
        }
    }

    /**
     * Forwards the call to the receiver's handleCartAction after setting stateCounterD from
     * stateCounterC. The receiver cast fails when the bound receiver is not a
     * SomeSinsangDeliveryCartViewModel.
     */
    fun dispatch(id: Long, value: String) {
        val counter = stateCounterC + 9
        stateCounterD = counter % 128
        if (counter % 2 == 0) {
            (receiver as SomeSinsangDeliveryCartViewModel).handleCartAction(id, value)
            throw NullPointerException()
        }
        (receiver as SomeSinsangDeliveryCartViewModel).handleCartAction(id, value)
    }

    /**
     * Entry point for Function2 callers. The first argument must be a non-null Number, which is
     * narrowed to Long, and the second a String, or the casts throw.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val before = stateCounterD + 51
        stateCounterC = before % 128
        dispatch((p1 as Number).toLong(), p2 as String)
        val after = stateCounterD + 67
        stateCounterC = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
        // The reference always yields Unit to its caller when it returns normally.
        return Unit
    }
}

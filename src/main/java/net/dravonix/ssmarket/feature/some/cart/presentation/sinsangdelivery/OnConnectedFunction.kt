/*
 * Wraps a call to SomeSinsangDeliveryCartViewModel.onConnected on a bound receiver as a
 * one-argument function reference that takes a Long. Constructing it first runs firstName and
 * secondName, and their strings go to FunctionReferenceImpl as the name and signature, together
 * with arity 1 and the owner class. Both strings come from decode, which builds text one char at a
 * time. It passes a shared DecodeState7 through methods looked up via ReflectionCache, so the
 * index and value those methods set carry from one step to the next. invoke hands off to
 * invokeOnConnected, and the companion counters are stepped modulo 128 around that call.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.sinsangdelivery

import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import app.network.DecodeState7
import app.network.ReflectionCache
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnConnectedFunction(receiver: Any?) :
    FunctionReferenceImpl(1, receiver, SomeSinsangDeliveryCartViewModel::class.java, firstName(), secondName(), 0),
    Function1<Long, Unit> {

    companion object {
        private val encodedBytes: ByteArray = byteArrayOf()

        private const val seed = 235

        /**
         * savedIndex and savedIndexMod are only stepped modulo 128 inside decode, and nothing they
         * hold reaches the decoded text.
         */
        private var savedIndex: Int = 0

        private var savedIndexMod: Int = 1

        /**
         * invokeOnConnected reads stateIndex to pick its branch, but nothing in this class assigns
         * it, so it keeps 0; stateInt is only ever written.
         */
        private var stateIndex: Int = 0

        private var stateInt: Int = 1

        /**
         * keyMask, keyPart and keyChar are each xored with XOR_KEY inside decode, which gives
         * fixed terms that are folded into every output char.
         */
        private var keyMask: Long = -8822227027110147789L

        private var keyPart: Int = 1945360030

        private var keyChar: Char = '\uC933'

        // 0x85912742d13fc933 as a signed long
        private const val XOR_KEY = -0x7a6ed8bd2ec036cdL

        // Decodes the obfuscated characters in data with the given key material and stores the result in out[0].
        private fun decode(key: Int, keyChars: CharArray, tableChars: CharArray, mask: Char, data: CharArray, out: Array<Any?>) {
            // Works on copies of keyChars and tableChars, so the caller's arrays stay unchanged.
            // keyChars needs at least four entries because step i reads keys[i % 4], and
            // tableChars needs at least three because of table[2].
            val state = DecodeState7()
            val keyLength = keyChars.size
            val keys = CharArray(keyLength)
            val tableLength = tableChars.size
            val table = CharArray(tableLength)
            System.arraycopy(keyChars, 0, keys, 0, keyLength)
            System.arraycopy(tableChars, 0, table, 0, tableLength)
            keys[0] = (keys[0].code xor mask.code).toChar()
            // Only table[2] is offset, by the low 16 bits of key, since toChar keeps just those
            // bits; only keys[0] was masked above.
            table[2] = (table[2].code + key.toChar().code).toChar()
            val dataLength = data.size
            val result = CharArray(dataLength)
            state.index = 0
            while (state.index < dataLength) {
                savedIndexMod = (savedIndex + 11) % 128
                val tableIndex: Int
                val keyIndex: Int
                try {
                    // Looks the method up by numeric id and calls resolve only when that returns
                    // null. Given state, its Int result becomes the table index, and the second
                    // method's result becomes the key index.
                    var first = ReflectionCache.getCached(1954374505)
                    if (first == null) {
                        first = ReflectionCache.resolve(
                            ((ViewConfiguration.getJumpTapTimeout() shr 16) + 41584).toChar(),
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 40,
                            4 - ImageFormat.getBitsPerPixel(0), 1198961024, false, "",
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    tableIndex = (first as Method).invoke(null, state) as Int
                    var second = ReflectionCache.getCached(852409275)
                    if (second == null) {
                        second = ReflectionCache.resolve(
                            (-1 - TextUtils.indexOf("", '0')).toChar(),
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 82,
                            TextUtils.indexOf("", '0') + 6, 29714770, false, bytesToString(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    keyIndex = (second as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps whatever the target throws in InvocationTargetException,
                    // so the cause is rethrown to surface the original failure; when there is no
                    // cause, the caught throwable itself is thrown.
                    throw e.cause ?: e
                }
                // keys[state.index % 4] cycles through the first four keys, so index 5 reads
                // keys[1]. The key scaled by 32718 and the table char go to the third method along
                // with state.
                val keyValue = keys[state.index % 4].code * 32718
                val tableChar = table[tableIndex]
                try {
                    var method = ReflectionCache.getCached(-1895476707)
                    if (method == null) {
                        method = ReflectionCache.resolve(
                            (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                            View.MeasureSpec.getMode(0) + 94,
                            5 - TextUtils.getOffsetBefore("", 0), -1139900172, false, bytesToString(0, 0, 1),
                            arrayOf(Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        )
                    }
                    (method as Method).invoke(null, state, keyValue, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The fourth method merges the scaled key at keyIndex with the same table char.
                // The merged char overwrites table[keyIndex], and keys[keyIndex] then takes
                // state.value, so later steps see both updates.
                val mixedKey = keys[keyIndex].code * 32718
                val tableChar2 = table[tableIndex]
                val mixedChar: Char
                try {
                    var method = ReflectionCache.getCached(-2005756997)
                    if (method == null) {
                        method = ReflectionCache.resolve(
                            (38522 - (android.os.Process.myPid() shr 22)).toChar(),
                            198 - (ViewConfiguration.getLongPressTimeout() shr 16),
                            ExpandableListView.getPackedPositionChild(0L) + 6, -1149681326, false,
                            bytesToString(0, 0, 3),
                            arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        )
                    }
                    mixedChar = (method as Method).invoke(null, mixedKey, tableChar2.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                table[keyIndex] = mixedChar
                keys[keyIndex] = state.value
                val position = state.index
                val dataChar = data[state.index]
                // The key just stored is xored with the data char and the fixed terms, and the
                // result is narrowed to Int and then Char, which keeps its low 16 bits.
                result[position] = ((keys[keyIndex].code xor dataChar.code).toLong() xor (keyMask xor XOR_KEY)
                        xor (keyPart.toLong() xor XOR_KEY).toInt().toLong()
                        xor (keyChar.code.toLong() xor XOR_KEY).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
                savedIndexMod = (savedIndex + 23) % 128
            }
            out[0] = String(result)
        }

        // Builds a short string from the encoded byte table.
        private fun bytesToString(arg1Hi: Byte, arg1Lo: Byte, arg2Hi: Byte): String {
            val bytes = encodedBytes
            // The result holds 1 - 4 * arg1Hi bytes, so arg1Hi 0 gives a single byte and the loop
            // returns before it reads encodedBytes. For longer results, each later byte adds
            // encodedBytes[index] to a running value, with index starting at 3 - 2 * arg1Lo and
            // rising before each read.
            var index = 3 - arg1Lo * 2
            val multHi = arg1Hi * 4
            var value = 106 - arg2Hi
            val result = ByteArray(1 - multHi)
            val last = 0 - multHi
            if (bytes == null) {
                value = index + value
            }
            var currentResultIndex = 0
            while (true) {
                result[currentResultIndex] = value.toByte()
                index++
                val resultIndex = currentResultIndex + 1
                if (currentResultIndex == last) return String(result, Charsets.ISO_8859_1)
                value += bytes[index]
                currentResultIndex = resultIndex
            }
        }

        private fun firstName(): String {
            // Key and mask come from platform calls on every run. intern returns a canonical
            // instance, so equal names share one String.
            val key = Drawable.resolveOpacity(0, 0) + 46776894
            val mask = ((ViewConfiguration.getTouchSlop() shr 8) + 52692).toChar()
            val out = arrayOfNulls<Any>(1)
            decode(key, charArrayOf(), charArrayOf(), mask, charArrayOf(), out)
            return (out[0] as String).intern()
        }

        private fun secondName(): String {
            val key = -135377194 - (ViewConfiguration.getWindowTouchSlop() shr 8)
            val mask = (TextUtils.indexOf("", "") + 34013).toChar()
            val out = arrayOfNulls<Any>(1)
            decode(key, charArrayOf(), charArrayOf(), mask, charArrayOf(), out)
            return (out[0] as String).intern()
        }
    }

    /**
     * The stateInt writes on either side of the call are never read in this class; the result is
     * only the call itself.
     */
    override fun invoke(p1: Long) {
        stateInt = (stateIndex + 83) % 128
        invokeOnConnected(p1)
        stateInt = (stateIndex + 7) % 128
    }

    fun invokeOnConnected(p1: Long) {
        // With stateIndex at 0, next is 89, which is odd, so the else branch passes p1 to
        // onConnected unchanged; the cast throws ClassCastException if the receiver is of another
        // type.
        val next = stateIndex + 89
        stateInt = next % 128
        if (next % 2 == 0) {
            (receiver as SomeSinsangDeliveryCartViewModel).onConnected(p1)
            96 / 0
        } else {
            (receiver as SomeSinsangDeliveryCartViewModel).onConnected(p1)
        }
        stateInt = (stateIndex + 23) % 128
    }
}

/*
 * Builds a bound, zero-argument Kotlin function reference that calls onConnected on a
 * PeriodicPasswordChangeViewModel receiver when invoked. The reference's name and JVM signature
 * are not literals. They come from companion decoders that run while the superclass constructor
 * arguments are evaluated, before the instance exists. decodeInto reverses a pairwise key-table
 * substitution: each table step is done by a Method that it looks up through ReflectionCache, and
 * it writes the result into a one-slot output array. The companion fields are static, so every
 * instance and every decode call read and rewrite the same counters and tables.
 */
package net.dravonix.ssmarket.feature.common.login.presentation.periodicpw

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import app.network.CipherState
import app.network.ReflectionCache
import java.lang.reflect.Method
import kotlin.jvm.internal.AdaptedFunctionReference

// PeriodicPasswordChangeViewModel.onConnected() 를 가리키는 함수 참조다. 이름과 시그니처는 실행 시 복호화한다.
internal class PeriodicPasswordConnectReference(boundReceiver: Any?) :
    AdaptedFunctionReference(
        0,
        boundReceiver,
        PeriodicPasswordChangeViewModel::class.java,
        decodeName(),
        decodeSignature(),
        8,
    ),
    Function0<Unit> {

    /**
     * Casts the bound receiver and calls onConnected on it. A null receiver, or one of another
     * type, makes the cast throw before the view model is reached.
     */
    private fun callOnConnected() {
        val unused = 2 % 2
        val step = invokeCounter + 81
        invokeState = step % 128
        val parity = step % 2
        (receiver as PeriodicPasswordChangeViewModel).onConnected()
        val nextStep = invokeCounter + 47
        invokeState = nextStep % 128
        if (nextStep % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Satisfies Function0<Unit>, so callers can hold this reference as a plain lambda. The actual
     * view-model call happens in callOnConnected.
     */
    override fun invoke() {
        val unused = 2 % 2
        val step = invokeCounter + 49
        invokeState = step % 128
        val parity = step % 2
        // The counters are updated both before and after this call, and each update is taken
        // modulo 128, which keeps the shared values in the range 0 to 127.
        callOnConnected()
        if (parity != 0) {
            val fault = 71 / 0
        }
        val nextStep = invokeState + 13
        invokeCounter = nextStep % 128
        val nextParity = nextStep % 2
    }

    /**
     * Companion state is shared by all instances. Because decodeName and decodeSignature are
     * called as superclass constructor arguments, this object is initialized before any instance
     * is built.
     */
    companion object {
        /**
         * Holds the per-byte deltas that buildName adds to its running value. decodeInto also
         * reads this table to form the name seeds for its reflective lookups.
         */
        private val dataTable = byteArrayOf()
        private val tableSize = 120
        private var slotIndexA = 0
        private var slotIndexB = 1
        private var invokeState = 0
        private var invokeCounter = 1
        /**
         * Key table for the pair substitution. decodeInto maps each entry into a fresh local
         * array, so this field itself is never modified.
         */
        private var keyChars = charArrayOf()
        /**
         * Passed through the same reflected single-Int method as the key entries to obtain the
         * table width used in every row and column index calculation.
         */
        private var keyChar = '\u107c'

        // 글자 쌍 단위로 키 표의 행과 열을 바꿔 복호화한 뒤 0x359a 로 XOR 한다.
        private fun decodeInto(length: Int, encoded: CharArray, shift: Byte, output: Array<Any?>) {
            val unused = 2 % 2
            // One scratch object carries the pair being decoded: index marks the pair start and
            // first and second hold its two characters. The same object is passed to the reflected
            // calls, and the branches below read its row and column fields.
            val fallbackBridge = CipherState()
            var inputKeys = keyChars
            // Each key character is replaced by the result of the reflected method, and inputKeys
            // is rebound to that copy. Every table lookup further down therefore indexes the
            // transformed key, not keyChars.
            if (inputKeys != null) {
                val keySize = inputKeys.size
                val key = CharArray(keySize)
                val step = slotIndexA + 87
                slotIndexB = step % 128
                val parity = step % 2
                for (index in 0 until keySize) {
                    val keyUnit = inputKeys[index]
                    key[index] =
                        try {
                            // The cached Method is tried first, and the resolve arguments are
                            // built only when lookup returns null. The width step below uses the
                            // same id and the same Int parameter list, so both steps go through
                            // one method.
                            var method = ReflectionCache.lookup(38851467)
                            if (method == null) {
                                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                val owner =
                                    (32617 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar()
                                val offset = TextUtils.indexOf("", '0', 0) + 129
                                val count = TextUtils.indexOf("", '0') + 6
                                val nameSeed = (dataTable[1] - 1).toByte()
                                val nameKey = nameSeed
                                method =
                                    ReflectionCache.resolve(
                                        owner,
                                        offset,
                                        count,
                                        828047714,
                                        false,
                                        buildName(nameSeed.toShort(), nameKey.toInt(), nameKey.toShort()),
                                        arrayOf<Class<*>>(Int::class.java),
                                    )
                            }
                            (method as Method).invoke(null, keyUnit.code) as Char
                        } catch (throwable: Throwable) {
                            // Method.invoke wraps failures in InvocationTargetException.
                            // Rethrowing the cause surfaces the original exception, or the
                            // throwable itself when it has no cause. Every reflected call in this
                            // file handles errors this way.
                            throw (throwable.cause ?: throwable)
                        }
                }
                inputKeys = key
            }
            // The width is a character whose code is the number of columns. Row r and column c map
            // to key index r * width + c; for example, width 5, row 2 and column 3 give index 13.
            val width =
                try {
                    var method = ReflectionCache.lookup(38851467)
                    if (method == null) {
                        val owner = (TextUtils.lastIndexOf("", '0', 0, 0) + 32617).toChar()
                        val offset = -16777088 - Color.rgb(0, 0, 0)
                        val count = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 5
                        val nameSeed = (dataTable[1] - 1).toByte()
                        val nameKey = nameSeed
                        method =
                            ReflectionCache.resolve(
                                owner,
                                offset,
                                count,
                                828047714,
                                false,
                                buildName(nameSeed.toShort(), nameKey.toInt(), nameKey.toShort()),
                                arrayOf<Class<*>>(Int::class.java),
                            )
                    }
                    (method as Method).invoke(null, keyChar.code) as Char
                } catch (throwable: Throwable) {
                    throw (throwable.cause ?: throwable)
                }
            // Sized to the full length so that a trailing unpaired character has a slot of its
            // own.
            val decoded = CharArray(length)
            val outputLength: Int
            // With an odd length the last character has no partner. It is only shifted down by
            // shift, and pairing covers the first length - 1 characters. For example, length 7
            // decodes indices 0 to 5 as three pairs and index 6 alone.
            if (length % 2 != 0) {
                val step = slotIndexB + 49
                slotIndexA = step % 128
                val parity = step % 2
                outputLength = length - 1
                decoded[outputLength] = (encoded[outputLength].code - shift).toChar()
            } else {
                outputLength = length
            }
            // Pairing is skipped when fewer than two characters are left for it, as with a length
            // of 0 or 1.
            if (outputLength > 1) {
                val step = slotIndexA + 9
                slotIndexB = step % 128
                val parity = step % 2
                fallbackBridge.index = 0
                // Steps through pairs at even indices. outputLength is always even here, so index
                // + 1 stays inside encoded.
                while (fallbackBridge.index < outputLength) {
                    fallbackBridge.first = encoded[fallbackBridge.index]
                    fallbackBridge.second = encoded[fallbackBridge.index + 1]
                    // A pair of identical characters bypasses the table and is shifted by the same
                    // amount as the odd trailing character.
                    if (fallbackBridge.first == fallbackBridge.second) {
                        decoded[fallbackBridge.index] = (fallbackBridge.first.code - shift).toChar()
                        decoded[fallbackBridge.index + 1] = (fallbackBridge.second.code - shift).toChar()
                    } else {
                        // This 13-argument reflected call receives the shared state and width and
                        // returns a column value. That value is compared with secondColumn to
                        // choose one of the three cases below.
                        val column =
                            try {
                                val invocationArgs =
                                    arrayOf<Any?>(
                                        fallbackBridge,
                                        fallbackBridge,
                                        width.code,
                                        fallbackBridge,
                                        fallbackBridge,
                                        width.code,
                                        fallbackBridge,
                                        fallbackBridge,
                                        width.code,
                                        fallbackBridge,
                                        fallbackBridge,
                                        width.code,
                                        fallbackBridge,
                                    )
                                var method = ReflectionCache.lookup(-1224004776)
                                if (method == null) {
                                    val owner = View.MeasureSpec.getSize(0).toChar()
                                    val offset = ImageFormat.getBitsPerPixel(0) + 216
                                    val count = Color.alpha(0) + 5
                                    val nameSeed: Byte = 3
                                    val nameKey = (nameSeed - 3).toByte()
                                    method =
                                        ReflectionCache.resolve(
                                            owner,
                                            offset,
                                            count,
                                            -2080310863,
                                            false,
                                            buildName(nameSeed.toShort(), nameKey.toInt(), nameKey.toShort()),
                                            arrayOf<Class<*>>(
                                                Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                                Any::class.java, Int::class.java, Any::class.java, Any::class.java,
                                                Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                                Any::class.java,
                                            ),
                                        )
                                }
                                (method as Method).invoke(null, *invocationArgs) as Int
                            } catch (throwable: Throwable) {
                                throw (throwable.cause ?: throwable)
                            }
                        // Same-column case: the first output index comes from a second reflected
                        // call, while the second index is computed directly from secondRow and
                        // secondColumn.
                        if (column == fallbackBridge.secondColumn) {
                            val keyIndex =
                                try {
                                    val invocationArgs =
                                        arrayOf<Any?>(
                                            fallbackBridge,
                                            fallbackBridge,
                                            width.code,
                                            width.code,
                                            fallbackBridge,
                                            fallbackBridge,
                                            width.code,
                                            width.code,
                                            fallbackBridge,
                                            width.code,
                                            fallbackBridge,
                                        )
                                    var method = ReflectionCache.lookup(-863649263)
                                    if (method == null) {
                                        val owner = (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                                        val offset = ExpandableListView.getPackedPositionChild(0L) + 256
                                        val count = Gravity.getAbsoluteGravity(0, 0) + 5
                                        val nameSeed = (dataTable[1] + 1).toByte()
                                        val nameKey = (nameSeed - 2).toByte()
                                        method =
                                            ReflectionCache.resolve(
                                                owner,
                                                offset,
                                                count,
                                                -7466760,
                                                false,
                                                buildName(nameSeed.toShort(), nameKey.toInt(), nameKey.toShort()),
                                                arrayOf<Class<*>>(
                                                    Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                                    Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                                    Any::class.java, Int::class.java, Any::class.java,
                                                ),
                                            )
                                    }
                                    (method as Method).invoke(null, *invocationArgs) as Int
                                } catch (throwable: Throwable) {
                                    throw (throwable.cause ?: throwable)
                                }
                            // Both indices point into the transformed key copy, not into encoded.
                            val secondIndex = fallbackBridge.secondRow * width.code + fallbackBridge.secondColumn
                            decoded[fallbackBridge.index] = inputKeys[keyIndex]
                            decoded[fallbackBridge.index + 1] = inputKeys[secondIndex]
                        } else if (fallbackBridge.firstRow == fallbackBridge.secondRow) {
                            // Same-row case: both columns move one step left and wrap around.
                            // Adding width before the modulo keeps the result non-negative, so
                            // with width 5 column 0 becomes 4 and column 3 becomes 2.
                            fallbackBridge.firstColumn = (fallbackBridge.firstColumn + width.code - 1) % width.code
                            fallbackBridge.secondColumn = (fallbackBridge.secondColumn + width.code - 1) % width.code
                            val decodedIndex = fallbackBridge.firstRow * width.code + fallbackBridge.firstColumn
                            val keyIndex = fallbackBridge.secondRow * width.code + fallbackBridge.secondColumn
                            decoded[fallbackBridge.index] = inputKeys[decodedIndex]
                            decoded[fallbackBridge.index + 1] = inputKeys[keyIndex]
                        } else {
                            // Rectangle case: each character keeps its own row and takes the other
                            // character's column. For example, rows 1 and 3 with columns 0 and 4
                            // at width 5 give indices 1*5+4 = 9 and 3*5+0 = 15.
                            val decodedIndex = fallbackBridge.firstRow * width.code + fallbackBridge.secondColumn
                            val keyIndex = fallbackBridge.secondRow * width.code + fallbackBridge.firstColumn
                            decoded[fallbackBridge.index] = inputKeys[decodedIndex]
                            decoded[fallbackBridge.index + 1] = inputKeys[keyIndex]
                        }
                    }
                    // Moves to the next pair. The loop ends once index reaches outputLength.
                    fallbackBridge.index += 2
                }
            }
            // The XOR pass covers all length characters, including an odd trailing one and
            // identical pairs that did not go through the table.
            for (innerIndex in 0 until length) {
                val step = slotIndexB + 27
                slotIndexA = step % 128
                val parity = step % 2
                decoded[innerIndex] = (decoded[innerIndex].code xor 0x359a).toChar()
            }
            // The string goes into slot 0 of the caller's array, and decodeName and
            // decodeSignature read it back from there as a String.
            output[0] = String(decoded)
        }

        /**
         * Length and shift both depend on the sign of AudioTrack.getMinVolume(): a positive value
         * lowers each by one, zero keeps 25 and 24, and a negative value raises each by one.
         */
        @JvmStatic
        private fun decodeName(): String {
            val minVolume = AudioTrack.getMinVolume()
            val length = 25 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
            val encoded = charArrayOf()
            val minVolume1 = AudioTrack.getMinVolume()
            val shift = (24 - (if (minVolume1 > 0.0f) 1 else if (minVolume1 == 0.0f) 0 else -1)).toByte()
            val output = arrayOfNulls<Any>(1)
            decodeInto(length, encoded, shift, output)
            // Interning returns the pooled instance, so equal decoded names share one String
            // object.
            return (output[0] as String).intern()
        }

        /**
         * The length is 50 plus the sign of AudioTrack.getMaxVolume(), so a positive maximum gives
         * 51. The shift adds 17 to View.resolveSizeAndState(0, 0, 0), which returns size 0 for an
         * unspecified zero spec.
         */
        @JvmStatic
        private fun decodeSignature(): String {
            val maxVolume = AudioTrack.getMaxVolume()
            val length = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 50
            val encoded = charArrayOf()
            val shift = (View.resolveSizeAndState(0, 0, 0) + 17).toByte()
            val output = arrayOfNulls<Any>(1)
            decodeInto(length, encoded, shift, output)
            return (output[0] as String).intern()
        }

        /**
         * Produces a Latin-1 string of 1 - 4 * third bytes. The first byte is 115 - first, and
         * each later byte adds the next dataTable entry to the running value, starting at index 4
         * - 4 * second. Only the low 8 bits of each running sum are kept. A third of 0 gives one
         * byte and reads no table entry.
         */
        private fun buildName(first: Short, second: Int, third: Short): String {
            var tableIndex = 4 - second * 4
            var value = 115 - first
            val length = 1 - third * 4
            val table = dataTable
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
                // The length check comes before the table read, so the last byte uses no delta: n
                // bytes consume n - 1 entries.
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

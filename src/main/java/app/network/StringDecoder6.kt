/*
 * Builds a key string from an input text and two numbers, passes it to KvDec2.I together with two
 * decoded constant strings, and returns the key. Every constant string comes from decodeText.
 * decodeText runs a pair-substitution pass over a remapped copy of cipherTable, then XORs each
 * char with 0x359a. The table remapping and the pair lookups call static methods that are found
 * once through MethodRegistry and then invoked by reflection on a per-call CipherState. The
 * companion init fills the table and width before it creates the instance and picks the store.
 */
package app.network

import java.lang.reflect.Method

class StringDecoder6 private constructor() {
    /**
     * joinParts appends both numbers even when they are zero. The tag and label are decoded again
     * on every call. KvDec2.I receives the label followed by the key, and on empty input it
     * receives the label alone.
     */
    fun decode(str: String, encrypted: Int, digit: Int): String {
        val joined = joinParts(str, encrypted, digit)
        val tag = decodeText(15, charArrayOf(), 119)
        val label = decodeText(9, charArrayOf(), 99)
        KvDec2.I(tag, label + joined)
        return joined
    }

    /**
     * Same flow as decode, but joinPrefixed drops any number that is not positive, so
     * decodeSafe("x", 0, 3) adds only the digit part.
     */
    fun decodeSafe(str: String, encrypted: Int, digit: Int): String {
        val joined = joinPrefixed(str, encrypted, digit)
        val tag = decodeText(15, charArrayOf(), 119)
        val label = decodeText(9, charArrayOf(), 99)
        KvDec2.I(tag, label + joined)
        return joined
    }

    companion object {
        private val encodedData = byteArrayOf()
        private const val LITERAL_BASE = 203
        /**
         * Null until initTables runs; decodeChars remaps a copy of it on each call and leaves the
         * stored array unchanged.
         */
        private var cipherTable: CharArray? = null
        private var cipherWidth = '\u0000'

        @JvmField
        val instance: StringDecoder6

        private val store: ValueStore

        init {
            initTables()
            instance = StringDecoder6()
            // The store is chosen once, at class initialization, so a later change to
            // StorageConfig has no effect here.
            store = if (StorageConfig.isEnabled()) PrimaryValueStore() else FallbackValueStore()
        }

        @JvmStatic
        fun keyPrefix(): String {
            // A stored value of 0 or 1 selects one of two decoded prefixes, and any other value
            // gives an empty prefix.
            return when (store.getInt(decodeText(40, charArrayOf(), 1), 0)) {
                0 -> decodeText(29, charArrayOf(), 36)
                1 -> decodeText(29, charArrayOf(), 102)
                else -> ""
            }
        }

        @JvmStatic
        fun decodeSafeDefault(decoder: StringDecoder6, str: String): String {
            // Passing 0 for both numbers makes joinPrefixed leave out both number parts.
            return decoder.decodeSafe(str, 0, 0)
        }

        // Always appends both numbers.
        private fun joinParts(str: String, encrypted: Int, digit: Int): String {
            // Returning early here means the store is not read for empty input.
            if (str.length == 0) {
                return ""
            }
            return keyPrefix() +
                decodeText(3, charArrayOf(), 112) + str +
                decodeText(3, charArrayOf(), 20) + encrypted +
                decodeText(3, charArrayOf(), 68) + digit
        }

        // Appends each number only when it is positive.
        private fun joinPrefixed(str: String, encrypted: Int, digit: Int): String {
            if (str.length == 0) {
                return ""
            }
            var joined = keyPrefix() + decodeText(3, charArrayOf(), 112) + str
            // A negative value is dropped in the same way as zero.
            if (encrypted > 0) {
                joined = joined + decodeText(3, charArrayOf(), 20) + encrypted
            }
            if (digit > 0) {
                joined = joined + decodeText(3, charArrayOf(), 68) + digit
            }
            return joined
        }

        /**
         * The key is truncated to a byte before decoding. intern() makes repeated decodes of the
         * same text return one shared instance.
         */
        private fun decodeText(count: Int, data: CharArray, key: Int): String {
            val out = arrayOfNulls<Any>(1)
            decodeChars(count, data, key.toByte(), out)
            return (out[0] as String).intern()
        }

        // Decodes [count] chars of [data] through the substitution table and stores the string in out[0].
        private fun decodeChars(count: Int, data: CharArray, key: Byte, out: Array<Any?>) {
            // Each call gets its own CipherState, which locatePair and locateRow read and update
            // through reflection.
            val decoder = CipherState()
            var table = cipherTable
            if (table != null) {
                val mapped = CharArray(table.size)
                for (pos in table.indices) {
                    mapped[pos] = mapChar(table[pos].code)
                }
                table = mapped
            }
            // The width is the row length of the table, so a cell at row r and column c sits at
            // index r * width + c.
            val width = mapChar(cipherWidth.code).code
            val result = CharArray(count)
            val pairEnd: Int
            // With an odd count the last char is decoded alone by subtracting the key. For count
            // 3, pairEnd is 2, result[2] is data[2] minus key, and indices 0 and 1 form the only
            // pair.
            if (count % 2 != 0) {
                pairEnd = count - 1
                result[pairEnd] = (data[pairEnd].code - key).toChar()
            } else {
                pairEnd = count
            }
            if (pairEnd > 1) {
                decoder.index = 0
                while (decoder.index < pairEnd) {
                    decoder.colA = data[decoder.index]
                    decoder.colB = data[decoder.index + 1]
                    // A pair of equal chars skips the table and shifts each char by the key.
                    if (decoder.colA == decoder.colB) {
                        result[decoder.index] = (decoder.colA.code - key).toChar()
                        result[decoder.index + 1] = (decoder.colB.code - key).toChar()
                    } else if (locatePair(decoder, width) == decoder.needle2) {
                        val a = locateRow(decoder, width)
                        val b = decoder.row1 * width + decoder.needle2
                        result[decoder.index] = table!![a]
                        result[decoder.index + 1] = table!![b]
                    } else if (decoder.plainText == decoder.row1) {
                        // For two chars in the same row, both columns move left by one and wrap
                        // around. With width 5 and checksum 0, the new column is (0 + 4) % 5 = 4.
                        decoder.checksum = (decoder.checksum + width - 1) % width
                        decoder.needle2 = (decoder.needle2 + width - 1) % width
                        val a = decoder.plainText * width + decoder.checksum
                        val b = decoder.row1 * width + decoder.needle2
                        result[decoder.index] = table!![a]
                        result[decoder.index + 1] = table!![b]
                    } else {
                        // When rows and columns both differ, the two chars swap columns and each
                        // keeps its own row.
                        val a = decoder.plainText * width + decoder.needle2
                        val b = decoder.row1 * width + decoder.checksum
                        result[decoder.index] = table!![a]
                        result[decoder.index + 1] = table!![b]
                    }
                    decoder.index += 2
                }
            }
            for (pos in 0 until count) {
                // The XOR is applied after the pair pass to every position, including the odd tail
                // and any equal pairs.
                result[pos] = (result[pos].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        private fun mapChar(value: Int): Char = unwrapping {
            // The Method is cached in MethodRegistry and resolved only on a miss. Here high is 203
            // and 7 = 3, and low is 0.
            var method = MethodRegistry.lookup(38851467)
            if (method == null) {
                val high = (LITERAL_BASE and 7).toByte()
                val low = (high - 3).toByte()
                method = MethodRegistry.resolve(
                    32616.toChar(), 128, 5, 828047714, false,
                    decodeLiteral(high, low.toShort(), low),
                    arrayOf<Class<*>>(Int::class.java)
                )
            }
            (method as Method).invoke(null, value) as Char
        }

        /**
         * All thirteen arguments are either the same CipherState or the width, in the order the
         * resolved parameter types declare.
         */
        private fun locatePair(decoder: CipherState, width: Int): Int = unwrapping {
            var method = MethodRegistry.lookup(-1224004776)
            if (method == null) {
                val high = 0.toByte()
                val low = high
                method = MethodRegistry.resolve(
                    0.toChar(), 215, 5, -2080310863, false,
                    decodeLiteral(high, low.toShort(), low),
                    arrayOf<Class<*>>(
                        Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                        Any::class.java, Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                        Any::class.java, Any::class.java, Int::class.java, Any::class.java
                    )
                )
            }
            (method as Method).invoke(
                null,
                decoder, decoder, width, decoder, decoder, width, decoder,
                decoder, width, decoder, decoder, width, decoder
            ) as Int
        }

        /**
         * Here high is 203 and 5 = 1, and low is 0, so decodeLiteral gets length 0.
         */
        private fun locateRow(decoder: CipherState, width: Int): Int = unwrapping {
            var method = MethodRegistry.lookup(-863649263)
            if (method == null) {
                val high = (LITERAL_BASE and 5).toByte()
                val low = (high - 1).toByte()
                method = MethodRegistry.resolve(
                    0.toChar(), 255, 5, -7466760, false,
                    decodeLiteral(high, low.toShort(), low),
                    arrayOf<Class<*>>(
                        Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                        Any::class.java, Any::class.java, Int::class.java, Int::class.java, Any::class.java,
                        Int::class.java, Any::class.java
                    )
                )
            }
            (method as Method).invoke(
                null,
                decoder, decoder, width, width, decoder, decoder,
                width, width, decoder, width, decoder
            ) as Int
        }

        // Reflection failures are rethrown as their cause when there is one.
        private inline fun <T> unwrapping(block: () -> T): T {
            // Because the function is inline, the block's return value passes straight back to the
            // caller.
            try {
                return block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun initTables() {
            // This runs first in the companion init, so the table and width are set before any
            // decodeText call.
            cipherTable = charArrayOf()
            cipherWidth = '\u107d'
        }

        private fun decodeLiteral(key: Byte, length: Short, index: Byte): String {
            // The output holds 1 + last bytes, so a length of 0 gives one byte and -1 gives five.
            // A positive length makes the size negative, and the allocation throws
            // NegativeArraySizeException.
            val last = -(length * 4)
            // Reading starts at encodedData[index * 3 + 4], and the first byte is key + 112
            // truncated to a byte.
            var source = index * 3 + 4
            var value = key + 112
            val bytes = ByteArray(1 + last)
            var pos = 0
            while (true) {
                bytes[pos] = value.toByte()
                // The check comes before the next delta is read, so a one-byte result reads
                // nothing from encodedData.
                if (pos == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val delta = encodedData[source]
                pos++
                source++
                value = -delta + value
            }
        }
    }
}

/*
 * Converts between bytes and Base64 text. Decoding accepts both the standard and the URL-safe
 * symbols, skips whitespace and strips trailing padding. It returns null on any other character,
 * or when a single character is left over. Encoding always uses the standard alphabet and pads
 * with '='.
 */
package app.network

object Base64Codec {
    private val alphabet =
        ByteBlock.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").internalArray()
    private val urlAlphabet =
        ByteBlock.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_").internalArray()

    fun decode(data: String): ByteArray? {
        var sz = data.length
        // Trailing padding and whitespace are cut first, so '=' never reaches the loop; an '='
        // anywhere else makes the loop return null.
        while (sz > 0 && (data[sz - 1] == '=' || data[sz - 1] == '\n' || data[sz - 1] == '\r' || data[sz - 1] == ' ' || data[sz - 1] == '\u0009')) {
            sz--
        }
        // Six bits per character gives an upper bound, for example "TWE" gives 3*6/8 = 2 bytes.
        // Whitespace skipped inside the loop can make the real length shorter, and Long arithmetic
        // keeps sz*6 from overflowing.
        val output = ByteArray((sz * 6L / 8L).toInt())
        var oByte = 0
        var inCount = 0
        var word = 0
        for (i in 0 until sz) {
            var b: Int = data[i].code
            // Maps A-Z to 0-25, a-z to 26-51 and 0-9 to 52-61.
            when {
                b in 65..90 -> {
                    b = b - 65
                }

                b in 97..122 -> {
                    b = b - 97 + 26
                }

                b in 48..57 -> {
                    b = b - 48 + 52
                }

                // Both '+' and '-' become 62, so standard and URL-safe input decode alike.
                b == 43 || b == 45 -> {
                    b = 62
                }

                // Both '/' and '_' become 63.
                b == 47 || b == 95 -> {
                    b = 63
                }

                b == 10 || b == 13 || b == 32 || b == 9 -> {
                    continue
                }

                else -> {
                    return null
                }
            }
            // Each character adds six bits. After every fourth one, the low 24 bits hold three
            // bytes, and toByte keeps only the low eight bits of each shift.
            word = word shl 6 or b
            inCount++
            if (inCount % 4 == 0) {
                output[oByte++] = (word shr 16).toByte()
                output[oByte++] = (word shr 8).toByte()
                output[oByte++] = word.toByte()
            }
        }

        // Three leftover characters (18 bits) are shifted to 24 and give two bytes; two characters
        // (12 bits) give one byte.
        if (inCount % 4 == 3) {
            word = word shl 6
            output[oByte++] = (word shr 16).toByte()
            output[oByte++] = (word shr 8).toByte()
        } else if (inCount % 4 == 2) {
            word = word shl 12
            output[oByte++] = (word shr 16).toByte()
        } else if (inCount % 4 == 1) {
            return null
        }

        // Trimmed only when skipped whitespace left unused slots.
        return if (oByte == output.size) output else output.copyOfRange(0, oByte)
    }

    fun encode(source: ByteArray): String {
        // Four output characters per started group of three bytes, for example 5 bytes gives
        // (5+2)/3*4 = 8.
        val output = ByteArray(source.size.plus(2).div(3).shl(2))

        // Length covered by whole triples, for example 5 bytes gives 3; the rest is handled after
        // the loop.
        val handleByteIndex = source.size - source.size % 3;
        var sourceIndex: Int = 0
        var destinationIndex: Int = 0
        while (sourceIndex < handleByteIndex) {
            val byte1 = source[sourceIndex++]
            val byte2 = source[sourceIndex++]
            val byte3 = source[sourceIndex++]
            // The first 6 bits of byte1.
            output[destinationIndex++] = alphabet[byte1.toInt() and 0xff shr 2]
            // The last 2 bits of byte1 followed by the first 4 bits of byte2.
            output[destinationIndex++] = alphabet[
                byte1.toInt() and 0x03 shl 4 or
                        (byte2.toInt()  and 0xff shr 4),
            ]
            // The last 4 bits of byte2 followed by the first 2 bits of byte3.
            output[destinationIndex++] = alphabet[
                byte2.toInt() and 0x0f shl 2 or
                        (byte3.toInt() and 0xff shr 6),
            ]
            // The last 6 bits of byte3.
            output[destinationIndex++] = alphabet[byte3.toInt() and 0x3f];
        }

        // Final bytes.
        when (source.size - handleByteIndex) {
            // One trailing byte becomes two characters plus "==".
            1 -> {
                val byte1 = source[sourceIndex++];
                // The first 6 bits of byte1.
                output[destinationIndex++] = alphabet[byte1.toInt() and 0xff shr 2];
                // The last 2 bits of byte1 followed by bits of padding.
                output[destinationIndex++] = alphabet[byte1.toInt() and 0x03 shl 4];
                // Padding.
                output[destinationIndex++] = '='.code.toByte();
                // Last slot of the output, so the index is not advanced.
                output[destinationIndex] = '='.code.toByte();
            }

            // Two trailing bytes become three characters plus one '='.
            2 -> {
                val byte1 = source[sourceIndex++];
                val byte2 = source[sourceIndex++];
                // The first 6 bits of byte1.
                output[destinationIndex++] = alphabet[byte1.toInt() and 0xff shr 2];
                // The last 2 bits of byte1 followed by the first 4 bits of byte2.
                output[destinationIndex++] = alphabet[
                    byte1.toInt() and 0x03 shl 4
                            or (byte2.toInt() and 0xff shr 4),
                ]
                // The last 4 bits of byte2 followed by bits of padding.
                output[destinationIndex++] = alphabet[
                    byte2.toInt() and 0x0f shl 2
                ]
                // Padding.
                output[destinationIndex++] = '='.code.toByte()
            }
        }

        // Every output byte is ASCII, so decoding it as UTF-8 yields the same characters.
        return String(bytes = output, charset = Charsets.UTF_8)
    }
}

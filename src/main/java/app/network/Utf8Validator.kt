package app.network

/** Hex digit characters. */
val hexDigits: CharArray = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')

/** Writes the bytes of [source] into [sink], starting at [offset]. */
internal fun transfer(source: BodyBytes, sink: BodyBuffer, offset: Int, length: Int) {
    sink.write(source.data, offset, length)
}

/**
 * Returns the number of UTF-16 chars needed for the first 64 code points of [data], or -1 if one
 * of those code points is malformed, U+FFFD, or a control character other than '\n' and '\r'.
 */
internal fun utf8Length(data: ByteArray): Int {
    // An empty array returns 0.
    val n = data.size
    var i = 0
    var codePoints = 0
    var charCount = 0

    while (i < n) {
        val b0 = data[i].toInt()
        if (b0 >= 0) { // 1-byte code points (0xxxxxxx)
            // The counter is checked before validation, so the 65th code point ends the scan with
            // the count for the first 64 and is never itself checked.
            if (codePoints++ == 64) return charCount
            // NUL through 0x1F and DEL (127) fail here, except '\n' and '\r'. A tab fails too.
            if (b0 != '\n'.code && b0 != '\r'.code && (b0 in 0 until 32 || b0 in 127 until 160) || b0 == 0xfffd) return -1
            charCount += if (b0 < 0x10000) 1 else 2
            i += 1
            // Consumes a run of ASCII bytes without going back through the outer when.
            while (i < n && data[i] >= 0) { // next ASCII
                val b = data[i].toInt()
                i += 1
                if (codePoints++ == 64) return charCount
                if (b != '\n'.code && b != '\r'.code && (b in 0 until 32 || b in 127 until 160) || b == 0xfffd) return -1
                charCount += if (b < 0x10000) 1 else 2
            }
            continue
        }

        when {
            // Bytes are sign-extended, so a 110xxxxx lead byte shifted right by 5 gives -2. For
            // example, 0xC3 is -61, and -61 shr 5 is -2. The 3- and 4-byte branches test their
            // lead bits the same way.
            b0 shr 5 == -0b00000010 -> { // 2-byte code points (110xxxxx 10xxxxxx)
                // A truncated or malformed sequence returns -1 only while fewer than 64 code
                // points are counted. Once 64 are counted, the count so far is returned.
                if (n <= i + 1) return if (codePoints == 64) charCount else -1
                val b1 = data[i + 1].toInt()
                if ((b1 and 0xc0) != 0x80) return if (codePoints == 64) charCount else -1
                // the constant strips the sign-extended leading and continuation bits
                val rune = (b0 shl 6) xor (b1 xor 0xf80)
                // overlong encoding
                if (rune < 0x80) return if (codePoints == 64) charCount else -1
                // Example: C3 A9 gives 0xFFFFF0C0 xor 0xFFFFF029, which is the rune 0xE9.
                if (codePoints++ == 64) return charCount
                if (rune != '\n'.code && rune != '\r'.code && (rune in 0 until 32 || rune in 127 until 160) || rune == 0xfffd) return -1
                charCount += if (rune < 0x10000) 1 else 2
                i += 2
            }
            b0 shr 4 == -0b00000010 -> { // 3-byte code points (1110xxxx 10xxxxxx 10xxxxxx)
                if (n <= i + 2) return if (codePoints == 64) charCount else -1
                val b1 = data[i + 1].toInt()
                if ((b1 and 0xc0) != 0x80) return if (codePoints == 64) charCount else -1
                val b2 = data[i + 2].toInt()
                if ((b2 and 0xc0) != 0x80) return if (codePoints == 64) charCount else -1
                val rune = (b0 shl 12) xor (b2 xor 0xfffe1f80.toInt() xor (b1 shl 6))
                when {
                    // overlong encoding
                    rune < 0x800 -> return if (codePoints == 64) charCount else -1
                    // UTF-16 surrogate range
                    rune in 0xd800 until 0xe000 -> return if (codePoints == 64) charCount else -1
                }
                if (codePoints++ == 64) return charCount
                if (rune != '\n'.code && rune != '\r'.code && (rune in 0 until 32 || rune in 127 until 160) || rune == 0xfffd) return -1
                charCount += if (rune < 0x10000) 1 else 2
                i += 3
            }
            b0 shr 3 == -0b00000010 -> { // 4-byte code points (11110xxx 10xxxxxx 10xxxxxx 10xxxxxx)
                if (n <= i + 3) return if (codePoints == 64) charCount else -1
                val b1 = data[i + 1].toInt()
                if ((b1 and 0xc0) != 0x80) return if (codePoints == 64) charCount else -1
                val b2 = data[i + 2].toInt()
                if ((b2 and 0xc0) != 0x80) return if (codePoints == 64) charCount else -1
                val b3 = data[i + 3].toInt()
                if ((b3 and 0xc0) != 0x80) return if (codePoints == 64) charCount else -1
                val rune = (b0 shl 18) xor (b3 xor 0x381f80 xor (b2 shl 6) xor (b1 shl 12))
                when {
                    // Catches values above U+10FFFF. For example, F4 90 80 80 decodes to 0x110000.
                    rune > 0x10ffff -> return if (codePoints == 64) charCount else -1
                    // UTF-16 surrogate range
                    rune in 0xd800 until 0xe000 -> return if (codePoints == 64) charCount else -1
                    // overlong encoding
                    rune < 0x10000 -> return if (codePoints == 64) charCount else -1
                }
                if (codePoints++ == 64) return charCount
                if (rune != '\n'.code && rune != '\r'.code && (rune in 0 until 32 || rune in 127 until 160) || rune == 0xfffd) return -1
                // Runes at or above 0x10000 need a surrogate pair, so this branch always adds 2.
                charCount += if (rune < 0x10000) 1 else 2
                i += 4
            }
            else -> return if (codePoints == 64) charCount else -1
        }
    }
    // Reached only when the input holds at most 64 code points, all of them accepted.
    return charCount
}

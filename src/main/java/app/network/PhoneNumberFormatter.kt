package app.network

/** Phone numbers as the number parser takes them. */
object PhoneNumberFormatter {
    /** The number's digits, with a leading '+' kept: "+82 10-1234-5678" -> "+821012345678"; "" for null. */
    @JvmStatic
    fun normalize(number: String?): String =
        number.orEmpty().filterIndexed { i, c -> c.isDigit() || (c == '+' && i == 0) }
}

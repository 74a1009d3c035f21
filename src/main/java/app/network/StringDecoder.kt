package app.network

/**
 * Reads an option group's values as ProductWrapper.fire hands them on: a colour group through
 * [decodeColor], any other through [decode]. No file tells the wire form of `encoded`; it is taken
 * to be the shown text itself (a guess), so both hand it on unchanged.
 */
object StringDecoder {
    @JvmStatic
    fun decodeColor(decoder: StringDecoder, encoded: String): String = decoder.decode(encoded, 100, 100)

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun decode(encoded: String, first: Int, second: Int): String = encoded
}

/*
 * Immutable record of an id plus name, phone, address, zip code and memo strings, none with
 * defaults.
 */
package app.network

data class OrderCarrier(
    val id: Long,
    val name: String,
    val phone: String,
    val address: String,
    val zipCode: String,
    val memo: String
) {
    override fun toString(): String =
        "gqc(RemoteActionCompatParcelizer=$id, asInterface=$name, onTransact=$phone, asBinder=$address, read=$zipCode, onConnected=$memo)"
}

/*
 * Data holder pairing a Long read value with public text, both optional.
 */
package app.network

data class ReadInfo(
    private val read: Long = 0,
    @JvmField val text: String = "",
) {
    override fun toString(): String = "eGZ(read=$read, asInterface=$text)"
}

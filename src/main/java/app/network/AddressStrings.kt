/*
 * Four text fields that default to empty. empty is one shared all-default instance.
 */
package app.network

data class AddressStrings(
    val name: String = "",
    val code: String = "",
    val dialCode: String = "",
    val flag: String = "",
) {
    companion object {
        val empty: AddressStrings = AddressStrings()
    }
}

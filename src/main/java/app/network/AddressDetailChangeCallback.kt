/*
 * Implements a one-string callback; invoke has an empty body.
 */
package app.network

internal class AddressDetailChangeCallback : (String) -> Unit {
    override fun invoke(value: String) {
    }
}

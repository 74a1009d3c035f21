/*
 * Implements a one-string callback whose invoke ignores the value.
 */
package app.network

internal class AddressChangeCallback : (String) -> Unit {
    override fun invoke(value: String) {
    }
}

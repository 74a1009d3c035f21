/*
 * Implements a one-string callback that discards the value passed in.
 */
package app.network

internal class ZipCodeChangeCallback : (String) -> Unit {
    override fun invoke(value: String) {
    }
}

/*
 * Implements a one-string callback whose invoke body is empty.
 */
package app.network

internal class PhoneChangeCallback : (String) -> Unit {
    override fun invoke(value: String) {
    }
}

/*
 * Implements a one-string callback; invoking it has no effect.
 */
package app.network

internal class PasswordChangeCallback : (String) -> Unit {
    override fun invoke(value: String) {
    }
}

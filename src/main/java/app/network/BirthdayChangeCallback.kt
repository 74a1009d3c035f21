/*
 * Implements a one-string callback that does nothing when invoked.
 */
package app.network

internal class BirthdayChangeCallback : (String) -> Unit {
    override fun invoke(value: String) {
    }
}

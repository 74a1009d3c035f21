/*
 * Implements a one-string callback whose invoke discards its argument.
 */
package app.network

internal class EmailChangeCallback : (String) -> Unit {
    override fun invoke(value: String) {
    }
}

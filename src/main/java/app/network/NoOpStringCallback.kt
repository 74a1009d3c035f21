/*
 * Callback that takes a string and does nothing with it.
 */
package app.network

internal class NoOpStringCallback : (String) -> Unit {
    override fun invoke(value: String) = Unit
}

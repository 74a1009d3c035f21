/*
 * Implements a one-string callback that ignores whatever value it receives.
 */
package app.network

internal class NoOpStringCallback2 : (String) -> Unit {
    override fun invoke(value: String) {
    }
}

/*
 * Wraps a confirm callback in a function object that runs it.
 */
package app.network

internal class ConfirmAction(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}

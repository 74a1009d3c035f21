/*
 * Wraps one action as a callable that forwards each invocation unchanged.
 */
package app.network

internal class SingleAction(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}

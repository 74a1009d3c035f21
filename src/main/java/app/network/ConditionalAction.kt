/*
 * Wraps a callback so that invoking it runs the action only when enabled is true, and does nothing
 * otherwise.
 */
package app.network

internal class ConditionalAction(
    private val enabled: Boolean,
    private val action: () -> Unit
) : () -> Unit {
    override fun invoke() {
        if (enabled) {
            action.invoke()
        }
    }
}

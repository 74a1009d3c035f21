/*
 * Wraps a String callback and one argument as a no-argument function.
 */
package app.network

internal class CallbackWithArgument(
    private val callback: (String) -> Unit,
    private val argument: String,
) : () -> Unit {
    override fun invoke() {
        callback(argument)
    }
}

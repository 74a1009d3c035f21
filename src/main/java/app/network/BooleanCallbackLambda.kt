/*
 * Adapts a Boolean callback into a no-argument function that reports true whenever invoked.
 */
package app.network

internal class BooleanCallbackLambda(
    private val callback: (Boolean) -> Unit,
) : () -> Unit {
    override fun invoke() {
        callback(true)
    }
}

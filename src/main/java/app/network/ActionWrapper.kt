/*
 * Adapts a plain callback into a suspend function that runs it synchronously.
 */
package app.network

internal class ActionWrapper(private val action: () -> Unit) : suspend () -> Unit {
    override suspend fun invoke() {
        action.invoke()
    }
}

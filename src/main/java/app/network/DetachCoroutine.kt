/*
 * Suspending block that disposes the listener's current holder, if any, and then clears the field
 * to null.
 */
package app.network

import kotlinx.coroutines.CoroutineScope

internal class DetachCoroutine(
    private val listener: ViewAttachListener,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        listener.holder?.dispose()
        listener.holder = null
    }
}

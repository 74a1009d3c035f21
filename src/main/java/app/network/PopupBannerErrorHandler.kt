/*
 * Adapts handleError into a suspend function object that receives a flow collector and the failure
 * cause.
 */
package app.network

import kotlinx.coroutines.flow.FlowCollector

internal class PopupBannerErrorHandler : suspend (
    FlowCollector<*>,
    Throwable,
) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, cause: Throwable) {
        handleError(collector, cause)
    }
}

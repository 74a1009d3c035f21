/*
 * Handles a failed refresh event the same way as the load-failure handler: it clears the
 * refreshing flag and toasts the same string resource, without reading the event.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchinput.defaultscreen

import app.network.NavigationEvent
import app.network.ResourceIds2

class ShowRefreshFailure(
    private val model: SomeIntegratedSearchInputDefaultViewModel,
) : suspend (NavigationEvent) -> Unit {
    override suspend fun invoke(event: NavigationEvent) {
        model.setRefreshing(false)
        model.emitToast(ResourceIds2.StringIds.loc_text_2496)
    }
}

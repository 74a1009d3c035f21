/*
 * Handles a failed load event by clearing the model's refreshing flag and showing a toast built
 * from a fixed string resource. The event itself is not read.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchinput.defaultscreen

import app.network.NavigationEvent
import app.network.ResourceIds2

class ShowLoadFailure(
    private val model: SomeIntegratedSearchInputDefaultViewModel,
) : suspend (NavigationEvent) -> Unit {
    override suspend fun invoke(event: NavigationEvent) {
        model.setRefreshing(false)
        model.emitToast(ResourceIds2.StringIds.loc_text_2496)
    }
}

package net.dravonix.ssmarket.feature.membership.some.presentation.complete

import app.network.FallbackResult

// Syncs the items of a response into the services repository.
class ItemSyncLambda(private val model: SomeMbsSubscribeCompleteViewModel) : suspend (FallbackResult) -> Unit {
    /**
     * Called with each fallback response; the repository receives the response's detail items as
     * they are.
     */
    override suspend operator fun invoke(response: FallbackResult) {
        model.servicesRepository.syncItems(response.detail.items)
    }
}

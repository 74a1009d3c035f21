/*
 * Resets the store item list's position to 0, then emits it as a recommend-trade-partners event
 * through the view model's launchEmitEvent.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchresult.stores

import app.network.KeyedRequest
import app.network.StoreItemList

class EmitRecommendTradePartnersEvent(
    private val viewModel: SomeIntegratedSearchResultStoresTabViewModel,
) : suspend (StoreItemList) -> Unit {

    override suspend fun invoke(storeItemList: StoreItemList) {
        storeItemList.position = 0
        viewModel.launchEmitEvent(KeyedRequest("EVENT_TYPE_RECOMMEND_TRADE_PARTNERS", storeItemList))
    }
}

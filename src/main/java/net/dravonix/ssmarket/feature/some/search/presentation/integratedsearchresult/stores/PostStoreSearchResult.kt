/*
 * Posts a search result unchanged to the view model's eventsLiveData; unlike StoreListMapper, no
 * item is rewritten first.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchresult.stores

import app.network.RecentGoodsList

class PostStoreSearchResult(
    private val viewModel: SomeIntegratedSearchResultStoresTabViewModel,
) : suspend (RecentGoodsList) -> Unit {

    override suspend fun invoke(searchResult: RecentGoodsList) {
        viewModel.eventsLiveData.value = searchResult
    }
}

/*
 * Sets the view model's isLoading to true; fetchStores calls it before asking for a page.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchresult.stores

class MarkLoadingStarted(
    private val viewModel: SomeIntegratedSearchResultStoresTabViewModel,
) : suspend () -> Unit {

    override suspend fun invoke() {
        viewModel.isLoading = true
    }
}

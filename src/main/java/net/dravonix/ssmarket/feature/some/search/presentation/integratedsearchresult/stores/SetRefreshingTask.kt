/*
 * A suspending task that puts the given view model into its refreshing state by calling
 * setRefreshing with true.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchresult.stores

class SetRefreshingTask(private val viewModel: SomeIntegratedSearchResultStoresTabViewModel) : suspend () -> Unit {

    override suspend fun invoke() {
        with(viewModel) { setRefreshing(true) }
    }
}

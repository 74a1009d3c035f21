/*
 * Suspend callback with the same effect as StartRefreshing: it only sets the refreshing flag to
 * true.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchinput.defaultscreen

class StartRefreshingRetry(
    private val viewModel: SomeIntegratedSearchInputDefaultViewModel,
) : suspend () -> Unit {

    override suspend fun invoke() {
        viewModel.setRefreshing(true)
    }
}

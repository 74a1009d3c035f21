/*
 * Suspend callback whose only effect is setting the view model's refreshing flag to true.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchinput.defaultscreen

class StartRefreshing(
    private val viewModel: SomeIntegratedSearchInputDefaultViewModel,
) : suspend () -> Unit {

    override suspend fun invoke() {
        viewModel.setRefreshing(true)
    }
}

package net.dravonix.ssmarket.feature.some.totalgoods.presentation

/** Marks the refresh as running and shows the refreshing state. */
internal class ShowRefreshing(
    private val model: SomeHomePageTotalViewModel
) : suspend () -> Unit {

    override suspend fun invoke() {
        model.refreshInProgress = true
        model.setRefreshing(true)
    }

}

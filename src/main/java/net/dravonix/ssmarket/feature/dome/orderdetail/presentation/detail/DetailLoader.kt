package net.dravonix.ssmarket.feature.dome.orderdetail.presentation.detail

import kotlinx.coroutines.CoroutineScope

// Loads the order detail and publishes it to the view model's live data.
internal class DetailLoader(
    private val viewModel: DomeOrderDetailAViewModel,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Assigning `value` instead of using `postValue` means this must run on the main thread.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel._isShowing.value = viewModel.tabsHolder.source.fetch()
    }
}

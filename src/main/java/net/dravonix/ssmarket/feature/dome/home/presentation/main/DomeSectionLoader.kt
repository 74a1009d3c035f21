package net.dravonix.ssmarket.feature.dome.home.presentation.main

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class DomeSectionLoader(
    private val viewModel: DomeHomeViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The "not today" choice is checked first, before the three stored sections load in
        // sequence: a choice made today counts as the popup already shown.
        viewModel.isPopupShown = viewModel.valueSink.isSameDay()

        // Each update replaces the flow value with the loaded section, ignoring the previous one.
        // The seller side's text popups, then its main bottom popups, then its main banners.
        viewModel._iconItems.update {
            viewModel.valueSink.cartRepository.fetchSelectedItems()
        }

        viewModel._mergedItems.update {
            viewModel.valueSink.cartRepository.fetchFailedItems()
        }

        viewModel._bannerItems.update {
            viewModel.valueSink.cartRepository.fetchCheckedItems()
        }
    }
}

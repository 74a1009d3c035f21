package net.dravonix.ssmarket.feature.dome.home.presentation.main

import app.network.FilterGroup
import app.network.bPG

/**
 * Routes every collected filter group into the Category slot of the filter handler.
 */
internal class CategoryEventCollector(
    private val viewModel: DomeHomeViewModel,
) : bPG<FilterGroup> {
    override suspend fun emit(value: FilterGroup) {
        viewModel.filterHandler.update(
            type = FilterGroup.FilterType.Category,
            value = value,
        )
    }
}

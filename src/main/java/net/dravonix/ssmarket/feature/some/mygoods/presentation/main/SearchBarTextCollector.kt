/*
 * Pushes each search-stream value to the adapter, paired with the current filter query.
 */
package net.dravonix.ssmarket.feature.some.mygoods.presentation.main

import kotlinx.coroutines.flow.FlowCollector

class SearchBarTextCollector(
    private val activity: SomeMyGoodsListActivity
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        val adapter = activity.adapter
        // A null query becomes an empty string, e.g. ("", value).
        adapter.searchBarText = activity.viewModel.filterState.value.query.orEmpty() to value
    }
}

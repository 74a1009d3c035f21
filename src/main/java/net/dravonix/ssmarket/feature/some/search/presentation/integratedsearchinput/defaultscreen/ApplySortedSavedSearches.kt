/*
 * Suspend callback that ends refreshing and replaces the view model's saved search targets with
 * the result's entries, sorted, rebuilding the keyword list and resetting its index to -1; history
 * is left untouched.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchinput.defaultscreen

import app.network.NavigationEvent
import app.network.SearchTarget

class ApplySortedSavedSearches(
    private val viewModel: SomeIntegratedSearchInputDefaultViewModel,
) : suspend (NavigationEvent) -> Unit {

    override suspend fun invoke(result: NavigationEvent) {
        viewModel.setRefreshing(false)
        viewModel.searchTargets = result.entries().sorted().map { SearchTarget(it.targetKeyword, it.targetTimestamp) }
        viewModel.searchTargetKeywords = ArrayList(viewModel.searchTargets.map { it.keyword })
        viewModel.searchTargetIndex = -1
    }
}

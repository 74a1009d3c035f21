package net.dravonix.ssmarket.feature.some.search.presentation.main

import kotlinx.coroutines.CoroutineScope as LaunchScope

internal class PageRangeCollector(private val activity: SomeSearchActivity) :
    suspend (LaunchScope) -> Unit {
    override suspend fun invoke(scope: LaunchScope) {
        // Does nothing when no shared paging helper exists.
        SomeSearchActivity.pagingHelper?.let { helper ->
            val min = helper.currentMin
            val max = helper.currentMax
            // -1 means no page range has been recorded yet
            if (min == -1) return
            // Reloads the recorded range, then writes the same min and max back to the helper.
            activity.loadPages(min, max)
            helper.setMin(min)
            helper.setMax(max)
        }
    }
}

package net.dravonix.ssmarket.feature.some.search.presentation.main

import kotlinx.coroutines.CoroutineScope

internal class PageRangeCollector(private val activity: SomeSearchActivity) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Does nothing when no shared paging helper exists.
        SomeSearchActivity.endlessScrollListener?.let { helper ->
            val min = helper.getCurrentMin()
            val max = helper.getCurrentMax()
            // -1 means no page range has been recorded yet
            if (min == -1) return
            // Logs the recorded range again, then writes the same min and max back to the helper.
            SomeSearchActivity.logImpression(activity, min, max)
            helper.min = min
            helper.max = max
        }
    }
}

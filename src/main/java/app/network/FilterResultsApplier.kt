package app.network

import android.widget.Filter
import kotlinx.coroutines.CoroutineScope

internal class FilterResultsApplier(
    private val results: Filter.FilterResults,
    private val fragment: RecentInputFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Null values leave the adapter untouched, but the empty state is still updated below.
        if (results.values != null) {
            fragment.adapter.run {
                val key = fragment.queryText
                @Suppress("UNCHECKED_CAST")
                val items = results.values as MutableList<String>
                keyword = key
                this.items = items
                notifyDataSetChanged()
            }
        }
        // A zero count shows the empty state even when values were non-null.
        fragment.updateEmptyState(results.count == 0)
    }
}

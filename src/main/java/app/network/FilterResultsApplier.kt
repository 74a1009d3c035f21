/*
 * Applies a filter result to the fragment's adapter inside a coroutine, then shows or hides the
 * empty state from the result count.
 */
package app.network

import kotlinx.coroutines.CoroutineScope

internal class FilterResultsApplier(
    private val values: Any?,
    private val count: Int,
    private val fragment: RecentInputFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // When values is null, the adapter's query and items stay unchanged.
        if (values != null) {
            fragment.adapter.run {
                val key = fragment.searchText
                @Suppress("UNCHECKED_CAST")
                val items = values as MutableList<ReviewRecord>
                query = key
                this.items = items
                notifyDataSetChanged()
            }
        }
        // Runs even when values is null, so a count of 0 still switches on the empty state.
        fragment.setEmptyVisibility(count == 0)
    }
}

/*
 * Reads a page for an id, waits for its first settled result and turns a successful one into its
 * items' titles, keeping only non-blank ones.
 */
package app.network

import javax.inject.Inject
import x.FlowBuilder

class PageTitleLoader @Inject constructor(
    private val priceSource: PriceSource2
) {
    suspend fun loadTitles(id: Long): List<String> {
        val flow = priceSource.loadPage(id)
        // Waits for the first result that is no longer loading
        val response = FlowBuilder.read(flow) { it !is ResultWrapper.Loading }
        if (response is ResultWrapper.Success) {
            return response.data.items
                .asSequence()
                .map { item -> item.title }
                .filter { title -> title.isNotBlank() }
                .toList()
        }
        // Any settled result other than Success gives an empty list.
        return emptyList()
    }
}

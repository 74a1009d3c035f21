/*
 * Flow collector that converts each emitted number to a page index via pageCount, then passes that
 * index and its store to onPage.
 */
package app.network

import kotlinx.coroutines.flow.FlowCollector

internal class PageIndexCollector<T>(
    private val pageCount: TextWindow,
    private val onPage: (Int, StoreList2.Store) -> Unit,
    private val list: StoreList2
) : FlowCollector<T> {
    override suspend fun emit(index: T) {
        val pageIndex: Int = pageCount.pageIndexFor((index as Number).toInt())
        onPage(pageIndex, list.stores()[pageIndex])
    }
}

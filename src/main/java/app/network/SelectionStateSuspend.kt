/*
 * Suspending callback that stores a pair in sheetHost, writing the first value to pageIndex and
 * then the second to pageOffset.
 */
package app.network

internal class SelectionStateSuspend(
    private val sheetHost: FilterSheetHost,
) : suspend (Pair<Int, Int>) -> Unit {
    override suspend fun invoke(indexAndOffset: Pair<Int, Int>) {
        sheetHost.pageIndex.value = indexAndOffset.first
        sheetHost.pageOffset.value = indexAndOffset.second
    }
}

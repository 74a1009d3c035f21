/*
 * Fills a lazy list with one row per element of items: LazyListScope.items receives the count, a
 * content-type function built by ListIndexLambda, and a composable row from IndexedItemContent,
 * which gets the click handler and labels. The key is null, so rows are keyed by position.
 */
package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

class ColorItemsRowLambda(private val items: List<*>,
    private val onItemClick: (Any?) -> Unit,
    private val labels: Map<*,*>
) : Function1<LazyListScope, Unit> {

    override fun invoke(lazyListScope: LazyListScope) {
        val items = items
        val onItemClick = onItemClick
        val labels = labels
        val size = items.size
        val contentType = ListIndexLambda(items)
        val itemContent = composableLambdaInstance(2039820996, true, IndexedItemContent(items, onItemClick, labels))
        lazyListScope.items(size, null, contentType, itemContent as @Composable LazyItemScope.(Int) -> Unit)
    }

}

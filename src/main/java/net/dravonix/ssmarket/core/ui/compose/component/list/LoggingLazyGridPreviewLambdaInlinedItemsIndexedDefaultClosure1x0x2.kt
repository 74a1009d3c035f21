/*
 * Adapts a span function that also takes the item into the two-argument form a lazy grid span
 * callback expects, passing it the item found at each index.
 */
package net.dravonix.ssmarket.core.ui.compose.component.list

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class LoggingLazyGridPreviewLambdaInlinedItemsIndexedDefaultClosure1x0x2(
    private val span: (LazyGridItemSpanScope, Int, Any?) -> GridItemSpan,
    private val items: List<Any?>,
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(
        spanScope: LazyGridItemSpanScope,
        index: Int,
    ): GridItemSpan {
        return span(spanScope, index, items[index])
    }
}

/*
 * Adapts a span block that takes scope, position and item into a grid span function of scope and
 * position, fetching the item from items.
 */
package app.network

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class SpanIndexAdapter(
    private val block: (LazyGridItemSpanScope, Int, Any?) -> GridItemSpan,
    private val items: List<Any?>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(p1: LazyGridItemSpanScope, p2: Int): GridItemSpan {
        return block(p1, p2, items[p2])
    }
}

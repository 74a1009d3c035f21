/*
 * Adapts a per-item span function into an index-based span lambda by looking up each index in the
 * list of items.
 */
package app.network

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class ColorGridSpanProvider(
    private val span: (LazyGridItemSpanScope, ColorGroupItem) -> GridItemSpan,
    private val items: List<ColorGroupItem>,
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan =
        span(scope, items[index])
}

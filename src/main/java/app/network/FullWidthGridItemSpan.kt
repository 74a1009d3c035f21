/*
 * Returns a span of two cells for every ColorGroupItem, ignoring both the scope and the item.
 */
package app.network

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class FullWidthGridItemSpan : (LazyGridItemSpanScope, ColorGroupItem) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, item: ColorGroupItem): GridItemSpan =
        GridItemSpan(currentLineSpan = 2)
}

/*
 * Gives every lazy-grid item a span of four cells and ignores the scope's maxLineSpan.
 */
package app.network

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal class GridSpanFourC : Function1<LazyGridItemSpanScope, GridItemSpan> {
    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan {
        return GridItemSpan(4)
    }
}

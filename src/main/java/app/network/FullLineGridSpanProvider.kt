/*
 * Span provider for a lazy grid that makes each item take three cells, the column count
 * RecentGoodsScreenLambda gives LoggingLazyGrid.
 */
package app.network

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class FullLineGridSpanProvider : Function1<LazyGridItemSpanScope, GridItemSpan> {
    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan {
        return GridItemSpan(3)
    }
}

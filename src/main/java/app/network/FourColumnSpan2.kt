/*
 * Gives an item a span of four columns, the full width of a Fixed(4) grid.
 */
package app.network

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class FourColumnSpan2 : Function1<LazyGridItemSpanScope, GridItemSpan> {
    override fun invoke(
        scope: LazyGridItemSpanScope
    ): GridItemSpan = GridItemSpan(4)
}

/*
 * Span rule for the receipt grid: image rows take one cell, and every other row type spans three.
 */
package app.network

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class ReceiptGridSpan : Function3<LazyGridItemSpanScope, Int, ListViewType, GridItemSpan> {
    override fun invoke(
        p1: LazyGridItemSpanScope,
        p2: Int,
        p3: ListViewType
    ): GridItemSpan {
        return GridItemSpan(if (p3 is ImageRow) 1 else 3)
    }
}

package app.network

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

// Choice options take one column; every other item spans the full three columns.
class ChoiceItemSpan : (LazyGridItemSpanScope, Int, ListViewType) -> GridItemSpan {
    /**
     * With a three-column grid, three options share a row, and every other item fills a row by
     * itself.
     */
    override fun invoke(scope: LazyGridItemSpanScope, index: Int, item: ListViewType): GridItemSpan =
        if (item is ChoiceOptionItem) GridItemSpan(1) else GridItemSpan(3)
}

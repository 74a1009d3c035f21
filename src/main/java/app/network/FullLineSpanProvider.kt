/*
 * Span lambda that gives an item the rest of the current grid line.
 */
package app.network

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal class FullLineSpanProvider: (LazyGridItemSpanScope) -> GridItemSpan {
    // 헤더 아이템들은 전체 컬럼을 차지
    override fun invoke(item: LazyGridItemSpanScope): GridItemSpan {
        // For example, with 2 of 5 cells already used, this spans 3.
        return GridItemSpan(item.maxCurrentLineSpan)
    }
}

/*
 * Span lambda for empty-state items that fills what remains of the current line.
 */
package app.network

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal class FullLineSpanProviderAlt: (LazyGridItemSpanScope) -> GridItemSpan {
    // 현재 줄의 남은 칸을 모두 차지
    override fun invoke(item: LazyGridItemSpanScope): GridItemSpan {
        // For example, on a fresh line of 4 columns, this spans 4.
        return GridItemSpan(item.maxCurrentLineSpan)
    }
}

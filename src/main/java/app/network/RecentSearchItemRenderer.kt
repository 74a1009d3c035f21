package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/** Renders the recent search entry at a given index of a lazy list. */
internal class RecentSearchItemRenderer(
    private val items: List<ReportEntry>,
    private val onItemClick: (ReportEntry) -> Unit,
    private val onItemDelete: (ReportEntry) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    /**
     * The receiver scope is unused; the index must lie within items, or get throws.
     */
    @Composable
    public override fun invoke(receiver: LazyItemScope, index: Int) {
        RecentSearchCell(items.get(index), onItemClick, onItemDelete)
    }
}

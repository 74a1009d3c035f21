package app.network

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items

/**
 * ListBuilder for LazyList Period items.
 */
class PeriodListBuilder(
    private val items: List<Period>,
    private val callback: (Period, Int) -> Unit,
    private val scope: PeriodScope,
    private val listState: LazyListState,
    private val itemWidth: Float
) : (LazyListScope) -> Unit {
    /**
     * Emits one lazy item per period, in list order. Items have no keys, so each item's remembered
     * state follows its position rather than the period if the list changes.
     */
    override fun invoke(listScope: LazyListScope) {
        // one lazy item per period, no keys and no content type
        listScope.items(items) { item ->
            PeriodItem(
                item = item,
                callback = callback,
                scope = scope,
                listState = listState,
                itemWidth = itemWidth
            )
        }
    }
}

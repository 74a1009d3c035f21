/*
 * Emits one lazy row per item: IndexedItemMapper supplies keys using an ItemKeySource,
 * ItemLookupMapper supplies content types, and RankItemListContent draws each row with the paging
 * state and event callback.
 */
package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlinx.collections.immutable.ImmutableList

class WholesalesLazyListBuilder(
    private val items: ImmutableList,
    private val uiState: PagingUiModel,
    private val onEvent: (SomeRankWholesalesEvent) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Count, keys, types and rows all read this one list, so a given index means the same item
        // in each.
        val list = items as List<*>
        val keySource = ItemKeySource()
        scope.items(
            count = list.size,
            key = IndexedItemMapper(keySource, list),
            contentType = ItemLookupMapper(list),
            itemContent = composableLambdaInstance(
                key = 2039820996,
                tracked = true,
                block = RankItemListContent(list, uiState, onEvent)
            ) as (@Composable LazyItemScope.(Int) -> Unit)
        )
    }
}

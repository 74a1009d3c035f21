/*
 * Fills a lazy grid with the recent-goods screen: a header built from the state and usage summary,
 * an optional error notice, one cell per entry in state.goods, and a recommendations row when
 * there are recommended goods. Each invoke adds these sections in that fixed order, so the header
 * is the first item this builder adds. Most click handlers pass through unchanged. Goods clicks in
 * the recommendations row are the exception, because they depend on the shared selected flag.
 */
package app.network

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.ErrorCase
import net.dravonix.designsystem.internal.errorcase.ErrorCaseState

class RecentOrderGridBuilder(
    private val showError: Boolean,
    private val state: RecentGoodsState,
    private val summary: UsageSummary,
    private val onHeaderClick: () -> Unit,
    private val onSummaryClick: () -> Unit,
    private val onInfoClick: () -> Unit,
    private val onGoodsClick: (Any?) -> Unit,
    private val onStoreClick: () -> Unit,
    private val onItemClick: (Any?) -> Unit,
    private val onOrderClick: () -> Unit,
    private val errorMessage: String,
    private val onRecentItemClick: (Any?) -> Unit,
    private val onStoreItemClick: (Any?) -> Unit,
    private val onSaleItemClick: (Any?) -> Unit,
    private val listState: LazyGridState,
    private val onRecommendedClick: (Any?) -> Unit,
    private val onRecommendedCartClick: (Any?) -> Unit,
    private val selected: MutableState<Boolean>
) : Function1<LazyGridScope, Unit> {

    override fun invoke(gridScope: LazyGridScope) {
        // The fixed key "header" keeps this item's identity stable across grid updates.
        gridScope.item(
            key = "header",
            span = FullSpanProvider()
        ) {
            GoodsScreenContent2(
                state = state,
                summary = summary,
                onHeaderClick = onHeaderClick,
                onSummaryClick = onSummaryClick,
                onInfoClick = onInfoClick,
                onGoodsClick = onGoodsClick,
                onStoreClick = onStoreClick,
                onItemClick = onItemClick,
                onOrderClick = onOrderClick
            )
        }

        // The notice goes between the header and the goods cells and has no key. It is added only
        // when showError is true.
        if (showError) {
            gridScope.item(
                span = FullLineGridSpanProvider()
            ) {
                ErrorCase(
                    errorMessage,
                    state = ErrorCaseState.NOTICE,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 72.dp)
                )
            }
        }

        // Each cell's key is its StoreItem3's wgIdx, so a different element type makes the cast
        // throw. Grid keys must be unique, so two entries that share a wgIdx would clash. Every
        // goods cell asks for a span of one.
        val itemMap = state.goods
        gridScope.items(
            count = itemMap.size,
            key = GridIndexedItemInvoker(
                function = { index, storeItem -> (storeItem as StoreItem3).wgIdx },
                list = itemMap
            ),
            span = SpanIndexAdapter(
                function = { _, _, _ -> GridItemSpan(1) },
                list = itemMap
            ),
            contentType = GridListItemGetter(itemMap),
            itemContent = GridItemContent(
                list = itemMap,
                onRecentItemClick = onRecentItemClick,
                onStoreItemClick = onStoreItemClick,
                onSaleItemClick = onSaleItemClick
            )
        )

        // Skipped entirely for an empty recommendedGoods list; otherwise one keyed item requesting
        // a span of 3.
        if (state.recommendedGoods.isNotEmpty()) {
            gridScope.item(
                key = "recommended_goods",
                span = { GridItemSpan(3) }
            ) {
                // When recommendationKey changes, the row's content restarts with fresh
                // composition state.
                key(state.recommendationKey) {
                    // isScrolling is read from listState during composition, so the row learns
                    // whether the grid is scrolling.
                    RecommendedGoodsListKt(
                        selectedOrderItems = state.recommendedGoods,
                        isScrolling = listState.isScrollInProgress,
                        onGoodsClick = clickObserver@{ item ->
                            if (selected.value) {
                                // Goods clicks reach onRecommendedClick only while selected.value
                                // is true; cart clicks are always forwarded.
                                onRecommendedClick(item)
                            }
                        },
                        onCartClick = onRecommendedCartClick
                    )
                }
            }
        }
    }
}

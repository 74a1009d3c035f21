/*
 * Composable content for one lazy grid cell: it looks up the StoreItem3 at the given position,
 * wraps it in a Box whose side padding is picked from the item's own index, and renders
 * RecentGoodsItem with the click, view and delete callbacks passed straight through.
 */
package app.network

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class GridItemContent(
    private val items: List<StoreItem3>,
    private val onItemClick: (app.network.StoreItem3) -> Unit,
    private val onItemView: (StoreItem3) -> Unit,
    private val onItemDelete: (StoreItem3) -> Unit
) : @Composable
LazyGridItemScope.(index: Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) {
        // The position must be within the bounds of items, or the lookup throws; the padding below
        // reads the item's index field, not this position.
        val recentGoodsItem = items[index]
        Box(
            modifier = Modifier
                .then(
                    // Side padding depends on the item's position (index % 3) in the row
                    when (recentGoodsItem.index % 3) {
                        // Example: item index 4 gives 4 % 3 = 1, so start 16dp; index 5 gives 2,
                        // so 8dp on each side; index 6 gives 0 and falls to else with end 16dp; a
                        // negative index gives a negative remainder and also lands in else.
                        1 ->  Modifier.padding(start = 16.dp)
                        2 -> Modifier.padding(start = 8.dp, end = 8.dp)
                        else -> Modifier.padding(end = 16.dp)
                    }
                ),
            contentAlignment = Alignment.TopStart
        ) {
            RecentGoodsItem(
                item = recentGoodsItem,
                onClick = onItemClick,
                onView = onItemView,
                onDelete = onItemDelete,
                modifier = Modifier
            )
        }
    }
}

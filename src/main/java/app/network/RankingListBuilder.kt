/*
 * Acts as the content lambda of a lazy list and reads everything from the state given at
 * construction, so a new state needs a new builder. Row clicks go back through onClick together
 * with the clicked entry.
 */
package app.network

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.theme.DravonixColor

// Fills the list: store header, ranked items separated by dividers, and a trailing item.
internal class RankingListBuilder(
    private val state: RankingState,
    private val onClick: (RankingClickEvent) -> Unit,
) : Function1<LazyListScope, Unit> {

    override fun invoke(listScope: LazyListScope) {
        listScope.item {
            with(state.store) {
                StoreRankingTopInfo(
                    rank = rank,
                    storeName = storeName,
                    title = title,
                    subtitle = subtitle,
                    imageUrl = imageUrl,
                    price = price,
                    planType = planType,
                )
            }
            StoreRankingMiddleInfo()
        }

        // The rows and their count both come from this one list, so each index in the lambda below
        // is valid for it.
        val moveCollectionStyleItems = state.items
        // With a null key, rows are identified by position, so a reordered list reuses composition
        // by index, not by entry.
        listScope.items(
            count = moveCollectionStyleItems.size,
            key = null,
            contentType = { null },
        ) { index ->
            val item = moveCollectionStyleItems[index]
            // The click invoker is remembered per onClick and item, so a row keeps the same
            // handler until either of them changes.
            with(item) {
                StoreRankingItem(
                    rank = rank,
                    storeName = storeName,
                    title = title,
                    subtitle = subtitle,
                    price = price,
                    imageUrl = imageUrl,
                    planType = planType,
                    onClick = remember(onClick, item) { CallbackInvoker(onClick, item) },
                )
            }
            // A divider follows every row but the last. With three items, indices 0 and 1 get one
            // and index 2 gets none.
            if (index < state.items.lastIndex) {
                HorizontalDivider(
                    color = DravonixColor.g20,
                    modifier = Modifier
                        .padding(
                            start = 16.dp,
                            end = 16.dp,
                        ),
                )
            }
        }

        // The trailing 40dp spacer leaves room below the last row.
        listScope.item {
            Spacer(modifier = Modifier.height(40.dp))
        }
    }
}

/*
 * Draws one store row by index, then an inset divider unless the row is last. Click and exposure
 * callbacks go through mapper objects that wrap raw store or goods values in ConceptEvent values
 * and pass them to the single onEvent handler.
 */
package app.network

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import kotlin.Unit
import kotlinx.collections.immutable.ImmutableList

import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.theme.DravonixColor

class ConceptListItem(
    private val stores: List<StoreItemSummary>,
    private val listState: LazyListState,
    private val onEvent: (ConceptEvent) -> Unit,
    private val items: ImmutableList<StoreItemSummary>
) {

    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        int: Int,
    ) {
        val store = stores[int]

        // Each mapper is remembered with onEvent as its key, so it is rebuilt only when a
        // different handler is passed in.
        SomeRankWholesaleConceptListItemCompose(
            item = store,
            listState = listState,
            rowIndex = int,
            onItemClick = remember(onEvent) { StoreClickMapper(onEvent) },
            onGoodsClick = remember(onEvent) { GoodsClickMapper(onEvent) },
            onListTrackEvent = remember(onEvent) { GoodsExposureMapper(onEvent) }
        )
        // Dividers go only between rows: with five items, rows 0 to 3 get one and row 4 does not.
        if (int < items.lastIndex) {
            HorizontalDivider(
                modifier = Modifier.padding(
                    horizontal = 16.dp,
                ),
                color = DravonixColor.g20,
            )
        }
    }

}

/*
 * Renders one settlement row per list index from the item's fields, followed by a 12dp spacer that
 * separates consecutive rows.
 */
package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.VerticalSpacer

class IndexedItemContent(
    private val items: List<SettlementItemUiModel>,
    private val onItemClick: (Int) -> Unit
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // index must lie within items or this read throws.
        val holder = items[index]
        // The click lambda is remembered while the item object stays the same and reports this
        // index to onItemClick.
        val onClick = remember(holder) { { onItemClick(index) } }
        SettlementItem(
            amount = holder.amount,
            price = holder.price,
            discount = holder.discount,
            total = holder.total,
            point = holder.point,
            activated = holder.isSelected,
            onClick = onClick,
        )
        VerticalSpacer(
            height = 12.dp
        )
    }
}

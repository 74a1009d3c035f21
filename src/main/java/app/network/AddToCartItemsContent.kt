/*
 * Renders one row of a lazy list per index. Each row draws the GoodsItem at that index through
 * AddToCartBottomSheetItem with the stored callbacks, then a g10 divider.
 */
package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.theme.DravonixColor

/**
 * 아이템 목록 콘텐츠
 */
class AddToCartItemsContent(
    private val items: List<GoodsItem>,
    private val onItemClick: (Long) -> Unit,
    private val onItemRemove: (Long) -> Unit,
    private val onOptionChange: (Long, String) -> Unit,
    private val onCheckout: () -> Unit
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, intValue: Int) {
        // intValue must lie within items, and an index at or past items.size throws
        // IndexOutOfBoundsException.
        val item = items[intValue]
        AddToCartBottomSheetItem(
            item,
            onItemClick,
            onItemRemove,
            onOptionChange,
            onCheckout
        )
        // Drawn after every row, the last one included.
        HorizontalDivider(DravonixColor.g10)
    }
}

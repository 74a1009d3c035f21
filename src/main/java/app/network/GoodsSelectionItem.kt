/*
 * Draws one selectable option row for a goods item: an 8dp spacer, then a GoodsSelectionButton.
 * The button is marked selected when the item and option match the selection stored in ordersData.
 * Clicking calls onSelect through a remembered ItemPairActionWithArg built from the item and
 * itemRef.
 */
package app.network

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.VerticalSpacer

class GoodsSelectionItem(
    private val item: ListViewType,
    private val ordersData: InventoryOrdersDataUiModel,
    private val itemRef: InventoryActions.ItemRef,
    private val onSelect: (InventoryActions, String) -> Unit,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // The body is skipped when the flags and the composer show nothing changed.
        if (composer.shouldExecute(changed and 17 != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    30730498,
                    changed,
                    -1,
                    "net.dravonix.ssmarket.feature.some.stock.presentation.inventory.component.GoodsListContainer.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (GoodsListContainer.kt:120)",
                )
            }
            VerticalSpacer(8.dp, null, composer, 6, 2)
            // An empty option code falls back to the item code.
            val isSelected = (item as InventoryActions).goodsId == ordersData.selectedGoodsId &&
                (
                    if (itemRef.optionCode.length == 0) {
                        itemRef.code
                    } else {
                        // Example: goodsId 7 equals selectedGoodsId 7 and optionCode RED equals
                        // selectedCode RED, but optionId 2 differs from selectedOptionId 3, so the
                        // row is not selected; all three tests must pass.
                        itemRef.optionCode
                    }
                    ) == ordersData.selectedCode &&
                itemRef.optionId == ordersData.selectedOptionId
            val modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
            // The click handler is rebuilt when onSelect, item or itemRef changes; ordersData is
            // not a key because it only affects isSelected, which is recomputed on every run.
            var invalid = composer.changed(onSelect)
            invalid = invalid or composer.changed(item)
            invalid = invalid or composer.changed(itemRef)
            var onClick = composer.rememberedValue()
            if (invalid || onClick == Composer.Empty) {
                onClick = ItemPairActionWithArg(onSelect, item, itemRef)
                composer.updateRememberedValue(onClick)
            }
            GoodsSelectionButton(
                itemRef,
                isSelected,
                modifier,
                onClick as Function0<Unit>,
                composer,
                384,
                0,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}

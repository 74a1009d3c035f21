/*
 * Fills a LazyListScope with the order-confirmation list: a notice row, a fixed item, then for
 * each sale item a toggle row, option rows when the item is orderable, and a separator between
 * items. The constructor captures the options and callbacks. invoke only issues item calls, so the
 * order of those calls is the on-screen order.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

class OrderConfirmLazyListBuilder(
    private val orderOptions: OrderOptions,
    private val onItemAction: (SaleItem) -> Unit,
    private val onOptionChange: (SaleItem, SaleOption, String) -> Unit,
    private val onItemToggle: (SaleItem, SaleOption) -> Unit,
    private val onOptionSelect: (SaleItem, SaleOption) -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        scope.item {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
            ) {
                DravonixText(
                    text = if (orderOptions.isPreOrder) {
                        stringResource(R.string.loc_text_3349)
                    } else {
                        // As an expression, this when must cover every OrderType, so a new type
                        // needs its own text.
                        when (orderOptions.orderType) {
                            OrderOptions.OrderType.ADD_TO_CART -> "수량을 확정해주세요. 이미 장바구니에 있는 상품은 아래 수량으로 대체 됩니다."
                            OrderOptions.OrderType.DIRECT_ORDER -> "신상배송 주문 시, 미송을 원하는 상품은 품절시 옵션을 꼭 ‘미송’으로 선택해주세요."
                        }
                    },
                    style = DravonixFont.b1r15,
                    color = if (orderOptions.isPreOrder) DravonixColor.primary01 else DravonixColor.g100,
                )
            }
        }

        scope.item(content = OrderConfirmComposables.firstLambda)

        orderOptions.items.forEachIndexed { index, item ->
            scope.item {
                // The toggle callback is remembered per item and onItemAction, so it is rebuilt
                // only when either changes.
                SaleItemToggle(
                    item = item,
                    isPreOrder = orderOptions.isPreOrder,
                    onItemToggle = remember(onItemAction, item) { { onItemAction.invoke(item) } },
                )
            }
            // Option rows are listed only for available items outside pre-order.
            if (!orderOptions.isPreOrder && !item.isSoldOut && !item.isDisabled) {
                val options = item.options
                val rows = SaleItemListContent(options, onOptionChange, item, onItemToggle, onOptionSelect)
                // Keys are null, so rows are identified by position. Inside the lambda, index is
                // the option index, shadowing the item index.
                scope.items(options.size, null, ItemLookupAction(options)) { index -> rows(this, index) }
            }
            // For three items, indices 0 and 1 get a separator and index 2 does not. An empty list
            // yields only the first two items.
            if (index != orderOptions.items.lastIndex) {
                scope.item(content = OrderConfirmComposables.secondLambda)
            }
        }
    }
}

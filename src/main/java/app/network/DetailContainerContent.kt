/*
 * Builds the lazy-list rows of a delivery detail screen as a function object that is invoked with
 * a LazyListScope. It reads one DeliveryDetailUiModel and routes each click callback to the item
 * that uses it, and it adds the refund row only when the model marks refund as visible.
 */
package app.network

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.theme.DravonixColor

class DetailContainerContent(
    private val delivery: DeliveryDetailUiModel,
    private val onActionClick: () -> Unit,
    private val onOptionClick: () -> Unit,
    private val onGoodsClick: () -> Unit,
    private val currency: Currency,
    private val onDescriptionClick: () -> Unit,
    private val onInfoClick: (String) -> Unit,
    private val onRefundClick: () -> Unit,
    private val onHelpClick: () -> Unit,
) : (LazyListScope) -> Unit {
    /**
     * Items are added in this fixed order. Each content item is followed by its divider or header
     * from DetailContainerComposables, then the optional refund row, with the notification last,
     * so reordering these calls reorders the screen.
     */
    override fun invoke(scope: LazyListScope) {
        scope.item { DetailActionItem(delivery, onActionClick, onOptionClick) }
        scope.item(content = DetailContainerComposables.divider())
        scope.item { DetailDescriptionItem(delivery) }
        scope.item(content = DetailContainerComposables.descriptionHeader())
        scope.item { DetailGoodsInfoItem(delivery, onGoodsClick) }
        scope.item(content = DetailContainerComposables.goodsHeader())
        scope.item { DetailOptionItem(delivery, currency, onDescriptionClick, onInfoClick) }
        scope.item(content = DetailContainerComposables.optionHeader())

        if (delivery.refund.isVisible) {
            scope.item {
                // The refund container and its 8dp divider share one item. When refund.isVisible
                // is false, both are left out together and no stray divider remains.
                RefundContainer(
                    refundInfo = delivery.refund,
                    currency = currency,
                    modifier = Modifier.padding(horizontal = 16.dp).padding(top = 20.dp, bottom = 16.dp),
                    onRefundClick = onRefundClick
                )
                HorizontalDivider(color = DravonixColor.g10, thickness = 8.dp)
            }
        }

        // The notification container is added every time, whatever the refund state, and it is the
        // last row.
        scope.item {
            NotificationContainer(
                notice = delivery.notice,
                modifier = Modifier.padding(horizontal = 16.dp).padding(top = 12.dp, bottom = 24.dp),
                onHelpClick = onHelpClick,
            )
        }
    }
}

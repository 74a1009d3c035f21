/*
 * Draws one row of the delivery order list by matching the item's runtime type. The list host
 * calls the object with each index and item. It returns true when it drew the row and false for
 * any type it does not handle. The ListState2 captured at construction is shared by the cases: its
 * delivery info and payment type feed the header, and its search query picks the empty-list
 * notice. Click callbacks pass the tapped order back to the caller.
 */
package app.network

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.util.Locale
import java.util.TimeZone
import net.dravonix.designsystem.component.ErrorCase
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.internal.errorcase.ErrorCaseState
import net.dravonix.designsystem.theme.DravonixColor

/**
 * The state is held as a fixed val and read on each composition, so newer list state only shows up
 * when a new instance is built with it.
 */
internal class DeliveryItemContent(
    private val uiState: ListState2,
    private val onOrderClick: (OrderSummary) -> Unit,
    private val onDetailClick: (OrderSummary) -> Unit,
    private val onRetry: () -> Unit
) : @Composable LazyItemScope.(Int, ListViewType) -> Boolean {

    /**
     * The LazyItemScope receiver of the function type arrives here as the first parameter, scope.
     */
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        item: ListViewType,
    ): Boolean {
        when (item) {
            is BulletInfoItem -> {
                // The header is told it is in prepayment mode only when the selected payment type
                // is exactly PREPAY.
                TopCompose(
                    bulletInfo = uiState.deliveryInfo,
                    isPrepayment = uiState.paymentType == ListState2.PaymentType.PREPAY
                )
            }

            is OrderSummary -> {
                // The pin code joins the order date as eight yyyyMMdd digits with the order
                // number. Its Locale.US and Asia/Seoul settings keep those digits fixed whatever
                // the device locale or zone. For example, order number 57 gives the eight date
                // digits followed by 57.
                SinsangDeliveryItem(
                    isReceipt = item.hasReceipt(),
                    orderDate = AppUtils.formatDate(item.orderDate, "yyyy.MM.dd"),
                    orderStatus = item.orderStatus(),
                    pinCode = "${
                        item.orderDate.formatDateWith(
                            "yyyyMMdd",
                            Locale.US,
                            TimeZone.getTimeZone("Asia/Seoul")
                        )
                    }${item.orderNumber}",
                    productName = item.productName(),
                    optionList = item.optionList(),
                    address = item.address(),
                    phoneNumber = item.phone(),
                    memo = item.memo(),
                    orderNumber = item.status.let {
                        // The orderNumber slot gets a fixed label only for PREPAY_SETTLEMENT
                        // orders. Every other status passes an empty string.
                        when (it) {
                            OrderStatus.PREPAY_SETTLEMENT -> "\uc815\uc0b0 \ud655\uc778\ud558\uae30"
                            else -> ""
                        }
                    },
                    onDeliveryLabelClick = { onOrderClick(item) },
                    trackingNumber = item.trackingNumber(),
                    isReturnable = item.isReturnable(),
                    onDetailClick = { onDetailClick(item) },
                    isExchangeable = item.isExchangeable(),
                    isDelayed = item.isDelayed(),
                    courierName = item.courierName(),
                    courierPhone = item.courierPhone(),
                )
            }

            is TypedLabel -> {
                // The 8dp divider separates the notice below from the content above it.
                HorizontalDivider(
                    thickness = 8.dp,
                    color = DravonixColor.g10
                )

                // A non-empty search query selects one fixed notice and no query selects the
                // other. Both use the same NOTICE state and 72dp top padding.
                if(uiState.searchQuery.isNotEmpty()) {
                    ErrorCase(
                        message = "\uac80\uc0c9 \uacb0\uacfc\uac00 \uc5c6\uc2b5\ub2c8\ub2e4.\n\uac80\uc0c9 \uc870\uac74\uc744 \ubcc0\uacbd\ud574\uc8fc\uc138\uc694.",
                        state = ErrorCaseState.NOTICE,
                        modifier = Modifier.padding(top = 72.dp),
                    )
                } else {
                    ErrorCase(
                        message = "\uc8fc\ubb38\ub0b4\uc5ed\uc774 \uc5c6\uc2b5\ub2c8\ub2e4.\n\uc8fc\ubb38\ub0b4\uc5ed\uc740 12\uac1c\uc6d4 \uae4c\uc9c0\ub9cc \uc870\ud68c \uac00\ub2a5\ud569\ub2c8\ub2e4.",
                        state = ErrorCaseState.NOTICE,
                        modifier = Modifier.padding(top = 72.dp),
                    )
                }
            }

            is ApiErrorState -> {
                HorizontalDivider(
                    thickness = 8.dp,
                    color = DravonixColor.g10
                )
                // An API error shows the item's own message as the title, a string resource as the
                // body, and calls onRetry when clicked.
                ErrorCase(
                    title = item.message(),
                    content = stringResource(ResourceIds2.StringIds.loc_text_2407),
                    state = ErrorCaseState.NOTICE,
                    onClick = onRetry,
                    modifier = Modifier.padding(top = 72.dp)
                )
            }

            else -> return false
        }
        // This is reached only by the four handled types, since the else branch returns false
        // before it.
        return true
    }
}

/*
 * Renders one order row in an order list: a header with the order number, a status tag and an
 * optional unread badge, then the thumbnail, name, option and price, then an optional row of
 * action buttons. The order's status and flags decide which tag colour, which buttons and whether
 * a button is enabled. Nothing is stored here; every tap is passed to the caller's lambdas. The
 * whole row opens the order through onItemClick, and each button has its own callback.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.btnOutlineMedium06
import net.dravonix.designsystem.component.DravonixPlaceholderImage
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.TagFilledMedium01
import net.dravonix.designsystem.component.TagFilledMedium02
import net.dravonix.designsystem.component.TagFilledMedium03
import net.dravonix.designsystem.component.TagFilledMedium04
import net.dravonix.designsystem.component.TagOutlinedMedium04
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderColorState
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.designsystem.util.click.singleClickable
import net.dravonix.ssmarket.core.ui.price.symbolFormattedText

@Composable
fun SSDOrderListItemCompose(
    order: Order2 = Order2(),
    hideActions: Boolean = false,
    onItemClick: () -> Unit = {}, // 주문내역 이동
    onPrimaryClick: () -> Unit = {}, // 메인 버튼
    onReadClick: () -> Unit = {}, // 받음 확인하기
    onSecondaryClick: () -> Unit = {}, // 취소하기
    onClaimClick: () -> Unit = {}, // 입수 클레임
) {

    // Delivery counts as done for a fully delivered order, or for a partly delivered one only once
    // isReceived is true. Both sides use the infix or/and functions, so they are always evaluated,
    // with no short-circuit. This flag decides whether the claim button shows and helps decide
    // whether the button row appears.
    val isDeliveryDone = (order.status == Order2.OrderStatus.DONE_DELIVERY).or(
        (order.status == Order2.OrderStatus.PARTLY_DELIVERY).and(order.isReceived)
    )

    // The outer column takes the row tap, so tapping anywhere outside a button opens the order.
    // The button row sits outside the inner padded column and adds its own 16dp padding so the
    // edges line up.
    Column(
        modifier = Modifier
            .singleClickable { onItemClick() }
            .fillMaxWidth()
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
        ) {

            // 구매한 날짜 읽음뱃지
            VerticalSpacer(16.dp)
            // The formatted date and orderSequence are joined with no separator. For example, a
            // sequence of "3" is written right after the eight date digits.
            DravonixText(
                text = order.orderedAt.formatDate("yyyyMMdd").plus(order.orderSequence),
                style = DravonixFont.b3r13,
                color = DravonixColor.g70
            )

            VerticalSpacer(8.dp)

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.Top
            ) {
                // The tag variant follows the status. Cancellations and any status not listed here
                // share TagFilledMedium01. The in-progress states share TagFilledMedium02.
                // TagFilledMedium03 is used for ORDER and for delivered orders that can still be
                // claimed.
                when (order.status) {
                    Order2.OrderStatus.ORDER -> TagFilledMedium03(order.statusText)
                    Order2.OrderStatus.ORDER_CANCEL,
                    Order2.OrderStatus.ORDER_CANCELED_BY_USER,
                    Order2.OrderStatus.ORDER_CANCELED_BY_CS,
                    Order2.OrderStatus.ORDER_CANCELED_BY_BUYING_STAFF -> TagFilledMedium01(order.statusText)
                    Order2.OrderStatus.PAID,
                    Order2.OrderStatus.PURCHASE_IN_PROGRESS,
                    Order2.OrderStatus.READY_TO_DELIVERY,
                    Order2.OrderStatus.DELIVERY -> TagFilledMedium02(order.statusText)
                    // A partly delivered order looks like an in-progress one unless it is both
                    // claimable and received.
                    Order2.OrderStatus.PARTLY_DELIVERY -> {
                        if (!order.isClaimable || !order.isReceived) {
                            TagFilledMedium02(order.statusText)
                        } else {
                            TagFilledMedium03(order.statusText)
                        }
                    }
                    // A finished delivery gets TagFilledMedium04 when no claim is possible, and
                    // the claimable tag otherwise.
                    Order2.OrderStatus.DONE_DELIVERY -> {
                        if (!order.isClaimable) {
                            TagFilledMedium04(order.statusText)
                        } else {
                            TagFilledMedium03(order.statusText)
                        }
                    }
                    else -> {
                        TagFilledMedium01(order.statusText)
                    }
                }

                // The unread badge comes after the status tag in the same row and is spaced 4dp
                // from it.
                if (order.isUnread) {
                    TagOutlinedMedium04(text = stringResource(id = R.string.loc_text_647))
                }
            }

            VerticalSpacer(10.dp)

            // 썸네일, 상품명, 금액
            Row(
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top
            ) {
                // The thumbnail is fixed at 72dp, so the text column beside it takes the remaining
                // width. Name and option text are cut with an ellipsis at two lines and one line.
                DravonixPlaceholderImage(
                    imageUrl = order.thumbnail.toImageUrl(),
                    shape = RoundedCornerShape(6.dp),
                    placeholderState = PlaceholderState.GOODS,
                    placeholderColorState = PlaceholderColorState.GRAY,
                    modifier = Modifier.size(72.dp)
                )
                Column {
                    DravonixText(
                        text = order.productName,
                        style = DravonixFont.b1sb15,
                        color = DravonixColor.g100,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                    )
                    VerticalSpacer(2.dp)
                    DravonixText(
                        text = order.optionName,
                        style = DravonixFont.b2r14,
                        color = DravonixColor.g80,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    VerticalSpacer(8.dp)
                    // 구매가
                    if (order.countryCode.contains("JP")) {
                        DravonixText(
                            text = order.price.symbolFormattedText(Currency.JPY),
                            style = DravonixFont.b2sb14,
                            color = DravonixColor.g100
                        )
                    } else {
                        DravonixText(
                            text = order.price.symbolFormattedText(Currency.KRW),
                            style = DravonixFont.b2sb14,
                            color = DravonixColor.g100
                        )
                    }
                }
            }
        }

        // 버튼
        val isShowButton = order.status == Order2.OrderStatus.ORDER ||
                order.status == Order2.OrderStatus.PAID ||
                isDeliveryDone ||
                order.isReceiptConfirmable

        // The button row and its 12dp spacer are added only when at least one branch below can
        // show a button. This stops an empty gap from appearing under rows that have no actions.
        if (isShowButton) {
            VerticalSpacer(12.dp)
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {

                // ORDER and PAID are matched first, so the claim and receipt buttons are never
                // shown for those statuses, even when isReceiptConfirmable is true. Each button
                // uses weight(1f), so the buttons that do show split the row width equally.
                when (order.status) {
                    Order2.OrderStatus.ORDER -> {
                        // The cancel button needs both that actions are not hidden and a nonzero
                        // cancelId. hideActions has no effect on any other button.
                        if (!hideActions && order.cancelId != 0L) {
                            btnOutlineMedium06(
                                text = stringResource(id = R.string.loc_text_442),
                                modifier = Modifier.weight(1f),
                                onClick = onSecondaryClick
                            )
                        }
                        // For ORDER the primary button always shows, even when hideActions is
                        // true.
                        btnOutlineMedium06(
                            text = stringResource(id = R.string.loc_text_2624),
                            modifier = Modifier.weight(1f),
                            onClick = onPrimaryClick
                        )
                    }
                    Order2.OrderStatus.PAID -> { // 결제완료
                        btnOutlineMedium06(
                            text = stringResource(id = R.string.loc_text_2624),
                            modifier = Modifier.weight(1f),
                            onClick = onPrimaryClick
                        )
                    }
                    else -> {
                        // 클레임
                        if (isDeliveryDone) {
                            // The claim button is shown for every delivered order but is disabled
                            // unless the order is claimable. The user can see it without being
                            // able to use it.
                            btnOutlineMedium06(
                                text = stringResource(id = R.string.loc_claim_01),
                                modifier = Modifier.weight(1f),
                                enabled = order.isClaimable,
                                onClick = onClaimClick
                            )
                        }
                        // 받음 확인하기
                        if (order.isReceiptConfirmable) {
                            // The receipt confirmation button can appear next to the claim button,
                            // and then each takes half the width.
                            btnOutlineMedium06(
                                text = stringResource(id = R.string.loc_text_1047),
                                modifier = Modifier.weight(1f),
                                onClick = onReadClick
                            )
                        }
                    }
                }
            }
        }

        // The bottom 16dp spacer is always added, whether or not the button row is shown.
        VerticalSpacer(16.dp)
    }
}

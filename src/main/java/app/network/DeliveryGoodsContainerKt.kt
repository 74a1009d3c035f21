/*
 * Renders one delivery order as a card in a list: a tappable block with the date and order number,
 * the status and item count, and an optional action button, followed by a divider.
 * DeliveryGoodsContainer reads every field from the DeliveryGoods it receives and passes plain
 * values down to the private Top, DateOrderNumber and Content composables. Taps leave only through
 * the three callbacks, so the caller decides what happens on a card tap, a deposit-wait action or
 * a completed-order action. The private composables keep no state of their own.
 */
package app.network

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.btnOutlineSemiMedium06
import net.dravonix.designsystem.component.btnTextSmall04
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
fun DeliveryGoodsContainer(
    deliveryGoods: DeliveryGoods,
    isLast: Boolean,
    modifier: Modifier = Modifier,
    depositWaitClick: () -> Unit,
    buttonClick: () -> Unit,
    containerClick: () -> Unit
) {
    Column(modifier = modifier) {
        // The whole card body, including the optional button, sits inside this clickable column,
        // so a tap anywhere outside the button calls containerClick.
        Column(
            modifier = Modifier.clickable {
                containerClick()
            }
        ) {
            Top(
                date = deliveryGoods.date,
                orderNumber = deliveryGoods.orderNumber,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        vertical = 12.dp,
                        horizontal = 0.dp,
                    )
                    .padding(
                        start = 16.dp,
                    )
            )
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = 16.dp),
                color = DravonixColor.g20
            )
            Content(
                status = deliveryGoods.status,
                count = deliveryGoods.count,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
            )
            // The button appears when the order is completed or waiting for deposit, and its label
            // always comes from the status's actionDisplayName whichever case applies.
            if (deliveryGoods.isCompleted || deliveryGoods.status.isDepositWait) {
                btnOutlineSemiMedium06(
                    text = stringResource(deliveryGoods.status.actionDisplayName),
                    onClick = {
                        if (deliveryGoods.status.isDepositWait) {
                            depositWaitClick()
                        } else if (deliveryGoods.isCompleted) {
                            buttonClick()
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                )
                // This spacer exists only with the button; Content already ends with its own 16dp
                // spacer, so the button gets 16dp above and below.
                VerticalSpacer(16.dp)
            }
        }
        // Dividers go only between cards, so the last card in the list has no trailing divider.
        if (!isLast) {
            HorizontalDivider(color = DravonixColor.g10, paddingTop = 8.dp)
        }
    }
}

@Composable
private fun Top(
    date: String,
    orderNumber: String,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weight lets the date and order number take the remaining width, which keeps the text
        // button at the end of the row.
        DateOrderNumber(
            date = date,
            orderNumber = orderNumber,
            modifier = Modifier.weight(1f)
        )
        btnTextSmall04(
            text = stringResource(StringIds.loc_text_1930),
            leadingIcon = R.drawable.ic_arrow_right
        ) {
        }
    }
}

@Composable
private fun DateOrderNumber(
    date: String,
    orderNumber: String,
    modifier: Modifier = Modifier
) {
    // This uses the window's container width rather than the card's measured width, so the card's
    // own padding does not count toward the threshold.
    val screenWidth = with(LocalDensity.current) { LocalWindowInfo.current.containerSize.width.toDp() }
    val textWrapThreshold = 360.dp

    // On narrow screens the order number goes below the date
    val shouldWrapText = screenWidth <= textWrapThreshold

    if (shouldWrapText) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            DravonixText(
                text = date,
                style = DravonixFont.sh3sb16,
                color = DravonixColor.g100
            )
            DravonixText(
                text = "/ $orderNumber",
                style = DravonixFont.b2r14,
                color = DravonixColor.g80
            )
        }
    } else {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            DravonixText(
                text = date,
                style = DravonixFont.sh3sb16,
                color = DravonixColor.g100
            )
            DravonixText(
                text = "/ $orderNumber",
                style = DravonixFont.b2r14,
                color = DravonixColor.g80
            )
        }
    }
}

@Composable
private fun Content(
    status: DeliveryStatus,
    count: Int,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
    ) {
        DravonixText(
            modifier = Modifier.padding(
                vertical = 12.dp,
                horizontal = 0.dp
            ),
            text = stringResource(status.displayName),
            style = DravonixFont.sh3sb16,
            color = if (status.isCanceled) {
                DravonixColor.primary01
            } else {
                DravonixColor.secondary01
            }
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weight on the label pushes the count to the end of the row, whatever the label's
            // length.
            DravonixText(
                modifier = Modifier.weight(1f),
                text = stringResource(StringIds.loc_jennie_129),
                style = DravonixFont.b2r14,
                color = DravonixColor.g80
            )
            DravonixText(
                text = count.toString(),
                style = DravonixFont.sh3sb16,
                color = DravonixColor.g100
            )
        }
        VerticalSpacer(16.dp)
    }
}

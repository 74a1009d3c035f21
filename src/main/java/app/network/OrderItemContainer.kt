/*
 * Renders one order-list entry as a Compose card. The header shows the date and order number,
 * followed by a divider, the status label, a horizontal image row, a shaded box with amount and
 * price, and an optional outlined button. OrderItemContainer reads the fields it shows from the
 * OrderListItem and passes plain values down to the private composables Top and Content and their
 * children, so none of those see the item itself. Taps on the upper area go to onItemClick, while
 * the button, shown only for ORDER or PAID status, goes to onButtonClick. A thick divider follows
 * the card unless isLast is true.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.btnOutlineSemiMedium06
import net.dravonix.designsystem.component.btnTextSmall04
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.price.symbolFormattedText

@Composable
fun OrderItemContainer(
    orderItem: OrderListItem,
    isLast: Boolean,
    modifier: Modifier = Modifier,
    onButtonClick: () -> Unit,
    onItemClick: () -> Unit
) {
    // The outer column holds the clickable block and the trailing divider as siblings, so the 8 dp
    // divider sits outside the tap target.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // clickable comes before padding in the chain, so the 12 dp top and 16 dp bottom padding
        // also respond to taps and show the ripple.
        Column(
            modifier = Modifier
                .clickable(onClick = onItemClick)
                .padding(
                    top = 12.dp,
                    bottom = 16.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Only start padding is applied here, so the header's trailing button reaches the
            // right edge of the card.
            Top(
                orderDate = orderItem.orderDate,
                orderNumber = orderItem.orderNumber,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp)
            )
            VerticalSpacer(12.dp)
            // This 16 dp horizontal inset is shared by the divider, status, images, info box and
            // button, which keeps their edges aligned.
            Column(
                modifier = Modifier.padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                HorizontalDivider(
                    color = DravonixColor.G20
                )
                VerticalSpacer(12.dp)
                Column(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    Content(
                        orderStatus = orderItem.orderStatus,
                        currencyCode = orderItem.currencyCode,
                        orderPrice = orderItem.orderPrice,
                        orderAmount = orderItem.orderAmount,
                        imageUrlList = orderItem.imageUrlList,
                        modifier = Modifier.fillMaxWidth()
                    )
                    // btn
                    if (orderItem.orderStatus == OrderStatus4.ORDER || orderItem.orderStatus == OrderStatus4.PAID) {
                        // For any status other than ORDER or PAID nothing is emitted here, so the
                        // spacedBy(16.dp) gap after Content is not added either and the card ends
                        // at the info box.
                        btnOutlineSemiMedium06(
                            text = stringResource(id = net.dravonix.ssmarket.R.string.loc_jennie_176),
                            onClick = onButtonClick,
                            modifier = Modifier.fillMaxWidth()
                        )
                    }
                }
            }
        }

        // Skipping the divider on the last item keeps the list from ending with an 8 dp grey band.
        if (isLast.not())
            HorizontalDivider(
                color = DravonixColor.G10,
                thickness = 8.dp
            )
    }
}

@Composable
private fun Top(
    orderDate: String,
    orderNumber: String,
    modifier: Modifier = Modifier
){
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) lets the date and number take only the width left after the button is
        // measured, so long text wraps instead of pushing the button off the row.
        DateOrderNumber(
            orderDate = orderDate,
            orderNumber = orderNumber,
            modifier = Modifier.weight(1f)
        )
        btnTextSmall04(
            text = stringResource(id = net.dravonix.ssmarket.R.string.loc_text_1930),
            leadingIcon = R.drawable.ic_arrow_right,
            onClick = {},
        )
    }
}

@Composable
private fun DateOrderNumber(
    orderDate: String,
    orderNumber: String,
    modifier: Modifier = Modifier
){
    // containerSize is in pixels, so it is converted to dp through the current density before the
    // comparison.
    val widthInfo = LocalWindowInfo.current
    val density = LocalDensity.current
    // At 360 dp or narrower the date and number stack vertically; for example, 1080 px at density
    // 3.0 is exactly 360 dp and takes the stacked branch. Wider windows put both on one line.
    if (with(density) { widthInfo.containerSize.width.toDp() } <= 360.dp) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            DravonixText(
                text = orderDate,
                style = DravonixFont.sh3sb16,
                color = DravonixColor.G100
            )
            // The "/ " separator is part of the number's text, so it appears in front of the
            // number in both the stacked and the single-line layout.
            DravonixText(
                text = "/ $orderNumber",
                style = DravonixFont.b2r14,
                color = DravonixColor.G80
            )
        }
    }else{
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            DravonixText(
                text = orderDate,
                style = DravonixFont.sh3sb16,
                color = DravonixColor.G100
            )
            DravonixText(
                text = "/ $orderNumber",
                style = DravonixFont.b2r14,
                color = DravonixColor.G80
            )
        }
    }
}

@Composable
private fun Content(
    orderStatus: OrderStatus4,
    currencyCode: Currency,
    orderPrice: Double,
    orderAmount: Long,
    imageUrlList: ImmutableList<String>,
    modifier: Modifier = Modifier,
){
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // orderStatus.displayName is used as a string resource id, so each OrderStatus4 value
        // supplies its own localized label.
        DravonixText(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(
                id = orderStatus.displayName
            ),
            style = DravonixFont.b2sb14,
            color = DravonixColor.primary01
        )
        OrderImageSlider(
            imageUrlList = imageUrlList
        )
        OrderInfo(
            currencyCode = currencyCode,
            orderAmount = orderAmount,
            orderPrice = orderPrice,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

@Composable
private fun OrderImageSlider(
    imageUrlList: List<String>,
){
    // The slider fills the card width and scrolls horizontally, with 4 dp between entries.
    LazyRow(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        modifier = Modifier
            .fillMaxWidth()
    ){
        items(imageUrlList){ imageUrl ->
        }
    }
}

@Composable
private fun OrderInfo(
    currencyCode: Currency,
    orderAmount: Long,
    orderPrice: Double,
    modifier: Modifier = Modifier
){
    // background comes before padding, so the rounded G10 shade covers the 16 dp padding as well;
    // swapping the order would shrink the shaded area to the text only.
    Column(
        modifier = modifier
            .background(
                color = DravonixColor.G10,
                shape = RoundedCornerShape(4.dp)
            )
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        OrderTextSet(
            key = stringResource(id = net.dravonix.ssmarket.R.string.loc_jennie_130),
            value = AppUtils.formatNumber(orderAmount),
            modifier = Modifier.fillMaxWidth()
        )
        OrderTextSet(
            key = stringResource(id = net.dravonix.ssmarket.R.string.loc_text_2785),
            value = orderPrice.symbolFormattedText(currencyCode),
            modifier = Modifier.fillMaxWidth()
        )
    }
}


@Composable
private fun OrderTextSet(
    key: String,
    value: String,
    modifier: Modifier = Modifier
){
    // SpaceBetween pins the label to the start and the value to the end of the full-width row, so
    // values in stacked rows line up on the right.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        DravonixText(
            text = key,
            style = DravonixFont.b2r14,
            color = DravonixColor.G80
        )
        DravonixText(
            text = value,
            style = DravonixFont.b2sb14,
            color = DravonixColor.G100
        )
    }
}

/*
 * Renders an item summary: a tappable row with an 80dp image, a one-line title and a price,
 * followed by a table of options. GoodsContainer is the only public entry point. It places
 * GoodsOptionTitleContainer once as the table header, then one GoodsOptionContainer for each entry
 * in options, in list order. The header and each option row both split their width into three
 * weight(1f) cells, so the columns line up. Every amount is formatted with exchangedTextCompose
 * using CurrencyType.KRW.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.image.CommonComposeImage
import net.dravonix.ssmarket.core.ui.price.exchangedTextCompose

/**
 * Only the top Row reacts to taps through onClick; the option table below it is not clickable. The
 * caller's modifier applies to the outer Column that holds both parts.
 */
@Composable
fun GoodsContainer(
    imageUrl: String,
    title: String,
    price: Long,
    options: List<PayDetailUiModel.GoodsOption>,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // clip comes before clickable, so the touch feedback is bounded by the 6dp rounded
        // corners; swapping the two would draw it as a plain rectangle.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(6.dp))
                .clickable { onClick() },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            CommonComposeImage(
                imageURL = imageUrl,
                modifier = Modifier
                    .size(80.dp)
                    .clip(RoundedCornerShape(6.dp))
            )
            HorizontalSpacer(12.dp)
            // weight(1f) gives this column all the width left after the 80dp image and the 12dp
            // spacer. Its fixed 80dp height matches the image, so Center arrangement centres title
            // and price against the picture.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .height(80.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // maxLines 1 with Ellipsis cuts a long title with an ellipsis instead of wrapping
                // it inside the fixed 80dp height.
                DravonixText(
                    modifier = Modifier.fillMaxWidth(),
                    text = title,
                    color = DravonixColor.g100,
                    style = DravonixFont.b1r15,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                VerticalSpacer(height = 4.dp)
                // The Long amount is formatted as KRW here; no currency is taken from the caller.
                DravonixText(
                    modifier = Modifier.fillMaxWidth(),
                    text = price.exchangedTextCompose(CurrencyType.KRW),
                    color = DravonixColor.g100,
                    style = DravonixFont.b1sb15,
                )
            }
        }
        VerticalSpacer(16.dp)
        // The header is drawn even when options is empty, so an empty list shows only the header
        // and its divider.
        GoodsOptionTitleContainer(
            modifier = Modifier.fillMaxWidth()
        )
        // Each option becomes its own row in list order, with no key, so duplicate entries appear
        // as separate rows.
        options.forEach { goodsOption ->
            GoodsOptionContainer(
                text = goodsOption.name,
                price = goodsOption.price,
                count = goodsOption.count,
                totalPrice = goodsOption.totalPrice,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

/**
 * Builds one table row with three cells. The first cell holds the name above the unit price, the
 * second the count, and the third the total, each weight(1f) to line up under the header cells.
 * totalPrice is shown as passed in and is not computed from price and count.
 */
@Composable
private fun GoodsOptionContainer(
    text: String,
    price: Long,
    count: Int,
    totalPrice: Long,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.padding(vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                DravonixText(
                    modifier = Modifier.fillMaxWidth(),
                    text = text,
                    color = DravonixColor.g100,
                    style = DravonixFont.b3r13,
                    textAlign = TextAlign.Center
                )
                VerticalSpacer(height = 2.dp)
                DravonixText(
                    modifier = Modifier.fillMaxWidth(),
                    text = price.exchangedTextCompose(CurrencyType.KRW),
                    color = DravonixColor.g100,
                    style = DravonixFont.b3r13,
                )
            }
            // count is shown with toString, so 0 or a negative value appears as written.
            DravonixText(
                modifier = Modifier.weight(1f),
                text = count.toString(),
                color = DravonixColor.g100,
                style = DravonixFont.b3r13,
                textAlign = TextAlign.Center
            )
            // weight is applied before padding, so the 8dp end padding sits inside the equal-width
            // cell and only moves the text away from the right edge.
            DravonixText(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 8.dp),
                text = totalPrice.exchangedTextCompose(CurrencyType.KRW),
                color = DravonixColor.g100,
                style = DravonixFont.b3r13
            )
        }
        // A light g20 divider closes each row, which keeps consecutive options visually separate.
        HorizontalDivider(
            color = DravonixColor.g20,
            thickness = 1.dp
        )
    }
}

/**
 * Draws the table header as three centred cells with localized labels on a g10 background, one for
 * each column of GoodsOptionContainer.
 */
@Composable
private fun GoodsOptionTitleContainer(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header row is fixed at 40dp, and its cells have no padding, unlike the 8dp vertical
        // padding in option rows.
        Row(
            modifier = Modifier
                .height(40.dp)
                .background(DravonixColor.g10),
            verticalAlignment = Alignment.CenterVertically
        ) {
            DravonixText(
                modifier = Modifier.weight(1f),
                text = stringResource(ResourceIds.StringIds.loc_text_2097),
                color = DravonixColor.g100,
                style = DravonixFont.b4sb12,
                textAlign = TextAlign.Center
            )
            DravonixText(
                modifier = Modifier.weight(1f),
                text = stringResource(ResourceIds.StringIds.loc_text_1609),
                color = DravonixColor.g100,
                style = DravonixFont.b4sb12,
                textAlign = TextAlign.Center
            )
            DravonixText(
                modifier = Modifier.weight(1f),
                text = stringResource(ResourceIds.StringIds.loc_text_510),
                color = DravonixColor.g100,
                style = DravonixFont.b4sb12,
                textAlign = TextAlign.Center
            )
        }
        // This divider uses g100, darker than the g20 row dividers, to set the header apart from
        // the rows below.
        HorizontalDivider(
            color = DravonixColor.g100,
            thickness = 1.dp
        )
    }
}

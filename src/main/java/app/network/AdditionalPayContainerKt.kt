/*
 * Renders one additional-payment entry as a card: a full-width divider, then a padded column with
 * a caption, a status tag, a goods row and one full-width button. AdditionalPayContainer reads
 * every field from the AdditionalPay it receives and passes image URL, name and price to the
 * private GoodsContainer row. The entry's status picks the button's style, label, click handler
 * and enabled state. ORDER wires the button to onItemClick, PAID and CANCELED wire it to onAction,
 * and EXPIRED or any other status shows a disabled button.
 */
package app.network

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.TagFilledMedium04
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.btnOutlineMedium01
import net.dravonix.designsystem.component.btnOutlineMedium06
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.image.CommonComposeImage
import net.dravonix.ssmarket.core.ui.price.exchangedTextCompose

/**
 * Neither callback is invoked during composition; they are only captured by the remembered
 * handlers, with onItemClick going to the ORDER handler and onAction to the PAID and CANCELED
 * handlers.
 */
@Composable
fun AdditionalPayContainer(
    additionalPay: AdditionalPay,
    onAction: (AdditionalPay) -> Unit,
    onItemClick: (Long) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The divider sits outside the padded inner column, so it spans the caller's full width
        // while the content below is inset by 16dp on every side.
        HorizontalDivider(
            color = DravonixColor.G20,
            thickness = 1.dp,
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            DravonixText(
                text = additionalPay.caption,
                style = DravonixFont.B4r12,
                color = DravonixColor.G50,
            )
            VerticalSpacer(8.dp)
            // tagType.displayName is passed to stringResource as a resource id, so every tag type
            // must map to an existing string resource.
            TagFilledMedium04(
                text = stringResource(id = additionalPay.tagType.displayName),
                modifier = Modifier,
            )
            VerticalSpacer(12.dp)
            GoodsContainer(
                imageUrl = additionalPay.imageUrl,
                name = additionalPay.goodsName,
                price = additionalPay.price,
                modifier = Modifier.fillMaxWidth(),
            )
            VerticalSpacer(16.dp)
            // Only ORDER, PAID, CANCELED and EXPIRED get dedicated branches; any other status
            // value falls through to the final disabled branch.
            when (additionalPay.status) {
                AmountInfo.ORDER -> {
                    btnOutlineMedium01(
                        text = stringResource(StringIds.loc_text_410),
                        onClick = remember(onItemClick, additionalPay) {
                            ListItemClickAction(onItemClick, additionalPay)
                        },
                        modifier = Modifier
                            .fillMaxWidth(),
                    )
                }
                AmountInfo.PAID -> {
                    btnOutlineMedium06(
                        text = stringResource(StringIds.loc_ipopayment_5),
                        onClick = remember(onAction, additionalPay) {
                            ItemActionDispatcher(onAction, additionalPay)
                        },
                        modifier = Modifier
                            .fillMaxWidth(),
                    )
                }
                AmountInfo.CANCELED -> {
                    btnOutlineMedium06(
                        text = stringResource(StringIds.loc_ipopayment_6),
                        onClick = remember(onAction, additionalPay) {
                            // CANCELED reuses the PAID button style but differs in its label
                            // resource and handler type.
                            ItemSelectAction4(onAction, additionalPay)
                        },
                        modifier = Modifier
                            .fillMaxWidth(),
                    )
                }
                AmountInfo.EXPIRED -> {
                    // EXPIRED shares the ORDER label and style and differs only by enabled =
                    // false; its handler is remembered without keys because it captures no data.
                    btnOutlineMedium01(
                        text = stringResource(StringIds.loc_text_410),
                        onClick = remember { ExpiredNoOpAction() },
                        modifier = Modifier
                            .fillMaxWidth(),
                        enabled = false,
                    )
                }
                else -> {
                    // This branch's label is a literal string rather than a string resource, and
                    // the button is disabled.
                    btnOutlineMedium01(
                        text = "업데이트 필요",
                        onClick = remember { UpdateRequiredNoOpAction() },
                        modifier = Modifier
                            .fillMaxWidth(),
                        enabled = false,
                    )
                }
            }
        }
    }
}

/**
 * Places a fixed 70dp thumbnail on the left and a text column that takes the remaining width
 * through weight(1f), so a long name wraps within that column instead of pushing the image aside.
 */
@Composable
private fun GoodsContainer(
    imageUrl: String,
    name: String,
    price: Long,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        val borderShape = RoundedCornerShape(6.dp)
        // The border is applied before the clip, and both use a 6dp corner radius, so the outline
        // and the clipped image share the same rounded corners.
        CommonComposeImage(
            filePath = imageUrl,
            modifier = Modifier
                .size(70.dp)
                .border(
                    width = 1.dp,
                    color = DravonixColor.G20,
                    shape = borderShape,
                )
                .clip(shape = RoundedCornerShape(6.dp)),
        )
        HorizontalSpacer(10.dp)
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The 4dp top spacer shifts the name down relative to the top-aligned image.
            VerticalSpacer(4.dp)
            DravonixText(
                text = name,
                style = DravonixFont.B2r14,
                modifier = Modifier.fillMaxWidth(),
                color = DravonixColor.G100,
            )
            VerticalSpacer(8.dp)
            // The raw Long price is formatted by exchangedTextCompose, which is given Currency.KRW
            // as the currency argument.
            DravonixText(
                text = price.exchangedTextCompose(Currency.KRW),
                style = DravonixFont.B1sb15,
                modifier = Modifier.fillMaxWidth(),
                color = DravonixColor.G100,
            )
        }
    }
}

/*
 * Renders one goods entry in a payment list: a clickable summary row with image, name and price,
 * then an option table and a footer that totals the options. SomePayListGoodsContainerCompose
 * reads a GoodsUiModel and drives two private helpers: GoodsOptionTitleContainer draws the table
 * header, and GoodsOptionContainer draws one row per option. Both helpers must keep the same three
 * equal-weight columns to stay aligned. Every price, including the computed sum, is formatted with
 * exchangedTextCompose using Currency.KRW. No state is held, so the output depends only on the
 * arguments and string resources.
 */
package app.network

import net.dravonix.ssmarket.R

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
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.image.CommonComposeImage
import net.dravonix.ssmarket.core.ui.price.exchangedTextCompose

/**
 * Only the summary row calls onClick; the option table and total below it do not respond to taps.
 * The caller's modifier is applied to the outer column only, and inner parts build fresh
 * modifiers.
 */
@Composable
fun SomePayListGoodsContainerCompose(
    goods: GoodsUiModel,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The 6dp clip comes before clickable, so the press indication is drawn inside the same
        // rounded shape as the image corners. Swapping the order would let the indication spill
        // past the corners.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(6.dp))
                .clickable(
                    onClick = onClick,
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            //이미지
            CommonComposeImage(
                imageUrl = goods.imageUrl,
                modifier = Modifier
                    .size(80.dp)
                    .clip(RoundedCornerShape(6.dp))
            )
            HorizontalSpacer(width = 12.dp)
            // Weight 1f gives this column all the width left after the 80dp image and 12dp spacer.
            // Its fixed 80dp height, with centered arrangement, lines the name and price up
            // against the image. The name is held to one ellipsized line, so a long name cannot
            // make the row taller.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .height(80.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                //제품명
                DravonixText(
                    modifier = Modifier
                        .fillMaxWidth(),
                    text = goods.name,
                    style = DravonixFont.b1r15,
                    color = DravonixColor.g100,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                VerticalSpacer(height = 4.dp)
                //제품 가격
                DravonixText(
                    text = exchangedTextCompose(
                        num = goods.price,
                        currency = Currency.KRW
                    ),
                    style = DravonixFont.b1sb15,
                    modifier = Modifier
                        .fillMaxWidth(),
                    color = DravonixColor.g100,
                )
            }
        }
        VerticalSpacer(height = 16.dp)
        //각 제품 옵션 카테고리
        GoodsOptionTitleContainer(modifier = Modifier.fillMaxWidth())
        // One row is drawn per option, in list order. With an empty options list, only the header
        // appears and the total below is zero.
        for (opt in goods.options) {
            GoodsOptionContainer(
                name = opt.name,
                unitPrice = opt.unitPrice,
                quantity = opt.quantity,
                totalPrice = opt.totalPrice,
                modifier = Modifier.fillMaxWidth(),
            )
        }
        VerticalSpacer(height = 12.dp)

        //옵션 합계
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // This footer label sits at the left, and SpaceBetween pushes the total to the far
            // right.
            DravonixText(
                text = stringResource(R.string.loc_text_3015),
                style = DravonixFont.b2r14,
                color = DravonixColor.g80
            )
            // The footer shows the sum of every option's totalPrice, not goods.price. For options
            // totalling 10000 and 5000 it shows 15000, and with no options sumOf yields 0.
            DravonixText(
                text = exchangedTextCompose(
                    num = goods.options.sumOf { it.totalPrice },
                    currency = Currency.KRW
                ),
                style = DravonixFont.b2sb14,
                color = DravonixColor.g100
            )
        }
        VerticalSpacer(height = 16.dp)
    }
}


/**
 * Draws one option as a table row. The first weighted cell stacks the option name over its unit
 * price, the second shows the quantity as plain digits, and the third shows the option's total
 * price. A 1dp divider follows. These three 1f weights mirror the header's three labels.
 */
@Composable
private fun GoodsOptionContainer(
    name: String,
    unitPrice: Long,
    quantity: Int,
    totalPrice: Long,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The 8dp vertical padding separates consecutive option rows in addition to the divider
        // between them.
        Row(
            modifier = Modifier.padding(vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                //옵션 명
                DravonixText(
                    modifier = Modifier.fillMaxWidth(),
                    text = name,
                    style = DravonixFont.b3r13,
                    textAlign = TextAlign.Center,
                    color = DravonixColor.g100
                )
                VerticalSpacer(height = 2.dp)
                //개별 금액
                DravonixText(
                    modifier = Modifier.fillMaxWidth(),
                    text = exchangedTextCompose(
                        num = unitPrice,
                        currency = Currency.KRW
                    ),
                    style = DravonixFont.b3r13,
                    textAlign = TextAlign.Center,
                    color = DravonixColor.g100
                )
            }
            //옵션 개수
            DravonixText(
                modifier = Modifier.weight(1f),
                text = quantity.toString(),
                style = DravonixFont.b3r13,
                textAlign = TextAlign.Center,
                color = DravonixColor.g100
            )
            //원가
            DravonixText(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 8.dp),
                text = exchangedTextCompose(num = totalPrice, currency = Currency.KRW),
                style = DravonixFont.b3r13,
                color = DravonixColor.g100
            )
        }
        // Each option ends with its own divider, so the last option is also underlined before the
        // 12dp gap and the footer.
        HorizontalDivider(
            color = DravonixColor.g20,
            modifier = Modifier,
            thickness = 1.dp
        )
    }
}


/**
 * Draws the header strip for the option table: three equal-weight, centered labels from string
 * resources on a 40dp g10 background, underlined by a g100 divider. Its column count and weights
 * must match GoodsOptionContainer's cells, or the labels will not line up with their columns.
 */
@Composable
private fun GoodsOptionTitleContainer(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .height(40.dp)
                .background(DravonixColor.g10),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            DravonixText(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.loc_text_2097),
                style = DravonixFont.b4sb12,
                textAlign = TextAlign.Center,
                color = DravonixColor.g100
            )
            DravonixText(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.loc_text_1609),
                style = DravonixFont.b4sb12,
                textAlign = TextAlign.Center,
                color = DravonixColor.g100
            )
            DravonixText(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.loc_text_510),
                style = DravonixFont.b4sb12,
                textAlign = TextAlign.Center,
                color = DravonixColor.g100
            )
        }
        // This header underline uses g100, while option rows use g20 for their dividers.
        HorizontalDivider(
            color = DravonixColor.g100,
            modifier = Modifier,
            thickness = 1.dp
        )
    }
}

/*
 * Draws the bottom payment summary of an order detail screen in Compose, using only amounts the
 * caller passes in. The public composable stacks a header with an info icon, three amount rows, a
 * fold toggle, optional coupon and promotion rows, and the total. An optional extra section
 * follows, and thick dividers separate the blocks. The private row composable draws the three
 * amount rows. The only state is a fold flag held with remember in the public composable. It is
 * passed to all three rows, so one tap folds or unfolds their cash and point lines together, and
 * taps on the two info icons go to the caller's callbacks.
 */
package app.network

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.ssmarket.R as LocR
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.textLinkSmall05
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.price.symbolFormattedText
import net.dravonix.ssmarket.core.utils.essential.constant.Currency

/**
 * Every amount is a Double formatted as KRW through symbolFormattedText, and nothing is rounded or
 * validated here. totalAmount is shown as given, not summed from the other arguments, so the
 * caller must keep it consistent with the rows. The last five parameters have defaults, so callers
 * that never pass showExtra = true can leave them out. jennieAmount defaults to 0.0 and is still
 * printed when the extra section is shown.
 */
@Composable
fun SomeOrderDetailForSSDBottomViewHolderCompose(
    showExtra: Boolean,
    cashAmount: Double,
    pointAmount: Double,
    productAmount: Double,
    productDiscount: Double,
    shippingAmount: Double,
    shippingDiscount: Double,
    couponDiscount: Double,
    promotionDiscount: Double,
    totalAmount: Double,
    jennieAmount: Double = 0.0,
    extraAmount: Double = 0.0,
    extraDiscount: Double = 0.0,
    onInfoClick: () -> Unit = {},
    onExtraInfoClick: () -> Unit = {},
) {
    // The flag starts as false, so the cash and point sub-lines are visible on first draw. Because
    // it uses remember rather than rememberSaveable, it survives recomposition but resets when the
    // composition is recreated, for example on a configuration change.
    var isFolded by remember { mutableStateOf(false) }
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // This 8dp divider separates the block from content above it, and a matching one at the
        // end closes the block.
        HorizontalDivider(
            color = DravonixColor.g20,
            thickness = 8.dp,
        )
        Column(
            modifier = Modifier,
        ) {
            Row(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 16.dp)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                DravonixText(
                    text = stringResource(LocR.string.loc_text_409),
                    style = DravonixFont.sh2sb18,
                )
                HorizontalSpacer(4.dp)
                // clip comes before clickable, so the press ripple stays inside the 4dp rounded
                // corners instead of the icon's square bounds. The tap only forwards to
                // onInfoClick.
                Icon(
                    id = R.drawable.ic_info,
                    size = 16.dp,
                    modifier = Modifier
                        .clip(RoundedCornerShape(4.dp))
                        .clickable {
                            onInfoClick()
                        },
                )
                HorizontalSpacer(8.dp)
                // The string template wraps the resource text in parentheses and shows it as a
                // smaller grey note after the icon.
                DravonixText(
                    text = "(${stringResource(LocR.string.loc_text_3220)})",
                    style = DravonixFont.b4r12,
                    color = DravonixColor.g70,
                )
            }
            // The headline is the sum of both parts, computed before formatting. For example,
            // cashAmount 10000.0 and pointAmount 2000.0 show 12000 as the main figure. While
            // unfolded, 10000 and 2000 appear on the two lines under it.
            SomeOrderDetailForSSDTransactionCompose(
                label = stringResource(LocR.string.loc_text_1372),
                mainAmount = (cashAmount + pointAmount).symbolFormattedText(Currency.KRW),
                cashAmount = cashAmount.symbolFormattedText(Currency.KRW),
                pointAmount = pointAmount.symbolFormattedText(Currency.KRW),
                isFolded = isFolded,
            )

            VerticalSpacer(8.dp)

            // This row follows the same pattern, with productAmount on the first sub-line and
            // productDiscount on the second. The headline is their plain sum as passed, with no
            // sign change applied to the discount.
            SomeOrderDetailForSSDTransactionCompose(
                label = stringResource(LocR.string.loc_text_1297),
                mainAmount = (productAmount + productDiscount).symbolFormattedText(Currency.KRW),
                cashAmount = productAmount.symbolFormattedText(Currency.KRW),
                pointAmount = productDiscount.symbolFormattedText(Currency.KRW),
                isFolded = isFolded,
            )

            VerticalSpacer(8.dp)

            // The shipping row adds shippingAmount and shippingDiscount the same way, and the fold
            // flag controls its sub-lines too.
            SomeOrderDetailForSSDTransactionCompose(
                label = stringResource(LocR.string.loc_text_1038),
                mainAmount = (shippingAmount + shippingDiscount).symbolFormattedText(Currency.KRW),
                cashAmount = shippingAmount.symbolFormattedText(Currency.KRW),
                pointAmount = shippingDiscount.symbolFormattedText(Currency.KRW),
                isFolded = isFolded,
            )

            VerticalSpacer(8.dp)

            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.End,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
            ) {

                // Flipping the shared flag recomposes all three rows above at once. While folded,
                // the link shows loc_filter_20 with ic_arrow_close; while unfolded, it shows
                // loc_text_2364 with ic_arrow_open.
                textLinkSmall05(
                    onClick = {
                        isFolded = !isFolded
                    },
                    text = if (isFolded) {
                        stringResource(LocR.string.loc_filter_20)
                    } else {
                        stringResource(LocR.string.loc_text_2364)
                    },
                    trailingIcon = if (isFolded) {
                        R.drawable.ic_arrow_close
                    } else {
                        R.drawable.ic_arrow_open
                    },
                )
            }
        }

        // This column holds the discount rows and the total, inset 16dp on both sides.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
        ) {
            VerticalSpacer(16.dp)
            HorizontalDivider(
                color = DravonixColor.g20,
            )
            VerticalSpacer(16.dp)

            // The coupon row and its spacer appear only for strictly positive values, so zero or
            // negative amounts hide both. The amount gets a literal "- " prefix, so callers pass
            // the discount as a positive number.
            if (couponDiscount > 0) {
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    DravonixText(
                        text = stringResource(LocR.string.loc_order_22),
                        style = DravonixFont.b3r13,
                        color = DravonixColor.g100,
                        modifier = Modifier.weight(1f),
                    )
                    DravonixText(
                        text = "- ${couponDiscount.symbolFormattedText(Currency.KRW)}",
                        style = DravonixFont.b2sb14,
                        color = DravonixColor.g100,
                    )
                }
                // Only 8dp follows the coupon row. If the promotion row is hidden, this is the
                // whole gap before the total; when promotion is shown, the gap is 16dp.
                VerticalSpacer(8.dp)
            }

            // The same strictly positive rule and "- " prefix apply to promotionDiscount.
            if (promotionDiscount > 0) {
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    DravonixText(
                        text = stringResource(LocR.string.loc_order_26),
                        style = DravonixFont.b3r13,
                        color = DravonixColor.g100,
                        modifier = Modifier.weight(1f),
                    )
                    DravonixText(
                        text = "- ${promotionDiscount.symbolFormattedText(Currency.KRW)}",
                        style = DravonixFont.b2sb14,
                        color = DravonixColor.g100,
                    )
                }
                VerticalSpacer(16.dp)
            }

            // The total row is always drawn. The weighted label takes the remaining width, which
            // pushes the amount to the right edge.
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {
                DravonixText(
                    text = stringResource(LocR.string.loc_text_2824),
                    style = DravonixFont.b1sb15,
                    color = DravonixColor.primary05,
                    modifier = Modifier.weight(1f),
                )
                DravonixText(
                    text = totalAmount.symbolFormattedText(Currency.KRW),
                    style = DravonixFont.sh3sb16,
                    color = DravonixColor.primary01,
                )
            }
        }

        // The whole extra section, with its own thick divider and the jennieAmount row, is laid
        // out only when showExtra is true. Otherwise extraAmount, extraDiscount and jennieAmount
        // are not shown.
        if (showExtra) {
            VerticalSpacer(21.dp)
            HorizontalDivider(
                color = DravonixColor.g20,
                thickness = 8.dp,
            )

            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
            ) {
                VerticalSpacer(16.dp)
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                    modifier = Modifier
                        .fillMaxWidth(),
                ) {
                    DravonixText(
                        text = stringResource(LocR.string.loc_text_3106),
                        style = DravonixFont.sh2sb18,
                        color = DravonixColor.g100,
                    )
                    HorizontalSpacer(4.dp)
                    // Same clipped, clickable info icon as in the header, but it reports to
                    // onExtraInfoClick.
                    Icon(
                        id = R.drawable.ic_info,
                        size = 16.dp,
                        modifier = Modifier
                            .clip(RoundedCornerShape(4.dp))
                            .clickable {
                                onExtraInfoClick()
                            },
                    )
                }

                VerticalSpacer(20.dp)

                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    DravonixText(
                        text = stringResource(LocR.string.loc_text_2855),
                        style = DravonixFont.b3r13,
                        color = DravonixColor.g100,
                        modifier = Modifier.weight(1f),
                    )
                    // extraAmount has no sign prefix and is shown even when it is zero.
                    DravonixText(
                        text = extraAmount.symbolFormattedText(Currency.KRW),
                        style = DravonixFont.b2sb14,
                        color = DravonixColor.g100,
                    )
                }

                // This discount row has no "- " prefix, unlike the coupon and promotion rows. The
                // 8dp spacer sits inside the condition, so no gap is left when the row is hidden.
                if (extraDiscount > 0) {
                    VerticalSpacer(8.dp)
                    Row(
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.Start,
                    ) {
                        DravonixText(
                            text = stringResource(LocR.string.loc_text_1805),
                            style = DravonixFont.b3r13,
                            color = DravonixColor.g100,
                            modifier = Modifier.weight(1f),
                        )
                        DravonixText(
                            text = extraDiscount.symbolFormattedText(Currency.KRW),
                            style = DravonixFont.b2sb14,
                            color = DravonixColor.g100,
                        )
                    }
                }

                VerticalSpacer(16.dp)
                HorizontalDivider(
                    color = DravonixColor.g20,
                )
                VerticalSpacer(16.dp)

                // The closing row of the extra section pairs loc_jennie_17 with jennieAmount in
                // the same styles as the main total.
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    DravonixText(
                        text = stringResource(LocR.string.loc_jennie_17),
                        style = DravonixFont.b1sb15,
                        modifier = Modifier.weight(1f),
                        color = DravonixColor.g100,
                    )
                    DravonixText(
                        text = jennieAmount.symbolFormattedText(Currency.KRW),
                        style = DravonixFont.sh3sb16,
                        color = DravonixColor.primary01,
                    )
                }
            }
        }
        // The closing spacer and thick divider are drawn whether or not the extra section was
        // shown, so the screen's bottom edge looks the same in both cases.
        VerticalSpacer(21.dp)

        HorizontalDivider(
            color = DravonixColor.g20,
            thickness = 8.dp,
        )
    }
}

/**
 * One amount row of the SS-delivery order's payment part: the label and its whole amount; unfolded,
 * the cash and point parts of it under the row.
 */
@Composable
private fun SomeOrderDetailForSSDTransactionCompose(
    label: String,
    mainAmount: String,
    cashAmount: String,
    pointAmount: String,
    isFolded: Boolean,
) {
    // The 16dp horizontal inset is applied here, so the caller only adds vertical spacers between
    // rows.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth(),
    ) {
        // The weighted label fills the space left after the amount, so amounts of different
        // lengths stay right-aligned.
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            DravonixText(
                text = label,
                style = DravonixFont.b3r13,
                color = DravonixColor.g100,
                modifier = Modifier.weight(1f),
            )
            DravonixText(
                text = mainAmount,
                style = DravonixFont.b2sb14,
                color = DravonixColor.g100,
            )
        }
        // Folding removes both sub-lines and the 4dp gap above them. The strings arrive already
        // formatted, so this composable does no arithmetic and shows them as given.
        if (!isFolded) {
            VerticalSpacer(4.dp)
            // Arrangement.End on a full-width row aligns each sub-line under the right-aligned
            // headline amount.
            Row(horizontalArrangement = Arrangement.End, modifier = Modifier.fillMaxWidth()) {
                DravonixText(text = cashAmount, style = DravonixFont.b4r12, color = DravonixColor.g70)
            }
            Row(horizontalArrangement = Arrangement.End, modifier = Modifier.fillMaxWidth()) {
                DravonixText(text = pointAmount, style = DravonixFont.b4r12, color = DravonixColor.g70)
            }
        }
    }
}

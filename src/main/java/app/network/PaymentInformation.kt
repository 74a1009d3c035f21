/*
 * Renders a payment summary in Compose. It shows a header with a title and an optional text
 * button, then a bordered box of label/value rows for two caller-supplied strings, the amount, an
 * optional discount and the payment method. Missing values fall back to a grey "-" through two
 * private InfoRow overloads: one takes plain strings, the other formats an amount with its
 * currency. The payment method enum is mapped to display text before its row is drawn. The
 * composable keeps no state, so every recomposition reads its parameters afresh and only onClick
 * reports back to the caller.
 */
package app.network

import net.dravonix.ssmarket.R

import x.AppResources

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.btnTextSmall05
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.price.symbolFormattedText

/**
 * discountAmount defaults to 0.0, so the discount row stays hidden unless a caller passes a
 * positive value.
 */
@Composable
fun PaymentInformation(
    showButton: Boolean,
    firstValue: String?,
    secondValue: String?,
    paymentMethod: PaymentMethod?,
    amount: Double?,
    discountAmount: Double = 0.0,
    currency: Currency?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    bankName: String = "",
    accountNumber: String = "",
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            DravonixText(
                text = stringResource(R.string.loc_zaijian_23),
                style = DravonixFont.sh2sb18,
                color = DravonixColor.g100)

            // The button is composed only when showButton is true, so onClick cannot fire
            // otherwise. SpaceBetween keeps the title at the start and the button at the end.
            if (showButton)
                btnTextSmall05(
                    text = stringResource(R.string.loc_zaijian_201),
                    onClick = onClick,
                    leadingIcon = AppResources.drawables.ic_arrow_right_16_ver01,
                )
        }

        VerticalSpacer(16.dp)

        // Content Box
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .border(
                        width = 1.dp,
                        color = DravonixColor.g30,
                        shape = RoundedCornerShape(10.dp),
                    )
                    .padding(horizontal = 20.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // All rows share this modifier, so each spans the full width with 16dp of vertical
            // padding on top of the box's own 8dp.
            val rowModifier = Modifier.fillMaxWidth().padding(vertical = 16.dp)
            // First Row
            InfoRow(stringResource(R.string.loc_zaijian_39), firstValue, rowModifier)

            HorizontalDivider(color = DravonixColor.g20, thickness = 1.dp)

            // Second Row
            InfoRow(stringResource(R.string.loc_zaijian_40), secondValue, rowModifier)

            HorizontalDivider(color = DravonixColor.g20, thickness = 1.dp)

            // Amount Row (with symbolFormattedText)
            InfoRow(stringResource(R.string.loc_zaijian_27), amount, currency, rowModifier)

            // 할인 금액 Row (할인 금액이 0 초과일 때만 노출)
            if (discountAmount > 0) {
                // The divider sits inside the check, so a hidden discount leaves no doubled line.
                // The divider before the payment method row is always drawn.
                HorizontalDivider(color = DravonixColor.g20, thickness = 1.dp)
                Row(
                    modifier = rowModifier,
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top,
                ) {
                    DravonixText(
                        text = stringResource(R.string.loc_order_22),
                        style = DravonixFont.b2r14,
                        color = DravonixColor.g70,
                    )
                    // The minus sign is a literal prefix on the formatted discount, which uses the
                    // same currency as the amount row.
                    DravonixText(
                        text = "- ${discountAmount.symbolFormattedText(currency)}",
                        style = DravonixFont.b1sb15,
                        color = DravonixColor.g100,
                    )
                }
            }

            HorizontalDivider(color = DravonixColor.g20, thickness = 1.dp)
            // Payment Method Row
            val paymentMethodText = when (paymentMethod) {
                PaymentMethod.CARD             -> stringResource(R.string.loc_zaijian_137)
                PaymentMethod.OVERSEAS_CARD    -> stringResource(R.string.loc_zaijian_138)
                PaymentMethod.PAYPAL           -> stringResource(R.string.loc_zaijian_140)
                PaymentMethod.UNIONPAY         -> stringResource(R.string.loc_zaijian_139)
                // SINSANGPAY and SINSANGPOINT share one label string.
                PaymentMethod.SINSANGPAY,
                PaymentMethod.SINSANGPOINT     -> stringResource(R.string.loc_text_1780)
                // The prefix stands alone only when both bankName and accountNumber are empty.
                // Otherwise a line break is added, followed by both values joined by a space. For
                // example, bankName "" and accountNumber "123" yield the prefix, then "\n 123"
                // with a leading space.
                PaymentMethod.VACCT            -> {
                    val prefix = stringResource(R.string.loc_zaijian_38)
                    val suffix = when {
                        (bankName.isEmpty() && accountNumber.isEmpty()) -> ""
                        else -> "\n$bankName $accountNumber"
                    }
                    "$prefix$suffix"
                }
                PaymentMethod.COUPON           -> stringResource(R.string.loc_order_48)
                else            -> null
            }
            // A null paymentMethod, or any enum value not listed above, yields null, so this row
            // shows the grey "-" placeholder.
            InfoRow(stringResource(R.string.loc_zaijian_59), paymentMethodText, rowModifier)
        }
    }
}

/**
 * Info row with "-" placeholder when value is null
 */
@Composable
private fun InfoRow(
    label: String,
    value: String?,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        DravonixText(
            text = label,
            style = DravonixFont.b2r14,
            color = DravonixColor.g70,
        )
        // A null value becomes "-" in g50, and real text uses g100. End alignment keeps multi-line
        // values, such as the VACCT bank line, flush right.
        DravonixText(
            text = value ?: "-",
            style = DravonixFont.b1r15,
            color = if (value != null) DravonixColor.g100 else DravonixColor.g50,
            textAlign = TextAlign.End,
        )
    }
}

/**
 * Amount row with "-" placeholder when amount or currency is null
 */
@Composable
private fun InfoRow(
    label: String,
    amount: Double?,
    currency: Currency?,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        DravonixText(
            text = label,
            style = DravonixFont.b2r14,
            color = DravonixColor.g70,
        )
        // Both amount and currency must be non-null to format. If either is missing, the
        // placeholder is shown. The formatted text uses semibold b1sb15, while the placeholder
        // uses the regular b1r15 style with End alignment, matching the string overload.
        if (amount != null && currency != null) {
            DravonixText(
                text = amount.symbolFormattedText(currency),
                style = DravonixFont.b1sb15,
                color = DravonixColor.g100,
            )
        } else {
            DravonixText(
                text = "-",
                style = DravonixFont.b1r15,
                color = DravonixColor.g50,
                textAlign = TextAlign.End,
            )
        }
    }
}

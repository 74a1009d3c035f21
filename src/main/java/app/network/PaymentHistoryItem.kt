/*
 * Renders one payment-history entry as a vertical table of label/value rows under a status
 * heading, with dividers between the rows. The caller passes already-fetched values.
 * PaymentHistoryItem chooses the localized strings and which rows appear, then hands them to three
 * private row composables: InfoRow for plain text, InfoRowAmount for formatted money and CouponRow
 * for the discount. Missing values are turned into null so that the rows show a dimmed "-" in
 * their place.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.price.symbolFormattedText

@Composable
fun PaymentHistoryItem(
    status: PaymentStatus,
    paymentDate: String,
    paymentTime: String?,
    amount: Double,
    currency: Currency,
    couponAmount: Double,
    paymentMethod: PaymentMethod?,
    modifier: Modifier = Modifier,
    bankName: String = "",
    accountNumber: String = "",
) {
    // Shared by the date, time, amount and method rows so that they all get the same full width
    // and 16.dp vertical padding. The caller's modifier goes only to the outer Column.
    val verticalRowModifier = Modifier
        .fillMaxWidth()
        .padding(vertical = 16.dp)

    Column(
        modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        DravonixText(
            when (status) {
                PaymentStatus.SUCCESS -> stringResource(R.string.loc_zaijian_43)
                PaymentStatus.FAIL -> stringResource(R.string.loc_zaijian_199)
                PaymentStatus.PROGRESS,
                PaymentStatus.REQUEST -> stringResource(R.string.loc_zaijian_203)
            },
            style = DravonixFont.sh3sb16,
            color = DravonixColor.g100,
        )

        VerticalSpacer(16.dp)

        // This divider uses g100, while every divider after it uses g20, which sets the heading
        // apart from the rows below it.
        HorizontalDivider(color = DravonixColor.g100, thickness = 1.dp)

        InfoRow(
            label = stringResource(R.string.loc_zaijian_39),
            value = paymentDate,
            modifier = verticalRowModifier,
        )

        HorizontalDivider(color = DravonixColor.g20, thickness = 1.dp)

        InfoRow(
            label = stringResource(R.string.loc_zaijian_40),
            value = paymentTime.takeIf { !it.isNullOrEmpty() },
            modifier = verticalRowModifier,
        )

        // The divider sits inside the if, so no extra line appears when the coupon row is skipped.
        // For example, couponAmount 0.0, or any FAIL status, leaves the amount row directly after
        // the time row.
        if (couponAmount > 0 && (status != PaymentStatus.FAIL)) {
            HorizontalDivider(color = DravonixColor.g20, thickness = 1.dp)

            CouponRow(
                amount = couponAmount,
                currency = currency
            )
        }

        HorizontalDivider(color = DravonixColor.g20, thickness = 1.dp)

        InfoRowAmount(
            label = stringResource(R.string.loc_zaijian_27),
            amount = amount,
            currency = currency,
            modifier = verticalRowModifier,
        )

        HorizontalDivider(color = DravonixColor.g20, thickness = 1.dp)

        InfoRow(
            label = stringResource(R.string.loc_zaijian_59),
            value = when (paymentMethod) {
                PaymentMethod.CARD -> stringResource(R.string.loc_zaijian_137)
                PaymentMethod.OVERSEAS_CARD -> stringResource(R.string.loc_zaijian_138)
                PaymentMethod.PAYPAL -> stringResource(R.string.loc_zaijian_140)
                PaymentMethod.UNIONPAY -> stringResource(R.string.loc_zaijian_139)
                PaymentMethod.SINSANGPAY, PaymentMethod.SINSANGPOINT -> stringResource(R.string.loc_text_1780)
                PaymentMethod.VACCT -> {
                    val header = stringResource(R.string.loc_zaijian_38)
                    // The detail line is added unless both fields are empty. With bankName "" and
                    // accountNumber "123", detail is "\n 123", keeping the separating space.
                    val detail = if (bankName.isEmpty() && accountNumber.isEmpty()) ""
                    else "\n${bankName} $accountNumber"
                    "$header$detail"
                }

                PaymentMethod.COUPON -> stringResource(R.string.loc_order_48)
                null -> null
            },
            modifier = verticalRowModifier,
        )

        // Closes the table with a divider after the last row.
        HorizontalDivider(color = DravonixColor.g20, thickness = 1.dp)
    }
}

// 🎨 테이블형 Row
@Composable
private fun InfoRow(label: String, value: String?, modifier: Modifier = Modifier) {
    // SpaceBetween pushes the label to the start and the value to the end, and Alignment.Top keeps
    // a two-line virtual-account value aligned with its label's first line.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        DravonixText(
            text = label,
            style = DravonixFont.b2r14,
            color = DravonixColor.g70,
        )
        DravonixText(
            text = value ?: "-",
            style = DravonixFont.b1r15,
            color = if (value != null) DravonixColor.g100 else DravonixColor.g50,
            textAlign = TextAlign.End
        )
    }
}

/**
 * Accepts nullable amount and currency and falls back to the same dimmed "-" as InfoRow unless
 * both are present.
 */
@Composable
private fun InfoRowAmount(
    label: String,
    amount: Double?,
    currency: Currency?,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        DravonixText(
            text = label,
            style = DravonixFont.b2r14,
            color = DravonixColor.g70,
        )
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
                textAlign = TextAlign.End
            )
        }
    }
}

/**
 * Builds its own padding modifier, matching verticalRowModifier, because it takes no modifier
 * parameter. The amount is prefixed with "- " to present the coupon as a deduction, for example "-
 * " followed by the formatted value of 1000.0 in the given currency.
 */
@Composable
private fun CouponRow(
    amount: Double,
    currency: Currency
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // Left label
        DravonixText(
            text = stringResource(R.string.loc_order_22),
            style = DravonixFont.b2r14,
            color = DravonixColor.g70
        )

        // Right amount
        DravonixText(
            text = "- " + amount.symbolFormattedText(currency),
            style = DravonixFont.b1sb15,
            color = DravonixColor.g100,
            textAlign = TextAlign.End
        )
    }
}

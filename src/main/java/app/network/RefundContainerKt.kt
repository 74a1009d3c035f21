/*
 * Renders a refund summary in Compose: a header with an info icon, a table of optional fee lines,
 * a divider, and a total row. RefundContainer reads amounts from the refund model and decides
 * which discount and shipping lines appear. It passes those flags and the raw amounts to
 * RefundFeeTable. Every line, including the total, is laid out by TableRow, where the label takes
 * the leftover width and the value sits at the row's end. No state is held here, and taps on the
 * icon go straight to the caller's onInfoClick.
 */
package app.network

import net.dravonix.ssmarket.R as LocalizationR
import net.dravonix.ssmarket.R

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * The total shown is refundInfo.totalRefundAmount as given. It is not summed from the fee lines,
 * so the visible lines need not add up to it.
 */
@Composable
fun RefundContainer(
    refundInfo: RefundInfoUiModel,
    currency: Currency,
    modifier: Modifier = Modifier,
    onInfoClick: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        // Header
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            DravonixText(
                text = stringResource(LocalizationR.string.loc_text_3106),
                style = DravonixFont.sh2sb18,
                color = DravonixColor.g100
            )

            // The icon is the only interactive element, and it calls onInfoClick directly with no
            // arguments.
            Icon(
                id = net.dravonix.designsystem.R.drawable.ic_info,
                size = 16.dp,
                colorTint = DravonixColor.g100,
                onClick = onInfoClick
            )
        }

        // Discount visibility needs both the flag and a positive amount, so hasDiscount = true
        // with discountAmount 0.0 hides the line. Shipping shows only when shippingFee > 0.0.
        VerticalSpacer(16.dp)

        // Fee Table
        RefundFeeTable(
            hasDiscount = refundInfo.hasDiscount && refundInfo.discountAmount > 0.0,
            hasShippingFee = refundInfo.shippingFee > 0.0,
            discountAmount = refundInfo.discountAmount,
            shippingFee = refundInfo.shippingFee,
            serviceFee = refundInfo.serviceFee,
            currency = currency
        )

        // If the table renders no lines, this spacer and the one above it sit together, leaving a
        // 32dp gap before the divider.
        VerticalSpacer(16.dp)
        HorizontalDivider(color = DravonixColor.g20)
        VerticalSpacer(16.dp)

        // Total Row
        TableRow(
            label = { DravonixText(text = stringResource(id = LocalizationR.string.loc_text_3103), style = DravonixFont.b2sb14, color = DravonixColor.g100) },
            value = {
                CurrencyText(
                    amount = refundInfo.totalRefundAmount,
                    currency = currency,
                    primaryFont = DravonixFont.sh2b18,
                    primaryColor = DravonixColor.g100,
                    secondaryFont = DravonixFont.b3r12,
                    secondaryColor = DravonixColor.g80
                )
            }
        )
    }
}

/**
 * Lines are spaced 12dp apart and each one is optional. The discount and shipping checks come from
 * the caller, while the service fee check is made here.
 */
@Composable
private fun RefundFeeTable(
    currency: Currency,
    hasDiscount: Boolean,
    discountAmount: Double,
    hasShippingFee: Boolean,
    shippingFee: Double,
    serviceFee: Double,
    modifier: Modifier = Modifier
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        // Discount Amount
        if (hasDiscount) {
            // The discount amount is shown as given, in blue. Only the secondary font and color
            // are set, so the primary styling is left to CurrencyText's defaults.
            TableRow(
                label = {
                    DravonixText(
                        text = stringResource(id = LocalizationR.string.loc_text_3115),
                        style = DravonixFont.b3r12,
                        color = DravonixColor.blue100
                    )
                },
                value = {
                    CurrencyText(
                        amount = discountAmount,
                        currency = currency,
                        secondaryFont = DravonixFont.b3r12,
                        secondaryColor = DravonixColor.blue100
                    )
                }
            )
        }

        // Shipping Fee Refund
        if (hasShippingFee) {
            // The fee is negated before display, so a shippingFee of 5.0 is passed to CurrencyText
            // as -5.0.
            TableRow(
                label = {
                    DravonixText(
                        text = stringResource(id = LocalizationR.string.loc_text_3116),
                        style = DravonixFont.b2sb14,
                        color = DravonixColor.g100
                    )
                },
                value = {
                    // Show negative shipping fee with minus sign and text color
                    CurrencyText(
                        amount = -shippingFee,
                        currency = currency,
                        primaryFont = DravonixFont.b3sb12,
                        primaryColor = DravonixColor.g100,
                        secondaryFont = DravonixFont.b4r10,
                        secondaryColor = DravonixColor.g100
                    )
                }
            )
        }

        // Service Fee Refund
        if (serviceFee > 0) {
            // A serviceFee of zero or below hides this line. The label is a literal string rather
            // than a string resource, so it does not follow the app's localized texts.
            TableRow(
                verticalAlignment = Alignment.CenterVertically,
                label = {
                    DravonixText(
                        text = "Service Fee Refund",
                        style = DravonixFont.b2sb14,
                        color = DravonixColor.g100
                    )
                },
                value = {
                    CurrencyText(
                        amount = serviceFee,
                        currency = currency,
                        primaryFont = DravonixFont.b3sb12,
                        primaryColor = DravonixColor.g100,
                        secondaryFont = DravonixFont.b4r10,
                        secondaryColor = DravonixColor.g100
                    )
                }
            )
        }
    }
}

/**
 * Compose measures the unweighted value first at its natural width. The weighted label box then
 * fills whatever width remains, which pushes the value to the right edge.
 */
@Composable
private fun TableRow(
    modifier: Modifier = Modifier,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    label: @Composable () -> Unit,
    value: @Composable () -> Unit
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = verticalAlignment,
        modifier = modifier
    ) {
        // align(Alignment.Top) overrides the row's verticalAlignment for the label only. The label
        // therefore stays top-aligned while the value follows the verticalAlignment parameter.
        Box(
            modifier = Modifier
                .weight(1f)
                .align(Alignment.Top),
            contentAlignment = Alignment.TopStart
        ) {
            label()
        }
        value()
    }
}

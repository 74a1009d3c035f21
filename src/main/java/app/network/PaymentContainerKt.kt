/*
 * Builds a payment summary card in Jetpack Compose: a title row with an info icon, a delivery fee
 * table, an amount table and a closing fee row, with a divider between each section.
 * PaymentContainer reads the fields of a PaymentInfoUiModel and hands them, along with the
 * Currency, to private table composables. Those tables build their rows through TableRow, and
 * FeeRow places two slots at opposite ends. The click callbacks are passed straight down:
 * onIconClick goes to the info icon and onItemClick to the amount table's last row.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R as DesignSystemR
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * The sections are laid out top to bottom in a fixed order, and the caller's modifier applies only
 * to the outer Column.
 */
@Composable
fun PaymentContainer(
    info: PaymentInfoUiModel,
    currency: Currency,
    modifier: Modifier = Modifier,
    onIconClick: () -> Unit,
    onItemClick: (String) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            DravonixText(
                text = stringResource(R.string.loc_zaijian_23),
                style = DravonixFont.Sh2sb18,
                color = DravonixColor.G100
            )
            Icon(
                id = DesignSystemR.drawable.ic_info,
                onClick = onIconClick,
                size = 16.dp,
                tint = DravonixColor.G100
            )
        }

        VerticalSpacer(16.dp)

        // The fee, alternate fee and total are all Double, so they are matched by parameter name;
        // swapping two of them would still compile but would show the wrong values.
        DeliveryFeeTable(
            currency = currency,
            hasFee = info.hasDeliveryFee,
            fee = info.deliveryFee,
            altFee = info.deliveryFeeAlt,
            isFree = info.isFreeDelivery,
            feeTotal = info.deliveryFeeTotal
        )

        // The spacer, divider and spacer give 16dp on each side of the divider, and the same
        // pattern repeats before the last row.
        VerticalSpacer(16.dp)
        HorizontalDivider(DravonixColor.G20)
        VerticalSpacer(16.dp)

        AmountTable(
            currency = currency,
            label = info.amountLabel,
            detail = info.amountDetail,
            total = info.totalAmount,
            discount = info.discountAmount,
            totalRaw = info.totalAmountRaw,
            onItemClick = onItemClick
        )

        VerticalSpacer(16.dp)
        HorizontalDivider(DravonixColor.G20)
        VerticalSpacer(16.dp)

        // fillMaxWidth together with SpaceBetween pushes the label to the start edge and the
        // payment content to the end edge.
        FeeRow(
            modifier = Modifier.fillMaxWidth(),
            leading = { FeeRowLabelContent() },
            trailing = { PaymentRowContent(info, currency) }
        )
    }
}

@Composable
private fun DeliveryFeeTable(
    currency: Currency,
    hasFee: Boolean,
    fee: Double,
    altFee: Double,
    isFree: Boolean,
    feeTotal: Double,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Only the first row depends on hasFee, while the alternate fee and total rows always
        // show, so this table has two or three rows.
        if (hasFee) {
            TableRow(
                label = { DeliveryFeeLabelContent() },
                value = { DeliveryFeePriceText(fee = fee, currency = currency) }
            )
        }
        TableRow(
            label = { DeliveryFeeLabelContent2() },
            value = { DeliveryFeeAltPriceText(altFee = altFee, currency = currency) }
        )
        TableRow(
            label = { DeliveryFeeLabelRow(isFree) },
            value = { DeliveryFeeAmountText(feeTotal = feeTotal, currency = currency) }
        )
    }
}

@Composable
private fun AmountTable(
    currency: Currency,
    label: String,
    detail: String,
    total: Double,
    discount: Double,
    totalRaw: Long,
    modifier: Modifier = Modifier,
    onItemClick: (String) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Both checks are strictly greater than zero, so a zero or negative discount or total
        // hides that row. For example, discount 500.0 with total 0.0 shows the discount row and
        // the last row only.
        if (discount > 0) {
            TableRow(
                label = { AmountLabelContent() },
                value = { AmountNegativeTextContent(discount = discount, currency = currency) }
            )
        }
        if (total > 0) {
            TableRow(
                label = { AmountLabelContent2() },
                value = { AmountRowContent2(total = total, currency = currency, totalRaw = totalRaw) }
            )
        }
        // This row always shows and is the only one that receives onItemClick.
        TableRow(
            label = { AmountLabelContent3() },
            value = { AmountTableColumn(label = label, detail = detail, onItemClick = onItemClick) }
        )
    }
}

/**
 * leading and trailing are RowScope lambdas, so the callers' content can use Row modifiers such as
 * weight.
 */
@Composable
private fun FeeRow(
    modifier: Modifier = Modifier,
    leading: @Composable RowScope.() -> Unit,
    trailing: @Composable RowScope.() -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        leading()
        trailing()
    }
}

/**
 * The verticalAlignment default of CenterVertically reaches only the value, because the label box
 * overrides its own alignment.
 */
@Composable
private fun TableRow(
    modifier: Modifier = Modifier,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    label: @Composable () -> Unit,
    value: @Composable () -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = verticalAlignment
    ) {
        // The label takes the remaining width and stays top-aligned.
        Box(
            modifier = Modifier
                .weight(1f)
                .align(Alignment.Top),
            contentAlignment = Alignment.TopStart
        ) {
            label()
        }
        // The value has no weight, so the Row measures it first at its own width; a wide value
        // leaves less room for the label.
        value()
    }
}

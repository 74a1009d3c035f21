/*
 * Renders a fee summary: a title row with an info icon, a three-row fee table, an amount table,
 * and a closing summary row, with dividers between the sections. Fields of FeeUiModel flow down
 * into the private composables. The info icon's tap is reported through onClick, and link taps go
 * up through onLinkClick. Every labelled row is drawn by FeeRow, which places its label at the
 * start and its value at the end.
 */
package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * The sections are stacked top to bottom in a fixed order, with a 16dp spacer on each side of both
 * dividers. The supplied modifier applies only to the outer column, while every inner row sets its
 * own full width.
 */
@Composable
internal fun FeeContainer(
    feeUiModel: FeeUiModel,
    currency: Currency,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    onLinkClick: (String) -> Unit,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        // spacedBy(4.dp) keeps the info icon right next to the title text instead of pushing it to
        // the far edge.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            DravonixText(
                text = stringResource(StringIds.string.loc_zaijian_23),
                style = DravonixFont.sh2sb18,
                color = DravonixColor.g100
            )
            Icon(
                id = R.drawable.ic_info,
                size = 16.dp,
                onClick = onClick
            )
        }
        VerticalSpacer(16.dp)
        // Only the three fee numbers are passed here, so FeeTable never sees the rest of the
        // model.
        FeeTable(
            currency = currency,
            topFee = feeUiModel.topFee,
            middleFee = feeUiModel.middleFee,
            bottomFee = feeUiModel.bottomFee
        )
        VerticalSpacer(16.dp)
        HorizontalDivider(
            color = DravonixColor.g20
        )
        VerticalSpacer(16.dp)
        // hasLink is computed here from link, and is true only when link has at least one
        // character. AmountTable passes it on without checking it again.
        AmountTable(
            currency = currency,
            linkText = feeUiModel.linkText,
            link = feeUiModel.link,
            hasLink = feeUiModel.link.isNotEmpty(),
            amount = feeUiModel.amount,
            referenceAmount = feeUiModel.referenceAmount,
            onLinkClick = onLinkClick
        )
        VerticalSpacer(16.dp)
        HorizontalDivider(
            color = DravonixColor.g20
        )
        VerticalSpacer(16.dp)
        // The summary value receives the whole feeUiModel instead of one number, unlike the fee
        // and amount rows.
        FeeRow(
            modifier = Modifier.fillMaxWidth(),
            label = RowSlotsFirst.summaryLabel(),
            value = {
                FeeRowItem(
                    currency = currency,
                    feeUiModel = feeUiModel
                )
            }
        )
    }
}

/**
 * The three rows are 12dp apart. The top and bottom fees are drawn with FeeTableTotalText and the
 * middle fee with FeeTableItemText, so swapping the arguments changes which row gets which style.
 */
@Composable
private fun FeeTable(
    currency: Currency,
    topFee: Double,
    middleFee: Double,
    bottomFee: Double,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        FeeRow(
            modifier = Modifier.fillMaxWidth(),
            label = RowSlotsFirst.topFeeLabel(),
            value = {
                FeeTableTotalText(topFee, currency)
            }
        )
        FeeRow(
            modifier = Modifier.fillMaxWidth(),
            label = RowSlotsFirst.middleFeeLabel(),
            value = {
                FeeTableItemText(middleFee, currency)
            }
        )
        FeeRow(
            modifier = Modifier.fillMaxWidth(),
            label = RowSlotsFirst.bottomFeeLabel(),
            value = {
                FeeTableTotalText(bottomFee, currency)
            }
        )
    }
}

@Composable
private fun AmountTable(
    currency: Currency,
    linkText: String,
    link: String,
    hasLink: Boolean,
    amount: Double,
    referenceAmount: Double,
    modifier: Modifier = Modifier,
    onLinkClick: (String) -> Unit,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ){
        // The amount row is shown only for a positive amount.
        if (amount > 0.0) {
            // A zero or negative amount hides this row and leaves only the link row. NaN is hidden
            // as well, because NaN > 0.0 is false.
            FeeRow(
                modifier = Modifier.fillMaxWidth(),
                label = RowSlotsFirst.amountLabel(),
                value = {
                    AmountTableColumnContent(currency, amount, referenceAmount)
                }
            )
        }
        // The link row is shown whatever the value of hasLink, and AmountTableActionContent
        // receives the flag to decide what to draw.
        FeeRow(
            modifier = Modifier.fillMaxWidth(),
            label = RowSlotsFirst.linkLabel(),
            value = {
                AmountTableActionContent(
                    link = link,
                    hasLink = hasLink,
                    onLinkClick = onLinkClick,
                    linkText = linkText
                )
            }
        )
    }
}

/**
 * A full row with [label] at the start and [value] at the end.
 */
@Composable
private fun FeeRow(
    modifier: Modifier = Modifier,
    label: @Composable RowScope.() -> Unit,
    value: @Composable RowScope.() -> Unit
) {
    // SpaceBetween only separates label and value when the row is wider than its content, which is
    // why every caller passes fillMaxWidth. Without it, both slots would sit side by side.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Calling label before value sets the start-to-end order within the row.
        label()
        value()
    }
}

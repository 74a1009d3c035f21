/*
 * Renders a refund summary: a header with a title and a tappable info icon, a table of up to three
 * refund components, a divider, and a total line. RefundContainer turns each RefundInfo value into
 * a show-or-hide flag and passes the flags, with the raw values, to RefundTable. RefundTable emits
 * one FeeRow for each flag that is true. FeeRow places a label slot at the start and a value slot
 * at the end. Every number is formatted by symbolFormattedText with the same currency, and the
 * total shows refund.totalAmount as given rather than summing the rows.
 */
package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.price.symbolFormattedText

/**
 * Stateless; the only interaction is onInfoClick, which fires when the info icon is tapped, so the
 * caller owns any dialog or navigation it triggers.
 */
@Composable
fun RefundContainer(
    refund: RefundInfo,
    currency: Currency,
    modifier: Modifier = Modifier,
    onInfoClick: () -> Unit,
) {
    Column(modifier = modifier) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            DravonixText(
                text = stringResource(StringIds.loc_text_3106),
                style = DravonixFont.sh2sb18,
                color = DravonixColor.g100,
            )
            Icon(R.drawable.ic_info, 16.dp, onInfoClick)
        }
        VerticalSpacer(16.dp)
        // Each flag uses a strict greater-than-zero test, so a zero, negative or NaN component
        // hides its row. For example, coupon = 0.0 gives hasCoupon = false, and the coupon line is
        // not drawn.
        RefundTable(
            currency = currency,
            hasAmount = refund.amount > 0.0,
            amount = refund.amount,
            hasCoupon = refund.coupon > 0.0,
            coupon = refund.coupon,
            hasPoint = refund.point > 0.0,
            point = refund.point,
        )
        VerticalSpacer(16.dp)
        HorizontalDivider(color = DravonixColor.g20)
        VerticalSpacer(16.dp)
        // Unlike the table rows, the total row has no visibility check. It is drawn even when
        // every component row is hidden, showing totalAmount, which may be 0.
        FeeRow(
            modifier = Modifier.fillMaxWidth(),
            label = { DravonixText(text = stringResource(id = StringIds.loc_text_3107), style = DravonixFont.b2sb14, color = DravonixColor.g60) },
            value = {
                DravonixText(
                    text = symbolFormattedText(refund.totalAmount, currency),
                    style = DravonixFont.b2sb14,
                    color = DravonixColor.g100,
                )
            },
        )
    }
}

/**
 * A row is shown by its flag alone; the paired value is not checked again, so a caller could show
 * a row with a zero value by passing true.
 */
@Composable
private fun RefundTable(
    currency: Currency,
    hasAmount: Boolean,
    amount: Double,
    hasCoupon: Boolean,
    coupon: Double,
    hasPoint: Boolean,
    point: Double,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // This row pads only its bottom, so it sits flush under the preceding spacer. Between any
        // two visible rows the gap is 8 + 12 + 8 = 28dp: the padding below the upper row, the
        // column spacing, and the padding above the lower row.
        if (hasAmount) {
            FeeRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 8.dp),
                label = { DravonixText(text = stringResource(StringIds.loc_text_3110), style = DravonixFont.b2sb14, color = DravonixColor.g60) },
                value = {
                    DravonixText(
                        text = symbolFormattedText(amount, currency),
                        style = DravonixFont.b2sb14,
                        color = DravonixColor.g100,
                    )
                },
            )
        }

        if (hasCoupon) {
            FeeRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                label = { DravonixText(text = stringResource(id = StringIds.loc_text_3112), style = DravonixFont.b2sb14, color = DravonixColor.g60) },
                value = {
                    DravonixText(
                        text = symbolFormattedText(coupon, currency),
                        style = DravonixFont.b2sb14,
                        color = DravonixColor.g100,
                    )
                },
            )
        }

        if (hasPoint) {
            FeeRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                label = { DravonixText(text = stringResource(id = StringIds.loc_text_3111), style = DravonixFont.b2sb14, color = DravonixColor.g60) },
                value = {
                    DravonixText(text = symbolFormattedText(point, currency), style = DravonixFont.b2sb14, color = DravonixColor.g100)
                },
            )
        }
    }
}

/**
 * SpaceBetween pushes the label and value to opposite ends only when the row is wider than its
 * content, which is why every caller passes fillMaxWidth.
 */
@Composable
private fun FeeRow(
    modifier: Modifier = Modifier,
    label: @Composable RowScope.() -> Unit,
    value: @Composable RowScope.() -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The call order sets the placement: label first, at the start edge, and value at the end.
        label()
        value()
    }
}

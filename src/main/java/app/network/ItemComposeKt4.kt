/*
 * Renders a payment or refund detail block from a LoadedState: a status title, a divider, then
 * label and value rows, each followed by a thin divider. The status drives the texts. A completed
 * refund swaps in refund-specific labels for the amount, date and final rows. A waiting payment
 * shows a dash instead of the amount. The reservation row appears only when a reservation number
 * exists and the status is not a completed refund. Values come straight from the state, except
 * that a dash prefix is added to the reservation number.
 */
package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * Stateless composable: it reads every field from the passed state, so a new state object is the
 * only way to change what it shows.
 */
@Composable
fun ItemCompose(state: LoadedState) {

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.0.dp, vertical = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ){
        // The title depends only on the status. Each of the three listed statuses maps to its own
        // string resource, all drawn in the same Sh3sb16 style.
        when (state.status){
            PaymentStatus2.PAYMENT_COMPLETE -> DravonixText(
                text = stringResource(id = ResourceIds2.StringIds.loc_zaijian_43),
                style = DravonixFont.Sh3sb16,
            )
            PaymentStatus2.REFUND_COMPLETE -> DravonixText(
                text = stringResource(id = ResourceIds2.StringIds.loc_ipopayment_16),
                style = DravonixFont.Sh3sb16,
            )
            PaymentStatus2.PAYMENT_WAITING -> DravonixText(
                text = stringResource(id = ResourceIds2.StringIds.loc_zaijian_203),
                style = DravonixFont.Sh3sb16,
            )
        }

        // The 17dp gap sets the title apart from the rows. The divider under it uses G100, while
        // the dividers between rows use G20.
        VerticalSpacer(height = 17.0.dp)
        HorizontalDivider(color = DravonixColor.G100)
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ){
            // Each row follows one pattern: a G70 label on the left, a weighted spacer, and a G100
            // value on the right. Every row pads 16dp vertically and no row pads horizontally,
            // because the outer Column already applies the 16dp side inset.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 0.dp, vertical = 16.0.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ){
                // The first label reads differently for a completed refund; every other status
                // shares the second label.
                if(state.status == PaymentStatus2.REFUND_COMPLETE)DravonixText(
                    text = stringResource(id = ResourceIds2.StringIds.loc_retailmembership_53),
                    color = DravonixColor.G70,
                    style = DravonixFont.B2r14,
                )
                else DravonixText(
                    text = stringResource(id = ResourceIds2.StringIds.loc_zaijian_39),
                    color = DravonixColor.G70,
                    style = DravonixFont.B2r14,
                )
                // Weight 1f lets the spacer take all width the two texts leave free. Because the
                // Row fills the width, this pushes the value to the right edge.
                Spacer(modifier = Modifier.weight(1f))
                // While the payment is waiting, a literal "-" replaces state.amount. For
                // PAYMENT_COMPLETE or REFUND_COMPLETE, the amount string is shown exactly as
                // supplied.
                DravonixText(
                    text =
                        if(state.status == PaymentStatus2.PAYMENT_WAITING)
                            "-"
                        else state.amount,
                    color = DravonixColor.G100,
                    style = DravonixFont.B1r15,
                )
            }
            HorizontalDivider(color = DravonixColor.G20)
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 0.dp, vertical = 16.0.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ){
                // The source row keeps the same label for every status.
                DravonixText(
                    text = stringResource(id = ResourceIds2.StringIds.loc_retailmembership_52),
                    color = DravonixColor.G70,
                    style = DravonixFont.B2r14,
                )
                Spacer(modifier = Modifier.weight(1f))
                DravonixText(
                    text = state.source,
                    color = DravonixColor.G100,
                    style = DravonixFont.B1r15,
                )
            }
            HorizontalDivider(color = DravonixColor.G20)
            // The row and its trailing divider are skipped together, so no double divider appears.
            // For example, a reservation number of "" hides the row for any status, and "A1" with
            // REFUND_COMPLETE hides it as well.
            if(state.reservationNumber.isNotEmpty() && state.status != PaymentStatus2.REFUND_COMPLETE ){
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 0.dp, vertical = 16.0.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ){
                    DravonixText(
                        text = stringResource(id = ResourceIds2.StringIds.loc_order_22),
                        color = DravonixColor.G70,
                        style = DravonixFont.B2r14,
                    )
                    Spacer(modifier = Modifier.weight(1f))
                    // The value is prefixed with "- ", so a reservation number of "A1" is
                    // displayed as "- A1".
                    DravonixText(
                        text = "- " + state.reservationNumber,
                        color = DravonixColor.G100,
                        style = DravonixFont.B1sb15,
                    )
                }
                HorizontalDivider(color = DravonixColor.G20)
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 0.dp, vertical = 16.0.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ){
                // For the date row, a completed refund uses its own label; other statuses share
                // the second one.
                if(state.status == PaymentStatus2.REFUND_COMPLETE)
                    DravonixText(
                        text = stringResource(id = ResourceIds2.StringIds.loc_retailmembership_54),
                        color = DravonixColor.G70,
                        style = DravonixFont.B2r14,
                    )
                else DravonixText(
                    text = stringResource(id = ResourceIds2.StringIds.loc_zaijian_27),
                    color = DravonixColor.G70,
                    style = DravonixFont.B2r14,
                )
                Spacer(modifier = Modifier.weight(1f))
                DravonixText(
                    text = state.date,
                    color = DravonixColor.G100,
                    style = DravonixFont.B1sb15,
                )
            }
            HorizontalDivider(color = DravonixColor.G20)
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 0.dp, vertical = 16.0.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ){
                // Unlike the reservation row, this row is always present. Only its label changes
                // with a completed refund, and state.amountRefunded is shown whatever the status.
                if(state.status == PaymentStatus2.REFUND_COMPLETE)
                    DravonixText(
                        text = stringResource(id = ResourceIds2.StringIds.loc_retailmembership_55),
                        color = DravonixColor.G70,
                        style = DravonixFont.B2r14,
                    )
                else DravonixText(
                    text = stringResource(id = ResourceIds2.StringIds.loc_zaijian_59),
                    color = DravonixColor.G70,
                    style = DravonixFont.B2r14,
                )
                Spacer(modifier = Modifier.weight(1f))
                DravonixText(
                    text = state.amountRefunded,
                    color = DravonixColor.G100,
                    style = DravonixFont.B1r15,
                )
            }
            // A closing divider after the last row keeps the block's bottom edge consistent with
            // the lines between rows.
            HorizontalDivider(color = DravonixColor.G20)
        }
    }
}

/*
 * Stacks a heading, a table of label/value rows taken from payInfo.rows, and a notice, top to
 * bottom. DeliveryContainer passes only the rows to the private Table, which turns each pair into
 * one row.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.Notice
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
fun DeliveryContainer(
    payInfo: PayInfoRows,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        DravonixText(
            text = stringResource(R.string.loc_text_1030),
            style = DravonixFont.sh2sb18,
            color = DravonixColor.g100,
        )
        VerticalSpacer(height = 16.dp)
        // The table gets a fresh Modifier, so the caller's modifier applies only to the outer
        // column.
        Table(payInfo.rows, Modifier)
        VerticalSpacer(height = 16.dp)
        Notice(
            text = listOf(
                stringResource(R.string.loc_ipopayment_7)
            )
        )
    }
}

@Composable
private fun Table(
    list: List<Pair<Int, String>>,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The first element of each pair is a string resource id used as the label, and the second
        // is the value shown. An empty list draws an empty column.
        list.forEach { (key, value) ->
            Row(
                modifier = Modifier.padding(vertical = 6.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The label is fixed at 90dp wide, so every row's value starts at the same
                // horizontal position whatever the label length.
                DravonixText(
                    text = stringResource(key),
                    style = DravonixFont.b2r14,
                    modifier = Modifier.width(90.dp),
                    color = DravonixColor.g80,
                )
                HorizontalSpacer(width = 8.dp)
                // The value takes the remaining width. A blank value such as "  " is replaced by a
                // fallback string resource, so the row is never empty.
                DravonixText(
                    text = value.ifBlank { stringResource(R.string.loc_text_598) },
                    style = DravonixFont.b1r15,
                    modifier = Modifier.weight(1f),
                    color = DravonixColor.g100,
                )
            }
        }
    }
}

/*
 * Renders a delivery-fee table for a country on a primary04 background, or a centred placeholder
 * string when no country is given. DeliveryFeeTable writes a header row from the currency symbol
 * and then one TableRow per option. It puts a g30 divider above every row and closes the table
 * with one more divider. After a 12dp gap it shows the tag chip when the tag has visible text.
 * TableRow lays out a fixed-width title cell, a vertical divider and a value cell that fills the
 * rest of the row.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.TagFilledMedium01
import net.dravonix.designsystem.component.VerticalDivider
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
fun DeliveryFeeTable(
    tag: String,
    countryState: CountryState?,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(DravonixColor.primary04),
        contentAlignment = Alignment.TopStart
    ) {
        // With no country no table is drawn at all, only the placeholder text, inset 40dp on each
        // side and 72dp from the top.
        if (countryState == null) {
            DravonixText(
                text = stringResource(net.dravonix.ssmarket.R.string.loc_jennie_6),
                style = DravonixFont.b2r14,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 40.dp)
                    .padding(top = 72.dp),
                color = DravonixColor.g60,
                textAlign = TextAlign.Center
            )
        } else {
            // The caller's modifier stays on the outer Box only.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                HorizontalDivider(color = DravonixColor.g30)
                // In the header row the title cell shows loc_jennie_7 and the value cell shows
                // loc_jennie_8 formatted with the currency symbol. isHeader switches both cells to
                // the semibold style.
                TableRow(
                    value = stringResource(net.dravonix.ssmarket.R.string.loc_jennie_8, countryState.currency.symbol),
                    title = stringResource(net.dravonix.ssmarket.R.string.loc_jennie_7),
                    isHeader = true
                )
                // A divider goes above each option row, so two options give four dividers in all:
                // one above the header, one above each option row and the closing one.
                countryState.options.forEach {
                    HorizontalDivider(color = DravonixColor.g30)
                    // An option's code is its weight label ("2kg") and its name the cost.
                    TableRow(
                        value = it.name,
                        title = it.code
                    )
                }
                HorizontalDivider(color = DravonixColor.g30)
                VerticalSpacer(height = 12.dp)
                // A tag of only whitespace draws no chip, which leaves just the 12dp spacer under
                // the table.
                if (tag.isNotBlank()) {
                    TagFilledMedium01(text = tag)
                }
            }
        }
    }
}

/**
 * Each row is a fixed 40dp tall. Both cells centre their text vertically through align, even
 * though the Row itself aligns to Top.
 */
@Composable
private fun TableRow(
    value: String,
    title: String,
    isHeader: Boolean = false
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The fixed 96dp width of the title cell keeps the vertical divider in the same place on
        // every row, so the two columns line up down the table.
        DravonixText(
            text = title,
            style = if (isHeader) {
                DravonixFont.b2sb14
            } else {
                DravonixFont.b2r14
            },
            modifier = Modifier
                .width(96.dp)
                .align(Alignment.CenterVertically),
            color = DravonixColor.g100,
            textAlign = TextAlign.Center
        )
        VerticalDivider(color = DravonixColor.g30)
        // weight(1f) gives the value cell all the width left over after the title cell and the
        // divider.
        DravonixText(
            text = value,
            style = if (isHeader) {
                DravonixFont.b2sb14
            } else {
                DravonixFont.b2r14
            },
            modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterVertically),
            color = DravonixColor.g100,
            textAlign = TextAlign.Center
        )
    }
}

/*
 * Shows a bottom sheet that lists a delivery's invoices as a two-column table: courier name and a
 * tappable tracking number. DeliveryTrackingBottomSheet limits the sheet's height based on the
 * window size. It then draws the description and a fixed header, followed by a lazy list with one
 * TableRow per invoice. Tapping a number passes that invoice's tracking URL to onClick and then
 * calls onDismiss, so choosing a link also closes the sheet. The header and the rows use the same
 * column widths, so headings line up with the cells below them.
 */
package net.dravonix.ssmarket.core.ui.deliverytracking.presentation.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.BottomSheet
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.labeledTextBullet01
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.deliverytracking.presentation.uimodel.DeliveryTrackingData
import net.dravonix.ssmarket.core.ui.deliverytracking.presentation.uimodel.DeliveryTrackingDataFactory
import net.dravonix.ssmarket.core.ui.deliverytracking.presentation.uimodel.Invoice
import net.dravonix.ssmarket.core.ui.deliverytracking.presentation.uimodel.InvoiceFactory

import net.dravonix.ssmarket.R

/**
 * The caller decides what to do with the URL string passed to onClick and how to hide the sheet on
 * onDismiss.
 */
@Composable
internal fun DeliveryTrackingBottomSheet(
    data: DeliveryTrackingData,
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
    onClick: (String) -> Unit,
) {
    val density = LocalDensity.current
    // containerSize is in pixels, so density converts it to dp. For example, a 2000 px window at
    // density 2.5 gives 1800 px, which is 720 dp; the float is truncated to whole pixels before
    // conversion.
    val window = LocalWindowInfo.current
    // At most 90% of the window's height
    val maxHeight =
        with(density) {
            (window.containerSize.height * .9f).toInt().toDp()
        }

    // heightIn sets only an upper bound, so it never forces the sheet to be taller than its
    // content.
    BottomSheet(
        modifier =
            modifier
                .heightIn(max = maxHeight)
                .background(DravonixColor.primary04),
        onDismiss = onDismiss,
        title = stringResource(R.string.loc_text_1047),
    ) {
        Column(modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 24.dp)) {
            labeledTextBullet01(data.description)
            VerticalSpacer(8.dp)

            // The header sits outside the LazyColumn, so it stays in place while the rows scroll;
            // with no invoices, only the header is shown.
            TableTitle()
            LazyColumn(modifier = Modifier) {
                items(data.invoices) { invoice ->
                    TableRow(invoice, onClick = onClick, onDismiss = onDismiss)
                }
            }
        }
    }
}

@Composable
private fun TableTitle(modifier: Modifier = Modifier) {
    Row(
        modifier =
            modifier
                .height(46.dp)
                .background(DravonixColor.g10),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The 108 dp width must match the courier cell in TableRow, or the headings drift away
        // from their columns.
        DravonixText(
            text = stringResource(R.string.loc_text_2923),
            style = DravonixFont.b2sb14,
            modifier = Modifier.width(108.dp),
            color = DravonixColor.g100,
            textAlign = TextAlign.Center,
        )

        // weight(1f) gives this heading all the width left after the fixed first column, the same
        // share the number cell gets in each row.
        DravonixText(
            text = stringResource(R.string.loc_text_1597),
            style = DravonixFont.b2sb14,
            modifier = Modifier.weight(1f),
            color = DravonixColor.g100,
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
private fun TableRow(
    invoice: Invoice,
    modifier: Modifier = Modifier,
    onClick: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    Column(modifier) {
        // The 46 dp height matches the header row, so every line of the table has the same height.
        Row(
            modifier = Modifier.height(46.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            DravonixText(
                text = invoice.deliveryCompany,
                style = DravonixFont.b2r14,
                modifier = Modifier.width(108.dp),
                color = DravonixColor.g100,
                textAlign = TextAlign.Center,
            )

            // fillMaxHeight plus weight makes the whole right-hand cell the tap target, not just
            // the text inside it.
            Box(
                modifier =
                    Modifier
                        .fillMaxHeight()
                        .weight(1f)
                        .clickable {
                            // onClick gets the URL before onDismiss runs, so the link is handed
                            // off before the sheet closes.
                            onClick(invoice.trackingUrl)
                            onDismiss()
                        },
            ) {
                DravonixText(
                    text = invoice.number,
                    style =
                        DravonixFont.b2r14.copy(
                            textDecoration = TextDecoration.Underline,
                        ),
                    modifier = Modifier.align(Alignment.Center),
                    color = DravonixColor.secondary01, // LINK COLOR
                    textAlign = TextAlign.Center,
                )
            }
        }

        // Every row, including the last, ends with a divider in the header's background colour.
        HorizontalDivider(color = DravonixColor.g10)
    }
}

@Preview
@Composable
private fun TableTitlePreview() {
    TableTitle()
}

@Preview
@Composable
private fun TableRowPreview() {
    // The factory supplies sample invoice values, so the preview needs no real data.
    val invoice = InvoiceFactory.create()
    TableRow(invoice, onClick = {}, onDismiss = {})
}

@Preview
@Composable
private fun DeliveryTrackingBottomSheetPreview() {
    // The sample data from the factory fills the description and invoice list for the full-sheet
    // preview.
    val data = DeliveryTrackingDataFactory.create()
    DeliveryTrackingBottomSheet(data, onDismiss = {}, onClick = {})
}

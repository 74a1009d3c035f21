/*
 * Shows a bottom sheet holding a table of orders, one row per SheetAction, under a header that
 * includes the ticker code and a row of column titles. ExpirationOptionsBottomSheet builds the
 * sheet and hands each option to OrderRow, while TitleRow draws the header. Both lay out their
 * cells with the same weights of 2, 2, 1 and 2, so header and data columns line up. Tapping an
 * order number parses it to a Long, reports it through onOrderClicked and then calls onTxFinished,
 * the same callback the sheet gets for dismissal.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.launch
import net.dravonix.designsystem.component.BottomSheet
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * onTxFinished serves as both the sheet's dismiss handler and the callback run after an order is
 * picked; options are drawn in list order, and an empty list leaves only the header.
 */
@Composable
fun ExpirationOptionsBottomSheet(
    title: String,
    tickerCode: String,
    options: ImmutableList<SheetAction>,
    modifier: Modifier = Modifier,
    onOrderClicked: (orderId: Long) -> Unit = {},
    onTxFinished: () -> Unit = {},
) {
    // Cap the sheet at 90% of the window height
    val height = with(LocalDensity.current) {
        (LocalWindowInfo.current.containerSize.height * .9f).toDp()
    }
    // heightIn sets only a maximum, not a fixed height; for example, a 2000 px tall window gives
    // 1800 px, which at density 3 becomes 600 dp.
    BottomSheet(
        modifier = modifier
            .heightIn(max = height)
            .background(DravonixColor.primary04),
        onDismiss = onTxFinished,
        title = title,
    ) {
        Column {
            TitleRow(tickerCode)
            options.forEach { order ->
                OrderRow(
                    option = order,
                    onSelect = onOrderClicked,
                    onDismiss = onTxFinished,
                )
            }
        }
    }
}

@Composable
private fun TitleRow(
    tickerCode: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        DravonixText(
            text = "(${stringResource(ResourceIds2.StringIds.loc_text_1288)} : $tickerCode)",
            style = DravonixFont.b3r13,
            color = DravonixColor.g80,
        )
        VerticalSpacer(8.dp)
        // The weights sum to 7, so the first, second and fourth columns each take 2/7 of the row
        // width and the third takes 1/7; OrderRow must keep the same weights in the same order or
        // the columns stop aligning.
        Row(
            modifier = Modifier.background(DravonixColor.g10),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            TitleCell(
                title = stringResource(ResourceIds2.StringIds.loc_text_2598),
                modifier = Modifier.weight(2f)
            )
            TitleCell(
                title = stringResource(ResourceIds2.StringIds.loc_jennie_24),
                modifier = Modifier.weight(2f)
            )
            TitleCell(
                title = stringResource(ResourceIds2.StringIds.loc_jennie_25),
                modifier = Modifier.weight(1f)
            )
            TitleCell(
                title = stringResource(ResourceIds2.StringIds.loc_jennie_26),
                modifier = Modifier.weight(2f)
            )
        }
    }
}

/**
 * Draws one data row from a SheetAction followed by a divider; only the order number cell reacts
 * to taps.
 */
@Composable
private fun OrderRow(
    option: SheetAction,
    modifier: Modifier = Modifier,
    onSelect: (Long) -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // The remembered scope is tied to this row's time in composition, and the click handler
    // launches its work in it.
    val scope = rememberCoroutineScope()
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Underlined text marks this as the tappable cell.
            Cell(
                title = option.orderNumber,
                style = DravonixFont.b3r13.copy(textDecoration = TextDecoration.Underline),
                textColor = DravonixColor.g100,
                modifier = Modifier
                    .weight(2f)
                    .clickable {
                        scope.launch {
                            // An order number such as "12" passes 12L, while a non-numeric one
                            // gives null and skips onSelect; onDismiss still runs in both cases.
                            option.orderNumber.toLongOrNull()?.let { onSelect(it) }
                            onDismiss()
                        }
                    },
            )
            Cell(
                title = option.optionName,
                style = DravonixFont.b3r13,
                textColor = DravonixColor.g80,
                modifier = Modifier.weight(2f),
            )
            // The quantity uses the semibold style and the darker g100 color, while the remaining
            // quantity keeps the regular style and g80.
            Cell(
                title = option.quantity.toString(),
                style = DravonixFont.b3sb13,
                textColor = DravonixColor.g100,
                modifier = Modifier.weight(1f),
            )
            Cell(
                title = option.remainingQuantity.toString(),
                style = DravonixFont.b3r13,
                textColor = DravonixColor.g80,
                modifier = Modifier.weight(2f),
            )
        }
        // The divider sits inside the row's Column, so every row, including the last, ends with a
        // line.
        HorizontalDivider(
            color = DravonixColor.g20,
        )
    }
}

/**
 * Centers the text in a box with 4 dp side and 8 dp vertical padding; the caller's weight comes
 * first in the chain, so the padding is applied inside the weighted width.
 */
@Composable
private fun Cell(
    title: String,
    style: TextStyle,
    textColor: Color,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier.padding(horizontal = 4.dp, vertical = 8.dp),
        contentAlignment = Alignment.Center
    ) {
        DravonixText(
            text = title,
            style = style,
            modifier = Modifier,
            color = textColor,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Same layout as Cell with a fixed style and color, but its 12 dp vertical padding makes header
 * cells taller than data cells.
 */
@Composable
private fun TitleCell(
    title: String,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier.padding(horizontal = 4.dp, vertical = 12.dp),
        contentAlignment = Alignment.Center
    ) {
        DravonixText(
            text = title,
            style = DravonixFont.b3r13,
            modifier = Modifier,
            color = DravonixColor.g80,
            textAlign = TextAlign.Center
        )
    }
}

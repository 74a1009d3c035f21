/*
 * Shows a bottom sheet that lists inventory options as a table: a fixed header of four column
 * titles, then one row per SheetAction inside a scrollable column. Header cells and item cells use
 * the same weights (2, 2, 1, 2), so the columns line up. Tapping a row's order number launches a
 * coroutine that reports the parsed number through onSelect and then calls onDismiss. The sheet's
 * height is capped relative to the window.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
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
 * onDismiss goes both to BottomSheet and to every row, so closing by gesture and closing after a
 * selection run the same callback; both callbacks default to no-ops.
 */
@Composable
fun InventoryOptionsBottomSheet(
    title: String,
    label: String,
    items: ImmutableList<SheetAction>,
    modifier: Modifier = Modifier,
    onSelect: (Long) -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // The sheet may take at most 90% of the window height.
    val maxSheetHeight = with(LocalDensity.current) {
        (LocalWindowInfo.current.containerSize.height * 0.9f).toDp()
    }

    // The window size is in pixels and becomes dp through the current density; for example, a 2000
    // px tall window at density 3 gives 1800 px, which is 600 dp.
    BottomSheet(
        onDismiss = onDismiss,
        title = title,
        modifier = modifier
            .heightIn(max = maxSheetHeight)
            .background(DravonixColor.primary04),
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.Start,
        ) {
            // The header sits outside the scrolling column, so it stays in place while the items
            // scroll beneath it.
            TitleRow(label = label)

            // With the sheet's height capped, this scroll lets lists taller than the remaining
            // space still be reached.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState()),
            ) {
                // Items are composed in list order, and all of them are composed at once rather
                // than lazily.
                items.forEach { item ->
                    OrderRow(
                        item = item,
                        onSelect = onSelect,
                        onDismiss = onDismiss,
                    )
                }
            }
        }
    }
}

/**
 * Shows the label line and the header row whose column weights match those of OrderRow.
 */
@Composable
private fun TitleRow(label: String, modifier: Modifier = Modifier) {
    Column(modifier = modifier, horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.Top) {
        // The rendered text has the form "(<resource text> : <label>)".
        DravonixText(
            text = "(${stringResource(StringIds.loc_text_1288)} : $label)",
            style = DravonixFont.b3r13,
            color = DravonixColor.g80,
        )

        VerticalSpacer(8.dp)

        Row(
            modifier = Modifier.background(DravonixColor.g10),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The weights split the row into 2/7, 2/7, 1/7 and 2/7, so a 350 dp row gives columns
            // of 100, 100, 50 and 100 dp; changing one here without changing OrderRow misaligns
            // the table.
            TitleCell(stringResource(StringIds.loc_text_2598), modifier = Modifier.weight(2f))
            TitleCell(stringResource(StringIds.loc_jennie_24), modifier = Modifier.weight(2f))
            TitleCell(stringResource(StringIds.loc_jennie_25), modifier = Modifier.weight(1f))
            TitleCell(stringResource(StringIds.loc_jennie_26), modifier = Modifier.weight(2f))
        }
    }
}

/**
 * Shows one table row for an item, with a divider below it.
 */
@Composable
private fun OrderRow(
    item: SheetAction,
    modifier: Modifier = Modifier,
    onSelect: (Long) -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // This scope belongs to the row's composition, so work launched from a tap is cancelled if the
    // row leaves composition.
    val scope = rememberCoroutineScope()
    Column(modifier = modifier, horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.Top) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // Only the order number cell responds to taps, and the underline marks it as the
            // tappable one.
            Cell(
                text = item.orderNumber,
                style = DravonixFont.b3r13.copy(textDecoration = TextDecoration.Underline),
                color = DravonixColor.g100,
                modifier = Modifier
                    .weight(2f)
                    .clickable {
                        scope.launch {
                            // The callback receives this row's order number as a Long; one that does
                            // not parse skips onSelect, but the sheet is still dismissed.
                            item.orderNumber.toLongOrNull()?.let { onSelect(it) }
                            onDismiss()
                        }
                    },
            )
            Cell(
                text = item.optionName,
                style = DravonixFont.b3r13,
                color = DravonixColor.g80,
                modifier = Modifier.weight(2f),
            )
            // Quantities are shown with plain toString, with no grouping or formatting.
            Cell(
                text = item.quantity.toString(),
                style = DravonixFont.b3sb13,
                color = DravonixColor.g100,
                modifier = Modifier.weight(1f),
            )
            Cell(
                text = item.remainingQuantity.toString(),
                style = DravonixFont.b3r13,
                color = DravonixColor.g80,
                modifier = Modifier.weight(2f),
            )
        }

        // A divider follows every row, including the last.
        HorizontalDivider(
            color = DravonixColor.g20,
        )
    }
}

/**
 * Header cells use 12 dp of vertical padding against 8 dp in Cell, which makes the header band
 * taller than item rows.
 */
@Composable
private fun TitleCell(text: String, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.padding(horizontal = 4.dp, vertical = 12.dp),
        contentAlignment = Alignment.Center,
    ) {
        DravonixText(
            text = text,
            style = DravonixFont.b3r13,
            modifier = Modifier,
            color = DravonixColor.g80,
            textAlign = androidx.compose.ui.text.style.TextAlign.Center,
        )
    }
}

/**
 * The style and colour come from the caller, so each column can set its own emphasis, such as
 * semibold for quantity.
 */
@Composable
private fun Cell(text: String, style: TextStyle, color: Color, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.padding(horizontal = 4.dp, vertical = 8.dp),
        contentAlignment = Alignment.Center,
    ) {
        DravonixText(
            text = text,
            style = style,
            modifier = Modifier,
            color = color,
            textAlign = androidx.compose.ui.text.style.TextAlign.Center,
        )
    }
}

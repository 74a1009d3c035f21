/*
 * Shows a bottom sheet with a header and a two-column list of items, where tapping an item's label
 * reports that item's cmsOrder. OrderListBottomSheet limits the sheet's height, then fills
 * BottomSheet's content with one TitleRow followed by one OrderRow per item, in list order. The
 * header and each item row split their width between two cells with weight(1F), so the header
 * cells line up over the item columns. TitleCell and ItemCell are padded boxes that center their
 * text, and they differ in padding and in text style.
 */
package app.network

import net.dravonix.ssmarket.R as ui_R

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import net.dravonix.designsystem.component.BottomSheet
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
fun OrderListBottomSheet(
    title: String,
    subtitle: String,
    isJennie: Boolean,
    items: ImmutableList<OptionItem2>,
    modifier: Modifier = Modifier,
    onSelect: (cmsOrder: Long) -> Unit,
    onDismiss: () -> Unit,
) {
    // The sheet may take at most 90% of the window height.
    val maxHeight = LocalDensity.current.run { (LocalWindowInfo.current.containerSize.height * 0.9F).toDp() }
    // The same onDismiss is passed to BottomSheet as its dismiss request and also to every
    // OrderRow, so picking an item calls the same callback as dismissing the sheet. If items is
    // empty, only the header is shown.
    BottomSheet(
        onDismissRequest = onDismiss,
        title = title,
        modifier = modifier
            .heightIn(max = maxHeight)
            .background(
                color = DravonixColor.primary04,
            ),
        content = {
            TitleRow(
                value = subtitle,
                isJennieOption = isJennie,
            )
            items.forEach { item ->
                OrderRow(
                    optionItem = item,
                    onSelect = onSelect,
                    onDismiss = onDismiss,
                )
            }
        },
    )
}

@Composable
private fun TitleRow(
    value: String,
    isJennieOption: Boolean,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The subtitle is placed after a resource string, joined by " : " and wrapped in
        // parentheses. For example, a value of "A" gives "(<resource text> : A)".
        DravonixText(
            text = "(${stringResource(ui_R.string.loc_text_1288)} : $value)",
            style = DravonixFont.b3r13,
            color = DravonixColor.g80,
        )

        // There are two cells of equal weight, so each takes half the row's width. This matches
        // the two cells in OrderRow.
        Row(
            modifier = Modifier
                .background(color = DravonixColor.g10),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            TitleCell(
                text = stringResource(ui_R.string.loc_text_2598),
                modifier = Modifier.weight(1F),
            )
            // Only the second heading depends on isJennieOption. The item rows show count either
            // way.
            TitleCell(
                text = if (isJennieOption) {
                    stringResource(ui_R.string.loc_jennie_47)
                } else {
                    stringResource(ui_R.string.loc_text_2114)
                },
                modifier = Modifier.weight(1F),
            )
        }
    }
}

@Composable
private fun OrderRow(
    optionItem: OptionItem2,
    modifier: Modifier = Modifier,
    onSelect: (cmsOrder: Long) -> Unit,
    onDismiss: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // Only the label cell is clickable. A single click calls onSelect with the item's
            // cmsOrder first, then calls onDismiss.
            ItemCell(
                text = optionItem.label,
                textStyle = DravonixFont.b2r14
                    .copy(textDecoration = TextDecoration.Underline),
                modifier = Modifier
                    .weight(1F)
                    .clickable(onClick = { onSelect(optionItem.cmsOrder); onDismiss() }),
            )
            // The count is shown with plain toString and no grouping, so 1200 appears as "1200".
            ItemCell(
                text = optionItem.count.toString(),
                textStyle = DravonixFont.b2sb14,
                modifier = Modifier
                    .weight(1F),
            )
        }
        // A divider is drawn under every row, including the last one.
        HorizontalDivider(color = DravonixColor.g20)
    }
}

@Composable
private fun TitleCell(
    text: String,
    modifier: Modifier = Modifier,
) {
    // Header cells use 8dp of vertical padding, while item cells use 12dp.
    Box(
        modifier = modifier.padding(horizontal = 4.dp, vertical = 8.dp),
        contentAlignment = Alignment.Center,
    ) {
        DravonixText(
            text = text,
            style = DravonixFont.b3r13,
            modifier = Modifier,
            color = DravonixColor.g80,
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
private fun ItemCell(
    text: String,
    textStyle: TextStyle,
    modifier: Modifier = Modifier,
) {
    // The caller supplies the text style. This is how one cell type can draw both the underlined
    // label and the semibold count.
    Box(
        modifier = modifier.padding(horizontal = 4.dp, vertical = 12.dp),
        contentAlignment = Alignment.Center,
    ) {
        DravonixText(
            text = text,
            style = textStyle,
            color = DravonixColor.g100,
            textAlign = TextAlign.Center,
        )
    }
}

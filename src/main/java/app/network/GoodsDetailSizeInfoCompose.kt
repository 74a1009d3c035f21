/*
 * Renders a size-information panel as a vertical column: a fixed-height heading row, then one
 * block per size group, then 28dp of bottom space. Each group block stacks a title row, a dark
 * divider and one or two tables. RowContent builds each table from a row of option names and a row
 * of option values, each followed by a light divider. RowItem lays out a single one of those rows.
 * Nothing is stored between calls, so the output depends only on the list passed in.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
fun GoodsDetailSizeInfoCompose(sizeInfoGroups: ImmutableList<SizeGroupUiModel> = persistentListOf()) {
    Column(
        verticalArrangement = Arrangement.Top,
        modifier = Modifier
            .background(DravonixColor.primary04)
            .padding(
                horizontal = 16.dp,
            )
            .fillMaxWidth(),
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .height(52.dp)
        ) {
            DravonixText(
                text = stringResource(R.string.loc_text_3287),
                style = DravonixFont.sh3sb16,
                color = DravonixColor.g100,
            )
        }
        // The index is passed along only so that the first group gets a smaller top gap than the
        // groups after it.
        sizeInfoGroups.forEachIndexed { index, it ->
            Item(index, it.name, it.options.toImmutableList())
        }
        VerticalSpacer(height = 28.dp)
    }
}

@Composable
private fun Item(index: Int, title: String, options: ImmutableList<SizeOptionUiModel>) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier,
    ) {
        // Index 0 gets a 12dp gap below the heading row, and every later group gets 16dp below the
        // previous group's last divider.
        if (index == 0) {
            VerticalSpacer(height = 12.dp)
        } else {
            VerticalSpacer(height = 16.dp)
        }

        Title(title = title)

        VerticalSpacer(height = 8.dp)

        HorizontalDivider(color = DravonixColor.g100)

        // Eight options are split into two rows of four
        if (options.size == 8) {
            // The two sublists hold options 0–3 and 4–7, so each half becomes its own four-column
            // name/value table.
            RowContent(options.subList(0, 4))
            RowContent(options.subList(4, 8))
        } else {
            // Any count other than eight stays on one row. For example, 5 options give five cells
            // of one-fifth width each, and an empty list still draws two empty 52dp rows with
            // their dividers.
            RowContent(options)
        }
    }
}

@Composable
private fun Title(title: String) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier,
    ) {
        // The group name is appended after a localized prefix, separated by a single space.
        DravonixText(
            text = "${stringResource(R.string.loc_goods_2)} $title",
            style = DravonixFont.b2sb14,
            color = DravonixColor.g100,
        )

        // The weighted spacer takes all leftover width, which pushes the second text to the right
        // edge of the row.
        Spacer(Modifier.weight(1f))

        DravonixText(
            text = stringResource(R.string.loc_goods_4),
            style = DravonixFont.b3r13,
            color = DravonixColor.g70,
        )
    }
}

@Composable
private fun RowContent(options: ImmutableList<SizeOptionUiModel>) {
    // Names and values are mapped from the same list in the same order, so both rows have equal
    // cell counts. Cell i of the value row therefore lines up under cell i of the name row.
    RowItem(list = options.map { it.name }, DravonixFont.b2sb14)
    HorizontalDivider(color = DravonixColor.g20)
    RowItem(list = options.map { it.value }, DravonixFont.b2r14)
    HorizontalDivider(color = DravonixColor.g20)
}

@Composable
private fun RowItem(list: List<String>, typo: TextStyle) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
    ) {
        // The fixed 52dp height matches the heading row, so every table row has the same height
        // whatever text it holds.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .height(52.dp)
        ) {
            // Every cell takes an equal share of the row; empty values show "-"
            list.forEach { text ->
                DravonixText(
                    text = if (text == "") "-" else text,
                    style = typo,
                    modifier = Modifier.weight(1f),
                    color = DravonixColor.g100,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}

/*
 * Builds the memo sheet body: a string list capped in height, a divider, and then a full-width
 * clickable row with a label and a right arrow. Choosing a list entry sends its string to
 * onItemClick, and tapping the bottom row calls onClick. The list builder is remembered on items,
 * selected and onItemClick. A new builder, and with it a new highlight, is created only when one
 * of those three changes.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

class MemoSheetContent(
    private val items: ImmutableList<String>,
    private val selected: String,
    private val onItemClick: (String) -> Unit,
    private val onClick: () -> Unit,
) : @Composable (ColumnScope.() -> Unit) {
    @Composable
    override fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            // The list is at most 198dp tall, so a longer list scrolls inside this area and does
            // not push the bottom row further down the sheet.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(max = 198.dp),
                content = remember(items, selected, onItemClick) {
                    MemoListBuilder(
                        items = items,
                        selected = selected,
                        onItemClick = onItemClick
                    )
                }
            )
            HorizontalDivider(color = DravonixColor.g10, thickness = 1.dp)
            // The row has a fixed height of 56dp. Padding comes after clickable in the modifier
            // chain, so the 12dp side insets are part of the touch area.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp)
                    .clickable(
                        onClick = onClick
                    )
                    .padding(horizontal = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // SpaceBetween places the label at the start of the row and the arrow at the end.
                DravonixText(
                    text = stringResource(R.string.loc_text_2714),
                    style = DravonixFont.b1r15,
                    color = DravonixColor.g100
                )
                Icon(
                    id = net.dravonix.designsystem.R.drawable.ic_arrow_right,
                    tint = DravonixColor.g40,
                    size = 24.dp
                )
            }
        }
    }
}

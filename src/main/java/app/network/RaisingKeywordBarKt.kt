/*
 * Draws a horizontal bar of keyword chips, one per trend item, and reports taps back as the tapped
 * item and its position. Each chip gets an icon looked up from the item's name and uses the item's
 * code as its description. The chip whose code matches the selected item also shows a growth badge
 * from GrowthContent: an arrow icon and the item's percent.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.ImgChip
import net.dravonix.designsystem.component.tabBarImgChip
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import app.network.TrendModel.ListItem

@Composable
fun RaisingKeywordBar(
    modifier: Modifier = Modifier,
    items: ImmutableList<ListItem> = ItemVector.empty(),
    selected: ListItem = ListItem(),
    color: Color = DravonixColor.primary04,
    onSelect: (ListItem, Int) -> Unit = { _, _ -> },
) {
    // Chips are built in the same order as items, so a chip's position is also the item's index.
    val list = items.map {
        ImgChip(
            iconId = getKeywordIdByName(it.name),
            desc = it.code,
            content = {
                // Only the selected chip shows its growth rate.
                if (it.code == selected.code) {
                    GrowthContent(item = it)
                }
            },
        )
    }
    // indexOf compares whole items by equality, while the chip content above matches by code only;
    // a selected item not found in items gives -1.
    val index = items.indexOf(selected)
    tabBarImgChip(
        chips = list,
        index = index,
        onSelect = { position -> onSelect(items[position], position) },
        color = color,
        modifier = modifier.fillMaxWidth(),
    )
}

@Composable
private fun GrowthContent(
    item: ListItem,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            id = R.drawable.ic_arrow_1_filled,
            iconSizeDp = 16.dp,
            tint = DravonixColor.primary01,
        )

        // Percent is capped for display: 42 shows "42%", but 1500 shows "999%".
        DravonixText(
            text = if (item.percent > 999) "999%" else "${item.percent}%",
            style = DravonixFont.b2sb14,
            color = DravonixColor.primary01,
        )
    }
}

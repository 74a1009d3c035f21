/*
 * Draws a full-width bottom bar with two parts. When the folder list is non-empty, a horizontally
 * scrolling strip of folder entries sits above a row of action buttons. The row always has a
 * delete button, and a move button before it when showMove is set. One hasItems flag decides both
 * whether the strip appears and whether the buttons use the strong or the faded color. The strip's
 * rows come from a FolderListBuilder, which hands each one to ItemsIndexedContent, where a click
 * reports the item's id to onItemClick.
 */
package app.network

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * With every default, items is empty, so the bar shows only the delete button, in the faded g50
 * color, and clicking it does nothing.
 */
@Composable
fun BottomBarCompose(showMove: Boolean=false, items: ImmutableList<ZzimFolderItem> = PersistentItemList.empty(), onItemClick: (Long) -> Unit = {},
                     onMoveClick: () -> Unit = {}, onDeleteClick: () -> Unit = {},
                             ) {
    val hasItems = !items.isEmpty()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(DravonixColor.primary04),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (hasItems) {
            // remember is keyed on items and onItemClick, so a new FolderListBuilder is made only
            // when one of them changes; otherwise LazyRow gets the same content lambda.
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(DravonixColor.g05),
                contentPadding = PaddingValues(start = 16.dp, end = 16.dp, top = 12.dp, bottom = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                content = remember(items, onItemClick) { FolderListBuilder(items, onItemClick) }
            )
        }
        // Each button takes weight 1f, so with showMove the two buttons split the row width
        // evenly, and without it the delete button fills the row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            if (showMove) {
                Button(
                    selected = hasItems,
                    label = stringResource(StringsR.string.loc_text_2973),
                    icon = R.drawable.ic_folder_move,
                    onClick = onMoveClick
                )
            }
            Button(
                selected = hasItems,
                label = stringResource(StringsR.string.loc_text_1341),
                icon = R.drawable.ic_trash,
                onClick = onDeleteClick
            )
        }
    }
}

/**
 * As a RowScope extension it can call weight, so it only works inside a Row; selected changes the
 * colors only, and onClick is attached either way.
 */
@Composable
private fun RowScope.Button(
    selected: Boolean = false,
    label: String = "",
    @DrawableRes icon: Int = -1,
    onClick: () -> Unit = {},
) {
    // clickable comes before padding, so the padded area is part of the touch target.
    val buttonModifier = Modifier.Companion

        .weight(1f)
        .clickable(onClick = onClick)
        .padding(start = 0.dp, end = 0.dp, top = 8.dp, bottom = 4.dp)
    Column(
        modifier = buttonModifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Companion.CenterHorizontally
    ) {
        Icon(
            icon,
            24.dp,
            tint = if (selected) {
                DravonixColor.g100
            } else {
                DravonixColor.g50
            },
        )
        DravonixText(
            text = label,
            style = DravonixFont.b4r12,
            color = if (selected) {
                DravonixColor.g100
            } else {
                DravonixColor.g50
            },
        )
    }
}

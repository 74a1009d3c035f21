/*
 * Renders a full-size scrolling list of category rows. CategorySubMenu lays out one row per item,
 * and each row shows the item's name followed by a right arrow. Tapping a row reports that item's
 * id through onItemClick. Only the name and id are read, so selection state and children are not
 * shown here.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList

import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
private fun CategorySubMenuItem(
    text: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Padding comes after clickable, so the tap target includes the 16dp inset around the content.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(DravonixColor.primary04)
            .clickable(onClick = onClick)
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f gives the text all width left after the spacer and icon, so a long name stops
        // at two lines with an ellipsis instead of pushing the arrow off.
        DravonixText(
            text = text,
            style = DravonixFont.b2r14,
            modifier = Modifier.weight(1f),
            color = DravonixColor.g100,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )

        HorizontalSpacer(16.dp)

        Icon(
            id = R.drawable.ic_arrow_right,
            size = 16.dp,
            tint = DravonixColor.g50,
        )
    }
}

@Composable
fun CategorySubMenu(
    menuItems: ImmutableList<CategoryItem2>,
    modifier: Modifier = Modifier,
    onItemClick: (Long) -> Unit,
) {
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .background(DravonixColor.primary04),
    ) {
        itemsIndexed(menuItems) { _, item ->
            CategorySubMenuItem(
                text = item.name,
                onClick = { onItemClick(item.id) },
            )
        }
    }
}

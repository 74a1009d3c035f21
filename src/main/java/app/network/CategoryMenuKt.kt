/*
 * Renders the main category list as a lazily built column in which each row shows an item's name
 * and passes that item's id back when tapped. The highlight is read from each item's own selected
 * flag, so the caller must supply updated items for it to move.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
private fun CategoryMainMenuItem(title: String, selected: Boolean, modifier: Modifier = Modifier, onClick: () -> Unit): Unit {
    // Background and click handling come before padding, so the tint and tap area cover the 16dp
    // inset, and long names are cut with an ellipsis after two lines.
    DravonixText(
        title,
        if (selected) DravonixFont.b2sb14 else DravonixFont.b2r14,
        modifier
            .fillMaxWidth()
            .background(if (selected) DravonixColor.primary04 else DravonixColor.g10)
            .clickable(onClick = onClick)
            .padding(16.dp),
        DravonixColor.g100,
        TextOverflow.Ellipsis,
        2
    )
}

@Composable
fun CategoryMainMenu(list: List<CategoryItem2>, modifier: Modifier = Modifier, onItemClick: (Long) -> Unit): Unit {
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .background(DravonixColor.g10),
        verticalArrangement = Arrangement.Top
    ) {
        itemsIndexed(list) { _, item ->
            CategoryMainMenuItem(
                title = item.name,
                selected = item.selected,
                onClick = { onItemClick(item.id) }
            )
        }
    }
}

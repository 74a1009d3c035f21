package x

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/** The seller goods detail's badges, side by side (its layout's composeBadges). */
@Composable
fun ItemTagGroup(items: List<String>) {
    Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        items.forEach { BasicText(it) }
    }
}

/** The seller goods detail's tags, one a line (its layout's composeView). */
@Composable
fun ItemListContent(items: List<String>) {
    Column {
        items.forEach { BasicText(it) }
    }
}

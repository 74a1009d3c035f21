package app.network

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/** The history filters in a row; a click hands the filter's key on. */
@Composable
fun HistoryList(uiState: List<FilterItem>, onClick: (String) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        uiState.forEach { filter ->
            DravonixText(
                text = filter.key,
                style = DravonixFont.b3sb13,
                modifier = Modifier.clickable { onClick(filter.key) }.padding(horizontal = 12.dp, vertical = 6.dp),
                color = if (filter.isSelected) DravonixColor.primary01 else DravonixColor.g60
            )
        }
    }
}

/** One history row (title, date, count and amount); other rows are left to the list. */
@Composable
fun HistoryListItem(item: ListViewType): Boolean {
    if (item !is HistoryItem) return false
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(modifier = Modifier.weight(1f)) {
            DravonixText(text = item.title, style = DravonixFont.b2sb14)
            DravonixText(text = item.date, style = DravonixFont.b3r12, color = DravonixColor.g60)
        }
        Column(horizontalAlignment = Alignment.End) {
            DravonixText(text = item.count.toString(), style = DravonixFont.b2sb14)
            DravonixText(text = item.amount.toString(), style = DravonixFont.b3r12, color = DravonixColor.g60)
        }
    }
    return true
}

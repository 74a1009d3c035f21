package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/** A search result section's header: its label and result count, and a tooltip icon where asked. */
@Composable
fun SearchResultTitleAndCount(
    label: String,
    count: Long,
    showTooltip: Boolean,
    onTooltipClick: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        DravonixText(label, DravonixFont.sh3sb16)
        DravonixText(count.toString(), DravonixFont.sh3sb16, color = DravonixColor.primary01)
        if (showTooltip) Icon(id = R.drawable.ic_info, size = 16.dp, onClick = onTooltipClick)
    }
}

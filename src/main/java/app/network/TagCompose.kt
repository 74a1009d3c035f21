package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.TagOutlinedMedium01

/** A goods cell's tags (TagExtractor) in one row. */
@Composable
fun TagCompose(modifier: Modifier = Modifier, tags: List<String>) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        tags.forEach { TagOutlinedMedium01(text = it) }
    }
}

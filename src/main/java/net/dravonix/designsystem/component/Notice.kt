package net.dravonix.designsystem.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/** A gray notice box: an optional title, then each text as a bulleted line. */
@Composable
fun Notice(
    text: List<String>,
    modifier: Modifier = Modifier,
    title: String = "",
) = Notice(title = title, modifier = modifier) {
    text.forEach { labeledTextBullet01(text = it) }
}

/** The gray notice box around any content, under an optional title. */
@Composable
fun Notice(
    title: String,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(DravonixColor.g05)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        if (title.isNotEmpty()) {
            DravonixText(text = title, style = DravonixFont.b3sb13, color = DravonixColor.g100)
        }
        content()
    }
}

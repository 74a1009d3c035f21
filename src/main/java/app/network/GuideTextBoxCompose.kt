/*
 * Renders a list of strings as stacked lines inside a rounded, shaded panel. GuideTextBoxCompose
 * passes one text per string into GuideBox's content slot, and GuideBox lays that slot out in a
 * padded, clipped column.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
private fun GuideBox(
    modifier: Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The caller's modifier sits on this outer Box, not the Column, so outer padding from the
    // caller stays outside the shaded area.
    Box(modifier = modifier) {
        // Clipping before background makes the fill follow the 6dp corners, and padding last
        // insets the text 12dp inside it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(6.dp))
                .background(DravonixColor.G10)
                .padding(12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            content()
        }
    }
}

@Composable
fun GuideTextBoxCompose(
    list: List<String>,
    modifier: Modifier = Modifier,
    color: Color = DravonixColor.G80,
) {
    GuideBox(modifier = modifier) {
        // An empty list still draws the panel, holding only its padding.
        list.forEach {
            DravonixText(text = it, style = DravonixFont.b3r13, color = color)
        }
    }
}

/*
 * Draws a section title as design-system text in the Sh2sb18 style and G100 color, full width and
 * inset 16dp from the start edge.
 */
package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * 제목 텍스트
 */
@Composable
fun TitleCompose(
    title: String
) {
    // Only the start padding is non-zero, so the title adds no vertical gap and lines up with
    // content inset by 16dp.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = 0.dp,
                end = 0.dp,
                bottom = 0.dp,
                start = 16.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The text is the only child, so the Column's arrangement only pins it to the top-start
        // corner.
        DravonixText(
            text = title,
            style = DravonixFont.Sh2sb18,
            color = DravonixColor.G100,
        )
    }
}

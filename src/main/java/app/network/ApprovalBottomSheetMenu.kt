/*
 * Draws one menu row as text in the design system's b1r15 style and g100 color. Because padding
 * follows clickable, the 16dp padding falls inside the touch area.
 */
package app.network

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
fun ApprovalBottomSheetMenu(
    text: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    DravonixText(
        text = text,
        style = DravonixFont.b1r15,
        color = DravonixColor.g100,
        modifier = modifier
            .clickable(onClick = onClick)
            .padding(16.dp)
    )
}

/*
 * Shows one clickable line of body-style text in the G100 color, with 16 dp of padding on all
 * sides.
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
fun ApprovingBottomSheetMenu(
    text: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    // Padding is applied after clickable, so the padded area is part of the click target, and the
    // caller's modifier comes before both.
    DravonixText(
        text = text,
        style = DravonixFont.B1r15,
        color = DravonixColor.G100,
        modifier = modifier
            .clickable(onClick = onClick)
            .padding(16.dp)
    )
}

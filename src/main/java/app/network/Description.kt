/*
 * Shows a paragraph in the b3r13 style with an 18 line height and the g70 color, displaying the
 * result of detectLink on the text rather than the raw string.
 */
package app.network

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.designsystem.util.getTu

@Composable
fun Description(
    text: String,
    modifier: Modifier = Modifier
) {
    DravonixText(
        text = text.detectLink(),
        style = DravonixFont.b3r13.copy(lineHeight = 18.getTu()),
        modifier = modifier,
        color = DravonixColor.g70
    )
}

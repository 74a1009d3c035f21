/*
 * Fills the available width with a large filled button; by default it shows empty text, is enabled
 * and does nothing on click.
 */
package app.network

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.dravonix.designsystem.component.btnFilledLarge01

@Composable
fun SelectOptionsBottomButton(
    text: String = "",
    enabled: Boolean = true,
    onClick: () -> Unit = {}
) {
    btnFilledLarge01(
        text = text,
        enabled = enabled,
        onClick = onClick,
        modifier = Modifier.fillMaxWidth()
    )
}

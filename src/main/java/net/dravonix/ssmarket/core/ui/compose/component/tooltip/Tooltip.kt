package net.dravonix.ssmarket.core.ui.compose.component.tooltip

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * A speech-bubble tooltip (x.Tooltip) placed at [horizontalAlignment] of its row, its arrow on top
 * when [showArrow] and moved [offsetX] dp; a tap on it runs [onDismiss].
 */
@Composable
fun Tooltip(
    text: String,
    showArrow: Boolean,
    offsetX: Int,
    horizontalAlignment: Alignment.Horizontal,
    onDismiss: () -> Unit,
) {
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = if (horizontalAlignment == Alignment.End) Alignment.TopEnd else Alignment.TopStart) {
        x.Tooltip(text = text, arrowOnTop = showArrow, endTranslation = offsetX, onAction = onDismiss)
    }
}

/*
 * Converts a hex color string, hash optional, into a Compose Color.
 */
package net.dravonix.designsystem.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import net.dravonix.designsystem.theme.DravonixColor

@Composable
fun getColorFromHex(hex: String): Color {
    // Empty input returns transparent rather than reaching the parser.
    if (hex.isEmpty()) return DravonixColor.transparent

    return Color(
        android.graphics.Color.parseColor(
            if (!hex.startsWith("#")) "#$hex" else hex,
        ),
    )
}

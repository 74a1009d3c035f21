package net.dravonix.designsystem.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

/** The app's theme: Material colours from the design system's tokens and the shapes in LocalShapes. */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colors = lightColors(
            primary = DravonixColor.primary01,
            secondary = DravonixColor.primary01,
            background = DravonixColor.primary04,
            surface = DravonixColor.primary04,
            error = DravonixColor.error,
            onBackground = DravonixColor.g100,
            onSurface = DravonixColor.g100,
        ),
    ) {
        CompositionLocalProvider(LocalShapes provides DravonixShape, content = content)
    }
}

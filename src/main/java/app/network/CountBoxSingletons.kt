package app.network

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Holds one shared lambda instance rather than a new one created at each call site.
 */
internal object CountBoxSingletons {
    // Shows the given content centered in a box that fills the available space
    val centeredBox: @Composable (@Composable () -> Unit) -> Unit = { content ->
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            // Content is placed at the center of a box that fills all available space.
            content()
        }
    }
}

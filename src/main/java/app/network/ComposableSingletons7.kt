package app.network

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

// Shows the given content centered in a box that fills the available space.
val centeredFullSizeBox: @Composable (@Composable () -> Unit) -> Unit = { content ->
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Content is called once; the box imposes center alignment but no padding.
        content()
    }
}

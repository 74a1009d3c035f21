package app.network

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A top bar whose title sits in its middle, on [backgroundColor]. */
@Composable
fun CenterAlignedTopAppBar(
    title: @Composable () -> Unit,
    backgroundColor: Color,
) {
    TopAppBar(backgroundColor = backgroundColor, elevation = 0.dp) {
        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) { title() }
    }
}

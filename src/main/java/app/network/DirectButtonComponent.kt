package app.network

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.dravonix.designsystem.component.btnOutlineBgSemiMedium05

@Composable
fun DirectButton(onClick: () -> Unit, text: String, index: Int, modifier: Modifier = Modifier) {
    // Thin wrapper that passes every argument straight to the design-system outline button,
    // including the index.
    btnOutlineBgSemiMedium05(text = text, onClick = onClick, modifier = modifier, index = index)
}

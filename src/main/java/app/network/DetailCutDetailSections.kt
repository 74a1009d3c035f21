package app.network

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * The top section of the detail-cut detail list (DetailCutDetailComposables' first item). Its
 * restart lambda (FlagsSpacerComposeLambda) shows it takes no arguments; no caller tells its text,
 * so it shows its own name, laid out as the list's goods title.
 */
@Composable
fun TopComponent() {
    DravonixText("TopComponent", DravonixFont.Sh3sb16, Modifier.padding(horizontal = Dp(16.0f)), DravonixColor.g100)
}

/**
 * The title above the detail-cut item images (DetailCutDetailComposables' items header); no
 * arguments (FlagsComposeLambda), its text untold, so it shows its own name like TopComponent.
 */
@Composable
fun MidTitleComponent() {
    DravonixText("MidTitleComponent", DravonixFont.Sh3sb16, Modifier.padding(horizontal = Dp(16.0f)), DravonixColor.g100)
}

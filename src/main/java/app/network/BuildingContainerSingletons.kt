/*
 * Holds a shared composable lambda, run inside an animated-visibility scope, that draws a fixed 4
 * dp vertical gap.
 */
package app.network

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.VerticalSpacer

object BuildingContainerSingletons {
    val SpacerContent: @Composable AnimatedVisibilityScope.() -> Unit   = {
        VerticalSpacer(
            height = 4.dp
        )
    }
}

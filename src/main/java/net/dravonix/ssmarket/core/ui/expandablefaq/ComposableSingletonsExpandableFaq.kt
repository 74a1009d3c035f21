/*
 * Holds one shared composable lambda that draws a 1dp divider in G30, inset 20dp on each side,
 * typed to run inside an AnimatedVisibility content block.
 */
package net.dravonix.ssmarket.core.ui.expandablefaq

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.theme.DravonixColor

/**
 * Because the lambda lives in an object field, it is built once and every caller reuses that same
 * reference across recompositions.
 */
internal object ComposableSingletonsExpandableFaqKt {
    // Horizontally padded 1dp divider used as animated-visibility content.
    internal val divider: @Composable AnimatedVisibilityScope.() -> Unit = {
        HorizontalDivider(DravonixColor.G30, Modifier.padding(horizontal = 20.dp), 1.dp)
    }
}

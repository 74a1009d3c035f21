package net.dravonix.ssmarket.core.ui.compose.component.border

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape

/**
 * Modifier factory used by the dashed border; forwards the captured values to the border body.
 */
class CommonComposeBorderLambda3(
    private val shape: Shape,
    private val strokeWidth: Float,
    private val dashLength: Float,
    private val gapLength: Float,
    private val brush: Brush,
) : @Composable Modifier.() -> Modifier {
    /**
     * Being a composable function type, this may only run inside composition, so the border
     * modifier is built during composition.
     */
    @Composable
    override fun invoke(modifier: Modifier): Modifier =
        modifier.dashedBorderModifier(shape, strokeWidth, dashLength, gapLength, brush)
}

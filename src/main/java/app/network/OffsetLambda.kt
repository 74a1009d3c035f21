/*
 * Turns a stored horizontal offset into an IntOffset, ignoring density and keeping the vertical
 * offset at zero; for example, 2.5 rounds to 3.
 */
package app.network

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

class OffsetLambda(
    private val xOffset: Float,
) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset {
        return IntOffset(
            xOffset.roundToInt(),
            0
        )
    }
}

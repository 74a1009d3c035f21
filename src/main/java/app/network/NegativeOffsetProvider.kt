/*
 * Gives a density-independent upward shift: an offset of 10 yields IntOffset(0, -10).
 */
package app.network

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

internal class NegativeOffsetProvider(private val offset: Int) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset = IntOffset(0, -offset)
}

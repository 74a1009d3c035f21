/*
 * Returns a constant vertical pixel offset and ignores the density it receives.
 */
package app.network

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

/** Shifts content up by [offset] pixels. */
class NegativeOffsetDensity(private val offset: Int) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset {
        // For example, an offset of 24 gives IntOffset(0, -24), and a negative offset moves
        // content down.
        return IntOffset(x = 0, y = -offset)
    }
}

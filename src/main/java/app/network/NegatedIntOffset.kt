/*
 * Supplies an upward offset, ignoring density, of the two values combined.
 */
package app.network

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

class NegatedIntOffset(from: Int, override: Int) : (Density) -> IntOffset {
    private val base: Int = from
    private val extra: Int = override
    override fun invoke(p1: Density): IntOffset {
        // For example, from 10 and override 4 give IntOffset(0, -14).
        return IntOffset(0, -(base + extra))
    }
}

/*
 * Maps every Density to IntOffset.Zero, so the offset never depends on screen density.
 */
package app.network

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

class ZeroOffsetProvider : (Density) -> IntOffset {

    override fun invoke(density: Density): IntOffset {
        return IntOffset.Zero
    }
}

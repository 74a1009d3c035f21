/*
 * Supplies a fixed Offset rounded to whole pixels as an IntOffset, ignoring the Density it
 * receives.
 */
package app.network

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.round

class OffsetRounder(private val offset: Offset) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset {
        return offset.round()
    }

}

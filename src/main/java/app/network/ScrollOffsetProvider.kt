/*
 * Turns a ScrollState into an integer offset that moves content vertically by the current scroll
 * position.
 */
package app.network

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

class ScrollOffsetProvider(
    private val scrollState: ScrollState
) : (Density) -> IntOffset {
    /**
     * x stays 0 and y is the scroll value; for example, a scroll of 120 px gives IntOffset(0,
     * 120).
     */
    override fun invoke(density: Density) = IntOffset(0, scrollState.value)
}

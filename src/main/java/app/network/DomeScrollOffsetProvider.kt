/*
 * Offset provider that moves content vertically by the current scroll position in pixels and never
 * horizontally.
 */
package app.network

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

class DomeScrollOffsetProvider(private val scrollState: ScrollState) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset {
        return IntOffset(0, scrollState.value)
    }
}

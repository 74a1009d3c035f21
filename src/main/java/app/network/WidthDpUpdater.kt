/*
 * This size callback stores a measured pixel width as Dp in shared state, so anything reading that
 * state sees the new width.
 */
package app.network

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize

internal class WidthDpUpdater(
    private val density: Density,
    private val state: MutableState<Dp>
) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        // The conversion uses the supplied density, so 300 px at density 2 gives 150 dp.
        state.value = with(density) {
            size.width.toDp()
        }
    }

}

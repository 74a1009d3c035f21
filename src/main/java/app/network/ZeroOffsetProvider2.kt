/*
 * Offset function that ignores the given density and always returns a zero offset.
 */
package app.network

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

internal class ZeroOffsetProvider2 : Function1<Density, IntOffset> {
    override fun invoke(p1: Density): IntOffset {
        return IntOffset.Zero
    }
}

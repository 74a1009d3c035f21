/*
 * Holds a shared lazy-grid item body that draws an 18 dp vertical spacer.
 */
package app.network

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.VerticalSpacer

object AlbumScreenSingletons {
    val lambda: @Composable LazyGridItemScope.() -> Unit = {
        VerticalSpacer(18.dp)
    }
}

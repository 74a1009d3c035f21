/*
 * Defines two reusable lazy-list item lambdas, a G20 divider and a 10 dp spacer, created once as
 * object fields so every caller shares the same instances.
 */
package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.theme.DravonixColor

object ComposableSingletonsRestockTabKt {

    val dividerItem: @Composable LazyItemScope.() -> Unit = {
        HorizontalDivider(DravonixColor.G20)
    }

    val spacerItem: @Composable LazyItemScope.() -> Unit = {
        HorizontalSpacer(10.dp)
    }
}

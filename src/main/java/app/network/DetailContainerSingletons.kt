/*
 * Holds four lazy-list item lambdas, each drawing an 8 dp horizontal divider in color g10. Because
 * they live in an object, each val is created once and every read returns that same instance.
 */
package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.theme.DravonixColor

object DetailContainerSingletons {
    /**
     * The four bodies are identical but separate lambdas, so editing one leaves the others
     * unchanged.
     */
    val firstDividerItem: @Composable LazyItemScope.() -> Unit = {
        HorizontalDivider(DravonixColor.g10, thickness = 8.dp)
    }

    val secondDividerItem: @Composable LazyItemScope.() -> Unit = {
        HorizontalDivider(DravonixColor.g10, thickness = 8.dp)
    }

    val thirdDividerItem: @Composable LazyItemScope.() -> Unit = {
        HorizontalDivider(DravonixColor.g10, thickness = 8.dp)
    }

    val fourthDividerItem: @Composable LazyItemScope.() -> Unit = {
        HorizontalDivider(DravonixColor.g10, thickness = 8.dp)
    }
}

/*
 * Holds the divider item content as one shared lambda, so each list build reuses the same
 * instance.
 */
package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.theme.DravonixColor

internal object SoldOutTabSingletons {

    val dividerLambda: @Composable LazyItemScope.() -> Unit = {
        HorizontalDivider(DravonixColor.g20)
    }
}

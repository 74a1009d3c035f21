/*
 * Holds a reusable composable lambda that draws a DravonixTopBar with a fixed title inside a
 * ColumnScope.
 */
package app.network

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBar

object SentImageSingletons {
    val lambda: @Composable ColumnScope.() -> Unit = {
        DravonixTopBar(
            title =
                "\uC0AC\uC9C4 \uBAA8\uC544\uBCF4\uAE30",
        )
    }
}

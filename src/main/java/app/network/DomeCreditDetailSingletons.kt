/*
 * Keeps the top bar composable in one object-level value, so each recomposition hands the scaffold
 * the same lambda instance.
 */
package app.network

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBar

internal object DomeCreditDetailSingletons {
    val topBarLambda: @Composable ColumnScope.() -> Unit = {
        DravonixTopBar(
            title = "매입 상세 내역"
        )
    }
}

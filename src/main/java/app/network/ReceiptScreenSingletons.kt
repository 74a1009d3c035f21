/*
 * Keeps the receipts top bar as one shared composable lambda, so the screen passes the same
 * instance to the scaffold each time.
 */
package app.network

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBar

internal object ReceiptScreenSingletons {
    val topBar: @Composable ColumnScope.() -> Unit = {
        DravonixTopBar(title = "장끼 모아보기")
    }
}

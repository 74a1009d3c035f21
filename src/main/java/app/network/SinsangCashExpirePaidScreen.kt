/*
 * Lays out the paid-expiry screen as a full-size InfiniteList over the state's rows, with no
 * content padding and a primary04 background. Rows are drawn by PaidExpireItemContent. Defaults
 * give an empty, loading state and a no-op retry.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.compose.component.list.InfiniteList

@Composable
fun SinsangCashExpirePaidScreen(
    state: ExpirePaidState = ExpirePaidState(),
    onRetry: () -> Unit = {},
) {
    // onRetry is passed both positionally and as onReload. For each item, the lambda builds a
    // PaidExpireItemContent for the current state and calls it with the lambda's receiver as the
    // item scope, returning its handled flag.
    InfiniteList(
        state.items,
        onRetry,
        Modifier
            .fillMaxSize()
            .background(color = DravonixColor.primary04),
        values = PaddingValues(
            horizontal = 0.dp,
            vertical = 0.dp,
        ),
        onReload = onRetry,
        customItem = { index, listViewType ->
            PaidExpireItemContent(state)(this, index, listViewType)
        },
    )
}

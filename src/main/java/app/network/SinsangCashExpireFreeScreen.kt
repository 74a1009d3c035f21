/*
 * Shows the list of free cash due to expire as an endlessly scrolling list that is filled from the
 * items in the state. Each row is drawn by FreeExpireItemContent, which gets the whole state along
 * with the load callback.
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

/**
 * The defaults let the screen be built with no arguments, with empty items and a callback that
 * does nothing.
 */
@Composable
fun SinsangCashExpireFreeScreen(
    state: SinsangCashExpireFreeState = SinsangCashExpireFreeState(),
    onLoadMore: () -> Unit = {},
) {
    // The same onLoadMore callback is passed for both loading more and reloading, so either one
    // asks the caller for data the same way.
    InfiniteList(
        modifier = Modifier
            .fillMaxSize()
            .background(DravonixColor.primary04),
        list = state.items,
        customItem = { index, item ->
            FreeExpireItemContent(state, onLoadMore)(this, index, item)
        },
        values = PaddingValues(0.dp, 0.dp),
        onLoadMore = onLoadMore,
        onReload = onLoadMore,
    )
}

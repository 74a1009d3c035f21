/*
 * Shows a cut's detail in a full-size container with pull-to-refresh styling. Its content receives
 * the read and unread item lists from detail, plus a remembered scroll state.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.dravonix.designsystem.component.SwipeRefresh
import net.dravonix.designsystem.theme.DravonixColor

@Composable
public fun DetailCutDetailScreen(
    refreshing: Boolean,
    detail: DetailCutData
) {
    // The remembered state keeps the scroll position across recompositions, so new refreshing or
    // detail values do not reset it.
    val state = rememberLazyListState()
    val model = detail.readItems
    val items = detail.unreadItems
    // enabled is always false here, so a pull never refreshes this screen.
    SwipeRefresh(
        refreshing = refreshing,
        modifier = Modifier
            .fillMaxSize()
            .background(DravonixColor.primary04),
        enabled = false,
        content = { DetailCutDetailScreenContent(state, model, items) }
    )
}

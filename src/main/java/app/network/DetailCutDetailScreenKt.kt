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
    // Remembered so the scroll position survives recomposition.
    val state = rememberLazyListState()
    val model = detail.mainItems
    val items = detail.subItems
    // isEnd is always false here, so this screen never reports an end-of-list state.
    SwipeRefresh(
        isRefresh = refreshing,
        modifier = Modifier
            .fillMaxSize()
            .background(DravonixColor.primary04),
        isEnd = false,
        content = DetailCutDetailScreenContent(state, model, items)
    )
}

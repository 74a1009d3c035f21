/*
 * Lays out the search result detail screen: a full-size column with a top bar over a swipe-refresh
 * area that holds the result content. System back and the bar's back action both call onBackClick.
 */
package app.network

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import net.dravonix.designsystem.component.SwipeRefresh
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBar
import net.dravonix.ssmarket.core.ui.compose.util.disableSplitMotionEvents
import net.dravonix.ssmarket.core.ui.compose.util.focusCleanerOnTab

@Composable
fun SearchResultDetailScreen(state: ComposableModel, isRefreshing: Boolean, onBackClick: () -> Unit, onRefresh: () -> Unit, onRetry: () -> Unit, onChatItemClick: (ChatItemData) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(DravonixColor.primary04)
            .focusCleanerOnTab()
            .disableSplitMotionEvents()
    ) {
        DravonixTopBar(Modifier.fillMaxWidth(), "\ucc44\ud305", onBackClick = onBackClick)
        // weight(1.0f) gives the refresh area all the height left below the top bar.
        SwipeRefresh(isRefreshing, Modifier.weight(1.0f), onRefresh = onRefresh) {
            SearchResultDetailContent(state, onRetry, onChatItemClick)
        }
    }
    // Placed outside the column, so it adds no layout; back presses go to the same handler as the
    // top bar.
    BackHandler(onBack = onBackClick)
}

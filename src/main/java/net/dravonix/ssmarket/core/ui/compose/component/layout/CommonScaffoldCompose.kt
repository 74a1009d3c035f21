package net.dravonix.ssmarket.core.ui.compose.component.layout

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.dravonix.designsystem.component.SwipeRefresh

/**
 * A screen's column: the [header] on top while [enableHeader] is on, the [content] below it.
 * [onHeaderBackClick] is the header's back action, for a header that draws a back button.
 * [topBar] sits above the content while [showTopBar]; the content scrolls while [scrollEnabled],
 * is pulled to refresh ([onRefresh]) while [isPullRefreshEnabled], and shows the refresh indicator
 * while [isRefreshing].
 */
@Composable
fun CommonScaffoldCompose(
    modifier: Modifier = Modifier,
    header: @Composable ColumnScope.(onBackClick: () -> Unit) -> Unit = {},
    enableHeader: Boolean = false,
    onHeaderBackClick: () -> Unit = {},
    topBar: @Composable ColumnScope.() -> Unit = {},
    showTopBar: Boolean = true,
    scrollEnabled: Boolean = false,
    isRefreshing: Boolean = false,
    isPullRefreshEnabled: Boolean = true,
    onRefresh: () -> Unit = {},
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(modifier = modifier) {
        if (enableHeader) {
            header(onHeaderBackClick)
        }
        if (showTopBar) {
            topBar()
        }
        SwipeRefresh(
            refreshing = isRefreshing,
            modifier = Modifier.weight(1f),
            enabled = isPullRefreshEnabled,
            onRefresh = onRefresh,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .then(if (scrollEnabled) Modifier.verticalScroll(rememberScrollState()) else Modifier)
            ) {
                content()
            }
        }
    }
}

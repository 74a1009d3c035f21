/*
 * Wraps content in a Material pull-to-refresh Box; dragging down far enough calls onRefresh, while
 * the caller's refreshing flag decides whether the indicator keeps spinning over the content.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.layout.Box
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.theme.DravonixColor

/**
 * 사용자 정의 SwipeRefresh composable
 */
@OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
@Composable
fun SwipeRefresh(
    refreshing: Boolean,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onRefresh: () -> Unit = {},
    content: @Composable () -> Unit,
) {
    // Both distances are 100.dp: a pull past the first fires onRefresh on release, and the
    // indicator rests at the second while refreshing stays true.
    val state = rememberPullRefreshState(refreshing, onRefresh, 100.dp, 100.dp)
    // When enabled is false, pulls are ignored.
    Box(modifier.pullRefresh(state, enabled), contentAlignment = Alignment.TopStart) {
        content()
        // Placed after content so it draws on top; scale grows it with pull progress.
        PullRefreshIndicator(
            refreshing,
            state,
            Modifier.align(Alignment.TopCenter),
            contentColor = DravonixColor.primary01,
            scale = true
        )
    }
}

/*
 * Wraps SoPlusScreenContent in a pull-to-refresh container and passes every state value and
 * callback straight through. The content's refresh path and the container's pull gesture share the
 * same onRefresh. With the defaults, every callback does nothing and each state is a freshly
 * constructed default.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import net.dravonix.designsystem.component.SwipeRefresh
import net.dravonix.designsystem.theme.DravonixColor

@Composable
fun DomeOrderListSoPlusScreen(
    refreshing: Boolean = false,
    pageIndex: Int = 0,
    pageState: SoPlusPageState = SoPlusPageState(),
    usageSummary: SoPlusUsageState = SoPlusUsageState(),
    onBackClick: () -> Unit = {},
    onPageSelected: () -> Unit = {},
    onRetry: () -> Unit = {},
    onScrollToTop: () -> Unit = {},
    onFilterSelected: (SoPlusFilterState) -> Unit = {},
    onDetailClick: () -> Unit = {},
    onEffect: (SoPlusEvent) -> Unit = {},
    onOrderClick: () -> Unit = {},
    onRefresh: () -> Unit = {},
    onLoadMore: () -> Unit = {},
) {
    // The remembered scope survives recompositions and is cancelled when this composable leaves
    // the composition, so work the content launches in it ends with the screen.
    val scope = rememberCoroutineScope()

    // The caller drives the indicator through refreshing, so it stays shown until the caller
    // passes false.
    SwipeRefresh(
        refreshing = refreshing,
        modifier = Modifier.background(DravonixColor.primary04),
        onRefresh = onRefresh,
    ) {
        // usageSummary arrives here under the name usageState.
        SoPlusScreenContent(
            pageIndex = pageIndex,
            pageState = pageState,
            scope = scope,
            usageState = usageSummary,
            onBackClick = onBackClick,
            onScrollToTop = onScrollToTop,
            onDetailClick = onDetailClick,
            onOrderClick = onOrderClick,
            onFilterSelected = onFilterSelected,
            onLoadMore = onLoadMore,
            onEffect = onEffect,
            onPageSelected = onPageSelected,
            onRetry = onRetry,
            onRefresh = onRefresh,
        )
    }

}

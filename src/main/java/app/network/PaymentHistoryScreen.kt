/*
 * Lays out the membership payment history screen: a top bar with a back action sits above a
 * pull-to-refresh area that wraps the infinite list. The screen is stateless. It reads everything
 * from PaymentHistoryState and reports every user event through callbacks, so the caller owns
 * loading, paging and navigation.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import net.dravonix.designsystem.component.SwipeRefresh
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBar

@Composable
fun ChinaMembershipPaymentHistoryScreen(
    state: PaymentHistoryState,
    onRefresh: () -> Unit,
    onLoadMore: () -> Unit,
    onBack: () -> Unit,
    onEmptyAction: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = DravonixColor.primary04),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        DravonixTopBar(
            modifier = Modifier.fillMaxWidth(),
            title = stringResource(StringIds.loc_zaijian_201),
            onBackClick = onBack
        )
        // The spinner follows only state.isRefreshing, so the caller must set it back to false
        // after handling onRefresh, or the spinner stays on screen.
        SwipeRefresh(
            refreshing = state.isRefreshing,
            modifier = Modifier.fillMaxSize(),
            onRefresh = onRefresh,
            content = {
                InfiniteListContent(
                    state = state,
                    onLoadMore = onLoadMore,
                    onEmptyAction = onEmptyAction
                )
            }
        )
    }
}

/*
 * Draws the staff management and subscription screen as a composable function object: a top bar
 * with back navigation and a cart icon, above a swipe-to-refresh area that holds InfiniteList. The
 * state, the refresh flag and every callback arrive through the constructor, and invoke only
 * passes them on to child composables. Because the type is a @Composable function, invoke has to
 * be called from composition.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import net.dravonix.designsystem.component.SwipeRefresh
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBar

/**
 * invoke reads only these captured fields, so showing a new state or isRefreshing value needs a
 * new instance.
 */
class StaffListScreenContent(
    private val onBackClick: () -> Unit,
    private val isRefreshing: Boolean,
    private val onRefresh: () -> Unit,
    private val state: UnsubscribeState,
    private val onCartClick: () -> Unit,
    private val onAddClick: () -> Unit,
    private val onStaffSelected: (KoreanUtilServiceV3) -> Unit,
    private val onStaffDeleted: (KoreanUtilServiceV3) -> Unit,
    private val onStaffUpdated: (KoreanUtilServiceV3) -> Unit,
    private val onFilterChanged: (UnsubscribeKey1) -> Unit,
    private val onPageSelected: (UnsubscribeKey1) -> Unit,
    private val onPageChanged: (UnsubscribeKey1) -> Unit,
    private val onLoadMore: () -> Unit,
    private val onRetry: () -> Unit,
    private val onScrollEnd: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The title is a hard-coded string rather than a resource. The cart badge count comes
            // straight from state.cartItemCount.
            DravonixTopBar(
                title = "직원 관리 및 구독",
                rightContent = {
                    CartIcon(
                        cartCount = state.cartItemCount,
                        onCartClick = onCartClick,
                    )
                },
                onLeftClick = onBackClick,
            )
            // A pull gesture calls onRefresh. The list area fills the remaining height on the
            // primary04 background.
            SwipeRefresh(
                isRefreshing = isRefreshing,
                onRefresh = onRefresh,
                modifier = Modifier
                    .fillMaxSize()
                    .background(DravonixColor.primary04),
            ) {
                // InfiniteList's onRetry is given onRefresh, the same action a swipe triggers.
                // This class's own onRetry goes to onRetryInfiniteList instead, and onScrollEnd is
                // passed in as onExtraContentShown.
                InfiniteList(
                    state = state,
                    onAddClick = onAddClick,
                    onRetry = onRefresh,
                    onStaffSelected = onStaffSelected,
                    onStaffDeleted = onStaffDeleted,
                    onStaffUpdated = onStaffUpdated,
                    onFilterChanged = onFilterChanged,
                    onPageSelected = onPageSelected,
                    onPageChanged = onPageChanged,
                    onLoadMore = onLoadMore,
                    onRetryInfiniteList = onRetry,
                    onExtraContentShown = onScrollEnd,
                )
            }
        }
    }
}

/*
 * Shows the recent order goods screen. It derives a display paging state, a status message and a
 * delayed progress flag from the incoming state and usage, then passes them with the callbacks to
 * RecentGoodsScreenLambda inside a pull-to-refresh container. The grid and scroll states are owned
 * here, so a change in requestScrollTop can reset both. Drawn over the list is either a retry view
 * or a store tab alert, picked from state flags.
 */
package app

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.delay
import net.dravonix.designsystem.component.SwipeRefresh
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.compose.component.list.ListPagingState
import net.dravonix.ssmarket.core.ui.compose.component.list.LogItemState
import net.dravonix.ssmarket.core.ui.compose.component.list.rememberLogItemState

@Composable
fun SomeRecentOrderGoodsScreen(
    refreshing: Boolean = false,
    showProgress: Boolean = true,
    state: RecentGoodsState = RecentGoodsState(),
    usage: UsageSummary = UsageSummary(),
    onRefresh: Function0<Unit> = {},
    onReload: Function0<Unit> = {},
    onEmptyAction: Function0<Unit> = {},
    onCancel: Function0<Unit> = {},
    onRetry: Function0<Unit> = {},
    onShowHelp: Function0<Unit> = {},
    onOpenSetting: Function0<Unit> = {},
    onItemClick: Function1<StoreItem3, Unit> = {},
    onFilterSelect: Function1<StoreItem3, Unit> = {},
    onItemSelect: Function1<StoreItem3, Unit> = {},
    onStoreClick: Function0<Unit> = {},
    onFilterGroupChange: Function1<FilterGroup, Unit> = {},
    onFilterOptionChange: Function1<FilterOption, Unit> = {},
    onIdle: Function0<Unit> = {},
    onResetFilter: Function0<Unit> = {},
    onSelectedItems: Function1<List<StoreItem3>, Unit> = {},
    onShootStoreInfo: Function1<ShootStoreInfo, Unit> = {},
    onStoreInfoList: Function1<List<ShootStoreInfo>, Unit> = {},
    logState: LogItemState = rememberLogItemState()
) {
    // Both states survive recomposition and are handed down, so the scroll-to-top effect below
    // acts on the same instances the list renders with.
    val lazyGridState = rememberLazyGridState()
    val scrollState = rememberScrollState()

    // The effect restarts only when requestScrollTop changes value, and it scrolls only for
    // positive values. A change from 1 to 2 scrolls both states to the top again, while a change
    // to 0 does nothing.
    LaunchedEffect(state.requestScrollTop) {
        if (state.requestScrollTop > 0) {
            lazyGridState.scrollToItem(0)
            scrollState.scrollTo(0)
        }
    }

    // 4-1. 빈 상태 처리
    val emptyState = state.items.isEmpty() && state.pagingState is ListPagingState.Empty

    // 4-2. 마지막 아이템이면서 아이템갯수가 한화면보다 작으면 idle 처리
    val needIdle = state.pagingState is ListPagingState.NoMore && state.items.size > 0 && state.items.size < 7 && state.filters.isNotEmpty()

    // 4-3. 페이지 상태 구분
    val pagingState = when {
        // An empty list whose paging state is Empty is shown as Idle, so the list gets no Empty
        // paging state while emptyState carries the empty case.
        emptyState -> ListPagingState.Idle
        // With NoMore, 5 items and at least one filter, the state becomes Idle. With 7 items or no
        // filters it stays NoMore.
        needIdle -> ListPagingState.Idle
        else -> state.pagingState
    }

    // 6. 메시지 및 상태 계산
    val fetchMessages: String = if (state.networkErrMsg.isNotBlank() || usage.permanentHold) {
        val line1 = stringResource(Res.string.loc_text_378)
        val line2 = stringResource(Res.string.loc_text_379)
        "$line1\n$line2"
    } else {
        // 쇼핑카트 기반
        stringResource(Res.string.loc_cart_52)
    }

    // 7-1. 표시 시작은 500ms 늦게 반영
    var hasShowing by remember { mutableStateOf(showProgress) }
    // Turning progress on waits 500 ms before hasShowing turns true, but turning it off applies at
    // once. If showProgress goes false within those 500 ms, the keyed effect restarts and cancels
    // the delay, so the indicator never shows. The remembered initial value lets a first
    // composition with true show it without waiting.
    LaunchedEffect(showProgress) {
        if (showProgress) {
            delay(500)
        }
        hasShowing = showProgress
    }

    // 8. 메인 UI 구성
    Box(modifier = Modifier.fillMaxSize().background(DravonixColor.primary04), contentAlignment = Alignment.TopStart) {
        // A pull gesture calls onResetFilter, while onRefresh goes only to the inner list.
        SwipeRefresh(
            refreshing = refreshing,
            onRefresh = onResetFilter,
            modifier = Modifier.fillMaxSize()
        ) {
            RecentGoodsScreenLambda(
                emptyState = emptyState,
                state = state,
                pagingState = pagingState,
                rememberLazyGridState = lazyGridState,
                logState = logState,
                onRefresh = onRefresh,
                onSelectedItems = onSelectedItems,
                usage = usage,
                onReload = onReload,
                onEmptyAction = onEmptyAction,
                onStoreClick = onStoreClick,
                onFilterOptionChange = onFilterOptionChange,
                onIdle = onIdle,
                onFilterGroupChange = onFilterGroupChange,
                onCancel = onCancel,
                fetchMessages = fetchMessages,
                onItemClick = onItemClick,
                onFilterSelect = onFilterSelect,
                onItemSelect = onItemSelect,
                onStoreInfoList = onStoreInfoList,
                onShootStoreInfo = onShootStoreInfo,
                scrollState = scrollState,
                hasShowing = hasShowing,
            )
        }
        // retry view
        if (state.errState) {
            // errState is checked first, so at most one overlay is drawn, and it sits above the
            // list because it comes later in the Box.
            RecentOrderEmptyView(
                onClick = onRetry,
            )
        } else if (state.toPost) {
            StoreTabAlert(
                onPost = onOpenSetting,
                onClick = onShowHelp
            )
        }
    }
}

/*
 * Shows a full-screen page with a top bar above a store order list. The title and back callback go
 * to the bar, and a "전체 읽음" text button in the bar's right slot calls onReadAllClick. Loading
 * state, UI state and all other callbacks are passed straight to DomeStoreOrderListScreen. The
 * composable keeps no state of its own, and every parameter has a default, so it can be called
 * with no arguments.
 */
package app.network

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.btnTextSmall04

import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBar
import net.dravonix.ssmarket.core.ui.storeorderlist.dome.DomeStoreOrderListScreen
import net.dravonix.ssmarket.core.ui.storeorderlist.dome.DomeStoreOrderListUiState
import net.dravonix.ssmarket.core.ui.storeorderlist.dome.uimodel.DomeStoreOrderListItemUiModel

/**
 * 상단 바(뒤로가기 아이콘 + 제목)와 DomeStoreOrderListScreen으로 구성된 화면
 *
 * - 전달받은 UI state와 콜백을 DomeStoreOrderListScreen에 그대로 전달
 */
@Composable
fun DomeSinsangTalkOrderListWithSomeStoreScreen(
    state: DomeStoreOrderListUiState = DomeStoreOrderListUiState(),
    title: String = "",
    isLoading: Boolean = false,
    onBackClick: () -> Unit = {},
    onReadAllClick: () -> Unit = {},
    onRefresh: () -> Unit = {},
    onLoadMore: () -> Unit = {},
    onChatClick: () -> Unit = {},
    onTabChange: (DomeStoreOrderListUiState.TabType) -> Unit = {},
    onFilterClick: () -> Unit = {},
    onSelectAllChange: (Boolean) -> Unit = {},
    onDeleteClick: () -> Unit = {},
    onStoreClick: (Long) -> Unit = {},
    onItemClick: (DomeStoreOrderListItemUiModel) -> Unit = {},
    onItemLongClick: (DomeStoreOrderListItemUiModel) -> Unit = {},
    onOrderIdClick: (Long) -> Unit = {},
    onOptionClick: () -> Unit = {},
    onMenuClick: () -> Unit = {},
    onFooterClick: () -> Unit = {},
) {
    // Children are laid out top to bottom in the order written, so the bar stays above the list.
    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        // The app's top bar with its back icon and the title; the read-all button as the compiled
        // form of this screen draws it (btnTextSmall04, shifted 20dp right).
        DravonixTopBar(
            modifier = Modifier.fillMaxWidth(),
            title = title,
            onBackClick = onBackClick,
            rightContent = {
                btnTextSmall04("전체 읽음", onReadAllClick, Modifier.offset(20.dp, 0.dp))
            },
        )

        // isLoading drives the list's refresh indicator. The three unnamed arguments fill the
        // third, fourth and fifth parameters by position. Each callback is matched by the list's
        // own parameter name, not by its name here. For example, onStoreClick receives the list's
        // onItemClick with a Long, and onChatClick answers onSearchClick. Renaming either side
        // means checking these pairs again. The empty footer adds nothing below the list.
        DomeStoreOrderListScreen(
            isRefreshing = isLoading,
            uiState = state,
            false,
            false,
            0,
            onRefresh = onRefresh,
            onLoadMore = onLoadMore,
            onSearchClick = onChatClick,
            onTabSelected = onTabChange,
            onEditClick = onFilterClick,
            onParcelSelectedChange = onSelectAllChange,
            onAllSelectedClick = onDeleteClick,
            onItemClick = onStoreClick,
            onCounselButtonClick = onItemClick,
            onPartialRefundButtonClick = onItemLongClick,
            onItemCheck = onOrderIdClick,
            onStateChangeClick = onOptionClick,
            onEditCancelClick = onMenuClick,
            onGoTopClick = onFooterClick,
            footer = {},
        )
    }
}

package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixButtonText
import net.dravonix.designsystem.component.DravonixButtonTextSize
import net.dravonix.designsystem.component.DravonixButtonTextStyle
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBarNoBackButton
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
    // fillMaxSize lets the list below the bar take all the remaining height.
    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        // This top bar has no built-in back button. The back arrow is drawn inside centerContent,
        // so back navigation happens only through onBackClick on that icon. The read-all button is
        // always enabled, whatever the state.
        DravonixTopBarNoBackButton(
            modifier = Modifier.fillMaxWidth(),
            centerContent = {
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The icon itself takes the click, so the touch target is the 24dp icon, not
                    // the whole row.
                    Icon(
                        imageVector = R.drawable.ic_arrow_left,
                        size = 24.dp,
                        onClick = onBackClick,
                        tint = DravonixColor.G100,
                    )

                    // MiddleEllipsis on a single line keeps both the start and the end of a long
                    // title visible, trimming only the middle.
                    DravonixText(
                        text = title,
                        style = DravonixFont.Sh3sb16,
                        color = DravonixColor.G100,
                        overflow = TextOverflow.MiddleEllipsis,
                        maxLines = 1,
                    )
                }
            },
            rightContent = {
                DravonixButtonText(
                    text = "전체 읽음",
                    size = DravonixButtonTextSize.Tertiary12,
                    style = DravonixButtonTextStyle.Gray,
                    disabled = false,
                    onClick = onReadAllClick,
                )
            },
        )

        // The three unnamed arguments sit between named ones, so they bind by position. Reordering
        // the parameters of DomeStoreOrderListScreen would silently shift these fixed values.
        // emptyContent is empty, so an empty list draws nothing in its place.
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

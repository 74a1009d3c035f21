/*
 * Builds the goods-up home screen by wrapping GoodsUpHomeContent in a BottomSheetLayout that is
 * driven by the sheet state held in GoodsUpHomeState. Every list, filter, search, edit and
 * navigation callback passes straight through to the content unchanged. Only the sheet's confirm
 * callback is handled here: it converts each selection with toDisplayFormat, forwards the list to
 * onSelectionChange, and then hides the sheet. The caller owns all page state, and this function
 * keeps nothing but a remembered coroutine scope.
 */
package app.network

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.FilterState as UsageSummary
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetLayout

/**
 * The usage parameter is the filter bar's FilterState under an import alias, and it is only
 * forwarded to the content.
 */
@Composable
fun DomeMembershipGoodsUpHomeScreen(
    isRefreshing: Boolean,
    state: GoodsUpHomeState,
    usage: UsageSummary,
    onFilterClick: () -> Unit,
    onTabGroupClick: (TabGroup) -> Unit,
    onFilterReset: () -> Unit,
    onSearchClick: () -> Unit,
    onSearchRemove: () -> Unit,
    onRefresh: () -> Unit,
    onGuideClick: () -> Unit,
    onEditModeClick: () -> Unit,
    onSelectAllClick: () -> Unit,
    onItemClick: (Long, String) -> Unit,
    onTimeSettingClick: (Long) -> Unit,
    onTimeClick: (Long) -> Unit,
    onSelectionChange: (List<String>) -> Unit,
    onGoodsSelectionClick: () -> Unit,
    onDeleteClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    // bottomSheetContent 의 람다 파라미터를 사용하기 위해 필요
    val coroutineScope = rememberCoroutineScope()
    // 편의상
    val sheetState = state.sheetState

    // The same sheetState is given to the layout and hidden on confirm, so the sheet that closes
    // is the one shown. Selections reach onSelectionChange synchronously, before hide starts in
    // the scope, so the parent is updated even if that scope is cancelled when the screen leaves
    // composition.
    BottomSheetLayout(
        modifier = Modifier,
        state = sheetState,
        sheetContent = {
            EnrollTimeSelectBottomSheetCompose(
                // 페이지 상태 바텀 시트
                homeState = state,
                // 필터 확인 버튼 -> 선택값 전달 후 시트 닫기
                onConfirm = { selected ->
                    onSelectionChange(selected.map { it.toDisplayFormat() })
                    coroutineScope.launch { sheetState.hide() }
                },
            )
        },
    ) {
        // content
        GoodsUpHomeContent(
            pageState = state,
            usage = usage,
            isRefreshing = isRefreshing,
            onFilterClick = onFilterClick,
            onTabGroupClick = onTabGroupClick,
            onFilterReset = onFilterReset,
            onSearchClick = onSearchClick,
            onSearchRemove = onSearchRemove,
            onRefresh = onRefresh,
            onGuideClick = onGuideClick,
            onEditModeClick = onEditModeClick,
            onSelectAllClick = onSelectAllClick,
            onItemClick = onItemClick,
            onTimeSettingClick = onTimeSettingClick,
            onTimeClick = onTimeClick,
            onGoodsSelectionClick = onGoodsSelectionClick,
            onDeleteClick = onDeleteClick,
            onBackClick = onBackClick,
        )
    }
}

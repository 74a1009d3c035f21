package app.network

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetLayout

/**
 * Hosts the goods-up home page inside a bottom sheet layout; the sheet holds the filter picker and
 * the body holds the page content. Every callback is passed through unchanged except filter
 * confirmation, which also closes the sheet.
 */
@Composable
fun DomeMembershipGoodsUpHomeScreen(
    isVisible: Boolean,
    state: GoodsUpHomeState,
    usage: UsageSummary,
    onBackClick: () -> Unit,
    onFilterClick: (FilterGroup) -> Unit,
    onSearchClick: () -> Unit,
    onSortClick: () -> Unit,
    onRefresh: () -> Unit,
    onBannerClick: () -> Unit,
    onCartClick: () -> Unit,
    onMenuClick: () -> Unit,
    onHelpClick: () -> Unit,
    onItemClick: (Long, String) -> Unit,
    onItemDetailClick: (Long) -> Unit,
    onGoodsIdClick: (Long) -> Unit,
    onSelectionChange: (List<String>) -> Unit,
    onReserve: () -> Unit,
    onRetry: () -> Unit,
    onEmptyAction: () -> Unit,
) {
    // bottomSheetContent 의 람다 파라미터를 사용하기 위해 필요
    val coroutineScope = rememberCoroutineScope()
    // 편의상
    val sheetState = state.sheetState

    // The sheet and the content share the same state object, so the filter sheet reads the same
    // page state the list shows.
    BottomSheetLayout(
        modifier = Modifier,
        state = sheetState,
        sheetContent = {
            GoodsUpFilterSheetContent(
                // 페이지 상태 바텀 시트
                pageState = state,
                // 필터 확인 버튼 -> 선택값 전달 후 시트 닫기
                onConfirm = { selected ->
                    onSelectionChange(selected)
                    coroutineScope.launch(block = HideSheetAction(sheetState))
                },
            )
        },
    ) {
        // content
        GoodsUpHomeContent(
            pageState = state,
            sections = state.sections,
            usage = usage,
            isVisible = isVisible,
            onBackClick = onBackClick,
            onSearchClick = onSearchClick,
            onFilterClick = onFilterClick,
            onBannerClick = onBannerClick,
            onEmptyAction = onEmptyAction,
            onCartClick = onCartClick,
            onMenuClick = onMenuClick,
            onHelpClick = onHelpClick,
            onRetry = onRetry,
            onReserve = onReserve,
            onItemClick = onItemClick,
            onSortClick = onSortClick,
            onRefresh = onRefresh,
            onItemDetailClick = onItemDetailClick,
            onGoodsIdClick = onGoodsIdClick
        )
    }
}

/*
 * Captures every argument of the order list screen body and, when invoked as composable content,
 * renders DomeStoreOrderListScreenContent with those values unchanged. All fields are read-only
 * vals fixed at construction. A changed state, refreshing flag or selected tab index therefore
 * reaches the body only through a new instance.
 */
package net.dravonix.ssmarket.core.ui.storeorderlist.dome

import androidx.compose.runtime.Composable

/** Body of the order list screen. */
class DomeStoreOrderListScreenLambda20(
    private val state: DomeStoreOrderListUiState,
    private val selectedTabIndex: Int,
    private val onRefresh: () -> Unit,
    private val isRefreshing: Boolean,
    private val onBackClick: () -> Unit,
    private val onTabSelect: (Long) -> Unit,
    private val goToParentTop: () -> Unit,
    private val onSearchClick: () -> Unit,
    private val onDateSelect: (Long) -> Unit,
    private val onFilterClick: () -> Unit,
    private val onLoadMore: () -> Unit,
    private val isEditMode: Boolean,
    private val onItemClick: (DomeStoreOrderListItemState) -> Unit,
    private val onCancelProductsButtonClick: (String) -> Unit,
    private val onReturnProductsButtonClick: (String) -> Unit,
    private val onChangeOptionButtonClick: (DomeStoreOrderListItemState) -> Unit,
    private val onNavigateToStoreOrderManagement: (DomeStoreOrderListItemState, String?) -> Unit,
    private val onTopButtonClick: () -> Unit,
    private val onDismiss: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Arguments are passed by position in this body's own order (state, tab index, onRefresh,
        // then isRefreshing), which differs from DomeStoreOrderListScreen's order, so any edit
        // must follow this callee's signature.
        DomeStoreOrderListScreenContent(
            state,
            selectedTabIndex,
            onRefresh,
            isRefreshing,
            onBackClick,
            onTabSelect,
            goToParentTop,
            onSearchClick,
            onDateSelect,
            onFilterClick,
            onLoadMore,
            isEditMode,
            onItemClick,
            onCancelProductsButtonClick,
            onReturnProductsButtonClick,
            onChangeOptionButtonClick,
            onNavigateToStoreOrderManagement,
            onTopButtonClick,
            onDismiss,
        )
    }
}

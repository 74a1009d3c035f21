/*
 * Re-invokes DomeStoreOrderListScreen with the arguments captured at construction. Each call
 * redraws the screen with the same refreshing and loading flags, edit mode, state, selected tab
 * and callbacks. Only this class carries isLoading; the body class in
 * DomeStoreOrderListScreenLambda20 has no loading flag among its fields.
 */
package net.dravonix.ssmarket.core.ui.storeorderlist.dome

import androidx.compose.runtime.Composable

/** Recomposes the order list screen with the same arguments. */
class DomeStoreOrderListScreenLambda21(
    private val isRefreshing: Boolean,
    private val state: DomeStoreOrderListUiState,
    private val isEditMode: Boolean,
    private val isLoading: Boolean,
    private val selectedTabIndex: Int,
    private val onBackClick: () -> Unit,
    private val onRefresh: () -> Unit,
    private val goToParentTop: () -> Unit,
    private val onTabSelect: (Long) -> Unit,
    private val onSearchClick: () -> Unit,
    private val onDateSelect: (Long) -> Unit,
    private val onFilterClick: () -> Unit,
    private val onItemClick: (DomeStoreOrderListItemState) -> Unit,
    private val onCancelProductsButtonClick: (String) -> Unit,
    private val onReturnProductsButtonClick: (String) -> Unit,
    private val onChangeOptionButtonClick: (DomeStoreOrderListItemState) -> Unit,
    private val onTopButtonClick: () -> Unit,
    private val onLoadMore: () -> Unit,
    private val onDismiss: () -> Unit,
    private val onNavigateToStoreOrderManagement: (DomeStoreOrderListItemState, String?) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The arguments are positional and begin with isRefreshing before state, which matches
        // this class's own field order. If either order changes, the other must be changed with
        // it.
        DomeStoreOrderListScreen(
            isRefreshing,
            state,
            isEditMode,
            isLoading,
            selectedTabIndex,
            onBackClick,
            onRefresh,
            goToParentTop,
            onTabSelect,
            onSearchClick,
            onDateSelect,
            onFilterClick,
            onItemClick,
            onCancelProductsButtonClick,
            onReturnProductsButtonClick,
            onChangeOptionButtonClick,
            onTopButtonClick,
            onLoadMore,
            onDismiss,
            onNavigateToStoreOrderManagement,
        )
    }
}

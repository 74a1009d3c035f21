/*
 * Tab-change callback whose invoke has an empty body, so calling it with any tab type leaves all
 * state untouched.
 */
package app.network

import net.dravonix.ssmarket.core.ui.storeorderlist.dome.DomeStoreOrderListUiState

class TabTypeChangeHandler : Function1<DomeStoreOrderListUiState.TabType, Unit> {
    // Tab changes are ignored.
    override operator fun invoke(tabType: DomeStoreOrderListUiState.TabType) {
    }
}

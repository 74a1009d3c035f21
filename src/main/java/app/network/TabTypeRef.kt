/*
 * Passes a selected DomeStoreOrderListUiState.TabType to the view model's asInterface unchanged;
 * the receiver is cast to DomeOrderListStoreOrderViewModel on each invoke, so a receiver of
 * another type fails only when a tab value arrives.
 */
package app.network

import net.dravonix.ssmarket.core.ui.storeorderlist.dome.DomeStoreOrderListUiState
import net.dravonix.ssmarket.feature.dome.orderlist.presentation.storeorder.DomeOrderListStoreOrderViewModel

internal class TabTypeRef internal constructor(private val `receiver`: Any) : Function1<DomeStoreOrderListUiState.TabType, Unit> {
	override operator fun invoke(p1: DomeStoreOrderListUiState.TabType) = selectTab(p1)

	fun selectTab(p1: DomeStoreOrderListUiState.TabType) {
		(`receiver` as DomeOrderListStoreOrderViewModel).asInterface(p1)
	}
}

/*
 * Tags every store item of the incoming popup with the rankVipPopup layout type, then publishes
 * that popup into the view model's mutable UI state.
 */
package net.dravonix.ssmarket.feature.some.rank.presentation

import app.network.LoadingState2

internal class RankVipPopupShower public constructor(
	private val viewModel: SomeRankViewModel,
) : suspend (LoadingState2) -> Unit {
	public override suspend fun invoke(popup: LoadingState2) {
		for (tradeInfo in popup.items) {
			for (storeItem in tradeInfo.itemInfoInList) {
				// Items are changed in place before the state update below publishes the popup.
				storeItem.layoutType = "rankVipPopup"
			}
		}

		val state = viewModel.mutableUiState
		// Retry until the state swap succeeds against the latest value.
		while (true) {
			val current = state.value
			if (state.compareAndSet(current, current.copy(popup = popup))) break
		}
	}
}

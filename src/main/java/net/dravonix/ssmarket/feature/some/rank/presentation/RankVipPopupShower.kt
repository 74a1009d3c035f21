package net.dravonix.ssmarket.feature.some.rank.presentation

import app.network.LoadingState2

internal class RankVipPopupShower public constructor(
	private val viewModel: SomeRankViewModel,
) : suspend (LoadingState2) -> Unit {
	public override suspend fun invoke(popup: LoadingState2) {
		LoadingState2.prepare(popup)
		for (tradeInfo in popup.items) {
			for (storeItem in tradeInfo.storeItems()) {
				// Every store item in the popup is tagged with the layout type before the popup
				// reaches state, so rendering sees it as a VIP popup.
				storeItem.layoutType = "rankVipPopup"
			}
		}

		val state = viewModel.stateOf()
		// Retry until the state swap succeeds against the latest value.
		while (true) {
			val current = state.currentValue()
			// The tag loop runs once, outside the retry, so a failed swap reuses the tagged popup.
			if (state.compareAndSet(current, current.update(popup = popup))) break
		}
	}
}

package net.dravonix.ssmarket.feature.some.rank.presentation

import app.network.LoadingState2

internal class RankPopupDismisser public constructor(
	private val viewModel: SomeRankViewModel,
) : suspend () -> Unit {
	public override suspend fun invoke() {
		val state = viewModel.mutableUiState
		// Retry until the state swap succeeds against the latest value.
		while (true) {
			val current = state.value
			if (state.compareAndSet(current, current.copy(popup = LoadingState2()))) break
		}
	}
}

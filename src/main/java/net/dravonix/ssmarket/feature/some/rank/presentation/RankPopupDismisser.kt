package net.dravonix.ssmarket.feature.some.rank.presentation

internal class RankPopupDismisser public constructor(
	private val viewModel: SomeRankViewModel,
) : suspend () -> Unit {
	public override suspend fun invoke() {
		val state = viewModel.stateOf()
		// Retry until the state swap succeeds against the latest value.
		while (true) {
			val current = state.currentValue()
			// Clears the popup via resetPopup rather than passing null.
			if (state.compareAndSet(current, current.update(resetPopup = true))) break
		}
	}
}

/*
 * Suspend callback that only turns the view model's refreshing flag on.
 */
package net.dravonix.ssmarket.feature.some.tradegoods.presentation

internal class LoadingStarter(
	private val model: SomeHomePageTradeGoodsViewModel
) : suspend () -> Unit {
	override suspend fun invoke() {
		model.setRefreshing(true)
	}
}

/*
 * Suspend callback that ignores the brand groups it receives and only triggers the view model's
 * page load.
 */
package net.dravonix.ssmarket.feature.some.tradegoods.presentation

import app.network.ResultBrandGroups

internal class CaptionRefresher(
	private val model: SomeHomePageTradeGoodsViewModel
) : suspend (ResultBrandGroups) -> Unit {
	override suspend fun invoke(brandGroups: ResultBrandGroups) {
		model.loadPage()
	}
}

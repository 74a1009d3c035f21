package net.dravonix.ssmarket.feature.some.tradegoods.presentation

import app.network.BrandGroups

internal class CaptionRefresher(
	private val model: SomeHomePageTradeGoodsViewModel
) : suspend (BrandGroups) -> Unit {
	override suspend fun invoke(brandGroups: BrandGroups) {
		// Ignores the given groups and keeps the existing captions, only fetching again.
		model.loadPage()
	}
}

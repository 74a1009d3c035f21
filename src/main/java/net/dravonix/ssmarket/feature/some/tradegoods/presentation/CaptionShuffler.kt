package net.dravonix.ssmarket.feature.some.tradegoods.presentation

import app.network.BrandGroups

internal class CaptionShuffler(
	private val model: SomeHomePageTradeGoodsViewModel
) : suspend (BrandGroups) -> Unit {
	override suspend fun invoke(brandGroups: BrandGroups) {
		caption(brandGroups)
	}

	private fun caption(brandGroups: BrandGroups) {
		// Caption keys 0..4 in random order, repeated for every five groups
		val captionOrder = (0..4).toList().shuffled()
		model.brandGroups = brandGroups
		model.brandGroups.groups.forEachIndexed { index, group ->
			group.captionKey = captionOrder[index % 5]
			group.setCaption(model.stateHolder.value.title ?: "")
		}
		// Loads only after captions are set, so results arrive with captioned groups.
		model.loadPage()
	}
}

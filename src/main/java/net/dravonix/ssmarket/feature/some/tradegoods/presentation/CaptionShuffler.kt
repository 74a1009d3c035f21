/*
 * Suspend callback that stores the received brand groups on the view model, tags each group with a
 * caption key, then loads a page.
 */
package net.dravonix.ssmarket.feature.some.tradegoods.presentation

import app.network.ResultBrandGroups

internal class CaptionShuffler(
	private val model: SomeHomePageTradeGoodsViewModel
) : suspend (ResultBrandGroups) -> Unit {
	override suspend fun invoke(brandGroups: ResultBrandGroups) {
		caption(brandGroups)
	}

	private fun caption(brandGroups: ResultBrandGroups) {
		// Caption keys 0..4 in random order, repeated for every five groups
		val captionOrder = (0..4).toList().shuffled()
		// Stored before tagging so the keys land on the view model's copy before loadPage runs.
		model.brandGroups = brandGroups
		model.brandGroups.brandGroups.orEmpty().forEachIndexed { index, group ->
			group.captionKey = captionOrder[index % 5]
		}
		model.loadPage()
	}
}

/*
 * Turns a list item's bottom-button click into a call to
 * DomeOrderListStoreOrderFragment.onBottomButtonClick with the same item; the fragment cast
 * happens per invoke, so a wrong receiver fails only on click.
 */
package app.network

import net.dravonix.ssmarket.core.ui.storeorderlist.dome.uimodel.DomeStoreOrderListItemUiModel

internal class BottomButtonClickRef internal constructor(private val `receiver`: Any) : Function1<DomeStoreOrderListItemUiModel, Unit> {
	override operator fun invoke(p1: DomeStoreOrderListItemUiModel) = bottomButtonClick(p1)

	fun bottomButtonClick(p1: DomeStoreOrderListItemUiModel) {
		(`receiver` as DomeOrderListStoreOrderFragment).onBottomButtonClick(p1)
	}
}

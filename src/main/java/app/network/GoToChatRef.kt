/*
 * Routes a chat action for a list item to the fragment's goToChat with that same item; the
 * receiver cast runs on every invoke.
 */
package app.network

import net.dravonix.ssmarket.core.ui.storeorderlist.dome.uimodel.DomeStoreOrderListItemUiModel

internal class GoToChatRef internal constructor(private val `receiver`: Any) : Function1<DomeStoreOrderListItemUiModel, Unit> {
	override operator fun invoke(p1: DomeStoreOrderListItemUiModel) = goToChat(p1)

	fun goToChat(p1: DomeStoreOrderListItemUiModel) {
		(`receiver` as DomeOrderListStoreOrderFragment).goToChat(p1)
	}
}

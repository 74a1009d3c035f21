/*
 * Shows an alert dialog on the activity's fragment manager when the ban-popup event arrives, using
 * the event data as its message; other event types are ignored.
 */
package net.dravonix.ssmarket.feature.some.mygoods.presentation.main

import kotlinx.coroutines.flow.FlowCollector
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import x.FilterEvent

class BanPopupCollector(
    private val activity: SomeMyGoodsListActivity
) : FlowCollector<FilterEvent> {
    override suspend fun emit(value: FilterEvent) {
        if (value.type == "EVENT_DOME_ORDER_BAN_POPUP") {
            // Events of this type must carry a String in data, or this cast throws.
            val popupMessage = value.data as String
            CommonAlertDialogFragment.showForNormal(activity.supportFragmentManager, true, false, null, popupMessage, CommonAlertDialogFragment.CommonAlertDialogListener())
        }
    }
}

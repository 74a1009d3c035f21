package app.network

import android.app.Activity
import android.content.Intent
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

/**
 * Opens the seller's settlement detail (DomeCounterDetailActivity, by route) over a list of
 * settlement ids, starting at [position] (DomeBuyingBalanceListPage1Fragment: one settlement row).
 */
object SettlementHelper {
    @JvmStatic
    fun openSettlement(activity: Activity, ids: List<Long>, position: Int) {
        val intent = Intent(
            activity,
            ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.dome.settlement.presentation.detail.DomeCounterDetailActivity")
        )
            .putExtra("DomeCounterDetailIHelper.KEY_ORDER_LIST", ArrayList(ids))
            .putExtra("DomeCounterDetailIHelper.KEY_INITIAL_POSITION", position)
        activity.startActivity(intent)
        ActivityAnimation.activityAnimateEnter(activity)
    }
}

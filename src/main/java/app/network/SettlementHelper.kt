package app.network

import android.app.Activity
import android.content.Intent
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

/**
 * Opens the seller's settlement detail (DomeCounterDetailActivity, which the tree lacks; its view
 * model DomeCounterDetailViewModel reads the two keys below) on [ids], at [position]
 * (DomeBuyingBalanceListPage1Fragment).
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

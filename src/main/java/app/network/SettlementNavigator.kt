package app.network

import android.app.Activity
import android.content.Intent
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

/** Opens the seller's settlement screen on the given tab (DomeSettlementViewModel.tabCurrentIndex). */
object SettlementNavigator {
    @JvmStatic
    fun openSettlement(activity: Activity, tabIndex: Int) {
        val intent = Intent(
            activity,
            ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.dome.settlement.presentation.main.DomeSettlementActivity")
        ).putExtra("DomeSettlementIHelper.KEY_TAB_INDEX", tabIndex)
        activity.startActivity(intent)
        ActivityAnimation.activityAnimateEnter(activity)
    }
}

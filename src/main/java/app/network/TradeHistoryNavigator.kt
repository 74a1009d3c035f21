/*
 * Opens the trade history screen for one store, passing the store's rsIdx and name as extras, then
 * plays the enter animation.
 */
package app.network

import android.app.Activity
import android.content.Intent
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

object TradeHistoryNavigator {
    @JvmStatic
    fun start(activity: Activity, rsIdx: Long, storeName: String) {
        val intent = Intent(
            activity,
            ClassResolver.resolveClass("net.dravonix.ssmarket.feature.dome.someinfo.presentation.tradehistory.DomeSomeTradeHistoryActivity")
        )
        // The keys are literal strings, so the receiving screen has to read exactly these strings
        // to get the values.
        intent.putExtra("DomeSomeTradeHistoryIHelper.KEY_RSIDX", rsIdx)
        intent.putExtra("DomeSomeTradeHistoryIHelper.KEY_STORE_NAME", storeName)
        activity.startActivity(intent)
        ActivityAnimation.activityAnimateEnter(activity)
    }
}

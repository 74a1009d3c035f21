/*
 * Opens the stock management screen. It resolves the screen's class by name, passes the chosen tab
 * position under KEY_TAB_POSITION, starts the screen and then plays the enter animation.
 */
package app.network

import android.app.Activity
import android.content.Intent

import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

object StockManagementNavigator {

    @JvmStatic
    fun openManagement(activity: Activity, tabPosition: Int) {
        val cls = ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.some.stock.presentation.management.SomeStockManagementActivity")
        val intent = Intent(activity, cls)
        intent.putExtra("KEY_TAB_POSITION", tabPosition)
        activity.startActivity(intent)
        ActivityAnimation.activityAnimateEnter(activity)
    }
}

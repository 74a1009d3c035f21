/*
 * Starts the credit management activity in one of two ways: with a store index and opponent store
 * name, or with a refresh flag that reuses an existing instance. Both resolve the class by name,
 * start it, then play the enter animation.
 */
package app.network

import android.app.Activity
import android.content.Intent

import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

object CreditManageNavigator {
    fun open(activity: Activity, wsidx: Long, opponentStoreName: String) {
        val targetClass = ActivityClassResolver.resolve(
            "net.dravonix.ssmarket.feature.common.credit.presentation.manage.SomeCreditManageActivity",
        )
        val intent = Intent(activity, targetClass).apply {
            putExtra("SomeCreditManageIHelper.KEY_WSIDX", wsidx)
            putExtra("SomeCreditDetailIHelper.KEY_OPPONENT_STORE_NAME", opponentStoreName)
        }
        activity.startActivity(intent)
        ActivityAnimation.activityAnimateEnter(activity)
    }

    fun openWithRefresh(activity: Activity, refresh: Boolean) {
        val targetClass = ActivityClassResolver.resolve(
            "net.dravonix.ssmarket.feature.common.credit.presentation.manage.SomeCreditManageActivity",
        )
        val intent = Intent(activity, targetClass).apply {
            // CLEAR_TOP with SINGLE_TOP removes the activities above an existing instance and
            // delivers this intent to that instance instead of creating a second one.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            putExtra("SomeCreditManageIHelper.KEY_REFRESH", refresh)
        }
        activity.startActivity(intent)
        ActivityAnimation.activityAnimateEnter(activity)
    }
}

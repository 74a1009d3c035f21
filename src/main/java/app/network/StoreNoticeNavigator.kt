/*
 * Opens the notice list for one store. It resolves the screen's class by name, passes wsIdx under
 * the literal KEY_WSIDX key, starts the screen and plays the enter animation.
 */
package app.network

import android.app.Activity
import android.content.Intent

import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

object StoreNoticeNavigator {

    @JvmStatic
    fun openNoticeList(activity: Activity, wsIdx: Long) {
        val cls = ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.some.storenotice.presentation.SomeStoreNoticeListActivity")
        val intent = Intent(activity, cls)
        intent.putExtra("KEY_WSIDX", wsIdx)
        activity.startActivity(intent)
        ActivityAnimation.activityAnimateEnter(activity)
    }
}

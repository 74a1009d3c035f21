/*
 * Opens the Mbs intro web activity and keeps a shared ResultState that any caller can read or set;
 * reset puts it back to Success.
 */
package app.network

import android.app.Activity
import android.content.Intent

import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

object MbsIntroNavigator {
    /**
     * The value lives as long as the process and is shared by all callers.
     */
    var state: ResultState = ResultState.Success

    fun open(activity: Activity) {
        val targetClass = ActivityClassResolver.resolve(
            "net.dravonix.ssmarket.feature.membership.local.presentation.membership.subscription.DomeMbsIntroWebActivity",
        )
        activity.startActivity(Intent(activity, targetClass))
        ActivityAnimation.activityAnimateEnter(activity)
    }

    fun reset() {
        state = ResultState.Success
    }
}

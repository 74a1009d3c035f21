/*
 * Starts the alarm talk order screen with no extras on an activity class resolved from its name,
 * and runs the enter animation right after startActivity returns.
 */
package app.network

import android.app.Activity
import android.content.Intent

import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

object OrderAlarmTalkNavigator {
    @JvmStatic
    fun open(activity: Activity) {
        val intent = Intent(activity, ActivityClassResolver.resolve(
            "net.dravonix.ssmarket.feature.some.orderlist.presentation.alarmtalk.SomeOrderAlarmTalkActivity"
        ))
        activity.startActivity(intent)
        ActivityAnimation.activityAnimateEnter(activity)
    }
}

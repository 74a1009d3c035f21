package app.network

import android.app.Activity
import android.content.Intent
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

/** Opens the buyer's notification settings (SomeAlarmSetActivity), as AlarmNavigator opens the seller's. */
object AlarmNavigator2 {
    private const val SOME_ALARM_SET = "net.dravonix.ssmarket.feature.common.mypage.presentation.sub.alarmset.some.SomeAlarmSetActivity"

    @JvmStatic
    fun navigate(activity: Activity) {
        activity.startActivity(Intent(activity, ActivityClassResolver.resolve(SOME_ALARM_SET)))
        ActivityAnimation.activityAnimateEnter(activity)
    }
}

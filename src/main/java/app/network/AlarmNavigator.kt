package app.network

import android.app.Activity
import android.content.Intent
import net.dravonix.ssmarket.core.model.fcm.FCMPushData
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

/** Opens the alarm (notification) screens: the alarm list, from a push or a menu, and the seller's alarm settings. */
object AlarmNavigator {
    private const val ALARM_LIST = "net.dravonix.ssmarket.feature.common.alarm.presentation.AlarmActivity"
    private const val DOME_ALARM_SET = "net.dravonix.ssmarket.feature.common.mypage.presentation.sub.alarmset.dome.DomeAlarmSetActivity"

    /** The seller settings' "alarm settings" menu. */
    @JvmStatic
    fun navigate(activity: Activity) = start(activity, Intent(activity, ActivityClassResolver.resolve(DOME_ALARM_SET)))

    /** A push that asks for the alarm screen: the alarm list opens with the push it came from. */
    @JvmStatic
    fun navigate(activity: Activity, pushData: FCMPushData) =
        start(activity, Intent(activity, ActivityClassResolver.resolve(ALARM_LIST)).putExtra(KEY_PUSH_DATA, pushData))

    @JvmStatic
    fun handlePush(activity: Activity, pushData: FCMPushData) = navigate(activity, pushData)

    /** The my-page alarm button: the alarm list on page [tab]. */
    @JvmStatic
    fun navigateToAlarmSettingOrSetUserShopName(activity: Activity, tab: Int) =
        start(activity, Intent(activity, ActivityClassResolver.resolve(ALARM_LIST)).putExtra(KEY_TAB, tab))

    private fun start(activity: Activity, intent: Intent) {
        activity.startActivity(intent)
        ActivityAnimation.activityAnimateEnter(activity)
    }

    const val KEY_PUSH_DATA = "KEY_PUSH_DATA"
    const val KEY_TAB = "KEY_TAB"
}

package app.network

import android.app.Activity
import android.content.Intent
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

/** Opens the app version screen. */
object AppVersionNavigator {
    @JvmStatic
    fun openAppVersion(activity: Activity) {
        val intent = Intent(
            activity,
            ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.common.appversion.presentation.AppVersionInfoActivity")
        )
        activity.startActivity(intent)
        ActivityAnimation.activityAnimateEnter(activity)
    }
}

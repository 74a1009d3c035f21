/*
 * Opens the premium home setting screen by resolving its activity class name through
 * ActivityClassResolver, then plays the shared enter transition on the activity that started it.
 */
package app.network

import android.app.Activity
import android.content.Intent
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

object DomePremiumHomeSettingNavigator {

    fun navigate(activity: Activity) {
        activity.startActivity(
            Intent(
                activity,
                ActivityClassResolver.resolveClass(
                    "net.dravonix.ssmarket.feature.dome.home.presentation.premiumsetting.main.DomePremiumHomeSettingActivity"
                )
            )
        )
        ActivityAnimation.activityAnimateEnter(activity)
    }
}

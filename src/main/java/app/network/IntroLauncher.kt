/*
 * Starts the intro screen using setFlags, which replaces any flags already on the intent, and uses
 * activityAnimateNone instead of the enter animation.
 */
package app.network

import android.app.Activity
import android.content.Intent
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

object IntroLauncher {
    fun launch(activity: Activity) {
        val i =
            Intent(
                activity,
                ClassFinder.findClass("net.dravonix.ssmarket.feature.main.intro.presentation.IntroActivity"),
            )
        i.setFlags(268468224)
        activity.startActivity(i)
        ActivityAnimation.activityAnimateNone(activity)
    }
}

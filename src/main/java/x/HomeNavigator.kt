package x

import android.app.Activity
import android.content.Intent
import app.network.ActivityClassResolver
import app.network.UserSession
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

/** Opens the home: the seller's main screen for a wholesale ("W") member, else the buyer's. */
object HomeNavigator {
    private const val SOME_MAIN = "net.dravonix.ssmarket.feature.main.some.presentation.SomeMainActivity"
    private const val DOME_MAIN = "net.dravonix.ssmarket.feature.main.dome.presentation.DomeMainActivity"

    @JvmStatic
    fun open(activity: Activity) {
        val route = if (UserSession.memberPart() == "W") DOME_MAIN else SOME_MAIN
        val intent = Intent(activity, ActivityClassResolver.resolve(route))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(intent)
        ActivityAnimation.activityAnimateEnter(activity)
    }

    /** The home after a sign-in: the sign-in screen closes behind it. */
    @JvmStatic
    fun openAfterLogin(activity: Activity) {
        open(activity)
        activity.finish()
    }
}

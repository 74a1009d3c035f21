package x

import android.app.Activity
import android.content.Intent
import app.network.ActivityClassResolver
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

/**
 * Opens the buyer's membership (Sinsang Plus) intro, written from its caller (the Sinsang Plus sheet's
 * "details" and "join" actions) at the route SomeMbsActivityRegisterer names for that intro.
 */
object DravonixRouter {
    fun open(activity: Activity) {
        activity.startActivity(
            Intent(activity, ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.membership.some.presentation.intro.SomeMbsIntroActivity")),
        )
        ActivityAnimation.activityAnimateEnter(activity)
    }
}

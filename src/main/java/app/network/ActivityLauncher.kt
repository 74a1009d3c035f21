package app.network

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

/** Opens screens by their registered class name, as the *Navigator objects do. */
object ActivityLauncher {

    @JvmStatic
    fun launch(fragment: Fragment, className: String) {
        val activity = fragment.requireActivity()
        activity.startActivity(Intent(activity, ActivityClassResolver.resolve(className)))
        ActivityAnimation.activityAnimateEnter(activity)
    }

    /** Opens [activityClass] from [activity], with [extras] where given. */
    @JvmStatic
    fun start(activity: Activity, activityClass: Class<*>, extras: Bundle?) {
        activity.startActivity(Intent(activity, activityClass).apply { extras?.let { putExtras(it) } })
        ActivityAnimation.activityAnimateEnter(activity)
    }
}

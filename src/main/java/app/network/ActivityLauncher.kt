package app.network

import android.content.Intent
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
}

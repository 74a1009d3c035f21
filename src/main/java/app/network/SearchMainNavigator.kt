/*
 * Opens the search main screen from a given activity, finding its class by name and then running
 * the shared enter animation.
 */
package app.network

import android.app.Activity
import android.content.Intent
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

object SearchMainNavigator {

    @JvmStatic
    fun openSearchMain(activity: Activity) {
        activity.startActivity(
            Intent(
                activity,
                ActivityClassResolver.resolve(
                    "net.dravonix.ssmarket.feature.some.search.presentation.main.SomeSearchMainActivity"
                )
            )
        )
        // Runs right after startActivity so the animation applies to the new screen.
        ActivityAnimation.activityAnimateEnter(activity)
    }
}

/*
 * Starts the delivery list screen through a caller-supplied result launcher, so its result reaches
 * the caller's registered callback, then plays the shared enter animation.
 */
package app.network

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

object DeliveryNavigator {

    fun launchDeliveryList(activity: Activity, launcher: ActivityResultLauncher<Intent>) {
        val clazz = ActivityClassResolver.resolveClass(
            "net.dravonix.ssmarket.feature.some.delivery.presentation.local.list.SomeDeliveryListActivity",
        )
        launcher.launch(Intent(activity, clazz))
        ActivityAnimation.activityAnimateEnter(activity)
    }
}

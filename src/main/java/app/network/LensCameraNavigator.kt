/*
 * Starts the lens camera screen from the given activity with no extras, then runs the shared enter
 * animation on that activity.
 */
package app.network

import android.app.Activity
import android.content.Intent

import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

object LensCameraNavigator {
    @JvmStatic
    fun openCamera(activity: Activity) {
        val intent = Intent(activity, ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.some.lens.presentation.camera.SomeLensCameraActivity"))
        activity.startActivity(intent)
        ActivityAnimation.activityAnimateEnter(activity)
    }
}

/*
 * Opens the global certification activity either directly or through an ActivityResultLauncher,
 * which returns the result to the caller. Both paths resolve the class by name and play the enter
 * animation.
 */
package app.network

import android.app.Activity
import android.content.Intent

import androidx.activity.result.ActivityResultLauncher

import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

object GlobalCertNavigator {
    fun open(activity: Activity) {
        val targetClass = ActivityClassResolver.resolve(
            "net.dravonix.ssmarket.feature.common.certification.presentation.some.global.SomeGlobalCertActivity",
        )
        activity.startActivity(Intent(activity, targetClass))
        ActivityAnimation.activityAnimateEnter(activity)
    }

    fun openForResult(activity: Activity, launcher: ActivityResultLauncher<Intent>) {
        val targetClass = ActivityClassResolver.resolve(
            "net.dravonix.ssmarket.feature.common.certification.presentation.some.global.SomeGlobalCertActivity",
        )
        val intent = Intent(activity, targetClass)
        // The launcher must have been registered by the caller before this call, and the result is
        // delivered to that launcher's callback.
        launcher.launch(intent)
        ActivityAnimation.activityAnimateEnter(activity)
    }
}

/*
 * Opens the certification activity, resolving its class by name at run time, and then plays the
 * shared enter animation on the calling activity.
 */
package app.network

import android.app.Activity
import android.content.Intent

import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

object CertificationNavigator {
    fun open(activity: Activity) {
        val targetClass = ActivityClassResolver.resolve(
            "net.dravonix.ssmarket.feature.common.certification.presentation.some.ceo.SomeCertActivity",
        )
        activity.startActivity(Intent(activity, targetClass))
        ActivityAnimation.activityAnimateEnter(activity)
    }
}

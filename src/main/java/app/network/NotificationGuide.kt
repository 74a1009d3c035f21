package app.network

import android.app.Activity
import android.content.Intent
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

/** Opens the seller's business verification screen (as CertificationChecker does). */
object NotificationGuide {
    @JvmStatic
    fun navigate(activity: Activity) {
        val intent = Intent(
            activity,
            ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.common.certification.presentation.dome.DomeCertActivity")
        )
        activity.startActivity(intent)
        ActivityAnimation.activityAnimateEnter(activity)
    }
}

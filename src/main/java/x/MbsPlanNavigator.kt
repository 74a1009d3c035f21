package x

import android.app.Activity
import android.content.Intent
import app.network.ActivityClassResolver
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

/**
 * Opens the seller's plan choice (DomeMbsPlanSelectActivity, by its route) from my membership, to
 * change the plan when [isChangePlan]; the extra is the one its view model reads
 * (DomeMbsPlanSelectViewModel.HILT_KEY_IS_CHANGE_PLAN).
 */
object MbsPlanNavigator {
    fun start(activity: Activity, isChangePlan: Boolean) {
        val target = ActivityClassResolver.resolve(
            "net.dravonix.ssmarket.feature.membership.local.presentation.membership.planselect.DomeMbsPlanSelectActivity"
        )
        activity.startActivity(Intent(activity, target).putExtra("DomeMbsPlanSelectIHelper.KEY_IS_CHANGE_PLAN", isChangePlan))
        ActivityAnimation.activityAnimateEnter(activity)
    }
}
